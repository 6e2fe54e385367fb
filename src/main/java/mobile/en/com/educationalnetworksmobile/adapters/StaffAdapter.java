/*
 * Feeds a RecyclerView from one flat list of staff items in which some entries are flagged as
 * sections: getItemViewType splits them into section rows and staff rows, and onCreateViewHolder
 * and onBindViewHolder inflate and bind the matching data-binding layout. setItemDecoration
 * attaches a RecyclerSectionItemDecoration whose callback answers, from the same list, which
 * positions are sections, which section heads a row, and which header layout and text to use. The
 * list object given to the constructor is edited in place by setList, addItem, removeItem,
 * moveItem and animateTo. In department mode section rows and headers use an empty layout with no
 * title. Tapping a staff row sends an analytics hit and opens a detail screen carrying that item
 * and the whole list.
 */
package mobile.en.com.educationalnetworksmobile.adapters;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;
import java.util.List;

import mobile.en.com.educationalnetworksmobile.BR;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.modules.staff.StaffdetailsActvitySwipe;
import mobile.en.com.educationalnetworksmobile.utils.RecyclerSectionItemDecoration;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.models.schoolverification.HomescreenItem;
import mobile.en.com.models.staff.Item;

/**
 * Extends the raw RecyclerView.Adapter so it can hand back three unrelated holder classes from one
 * onCreateViewHolder.
 */
public class StaffAdapter extends RecyclerView.Adapter {

    /**
     * View-type codes returned by getItemViewType and tested in onCreateViewHolder; only the fact
     * that they differ matters.
     */
    private final int SECTION_ITEM = 1;
    private final int STAFF_ITEM = 0;
    /**
     * Held by reference, so every edit made here also changes the caller's list, and this same
     * object goes into the detail screen's bundle.
     */
    private final List<Item> mItemList;
    Activity mContext;
    HomescreenItem mHomescreenItem;
    private LayoutInflater mLayoutInflater;
    /**
     * Kept so the current decoration can be removed before a new one is added, which stops two
     * header decorations from stacking.
     */
    private RecyclerSectionItemDecoration sectionItemDecoration;
    private final boolean mIsFromDepartments;
    private final String mToolBarTitleString;
    private RecyclerView mRecyclerView;

