/*
 * Shows spotlight items in a RecyclerView as section headers, item rows and a loading row, picked
 * per entry: a null entry is the loading row and an entry whose isSection is true is a header.
 * When the layout manager is linear, a scroll listener calls the OnLoadMoreListener once the last
 * row nears the end, then asks for nothing more until setLoaded is called. animateTo morphs the
 * current list into a new one by removals, additions and moves in that order, each with its own
 * notify call so RecyclerView animates the change. Tapping an item row whose description spans
 * three or more lines opens SpotlightDetailsActivity with that item.
 */
package mobile.en.com.educationalnetworksmobile.adapters;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import mobile.en.com.educationalnetworksmobile.modules.spotlight.SpotlightDetailsActivity;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.spotlight.Item;

public class SpotlightAdapter extends RecyclerView.Adapter {
    /**
     * View types: PROGRESS_ITEM for a null entry, SECTION_ITEM for an item whose isSection is
     * true, SPOTLIGHT_ITEM for the rest.
     */
    private final int PROGRESS_ITEM = 2;
    private final int SECTION_ITEM = 1;
    private final int SPOTLIGHT_ITEM = 0;
    /**
     * Held by reference, so every mutator below changes the caller's list as well.
     */
    private final List<Item> mItemList;
    // The minimum amount of items to have below your current scroll position before loading more.
    private int visibleThreshold = 1;
    /**
     * True from the moment a page is requested until setLoaded; while true, scrolling requests no
     * more pages.
     */
    private boolean loading;
    private OnLoadMoreListener onLoadMoreListener;
    private LayoutInflater mLayoutInflater;
    private int totalItemCount;
    private int lastVisibleItem;
    /**
     * Toolbar title, sent as the screen label in the analytics hit when an item row is opened.
     */
    String title;

    Activity mContext;

