/*
 * Lists albums and folders fetched through PhotoAlbumHelper. onCreateView works out which albums
 * to ask for from the arguments and sets the activity's toolbar title. It then calls setUpList to
 * build the list and starts the first load. Answers come back through onPhotoAlbumResponseReceived
 * or onFailure and go to showAlbums or to the empty and error view. setUpList and showAlbums are
 * the two hooks a subclass overrides; loading, refresh and error handling stay here. The
 * activity's toolbar title is changed on entry and set back in onDestroyView.
 */
package mobile.en.com.educationalnetworksmobile.modules.photoalbum;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.adapters.PhotoAlbumListAdapter;
import mobile.en.com.educationalnetworksmobile.helpers.PhotoAlbumHelper;
import mobile.en.com.educationalnetworksmobile.utils.ApiErrorHandler;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.photoalbum.PhotoAlbumModel;
import mobile.en.com.models.photoalbum.SubAlbum;
import mobile.en.com.models.schoolverification.HomescreenItem;

/**
 * Lists photo albums and folders as a two-column grid: the school's albums (home-screen module),
 * a department's or class's albums ("is_from_departments", under "directory_path" + "rec_id"), or
 * the albums inside one folder ("album_rec_id"). A folder tap pushes another of these fragments.
 * PhotoAlbumListFragmentNew differs only in its list (setUpList, showAlbums).
 */
public class PhotoAlbumListFragment extends Fragment implements PhotoAlbumHelper.OnPhotoAlbumResponseReceived {
    /**
     * Album cards per grid row. setUpList also uses this to work out card width.
     */
    private static final int COLUMNS = 2;

