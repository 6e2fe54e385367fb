package mobile.en.com.educationalnetworksmobile.modules.photoalbum;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.adapters.PhotoAlbumListAdapterNew;
import mobile.en.com.educationalnetworksmobile.helpers.PhotoAlbumHelper;
import mobile.en.com.educationalnetworksmobile.utils.ApiErrorHandler;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.photoalbum.PhotoAlbumModel;
import mobile.en.com.models.photoalbum.SubAlbum;

/**
 * The albums inside one folder ("album_rec_id") as a list of tiles (photos_item_new); a tile of a
 * folder pushes another of these fragments, a tile of an album opens its photos.
 */
public class PhotoAlbumListFragmentNew extends Fragment implements PhotoAlbumHelper.OnPhotoAlbumResponseReceived {
    private RecyclerView mRecyclerView;
    private RelativeLayout mEmptyView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private TextView toolbarTitle;
    private PhotoAlbumListAdapterNew mPhotoAlbumListAdapter;
    private PhotoAlbumHelper mPhotoAlbumHelper;
    private String mAlbumRecId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_photo_album_list, container, false);
        mRecyclerView = view.findViewById(R.id.photo_album_list);
        mEmptyView = view.findViewById(R.id.included_error_layout);
        mSwipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout);
        mSwipeRefreshLayout.setEnabled(false);
        mSwipeRefreshLayout.setOnRefreshListener(this::photoalbumapicall);
        mPhotoAlbumHelper = new PhotoAlbumHelper(getActivity());
        mAlbumRecId = getArguments().getString("album_rec_id");

        toolbarTitle = getActivity().findViewById(R.id.toolbar_title);
        if (toolbarTitle != null) {
            toolbarTitle.setText(getArguments().getString("actionbar_title"));
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mPhotoAlbumListAdapter = new PhotoAlbumListAdapterNew(new ArrayList<SubAlbum>(), getActivity(), mRecyclerView,
                getArguments().getBoolean("is_from_departments"));
        mPhotoAlbumListAdapter.setCurrentToolbarTitle(getArguments().getString("actionbar_title"));
        mRecyclerView.setAdapter(mPhotoAlbumListAdapter);
        mPhotoAlbumHelper.getPhotoAlbum(this, mRecyclerView, mEmptyView, null, mAlbumRecId, true, mSwipeRefreshLayout);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (toolbarTitle != null) {
            toolbarTitle.setText(getArguments().getString("current_screen_title"));
        }
    }

    @Override
    public void onPhotoAlbumResponseReceived(PhotoAlbumModel photoAlbumModel) {
        if (getActivity() == null || !isAdded()) {
            return;
        }
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setRefreshing(false);
        if (photoAlbumModel.getError() == null && photoAlbumModel.getSubAlbums() != null && !photoAlbumModel.getSubAlbums().isEmpty()) {
            ViewUtils.hideTheViews(mEmptyView);
            ViewUtils.showTheViews(mRecyclerView);
            mPhotoAlbumListAdapter.setList(photoAlbumModel.getSubAlbums());
        } else if (photoAlbumModel.getError() != null && photoAlbumModel.getError().getCode() != null) {
            ApiErrorHandler.showError(getActivity(), photoAlbumModel.getError(), mRecyclerView, mEmptyView, true, false);
        } else {
            showNoAlbums();
        }
    }

    @Override
    public void onFailure() {
        if (getActivity() != null && isAdded()) {
            DialogUtils.hideProgressDialog();
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setRefreshing(false);
            showNoAlbums();
        }
    }

    private void showNoAlbums() {
        Utils.setErrorView(mRecyclerView, mEmptyView, getActivity(), ContextCompat.getDrawable(getActivity(), R.drawable.ic_photos_icon),
                getString(R.string.no_album), getString(R.string.come_back_later), "", true);
    }

    /**
     * Loads the folder's albums again without the progress dialog.
     */
    public void photoalbumapicall() {
        mPhotoAlbumHelper.getPhotoAlbum(this, mRecyclerView, mEmptyView, null, mAlbumRecId, false, mSwipeRefreshLayout);
    }
}