    /**
     * Adds no decoration itself, so section headers only appear after setItemDecoration or setList
     * is called.
     */
    public StaffAdapter(List<Item> itemList, Activity staff_list_activity,
                        RecyclerView recyclerView, HomescreenItem homeScreenItem,
                        String mToolBarTitleString, boolean mIsFromDepartments) {
        mItemList = itemList;
        this.mContext = staff_list_activity;
        this.mHomescreenItem = homeScreenItem;
        this.mLayoutInflater = LayoutInflater.from(staff_list_activity);
        this.mToolBarTitleString = mToolBarTitleString;
        this.mIsFromDepartments = mIsFromDepartments;
        mRecyclerView = recyclerView;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder holder;
        // Section rows get a title layout normally; in department mode they get an empty layout,
        // so there is no visible title row.
        if (viewType == SECTION_ITEM) {
            if (!mIsFromDepartments) {

                ViewDataBinding viewDataBinding = DataBindingUtil.inflate(mLayoutInflater, R.layout.staff_section_header_item, viewGroup, false);//use header item
                holder = new SectionViewHolder(viewDataBinding);
            } else {
                ViewDataBinding viewDataBinding = DataBindingUtil.inflate(mLayoutInflater, R.layout.empty_layout, viewGroup, false);//use header item
                holder = new EmptyViewHolder(viewDataBinding.getRoot());

            }
        } else {
            ViewDataBinding viewDataBinding = DataBindingUtil.inflate(mLayoutInflater, R.layout.staff_item, viewGroup, false);

            holder = new StaffViewHolder(viewDataBinding);


        }

        return holder;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Holders are matched by class, so an EmptyViewHolder fails both checks and nothing is
        // bound to it.
        if (holder instanceof StaffViewHolder) {
            Item item = mItemList.get(position);
            StaffViewHolder holder1 = (StaffViewHolder) holder;
            // binding variable id of the staff item model
            holder1.mBinding.setVariable(BR.staff, item);
            // The click listener reads this field when a row is tapped, so it always acts on the
            // item most recently bound to the recycled holder.
            holder1.itemModel = item;
            Log.v("POSITION IMAGE...", "IMAGE POS..." + item);

        }
        if (holder instanceof SectionViewHolder) {
            if (!mIsFromDepartments) {
                Item item = mItemList.get(position);
                SectionViewHolder holder1 = (SectionViewHolder) holder;
                // binding variable id of the section item model
                holder1.mBinding.setVariable(BR.section, item);
                holder1.itemModel = item;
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
     * Builds a new decoration on every call, so callers remove the old one first, as setList and
     * addItem do.
     */
    public void setItemDecoration() {
        sectionItemDecoration = new RecyclerSectionItemDecoration(
                new RecyclerSectionItemDecoration.SectionCallback() {
                    @Override
                    public boolean isSection(int position) {
                        // Out-of-range positions count as non-sections, which lets
                        // getHeaderPositionForItem step below zero and then clamp.
                        if (position >= 0 && position < mItemList.size()) {

                            return mItemList.get(position).isSection();
                        }
                        return false;
                    }

                    @Override
                    public int getHeaderPositionForItem(int itemPosition) {
                        // walk back to the nearest section, falling back to the first position
                        while (!isSection(itemPosition)) {
                            // Example: with sections at 0 and 4, item 6 steps to 5 and then to 4
                            // and returns 4; with no section before it, the walk reaches -1 and
                            // returns 0.
                            itemPosition--;
                            if (itemPosition < 0) {
                                itemPosition = 0;
                                break;
                            }
                        }
                        return itemPosition;
                    }

                    @Override
                    public int getHeaderLayout(int headerPosition) {

                        return !mIsFromDepartments ? R.layout.staff_section_header_item : R.layout.empty_layout;
                    }

                    @Override
                    public void bindHeaderData(View header, int headerPosition) {

                        // In department mode the header is the empty layout and no text is set on
                        // it.
                        if (!mIsFromDepartments) {
                            TextView headerTextview = (TextView) header.findViewById(
                                    R.id.text_section_title);
                            headerTextview.setText(mItemList.get(headerPosition).getDepartment());
                        }

                        Log.v("IMAGE PARAMS..", "IMAGE PARAMS...." + mItemList.get(headerPosition).getThumbnail());
                    }
                });
        mRecyclerView.addItemDecoration(sectionItemDecoration);
    }

    /**
     * Empties the held list and refills it from itemsList, so the caller's original list object
     * now holds the new items; the decoration is swapped around the change and every row is
     * redrawn.
     */
    public void setList(List<Item> itemsList) {
        mItemList.clear();
        removeItemDecoration();
        mItemList.addAll( itemsList );
        setItemDecoration();
        notifyDataSetChanged();
    }


    /**
     * Turns the current list into models with per-item notifications: removals first, then
     * insertions. Items are matched with contains, so Item.equals decides identity, and surviving
     * items keep their current order because there is no move step.
     */
    public void animateTo(List<Item> models) {
        applyAndAnimateRemovals( models );
        applyAndAnimateAdditions( models );
    }

    public void removeItemDecoration() {
        if (sectionItemDecoration != null) {
            mRecyclerView.removeItemDecoration(sectionItemDecoration);
        }
    }

    private void applyAndAnimateRemovals(List<Item> newModels) {
        // Runs from the end so that removing index i does not shift the indexes still to be
        // visited.
        for (int i = mItemList.size() - 1; i >= 0; i--) {
            final Item model = mItemList.get( i );
            if (!newModels.contains( model )) {
                removeItem( i );
            }
        }
    }

    private void applyAndAnimateAdditions(List<Item> newModels) {
        // Inserts at each item's index in the new list, in order. Example: current [A, C] and new
        // [A, B, C]; B is not found and is added at 1, giving [A, B, C].
        for (int i = 0, count = newModels.size(); i < count; i++) {
            final Item model = newModels.get( i );
            if (!mItemList.contains( model )) {
                addItem( i, model );
            }
        }
    }

    /**
     * Appends the item, rebuilds the decoration and redraws every row instead of sending a single
     * insert notification.
     */
    public void addItem(Item item) {
        removeItemDecoration();
        mItemList.add( item );

        setItemDecoration();
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The position must lie inside the list; there is no bounds check here.
        return mItemList.get( position ).isSection() ? SECTION_ITEM : STAFF_ITEM;
    }



    /**
     * Returns the removed item and sends a single-item removal notification so RecyclerView can
     * animate it.
     */
    public Item removeItem(int position) {
        final Item model = mItemList.remove( position );
        notifyItemRemoved( position );
        return model;
    }

    public void addItem(int position, Item model) {
        mItemList.add( position, model );
        notifyItemInserted( position );
    }

    /**
     * Removes and then re-inserts, so toPosition is an index in the list after the removal.
     * Example: [A, B, C] moved from 0 to 2 gives [B, C, A].
     */
    public void moveItem(int fromPosition, int toPosition) {
        final Item model = mItemList.remove( fromPosition );
        mItemList.add( toPosition, model );
        notifyItemMoved( fromPosition, toPosition );
    }


    /**
     * Static, so it holds no reference to the adapter. onBindViewHolder sets its binding variable
     * directly, while bindItem also runs the pending bindings at once.
     */
    public static class SectionViewHolder extends RecyclerView.ViewHolder {
        private final ViewDataBinding mBinding;
        public Item itemModel;


        public SectionViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            mBinding = binding;


        }

        public void bindItem(Object object) {
            mBinding.setVariable(BR.section, object);
            mBinding.executePendingBindings();
        }
    }

    /**
     * Wraps the empty layout's root view; nothing is ever bound to it.
     */
    public class EmptyViewHolder extends RecyclerView.ViewHolder {

        public EmptyViewHolder(View viewDataBinding) {
            super(viewDataBinding);
        }
    }

    /**
     * Inner class, because its click listener reads the adapter's activity, home screen item,
     * title and list.
     */
    public class StaffViewHolder extends RecyclerView.ViewHolder {
        private final ViewDataBinding mBinding;
        public Item itemModel;

        public StaffViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
            mBinding.getRoot().setOnClickListener(itemView -> {
                // Without a home screen item, the staff member's title is sent where the screen
                // title would otherwise go.
                if (mHomescreenItem != null) {
                    Utils.googleAnalyticsHitsUpdate(mContext, "list_select", mHomescreenItem.getTitle(), itemModel.getDepartment() + "~" + itemModel.getTitle());
                } else {
                    Utils.googleAnalyticsHitsUpdate( mContext
                            , "list_select", itemModel.getTitle()
                            , itemModel.getDepartment() + "~" + itemModel.getTitle());
                }

                Intent intent = new Intent( mContext, StaffdetailsActvitySwipe.class );
                Bundle bundle = new Bundle();
                bundle.putParcelable("staff_details", itemModel);
                // The cast requires the list passed to the constructor to be a Serializable
                // implementation, or it throws ClassCastException here.
                bundle.putSerializable( "staff_list", (Serializable) mItemList );
                bundle.putParcelable("bundle_id_homescreen", mHomescreenItem);
                bundle.putString( "actionbar_title", mToolBarTitleString );

                intent.putExtras( bundle );
                mContext.startActivity( intent );
                // Hides the keyboard after the detail screen is started.
                Utils.hideKeyboard( mContext );
            } );
        }


        public void bindItem(Object object) {
            mBinding.setVariable(BR.staff, object);
            mBinding.executePendingBindings();
        }


    }
}
