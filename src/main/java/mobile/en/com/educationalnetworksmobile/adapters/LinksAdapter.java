/*
 * Lists link entries with endless scrolling: a null entry is shown as a progress row, and any
 * other entry as a data-bound link row that opens WebViewActivity when tapped. If the RecyclerView
 * uses a LinearLayoutManager, a scroll listener calls the OnLoadMoreListener once the last visible
 * row is near the end. After that it makes no further calls until setLoaded clears the loading
 * flag. The list is changed in place by setList, remove and addItem.
 */
package mobile.en.com.educationalnetworksmobile.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.rahatarmanahmed.cpv.CircularProgressView;

import java.util.List;

import mobile.en.com.educationalnetworksmobile.BR;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.listeners.OnLoadMoreListener;
import mobile.en.com.educationalnetworksmobile.modules.webview.WebViewActivity;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.links.LinksModel;

public class LinksAdapter extends RecyclerView.Adapter {
    private final List<LinksModel> mLinks;
    private final LayoutInflater mLayoutInflater;
    /**
     * Row kinds returned by getItemViewType: a non-null entry is VIEW_ITEM and a null entry is
     * VIEW_PROG.
     */
    private final int VIEW_ITEM = 1;
    private final int VIEW_PROG = 0;
    Activity mContext;
    String title;
    private int totalItemCount;
    private int lastVisibleItem;
    /**
     * The number of rows left below the last visible one at which loading starts.
     */
    private final int visibleThreshold = 1;
    private boolean loading;
    private OnLoadMoreListener onLoadMoreListener;

    public LinksAdapter(List<LinksModel> discussionList, Activity context, RecyclerView recyclerView, String mToolbarTitleString) {
        mLinks = discussionList;
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        title = mToolbarTitleString;
        // Load-more works only with a LinearLayoutManager; any other layout manager gets no scroll
        // listener.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView
                    .getLayoutManager();

            recyclerView
                    .addOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrolled(RecyclerView recyclerView,
                                               int dx, int dy) {
                            super.onScrolled(recyclerView, dx, dy);

                            // Upward scrolls and layout passes with dy of 0 never trigger a load.
                            if (dy > 0) // check for scroll down
                            {
                                totalItemCount = linearLayoutManager
                                        .getItemCount();
                                lastVisibleItem = linearLayoutManager
                                        .findLastVisibleItemPosition();
                                // With 20 rows, a last visible position of 19 gives 20 <= 20 and a
                                // load starts; a position of 18 gives 20 <= 19 and nothing
                                // happens.
                                if (!loading
                                        && totalItemCount <= (lastVisibleItem
                                        + visibleThreshold)) {
                                    if (onLoadMoreListener != null) {
                                        onLoadMoreListener.onLoadMore();
                                    }
                                    // loading is set even when no listener is attached, so nothing
                                    // fires again until setLoaded is called.
                                    loading = true;
                                }
                            }
                        }
                    });
        }
    }

    /**
     * On API 21 and 22 it returns a context created from an empty Configuration; on every other
     * version it returns the given context unchanged.
     */
    private static Context getFixedContext(Context context) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP || Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1) {
            return context.createConfigurationContext(new Configuration());
        }
        return context;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof LinksViewHolder) {
            final LinksModel model = mLinks.get(position);


            LinksViewHolder vh = (LinksViewHolder) holder;
            vh.link = model;
            // Binding variable BR.link receives the link model.
            vh.mBinding.setVariable(BR.link, model);
            // The title falls back from title to description to URL. With an empty title and
            // description "X", the title row shows "X" and so does the summary.
            if (TextUtils.isEmpty(model.getTitle())) {
                if (TextUtils.isEmpty(model.getDescription())) {
                    vh.mtexttitle.setText(model.getUrl());
                } else {
                    vh.mtexttitle.setText(model.getDescription());

                }

            } else {
                vh.mtexttitle.setText(model.getTitle());
            }
            if (!TextUtils.isEmpty(model.getDescription())){
                vh.mtextSummary.setText(model.getDescription());
                vh.mtextSummary.setVisibility(View.VISIBLE);
            }else{
                vh.mtextSummary.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        // viewType comes from getItemViewType, so a null entry gets the progress layout.
        if (viewType == VIEW_ITEM) {
            final ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.links_item, parent, false);
            vh = new LinksViewHolder(binding);
        } else {
            View v2 = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.progressbar_item, parent, false);
            vh = new ProgressViewHolder(v2);
        }
        return vh;
    }


    @Override
    public int getItemCount() {
        if (mLinks != null) {
            return mLinks.size();
        }

        return 0;
    }

    /**
     * call this method whenever you want to replace items from adapter items with similar to new arrived or old.
     */
    public void setList(List<LinksModel> list) {
        // Replaces the contents of the held list in place and redraws every row.
        mLinks.clear();
        mLinks.addAll(list);
        notifyDataSetChanged();
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    /**
     * Removes by index and animates just that row; an index out of range throws.
     */
    public void remove(int position) {
        mLinks.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Removes the first equal element; passing null removes a progress placeholder row.
     */
    public void remove(Object object) {
        mLinks.remove(object);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return mLinks.get(position) != null ? VIEW_ITEM : VIEW_PROG;
    }

    /**
     * Appends to the end and redraws everything; adding null adds a progress row.
     */
    public void addItem(LinksModel profileDiscussion) {
        mLinks.add(profileDiscussion);
        notifyDataSetChanged();

    }

    /**
     * Lets the scroll listener start the next load.
     */
    public void setLoaded() {
        loading = false;
    }

    public class LinksViewHolder extends RecyclerView.ViewHolder {

        public LinksModel link;
        private final ViewDataBinding mBinding;
        TextView mtexttitle,mtextSummary;

        public LinksViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());

            mBinding = binding;

            final View view = binding.getRoot();
            mtexttitle = view.findViewById(R.id.text_title);
            mtextSummary = view.findViewById(R.id.text_summary);


            // The click reads the link field set in onBindViewHolder, so it always opens the row's
            // current model.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Utils.googleAnalyticsHitsUpdate(mContext, "list_select", title,link.getTitle());
                    Intent i = new Intent(mContext,WebViewActivity.class);
                    i.putExtra(
                            "webview_link",link.getUrl());
                    i.putExtra(
                            "is_url_complete", link.getUrl().startsWith("http://") || link.getUrl().startsWith("https://")|| link.getUrl().startsWith("www."));

                    i.putExtra("is_backstack",true);
                    i.putExtra("actionbar_title",link.getTitle());
                    mContext.startActivity(i);

                }
            });
        }

    }

    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        public View progressBar;

        /**
         * Sets the spinner colour from the theme attribute color_progress_loader.
         */
        public ProgressViewHolder(View v) {
            super(v);
            ((CircularProgressView) v.findViewById(R.id.progress_bar1)).setColor(ContextCompat.getColor(v.getContext(),ViewUtils.getThemeColors(v.getContext().getTheme(), R.attr.color_progress_loader)));
        }
    }
}
