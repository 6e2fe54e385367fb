/*
 * Runs a swipeable app tour with two ViewPagers, one of screenshots and one of captions. They stay
 * on the same page because each mirrors the other's scroll offset and snaps to the other's item
 * when scrolling stops. Both pagers take their page count from the same string resource, and both
 * adapters repaint the shared left and right arrow buttons as the primary page changes. The main
 * button opens the school picker, opens the dashboard with a school rebuilt from stored
 * preferences, or asks SchoolDataHelper for the branded school list, whose answer arrives through
 * onSchoolDataResponseRecieved or onFailure.
 */
package mobile.en.com.educationalnetworksmobile.activites;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.viewpagerindicator.CirclePageIndicator;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.helpers.SchoolDataHelper;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.NetworkUtil;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.schoolverification.SchoolAddress;
import mobile.en.com.models.schoolverification.SchoolData;
import mobile.en.com.models.schoolverification.SchoolModel;

/**
 * Implements the SchoolDataHelper callback so the branded fetch started by the main button reports
 * back here, with either a SchoolData result or a failure.
 */
public class AppTourActivity extends BaseActivity implements SchoolDataHelper.OnSchoolDataResponseRecieved {

    /**
     * The {@link androidx.viewpager.widget.PagerAdapter} that will provide
     * fragments for each of the sections. We use a
     * {@link FragmentPagerAdapter} derivative, which will keep every
     * loaded fragment in memory.
     */
    private SectionsPagerAdapter mSectionsPagerAdapter;
    /**
     * Caption adapter, paired page for page with mSectionsPagerAdapter; both read
     * numberOfAppTourPages, so the two pagers always have the same page count.
     */
    private SectionsTextPagerAdapter mSectionsTextPagerAdapter;

    /**
     * The {@link ViewPager} that will host the section contents.
     */
    private ViewPager mImageViewPager, mTextViewPager;
    public static Button mButtonAddSchool;
    private ImageButton mButtonLeft, mButtonRight;
    /**
     * Serializes the fetched school list to JSON before it is stored in preferences.
     */
    private Gson mGson;
    private CirclePageIndicator circlePageIndicator;
    private EdunetPreferences mEdunetPreferences;

    /**
     * Built in onCreate with this activity as its callback target, so results return to
     * onSchoolDataResponseRecieved or onFailure.
     */
    private SchoolDataHelper mSchoolDataHelper;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context so views inflated by this activity go through ViewPump's
        // inflation interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewUtils.setAppTheme(this, Constants.CURRENT_THEME);

