/*
 * Shows a list of spotlight entries as a swipeable pager, with one date tab per entry and a
 * fragment per page. onCreate builds the request params from the intent: the home-screen module
 * params, a department's record ids, or a header URL and param. It then either shows the single
 * entry passed from the dashboard, reuses the spotlight cached in DataBuilder when it was loaded
 * for equal params, or asks SpotlightHelper for the first 10 entries. Each response reaches
 * loadSpotlight through onSpotlightResponseReceived. loadSpotlight appends the entries to
 * linkedList, moves mCalendar one period before the oldest entry, and calls addTabs to add tabs
 * for the new entries only and to reset the adapter. Later pages of 10 are requested from the
 * mCalendar date when the user leaves, or drags the pager on, the tab at paginationCount.
 */
package mobile.en.com.educationalnetworksmobile.modules.spotlight;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import io.github.inflationx.calligraphy3.CalligraphyUtils;
import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.security.AccessController;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedList;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.BaseActivity;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.helpers.SpotlightHelper;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;
import mobile.en.com.educationalnetworksmobile.utils.DataBuilder;
import mobile.en.com.educationalnetworksmobile.utils.DateUtils;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.department.DepartmentDetail;
import mobile.en.com.models.schoolverification.HomescreenItem;
import mobile.en.com.models.schoolverification.Param;
import mobile.en.com.models.spotlight.Spotlight;
import mobile.en.com.models.spotlight.SpotlightItem;

/**
 * SpotlightHelper reports back through onSpotlightResponseReceived on success and onFailure on
 * error, and both can arrive for the first page or for a later page.
 */
