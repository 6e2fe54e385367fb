/*
 * Lists photo sub-albums as square cards, inflating a list or grid layout according to isGrid and
 * binding each SubAlbum through data binding. animateTo turns the current list into a new one with
 * separate remove, insert and move notices, so RecyclerView can animate each change. A tap logs an
 * analytics hit. For an album that holds photos or sub-albums, the tap then opens
 * PhotoAlbumActivity when the album has a cover, or stacks a nested PhotoAlbumListFragment when it
 * has none. The current toolbar title, set through setCurrentToolbarTitle, is passed to that
 * fragment.
 */
package mobile.en.com.educationalnetworksmobile.adapters;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import mobile.en.com.educationalnetworksmobile.BR;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.modules.photoalbum.PhotoAlbumActivity;
import mobile.en.com.educationalnetworksmobile.modules.photoalbum.PhotoAlbumListFragment;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;
import mobile.en.com.educationalnetworksmobile.utils.DataBuilder;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.models.photoalbum.SubAlbum;

/**
 * PhotoAlbumListAdapter class is used to show the Photo Album views
 */

public class PhotoAlbumListAdapter extends RecyclerView.Adapter<PhotoAlbumListAdapter.PhotoAlbumListHolder> {

    Activity mContext;
    /**
     * Toolbar title from the constructor, sent as the analytics label for taps.
     */
    String ModuleTitle;
    private final List<SubAlbum> mPhotoAlbumList;
    private LayoutInflater mLayoutInflater;
    private boolean mIsFromDepartments;

    private String currentToolBarTitle;
    /**
     * Width and height in pixels for every album card. It starts at 80dp converted for this
     * context and can be changed through setCardSize.
     */
    private int cardSize;
    /**
     * onCreateViewHolder is the only place this picks a layout, so setGrid affects holders created
     * afterwards and not rows already on screen.
     */
    private boolean isGrid;

