/*
 * Shows a list of SubAlbum entries in a RecyclerView, binding each to the photos_item_new layout
 * through the photoalbum data-binding variable, and turns a tap into navigation. onBindViewHolder
 * stores the bound album on its holder, and the one click listener each holder creates reads that
 * album at tap time. An album with a cover opens PhotoAlbumActivity, while one without a cover
 * pushes a new PhotoAlbumListFragmentNew for that album onto the content frame. The list given to
 * the constructor is kept and edited in place by setList and addItem.
 */
package mobile.en.com.educationalnetworksmobile.adapters;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import mobile.en.com.educationalnetworksmobile.BR;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.modules.photoalbum.PhotoAlbumActivity;
import mobile.en.com.educationalnetworksmobile.modules.photoalbum.PhotoAlbumListFragmentNew;
import mobile.en.com.models.photoalbum.SubAlbum;

public class PhotoAlbumListAdapterNew extends RecyclerView.Adapter<PhotoAlbumListAdapterNew.PhotoAlbumListHolder> {

    /**
     * Held by reference, so it must be mutable for setList and addItem, and the caller's list sees
     * their edits.
     */
    private final List<SubAlbum> mPhotoAlbumList;
    private LayoutInflater mLayoutInflater;
    /**
     * Must be a FragmentActivity whenever an album without a cover is tapped, because the click
     * listener casts it to reach the fragment manager.
     */
    Activity mContext;
    private String currentToolBarTitle;
    private boolean mIsFromDepartments;


    public PhotoAlbumListAdapterNew(List<SubAlbum> photoAlbums, Activity context, RecyclerView recyclerView, boolean isFromDepartments) {
        mPhotoAlbumList = photoAlbums;
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        this.mIsFromDepartments = isFromDepartments;
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager mLinearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        }
    }

    @Override
    public PhotoAlbumListAdapterNew.PhotoAlbumListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final ViewDataBinding binding =
                DataBindingUtil.inflate(mLayoutInflater, R.layout.photos_item_new, parent, false);

        return new PhotoAlbumListHolder(binding);
    }

    @Override
    public void onBindViewHolder(final PhotoAlbumListAdapterNew.PhotoAlbumListHolder viewHolder, final int position) {
        // The album is kept on the holder because the listener is made once per holder, while the
        // holder is rebound to other positions as rows scroll.
        final SubAlbum photoAlbum = mPhotoAlbumList.get(position);
        viewHolder.mBinding.setVariable(BR.photoalbum, photoAlbum);
        viewHolder.album = photoAlbum;

    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows.
        if (mPhotoAlbumList != null) {
            return mPhotoAlbumList.size();
        }
        return 0;
    }

    public void setList(List<SubAlbum> photoAlbums) {
        // Clearing first means that passing this adapter's own list leaves it empty; otherwise the
        // rows become photoAlbums' current contents and every row is rebound.
        mPhotoAlbumList.clear();
        mPhotoAlbumList.addAll(photoAlbums);
        notifyDataSetChanged();
    }

    public void addItem(SubAlbum photoAlbum) {
        // The album goes to the end, but notifyDataSetChanged rebinds every row rather than one
        // inserted row.
        mPhotoAlbumList.add(photoAlbum);
        notifyDataSetChanged();
    }

    public void setCurrentToolbarTitle(String stringExtra) {
        this.currentToolBarTitle = stringExtra;

    }

    protected class PhotoAlbumListHolder extends RecyclerView.ViewHolder {

        public SubAlbum album;
        /**
         * Stores a reference of the data-binding Views in the inflated XML
         */
        private final ViewDataBinding mBinding;
        private final ImageView imageClickableView;

        protected PhotoAlbumListHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
            View.OnClickListener eventClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The cover alone picks the target: non-null opens PhotoAlbumActivity with the
                    // album's id and name, and null opens another album list for the same id, with
                    // empty titles, inside this activity.
                    if (album.getAlbumCover() != null){
                        Intent intent = new Intent(mContext, PhotoAlbumActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("album_rec_id", album.getAlbumRECID());
                        bundle.putString("album_title", album.getAlbumName());
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);
                    } else {
                        PhotoAlbumListFragmentNew palfn = new PhotoAlbumListFragmentNew();
                        Bundle args = new Bundle();
                        args.putString("album_rec_id", album.getAlbumRECID());
                        args.putString("actionbar_title", "");
                        args.putString("current_screen_title", "");

                        palfn.setArguments(args);
                        FragmentManager fragmentManager;
                        boolean isNewsFrag = mIsFromDepartments;
                        if (isNewsFrag) {
                            // The cast throws ClassCastException if the adapter was built with an
                            // Activity that is not a FragmentActivity.
                            fragmentManager = ((FragmentActivity) mContext).getSupportFragmentManager();
                        } else {
                            fragmentManager = ((FragmentActivity) mContext).getSupportFragmentManager();
                        }

                        // add, not replace, keeps the current fragment under the new one, and
                        // addToBackStack lets Back pop it using the last two animations.
                        fragmentManager.beginTransaction()
                                .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
                                .add(R.id.content_frame, palfn)
                                .addToBackStack("PHOTO_ALBUM")
                                .commit();
                    }
                }

            };
            final View mainBinding = binding.getRoot();
            // The clickable image area is optional in the layout; when present it gets the same
            // listener, so a tap there navigates like a tap on the row.
            imageClickableView = binding.getRoot().findViewById(R.id.img_clickable_area);

            mainBinding.setOnClickListener(eventClickListener);
            if (imageClickableView != null)
                imageClickableView.setOnClickListener(eventClickListener);
        }

        /**
         * Unlike onBindViewHolder, this calls executePendingBindings, so the views show the new
         * value at once instead of on the next frame.
         */
        public void bindItem(Object object) {
            mBinding.setVariable(BR.photoalbum, object);
            mBinding.executePendingBindings();
        }

    }


}
