/*
 * Loads one album through PhotoAlbumHelper and shows its photos in a three-column grid. onCreate
 * reads the extras, sets up the toolbar and grid, and asks the helper for the album. The helper
 * answers through onPhotoAlbumResponseReceived or onFailure, which fill mPhotos and refresh the
 * adapter, or show the empty or error view. The adapter and showPhoto both read mPhotos, so a grid
 * position is also an index into the URL list sent to the full-screen viewer. Pull to refresh
 * stays off until the first answer or failure arrives.
 */
package mobile.en.com.educationalnetworksmobile.modules.photoalbum;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.BaseActivity;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.helpers.PhotoAlbumHelper;
import mobile.en.com.educationalnetworksmobile.modules.PhotoDetailActivity;
import mobile.en.com.educationalnetworksmobile.utils.ApiErrorHandler;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.photoalbum.Photo;
import mobile.en.com.models.photoalbum.PhotoAlbumModel;
import mobile.en.com.educationalnetworksmobile.widgets.AppWidget;

/**
 * The photos of one album ("album_rec_id", titled "album_title") as a grid of thumbnails; a tap
 * shows the album's photos full screen in PhotoDetailActivity, starting at the one tapped. Started
 * from album lists, the dashboard photo card and the widget (which adds "FROM" and its domain).
 */
public class PhotoAlbumActivity extends BaseActivity implements PhotoAlbumHelper.OnPhotoAlbumResponseReceived {
    /**
     * Thumbnails per grid row.
     */
    private static final int COLUMNS = 3;

    private RecyclerView mRecyclerView;
    private RelativeLayout mEmptyView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private TextView mToolbarTitle;
    private PhotoAlbumHelper mPhotoAlbumHelper;
    private String mAlbumRecId;
    /**
     * The adapter and showPhoto share this one list. Responses clear and refill it rather than
     * replacing it, so the adapter keeps reading the current contents.
     */
    private final List<Photo> mPhotos = new ArrayList<>();