public class SpotlightActvityNew extends BaseActivity implements SpotlightHelper.OnSpotlightResponseReceived {
    private SectionsPagerAdapter mSectionsPagerAdapter;
    private ViewPager mViewPager;
    private View mEmptyView;
    /**
     * Holds every entry loaded so far, in arrival order, and tab i and pager page i both show
     * linkedList.get(i). It stays null until the first response or the dashboard branch fills it.
     */
    private LinkedList<SpotlightItem> linkedList;
    /**
     * Date that the next page request starts from; loadSpotlight sets it to one day, month or year
     * before the date of the oldest loaded entry.
     */
    private Calendar mCalendar;
    private TabLayout tabLayout;
    private TextView toolbarTitle;
    private HomescreenItem mHomescreenItem;
    /**
     * Request params keyed by record-id name; they are sent with every request and compared with
     * sCachedParams to decide whether the cache fits.
     */
    private HashMap<String, String> mParamsMap;
    /** The params the cached spotlight (DataBuilder) was loaded for. */
    private static HashMap<String, String> sCachedParams;
    private String mToolbarTitleString;
    private boolean mIsFromDepartments;
    /**
     * Position of the most recently selected tab; the pager's touch listener compares it with
     * paginationCount.
     */
    private int tabCount;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets the ViewPump and Calligraphy interceptors apply fonts to
        // every view this activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Posted after each tab is added, so it runs once layout has measured the strip. When all tabs
     * fit narrower than the screen, fixed mode at full width spreads them across it; otherwise the
     * strip scrolls.
     */
    Runnable mTabLayoutConfig = new Runnable() {
        @Override
        public void run() {
            if (tabLayout.getWidth() < getResources().getDisplayMetrics().widthPixels) {
                tabLayout.setTabMode(TabLayout.MODE_FIXED);
                ViewGroup.LayoutParams layoutParams = tabLayout.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                tabLayout.setLayoutParams(layoutParams);
            } else {
                tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The font-style overlay goes on the theme before setContentView, so the inflated layout
        // resolves the chosen font attributes.
        getTheme().applyStyle(EdunetPreferences.getInstance(SpotlightActvityNew.this).
                getFontStyle().getResId(), true);
        super.onCreate(savedInstanceState);
        ViewUtils.setAppTheme(this, Constants.CURRENT_THEME);
        ViewUtils.setFontFaceStyle(this, Constants.CURRENT_FONT_STYLE);
        setContentView(R.layout.activity_spotlight_new);
        // The intent must carry extras, because every branch below reads them; the home-screen
        // module may be absent, and that case is handled next.
        mHomescreenItem = (HomescreenItem) getIntent().getExtras().get("homescreen_module");
        mParamsMap = new HashMap<>();
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbarTitle = findViewById(R.id.toolbar_title);
        mToolbarTitleString = "Spotlight";
        mIsFromDepartments = getIntent().getExtras().getBoolean("is_from_departments");
        if (!mIsFromDepartments) {
            if (mHomescreenItem != null) {
                mToolbarTitleString = mHomescreenItem.getTitle();
                // Each Param adds one key and value; a repeated key keeps the value of the later
                // Param.
                for (Param param : mHomescreenItem.getParams()) {
                    mParamsMap.put(param.getSerialisedKeyNameofCategoryRecordId(), param.getCategoryRecordId());
                }
            } else {
                mToolbarTitleString = getIntent().getExtras().getString("actionbar_title");
                if (TextUtils.isEmpty(mToolbarTitleString)) {
                    mToolbarTitleString = "Spotlight";
                }
                // The "FROM" case replaces the global Constants.URL_DOMAIN with HEADERURL, so
                // every later request in the process goes to that domain, and PARAM becomes
                // categoryREC_ID.
                if (getIntent().getExtras().containsKey("FROM")) {
                    Constants.URL_DOMAIN = getIntent().getExtras().getString("HEADERURL");
                    mParamsMap.put("categoryREC_ID", getIntent().getExtras().getString("PARAM"));
                }
            }
        } else {
            mToolbarTitleString = getIntent().getExtras().getString("actionbar_title");
            // Department entry: its categoryREC_ID is used when present and its RECID otherwise,
            // and the course and class ids are added even if they are null.
            DepartmentDetail departmentDetail = getIntent().getExtras().getParcelable("department");
            if (departmentDetail.getCategoryREC_ID() != null) {
                categoryRecordId = departmentDetail.getCategoryREC_ID();
            } else {
                categoryRecordId = departmentDetail.getRECID();
            }
            mParamsMap.put("categoryREC_ID", categoryRecordId);
            mParamsMap.put("courseREC_ID", departmentDetail.getCourseREC_ID());
            mParamsMap.put("classREC_ID", departmentDetail.getClassREC_ID());
        }
        NavigationActivity.screenGoogleAnalystics(this, mToolbarTitleString);
        Window window = getWindow();
        WindowManager.LayoutParams winParams = window.getAttributes();
        // Clears the translucent status flag and lets the layout extend behind the status bar with
        // stable insets.
        winParams.flags &= ~WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        window.setAttributes(winParams);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        if (toolbar != null) {
            toolbar.setTitle("");
            toolbarTitle.setText(mToolbarTitleString);
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // Tints the stock back arrow with toolbar_icon_color; SRC_ATOP keeps the arrow's shape
            // and replaces only its colour.
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.abc_ic_ab_back_material);
            if (drawable != null) {
                drawable.setColorFilter(ContextCompat.getColor(SpotlightActvityNew.this, R.color.toolbar_icon_color), PorterDuff.Mode.SRC_ATOP);
                if (getSupportActionBar() != null) {
                    getSupportActionBar().setHomeAsUpIndicator(drawable);
                }
            }
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
        mCalendar = Calendar.getInstance();
        mEmptyView = findViewById(R.id.included_error_layout);
        mViewPager = findViewById(R.id.container);
        tabLayout = findViewById(R.id.tabs);
        // The two listeners link pager and tabs both ways: a swipe selects the matching tab, and a
        // tab tap moves the pager.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Every tab's custom view is the date TextView from addTabs, and findViewById
                // returns that view itself when its id matches.
                View view = tab.getCustomView();
                TextView textView = view.findViewById(R.id.selected_date);
                // Recorded so that a drag on the pager can tell whether the user is on the
                // pagination tab.
                tabCount = tab.getPosition();
                TypedValue typedValue = new TypedValue();
                // Resolves the theme attribute to a style resource; the int-only setTextAppearance
                // exists from API 23, and older versions need the Context overload. Font and 15sp
                // size are set after it so they override whatever the style sets.
                getTheme().resolveAttribute(R.attr.spotlight_tab_selected, typedValue, true);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    textView.setTextAppearance(typedValue.resourceId);
                } else {
                    textView.setTextAppearance(SpotlightActvityNew.this, typedValue.resourceId);
                }
                CalligraphyUtils.applyFontToTextView(SpotlightActvityNew.this, textView, "fonts/sourcesanspro-semibold.ttf");
                textView.setTextSize(15f);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                TextView textView = view.findViewById(R.id.selected_date);
                TypedValue typedValue = new TypedValue();
                getTheme().resolveAttribute(R.attr.spotlight_tab_unselected, typedValue, true);
                // Paging only starts once a full first page of 10 is loaded. With tabs 0 to 9 and
                // paginationCount 9, leaving tab 9 requests the 10 entries before mCalendar and
                // moves the threshold to 19. Calendar.MONTH is zero-based, so March is sent as
                // "2".
                if (linkedList != null && linkedList.size() >= 10) {
                    if (tab.getPosition() == paginationCount) {
                        DialogUtils.displayProgressDialog(SpotlightActvityNew.this);
                        SpotlightHelper spotlightHelper = new SpotlightHelper(SpotlightActvityNew.this);
                        spotlightHelper.getSpotlight(SpotlightActvityNew.this, mViewPager, mEmptyView, mParamsMap, String.valueOf(mCalendar.get(Calendar.YEAR)),
                                String.valueOf(mCalendar.get(Calendar.MONTH)), String.valueOf(mCalendar.get(Calendar.DATE)), 10);
                        // The threshold moves right away, so leaving the same tab again before the
                        // response does not send a second request.
                        paginationCount = paginationCount + 10;
                    }
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    textView.setTextAppearance(typedValue.resourceId);
                } else {
                    textView.setTextAppearance(SpotlightActvityNew.this, typedValue.resourceId);
                }
                CalligraphyUtils.applyFontToTextView(SpotlightActvityNew.this, textView, "fonts/sourcesanspro-semibold.ttf");
                textView.setTextSize(15f);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                TextView textView = view.findViewById(R.id.selected_date);
                TypedValue typedValue = new TypedValue();
                getTheme().resolveAttribute(R.attr.spotlight_tab_selected, typedValue, true);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    textView.setTextAppearance(typedValue.resourceId);
                } else {
                    textView.setTextAppearance(SpotlightActvityNew.this, typedValue.resourceId);
                }
                CalligraphyUtils.applyFontToTextView(SpotlightActvityNew.this, textView, "fonts/sourcesanspro-semibold.ttf");
                textView.setTextSize(15f);
            }
        });
        // From the dashboard a single item arrives in the intent and no request is made; otherwise
        // the cached spotlight is shown when it was loaded for the same params, and a request is
        // sent when it was not.
        if (!getIntent().getExtras().getBoolean("is_from_dashboard")) {
            // The cache is used only when it exists and the params equal those it was loaded for.
            // sCachedParams is static, so a later instance of this activity with the same params
            // shows it without a request.
            if (DataBuilder.getInstance().getSpotlight() != null && mParamsMap.equals(sCachedParams)) {
                Constants.isSpotLightLoaded = true;
                loadSpotlight(DataBuilder.getInstance().getSpotlight());
            } else {
                SpotlightHelper spotlightHelper = new SpotlightHelper(this);
                // Null year, month and day ask for the first page of 10, with no start date.
                spotlightHelper.getSpotlight(this, mViewPager, mEmptyView, mParamsMap, null, null, null, 10);
            }
        } else {
            // The dashboard supplies exactly one entry, so no request is made; with one entry the
            // 10-entry paging check never passes.
            linkedList = new LinkedList<>();
            linkedList.add((SpotlightItem) getIntent().getExtras().getParcelable("spotlight_details"));
            addTabs(0);
        }
    }

    /**
     * Filled only in the department branch of onCreate, from the department's category or record
     * id.
     */
    private String categoryRecordId = "";

    @Override
    public void onSpotlightResponseReceived(Spotlight spotlight) {
        // Only the first response is cached, since later pages arrive with linkedList non-empty.
        // sCachedParams then refers to this same map object, not a copy.
        if (linkedList == null || linkedList.size() == 0) {
            DataBuilder.getInstance().setSpotlight(spotlight);
            sCachedParams = mParamsMap;
        }
        loadSpotlight(spotlight);
    }

    public void loadSpotlight(Spotlight spotlight) {
        // A null spotlight shows the "no spotlights" view; only a non-error response with at
        // least one item reaches the tab rebuild.
        if (spotlight != null && spotlight.getError() == null) {
            // The entries are read here even though the error and empty view were already decided
            // above; an empty list with no prior entries leads to the error view below.
            if (spotlight != null && spotlight.getSpotlightItems().size() != 0) {
                ViewUtils.hideTheViews(mEmptyView);
                ViewUtils.showTheViews(mViewPager);
                int size = 0;
                // The type sets how mCalendar steps back from the oldest entry, which is the last
                // in the list, and it must be non-null. Daily and weekly take the text before " -
                // ", parse it as "MMMM dd, yyyy" and subtract a day, so the next page ends the day
                // before. Monthly parses "MMMM yyyy" and subtracts a month, and yearly parses
                // "yyyy" and subtracts a year.
                switch (spotlight.getType().toLowerCase()) {
                    case "daily":
                        mCalendar = DateUtils.getTimeCalendar(spotlight.getSpotlightItems().get(spotlight.getSpotlightItems().size() - 1).getDate().split(" - ")[0], "MMMM dd, yyyy");
                        mCalendar.add(Calendar.DATE, -1);
                        break;
                    case "weekly":
                        mCalendar = DateUtils.getTimeCalendar(spotlight.getSpotlightItems().get(spotlight.getSpotlightItems().size() - 1).getDate().split(" - ")[0], "MMMM dd, yyyy");
                        mCalendar.add(Calendar.DATE, -1);
                        break;
                    case "monthly":
                        mCalendar = DateUtils.getTimeCalendar(spotlight.getSpotlightItems().get(spotlight.getSpotlightItems().size() - 1).getDate(), "MMMM yyyy");
                        mCalendar.add(Calendar.MONTH, -1);
                        break;
                    case "yearly":
                        mCalendar = DateUtils.getTimeCalendar(spotlight.getSpotlightItems().get(spotlight.getSpotlightItems().size() - 1).getDate(), "yyyy");
                        mCalendar.add(Calendar.YEAR, -1);
                        break;
                    // Indefinite spotlights have no dates to page by: the tab strip is hidden but
                    // kept at 20dp as spacing, and mCalendar is not moved.
                    case "indefinite":
                        ViewUtils.makeViewsInvisible(tabLayout);
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tabLayout.getLayoutParams();
                        layoutParams.height = DataBindingUtils.dpToPx(20, SpotlightActvityNew.this);
                        break;
                    default:
                        break;
                }

                // A later page is appended, so addTabs adds only the tabs of the new items.
                if (linkedList == null) {
                    linkedList = new LinkedList<>();
                }

                // size is the count before the append, so addTabs creates tabs only for the new
                // entries. With 10 loaded and 10 more arriving, tabs 10 to 19 are added and the
                // pager moves to page 10.
                size = linkedList.size();
                linkedList.addAll(spotlight.getSpotlightItems());
                addTabs(size);
                DialogUtils.hideProgressDialog();
            } else if (linkedList == null || linkedList.size() == 0) {
                DialogUtils.hideProgressDialog();
                Utils.setErrorView(mViewPager, mEmptyView, this, AccessController.getContext() != null ? ContextCompat.getDrawable(this, R.drawable.ic_no_spotlights) : null, getString(R.string.no_spotlights), getString(R.string.come_back_later), "", true);
            }
        } else {
            // Error code "900", compared without regard to case, switches to the update layout
            // with the Play icon. Any other error, or a null spotlight, shows the "no spotlights"
            // view.
            if (spotlight != null && spotlight.getError().getCode().equalsIgnoreCase("900")) {
                Utils.setErrorView(mViewPager, mEmptyView, this, ContextCompat.getDrawable(this, R.drawable.googleplayicon), "", "LAYOUT_FOR_UPDATE", "", true);
            } else {
                Utils.setErrorView(mViewPager, mEmptyView, this, AccessController.getContext() != null ? ContextCompat.getDrawable(this, R.drawable.ic_no_spotlights) : null, getString(R.string.no_spotlights), getString(R.string.come_back_later), "", true);
            }
        }
        // Runs on every path, including the error paths, so the progress dialog opened for a page
        // request is always closed.
        DialogUtils.hideProgressDialog();
    }

    @Override
    public void onFailure() {
        DialogUtils.hideProgressDialog();
        if (linkedList == null || linkedList.size() == 0) {
            Utils.setErrorView(mViewPager, mEmptyView, this, ContextCompat.getDrawable(this, R.drawable.ic_no_spotlights), getString(R.string.no_spotlights), getString(R.string.come_back_later), "", true);
        }
    }

    /**
     * Tab index whose leaving triggers the next page: 9 is the last tab of the first 10, and each
     * request adds 10.
     */
    private int paginationCount = 9;

    /**
     * A placeholder fragment containing a simple view.
     */
    public static class PlaceholderFragment extends Fragment {
        /**
         * The fragment argument holding the spotlight item shown by this
         * fragment.
         */
        private static final String SPOTLIGHT_ITEM = "spotlight_item";
        private RoundedImageView imgThumbbail;
        private TextView name;
        private TextView description;
        private SpotlightItem selectedItem;
        private TextView nameDetail;
        private TextView descriptionDetail;
        /**
         * Index within selectedItem's items of the sub-item shown large; it starts at 0, and
         * setItem turns -1 into 0.
         */
        private int clickedIndex;
        private LinearLayout spotlightDatesHolder;
        private RelativeLayout descriptionHolder;
        TextView viewMore;
        /**
         * True while the collapsed layout with image and short description is shown, meaning the
         * next "View More" tap expands; setViewMoreVisibility also sets it from the line count.
         */
        boolean isImageVisible = false;

        ScrollView mScrollView;

        /**
         * Returns a new instance of this fragment for the given spotlight
         * item.
         */
        public static PlaceholderFragment newInstance(SpotlightItem spotlightItem) {
            PlaceholderFragment fragment = new PlaceholderFragment();
            Bundle args = new Bundle();
            args.putParcelable(SPOTLIGHT_ITEM, spotlightItem);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            // attachToRoot is false because the ViewPager attaches the page view itself.
            View rootView = inflater.inflate(R.layout.fragment_spotlight_actvity, container, false);
            imgThumbbail = rootView.findViewById(R.id.img_spotlight);

            selectedItem = getArguments().getParcelable(SPOTLIGHT_ITEM);
            mScrollView = rootView.findViewById(R.id.scroll_view);
            description = rootView.findViewById(R.id.text_description);
            descriptionHolder = rootView.findViewById(R.id.rl_spotlight_details_holder);
            spotlightDatesHolder = rootView.findViewById(R.id.spolights_single_day_holder);
            nameDetail = rootView.findViewById(R.id.text_name_detailed);
            descriptionDetail = rootView.findViewById(R.id.text_description_detailed);

            viewMore = rootView.findViewById(R.id.view_more);
            // Rounds only the two top corners of the image, by 20 each, and leaves the bottom
            // square.
            imgThumbbail.setCornerRadius(20, 20, 0, 0);

            // Text colours come from theme attributes, so the page follows the current light or
            // dark theme.
            nameDetail.setTextColor(ContextCompat.getColor(getActivity(), ViewUtils.getThemeColors(getActivity().getTheme(), R.attr.colorDark)));
            descriptionDetail.setTextColor(ContextCompat.getColor(getActivity(), ViewUtils.getThemeColors(getActivity().getTheme(), R.attr.colorDark)));
            description.setTextColor(ContextCompat.getColor(getActivity(), ViewUtils.getThemeColors(getActivity().getTheme(), R.attr.colorGray)));
            viewMore.setTextColor(ContextCompat.getColor(getActivity(), ViewUtils.getThemeColors(getActivity().getTheme(), R.attr.link_color)));

            // The placeholder matches the theme and stays until loadSpotlightImage replaces it, or
            // for good when the item has no sub-items.
            if (Constants.CURRENT_THEME == Constants.THEME_DARK) {
                imgThumbbail.setImageDrawable(getResources().getDrawable(R.drawable.placeholder_dark));
            } else {
                imgThumbbail.setImageDrawable(getResources().getDrawable(R.drawable.placeholder));
            }

            // With no sub-items only the placeholder shows, and the texts and thumbnail row keep
            // their layout defaults.
            if (selectedItem.getItems() != null) {
                setItem();
            }

            return rootView;
        }

        /**
         * Shows the sub-item at clickedIndex large, and every other sub-item as a 40dp round
         * thumbnail; tapping a thumbnail makes it the main one and rebuilds the row. With 3
         * sub-items and clickedIndex 1, thumbnails 0 and 2 are shown, and the second gets a 10dp
         * left margin.
         */
        private void setItem() {
            if (clickedIndex == -1) {
                clickedIndex = 0;
            }
            DataBindingUtils.loadSpotlightImage(imgThumbbail, selectedItem.getItems().get(clickedIndex).getImagesInfo());
            nameDetail.setText(selectedItem.getItems().get(clickedIndex).getName());
            description.setText(selectedItem.getItems().get(clickedIndex).getDescription());
            if (clickedIndex == 0) {
                Log.v("spot ..", "spot light text..." + selectedItem.getItems().get(clickedIndex).getDescription());
            } else {
                Log.v("spot ..", "spot light text..." + selectedItem.getItems().get(clickedIndex - 1).getDescription());
            }
            // getLineCount is only reliable after layout, so this listener checks "View More"
            // again once, after the next layout, and then removes itself. The direct call at the
            // end of setItem uses the count as it is at that moment.
            description.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    setViewMoreVisibility();
                    description.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
            descriptionDetail.setText(selectedItem.getItems().get(clickedIndex).getDescription());

            // Clearing the row first stops repeated setItem calls from stacking thumbnails.
            spotlightDatesHolder.removeAllViews();
            int matchedItems = 0;
            for (int i = 0; i < selectedItem.getItems().size(); i++) {

                if (i != clickedIndex) {
                    CircleImageView circleImageView = new CircleImageView(getContext());
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DataBindingUtils.dpToPx(40, getContext()), DataBindingUtils.dpToPx(40, getContext()));
                    // Only thumbnails after the first get a left margin, so the row starts flush.
                    if (matchedItems > 0) {
                        layoutParams.setMargins(DataBindingUtils.dpToPx(10, getContext()), 0, 0, 0);
                    }
                    circleImageView.setLayoutParams(layoutParams);
                    circleImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    final int index = i;
                    circleImageView.setOnClickListener(view -> {
                        clickedIndex = index;
                        setItem();
                        // Switching sub-items returns to the collapsed layout, with the image
                        // shown again.
                        onCollapsed();
                    });
                    DataBindingUtils.loadSpotlightImage(circleImageView, selectedItem.getItems().get(i).getImagesInfo());
                    spotlightDatesHolder.addView(circleImageView);
                    matchedItems++;
                }
            }

            // With a single sub-item there are no thumbnails, so the row is hidden and the bottom
            // padding drops from 60dp, which leaves room for the row, to 10dp.
            if (matchedItems == 0) {
                spotlightDatesHolder.setVisibility(View.GONE);
                descriptionHolder.setPadding(0, DataBindingUtils.dpToPx(10, getActivity()), 0, DataBindingUtils.dpToPx(10, getActivity()));
            } else {

                descriptionHolder.setPadding(0, DataBindingUtils.dpToPx(10, getActivity()), 0, DataBindingUtils.dpToPx(60, getActivity()));
                spotlightDatesHolder.setVisibility(View.VISIBLE);
            }
            // Expanding hides the image and short description and shows the full text in the
            // scroll view; collapsing does the reverse. The label shows the action the next tap
            // will take.
            viewMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isImageVisible) {
                        onExpanded();
                        isImageVisible = false;
                        viewMore.setText("View Less");
                        mScrollView.setVisibility(View.VISIBLE);
                        imgThumbbail.setVisibility(View.GONE);
                        description.setVisibility(View.GONE);
                    } else {
                        onCollapsed();
                        isImageVisible = true;
                        viewMore.setText("View More");
                        imgThumbbail.setVisibility(View.VISIBLE);
                        mScrollView.setVisibility(View.GONE);
                        description.setVisibility(View.VISIBLE);
                    }

                }
            });
            Log.v("des count..", "get line count..." + description.getLineCount());
            setViewMoreVisibility();
        }

        /**
         * Text of three lines or fewer stays centred and gets no link. Longer text is
         * left-aligned, and the link stays visible only when the lines overflow the view, in which
         * case decideMaxLines caps the line count. Otherwise the link is INVISIBLE, so it keeps
         * its space.
         */
        private void setViewMoreVisibility() {
            if (description.getLineCount() <= 3) {
                description.setGravity(Gravity.CENTER_HORIZONTAL);
                descriptionDetail.setGravity(Gravity.CENTER_HORIZONTAL);
                viewMore.setVisibility(View.GONE);
                isImageVisible = false;
            } else {
                description.setGravity(Gravity.CENTER_HORIZONTAL);
                descriptionDetail.setGravity(Gravity.CENTER_HORIZONTAL);
                viewMore.setVisibility(View.VISIBLE);
                isImageVisible = true;
                description.setGravity(Gravity.LEFT);
                descriptionDetail.setGravity(Gravity.LEFT);
                // For example, a line height of 50px and 6 lines need 300px; in a 250px view the
                // text overflows, so the text is truncated.
                if (description.getLineHeight() * description.getLineCount() > description.getHeight()) {
                    viewMore.setVisibility(View.VISIBLE);
                    isImageVisible = true;
                    decideMaxLines();
                } else {
                    viewMore.setVisibility(View.INVISIBLE);
                    isImageVisible = false;
                }
            }
        }

        private void onExpanded() {
            ViewUtils.hideTheViews(imgThumbbail);
            ViewUtils.showTheViews(descriptionHolder);
        }

        private void onCollapsed() {
            ViewUtils.showTheViews(imgThumbbail);
            ViewUtils.showTheViews(descriptionHolder);
        }

        /**
         * The line cap comes from the view height in pixels: height/100*2, plus 3 from 400px up. A
         * 350px view gets 6 lines and a 450px view gets 11. The link is hidden when the text is
         * under 100 characters in a short view, or under 700 in a tall one, because length/100+4
         * then stays below 5 or 11.
         */
        private void decideMaxLines() {
            int lineHeight = description.getLineHeight();
            int quotient = lineHeight;
            for (; ; ) {
                if (quotient < description.getHeight()) {
                    quotient = quotient + lineHeight;
                } else {
                    break;
                }
            }

            int lines = (description.getHeight() / 100);
            lines = lines * 2;
            int characters = description.getText().toString().length() / 100;
            characters = characters + 4;
            Log.v("sizes..", "sizes.." + (description.getHeight() / 100) * 2 + "...quotient.." + description.getHeight() % 100);
            if (description.getHeight() < 400) {
                description.setMaxLines(lines);
                if (characters < 5) {
                    description.setGravity(Gravity.CENTER_HORIZONTAL);
                    descriptionDetail.setGravity(Gravity.CENTER_HORIZONTAL);
                    viewMore.setVisibility(View.GONE);
                } else {
                    viewMore.setVisibility(View.VISIBLE);
                }

            } else {
                lines = lines + 3;
                description.setMaxLines(lines);
                if (characters < 11) {
                    description.setGravity(Gravity.CENTER_HORIZONTAL);
                    descriptionDetail.setGravity(Gravity.CENTER_HORIZONTAL);
                    viewMore.setVisibility(View.GONE);
                } else {
                    viewMore.setVisibility(View.VISIBLE);
                }

            }
            // The cut-off text ends with an ellipsis, which marks it as truncated.
            description.setEllipsize(TextUtils.TruncateAt.END);
        }

        /**
         * Removes the line cap and the ellipsis, so the full text shows; the null check covers
         * calls made before onCreateView.
         */
        private void resetMaxLines() {
            if (description != null) {
                description.setMaxLines(Integer.MAX_VALUE);
                description.setEllipsize(null);
            }
        }
    }

    /**
     * A {@link FragmentPagerAdapter} that returns a fragment corresponding to
     * one of the sections/tabs/pages.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // getItem is called to instantiate the fragment for the given page.
            // Return a PlaceholderFragment (defined as a static inner class).
            return PlaceholderFragment.newInstance(linkedList.get(position));
        }

        @Override
        public int getCount() {
            return linkedList.size();
        }
    }

    /**
     * iterator is the first index in linkedList that has no tab yet: 0 on the first load, or the
     * previous size after an append.
     */
    private void addTabs(int iterator) {
        for (int i = iterator; i < linkedList.size(); i++) {
            // Inflated without a parent; the TabLayout gives the view its layout params when it
            // becomes the tab's custom view.
            TextView textView = (TextView) LayoutInflater.from(this).inflate(R.layout.date_header, null);
            textView.setText(linkedList.get(i).getDate());
            TypedValue typedValue = new TypedValue();
            getTheme().resolveAttribute(R.attr.spotlight_tab_unselected, typedValue, true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                textView.setTextAppearance(typedValue.resourceId);
            } else {
                textView.setTextAppearance(this, typedValue.resourceId);
            }
            CalligraphyUtils.applyFontToTextView(SpotlightActvityNew.this, textView, "fonts/sourcesanspro-semibold.ttf");
            textView.setTextSize(15f);
            tabLayout.addTab(tabLayout.newTab().setCustomView(textView));
            // Posted once per tab, so the fit check runs after layout has measured the strip with
            // its new tabs.
            tabLayout.post(mTabLayoutConfig);
        }
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mSectionsPagerAdapter);
        // The pager opens at the first newly added index, which is 0 on the first load.
        mViewPager.setCurrentItem(iterator);
        // The listener is set again on each call and replaces the previous one. Dragging while tab
        // paginationCount is selected loads the next page, just as leaving that tab does. It
        // returns false so the pager still handles the swipe.
        mViewPager.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                if (linkedList != null && linkedList.size() >= 10 && tabCount == paginationCount) {
                    DialogUtils.displayProgressDialog(SpotlightActvityNew.this);
                    SpotlightHelper spotlightHelper=new SpotlightHelper(SpotlightActvityNew.this);
                    spotlightHelper.getSpotlight(SpotlightActvityNew.this, mViewPager, mEmptyView, mParamsMap, String.valueOf(mCalendar.get(Calendar.YEAR)),
                            String.valueOf(mCalendar.get(Calendar.MONTH)), String.valueOf(mCalendar.get(Calendar.DATE)), 10);
                    paginationCount = paginationCount + 10;
                }
            }
            return false;
        });
        // A single entry with no date cannot label a tab, so the strip is hidden and kept as a
        // 20dp spacer, as for indefinite spotlights.
        if (linkedList.size() == 1 && TextUtils.isEmpty(linkedList.get(0).getDate())) {
            ViewUtils.makeViewsInvisible(tabLayout);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tabLayout.getLayoutParams();
            layoutParams.height = DataBindingUtils.dpToPx(20, SpotlightActvityNew.this);
        }
    }
}
