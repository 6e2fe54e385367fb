/*
 * Shows the details of one event and lets the user share it or put it in the device calendar. The
 * details come from the DataBuilder cache, or from a request made through EventDetailsHelper,
 * whose answer arrives in onEventDetailResponseReceived. loadEventDetails then picks a layout in
 * decideAndSetLayout: the collapsible layout with a wide banner when an image is wider than 60% of
 * the screen, and the plain layout otherwise. Either setup method rebinds every view field, so
 * views can only be filled after the layout is picked. After that the method fills in location,
 * description, the image grid, attachments and the calendar button. The static imagesCount and
 * bannerImagePath carry image state from the layout choice to the grid and across instances.
 */
package mobile.en.com.educationalnetworksmobile.modules.events;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.CalendarContract;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import io.github.inflationx.calligraphy3.CalligraphyUtils;
import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.BaseActivity;
import mobile.en.com.educationalnetworksmobile.adapters.ImageListAdapter;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.databinding.ActivityEventDetailsLayoutCollapsibleWhitethemeBinding;
import mobile.en.com.educationalnetworksmobile.databinding.ActivityEventDetailsLayoutWhitethemeBinding;
import mobile.en.com.educationalnetworksmobile.helpers.EventDetailsHelper;
import mobile.en.com.educationalnetworksmobile.helpers.NetworkUtil;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.modules.AttachmentsActivity;
import mobile.en.com.educationalnetworksmobile.modules.PhotoDetailActivity;
import mobile.en.com.educationalnetworksmobile.modules.webview.WebViewActivity;
import mobile.en.com.educationalnetworksmobile.utils.ApiErrorHandler;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;
import mobile.en.com.educationalnetworksmobile.utils.DataBuilder;
import mobile.en.com.educationalnetworksmobile.utils.DateUtils;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.StringUtils;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.ImagesInfo;
import mobile.en.com.models.events.Event;
import mobile.en.com.models.events.EventCalendar;
import mobile.en.com.models.events.EventDetails;
import mobile.en.com.models.schoolverification.HomescreenItem;

/**
 * Class for holding the event details
 *
 */

public class EventsActivityDesignWhite extends BaseActivity implements EventDetailsHelper.OnEventDetailsResponseReceived {

    /**
     * Images for the grid. Each setup method replaces it with an empty list, and addListofImages
     * then fills it and rewrites each path into an absolute URL.
     */
    public ArrayList<ImagesInfo> mAlbumPhotos = new ArrayList<>();
    /**
     * Path of the banner in full-screen mode. addListofImages compares each image path with it to
     * keep the banner out of the grid. Because it is static, its value outlives this activity
     * instance.
     */
    private static String bannerImagePath;
    /**
     * textTitle, textDate, textLocation and textLink are assigned only by setUpForFullScreen.
     * mTextViewLink and title are reassigned on every layout setup.
     */
    TextView mTextViewLink, textTitle, textDate, textSummery, textAttachments, textLocation, title, textLink;
    WebView mwebview;
    MenuItem menuItem_Share;
    LinearLayout progressbarlayout, LayoutPlaceholder;
    /**
     * Return values of decideAndSetLayout, passed on to addListofImages to choose how the banner
     * and grid are built.
     */
    private static final int NORMAL_MODE = 2;
    private static final int FULL_SCREEN = 1;
    /**
     * mEmptyView and mScrollView are passed to Utils.setErrorView and EventDetailsHelper, which
     * switch between the error view and the content.
     */
    private RelativeLayout mEmptyView, mRelativeLayoutEventsHolder;
    private EdunetPreferences mEdunetPreferences;
    private TextView textViewTimeFrom;
    private TextView attachments, addToCalendar;
    private View viewSeperator;
    private TextView textViewLocation;
    private TextView mTextViewDescription;
    /**
     * Set only by setUpForFullScreen. mBinding below is set only by setUpForNormalMode, so just
     * the binding for the current layout is non-null on a first pass.
     */
    private ActivityEventDetailsLayoutCollapsibleWhitethemeBinding mBindingFull;
    private ShimmerFrameLayout mRelativeLayoutImageHolder;
    /**
     * The event the screen was opened for, taken from extras in makeApiCall. Sharing, calendar
     * matching, the duration line and calendar insertion read it. It stays null when onCreate
     * finds cached details, because makeApiCall is then skipped.
     */
    private Event mItem;
    /**
     * Host taken from the HEADERURL extra. When it is set, relative image paths are prefixed with
     * it instead of the URL stored in preferences.
     */
    private String mWidgetDomain;
    private ActivityEventDetailsLayoutWhitethemeBinding mBinding;
    // Number of images, used to choose the span count of the image grid.
    private static int imagesCount;
    /**
     * Sends the details request. Its answer comes back through the OnEventDetailsResponseReceived
     * methods of this activity.
     */
    private EventDetailsHelper mEventDetailsHelper;
    private ScrollView mScrollView;
    /**
     * Holds the grid of extra images, set up with a staggered grid layout manager in both setup
     * methods.
     */
    public RecyclerView mLinearLayoutImages;
    private ImageView mImageView;
    /**
     * Request codes used by the two permission-check methods. onRequestPermissionsResult ignores
     * all results.
     */
    private static final int CALENDAR_READ_PERMISSION = 3;
    private static final int CALENDAR_WRITE_PERMISSION = 4;
    private ImageListAdapter mAdapter;
    private WebView webview;
    /**
     * Largest number of grid columns. The setup methods use one column when imagesCount - 1 is at
     * most this value.
     */
    private final int gridColumns = 2;
    /**
     * Looked up only in normal mode.
     */
    LinearLayout ll_share;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Theme and font style are applied before super.onCreate and before any layout is
        // inflated, so the inflated views pick them up. applyStyle with force true overrides
        // attributes the theme already sets.
        ViewUtils.setAppTheme(this, Constants.CURRENT_THEME);
        getTheme().applyStyle(EdunetPreferences.getInstance(this).getFontStyle().getResId(), true);
        super.onCreate(savedInstanceState);
        // The helper is built with this activity, and loadEventDetails is reached from its
        // response callback.
        mEventDetailsHelper = new EventDetailsHelper(this);
        mEdunetPreferences = EdunetPreferences.getInstance(this);