    @Override
    protected void attachBaseContext(Context newBase) {
        // ViewPump wraps the base context so it can intercept every view this activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme and font style go on before super.onCreate and setContentView, so the inflated
        // layout picks them up.
        ViewUtils.setAppTheme(this, Constants.CURRENT_THEME);
        getTheme().applyStyle(EdunetPreferences.getInstance(this).getFontStyle().getResId(), true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_album);

        // Extras are read without a null check, so every launcher must pass at least
        // "album_rec_id".
        Bundle bundle = getIntent().getExtras();
        // The widget names the school whose album this is.
        if (bundle.containsKey("FROM")) {
            // Constants.URL_DOMAIN is a static field, so this new domain is what every later
            // reader of it sees, not just this screen.
            Constants.URL_DOMAIN = bundle.getString(AppWidget.HEADER_URL);
        }
        mAlbumRecId = bundle.getString("album_rec_id");

        Toolbar toolbar = findViewById(R.id.toolbar_photo_album);
        mToolbarTitle = findViewById(R.id.toolbar_title);
        // The toolbar's own title is blanked; the album name goes in the separate toolbar_title
        // view instead.
        toolbar.setTitle("");
        mToolbarTitle.setText(bundle.getString("album_title"));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(v -> finish());
        // The analytics screen name is whatever title the extras gave, which may be empty.
        NavigationActivity.screenGoogleAnalystics(this, mToolbarTitle.getText().toString());

        mRecyclerView = findViewById(R.id.photos_grid);
        mEmptyView = findViewById(R.id.included_error_layout);
        mSwipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        // Kept off until onPhotoAlbumResponseReceived or onFailure turns it on, so a pull cannot
        // start while the first load runs.
        mSwipeRefreshLayout.setEnabled(false);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, COLUMNS));
        mRecyclerView.setAdapter(new PhotosAdapter());
        mPhotoAlbumHelper = new PhotoAlbumHelper(this);
        // A refresh passes false where the first load passes true; onFailure hides a progress
        // dialog for that first load. The directory is null because this screen loads by album id
        // alone.
        mSwipeRefreshLayout.setOnRefreshListener(() -> mPhotoAlbumHelper.getPhotoAlbum(this, mRecyclerView, mEmptyView, null, mAlbumRecId, false, mSwipeRefreshLayout));
        mPhotoAlbumHelper.getPhotoAlbum(this, mRecyclerView, mEmptyView, null, mAlbumRecId, true, mSwipeRefreshLayout);
    }

    @Override
    public void onPhotoAlbumResponseReceived(PhotoAlbumModel photoAlbumModel) {
        // Every outcome re-enables the gesture and stops the spinner, so the user can retry after
        // an error too.
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setRefreshing(false);
        // There are three outcomes. Photos with no error fill the grid. An error that carries a
        // code goes to ApiErrorHandler. Anything else shows the no-photos view: null or empty
        // photos, or an error without a code.
        if (photoAlbumModel.getError() == null && photoAlbumModel.getPhotos() != null && !photoAlbumModel.getPhotos().isEmpty()) {
            // The response's album name is used only when the extras left the toolbar title empty.
            if (mToolbarTitle.getText().length() == 0) {
                mToolbarTitle.setText(photoAlbumModel.getAlbumName());
            }
            ViewUtils.hideTheViews(mEmptyView);
            ViewUtils.showTheViews(mRecyclerView);
            mPhotos.clear();
            mPhotos.addAll(photoAlbumModel.getPhotos());
            mRecyclerView.getAdapter().notifyDataSetChanged();
        } else if (photoAlbumModel.getError() != null && photoAlbumModel.getError().getCode() != null) {
            ApiErrorHandler.showError(this, photoAlbumModel.getError(), mRecyclerView, mEmptyView, true, false);
        } else {
            showNoPhotos();
        }
    }

    @Override
    public void onFailure() {
        // Also closes a progress dialog that the first load may have opened.
        DialogUtils.hideProgressDialog();
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setRefreshing(false);
        showNoPhotos();
    }

    /**
     * Hides the grid and shows the shared error layout with the photo icon and the "no photos"
     * texts.
     */
    private void showNoPhotos() {
        Utils.setErrorView(mRecyclerView, mEmptyView, this, ContextCompat.getDrawable(this, R.drawable.ic_photos_icon),
                getString(R.string.no_photos_count), getString(R.string.come_back_later), "", true);
    }

    /** Opens the album's photos full screen at the given one. */
    private void showPhoto(int position) {
        // URLs are built in mPhotos order, so CURRENT_SELECTION, a grid position, points at the
        // tapped photo. The viewer gets full photo locations, not thumbnails.
        ArrayList<String> urls = new ArrayList<>();
        for (Photo photo : mPhotos) {
            urls.add(DataBindingUtils.getURL(photo.getPhotoLocation()));
        }
        Intent intent = new Intent(this, PhotoDetailActivity.class);
        intent.putStringArrayListExtra("IMAGE_URLS", urls);
        intent.putExtra("CURRENT_SELECTION", position);
        intent.putExtra("from", "album");
        startActivity(intent);
    }

    /**
     * getItemCount and onBindViewHolder read mPhotos directly, so notifyDataSetChanged after a
     * refill is all the adapter needs.
     */
    private class PhotosAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_album_photo, parent, false);
            // A bare anonymous holder is enough because onBindViewHolder looks up the image view
            // by id each time.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
            Photo photo = mPhotos.get(position);
            // A photo without a thumbnail location shows its full-size photo in the cell instead.
            String thumbnail = photo.getThumbnailLocation() != null ? photo.getThumbnailLocation() : photo.getPhotoLocation();
            ImageView image = holder.itemView.findViewById(R.id.img_album_photo);
            Glide.with(PhotoAlbumActivity.this).load(DataBindingUtils.getURL(thumbnail))
                    .apply(new RequestOptions().centerCrop().placeholder(R.drawable.image_placeholder_square))
                    .into(image);
            // The position is read when the click happens, not captured at bind time, so it
            // follows the holder if rows have moved since binding.
            holder.itemView.setOnClickListener(v -> showPhoto(holder.getAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return mPhotos.size();
        }
    }
}
