/*
 * Shows a paged list of bulletin entries in a RecyclerView and opens the tapped entry either in a
 * swipe screen or in a web view. The constructor attaches a scroll listener that calls the
 * OnLoadMoreListener when the last row comes into view, then sets loading so no further request
 * fires until the caller calls setLoaded. A null entry in the list is drawn as a spinner row
 * rather than a bulletin, so callers can add null with addItem while a page loads and remove it
 * afterwards. All mutators change the list the caller passed in and then notify the adapter.
 */
package mobile.en.com.educationalnetworksmobile.adapters;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.rahatarmanahmed.cpv.CircularProgressView;

import java.io.Serializable;
import java.util.List;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.listeners.OnLoadMoreListener;
import mobile.en.com.educationalnetworksmobile.modules.bulletinboard.BulletinBoardActivitySwipe;
import mobile.en.com.educationalnetworksmobile.modules.webview.WebViewActivity;
import mobile.en.com.educationalnetworksmobile.utils.DataBuilder;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.bulletin.BulletinBoard;
import mobile.en.com.models.schoolverification.HomescreenItem;

/**
 * The adapter is untyped, so onBindViewHolder and bindItem cast each holder to the concrete holder
 * class chosen by getItemViewType.
 */
public class BulletinAdapterDesignWhite extends RecyclerView.Adapter {
    /**
     * This is the caller's own list, not a copy, so every mutator here also changes it for the
     * caller.
     */
    private final List<BulletinBoard> mBulletinList;
    private final Activity mContext;
    private final LayoutInflater mLayoutInflater;
    private final HomescreenItem homescreenItem;

    //ViewHolder Types
    private final int VIEW_ITEM = 1;
    /**
     * Used for null entries in mBulletinList, which render as a loading spinner.
     */
    private final int VIEW_PROG = 0;

    /**
     * Loading starts once the last visible position is within this many rows of the end.
     */
    private final int visibleThreshold = 1;
    /**
     * Refreshed on every downward scroll and read only inside the scroll listener.
     */
    private int lastVisibleItem, totalItemCount;
    /**
     * Set to true when a load is requested and cleared only by setLoaded, so at most one request
     * runs at a time.
     */
    private boolean loading;

    private OnLoadMoreListener onLoadMoreListener;