    public SpotlightAdapter(List<Item> itemsList, Activity context, RecyclerView recyclerView, String mToolbarTitleString) {
        mItemList = itemsList;
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        title = mToolbarTitleString;

        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView
                    .getLayoutManager();

            // Without a LinearLayoutManager no listener is added and paging never triggers.
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Only downward scrolls (dy > 0) are checked, so scrolling back up never
                    // requests a page.
                    if (dy > 0) {
                        totalItemCount = linearLayoutManager.getItemCount();
                        lastVisibleItem = linearLayoutManager
                                .findLastVisibleItemPosition();
                        // With 20 items and the last visible row at index 19, 20 <= 19 + 1 holds
                        // and a page is requested; at index 18, 20 <= 18 + 1 fails.
                        if (!loading
                                && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                            // End has been reached
                            if (onLoadMoreListener != null) {
                                onLoadMoreListener.onLoadMore();
                            }
                            // loading is set even when no listener is registered, so without a
                            // setLoaded call this check never passes again.
                            loading = true;
                        }
                    }

                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder vh;
        // Any type other than SECTION_ITEM and SPOTLIGHT_ITEM gets the plain progress layout.
        if (viewType == SECTION_ITEM) {
            ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.spotlight_header_item_new, viewGroup, false);
            vh = new SectionViewHolder(binding);
        } else
        if (viewType == SPOTLIGHT_ITEM) {
            ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.spotlight_item_new, viewGroup, false);
            vh = new SpotlightViewHolder(binding);
        } else {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.progressbar_item, viewGroup, false);
            vh = new ProgressViewHolder(v);

        }
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {

        if (viewHolder instanceof SpotlightViewHolder) {

            Item itemModel = mItemList.get(position);
            SpotlightViewHolder spotlightViewHolder = (SpotlightViewHolder) viewHolder;
            // Binding variable BR.spotlight must match the id used in SpotlightViewHolder.bindItem.
            spotlightViewHolder.mBinding.setVariable(BR.spotlight, itemModel);
            spotlightViewHolder.itemModel = itemModel;

            // hide the separator when the next item is a section header.
            if(position<mItemList.size()-1) {
                // A null next entry, the loading row, falls to the else branch and keeps the
                // separator visible.
                if (mItemList.get(position + 1) != null && mItemList.get(position + 1).isSection()) {
                    ViewUtils.hideTheViews(spotlightViewHolder.separator);
                } else {
                    ViewUtils.showTheViews(spotlightViewHolder.separator);
                }
            }
        }

        if (viewHolder instanceof SectionViewHolder) {

            Item itemModel = mItemList.get(position);
            SectionViewHolder spotlightViewHolder = (SectionViewHolder) viewHolder;
            // Section rows use binding variable BR.section, which matches SectionViewHolder.bindItem.
            spotlightViewHolder.mBinding.setVariable(BR.section, itemModel);
            spotlightViewHolder.itemModel = itemModel;
        }

        // Loading rows carry no data, so nothing is bound.
        if (viewHolder instanceof ProgressViewHolder) {

        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mItemList != null ? mItemList.size() : 0;
    }

    /**
     * Removes by index with an item-removed animation; the index must be in range.
     */
    public void remove(int position) {
        mItemList.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Called by the owner once a requested page has been added, so the scroll listener can ask for
     * the next one.
     */
    public void setLoaded() {
        loading = false;
    }

    /**
     * Removes the first entry equal to object and redraws every row; remove(null) drops the
     * loading row.
     */
    public void remove(Object object) {
        mItemList.remove(object);
        notifyDataSetChanged();
    }

    /**
     * Replaces the contents in place and redraws every row.
     */
    public void setList(final List<Item> weatherModels) {
        mItemList.clear();
        mItemList.addAll(weatherModels);
        notifyDataSetChanged();
    }

    /**
     * Current [A, B, C] to new [C, A]: removals drop B, giving [A, C]; additions find nothing
     * missing; moves walk the new list from its end and move A from 0 to 1, giving [C, A].
     * Membership and positions rely on Item's equals.
     */
    public void animateTo(List<Item> models) {
        applyAndAnimateRemovals(models);
        applyAndAnimateAdditions(models);
        applyAndAnimateMovedItems(models);
    }

    private void applyAndAnimateRemovals(List<Item> newModels) {
        // Walks backwards so removing index i does not shift the indices still to be visited.
        for (int i = mItemList.size() - 1; i >= 0; i--) {
            final Item model = mItemList.get(i);
            if (!newModels.contains(model)) {
                removeItem(i);
            }
        }
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    private void applyAndAnimateAdditions(List<Item> newModels) {
        // Each item missing from the current list is inserted at its index in the new list.
        for (int i = 0, count = newModels.size(); i < count; i++) {
            final Item model = newModels.get(i);
            if (!mItemList.contains(model)) {
                addItem(i, model);
            }
        }
    }

    /**
     * Appends and redraws every row; adding null appends the loading row.
     */
    public void addItem(Item list) {
        mItemList.add(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        if (mItemList.get(position) != null) {
            if (mItemList.get(position).isSection()) {
                return SECTION_ITEM;
            } else {
                return SPOTLIGHT_ITEM;
            }
        } else {
            return PROGRESS_ITEM;
        }

    }

    private void applyAndAnimateMovedItems(List<Item> newModels) {
        for (int toPosition = newModels.size() - 1; toPosition >= 0; toPosition--) {
            final Item model = newModels.get(toPosition);
            // indexOf gives the item's current position; -1 means it is not present and it is
            // skipped.
            final int fromPosition = mItemList.indexOf(model);
            if (fromPosition >= 0 && fromPosition != toPosition) {
                moveItem(fromPosition, toPosition);
            }
        }
    }

    public Item removeItem(int position) {
        final Item model = mItemList.remove(position);
        notifyItemRemoved(position);
        return model;
    }

    public void addItem(int position, Item model) {
        mItemList.add(position, model);
        notifyItemInserted(position);
    }

    public void moveItem(int fromPosition, int toPosition) {
        // Removing first and then inserting puts the item at toPosition in the final list,
        // matching notifyItemMoved(fromPosition, toPosition).
        final Item model = mItemList.remove(fromPosition);
        mItemList.add(toPosition, model);
        notifyItemMoved(fromPosition, toPosition);
    }

    /**
     * Loading row; the spinner color comes from the theme attribute color_progress_loader through
     * ViewUtils.getThemeColors, so it follows the active theme.
     */
    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        public View progressBar;

        public ProgressViewHolder(View v) {
            super(v);
            CircularProgressView mCircularProgressView = v.findViewById(R.id.progress_bar1);
            mCircularProgressView.setColor(ContextCompat.getColor(v.getContext(), ViewUtils.getThemeColors(v.getContext().getTheme(), R.attr.color_progress_loader)));
        }
    }

    /**
     * Static because it needs nothing from the adapter; a header only binds its Item to
     * BR.section.
     */
    public static class SectionViewHolder extends RecyclerView.ViewHolder {

        private final ViewDataBinding mBinding;
        public Item itemModel;

        public SectionViewHolder(ViewDataBinding v) {
            super(v.getRoot());
            mBinding = v;
            final View rootLayout = v.getRoot();
        }

        public void bindItem(Object object) {
            mBinding.setVariable(BR.section, object);
            mBinding.executePendingBindings();
        }
    }

    /**
     * Inner, not static, since its click handler uses the adapter's mContext and title.
     */
    public class SpotlightViewHolder extends RecyclerView.ViewHolder {
        private final ViewDataBinding mBinding;
        public TextView textViewDescription;
        public ImageView personImage,imageViewArrow;
        public Item itemModel;
        public View separator;

        public SpotlightViewHolder(ViewDataBinding v) {
            super(v.getRoot());
            mBinding = v;
            final View rootLayout = v.getRoot();
            textViewDescription = rootLayout.findViewById(R.id.text_description);
            personImage = rootLayout.findViewById(R.id.img_person);
            separator = rootLayout.findViewById(R.id.separator);

            rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getLineCount reports laid-out lines, so a description under three lines, or
                    // one not laid out yet (count 0), does not open the details screen.
                    int lineCount = textViewDescription.getLineCount();
                    // Make the event only clickable for remove show more option.
                    if(lineCount>=3) {

                        Utils.googleAnalyticsHitsUpdate(mContext, "list_select", title, itemModel.getName());

                        // Start the spotlight details screen.
                        Intent intent = new Intent(mContext, SpotlightDetailsActivity.class);
                        Bundle bundle = new Bundle();
                        // putParcelable requires Item to be Parcelable; the item travels under the
                        // key "spotlight_details".
                        bundle.putParcelable("spotlight_details", itemModel);
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);
                    }
                }
            });
        }

        public void bindItem(Object object) {
            mBinding.setVariable(BR.spotlight, object);
            mBinding.executePendingBindings();
        }
    }
}