    private RecyclerView mRecyclerView;
    private RelativeLayout mEmptyView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private TextView toolbarTitle;
    private PhotoAlbumListAdapter mPhotoAlbumListAdapter;
    private PhotoAlbumHelper mPhotoAlbumHelper;
    private String mToolbarTitleString;
    /**
     * Null unless opened from a department. It is sent with every load, next to mAlbumRecId.
     */
    private String mDirectory;
    /**
     * Null for the home-screen and department lists. Set when listing one folder's albums.
     */
    private String mAlbumRecId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_photo_album_list, container, false);
        mRecyclerView = view.findViewById(R.id.photo_album_list);
        mEmptyView = view.findViewById(R.id.included_error_layout);
        mSwipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout);
        // Enabled once the first answer (or failure) arrives.
        mSwipeRefreshLayout.setEnabled(false);
        // The lambda reads mPhotoAlbumHelper when a refresh fires, not now. Refresh stays disabled
        // until a response arrives, and the helper is assigned on the next line, so it exists by
        // then.
        mSwipeRefreshLayout.setOnRefreshListener(() -> mPhotoAlbumHelper.getPhotoAlbum(this, mRecyclerView, mEmptyView, mDirectory, mAlbumRecId, false, mSwipeRefreshLayout));
        mPhotoAlbumHelper = new PhotoAlbumHelper(getActivity());

        Bundle args = getArguments();
        // Departments win even when an album id is also present. Next comes an album id. With
        // neither, "homescreen_module" must hold a HomescreenItem, because its title is read
        // without a null check.
        boolean isFromDepartments = args.getBoolean("is_from_departments");
        mAlbumRecId = args.getString("album_rec_id");
        if (isFromDepartments) {
            mToolbarTitleString = args.getString("actionbar_title");
            // The path is plain concatenation: "directory_path" "groups/" with "rec_id" "42" gives
            // "groups/42".
            mDirectory = args.getString("directory_path") + args.getString("rec_id");
        } else if (mAlbumRecId != null) {
            mToolbarTitleString = args.getString("actionbar_title");
        } else {
            HomescreenItem homescreenItem = args.getParcelable("homescreen_module");
            mToolbarTitleString = homescreenItem.getTitle();
        }
        // The title view belongs to the host activity and may be missing. The title still goes to
        // analytics in that case.
        toolbarTitle = getActivity().findViewById(R.id.toolbar_title);
        if (toolbarTitle != null) {
            toolbarTitle.setText(mToolbarTitleString);
        }
        NavigationActivity.screenGoogleAnalystics(getActivity(), mToolbarTitleString);

        // The adapter is built before the first load so that an answer always finds a list to
        // fill.
        setUpList(mRecyclerView, isFromDepartments, mToolbarTitleString);

        mPhotoAlbumHelper.getPhotoAlbum(this, mRecyclerView, mEmptyView, mDirectory, mAlbumRecId, true, mSwipeRefreshLayout);
        return view;
    }

    protected void setUpList(RecyclerView recyclerView, boolean isFromDepartments, String title) {
        // The refresh spinner takes the theme's colorPrimary.
        mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getActivity(), ViewUtils.getThemeColors(getActivity().getTheme(), R.attr.colorPrimary)));
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), COLUMNS));
        // The card size below divides the whole screen width from system metrics, not the list's
        // width. On a 1080 px screen where dpToPx(16) gives 32 px, each card is 1080 / 2 − 32 =
        // 508 px.
        mPhotoAlbumListAdapter = new PhotoAlbumListAdapter(new ArrayList<SubAlbum>(), getActivity(), recyclerView,
                isFromDepartments, true, title);
        // Square cards that fill one column, less the 8dp margins either side.
        mPhotoAlbumListAdapter.setCardSize(Resources.getSystem().getDisplayMetrics().widthPixels / COLUMNS
                - DataBindingUtils.dpToPx(16, getActivity()));
        mPhotoAlbumListAdapter.setCurrentToolbarTitle(title);
        recyclerView.setAdapter(mPhotoAlbumListAdapter);
    }

    /**
     * Hook for subclasses: hands a non-empty list of albums to whichever adapter setUpList
     * created.
     */
    protected void showAlbums(List<SubAlbum> albums) {
        mPhotoAlbumListAdapter.setList(albums);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The toolbar belongs to the activity; give it back the title of the screen below.
        if (toolbarTitle != null) {
            // "current_screen_title" comes from whoever pushed this fragment. Without it, the
            // title is set to null.
            toolbarTitle.setText(getArguments().getString("current_screen_title"));
        }
    }

    @Override
    public void onPhotoAlbumResponseReceived(PhotoAlbumModel photoAlbumModel) {
        // An answer can arrive after the fragment has left its activity. The view updates and
        // getString calls below need it attached.
        if (getActivity() == null || !isAdded()) {
            return;
        }
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setRefreshing(false);
        // Same three outcomes as the photo grid: albums, an error with a code, or the no-albums
        // view.
        if (photoAlbumModel.getError() == null && photoAlbumModel.getSubAlbums() != null && !photoAlbumModel.getSubAlbums().isEmpty()) {
            ViewUtils.hideTheViews(mEmptyView);
            ViewUtils.showTheViews(mRecyclerView);
            showAlbums(photoAlbumModel.getSubAlbums());
        } else if (photoAlbumModel.getError() != null && photoAlbumModel.getError().getCode() != null) {
            ApiErrorHandler.showError(getActivity(), photoAlbumModel.getError(), mRecyclerView, mEmptyView, true, false);
        } else {
            showNoAlbums();
        }
    }

    @Override
    public void onFailure() {
        // Ignored once detached, for the same reason as the check in onPhotoAlbumResponseReceived.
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
     * Loads the albums again without the progress dialog (the error view's pull to refresh).
     */
    public void photoalbumapicall() {
        // Uses the same arguments as the pull-to-refresh listener, including false for the dialog
        // flag.
        mPhotoAlbumHelper.getPhotoAlbum(this, mRecyclerView, mEmptyView, mDirectory, mAlbumRecId, false, mSwipeRefreshLayout);
    }
}