    public BulletinAdapterDesignWhite(List<BulletinBoard> bulletinBoardModels, Activity context, RecyclerView recyclerView, HomescreenItem mHomescreenItem) {
        this.mBulletinList = bulletinBoardModels;
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        this.homescreenItem = mHomescreenItem;

        // The listener is only attached for a LinearLayoutManager; with any other manager,
        // onLoadMore is never called.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView
                    .getLayoutManager();

            recyclerView
                    .addOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrolled(RecyclerView recyclerView,
                                               int dx, int dy) {
                            super.onScrolled(recyclerView, dx, dy);

                            // Upward or sideways scrolls (dy <= 0) never trigger loading.
                            if (dy > 0) //check for scroll down
                            {
                                totalItemCount = linearLayoutManager.getItemCount();
                                lastVisibleItem = linearLayoutManager
                                        .findLastVisibleItemPosition();
                                // With 10 items and last visible position 9, 10 <= 9 + 1 holds and
                                // a load starts; at position 8, 10 <= 9 fails and nothing happens.
                                if (!loading
                                        && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                                    if (onLoadMoreListener != null) {
                                        onLoadMoreListener.onLoadMore();
                                    }
                                    // This is set even when no listener is registered, so paging
                                    // stays blocked until setLoaded is called.
                                    loading = true;
                                }
                            }
                        }
                    });
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        // VIEW_ITEM gets the bulletin layout, and every other type gets the spinner layout.
        if (viewType == VIEW_ITEM) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.dashboard_bullet_item_whitetheme, parent, false);
            vh = new BulletinViewHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.progressbar_item, parent, false);
            vh = new ProgressViewHolder(v);
        }
        return vh;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Progress rows carry no data, so only bulletin holders are bound.
        if (holder instanceof BulletinViewHolder) {
            BulletinBoard bulletinBoardModel = mBulletinList.get(position);
            ((BulletinViewHolder) holder).bulletinBoardModel = bulletinBoardModel;
            // The model is stored on the holder first, because the click listener built in the
            // holder's constructor reads it at tap time.
            bindItem(holder, position);
        } else if (holder instanceof ProgressViewHolder) {
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty instead of throwing.
        return mBulletinList != null ? mBulletinList.size() : 0;
    }

    private void bindItem(RecyclerView.ViewHolder holder, int position) {
        BulletinBoard bulletinBoardModel = mBulletinList.get(position);
        // An empty or null title hides the title view rather than leaving stale text from a
        // recycled row.
        if (!TextUtils.isEmpty(bulletinBoardModel.getTitle())) {
            ViewUtils.showTheViews(((BulletinViewHolder) holder).title);
            ((BulletinViewHolder) holder).title.setText(bulletinBoardModel.getTitle());
        } else {
            ViewUtils.hideTheViews(((BulletinViewHolder) holder).title);
        }
        if (!TextUtils.isEmpty(bulletinBoardModel.getMessage())) {
            ViewUtils.showTheViews(((BulletinViewHolder) holder).description);
            RelativeLayout.LayoutParams LayoutParams
                    = (RelativeLayout.LayoutParams)((BulletinViewHolder) holder).description.getLayoutParams();
            // Each branch removes the opposite rule before adding its own, so a recycled view
            // never keeps both left and centre alignment. The -1 is RelativeLayout.TRUE.
            if(bulletinBoardModel.isSummaryMultiLine()){
                LayoutParams.removeRule(RelativeLayout.CENTER_HORIZONTAL);
                LayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, -1);
                ((BulletinViewHolder) holder).description.setGravity(Gravity.LEFT);
            }else {
                LayoutParams.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
                LayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL,-1);
                ((BulletinViewHolder) holder).description.setGravity(Gravity.CENTER_HORIZONTAL);
            }
            ((BulletinViewHolder) holder).description.setLayoutParams(LayoutParams);
            ((BulletinViewHolder) holder).description.setText(bulletinBoardModel.getMessage());
        } else {
            ViewUtils.hideTheViews(((BulletinViewHolder) holder).description);
        }
    }

    /**
     * The list is cleared and refilled in place, so the caller's list reference stays shared with
     * the adapter.
     */
    public void setList(List<BulletinBoard> bulletinBoardModelList) {
        mBulletinList.clear();
        mBulletinList.addAll(bulletinBoardModelList);
        notifyDataSetChanged();
    }

    /**
     * The list is a List of BulletinBoard, so an int picks the index overload. The precise
     * notifyItemRemoved can animate the removal.
     */
    public void remove(int position) {
        mBulletinList.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * This removes the first equal element and refreshes everything, since its position is not
     * known.
     */
    public void remove(Object object) {
        mBulletinList.remove(object);
        notifyDataSetChanged();
    }

    public void removeAll() {
        mBulletinList.clear();
        notifyDataSetChanged();
    }

    /**
     * An inner, non-static class, so the click handler can reach the adapter's context, list and
     * homescreen item.
     */
    private class BulletinViewHolder extends RecyclerView.ViewHolder {
        private final TextView title, description;
        private BulletinBoard bulletinBoardModel;

        public BulletinViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.text_title);
            description = itemView.findViewById(R.id.text_description);

            // The listener is created once per holder, so it reads bulletinBoardModel, which
            // onBindViewHolder updates on each rebind.
            itemView.setOnClickListener(v -> {
                Utils.googleAnalyticsHitsUpdate(mContext, "list_select", homescreenItem.getTitle(), bulletinBoardModel.getTitle());
                DataBuilder.getInstance().setBulletinBoardData(null);
                // Plain bulletins open in the swipe screen with the whole list. HTML bulletins
                // open their URL in a web view.
                if (!bulletinBoardModel.isHasHTMLContent()) {
                    Intent intent = new Intent(mContext, BulletinBoardActivitySwipe.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("bulletin_details", bulletinBoardModel);
                    // The cast requires the runtime List to be Serializable, or a
                    // ClassCastException is thrown on tap.
                    bundle.putSerializable("buletin_list", (Serializable) mBulletinList);
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, WebViewActivity.class);
                    intent.putExtra("webview_link", bulletinBoardModel.getWebViewURL());
                    intent.putExtra("is_url_complete", bulletinBoardModel.getWebViewURL().startsWith("http://") || bulletinBoardModel.getWebViewURL().startsWith("https://") || bulletinBoardModel.getWebViewURL().startsWith("www."));
                    intent.putExtra("is_backstack", true);
                    intent.putExtra("actionbar_title", Constants.ModuleTitles.BULLETIN);
                    mContext.startActivity(intent);
                }

            });
        }
    }


    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        public View progressBar;

        public ProgressViewHolder(View v) {
            super(v);
            // The spinner colour comes from the theme's color_progress_loader attribute, so it
            // follows the active theme.
            CircularProgressView progressView = v.findViewById(R.id.progress_bar1);
            progressView.setColor(ContextCompat.getColor(v.getContext(),
                    ViewUtils.getThemeColors(v.getContext().getTheme(), R.attr.color_progress_loader)));

        }
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    @Override
    public int getItemViewType(int position) {

        // A null entry selects the spinner row. Any other entry is a bulletin.
        return mBulletinList.get(position) != null ? VIEW_ITEM : VIEW_PROG;
    }


    /**
     * Adding null here shows a loading row at the end of the list.
     */
    public void addItem(BulletinBoard bulletin) {
        mBulletinList.add(bulletin);
        // The Handler posts to the looper of the calling thread, so the refresh runs after the
        // current callback returns, for example the onScrolled call that triggered loading.
        new Handler().post(new Runnable() {

            @Override
            public void run() {
                notifyDataSetChanged();
            }
        });

    }

    /**
     * Must be called after each page arrives, or no further onLoadMore calls are made.
     */
    public void setLoaded() {
        loading = false;
    }
}
