/*
 * Binds a staff directory to a RecyclerView in list or grid form, from a LinkedList in which some
 * items are flagged as section headers. setList copies the incoming list, marks the items that
 * match favorites saved for the current domain, and uses refreshList to put a "My Teachers"
 * section of favorite copies in front. A TextView outside the list acts as a sticky header: on
 * every scroll, invalidateHeader sets it to the first visible row's department, and
 * handleDateHeaderMovement hides in-list section titles that have reached its top. animateTo,
 * removeItem, addItem and moveItem edit the working list with per-item notifications, while
 * getCurrentList returns the list last given to setList. Tapping a staff row opens a detail screen
 * for that item.
 */
package mobile.en.com.educationalnetworksmobile.adapters;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import mobile.en.com.educationalnetworksmobile.BR;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.modules.staff.StaffDetailsActivity;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.schoolverification.HomescreenItem;
import mobile.en.com.models.staff.Item;

/**
 * Keeps the favorites section and the sticky header state inside the adapter, so the working list
 * can contain items that are not in the caller's list.
 */
public class StaffAdapterDesignWhite extends RecyclerView.Adapter {
    public static final int SECTION_ITEM = 1;
    public static final int STAFF_ITEM = 0;
    /**
     * Working list shown on screen. setList and refreshList(true) replace it with a new
     * LinkedList, and refreshList uses addFirst on it to prepend favorites.
     */
    private LinkedList<Item> mItemList;
    private final Activity mContext;
    private final HomescreenItem mHomescreenItem;
    private final LayoutInflater mLayoutInflater;
    private final String mToolBarTitleString;
    private final boolean mIsFromDepartments;
    /**
     * First and last visible adapter positions, cached by invalidateHeader and reused by
     * handleDateHeaderMovement. Both stay 0 until the first scroll, so until then the header loop
     * does nothing.
     */
    private int firstVisibleItem;
    private int lastVisibleItem;
    private final RecyclerView mRecyclerView;
    /**
     * External sticky header. invalidateHeader tolerates null, but refreshList and addFavorite
     * call it unchecked, so it must be non-null whenever setList runs.
     */
    private final TextView staffHeader;
    /**
     * Copies of favorite items, preceded by one "My Teachers" section item once it is non-empty;
     * it is cleared and rebuilt on every setList.
     */
    private List<Item> favoriteList = new ArrayList<>();
    /**
     * The list last passed to setList, held by reference; starts as an empty list.
     */
    private List<Item> originalList = new LinkedList<>();
    private boolean grid;
    /**
     * Grid cell width in pixels. It starts as DataBindingUtils.dpToPx(80, activity) and can be
     * replaced with setCardSize.
     */
    private int cardSize;