    public PhotoAlbumListAdapter(List<SubAlbum> photoAlbumList, Activity context, RecyclerView recyclerView, boolean isFromDepartments, boolean isGrid, String mToolbarTitleString) {

        mPhotoAlbumList = photoAlbumList;
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        mIsFromDepartments = isFromDepartments;
        ModuleTitle = mToolbarTitleString;
        LinearLayoutManager layoutManager;
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        }
        cardSize = DataBindingUtils.dpToPx(80, context);
        this.isGrid = isGrid;
    }

    @Override
    public PhotoAlbumListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding;
        if (!isGrid) {
            binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.photo_album_item, parent, false);
        } else {
            binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.photo_album_item_whitetheme, parent, false);
        }

        return new PhotoAlbumListHolder(binding);
    }

    @Override
    public void onBindViewHolder(PhotoAlbumListHolder holder, final int position) {
        final SubAlbum album = mPhotoAlbumList.get(position);
        // Binding variable id BR.photoalbum must match the id generated for the album variable in both item
        // layouts; bindItem uses the same id.
        holder.mBinding.setVariable(BR.photoalbum, album);
        // The size is applied again on every bind, so a new value from setCardSize shows up as
        // rows are rebound. setCardSize itself sends no notification.
        ViewGroup.LayoutParams layoutParams = holder.cardView.getLayoutParams();
        layoutParams.width = cardSize;
        layoutParams.height = cardSize;
        holder.cardView.setLayoutParams(layoutParams);
        holder.album = album;
    }

    @Override
    public int getItemCount() {
        return (null != mPhotoAlbumList ? mPhotoAlbumList.size() : 0);
    }

    public void setCardSize(int cardSize) {
        this.cardSize = cardSize;
    }

    public boolean isGrid() {
        return isGrid;
    }

    public void setGrid(boolean grid) {
        isGrid = grid;
    }

    /**
     * The order matters: removals run first, so additions and moves work on a list that holds only
     * surviving items. For current [A,B,C] and new [C,A,D], B is removed giving [A,C], D is
     * inserted at 2 giving [A,C,D], and A moves from 0 to 1 giving [C,A,D].
     */
    public void animateTo(List<SubAlbum> subAlbumList) {
        applyAndAnimateRemovals(subAlbumList);
        applyAndAnimateAdditions(subAlbumList);
        applyAndAnimateMovedItems(subAlbumList);
    }

    /**
     * Appends and redraws everything, whereas addItem(int, SubAlbum) sends a single insert notice.
     */
    public void addItem(SubAlbum subAlbum) {
        mPhotoAlbumList.add(subAlbum);
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list, so changes made through it bypass the notify calls.
     */
    public List<SubAlbum> getList() {
        return mPhotoAlbumList;
    }

    /**
     * Clears and refills the same list object the constructor received, so the caller's list
     * changes too.
     */
    public void setList(List<SubAlbum> photoAlbumList) {
        mPhotoAlbumList.clear();
        mPhotoAlbumList.addAll(photoAlbumList);
        notifyDataSetChanged();
    }

    private void applyAndAnimateRemovals(List<SubAlbum> newModels) {
        // Walks from the end so that removing index i leaves the indices still to be visited
        // unchanged. contains relies on SubAlbum.equals.
        for (int i = mPhotoAlbumList.size() - 1; i >= 0; i--) {
            final SubAlbum model = mPhotoAlbumList.get(i);
            if (!newModels.contains(model)) {
                removeItem(i);
            }
        }
    }

    private void applyAndAnimateAdditions(List<SubAlbum> newModels) {
        // After removals, and with no duplicates, the list holds every model of newModels that
        // comes before index i. Its size is therefore at least i, so add at i stays in range.
        for (int i = 0, count = newModels.size(); i < count; i++) {
            final SubAlbum model = newModels.get(i);
            if (!mPhotoAlbumList.contains(model)) {
                addItem(i, model);
            }
        }
    }

    private void applyAndAnimateMovedItems(List<SubAlbum> newModels) {
        // Goes from the last target position downward, and moves only items whose current index
        // differs from their target.
        for (int toPosition = newModels.size() - 1; toPosition >= 0; toPosition--) {
            final SubAlbum model = newModels.get(toPosition);
            final int fromPosition = mPhotoAlbumList.indexOf(model);
            if (fromPosition >= 0 && fromPosition != toPosition) {
                moveItem(fromPosition, toPosition);
            }
        }
    }

    public SubAlbum removeItem(int position) {
        final SubAlbum subAlbum = mPhotoAlbumList.remove(position);
        notifyItemRemoved(position);
        return subAlbum;
    }

    public void addItem(int position, SubAlbum model) {
        mPhotoAlbumList.add(position, model);
        notifyItemInserted(position);
    }

    /**
     * Removes, then inserts at the target index. notifyItemMoved gets the same pair of positions,
     * so the animation matches the change to the list.
     */
    public void moveItem(int fromPosition, int toPosition) {
        final SubAlbum subAlbum = mPhotoAlbumList.remove(fromPosition);
        mPhotoAlbumList.add(toPosition, subAlbum);
        notifyItemMoved(fromPosition, toPosition);
    }

    /**
     * Keeps the binding, the card view found once at creation, and the SubAlbum last bound, which
     * the click listener reads.
     */
    protected class PhotoAlbumListHolder extends RecyclerView.ViewHolder {

        private final ViewDataBinding mBinding;
        public SubAlbum album;

        private CardView cardView;

        protected PhotoAlbumListHolder(final ViewDataBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;

            View view = binding.getRoot();
            cardView = (CardView) view.findViewById(R.id.album_container);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The analytics hit is recorded for every tap, before the check for photos or
                    // sub-albums.
                    Utils.googleAnalyticsHitsUpdate(mContext,"list_select",ModuleTitle,album.getAlbumName());
                    // An album with no photos and no sub-albums does nothing beyond the analytics
                    // hit.
                    if (album.getNumPhotos() > 0 || album.getNumSubAlbums() > 0) {
                        // With a cover, the album opens in PhotoAlbumActivity. Without one, a
                        // nested PhotoAlbumListFragment shows it.
                        if (album.getAlbumCover() != null) {
                            // clear existing photo album data
                            DataBuilder.getInstance().setPhotoAlbum(null);
                            Intent intent = new Intent(mContext, PhotoAlbumActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("album_rec_id", album.getAlbumRECID());
                            bundle.putString("album_title", album.getAlbumName());
                            intent.putExtras(bundle);
                            mContext.startActivity(intent);
                        } else {
                            // This branch clears both cached album values and sets
                            // Constants.INSIDE_PHOTO_ALBUM before the nested list is created.
                            DataBuilder.getInstance().setPhotoAlbum(null);
                            DataBuilder.getInstance().setPhotoAlbumMain(null);
                            Constants.INSIDE_PHOTO_ALBUM = true;
                            PhotoAlbumListFragment photoAlbumListFragment = new PhotoAlbumListFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("album_rec_id", album.getAlbumRECID());
                            // Takes the title from the album bound to this holder.
                            bundle.putString("actionbar_title", album.getAlbumName());
                            // Null if setCurrentToolbarTitle was never called.
                            bundle.putString("current_screen_title", currentToolBarTitle);

                            photoAlbumListFragment.setArguments(bundle);
                            // The cast below needs the activity to be a FragmentActivity. add
                            // keeps the current fragment beneath the new one, and the PHOTO_ALBUM
                            // back stack entry lets Back pop it with the reverse animations.
                            boolean isFromDepartments = mIsFromDepartments;
                            ((FragmentActivity) mContext).getSupportFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left,
                                            R.anim.exit_to_right)
                                    .add(R.id.content_frame, photoAlbumListFragment).addToBackStack("PHOTO_ALBUM").commit();
                        }
                    }

                }
            });
        }

        /**
         * Sets the same variable as onBindViewHolder, but also runs the pending bindings at once
         * instead of at the next frame.
         */
        public void bindItem(Object obj) {
            mBinding.setVariable(BR.photoalbum, obj);
            mBinding.executePendingBindings();
        }
    }

    /**
     * Stores the title that is passed as current_screen_title to nested album fragments.
     */
    public void setCurrentToolbarTitle(String currentToolBarTitle) {
        this.currentToolBarTitle = currentToolBarTitle;
    }
}
