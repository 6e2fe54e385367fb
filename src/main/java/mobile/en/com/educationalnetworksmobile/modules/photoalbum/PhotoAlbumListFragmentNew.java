/*
 * Reuses all of PhotoAlbumListFragment's loading, title and error handling, and changes only how
 * albums are shown. Its setUpList builds a vertical list backed by PhotoAlbumListAdapterNew, and
 * its showAlbums fills that adapter.
 */
package mobile.en.com.educationalnetworksmobile.modules.photoalbum;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import mobile.en.com.educationalnetworksmobile.adapters.PhotoAlbumListAdapterNew;
import mobile.en.com.models.photoalbum.SubAlbum;

/**
 * The albums inside one folder ("album_rec_id") as a list of tiles (photos_item_new); a tile of a
 * folder pushes another of these fragments, a tile of an album opens its photos.
 */
public class PhotoAlbumListFragmentNew extends PhotoAlbumListFragment {
    /**
     * Shadows the parent's private adapter field. The parent's field stays null, which works
     * because the parent only touches it in setUpList and showAlbums, and both are overridden
     * here.
     */
    private PhotoAlbumListAdapterNew mPhotoAlbumListAdapter;

    @Override
    protected void setUpList(RecyclerView recyclerView, boolean isFromDepartments, String title) {
        // The parent's setUpList is not called, so there is no card size, and the refresh spinner
        // keeps its default colours.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mPhotoAlbumListAdapter = new PhotoAlbumListAdapterNew(new ArrayList<SubAlbum>(), getActivity(), recyclerView, isFromDepartments);
        mPhotoAlbumListAdapter.setCurrentToolbarTitle(title);
        recyclerView.setAdapter(mPhotoAlbumListAdapter);
    }

    @Override
    protected void showAlbums(List<SubAlbum> albums) {
        mPhotoAlbumListAdapter.setList(albums);
    }
}