    public StaffAdapterDesignWhite(LinkedList<Item> itemList, Activity staff_list_activity,
                                   RecyclerView recyclerView, HomescreenItem mHomeScreenItem,
                                   String mToolBarTitleString, boolean mIsFromDepartments, boolean grid, TextView staffHeader) {
        mItemList = itemList;
        this.mContext = staff_list_activity;
        this.mHomescreenItem = mHomeScreenItem;
        this.mLayoutInflater = LayoutInflater.from(staff_list_activity);
        this.mToolBarTitleString = mToolBarTitleString;
        this.mIsFromDepartments = mIsFromDepartments;
        this.mRecyclerView = recyclerView;
        this.grid = grid;
        this.staffHeader = staffHeader;
        // Every scroll step recomputes the sticky header, so its text follows the first visible
        // row.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                invalidateHeader();
            }
        });
        cardSize = DataBindingUtils.dpToPx(80, staff_list_activity);
    }

    private void invalidateHeader() {
        RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
        // Under any other layout manager the previous cached positions are left unchanged.
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
            lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
        } else if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager linearLayoutManager = (GridLayoutManager) layoutManager;
            firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
            lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
        }
        // The bound keeps firstVisibleItem below size, so get stays within the list.
        // findFirstVisibleItemPosition returns -1 (NO_POSITION) when nothing is laid out, and the
        // >= 0 check covers that.
        if (staffHeader != null && mItemList != null && firstVisibleItem >= 0 && firstVisibleItem < mItemList.size()) {
            String department = mItemList.get(firstVisibleItem).getDepartment();
            staffHeader.setText(department);
            // Runs only after the header text has been updated, so section titles are compared
            // against the header's current screen position.
            handleDateHeaderMovement();
        }
    }


    /**
     * Compares the on-screen top of each visible section title with the sticky header's top.
     * Example: with the header top at 200 px, a title at 180 is set to GONE and one at 260 is set
     * back to VISIBLE.
     */
    private void handleDateHeaderMovement() {
        Rect rect = new Rect();
        // If staffHeader is null the rect stays all zeros, so only titles whose top is 0 or less
        // get hidden.
        if (staffHeader != null) {
            staffHeader.getGlobalVisibleRect(rect);
        }
        // lastVisibleItem itself is excluded by the < bound. Positions with no attached holder
        // return null, fail the instanceof check and are skipped.
        for (int i = firstVisibleItem; i < lastVisibleItem; i++) {
            if (!(mRecyclerView.findViewHolderForAdapterPosition(i) instanceof SectionViewHolder))
                continue;

            SectionViewHolder sectionViewHolder = (SectionViewHolder) mRecyclerView.findViewHolderForAdapterPosition(i);
            if (sectionViewHolder != null && sectionViewHolder.staffHeader != null) {
                Rect rect2 = new Rect();
                sectionViewHolder.staffHeader.getGlobalVisibleRect(rect2);
                // prevent overlapping Headers
                if (rect2.top <= rect.top) {
                    sectionViewHolder.staffHeader.setVisibility(View.GONE);
                } else {
                    sectionViewHolder.staffHeader.setVisibility(View.VISIBLE);
                }
            }
        }
    }


    /**
     * Read only in onBindViewHolder, so rows that are already bound keep their old size until they
     * are bound again.
     */
    public void setCardSize(int cardSize) {
        this.cardSize = cardSize;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == SECTION_ITEM) {
            if (!mIsFromDepartments) {
                // use header item
                ViewDataBinding viewDataBinding = DataBindingUtil.inflate(mLayoutInflater, R.layout.staff_section_header_item_whitetheme, viewGroup, false);
                holder = new SectionViewHolder(viewDataBinding);
            } else {
                ViewDataBinding viewDataBinding = DataBindingUtil.inflate(mLayoutInflater, R.layout.empty_layout, viewGroup, false);
                holder = new EmptyViewHolder(viewDataBinding.getRoot());

            }
        } else {
            // grid picks the layout when a holder is created, so after setGrid only newly created
            // holders use the other layout.
            int layout = !grid ? R.layout.staff_item_list_mode : R.layout.staff_item_design_white;
            ViewDataBinding viewDataBinding = DataBindingUtil.inflate(mLayoutInflater, layout, viewGroup, false);
            holder = new StaffViewHolder(viewDataBinding);
        }
        return holder;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof StaffViewHolder) {
            Item item = mItemList.get(position);
            StaffViewHolder staffViewHolder = (StaffViewHolder) holder;
            // binding variable id of the staff item model
            staffViewHolder.mBinding.setVariable(BR.staff, item);
            staffViewHolder.itemModel = item;
            // The favorite icon is hidden for rows in the "My Teachers" section and for every row
            // in department mode.
            if (item.getDepartment().equalsIgnoreCase("My Teachers") || mIsFromDepartments)
                ViewUtils.hideTheViews(staffViewHolder.favorite);

            // A row directly before a section item loses its separator. Example: in [S0, A, B,
            // S1], B at 2 has a section at 3, so its separator is hidden; the last row has no next
            // item and keeps its separator.
            if (position >= 0 && (position + 1) < mItemList.size() && mItemList.get(position + 1).isSection()) {
                ViewUtils.hideTheViews(staffViewHolder.separator);
            }

            // The external header is shown or hidden on every staff bind, according to department
            // mode.
            if (mIsFromDepartments) ViewUtils.hideTheViews(staffHeader);
            else ViewUtils.showTheViews(staffHeader);

            // In grid mode each cell is cardSize wide with wrap-content height, and the inner card
            // is made square, with each side equal to cardSize minus dpToPx(20).
            if (staffViewHolder.cardLayout != null && isGrid()) {
                if (staffViewHolder.cardView != null && isGrid()) {
                    ViewGroup.LayoutParams params = staffViewHolder.cardView.getLayoutParams();
                    params.width = cardSize - DataBindingUtils.dpToPx(20, mContext);
                    params.height = cardSize - DataBindingUtils.dpToPx(20, mContext);
                    staffViewHolder.cardView.setLayoutParams(params);
                }
                ViewGroup.LayoutParams params = staffViewHolder.cardLayout.getLayoutParams();
                params.width = cardSize;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                staffViewHolder.cardLayout.setLayoutParams(params);
            }
        }
        if (holder instanceof SectionViewHolder) {
            // In department mode a section type becomes an EmptyViewHolder, so this branch only
            // binds the title layout.
            if (!mIsFromDepartments) {
                Item item = mItemList.get(position);
                SectionViewHolder sectionViewHolder = (SectionViewHolder) holder;
                // binding variable id of the section item model
                sectionViewHolder.mBinding.setVariable(BR.section, item);
                sectionViewHolder.itemModel = item;
            }

        }

    }


    @Override
    public int getItemCount() {
        if (mItemList != null) {
            return mItemList.size();
        }
        return 0;
    }


    /**
     * Returns the list given to setList, without the favorites section, and unaffected by later
     * animateTo or add, remove and move calls.
     */
    public List<Item> getCurrentList() {
        return originalList;
    }


    public void setList(List<Item> newItems) {
        // This clears the previous list object, unless it is newItems itself, before mItemList is
        // replaced with a copy of newItems.
        if (mItemList != newItems)
            mItemList.clear();
        // favoriteList is rebuilt from scratch, so favorites do not pile up across calls.
        favoriteList.clear();
        originalList = newItems;
        // The working list is a fresh copy, so prepending favorites and the animate methods do not
        // change the caller's list structure; the Item objects themselves are still shared.
        mItemList = new LinkedList<>(newItems);
        // Saved favorites are looked up under the current domain key; when there is no entry, the
        // marking loop is skipped.
        List<Item> favorites = Utils.getStaffFavorites(mContext).get(Constants.URL_DOMAIN);
        if (mItemList != null && favorites != null) {
            for (int i = 0; i < mItemList.size(); i++) {
                for (int j = 0; j < favorites.size(); j++) {
                    // A saved favorite matches a non-section item with the same record id whose
                    // department equals the header it was saved under, both compared ignoring
                    // case. For example, a favorite with id 12 saved under Science matches id 12
                    // in Science but not id 12 in Math.
                    if (!mItemList.get(i).isSection() && !favorites.get(j).isSection() && mItemList.get(i).getRecordId().equalsIgnoreCase(favorites.get(j).getRecordId()) && mItemList.get(i).getDepartment().equalsIgnoreCase(favorites.get(j).getFavoriteHeader())) {
                        // Changes the shared Item object, which the caller's list also holds.
                        mItemList.get(i).setFavorite(true);
                        // newItems.get(i) is the same item as mItemList.get(i) because the copy
                        // keeps order. addFavorite copies it again, and save false keeps storage
                        // from being rewritten.
                        addFavorite(new Item(newItems.get(i)), false);
                    }
                }
            }
        }
        // false keeps the copy just made and prepends the favorites section to it.
        refreshList(false);
        notifyDataSetChanged();
        // Uses firstVisibleItem and lastVisibleItem as cached by the last scroll event.
        handleDateHeaderMovement();
    }


    /**
     * Applies removals, then insertions, then moves, each with its own notification. Items are
     * matched with contains and indexOf, so Item.equals decides identity; only the working list
     * changes, and originalList and favoriteList are untouched.
     */
    public void animateTo(List<Item> models) {
        applyAndAnimateRemovals(models);
        applyAndAnimateAdditions(models);
        applyAndAnimateMovedItems(models);
    }

    private void applyAndAnimateRemovals(List<Item> newModels) {
        // Runs from the end so that removing index i does not shift the indexes still to be
        // visited.
        for (int i = mItemList.size() - 1; i >= 0; i--) {
            final Item model = mItemList.get(i);
            if (!newModels.contains(model)) {
                removeItem(i);
            }
        }
    }

    private void applyAndAnimateAdditions(List<Item> newModels) {
        for (int i = 0, count = newModels.size(); i < count; i++) {
            final Item model = newModels.get(i);
            if (!mItemList.contains(model)) {
                addItem(i, model);
            }
        }
    }

    /**
     * With isClear true, the working list is first rebuilt from originalList; with false,
     * favorites are prepended to the current list. They are added with addFirst from the last one
     * down, so they keep favoriteList order. Example: favoriteList [H, X, Y] on [S, A] gives [H,
     * X, Y, S, A].
     */
    private void refreshList(boolean isClear) {
        if (isClear)
            mItemList = new LinkedList<>(originalList);
        if (mItemList != null) {
            // With no favorites the header shows the first row's department; otherwise it keeps
            // the "My Teachers" text set by addFavorite.
            if (favoriteList.size() == 0 && mItemList.size() > 0)
                staffHeader.setText( mItemList.get(0).getDepartment() );
            else {
                for (int i = favoriteList.size() - 1; i >= 0; i--)
                    mItemList.addFirst(favoriteList.get(i));
            }
        }

        // Brings the header back when it was hidden and the list has rows.
        if (mItemList != null && mItemList.size() > 0 && staffHeader.getVisibility() == View.GONE) {
            staffHeader.setVisibility(View.VISIBLE);
            staffHeader.setText(mItemList.get(0).getDepartment());
        }
    }

    /**
     * Appends to the working list only, so getCurrentList does not include the new item.
     */
    public void addItem(Item item) {
        mItemList.add(item);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return mItemList.get(position).isSection() ? SECTION_ITEM : STAFF_ITEM;
    }

    private void applyAndAnimateMovedItems(List<Item> newModels) {
        // Walks target positions from the end and moves each item found at another index to its
        // target; items missing from the working list are skipped.
        for (int toPosition = newModels.size() - 1; toPosition >= 0; toPosition--) {
            final Item model = newModels.get(toPosition);
            final int fromPosition = mItemList.indexOf(model);
            if (fromPosition >= 0 && fromPosition != toPosition) {
                moveItem(fromPosition, toPosition);
            }
        }
    }

    /**
     * Stores a copy whose department is "My Teachers" and whose favoriteHeader holds the real
     * department, the pair that setList matches against. The first add creates the section item
     * and sets the header text. With save true, the whole favoriteList, section item included, is
     * written for the current domain.
     */
    private void addFavorite(Item item, boolean save) {
        Item favorite = new Item(item);
        favorite.setFavoriteHeader(favorite.getDepartment());
        favorite.setDepartment("My Teachers");
        if (favoriteList == null || favoriteList.isEmpty()) {
            favoriteList = new ArrayList<>();
            favoriteList.add(new Item("My Teachers", true));
            staffHeader.setText( "My Teachers" );
        }
        favoriteList.add(favorite);
        if (save)
            Utils.writeStaffDetails(mContext, Constants.URL_DOMAIN, favoriteList);
    }


    /**
     * Returns the removed item and sends a single-item removal notification.
     */
    public Item removeItem(int position) {
        final Item model = mItemList.remove(position);
        notifyItemRemoved(position);
        return model;
    }

    public void addItem(int position, Item model) {
        mItemList.add(position, model);
        notifyItemInserted(position);
    }

    /**
     * Removes and then re-inserts, so toPosition is an index in the list after the removal.
     * Example: [A, B, C] moved from 2 to 0 gives [C, A, B].
     */
    public void moveItem(int fromPosition, int toPosition) {
        final Item model = mItemList.remove(fromPosition);
        mItemList.add(toPosition, model);
        notifyItemMoved(fromPosition, toPosition);
    }

    /**
     * Changes the layout chosen for holders created later, and whether onBindViewHolder applies
     * grid sizing.
     */
    public void setGrid(boolean grid) {
        this.grid = grid;
    }

    public boolean isGrid() {
        return this.grid;
    }

    /**
     * Keeps the title TextView so that handleDateHeaderMovement can read its screen position and
     * toggle its visibility.
     */
    public static class SectionViewHolder extends RecyclerView.ViewHolder {
        private final ViewDataBinding mBinding;
        public Item itemModel;
        private final TextView staffHeader;

        public SectionViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
            staffHeader = binding.getRoot().findViewById(R.id.text_section_title);
        }

        public void bindItem(Object object) {
            mBinding.setVariable(BR.section, object);
            mBinding.executePendingBindings();
        }
    }

    public class EmptyViewHolder extends RecyclerView.ViewHolder {

        public EmptyViewHolder(View viewDataBinding) {
            super(viewDataBinding);
        }
    }

    /**
     * Looks up its child views once, at creation. cardLayout and cardView are null-checked before
     * use, but favorite is used straight away, so both staff layouts must contain the checkbox id.
     */
    public class StaffViewHolder extends RecyclerView.ViewHolder {
        private final ViewDataBinding mBinding;
        private Item itemModel;
        public ImageView favorite;
        private final View separator;
        private final RelativeLayout cardLayout;
        private final CardView cardView;

        public StaffViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
            View root = binding.getRoot();
            favorite = root.findViewById(R.id.checkbox);
            separator = root.findViewById(R.id.separator);
            cardLayout = root.findViewById(R.id.rl_staff_holder);
            cardView = root.findViewById(R.id.content_holder);
            // The favorite icon starts out invisible on every new holder.
            favorite.setVisibility(View.INVISIBLE);
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent( mContext, StaffDetailsActivity.class );
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("staff_details", itemModel);
                    bundle.putParcelable("bundle_id_homescreen", mHomescreenItem);
                    bundle.putString("actionbar_title", mToolBarTitleString);
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }
            });
        }


        public void bindItem(Object object) {
            mBinding.setVariable(BR.staff, object);
            mBinding.executePendingBindings();
        }
    }
}