        // Details already cached in DataBuilder are shown directly and no request is made;
        // onEventDetailResponseReceived fills this cache after a successful response. The
        // calendar, dashboard and widget rows clear it before they open an event.
        if (DataBuilder.getInstance().getEventDetails() != null) {
            loadEventDetails(DataBuilder.getInstance().getEventDetails());
        } else {
            makeApiCall();
        }
    }

    /**
     * There are two entry paths, chosen by the FROM extra. With FROM, the request id comes from
     * PARAM, the domain from HEADERURL, and mItem is rebuilt from string extras. Without FROM,
     * mItem is the "event_details" parcelable and the request parameters come from the "params"
     * map inside the "bundle_id_params" bundle. When offline, or when there is no record id, the
     * plain layout is shown with an error view whose retry calls this method again.
     */
    private void makeApiCall() {
        Bundle mBundle = getIntent().getExtras();
        Bundle idBundle = getIntent().getBundleExtra("bundle_id_params");
        if (mBundle.containsKey("FROM")) {
            if (NetworkUtil.isConnectionAvailable(this)) {
                HashMap<String, String> stringHashMap = new HashMap<>();
                stringHashMap.put("id", mBundle.getString("PARAM"));
                // Constants.URL_DOMAIN is global, so the share links built in
                // onOptionsItemSelected and other screens that read it use this host from now on.
                Constants.URL_DOMAIN = mBundle.getString("HEADERURL");
                mWidgetDomain = mBundle.getString("HEADERURL");
                // The request starts before mItem is built below. The answer comes back later
                // through the callback, which then reads mItem.
                mEventDetailsHelper.getEventDetails(this, mScrollView, mEmptyView, stringHashMap, mBundle.getString("REC_ID"));
                String dateFrom = mBundle.getString("DATEFROM");
                String dateTo = mBundle.getString("DATETO");
                String timeFrom = mBundle.getString("TIMEFROM");
                String timeTo = mBundle.getString("TIMETO");
                mItem = new Event();
                mItem.setDate(mBundle.getString("DATE"));
                mItem.setDateFrom(dateFrom);
                mItem.setDateTo(dateTo);
                mItem.setTimeFrom(timeFrom);
                mItem.setTimeTo(timeTo);
                // Both Boolean.valueOf and parseBoolean give true only for "true" in any letter
                // case. A missing extra (null) or any other text gives false.
                mItem.setIsAllDayEvent(Boolean.valueOf(mBundle.getString("ALLDAYEVENT")));
                mItem.setIsMultiDayEvent(Boolean.parseBoolean(mBundle.getString("MULTIDAYEVENT")));
                mItem.setIsFirstDayOfMultiDayEvent(Boolean.parseBoolean(mBundle.getString("FIRSTMULTIDAYEVENT")));
                mItem.setIsLastDayOfMultiDayEvent(Boolean.parseBoolean(mBundle.getString("LASTMULTIDAYEVENT")));
                // The record id also identifies this event when setCalendarStatus compares it with
                // stored calendar entries.
                mItem.setRECID(mBundle.getString("REC_ID"));
                mItem.setLocation(mBundle.getString("LOCATION"));
                mItem.setDescription(mBundle.getString("DISCRIPTION"));
                mItem.setTitle(mBundle.getString("TITLE"));
                mItem.setShortURL(mBundle.getString("SHORTURL"));
                mItem.setWebViewURL(mBundle.getString("WEBURL"));
                mItem.setHasHTMLContent(Boolean.parseBoolean(mBundle.getString("HASHTML")));
            } else {
                // The plain layout is inflated first so that mScrollView and mEmptyView exist
                // before setErrorView uses them.
                setUpForNormalMode();
                Utils.setErrorView(mScrollView, mEmptyView, this, ContextCompat.getDrawable(this, R.drawable.ic_sleep),
                        getString(R.string.no_network_title), getString(R.string.no_network_sub_text),
                        getString(R.string.try_again), false);
                TextView textViewTryAgain = mEmptyView.findViewById(R.id.text_try_again);
                textViewTryAgain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Retry runs the whole method again. If the device is still offline, the
                        // plain layout is inflated again with a new error view.
                        makeApiCall();

                    }
                });
            }
        } else {
            // No record id, or no parcelable at all, leads to the last branch below.
            mItem = mBundle.getParcelable("event_details");
            // On this path the "bundle_id_params" bundle must be present, and its "params" entry
            // is cast without a check to a string map.
            HashMap<String, String> stringHashMap = (HashMap<String, String>) idBundle.getSerializable(
                    "params");
            if (mItem != null && !TextUtils.isEmpty(mItem.getRECID())) {
                if (NetworkUtil.isConnectionAvailable(this)) {
                    // The content holder stays hidden until loadEventDetails shows it again.
                    ViewUtils.hideTheViews(mRelativeLayoutEventsHolder);
                    mEventDetailsHelper.getEventDetails(this, mScrollView,
                            mEmptyView,
                            stringHashMap,
                            mItem.getRECID());
                } else {
                    setUpForNormalMode();
                    Utils.setErrorView(mScrollView, mEmptyView, this, ContextCompat.getDrawable(this, R.drawable.ic_sleep),
                            getString(R.string.no_network_title), getString(R.string.no_network_sub_text),
                            getString(R.string.try_again), false);
                    TextView textViewTryAgain = mEmptyView.findViewById(R.id.text_try_again);
                    textViewTryAgain.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            makeApiCall();

                        }
                    });
                }
            } else {
                // For an event without a record id, this branch shows the same no-network error
                // view and retry action.
                setUpForNormalMode();
                Utils.setErrorView(mScrollView, mEmptyView, this, ContextCompat.getDrawable(this, R.drawable.ic_sleep),
                        getString(R.string.no_network_title), getString(R.string.no_network_sub_text),
                        getString(R.string.try_again), false);
                TextView textViewTryAgain = mEmptyView.findViewById(R.id.text_try_again);
                textViewTryAgain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        makeApiCall();

                    }
                });
            }
        }
    }

    String permissions[] = {Manifest.permission.READ_CALENDAR,
            Manifest.permission.WRITE_CALENDAR};

    /**
     * Wrapping the base context with ViewPump lets the Calligraphy library apply font attributes
     * to views as they inflate.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Inflates the plain layout through data binding and points every view field at it, so views
     * from any earlier layout are no longer used. It also sets up link clicks, the image grid and
     * the toolbar. The window is made to draw behind the status bar.
     */
    private void setUpForNormalMode() {
        ViewUtils.setAppTheme(this, Constants.CURRENT_THEME);

        Window window = getWindow();
        WindowManager.LayoutParams windowAttributes = window.getAttributes();
        // Clearing FLAG_TRANSLUCENT_STATUS while setting LAYOUT_STABLE and LAYOUT_FULLSCREEN lets
        // content lay out under the status bar.
        windowAttributes.flags &= ~WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        getWindow().setAttributes(windowAttributes);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        // setContentView replaces whatever content the activity had before, such as the
        // collapsible layout.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_event_details_layout_whitetheme);

        textViewTimeFrom = mBinding.getRoot().findViewById(R.id.text_date);
        textViewLocation = mBinding.getRoot().findViewById(R.id.text_location);
        mTextViewLink = mBinding.getRoot().findViewById(R.id.text_link);
        ll_share = findViewById(R.id.ll_share);

        mTextViewLink.setOnClickListener(view -> {
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("webview_link", mTextViewLink.getText().toString());
            intent.putExtra("is_url_complete", mTextViewLink.getText().toString().startsWith("http://") || mTextViewLink
                    .getText().toString().startsWith("https://") || mTextViewLink.getText().toString().startsWith("www."));
            intent.putExtra("is_backstack", true);
            intent.putExtra("is_from_news", true);
            intent.putExtra("actionbar_title", mTextViewLink.getText().toString());
            startActivity(intent);
        });
        mScrollView = findViewById(R.id.scroll_view);
        mEmptyView = findViewById(R.id.included_error_layout);
        mImageView = findViewById(R.id.img_news);
        mLinearLayoutImages = findViewById(R.id.ll_images_holder);
        mRelativeLayoutImageHolder = findViewById(R.id.rl_image_holder);
        mRelativeLayoutEventsHolder = findViewById(R.id.rl_events_holder);
        mTextViewDescription = findViewById(R.id.text_summary);
        attachments = findViewById(R.id.text_attachments);
        addToCalendar = mBinding.getRoot().findViewById(R.id.add_to_calendar);
        viewSeperator = findViewById(R.id.view_separator_2);

        mwebview = mBinding.getRoot().findViewById(R.id.webview);
        progressbarlayout = mBinding.getRoot().findViewById(R.id.progress_bar_layout);
        LayoutPlaceholder = mBinding.getRoot().findViewById(R.id.ll_placeholder);

        AppBarLayout mAppBarLayout = findViewById(R.id.appbar_layout);
        ViewUtils.animateAppBar(mAppBarLayout);

        mAlbumPhotos = new ArrayList<>();
        // The adapter is built here only when imagesCount is above 1. Otherwise mAdapter keeps its
        // previous value, which is null on a first call. The list it shows is filled later by
        // addListofImages.
        if (imagesCount > 1) {
            mAdapter = new ImageListAdapter(this.getApplicationContext(), mAlbumPhotos);
        }
        if (Constants.CURRENT_THEME == Constants.THEME_DARK) {
            attachments.setTextColor(getResources().getColor(R.color.md_white_1000));
        } else {
            attachments.setTextColor(getResources().getColor(R.color.color_004196));
        }

        mLinearLayoutImages.setHasFixedSize(true);
        Log.v("DATA......", "DASHBOARD IMAGES..FULL SCREEN." + mAlbumPhotos.size());
        StaggeredGridLayoutManager mStaggeredLayoutManager;
        // imagesCount is static: decideAndSetLayout sets it before this runs when the event has
        // images, and otherwise it keeps an earlier value, starting at 0. For example, 3 images
        // give 2 <= 2 and one column, while 4 images give 3 > 2 and two columns.
        if (imagesCount - 1 <= gridColumns) {
            mStaggeredLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        } else {
            mStaggeredLayoutManager = new StaggeredGridLayoutManager(gridColumns, StaggeredGridLayoutManager.VERTICAL);
        }
        // With this gap strategy, items move between spans to fill gaps left when item heights
        // differ.
        mStaggeredLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
        mLinearLayoutImages.setLayoutManager(mStaggeredLayoutManager);
        mLinearLayoutImages.setItemAnimator(new DefaultItemAnimator());
        mLinearLayoutImages.setAdapter(mAdapter);


        Toolbar toolbar = findViewById(R.id.toolbar_events);
        title = findViewById(R.id.toolbar_title);
        if (toolbar != null) {
            toolbar.setTitle("");
            // The toolbar title comes from the HomescreenItem extra only when is_from_dashboard is
            // false. A missing flag reads as false.
            if (!getIntent().getExtras().getBoolean("is_from_dashboard")) {
                HomescreenItem homescreenItem = getIntent().getExtras().getParcelable("bundle_id_homescreen");
                if (homescreenItem != null) {
                    String titleHomescreenItem = homescreenItem.getTitle();
                    if (titleHomescreenItem != null) {
                        title.setText(titleHomescreenItem);
                    }
                }
            }

            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // The default back arrow is tinted with the toolbar icon colour before it is set as
            // the up indicator.
            Drawable upArrow = ContextCompat.getDrawable(this, R.drawable.abc_ic_ab_back_material);
            if (upArrow != null) {
                upArrow.setColorFilter(ContextCompat.getColor(this, R.color.toolbar_icon_color), PorterDuff.Mode.SRC_ATOP);
                if (getSupportActionBar() != null) {
                    getSupportActionBar().setHomeAsUpIndicator(upArrow);
                }
            }

            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });
        }

        // Adding to the calendar is not offered while offline.
        if (NetworkUtil.isConnectionAvailable(this) == false) {
            addToCalendar.setVisibility(View.GONE);
        }
    }

    /**
     * Inflates the collapsible layout with the banner image and rebinds the same view fields, plus
     * the title, date, location and link views. It applies dark-theme colours and shows the screen
     * title in the collapsing toolbar only when that toolbar is fully collapsed.
     */
    private void setUpForFullScreen() {
        Window window = getWindow();
        WindowManager.LayoutParams windowAttributes = window.getAttributes();
        windowAttributes.flags &= ~WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        getWindow().setAttributes(windowAttributes);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        mBindingFull = DataBindingUtil.setContentView(this, R.layout.activity_event_details_layout_collapsible_whitetheme);

        textTitle = findViewById(R.id.text_title);
        textDate = findViewById(R.id.text_date);
        textLocation = findViewById(R.id.text_location);
        textLink = findViewById(R.id.text_link);
        textViewTimeFrom = findViewById(R.id.text_date);
        textViewLocation = findViewById(R.id.text_location);
        mImageView = findViewById(R.id.img_news);
        mLinearLayoutImages = findViewById(R.id.ll_images_holder);
        mRelativeLayoutImageHolder = findViewById(R.id.rl_image_holder);
        mRelativeLayoutEventsHolder = findViewById(R.id.rl_events_holder);
        mTextViewDescription = findViewById(R.id.text_summary);
        attachments = findViewById(R.id.text_attachments);
        addToCalendar = findViewById(R.id.add_to_calendar);
        viewSeperator = findViewById(R.id.view_separator_2);
        AppBarLayout mAppBarLayout = findViewById(R.id.appbar_layout);
        final RelativeLayout eventsLayout = findViewById(R.id.rl_events);
        mScrollView = findViewById(R.id.scroll_view);
        mEmptyView = findViewById(R.id.included_error_layout);

        mTextViewLink = mBindingFull.getRoot().findViewById(R.id.text_link);
        mwebview = mBindingFull.getRoot().findViewById(R.id.webview);
        progressbarlayout = mBindingFull.getRoot().findViewById(R.id.progress_bar_layout);
        LayoutPlaceholder = mBindingFull.getRoot().findViewById(R.id.ll_placeholder);
        mAlbumPhotos = new ArrayList<>();
        if (imagesCount > 1) {
            mAdapter = new ImageListAdapter(this.getApplicationContext(), mAlbumPhotos);
        }
        if (Constants.CURRENT_THEME == Constants.THEME_DARK) {
            attachments.setTextColor(getResources().getColor(R.color.md_white_1000));
            // In the dark theme the app bar behind the banner gets a white background.
            mAppBarLayout.setBackgroundColor(getResources().getColor(R.color.md_white_1000));
        } else {
            attachments.setTextColor(getResources().getColor(R.color.color_004196));
        }

        mTextViewLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(EventsActivityDesignWhite.this, WebViewActivity.class);
                intent.putExtra("webview_link", mTextViewLink.getText().toString());
                intent.putExtra("is_url_complete", mTextViewLink.getText().toString().startsWith("http://") || mTextViewLink
                        .getText().toString().startsWith("https://") || mTextViewLink.getText().toString().startsWith("www."));
                intent.putExtra("is_backstack", true);
                intent.putExtra("is_from_news", true);
                intent.putExtra("actionbar_title", mTextViewLink.getText().toString());
                startActivity(intent);
            }
        });


        // Unlike normal mode, full-screen mode always gets an adapter here, whatever imagesCount
        // holds.
        mAdapter = new ImageListAdapter(this.getApplicationContext(), mAlbumPhotos);
        mLinearLayoutImages.setHasFixedSize(true);
        Log.v("DATA......", "DASHBOARD IMAGES..FULL SCREEN." + mAlbumPhotos.size());
        StaggeredGridLayoutManager mStaggeredLayoutManager;
        if (imagesCount - 1 <= gridColumns) {
            mStaggeredLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        } else {
            mStaggeredLayoutManager = new StaggeredGridLayoutManager(gridColumns, StaggeredGridLayoutManager.VERTICAL);
        }
        mStaggeredLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
        mLinearLayoutImages.setLayoutManager(mStaggeredLayoutManager);
        mLinearLayoutImages.setItemAnimator(new DefaultItemAnimator());
        mLinearLayoutImages.setAdapter(mAdapter);


        Toolbar toolbar = findViewById(R.id.toolbar_events);
        // The title is worked out before the toolbar check so that a final copy at
        // finalTitleHomescreenItem can be captured by the offset listener.
        String titleHomescreenItem = null;
        if (!getIntent().getExtras().getBoolean("is_from_dashboard")) {
            HomescreenItem homescreenItem = getIntent().getExtras().getParcelable("bundle_id_homescreen");
            if (homescreenItem != null && homescreenItem.getTitle() != null) {
                titleHomescreenItem = homescreenItem.getTitle();
            }
        }
        if (toolbar != null) {
            toolbar.setTitle("");
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            Drawable upArrow = ContextCompat.getDrawable(this, R.drawable.abc_ic_ab_back_material);
            if (upArrow != null) {
                upArrow.setColorFilter(ContextCompat.getColor(this, R.color.toolbar_icon_color), PorterDuff.Mode.SRC_ATOP);
                if (getSupportActionBar() != null) {
                    getSupportActionBar().setHomeAsUpIndicator(upArrow);
                }
            }

            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });


            // When the toolbar exists, this layout is expected to also contain collapsing_toolbar.
            final CollapsingToolbarLayout collapsingToolbar = findViewById(R.id.collapsing_toolbar);
            collapsingToolbar.setCollapsedTitleTextAppearance(R.style.menu_header_style_16);
            collapsingToolbar.setCollapsedTitleGravity(Gravity.LEFT);
            final String finalTitleHomescreenItem = titleHomescreenItem;
            if (Constants.CURRENT_THEME == Constants.THEME_DARK) {
                collapsingToolbar.setBackgroundColor(getResources().getColor(R.color.color_dark));
                eventsLayout.setBackgroundColor(getResources().getColor(R.color.color_dark));
                mRelativeLayoutEventsHolder.setBackgroundColor(getResources().getColor(R.color.color_dark));
                addToCalendar.setBackgroundColor(getResources().getColor(R.color.color_1d1c1b));
                addToCalendar.setTextColor(getResources().getColor(R.color.md_white_1000));
                textTitle.setTextColor(getResources().getColor(R.color.md_white_1000));
                textDate.setTextColor(getResources().getColor(R.color.md_white_1000));
                textLink.setTextColor(getResources().getColor(R.color.color_8E8C9C));
                textLocation.setTextColor(getResources().getColor(R.color.md_white_1000));
                mTextViewDescription.setTextColor(getResources().getColor(R.color.md_white_1000));
                attachments.setTextColor(getResources().getColor(R.color.md_white_1000));
                addToCalendar.setTextColor(getResources().getColor(R.color.md_white_1000));

            }
            // The title shows only at full collapse, when the absolute offset equals the total
            // scroll range. For a range of 400, an offset of -400 gives 0 and shows the title,
            // while -399 gives -1 and clears it. A null title stays null.
            mAppBarLayout.addOnOffsetChangedListener((AppBarLayout appBarLayout, int verticalOffset) -> {
                if (Math.abs(verticalOffset) - appBarLayout.getTotalScrollRange() == 0) {
                    collapsingToolbar.setTitle(finalTitleHomescreenItem);
                } else {
                    collapsingToolbar.setTitle("");
                }
            });
        }

        if (NetworkUtil.isConnectionAvailable(this) == false) {
            addToCalendar.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Offline, nothing is inflated, so findItem returns null and menuItem_Share stays null.
        if (NetworkUtil.isConnectionAvailable(this))
            getMenuInflater().inflate(R.menu.events_details_menu, menu);
        menuItem_Share = menu.findItem(R.id.action_share);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Nothing is shared when mItem is null, which is the case when the details came from the
        // cache.
        if (id == R.id.action_share) {
            if (mItem != null) {
                Utils.googleAnalyticsHitsUpdate(getApplicationContext(), "button_press", "EVENTS-CALENDAR~SHARE", mItem
                        .getTitle());
                // The message is the title, a newline and a space, then the description when there
                // is one. For example: "Fair\n Bring snacks".
                String title = "";
                if (mItem.getTitle() != null) {
                    title = mItem.getTitle() + "\n ";
                }
                String messageToShared = title;
                if (mItem.getDescription() != null) {
                    messageToShared = title + mItem.getDescription();
                }

                Intent share = new Intent();
                share.setAction(Intent.ACTION_SEND);
                String subject = mItem.getShortURL();
                if (TextUtils.isEmpty(subject)) {
                    subject = mItem.getWebViewURL().replace("/m/", "/apps/");
                    if (!(subject.startsWith("http://") || subject.startsWith("https://"))) {
                        if (!subject.contains("www.")) {
                            subject = "http://" + Constants.URL_DOMAIN + subject;
                        }
                    }
                }
                if (!TextUtils.isEmpty(subject)) {
                    if (!(subject.startsWith("http://") || subject.startsWith("https://"))) {
                        if (!subject.contains("www.")) {
                            subject = "http://" + Constants.URL_DOMAIN + subject;
                        }
                    }
                    share.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name) + ": " + mItem.getTitle());
                    if (mItem.getDescription() != null)
                        share.putExtra(Intent.EXTRA_TEXT, messageToShared + "\n \n" + subject);
                    else
                        share.putExtra(Intent.EXTRA_TEXT, mItem.getTitle() + "\n \n" + subject);

                    // One targeted intent is built for each app that accepts text/plain, so the
                    // text can differ from app to app.
                    List<Intent> targetShareIntents = new ArrayList<Intent>();
                    share.setType("text/plain");
                    List<ResolveInfo> resInfos = getPackageManager().queryIntentActivities(share, 0);
                    if (!resInfos.isEmpty()) {
                        for (ResolveInfo resInfo : resInfos) {
                            String packageName = resInfo.activityInfo.packageName;
                            Intent targetShare = new Intent(android.content.Intent.ACTION_SEND);
                            targetShare.setType("text/plain");
                            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            targetShare.putExtra(Intent.EXTRA_SUBJECT,
                                    getString(R.string.app_name) + ": " + mItem.getTitle());
                            // For this one package name the text leaves out the title: the
                            // description and link, or the title and link when there is no
                            // description.
                            if (packageName.equalsIgnoreCase("com.twitter.android")) {
                                if (mItem.getDescription() != null)
                                    targetShare.putExtra(Intent.EXTRA_TEXT, mItem.getDescription() + "\n \n" + subject);
                                else
                                    targetShare.putExtra(Intent.EXTRA_TEXT, mItem.getTitle() + "\n \n" + subject);
                            } else {
                                targetShare.putExtra(Intent.EXTRA_TEXT, messageToShared + "\n \n" + subject);
                            }
                            targetShare.setPackage(packageName);
                            targetShareIntents.add(targetShare);
                        }
                        // The chooser wraps the generic intent, and EXTRA_INITIAL_INTENTS adds the
                        // per-app intents to it. When no app handles text/plain, no chooser opens.
                        Intent chooserIntent = Intent.createChooser(share, "Share Events...");
                        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetShareIntents.toArray(new Parcelable[]{}));
                        startActivity(chooserIntent);
                    }
                }
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * A response counts as a success when it is non-null and has no error. It is then cached in
     * DataBuilder, so a later onCreate shows it without a request, and displayed. On failure an
     * error dialog appears: OK closes the screen and Cancel leaves it open. A null response hands
     * a null error to ApiErrorHandler.
     */
    @Override
    public void onEventDetailResponseReceived(final EventDetails eventDetails) {
        if (eventDetails != null && (eventDetails.getError() == null)) {
            DataBuilder.getInstance().setEventDetails(eventDetails);
            loadEventDetails(eventDetails);

        } else {
            ApiErrorHandler.showError(this, eventDetails != null ? eventDetails.getError() : null, new OkClickListener() {
                @Override
                public void onOkClicked() {
                    finish();
                }

                @Override
                public void onCancelClicked() {

                }
            });
        }
    }

    /**
     * A failure reported here leaves the screen in its current state.
     */
    @Override
    public void onFailure() {

    }

    /**
     * Looks for this event among the calendar entries recorded by Utils.addToEventCalendar.
     * Multi-day events match on start date, end date and record id, and other events on record id
     * and date, ignoring case. The first match wins. The provider is then queried at the stored
     * URI: at least one row switches the button to "View in Calendar", while no row, no match or
     * no read permission keeps "Add to Calendar". So an entry deleted in the calendar app turns
     * the button back to Add.
     */
    private void setCalendarStatus() {
        String p = null;
        EventCalendar mEventCalendar;
        Event mTempEvent;
        ArrayList<EventCalendar> eventCalendarDetails = Utils.getEventsInCalendar(EventsActivityDesignWhite.this);
        for (int i = 0; i < eventCalendarDetails.size(); i++) {
            mTempEvent = eventCalendarDetails.get(i).getEvent();
            if (mItem != null && mTempEvent != null) {
                // The compared fields of mItem must be non-null, since equalsIgnoreCase is called
                // on them.
                if (mItem.getIsMultiDayEvent()) {
                    if (mItem.getDateFrom().equalsIgnoreCase(mTempEvent.getDateFrom())
                            && mItem.getDateTo().equalsIgnoreCase(mTempEvent.getDateTo())
                            && mItem.getRECID().equalsIgnoreCase(mTempEvent.getRECID())) {
                        p = eventCalendarDetails.get(i).getUri();
                        break;

                    }
                } else {
                    if (mItem.getRECID().equalsIgnoreCase(mTempEvent.getRECID()) && mItem.getDate().equalsIgnoreCase(mTempEvent.getDate())) {
                        p = eventCalendarDetails.get(i).getUri();

                        break;
                    }
                }

            }
        }
        // On API 23 and above, a missing read permission also starts a permission request, and the
        // button falls back to Add.
        if (p != null && isCalendarReadPermissionGranted()) {
            Uri uri = Uri.parse(p);
            ContentResolver cr = getApplicationContext().getContentResolver();
            Cursor c = cr.query(uri, null, null, null, null);
            if (c.getCount() > 0) {
                disableAddToCalendar();
            } else {
                enableAddToCalendar();
            }
        } else {
            enableAddToCalendar();
        }
    }

    /**
     * Does nothing when the current layout has no calendar button. Otherwise the button opens the
     * calendar app's main screen through CATEGORY_APP_CALENDAR and logs an analytics hit with the
     * event title.
     */
    private void disableAddToCalendar() {
        if (addToCalendar == null) {
            return;
        }
        addToCalendar.setText("View in Calendar");
        CalligraphyUtils.applyFontToTextView(this, addToCalendar, "fonts/roboto_medium.ttf");
        addToCalendar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_APP_CALENDAR);
                startActivity(intent);
                Utils.googleAnalyticsHitsUpdate(getApplicationContext(), "button_press", mItem.getTitle(), "View Calendar");
            }
        });
    }

    /**
     * Only defers to the default. The toolbar navigation listeners call it for up navigation.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Permission results are ignored, so after granting, the user has to tap the calendar button
     * again.
     */
    @Override
    public void onRequestPermissionsResult(final int requestCode,
                                           final String permissions[],
                                           final int[] grantResults) {
    }

    /**
     * Each tap checks the write permission and the read permission, asking for a missing one with
     * code 123. The confirmation dialog opens only when read permission is already granted. It
     * reads "Do you want to add 'Fair' in your calendar?", or '' when the text_title view is
     * missing or blank, and OK calls writeToCalendar. An analytics hit is sent on every tap.
     */
    private void enableAddToCalendar() {
        if (addToCalendar == null) {
            return;
        }
        addToCalendar.setText("Add to Calendar");
        CalligraphyUtils.applyFontToTextView(this, addToCalendar, "fonts/roboto_medium.ttf");
        addToCalendar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int permissionCheck = ContextCompat.checkSelfPermission(getApplicationContext(),
                        Manifest.permission.WRITE_CALENDAR);
                // A missing write permission is only requested here. Whether the dialog opens
                // depends on read permission alone.
                if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(EventsActivityDesignWhite.this, new String[]{Manifest.permission.WRITE_CALENDAR},
                            123);
                }


                int permissionCheck1 = ContextCompat.checkSelfPermission(getApplicationContext(),
                        Manifest.permission.READ_CALENDAR);
                String title = "";
                if (permissionCheck1 != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(EventsActivityDesignWhite.this, new String[]{Manifest.permission.READ_CALENDAR}, 123);
                } else {
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("Do you want to add").append(" ");
                    TextView titleText = findViewById(R.id.text_title);
                    if (titleText != null && !TextUtils.isEmpty(titleText.getText())) {
                        title = titleText.getText().toString();
                    }
                    stringBuilder.append("'").append(title).append("'").append(" ").append("in your calendar?");
                    DialogUtils.showCustomAlertDialog(EventsActivityDesignWhite.this, null, "", stringBuilder
                                    .toString(), "OK",
                            "Cancel", true, true, false, new OkClickListener() {
                                @Override
                                public void onOkClicked() {
                                    writeToCalendar();
                                }

                                @Override
                                public void onCancelClicked() {

                                }
                            });
                }
                Utils.googleAnalyticsHitsUpdate(getApplicationContext(), "button_press", title, "Add to Calender");
            }
        });

    }

    /**
     * Fills the screen from the details. mItem's date is copied in, then a layout is picked and
     * bound, then the remaining views are filled. Because every view field points at the layout
     * picked by decideAndSetLayout, that call must come before the fields are used. Called from
     * onCreate with cached details and from the response callback.
     */
    public void loadEventDetails(EventDetails eventDetails) {
        ViewUtils.showTheViews(mRelativeLayoutEventsHolder);
        CalligraphyUtils.applyFontToTextView(this, addToCalendar, "fonts/roboto_medium.ttf");

        if (mItem != null) {
            // The bound layout shows the date carried by mItem instead of the one in the response.
            eventDetails.setDate(mItem.getDate());
        }

        // Inflates and binds one of the two layouts and returns FULL_SCREEN or NORMAL_MODE.
        int layoutMode = decideAndSetLayout(eventDetails);
        if (mItem != null) {
            // On the cached path mItem is null, so the duration text comes only from data binding.
            DataBindingUtils.setDuration(textViewTimeFrom, mItem);
        }
        // An empty or null location hides the location view. The text set afterwards stays hidden.
        if (TextUtils.isEmpty(eventDetails.getLocation())) {
            textViewLocation.setVisibility(View.GONE);
            textViewLocation.setText("Location not available");
        }

        // The separator and the linkified description appear only when there is a description.
        if (TextUtils.isEmpty(eventDetails.getDesc())) {
            ViewUtils.hideTheViews(viewSeperator);
        } else {
            ViewUtils.showTheViews(viewSeperator);
            StringUtils.setAsLink(mTextViewDescription, eventDetails.getDesc());
        }
        // Runs after the layout is picked, because it needs the mode and fills the grid built by
        // the setup method.
        addListofImages(eventDetails, layoutMode);
        // handle clicks on the attachments label
        if (eventDetails.getFiles() != null && eventDetails.getFiles().getFiles() != null && !(eventDetails.getFiles().getFiles().size() <= 0)) {
            if (eventDetails.getFiles().getFiles().size() > 0) {
                String countOfFiles = "Attachments (" + eventDetails.getFiles().getFiles().size() + ")";
                attachments.setText(countOfFiles);
                CalligraphyUtils.applyFontToTextView(this, attachments, "fonts/roboto_medium.ttf");
                attachments.setOnClickListener(view -> {
                    if (eventDetails.getFiles().getFiles() != null) {
                        Utils.googleAnalyticsHitsUpdate(getApplicationContext(), "button_press", mItem != null ? mItem.getTitle() : "", "Attachments");
                        Intent intent = new Intent(EventsActivityDesignWhite.this, AttachmentsActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("PATH", eventDetails.getFiles().getPath());
                        bundle.putSerializable("FILES", (Serializable) eventDetails.getFiles().getFiles());
                        intent.putExtra("BUNDLE", bundle);
                        startActivity(intent);
                    }
                });
            }
        } else {
            TypedValue outValue = new TypedValue();
            getTheme().resolveAttribute(R.attr.events_details_attachment_disabled, outValue, true);
        }
        // Runs last so the calendar button it updates belongs to the layout just inflated.
        setCalendarStatus();
    }

    /**
     * Full-screen mode is chosen only when decideTopImage finds an image wide enough for the
     * banner. That branch binds the event to the root and the details holder, sizes the banner to
     * the screen width, loads the image and makes it open PhotoDetailActivity. All other cases
     * inflate the plain layout, bind the event, and reveal the scroll view if an earlier error
     * left it hidden. Both modes load the external content into the web view.
     */
    private int decideAndSetLayout(final EventDetails event) {
        if (event.getFiles() != null) {
            if (event.getFiles().getImagesInfo() != null && !(event.getFiles().getImagesInfo().size() == 0)) {
                List<ImagesInfo> imagesInfoList = event.getFiles().getImagesInfo();
                int indexTopImage = decideTopImage(imagesInfoList);
                // Set before the setup call so the setup method uses the full image count for grid
                // columns and adapter creation.
                imagesCount = event.getFiles().getImagesInfo().size();
                if (indexTopImage != -1) {
                    setUpForFullScreen();
                    mBindingFull.setEvents(event);

                    DataBindingUtils.configureWebView(mwebview, progressbarlayout, LayoutPlaceholder, event.getExternalContent());

                    ImagesInfo imagesInfo = event.getFiles().getImagesInfo().get(indexTopImage);
                    // Resources.getSystem() gives the display metrics of the whole screen,
                    // independent of this window.
                    int deviceWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
                    mBindingFull.detailsHolder.setEvents(event);
                    alterTopImageDimension(deviceWidth, imagesInfo.getWidth(), imagesInfo.getHeight());
                    bannerImagePath = imagesInfo.getPath();
                    Utils.setImageWithoutAlteration(mImageView, mRelativeLayoutImageHolder, this, imagesInfo);
                    // The banner opens this event's image full size. The loaded flag is reset for
                    // the next image.
                    mImageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getApplicationContext(), PhotoDetailActivity.class);
                            ArrayList<String> strings = new ArrayList<String>();
                            intent.putExtra("from", "bannerimage");
                            // Spaces in the path are encoded before DataBindingUtils builds the
                            // URL. For example "a b.jpg" becomes "a%20b.jpg".
                            strings.add(DataBindingUtils.getURL(imagesInfo.getPath().replaceAll(" ", "%20")));
                            intent.putStringArrayListExtra("IMAGE_URLS", strings);
                            startActivity(intent);
                        }
                    });
                    Constants.isImageLoaded = false;
                    return FULL_SCREEN;
                } else {
                    setUpForNormalMode();
                    mBinding.setEvents(event);

                    DataBindingUtils.configureWebView(mwebview, progressbarlayout, LayoutPlaceholder, event.getExternalContent());
                    // Shows the content and hides the error view when an earlier error left the
                    // scroll view gone.
                    if (mBinding.scrollView.getVisibility() == View.GONE) {
                        ViewUtils.showTheViews(mScrollView);
                        ViewUtils.hideTheViews(mEmptyView);
                    }
                }
            } else {
                setUpForNormalMode();
                mBinding.setEvents(event);

                DataBindingUtils.configureWebView(mwebview, progressbarlayout, LayoutPlaceholder, event.getExternalContent());
                if (mBinding.scrollView.getVisibility() == View.GONE) {
                    ViewUtils.showTheViews(mScrollView);
                    ViewUtils.hideTheViews(mEmptyView);
                }
            }
        } else {
            setUpForNormalMode();
            mBinding.setEvents(event);

            DataBindingUtils.configureWebView(mwebview, progressbarlayout, LayoutPlaceholder, event.getExternalContent());

            if (mBinding.scrollView.getVisibility() == View.GONE) {
                ViewUtils.showTheViews(mScrollView);
                ViewUtils.hideTheViews(mEmptyView);

            }
        }

        onResume();
        return NORMAL_MODE;
    }

    /**
     * Stretches the banner to the screen width and keeps the aspect ratio. factor = imageWidth /
     * deviceWidth and height = height / factor. For example, a 2160×1080 image on a 1080-pixel
     * screen gives a factor of 2.0 and a height of 540. Since decideTopImage only picks widths
     * above 60% of the screen, the factor is always positive.
     */
    private void alterTopImageDimension(final int deviceWidth, final int imageWidth, final int height) {

        if (mImageView == null) {
            return;
        }
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mImageView.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.width = deviceWidth;
            float factor = (((float) imageWidth) / deviceWidth);
            layoutParams.height = (int) (height / factor);
        }
        mImageView.setLayoutParams(layoutParams);
    }


    /**
     * Returns the index of the first image whose width is more than 0.6 times the screen width,
     * skipping null or non-positive widths. It returns -1 when there is none. For example, on a
     * 1080-pixel screen the threshold is 648, so widths [null, 600, 800] give index 2.
     */
    private int decideTopImage(final List<ImagesInfo> imagesInfoList) {
        int outerIndex = -1;
        int deviceWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
        for (int i = 0; i < imagesInfoList.size(); i++) {
            ImagesInfo imagesInfo = imagesInfoList.get(i);
            if (imagesInfo.getWidth() == null || imagesInfo.getWidth() <= 0) {
                continue;
            }
            int width = imagesInfo.getWidth();
            if (width > ((deviceWidth) * 0.6)) {
                outerIndex = i;
                break;
            }
        }
        return outerIndex;
    }

    public boolean isCalendarWritePermissionGranted() {
        // Below API 23 calendar permissions are granted at install time, so the method returns
        // true. From API 23 a missing permission is requested with CALENDAR_WRITE_PERMISSION, and
        // false is returned at once without waiting for the answer.
        if (Build.VERSION.SDK_INT >= 23) {
            if (checkSelfPermission(Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED) {

                // permission is granted
                return true;
            } else {
                //permission is revoked
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_CALENDAR},
                        CALENDAR_WRITE_PERMISSION);
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * Add image list(more than one image) to recyclerview and take specific action for full screen mode and normal mode
     *
     * @param eventDetails
     * @param layOutMode   full screen or normal mode
     */
    private void addListofImages(EventDetails eventDetails, int layOutMode) {
        // Only runs when the event has at least one image. In normal mode the first image becomes
        // the banner through Utils.downloadAndSetImage, with a click that opens
        // PhotoDetailActivity at position 0. With more than one image, the grid list gets every
        // image except the one at bannerImagePath, and paths are made absolute. With a single
        // image the grid is hidden.
        if (eventDetails.getFiles() != null) {
            if (eventDetails.getFiles().getImagesInfo() != null && eventDetails.getFiles().getImagesInfo().
                    size() != 0) {
                if (layOutMode == NORMAL_MODE) {
                    // Utils.bannerImagePath is a separate field from this class's static
                    // bannerImagePath. Only the latter is compared in the loops below, and only
                    // decideAndSetLayout's full-screen branch assigns it.
                    Utils.bannerImagePath = eventDetails.getFiles().getImagesInfo().get(0).getPath();
                    Utils.downloadAndSetImage(mImageView, mRelativeLayoutImageHolder, this, eventDetails.getFiles().
                            getImagesInfo().get(0));
                    mImageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getApplicationContext(), PhotoDetailActivity.class);
                            intent.putExtra("from", "bannerimage");
                            intent.putExtra("CURRENT_SELECTION", 0);
                            ArrayList<String> strings = new ArrayList<String>();

                            strings.add(DataBindingUtils.getURL(eventDetails.getFiles().getImagesInfo().get(0).getPath().replaceAll(" ", "%20")));
                            intent.putStringArrayListExtra("IMAGE_URLS", strings);
                            startActivity(intent);
                            Constants.isImageLoaded = false;
                        }
                    });

                }
                if (eventDetails.getFiles().getImagesInfo().size() > 1) {
                    if (layOutMode == NORMAL_MODE) {
                        for (int i = 0; i < eventDetails.getFiles().getImagesInfo().size(); i++) {
                            if (bannerImagePath != eventDetails.getFiles().getImagesInfo().get(i).getPath()) {
                                // add stores the same ImagesInfo objects held in eventDetails. The
                                // path rewrite below therefore also changes the details cached in
                                // DataBuilder.
                                mAlbumPhotos.add(eventDetails.getFiles().getImagesInfo().get(i));
                                Log.d("images size....", "image name..." + eventDetails.getFiles().getImagesInfo().get
                                        (i));
                            }
                        }
                        imagesCount = mAlbumPhotos.size();

                    } else {
                        List<ImagesInfo> imagesInfoList = eventDetails.getFiles().getImagesInfo();
                        int indexTopImage = decideTopImage(imagesInfoList);
                        ArrayList<ImagesInfo> list = new ArrayList<>();
                        for (int i = 0; i < eventDetails.getFiles().getImagesInfo().size(); i++) {
                            if (bannerImagePath != eventDetails.getFiles().getImagesInfo().get(i).getPath()) {
                                mAlbumPhotos.add(eventDetails.getFiles().getImagesInfo().get(i));
                            }
                            Log.d("images size....", "image name..." + eventDetails.getFiles().getImagesInfo().get(i));
                            if (i != indexTopImage) {
                                list.add(eventDetails.getFiles().getImagesInfo().get(i));
                            }
                        }
                        imagesCount = mAlbumPhotos.size();

                    }

                    for (int j = 0; j < mAlbumPhotos.size(); j++) {
                        if (mAlbumPhotos.get(j).getPath().startsWith("http://") || mAlbumPhotos.get(j).getPath
                                ().startsWith("https://") || mAlbumPhotos.get(j).getPath().contains("www.")) {
                            //When image's full path will come same path will set to recyclerview's image path
                            mAlbumPhotos.get(j).setPath(mAlbumPhotos.get(j).getPath().replaceAll(" ", "%20"));
                        } else {
                            //when full path of image will not come then image path will set with EdunetPreferences api's path.
                            mAlbumPhotos.get(j).setPath("http://" + (!TextUtils.isEmpty(mWidgetDomain) ? mWidgetDomain : EdunetPreferences.getInstance
                                    (getApplicationContext
                                            ()).getURL()) + mAlbumPhotos.get(j).getPath().replaceAll(" ", "%20"));
                        }
                    }
                    // The new grid size is read by the setup methods the next time a layout is
                    // built.
                    imagesCount = mAlbumPhotos.size();
                } else {
                    ViewUtils.hideTheViews(mLinearLayoutImages);
                }
            }
        }
    }


    /**
     * If read permission is granted or not.
     *
     * @return false if read permission is denied otherwise true.
     */
    public boolean isCalendarReadPermissionGranted() {
        // On API 23 and above, a missing read permission is also requested here with
        // CALENDAR_READ_PERMISSION, so callers such as setCalendarStatus can trigger a permission
        // prompt.
        if (Build.VERSION.SDK_INT >= 23) {
            if (checkSelfPermission(Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
                // permission is granted
                return true;
            } else {
                //permission is revoked
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CALENDAR},
                        CALENDAR_READ_PERMISSION);
                return false;
            }
        } else {
            return true;
        }
    }


    /**
     * Add event to calendar app.
     */
    private void writeToCalendar() {
        // The provider query and insert run on a background thread. The toast and button change
        // are posted back with runOnUiThread. Times are parsed with the pattern yyyy-MM-dd
        // HH:mm:ss.S. The all-day case, when the event is flagged all-day or is multi-day with no
        // times, starts at 12:00:00.0 on the start date.
        Thread t = new Thread(() -> {
            ContentResolver cr = getContentResolver();
            ContentValues eventValues = new ContentValues();

            long startTime, endTime;
            if (mItem.getIsAllDayEvent() || (mItem.getIsMultiDayEvent()
                    && TextUtils.isEmpty(mItem.getTimeFrom()) && TextUtils.isEmpty(mItem.getTimeTo()))) {
                //For all Day event condition
                eventValues.put(CalendarContract.Events.ALL_DAY, true);
                startTime = DateUtils.getTimeInMillis((mItem.getIsMultiDayEvent() ? mItem.getDateFrom() : mItem.getDate()
                ) + " 12:00:00.0", "yyyy-MM-dd HH:mm:ss.S");
            } else {
                if (!TextUtils.isEmpty(mItem.getTimeFrom()) && !mItem.getTimeFrom().equalsIgnoreCase("")) {
                    Log.v("Date checking...", "Date checking from else codn..." + mItem.getTimeFrom());
                    // A timed start joins the date (the start date for multi-day events), the
                    // start time and ".0", so the time must be in HH:mm:ss form. For example
                    // "09:30:00" becomes "<date> 09:30:00.0".
                    startTime = DateUtils.getTimeInMillis((mItem.getIsMultiDayEvent() ? mItem.getDateFrom() : mItem.getDate()
                    ) + " " + mItem.getTimeFrom() + ".0", "yyyy-MM-dd HH:mm:ss.S");

                } else {
                    Log.v("Date checking...", "Date checking from if codn..." + mItem.getTimeFrom());
                    startTime = DateUtils.getTimeInMillis((mItem.getIsMultiDayEvent() ? mItem.getDateFrom() : mItem.getDate()
                    ) + " " + "12:00:00.0", "yyyy-MM-dd HH:mm:ss.S");
                }

            }

            eventValues.put(CalendarContract.Events.DTSTART, startTime);
            // The calendar title is the event title, then " - " and the name stored in
            // preferences.
            eventValues.put(CalendarContract.Events.TITLE, mItem.getTitle() + " - " + mEdunetPreferences.getName());
            eventValues.put(CalendarContract.Events.DESCRIPTION, mItem.getDescription());
            eventValues.put(CalendarContract.Events.EVENT_LOCATION, mItem.getLocation());
            // The event is stored in the device's default time zone, which is also used to read
            // the times above.
            eventValues.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());

            // Lists the device calendars and takes the _ID of each row in order. The event goes
            // into the first one.
            Cursor cursor = getContentResolver()
                    .query(Uri.parse("content://com.android.calendar/calendars"), new String[]{CalendarContract.Events._ID}, null,
                            null, null);
            cursor.moveToFirst();

            String[] CalNames = new String[cursor.getCount()];
            int[] CalIds = new int[cursor.getCount()];
            for (int i = 0; i < CalNames.length; i++) {
                CalIds[i] = cursor.getInt(0);
                cursor.moveToNext();

            }

            // With no calendars on the device nothing is inserted and the button keeps its Add
            // state.
            if (CalIds.length == 0) {
                cursor.close();
                return;
            }
            eventValues.put(CalendarContract.Events.CALENDAR_ID, CalIds[0]);

            // End times follow the same rules as the start: 12:30:00.0 for all-day events, on the
            // end date for multi-day ones. Otherwise the end time, or 12:30:00.0 when no end time
            // is given.
            if (mItem.getIsAllDayEvent() || (mItem.getIsMultiDayEvent()
                    && TextUtils.isEmpty(mItem.getTimeFrom()) && TextUtils.isEmpty(mItem.getTimeTo()))) {
                //For all Day event condition
                endTime = DateUtils.getTimeInMillis((mItem.getIsMultiDayEvent() ?
                        mItem.getDateTo() : mItem.getDate()) + " 12:30:00.0", "yyyy-MM-dd HH:mm:ss.S");
            } else {
                if (!TextUtils.isEmpty(mItem.getTimeTo()) && !mItem.getTimeTo().equalsIgnoreCase("")) {
                    Log.v("Date checking...", "Date checking date to if if codn..." + mItem.getTimeTo());
                    endTime = DateUtils.getTimeInMillis((mItem.getIsMultiDayEvent() ? mItem.getDateTo() : mItem.getDate()) + " " +
                            mItem.getTimeTo() + ".0", "yyyy-MM-dd HH:mm:ss.S");
                } else {
                    Log.v("Date checking...", "Date checking date to if codn..." + mItem.getTimeTo());
                    endTime = DateUtils.getTimeInMillis((mItem.getIsMultiDayEvent() ? mItem.getDateTo() : mItem.getDate()) + " " +
                            "12:30:00.0", "yyyy-MM-dd HH:mm:ss.S");
                }
            }
            Log.v("Get date details...", "Get date details..." + mItem.getIsMultiDayEvent() + "..getDAte..." + mItem.getDate() +
                    "..getTime ...from.." + mItem.getTimeFrom() + "get Time to" + mItem.getTimeTo());

            eventValues.put(CalendarContract.Events.DTEND, endTime);

            // Marks the event as having an alarm.
            eventValues.put(CalendarContract.Events.HAS_ALARM, 1);

            try {
                // insert returns the URI of the new row. A SecurityException, thrown when calendar
                // permission is missing, is only logged and the user sees no message.
                Uri uri = cr.insert(CalendarContract.Events.CONTENT_URI, eventValues);
                if (uri != null) {
                    runOnUiThread(() -> {
                        // Storing the URI with mItem lets setCalendarStatus find this entry on
                        // later visits and show "View in Calendar".
                        Utils.addToEventCalendar(this, new EventCalendar(uri.toString(), mItem));
                        Toast toast = Toast.makeText(this, "Event added to Calendar successfully", Toast.LENGTH_SHORT);
                        // Text toasts have no view of the app's own from Android 11 on.
                        if (toast.getView() != null) {
                            ((TextView) toast.getView().findViewById(android.R.id.message)).setTextSize(12.0F);
                        }
                        // The toast sits at the bottom, raised by 165 pixels.
                        toast.setGravity(Gravity.BOTTOM, 0, 165);
                        toast.show();
                        // Switches the button to open the calendar app right away, without another
                        // status check.
                        disableAddToCalendar();
                    });
                }
            } catch (SecurityException e) {
                e.printStackTrace();
            }

        });
        t.start();
    }

    @Override
    protected void onResume() {
        // Only logs after the default handling. decideAndSetLayout also calls this method
        // directly.
        super.onResume();
        Log.v("onresume clallesd..", "onResume called..");
    }


}