        // Change the color of status bar according to the theme
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            // This flag is required on Lollipop and later for setStatusBarColor to take effect.
            // Only the dark and default themes set a colour, so any other theme keeps the window's
            // own status bar colour.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (Constants.CURRENT_THEME == Constants.THEME_DARK) {
                window.setStatusBarColor(getResources().getColor(R.color.color_1d1c1b));
            }else if(Constants.CURRENT_THEME == Constants.THEME_DEFAULT){
                window.setStatusBarColor(getResources().getColor(R.color.color_004196));
            }
        }
        setContentView(R.layout.activity_app_tour);
        // Global flag set as soon as the tour is shown; other screens can read it from Constants.
        Constants.isFromAppTour = true;

        // Set up the action bar.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        //circle indicator for pager
        circlePageIndicator=(CirclePageIndicator)findViewById(R.id.circle_page_indicator);

        // Create the adapters that will return a fragment for each of the
        // sections of the activity.
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());

        mSectionsTextPagerAdapter = new SectionsTextPagerAdapter(getSupportFragmentManager());

        mGson = new Gson();

        mEdunetPreferences = EdunetPreferences.getInstance(this);

        mSchoolDataHelper = new SchoolDataHelper(this);

        // Set up the ViewPager with the sections adapter.
        mImageViewPager = (ViewPager) findViewById(R.id.image_viewpager);
        // The image pager is the one wired to the circle indicator at the end of onCreate, so the
        // dots follow its page.
        mImageViewPager.setAdapter(mSectionsPagerAdapter);

        mTextViewPager = (ViewPager) findViewById(R.id.text_viewpager);
        mTextViewPager.setAdapter(mSectionsTextPagerAdapter);

        // Get reference to different views
        mButtonAddSchool = (Button) findViewById(R.id.text_add_school);
        mButtonLeft = (ImageButton) findViewById(R.id.img_left_arrow);
        mButtonRight = (ImageButton) findViewById(R.id.img_right_arrow);

        // The label depends only on the build's schoolType string: branded single-school builds
        // read "go to dashboard", all others "add your school".
        if (getString(R.string.schoolType).equalsIgnoreCase("BRANDED_SINGLE_SCHOOL")) {
            mButtonAddSchool.setText(R.string.go_to_dashboard);
        } else {
            mButtonAddSchool.setText(R.string.add_your_school);
        }

        // Google analytics

        NavigationActivity.screenGoogleAnalystics(AppTourActivity.this, "AppTour");

        /*
         Click listener for button
          */

        mButtonAddSchool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no connection nothing navigates, but the analytics hit and the
                // app-tour-shown flag below are still recorded.
                if (NetworkUtil.isConnectionAvailable(AppTourActivity.this)) {
                    // Compares the build's nonBranded string resource with the literal, so the
                    // route is fixed per build rather than chosen at run time.
                    if ("nonBranded".equalsIgnoreCase(getString(R.string.nonBranded))) {
                        // Launch school selection or school addition
                        Intent intent = new Intent(AppTourActivity.this, AddSchoolsActivity.class);
                        startActivity(intent);
                        finish();
                    } else {
                        //get the branded schools data from branded district school
                        if (mEdunetPreferences.getIsSchoolCodeVerified()) {
                            SchoolAddress address = new SchoolAddress(mEdunetPreferences.getLat(),
                                    mEdunetPreferences.getLon(), mEdunetPreferences.getAddress(),
                                    mEdunetPreferences.getCity(),
                                    mEdunetPreferences.getState(),
                                    mEdunetPreferences.getZip());

                            // Fields the stored preferences do not hold are passed as null or
                            // false. The dashboard receives only what was persisted: URL, names,
                            // phone, address and the icon and keyword flags.
                            SchoolModel schoolDetailsModel = new SchoolModel(mEdunetPreferences.getWebsiteID(),
                                    mEdunetPreferences.getURL(),
                                    mEdunetPreferences.getName(),
                                    mEdunetPreferences.getDisplayName(),
                                    mEdunetPreferences.getDisplayNameShort(),
                                    mEdunetPreferences.getDisplayNameMedium(),
                                    mEdunetPreferences.getDisplayNameLong(),
                                    mEdunetPreferences.getPhone(),
                                    address,
                                    false,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    mEdunetPreferences.getdisplayNotificationIconFlag(),
                                    mEdunetPreferences.getsecureLinkKeywords(),
                                    mEdunetPreferences.getdisplayLoginIconFlag(),
                                    null, null);

                            Intent intent = new Intent(AppTourActivity.this, NavigationActivity.class);
                            // The global domain must be set before NavigationActivity starts,
                            // since it is taken from the same URL that the model carries.
                            Constants.URL_DOMAIN = schoolDetailsModel.getWWWSiteURL();
                            // CLEAR_TASK together with NEW_TASK removes every activity in the
                            // task, this one included, so no finish() call is needed on this
                            // branch.
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("school_details", schoolDetailsModel);
                            intent.putExtras(bundle);
                            startActivity(intent);

                        } else {
                            // The progress dialog stays up until the helper calls back; both
                            // onSchoolDataResponseRecieved and onFailure hide it.
                            DialogUtils.displayProgressDialog(AppTourActivity.this);
                            mSchoolDataHelper.getSchoolData(AppTourActivity.this, mButtonRight, "", "", null, getString(R.string.brandedWebsiteID));
                        }
                    }
                }

                // Send Google analytics button click event
                Utils.googleAnalyticsHitsUpdate(getApplicationContext(), "button_press", "AppTour", "Add Your School");

                // Update shared preference to know that app tour has been shown once
                mEdunetPreferences.setAppTourShown(true);
            }
        });

        /*
        Also display the right left buttons to move to next/previous fragment
         */
        mButtonLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Move to previous fragment in viewpager
                mImageViewPager.setCurrentItem(mImageViewPager.getCurrentItem() - 1, true);
                mTextViewPager.setCurrentItem(mTextViewPager.getCurrentItem() - 1, true);
            }
        });


        mButtonRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Move to next fragment in viewpager
                mImageViewPager.setCurrentItem(mImageViewPager.getCurrentItem() + 1, true);
                mTextViewPager.setCurrentItem(mTextViewPager.getCurrentItem() + 1, true);
            }
        });

        // Page change listeners to synchronize the scrolling of the two viewpagers
        mImageViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            // Tracks this pager's own drag state, separate from the text pager's, so only a pager
            // that is being dragged or settling pushes its offset to the other.
            private int scrollState = ViewPager.SCROLL_STATE_IDLE;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                // Returning while idle keeps scroll callbacks that arrive without a drag or settle
                // from being mirrored back, which would otherwise make the two pagers drive each
                // other.
                if (scrollState == ViewPager.SCROLL_STATE_IDLE)
                    return;
                // Scales the offset by the width ratio, multiplying before dividing to avoid
                // integer truncation. Example: image width 1080, text width 900, image scrollX 540
                // gives 540 * 900 / 1080 = 450 on the text pager.
                mTextViewPager.scrollTo(mImageViewPager.getScrollX() * mTextViewPager.getWidth() / mImageViewPager.getWidth(), 0);
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                this.scrollState = state;
                // Once the swipe settles, the text pager jumps without animation to the same item,
                // clearing any leftover offset from the pixel mirroring.
                if (state == ViewPager.SCROLL_STATE_IDLE)
                    mTextViewPager.setCurrentItem(mImageViewPager.getCurrentItem(), false);

            }
        });

        mTextViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            // Mirror of the image pager's state tracking, for swipes that start on the caption
            // pager.
            private int scrollState = ViewPager.SCROLL_STATE_IDLE;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                if (scrollState == ViewPager.SCROLL_STATE_IDLE)
                    return;
                // Same width-ratio mapping in the other direction. Example: text scrollX 900 with
                // widths 900 and 1080 moves the image pager to 900 * 1080 / 900 = 1080.
                mImageViewPager.scrollTo(mTextViewPager.getScrollX() * mImageViewPager.getWidth() / mTextViewPager.getWidth(), 0);

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                this.scrollState = state;
                // Snaps the image pager to the caption pager's final item when a swipe that began
                // on the captions comes to rest.
                if (state == ViewPager.SCROLL_STATE_IDLE)
                    mImageViewPager.setCurrentItem(mTextViewPager.getCurrentItem(), false);

            }
        });

        circlePageIndicator.setViewPager(mImageViewPager);
        // Clears any click listener on the indicator, so its dots only reflect the page and do not
        // handle taps.
        circlePageIndicator.setOnClickListener(null);

    }

    @Override
    public void onSchoolDataResponseRecieved(SchoolData schoolData) {
        DialogUtils.hideProgressDialog();
        // Check if received response has no error
        if (schoolData.getError() == null) {
            launchSchoolSelectionActivity(schoolData.getSchoolList());
            // Reads the first school after launching, so it relies on the list holding at least
            // one entry, as launchSchoolSelectionActivity does.
            Log.v("Display icon status..", "Display icon status.." + schoolData.getSchoolList().get(0).getdisplayNotificationIcon());
        } else {
            // custome dialog for showing error message
            DialogUtils.showCustomAlertDialogWithoutStyle(AppTourActivity.this, null, "", schoolData.getError().getMessage(),
                    getString(R.string.OK), "", false, false, new OkClickListener() {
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

    /*
        Launch school selection screen with the list when there is more than one school, otherwise save the single school and launch the add school screen
         */
    public void launchSchoolSelectionActivity(ArrayList<SchoolModel> schoolList) {
        // Precondition: the list is non-empty. An empty list goes to the else branch, where get(0)
        // throws IndexOutOfBoundsException.
        if (schoolList.size() > 1) {
            // Launch AddSchoolsActivity with the school list
            Intent intent = new Intent(AppTourActivity.this, AddSchoolsActivity.class);
            // The full list travels both as an extra and as the global Constants.schoolModelList;
            // is_from_splash tells AddSchoolsActivity how it was opened.
            intent.putParcelableArrayListExtra("school_details", schoolList);
            intent.putExtra("is_from_splash", true);
            startActivity(intent);
            Constants.schoolModelList = schoolList;
            finish();
        } else {
            // Save school details in SharedPreference
            Intent intent = new Intent(AppTourActivity.this, AddSchoolsActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // With exactly one school, the domain, preferences and stored JSON are set before the
            // next screen starts, so that screen can read them.
            Constants.URL_DOMAIN = schoolList.get(0).getWWWSiteURL();
            updateDataInSharedPreference(schoolList.get(0));

            // Store JSON string of the school list in preferences
            String schoolJson = mGson.toJson(schoolList);
            EdunetPreferences.getInstance(this).setSchoolModel(schoolJson);

            startActivity(intent);
            finish();
        }
    }

    /**
     * Update school details in sharedPreferences after fetching from server
     *
     * @param schoolModel Model object of the school
     */
    private void updateDataInSharedPreference(SchoolModel schoolModel) {
        // Marking the code verified means a later press of the main button rebuilds the school
        // from these preferences instead of fetching again.
        mEdunetPreferences.setIsSchoolCodeVerified(true);
        mEdunetPreferences.setURL(schoolModel.getWWWSiteURL());
        mEdunetPreferences.setName(schoolModel.getWebsiteName());
        mEdunetPreferences.setPhone(schoolModel.getSchoolPhone());
        // getSchoolAddress() and, below, getPublicAccounts() are dereferenced directly, so the
        // server model must supply both or this throws NullPointerException.
        mEdunetPreferences.setAddress(schoolModel.getSchoolAddress().getSchoolAddress1());
        mEdunetPreferences.setCity(schoolModel.getSchoolAddress().getSchoolCity());
        mEdunetPreferences.setState(schoolModel.getSchoolAddress().getSchoolState());
        mEdunetPreferences.setZip(schoolModel.getSchoolAddress().getSchoolZIP());
        mEdunetPreferences.setdisplayNotificationIconFlag(schoolModel.getdisplayNotificationIcon());
        mEdunetPreferences.setdisplayLoginIconFlag(schoolModel.getdisplayLoginIcon());
        mEdunetPreferences.setsecureLinkKeywords(schoolModel.getsecureLinkKeywords());
        mEdunetPreferences.setisUploadOptional(schoolModel.getPublicAccounts().isUploadOptional());

        Log.e("SECURE KEYS..", "SECURE KEYWORDS..." + mEdunetPreferences.getsecureLinkKeywords() + mEdunetPreferences.getIsSchoolCodeVerified());
        mEdunetPreferences.setIsSchoolCodeVerified(true);
    }

    @Override
    public void onFailure() {
        // Skips the dialog when the activity is finishing, since a dialog cannot attach to a
        // window that is being torn down. The progress dialog is hidden only inside this check.
        if(!isFinishing()) {
            DialogUtils.hideProgressDialog();
            // Both buttons do nothing, so the user stays on the tour and can press the main button
            // again to retry.
            DialogUtils.showCustomAlertDialog(this, null, getString(R.string.failure), getString(R.string.something_went_wrong),
                    getString(R.string.OK), "", false, false, false, new OkClickListener() {
                        @Override
                        public void onCancelClicked() {

                        }

                        @Override
                        public void onOkClicked() {

                        }
                    });
        }
    }

    /**
     * A placeholder fragment containing a simple view.
     */
    public static class PlaceholderFragment extends Fragment {
        /**
         * The fragment argument representing the section number for a
         * fragment.
         */
        private static final String ARG_SECTION_NUMBER = "section_number";
        /**
         * Default set, used for the light theme in the regular, non-branded flow. Every array has
         * four entries, so section numbers must be 0 to 3.
         */
        int[] mResources = {
                R.drawable.image_app_tour_dashboard,
                R.drawable.image_app_tour_event_list,
                R.drawable.image_app_tour_staff,
                R.drawable.image_app_tour_spotlight
        };

        /**
         * The fourth image reuses the branded-district spotlight artwork for single-school builds.
         */
        int[] mResourcesBrandedSingleSchool = {
                R.drawable.image_app_tour_dashboard_branded_single_school,
                R.drawable.image_app_tour_event_list_branded_single_school,
                R.drawable.image_app_tour_staff_branded_single_school,
                R.drawable.image_app_tour_spotlight_branded_district
        };

        int[] mResourcesBrandedDistrict = {
                R.drawable.image_app_tour_dashboard_branded_district,
                R.drawable.image_app_tour_event_list_branded_district,
                R.drawable.image_app_tour_staff_branded_district,
                R.drawable.image_app_tour_spotlight_branded_district
        };

        int[] mResourcesDark = {
                R.drawable.image_app_tour_dashboard_dark,
                R.drawable.image_app_tour_event_list_dark,
                R.drawable.image_app_tour_staff_dark,
                R.drawable.image_app_tour_spotlight_dark
        };

        int[] mResourcesBrandedSingleSchoolDARK = {
                R.drawable.image_app_tour_dashboard_branded_single_school_dark,
                R.drawable.image_app_tour_event_list_branded_single_school_dark,
                R.drawable.image_app_tour_staff_branded_single_school_dark,
                R.drawable.image_app_tour_spotlight_branded_district_dark
        };

        int[] mResourcesBrandedDistrictDARK = {
                R.drawable.image_app_tour_dashboard_branded_district_dark,
                R.drawable.image_app_tour_event_list_branded_district_dark,
                R.drawable.image_app_tour_staff_branded_district_dark,
                R.drawable.image_app_tour_spotlight_branded_district_dark
        };

        public PlaceholderFragment() {
        }

        /**
         * Returns a new instance of this fragment for the given section
         * number.
         */
        public static PlaceholderFragment newInstance(int sectionNumber) {
            // The section number is passed through the arguments Bundle rather than a constructor,
            // so it survives the system recreating the fragment with the empty constructor.
            PlaceholderFragment fragment = new PlaceholderFragment();
            Bundle args = new Bundle();
            args.putInt(ARG_SECTION_NUMBER, sectionNumber);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.fragment_app_tour, container, false);
            final ImageView imageView = (ImageView) rootView.findViewById(R.id.img_app_tour);

            // Picks one of six four-entry arrays from theme and schoolType. Example: dark theme
            // with schoolType BRANDED_DISTRICT and section 2 shows
            // image_app_tour_staff_branded_district_dark.
            if(Constants.CURRENT_THEME==Constants.THEME_DARK){
                if (getString(R.string.schoolType).equalsIgnoreCase("BRANDED_SINGLE_SCHOOL")) {
                    mResources = mResourcesBrandedSingleSchoolDARK;
                } else if (getString(R.string.schoolType).equalsIgnoreCase("BRANDED_DISTRICT")) {
                    mResources = mResourcesBrandedDistrictDARK;
                } else {
                    // For Regular flow
                    mResources = mResourcesDark;
                }
            }else {
                // In light mode, a schoolType matching neither branded value keeps the default
                // mResources set.
                if (getString(R.string.schoolType).equalsIgnoreCase("BRANDED_SINGLE_SCHOOL")) {
                    mResources = mResourcesBrandedSingleSchool;
                } else if (getString(R.string.schoolType).equalsIgnoreCase("BRANDED_DISTRICT")) {
                    mResources = mResourcesBrandedDistrict;
                }
            }

            // Show the image for this section
            imageView.setImageDrawable(ContextCompat.getDrawable(getContext(), mResources[getArguments().getInt(ARG_SECTION_NUMBER)]));
            return rootView;
        }
    }

    /**
     * A placeholder fragment containing a simple view.
     */
    public static class TextPlaceholderFragment extends Fragment {
        /**
         * The fragment argument representing the section number for a
         * fragment.
         */
        private static final String ARG_SECTION_NUMBER = "section_number";
        /**
         * Captions in the same order as the image arrays, so page n of both pagers describes the
         * same feature. The same captions are used for every theme and school type.
         */
        int[] mResources = {
                R.string.app_tour_dashboard_desc,
                R.string.app_tour_events_desc,
                R.string.app_tour_staff_desc,
                R.string.app_tour_spotlight_desc
        };

        public TextPlaceholderFragment() {
        }

        /**
         * Returns a new instance of this fragment for the given section
         * number.
         */
        public static TextPlaceholderFragment newInstance(int sectionNumber) {
            TextPlaceholderFragment fragment = new TextPlaceholderFragment();
            Bundle args = new Bundle();
            args.putInt(ARG_SECTION_NUMBER, sectionNumber);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.fragment_text_app_tour, container, false);
            final TextView textView = (TextView) rootView.findViewById(R.id.text_app_tour);
            // The section index must be 0 to 3 to stay within the four caption ids.
            textView.setText(getResources().getString(mResources[getArguments().getInt(ARG_SECTION_NUMBER)]));
            return rootView;
        }
    }

    /**
     * A {@link FragmentPagerAdapter} that returns a fragment corresponding to
     * one of the sections/tabs/pages.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            // FragmentPagerAdapter keeps each created fragment in the fragment manager, so getItem
            // runs once per page and the image choice is made when the view is created.
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // getItem is called to instantiate the fragment for the given page.
            // Return a PlaceholderFragment (defined as a static inner class).
            return PlaceholderFragment.newInstance(position);
        }

        @Override
        public int getCount() {
            // Number of pages comes from resources.
            return Integer.parseInt(getString(R.string.numberOfAppTourPages));
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            // Runs whenever this pager's primary page is set, and repaints the shared arrow
            // buttons for that page. The caption adapter does the same, so whichever pager updates
            // last sets the final icons.
            super.setPrimaryItem(container, position, object);

            switch (position) {
                case 0:
                    // Page 0 shows the light left arrow and the dark right arrow.
                    mButtonLeft.setImageDrawable(ContextCompat.getDrawable(AppTourActivity.this, R.drawable.ic_arrow_left_light));
                    mButtonRight.setImageDrawable(ContextCompat.getDrawable(AppTourActivity.this, R.drawable.ic_arrow_right_dark));
                    break;
                case 1:
                    mButtonLeft.setImageDrawable(ContextCompat.getDrawable(AppTourActivity.this, R.drawable.ic_arrow_left_dark));
                    mButtonRight.setImageDrawable(ContextCompat.getDrawable(AppTourActivity.this, R.drawable.ic_arrow_right_dark));
                    break;
                case 2:
                    // At page 2 the right arrow turns light only when the tour has exactly three
                    // pages, making page 2 the last one.
                    if (getCount() == 3) {
                        mButtonRight.setImageDrawable(ContextCompat.getDrawable(AppTourActivity.this, R.drawable.ic_arrow_right_light));
                    } else {
                        mButtonRight.setImageDrawable(ContextCompat.getDrawable(AppTourActivity.this, R.drawable.ic_arrow_right_dark));
                    }
                    break;
                case 3:
                    // Only a four-page tour repaints here: dark left arrow, light right arrow on
                    // the last page.
                    if (getCount() == 4) {
                        mButtonLeft.setImageDrawable(ContextCompat.getDrawable(AppTourActivity.this, R.drawable.ic_arrow_left_dark));
                        mButtonRight.setImageDrawable(ContextCompat.getDrawable(AppTourActivity.this, R.drawable.ic_arrow_right_light));
                    }
            }


        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Fixed labels for the four sections; any other position returns null.
            switch (position) {
                case 0:
                    return "SECTION 0";
                case 1:
                    return "SECTION 1";
                case 2:
                    return "SECTION 2";
                case 3:
                    return "SECTION 3";
            }
            return null;
        }
    }

    /**
     * A {@link FragmentPagerAdapter} that returns a fragment corresponding to
     * one of the sections/tabs/pages.
     */
    public class SectionsTextPagerAdapter extends FragmentPagerAdapter {

        public SectionsTextPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // getItem is called to instantiate the fragment for the given page.
            // Return a TextPlaceholderFragment (defined as a static inner class).
            return TextPlaceholderFragment.newInstance(position);
        }

        @Override
        public int getCount() {
            // Number of pages comes from resources.
            return Integer.parseInt(getString(R.string.numberOfAppTourPages));
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            super.setPrimaryItem(container, position, object);

            switch (position) {
                case 0:
                    mButtonLeft.setImageDrawable(ContextCompat.getDrawable(AppTourActivity.this, R.drawable.ic_arrow_left_light));
                    mButtonRight.setImageDrawable(ContextCompat.getDrawable(AppTourActivity.this, R.drawable.ic_arrow_right_dark));
                    break;
                case 1:
                    mButtonLeft.setImageDrawable(ContextCompat.getDrawable(AppTourActivity.this, R.drawable.ic_arrow_left_dark));
                    mButtonRight.setImageDrawable(ContextCompat.getDrawable(AppTourActivity.this, R.drawable.ic_arrow_right_dark));
                    break;
                case 2:
                    // Unlike the image adapter, this case also sets the left arrow to its dark
                    // variant on page 2.
                    mButtonLeft.setImageDrawable(ContextCompat.getDrawable(AppTourActivity.this, R.drawable.ic_arrow_left_dark));
                    if (getCount() == 3) {
                        mButtonRight.setImageDrawable(ContextCompat.getDrawable(AppTourActivity.this, R.drawable.ic_arrow_right_light));
                    } else {
                        mButtonRight.setImageDrawable(ContextCompat.getDrawable(AppTourActivity.this, R.drawable.ic_arrow_right_dark));
                    }
                    break;
                case 3:
                    // Same last-page treatment as the image adapter for a four-page tour.
                    if (getCount() == 4) {
                        mButtonLeft.setImageDrawable(ContextCompat.getDrawable(AppTourActivity.this, R.drawable.ic_arrow_left_dark));
                        mButtonRight.setImageDrawable(ContextCompat.getDrawable(AppTourActivity.this, R.drawable.ic_arrow_right_light));
                    }
            }

        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Same fixed labels as the image adapter.
            switch (position) {
                case 0:
                    return "SECTION 0";
                case 1:
                    return "SECTION 1";
                case 2:
                    return "SECTION 2";
                case 3:
                    return "SECTION 3";
            }
            return null;
        }
    }
}
