/*
 * Runs a three-page school-picking wizard in a ViewPager: page 0 picks a US state, page 1 searches
 * school names in that state, and page 2 lets the user tick schools from the results and finish.
 * The nested static fragments reach the activity through getActivity casts and through static
 * fields (shared views, the two swipe-permission flags and the push callback), so every live
 * instance of this screen shares and overwrites those values. Swiping is locked per page and
 * opened only after a valid state choice or a successful search. Finishing saves the chosen list
 * to EdunetPreferences, sends a push-registration request, broadcasts a widget update and opens
 * NavigationActivity.
 */
package mobile.en.com.educationalnetworksmobile.activites;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.viewpagerindicator.CirclePageIndicator;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.adapters.AutoCompleteStateAdapter;
import mobile.en.com.educationalnetworksmobile.adapters.SchoolSelectionAdapter;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.helpers.PushProvisionServicesHelper;
import mobile.en.com.educationalnetworksmobile.helpers.SchoolDataHelper;
import mobile.en.com.educationalnetworksmobile.helpers.UpdateSchoolSearchHelper;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.utils.ApiErrorHandler;
import mobile.en.com.educationalnetworksmobile.utils.CustomViewPager;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.StringUtils;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.educationalnetworksmobile.widgets.AppWidget;
import mobile.en.com.models.State;
import mobile.en.com.models.push.PushFailureModel;
import mobile.en.com.models.schoolverification.SchoolAddress;
import mobile.en.com.models.schoolverification.SchoolData;
import mobile.en.com.models.schoolverification.SchoolModel;
import mobile.en.com.networkmanager.NetworkManager;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Hosts the wizard pages and the toolbar back arrow and Done label; the page fragments read and
 * write its state, school list and flags through the getters below, so those values persist across
 * page changes.
 */
public class AddSchoolsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Index into the final school list that picks the school to open on the dashboard. It is
     * written in makeBrandedDistrictPushNotificationRegistration to the first selected school.
     */
    public static int SelectedPosition = 0;
    private SectionsPagerAdapter mSectionsPagerAdapter;
    /**
     * Static so the state page can clear it when a new state is chosen; it stays null until the
     * school-name page has built its view, which is why every caller checks for null first.
     */
    private static EditText mEditTextSchoolName;
    private TextView mTextViewDone;
    private RelativeLayout mToolbar;
    private TextView mTextTitle;
    private static ImageView mImageViewBack;
    private CustomViewPager mViewPager;
    /**
     * Holds a state in the "Name (AB)" form, for example "Ohio (OH)"; the school page parses the
     * name and the code out of it, so text without parentheses leads to the fallbacks there.
     */
    private String mState = "";
    private String mSchoolName = "";
    private EdunetPreferences mEdunetPreferences;
    /**
     * School search results handed to the selection page; SchoolInputFragment replaces it after
     * each accepted search.
     */
    private ArrayList<SchoolModel> mSchoolsList;
    /**
     * Static gate for leaving the state page: true only after a state has been matched against the
     * list, and read by StateInputFragment.performSwipeLockUnlockLogic to choose the swipe
     * direction.
     */
    private static boolean mAllowNavigationToNextPageInStateInput;
    /**
     * Static gate for leaving the school page: set true only when a search returns at most ten
     * schools, and reset whenever the school name drops below two characters or is cleared.
     */
    private static boolean mAllowNavigationToNextPageInSchoolInput;
    /**
     * Static views from the activity layout that the static pager adapter and fragments change
     * directly, so they must be assigned in onCreate before any page becomes primary.
     */
    private static RelativeLayout rlViewPagerBg;
    private CirclePageIndicator circlePageIndicator;
    private static ImageView imgBg;
    private static View overlay;
    /**
     * Static callback handed to PushProvisionServicesHelper; navigateToDashboard replaces it with
     * one that navigates on success, so whichever instance was assigned last receives the next
     * registration result.
     */
    private static PushProvisionServicesHelper.OnPushProvisionServicesResponseReceived mOnPushProvisionServicesResponseReceived;

    private boolean mIsFromDashboard;
    private boolean mIsFromSplashScreen;

    /**
     * Set when every saved school lies in one state, so the state page fills that state in and the
     * pager jumps straight to the school-name page.
     */
    private boolean mAutoNavigateToSchoolInput = false;

    /**
     * Compares each school's state with the first one, ignoring case; for states "oh", "OH", "Oh"
     * it returns true, and one "PA" makes it false. An empty list also returns true because the
     * loop never runs. Every entry needs a non-null address and state, since both are
     * dereferenced.
     */
    public static boolean isAllSchoolsStateSame(ArrayList<SchoolModel> schoolList) {
        for (int i = 0; i < schoolList.size(); i++) {
            if (!schoolList.get(0).getSchoolAddress().getSchoolState().equalsIgnoreCase(schoolList.get(i).getSchoolAddress().getSchoolState())) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so the network client is reset before BaseActivity's own
        // setup runs.
        NetworkManager.getInstance(this).resetApiService();
        Constants.isLoadedActivity = true;
        super.onCreate(savedInstanceState);
        // Theme and font style are applied before setContentView so the layout inflates with them.
        ViewUtils.setAppTheme(AddSchoolsActivity.this, Constants.CURRENT_THEME);
        ViewUtils.setFontFaceStyle(AddSchoolsActivity.this, Constants.CURRENT_FONT_STYLE);
        this.getTheme().applyStyle(EdunetPreferences.getInstance(this).getFontStyle().getResId(), true);
        // The "is_from_dashboard" extra defaults to false, which sends a user with a verified
        // school code straight past the wizard below.
        mIsFromDashboard = getIntent().getBooleanExtra("is_from_dashboard", false);
        setContentView(R.layout.activity_add_schools);

        Constants.isFromAppTour = true;
        Utils.hideKeyboard(AddSchoolsActivity.this);

        ViewUtils.setFontFaceStyle(AddSchoolsActivity.this, Constants.CURRENT_FONT_STYLE);

        mToolbar = findViewById(R.id.toolbar);
        mEdunetPreferences = EdunetPreferences.getInstance(AddSchoolsActivity.this);
        // This first callback ignores both outcomes, so the registration sent from onCreate
        // neither shows a message nor navigates.
        mOnPushProvisionServicesResponseReceived = new PushProvisionServicesHelper.OnPushProvisionServicesResponseReceived() {
            @Override
            public void onPushProvisionServicesResponseReceived(String payload) {
            }

            @Override
            public void onPushProvisionFailure() {
            }
        };
        // Shortcut path: a verified school code outside the dashboard rebuilds the current school
        // from preferences, registers for push and opens NavigationActivity. onCreate does not
        // return after finish(), so the pager setup below still runs on the finishing activity.
        if (mEdunetPreferences.getIsSchoolCodeVerified() && !mIsFromDashboard) {
            SchoolAddress schoolAddresss = new SchoolAddress(
                    mEdunetPreferences.getLat()
                    , mEdunetPreferences.getLat(), mEdunetPreferences.getAddress(), mEdunetPreferences.getCity(),
                    mEdunetPreferences.getState(), mEdunetPreferences.getZip());
            SchoolModel schoolModel = new SchoolModel(
                    mEdunetPreferences.getWebsiteID(),
                    mEdunetPreferences.getURL(),
                    mEdunetPreferences.getName(),
                    mEdunetPreferences.getDisplayName(),
                    mEdunetPreferences.getDisplayNameShort(),
                    mEdunetPreferences.getDisplayNameMedium(),
                    mEdunetPreferences.getDisplayNameLong(),
                    mEdunetPreferences.getPhone(),
                    schoolAddresss, false, null, null, null, null,
                    null, mEdunetPreferences.getdisplayNotificationIconFlag().booleanValue(),
                    mEdunetPreferences.getsecureLinkKeywords(), mEdunetPreferences.getdisplayLoginIconFlag().booleanValue(),
                    null, null);

            Intent intent = new Intent(AddSchoolsActivity.this, NavigationActivity.class);
            // Constants.URL_DOMAIN is set before NavigationActivity starts so the next screen
            // talks to this school's site.
            Constants.URL_DOMAIN = schoolModel.getWWWSiteURL();

            /* DownStream messages FireBaseCloudMessging Registration*/
            String token = FirebaseInstanceId.getInstance().getToken();
            // Logs only whether a token exists, not the token itself; the token may be null and is
            // passed on as it is.
            Log.d("FireBase Cloud Msging", "token received: " + (token != null));
            PushProvisionServicesHelper pushProvisionServicesHelper = new PushProvisionServicesHelper(AddSchoolsActivity.this);
            pushProvisionServicesHelper.pushProvisionServices(mOnPushProvisionServicesResponseReceived, "Insert",
                    mEdunetPreferences.createAndReturnUUID(), "Android", token);

            // The rebuilt model travels as a Parcelable under "school_details", the key
            // NavigationActivity is given here.
            Bundle bundle = new Bundle();
            bundle.putParcelable("school_details", schoolModel);
            intent.putExtras(bundle);
            startActivity(intent);
            finish();
        }
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
        mViewPager = findViewById(R.id.container);
        mTextViewDone = findViewById(R.id.text_action_done);
        mTextTitle = findViewById(R.id.text_title);
        mImageViewBack = findViewById(R.id.img_arrow);
        overlay = findViewById(R.id.overlay);
        imgBg = findViewById(R.id.img_bg);
        rlViewPagerBg = findViewById(R.id.appbar);
        mImageViewBack.setOnClickListener(this);
        mSchoolsList = new ArrayList<>();
        circlePageIndicator = findViewById(R.id.circle_page_indicator);
        // True when the nonBranded string resource reads "nonBranded" (any case); such builds show
        // the full three-page wizard with indicator dots, while the others open directly on the
        // selection page.
        if ("nonBranded".equalsIgnoreCase(getString(R.string.nonBranded))) {
            mTextViewDone.setVisibility(View.GONE);
            mTextTitle.setVisibility(View.GONE);
            if (EdunetPreferences.getInstance(AddSchoolsActivity.this).getIsSchoolCodeVerified()) {
                // With a verified school code the saved list must be non-empty, because get(0)
                // reads the first school's state.
                ArrayList<SchoolModel> list = Utils.getSchoolsListFromPreferences(AddSchoolsActivity.this);
                String selectedSchoolState = list.get(0).getSchoolAddress().getSchoolState();
                mAutoNavigateToSchoolInput = isAllSchoolsStateSame(list);

                if (mAutoNavigateToSchoolInput) {
                    try {
                        // Looks the saved abbreviation up in the bundled us_states.json and
                        // rebuilds the display form; abbreviation "OH" with name "Ohio" gives
                        // "Ohio (OH)". Any parse error is only printed and mState stays empty,
                        // which later makes the auto-navigation stop on the state page.
                        JSONArray statesJSON = new JSONArray(StringUtils.loadJSONFromAsset(AddSchoolsActivity.this, "us_states.json"));
                        for (int index = 0; index < statesJSON.length(); index++) {
                            JSONObject stateJSON = statesJSON.getJSONObject(index);
                            State state = new Gson().fromJson(stateJSON.toString(), State.class);
                            if (state.getAbbreviation().equalsIgnoreCase(selectedSchoolState)) {
                                mState = state.getName() + " (" + state.getAbbreviation() + ")";
                                break;
                            }
                        }
                    } catch (Exception exp) {
                        exp.printStackTrace();
                    }
                    // The flags mark the state as already chosen and the school page as not yet
                    // searched; onAttachFragment repeats the move to page 1 once the state page
                    // has filled in its text.
                    mAllowNavigationToNextPageInStateInput = true;
                    mAllowNavigationToNextPageInSchoolInput = false;
                    mViewPager.setCurrentItem(1, false);
                }
            }
            // The indicator gets no click handling and the pager starts with swiping locked, so
            // only the page listeners below move between pages.
            mViewPager.setAdapter(mSectionsPagerAdapter);
            circlePageIndicator.setViewPager(mViewPager);
            circlePageIndicator.setOnClickListener(null);
            mViewPager.setAllowedSwipeDirection(CustomViewPager.SwipeDirection.none);
            NavigationActivity.screenGoogleAnalystics(AddSchoolsActivity.this, "Add School");
        } else {
            // The intent list is replaced by the list kept in Constants only when both are
            // non-null; a null intent list stays null even if Constants holds one.
            mSchoolsList = getIntent().getParcelableArrayListExtra("school_details");
            if (Constants.getmSchoolsList() != null) {
                if (mSchoolsList != null) {
                    mSchoolsList = Constants.getmSchoolsList();
                }
            }
            mViewPager.setAdapter(mSectionsPagerAdapter);
            // Opening on page 2 skips the state and name pages entirely in this build type.
            mViewPager.setCurrentItem(2, false);
            mViewPager.setAllowedSwipeDirection(CustomViewPager.SwipeDirection.none);
            mTextViewDone.setVisibility(View.VISIBLE);
            mTextTitle.setVisibility(View.VISIBLE);
            // With no saved schools the title becomes "add favorites", isLoadedActivity is cleared
            // and the toolbar takes the theme's primary color.
            if (Utils.getSchoolsListFromPreferences(AddSchoolsActivity.this) == null || Utils.getSchoolsListFromPreferences(AddSchoolsActivity.this).size() == 0) {
                mTextTitle.setText(R.string.add_favorites);
                Constants.isLoadedActivity = false;
                mToolbar.setBackgroundColor(ContextCompat.getColor(AddSchoolsActivity.this,
                        ViewUtils.getThemeColors(getTheme(), R.attr.primaryThemeColor)));
            }
            circlePageIndicator.setVisibility(View.GONE);
            overlay.setVisibility(View.GONE);
            // The analytics screen name is the title text, so it reflects the add-favorites title
            // when that was set just above.
            NavigationActivity.screenGoogleAnalystics(AddSchoolsActivity.this, mTextTitle.getText().toString());
        }
    }

    /**
     * Takes a View visibility constant such as View.GONE; the null check covers calls from
     * fragments before onCreate has found the arrow view.
     */
    public static void hideOrUnhideBackIcon(int value) {
        if (mImageViewBack != null) {
            mImageViewBack.setVisibility(value);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so its inflation interceptors apply to every view
        // this activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onAttachFragment(final Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof StateInputFragment || fragment instanceof SchoolInputFragment) {
            Utils.showKeyboard(this);
        }
        if (fragment instanceof StateInputFragment) {
            hideOrUnhideBackIcon(View.VISIBLE);

            if (mAutoNavigateToSchoolInput) {
                //Moving to next page on auto navigation in add school
                Handler handler = new Handler();
                // Posted to the main thread's message queue so it runs after the attach pass, when
                // onCreateView has assigned mAutoCompleteTextView.
                handler.post(() -> {
                    StateInputFragment stateInputFragment = (StateInputFragment) fragment;
                    // The "- 1" drops the space before '('. Without a '(' in mState, the page
                    // stays on state input.
                    if (mState.indexOf('(') < 1) {
                        mAllowNavigationToNextPageInStateInput = false;
                        return;
                    }
                    // For "Ohio (OH)", indexOf('(') is 5, so substring(0, 4) gives "Ohio"; the
                    // cursor goes to the end and the suggestion list opens before the pager moves
                    // to the school page.
                    stateInputFragment.mAutoCompleteTextView.setText(mState.substring(0, mState.indexOf('(') - 1).trim());
                    stateInputFragment.mAutoCompleteTextView.setSelection(mState.substring(0, mState.indexOf('(') - 1).trim().length());
                    stateInputFragment.mAutoCompleteTextView.showDropDown();
                    mViewPager.setCurrentItem(1, false);
                    mAllowNavigationToNextPageInStateInput = true;
                });

            }

        }
        if (fragment instanceof SchoolInputFragment) {
            hideOrUnhideBackIcon(View.GONE);
        }
        if (fragment instanceof SchoolSelectionFragment) {
            // The background image and overlay are hidden only if the selection page is already
            // visible when it attaches.
            if (fragment.isVisible()) {
                ViewUtils.hideTheViews(imgBg, overlay);
            }
            hideOrUnhideBackIcon(View.GONE);
        }
    }


    /**
     * Declared as ViewPager, so the fragments cast it back to CustomViewPager to change the
     * allowed swipe direction.
     */
    public ViewPager getmViewPager() {
        return mViewPager;
    }

    public void setmViewPager(CustomViewPager mViewPager) {
        this.mViewPager = mViewPager;
    }

    public String getState() {
        return mState;
    }

    public void setState(String _state) {
        this.mState = _state;
    }

    public String getSchoolName() {
        return mSchoolName;
    }

    public void setSchoolName(String _schoolName) {
        this.mSchoolName = _schoolName;
    }

    public ArrayList<SchoolModel> getmSchoolsList() {
        return mSchoolsList;
    }

    public void setmSchoolsList(ArrayList<SchoolModel> _mSchoolsList) {
        this.mSchoolsList = _mSchoolsList;
    }

    public boolean isFromDashboard() {
        return mIsFromDashboard;
    }

    public void setIsFromDashboard(boolean _isFromDashboard) {
        this.mIsFromDashboard = _isFromDashboard;
    }

    public boolean isFromSplashScreen() {
        return mIsFromSplashScreen;
    }

    public void setIsFromSplashScreen(boolean _isFromSplashScreen) {
        this.mIsFromSplashScreen = _isFromSplashScreen;
    }

    /**
     * Any child activity that returns RESULT_OK closes this screen with the same result, whatever
     * the request code; other result codes are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        // Hides the keyboard before the superclass back handling runs, so it does not stay open
        // over the previous screen.
        if (view.getId() == R.id.img_arrow) {
            Utils.hideKeyboardForced(AddSchoolsActivity.this, mImageViewBack);
            super.onBackPressed();
        }
    }

    /**
     * Serves the three wizard pages and reacts when the pager makes a page primary: it locks or
     * unlocks swiping, swaps backgrounds, and opens or hides the keyboard.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        /**
         * Page count, three from the constructor; positions beyond 2 would fall to the default
         * case of getItem and get another selection page.
         */
        private int count;
        /**
         * Starts at -1 so the first setPrimaryItem call always counts as a page change.
         */
        private int lastPosition = -1;

        /**
         * Limits forced keyboard opening: each counter allows values 0 to 3, so the keyboard is
         * forced at most four times per visit, and reaching one page resets the other page's
         * counter.
         */
        private int stateCount = 0;
        private int schoolCount = 0;

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
            count = 3;
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return StateInputFragment.newInstance();
                case 1:
                    return SchoolInputFragment.newInstance();
                case 2:
                    return SchoolSelectionFragment.newInstance();
                default:
                    return SchoolSelectionFragment.newInstance();
            }
        }

        @Override
        public int getCount() {
            return count;
        }

        public void setCount(int _count) {
            this.count = _count;
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            super.setPrimaryItem(container, position, object);
            if (object instanceof StateInputFragment) {
                final StateInputFragment stateInputFragment = (StateInputFragment) object;
                if (lastPosition != position) {
                    lastPosition = position;
                    // On the state page the swipe lock is reapplied only when arriving from
                    // another position, while the school page below reapplies it on every call.
                    stateInputFragment.performSwipeLockUnlockLogic();
                }

                if (stateInputFragment.isVisible()) {
                    // Background, transparent app bar and forced keyboard are applied while
                    // stateCount is 3 or less; the fourth visible call brings stateCount to 4 and
                    // stops the keyboard from being forced again.
                    if (stateCount <= 3) {
                        imgBg.setBackground(ContextCompat.getDrawable(AddSchoolsActivity.this, R.drawable.bg_us));
                        rlViewPagerBg.setBackgroundColor(Color.TRANSPARENT);
                        Utils.showKeyboardForced(stateInputFragment.getContext(), stateInputFragment.mAutoCompleteTextView);
                        schoolCount = 0;
                        stateCount++;
                    }
                }

                if (stateInputFragment.isVisible()) {
                    // From the dashboard the back arrow stays available on the state page so the
                    // user can leave the wizard.
                    if (mIsFromDashboard) {
                        hideOrUnhideBackIcon(View.VISIBLE);
                    }

                    imgBg.setBackground(ContextCompat.getDrawable(AddSchoolsActivity.this, R.drawable.bg_us));
                    rlViewPagerBg.setBackgroundColor(Color.TRANSPARENT);
                }
            } else if (object instanceof SchoolInputFragment) {
                SchoolInputFragment schoolInputFragment = (SchoolInputFragment) object;
                if (lastPosition != position) {
                    lastPosition = position;
                }
                if (schoolInputFragment.isVisible()) {
                    if (schoolCount <= 3) {
                        imgBg.setBackground(ContextCompat.getDrawable(AddSchoolsActivity.this, R.drawable.bg_us));
                        // Focuses the shared static school-name field, which the school page
                        // assigned in its onCreateView.
                        Utils.showKeyboardForced(schoolInputFragment.getContext(), mEditTextSchoolName);
                        rlViewPagerBg.setBackgroundColor(Color.TRANSPARENT);
                        schoolCount++;
                        stateCount = 0;
                    }
                }

                if (schoolInputFragment.isVisible()) {
                    ViewUtils.showTheViews(imgBg);
                    imgBg.setBackground(ContextCompat.getDrawable(AddSchoolsActivity.this, R.drawable.bg_us));
                    rlViewPagerBg.setBackgroundColor(Color.TRANSPARENT);
                }
                schoolInputFragment.performSwipeLockUnlockLogic();
            } else if (object instanceof SchoolSelectionFragment) {
                SchoolSelectionFragment schoolSelectionFragment = (SchoolSelectionFragment) object;
                if (schoolSelectionFragment.isAdded()) {
                    // In builds other than nonBranded the selection page locks swiping and keeps
                    // the soft keyboard hidden through the window's input mode.
                    if (!("nonBranded".equalsIgnoreCase(getString(R.string.nonBranded)))) {
                        mViewPager.setAllowedSwipeDirection(CustomViewPager.SwipeDirection.none);
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    }
                    Utils.hideKeyboardFrom(schoolSelectionFragment.getContext(), schoolSelectionFragment.mRecyclerView);
                }
                if (lastPosition != position) {
                    lastPosition = position;
                    // The selection list is refreshed only when the pager has just moved to this
                    // page.
                    schoolSelectionFragment.updateView();
                }
            }
        }
    }

    /**
     * State picker page: an auto-complete field over the bundled US state list, where a pick, Done
     * or Enter on a match stores the state in the activity and moves to the school page.
     */
    public static class StateInputFragment extends Fragment implements TextWatcher {

        private AutoCompleteTextView mAutoCompleteTextView;
        /**
         * Entries in the "Name (AB)" form; it is null when the asset could not be loaded, because
         * the list is created only after the JSON array parses.
         */
        private List<String> mStateList;
        private Button mClearStateField;
        public AutoCompleteTextView getmAutoCompleteTextView() {
            return mAutoCompleteTextView;
        }

        public void setmAutoCompleteTextView(AutoCompleteTextView mAutoCompleteTextView) {
            this.mAutoCompleteTextView = mAutoCompleteTextView;
        }
        public static StateInputFragment newInstance() {
            return new StateInputFragment();
        }

        @Override
        public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.fragment_state_input, container, false);
            // The state list must be built before the adapter below is created, as the adapter is
            // given this list.
            setStateList();
            ((CustomViewPager) ((AddSchoolsActivity) getActivity()).getmViewPager()).setAllowedSwipeDirection(CustomViewPager.SwipeDirection.none);
            final AutoCompleteStateAdapter adapter = new AutoCompleteStateAdapter(getContext(), mStateList);
            mAutoCompleteTextView = view.findViewById(R.id.auto_complete_txt_view);
            // Suggestions start after one typed character.
            mAutoCompleteTextView.setThreshold(1);
            mAutoCompleteTextView.setAdapter(adapter);
            // Touching an empty field opens the whole list; returning false leaves the normal
            // touch handling in place.
            mAutoCompleteTextView.setOnTouchListener((v, event) -> {
                if (mAutoCompleteTextView.getText().toString().length() == 0) {
                    mAutoCompleteTextView.showDropDown();
                }
                return false;
            });
            mClearStateField = view.findViewById(R.id.btn_clear_state);
            // Clearing the field also withdraws the permission to leave the page and reapplies the
            // swipe lock at once.
            View.OnClickListener clickListener = new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    switch (view.getId()) {
                        case R.id.btn_clear_state:
                            mAutoCompleteTextView.setText("");
                            mAllowNavigationToNextPageInStateInput = false;
                            performSwipeLockUnlockLogic();
                            break;
                    }
                }
            };
            mClearStateField.setOnClickListener(clickListener);
            mAutoCompleteTextView.addTextChangedListener(StateInputFragment.this);
            mAutoCompleteTextView.setOnFocusChangeListener((v, hasFocus) -> {
                if (!hasFocus) {
                    Utils.hideKeyboardNew(getActivity());
                } else {
                    Utils.showKeyboardNew(getActivity());
                }
            });
            // A picked item such as "Ohio (OH)" is stored in full in Constants.str_state and in
            // the activity, while the field shows only "Ohio". The old school name is cleared so a
            // search never mixes it with the new state, then swiping is unlocked and the pager
            // moves to page 1.
            mAutoCompleteTextView.setOnItemClickListener((parent, view1, position, id) -> {
                Utils.hideKeyboard(getActivity());
                String stateWithCode = (String) adapter.getItem(position);
                Constants.str_state = stateWithCode;
                mAutoCompleteTextView.setText(stateWithCode.substring(0, stateWithCode.indexOf('(')).trim());
                mAutoCompleteTextView.setSelection(mAutoCompleteTextView.getText().toString().length());
                mAllowNavigationToNextPageInStateInput = true;
                mAllowNavigationToNextPageInSchoolInput = false;
                if(mEditTextSchoolName != null) {
                    mEditTextSchoolName.setText("");
                }
                ((CustomViewPager) (((AddSchoolsActivity) getActivity()).getmViewPager())).setAllowedSwipeDirection(CustomViewPager.SwipeDirection.all);
                ((AddSchoolsActivity) getActivity()).setState(stateWithCode);
                ((AddSchoolsActivity) getActivity()).getmViewPager().setCurrentItem(1, true);
            });
            // Done or an Enter key release compares the typed text with the name part of each
            // entry, ignoring case, so "ohio" matches "Ohio (OH)". The first match is applied like
            // a picked item; no match shows the invalid-state dialog. Returning false leaves the
            // event unconsumed.
            mAutoCompleteTextView.setOnEditorActionListener((textView, i, keyEvent) -> {
                boolean handled = false;
                boolean isEnterClick = (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER) && keyEvent.getAction() == KeyEvent.ACTION_UP;
                if ((i == EditorInfo.IME_ACTION_DONE) || isEnterClick) {
                    Utils.hideKeyboard(getActivity());
                    for (String state : mStateList) {
                        if (state.substring(0, state.indexOf('(')).trim().equalsIgnoreCase(mAutoCompleteTextView.getText().toString())) {
                            Utils.hideKeyboard(getActivity());
                            mAutoCompleteTextView.setText(state.substring(0, state.indexOf('(') - 1));
                            mAutoCompleteTextView.setSelection(mAutoCompleteTextView.getText().toString().length());
                            mAllowNavigationToNextPageInStateInput = true;
                            mAllowNavigationToNextPageInSchoolInput = false;
                            if(mEditTextSchoolName != null) {
                                mEditTextSchoolName.setText("");
                            }
                            ((CustomViewPager) (((AddSchoolsActivity) getActivity()).getmViewPager())).setAllowedSwipeDirection(CustomViewPager.SwipeDirection.all);
                            ((AddSchoolsActivity) getActivity()).setState(state);
                            ((AddSchoolsActivity) getActivity()).getmViewPager().setCurrentItem(1, true);
                            handled = true;
                            break;
                        }
                    }
                    if (!handled) {
                        DialogUtils.showCustomAlertDialog(getContext(), null, "",
                                getString(R.string.invalid_state), getString(R.string.OK), "",
                                false, false, false, null);
                    }
                }
                return false;
            });
            // Enter key presses on a non-empty field compare the whole typed text with each full
            // entry, so text like "Ohio (OH)" matches here; when nothing matches, the
            // invalid-state dialog is shown and any error it throws is only printed.
            mAutoCompleteTextView.setOnKeyListener((view12, keyCode, event) -> {
                boolean isEneterCliked = false;

                if (mAutoCompleteTextView.getText().length() > 0) {
                    if ((event.getAction() == KeyEvent.ACTION_DOWN) && ((keyCode == KeyEvent.KEYCODE_ENTER))) {
                        Utils.hideKeyboard(getActivity());
                        for (String state : mStateList) {
                            if (state.equalsIgnoreCase(mAutoCompleteTextView.getText().toString())) {
                                isEneterCliked = true;
                                Utils.hideKeyboard(getActivity());
                                mAutoCompleteTextView.setText(state.substring(0, state.indexOf('(') - 1));
                                mAutoCompleteTextView.setSelection(mAutoCompleteTextView.getText().toString().length());
                                mAllowNavigationToNextPageInStateInput = true;
                                mAllowNavigationToNextPageInSchoolInput = false;
                                if(mEditTextSchoolName != null) {
                                    mEditTextSchoolName.setText("");
                                }
                                ((CustomViewPager) (((AddSchoolsActivity) getActivity()).getmViewPager())).setAllowedSwipeDirection(CustomViewPager.SwipeDirection.all);
                                ((AddSchoolsActivity) getActivity()).setState(state);
                                ((AddSchoolsActivity) getActivity()).getmViewPager().setCurrentItem(1, true);
                            }
                        }
                        if (!isEneterCliked) {
                            try {
                                DialogUtils.showCustomAlertDialog(getContext(), null, "",
                                        getString(R.string.invalid_state), getString(R.string.OK), "",
                                        false, false, false, null);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    }
                }
                return false;
            });
            return view;

        }

        /**
         * Reads each JSON object into State and stores "Name (AB)"; a parse error partway through
         * is printed and leaves the entries read so far.
         */
        private void setStateList() {
            try {
                JSONArray statesJSON = new JSONArray(StringUtils.loadJSONFromAsset(getContext(), "us_states.json"));
                mStateList = new ArrayList<>();
                for (int i = 0; i < statesJSON.length(); i++) {
                    JSONObject stateJSON = statesJSON.getJSONObject(i);
                    State state = new Gson().fromJson(stateJSON.toString(), State.class);
                    mStateList.add(state.getName() + " (" + state.getAbbreviation() + ")");
                }
            } catch (Exception exp) {
                exp.printStackTrace();
            }
        }

        private void performSwipeLockUnlockLogic() {
            // Needs isAdded because getActivity is cast and used; a detached fragment changes
            // nothing.
            if (isAdded()) {
                if (((AddSchoolsActivity) getActivity()).mIsFromDashboard) {
                    hideOrUnhideBackIcon(View.VISIBLE);
                }
                // Swiping on from the state page is allowed only after a valid state was chosen;
                // otherwise no direction is allowed.
                if (mAllowNavigationToNextPageInStateInput) {
                    ((CustomViewPager) (((AddSchoolsActivity) getActivity()).getmViewPager())).setAllowedSwipeDirection(CustomViewPager.SwipeDirection.all);
                } else {
                    ((CustomViewPager) (((AddSchoolsActivity) getActivity()).getmViewPager())).setAllowedSwipeDirection(CustomViewPager.SwipeDirection.none);
                }
            }
        }

        @Override
        public void setUserVisibleHint(boolean isVisibleToUser) {
            super.setUserVisibleHint(isVisibleToUser);
            if (isVisibleToUser) {
                if (isVisible()) {
                    if (((AddSchoolsActivity) getActivity()).mIsFromDashboard) {
                        hideOrUnhideBackIcon(View.VISIBLE);
                    }
                    Utils.showKeyboardNew(getActivity());
                }
                performSwipeLockUnlockLogic();
            }
        }

        @Override
        public void onResume() {
            super.onResume();
        }

        /**
         * Sees the text before the edit, so it reacts to the old length; onTextChanged and
         * afterTextChanged run the same check on the new text, so the last call wins.
         */
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Empty text locks swiping and hides the clear button; non-empty text only shows the
            // button and never unlocks swiping, which happens solely on a valid choice.
            if ((s.length() == 0)) {
                ((CustomViewPager) (((AddSchoolsActivity) getActivity()).getmViewPager())).setAllowedSwipeDirection(CustomViewPager.SwipeDirection.none);
                ViewUtils.hideTheViews(mClearStateField);
            } else {
                ViewUtils.showTheViews(mClearStateField);
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if ((s.length() == 0)) {
                ((CustomViewPager) (((AddSchoolsActivity) getActivity()).getmViewPager())).setAllowedSwipeDirection(CustomViewPager.SwipeDirection.none);
                ViewUtils.hideTheViews(mClearStateField);
            } else {
                ViewUtils.showTheViews(mClearStateField);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            if ((s.length() == 0)) {
                ((CustomViewPager) (((AddSchoolsActivity) getActivity()).getmViewPager())).setAllowedSwipeDirection(CustomViewPager.SwipeDirection.none);
                ViewUtils.hideTheViews(mClearStateField);
            } else {
                ViewUtils.showTheViews(mClearStateField);
            }
        }
    }

    /**
     * School name page: enables search at two or more characters, sends the name and the
     * two-letter state code to SchoolDataHelper, and on a small enough result list moves on to the
     * selection page.
     */
    public static class SchoolInputFragment extends Fragment implements SchoolDataHelper.OnSchoolDataResponseRecieved, TextWatcher {

        public Button mButtonSubmit;
        private SchoolDataHelper mSchoolDataHelper;
        private TextView mTextViewStateName;
        private ImageView mClearSchoolField;
        public LinearLayout ll_findschool;

        public static SchoolInputFragment newInstance() {
            return new SchoolInputFragment();
        }

        /**
         * The back arrow is hidden before the isAdded check, so even a detached call hides it;
         * swiping is fully open only after an accepted search, and otherwise limited to
         * SwipeDirection.left.
         */
        private void performSwipeLockUnlockLogic() {
            AddSchoolsActivity mActivity = ((AddSchoolsActivity) getActivity());
            hideOrUnhideBackIcon(View.GONE);
            if (isAdded()) {
                if (mAllowNavigationToNextPageInSchoolInput) {
                    ((CustomViewPager) (((AddSchoolsActivity) getActivity()).getmViewPager())).setAllowedSwipeDirection(CustomViewPager.SwipeDirection.all);
                } else {
                    ((CustomViewPager) (((AddSchoolsActivity) getActivity()).getmViewPager())).setAllowedSwipeDirection(CustomViewPager.SwipeDirection.left);
                }
            }
        }

        @Override
        public void setUserVisibleHint(boolean isVisibleToUser) {
            super.setUserVisibleHint(isVisibleToUser);
            if (isVisibleToUser) {
                performSwipeLockUnlockLogic();
                if (getActivity() != null && !TextUtils.isEmpty(((AddSchoolsActivity) getActivity()).getState())) {
                    try {
                        mTextViewStateName.setText("(" + ((AddSchoolsActivity) getActivity()).getState().substring(0, ((AddSchoolsActivity) getActivity()).getState().indexOf('(')).trim() + ")");
                    } catch (StringIndexOutOfBoundsException ex) {
                        if (getActivity() != null && !TextUtils.isEmpty(((AddSchoolsActivity) getActivity()).getState())) {
                            mTextViewStateName.setText(((AddSchoolsActivity) getActivity()).getState());
                        }
                    }
                    if (isVisible()) {
                        Utils.showKeyboardNew(getActivity());
                    }
                }
            }
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.fragment_school_input, container, false);
            ((CustomViewPager) (((AddSchoolsActivity) getActivity()).getmViewPager())).setAllowedSwipeDirection(CustomViewPager.SwipeDirection.left);
            mTextViewStateName = view.findViewById(R.id.text_view_state_name);
            // Assigns the activity's static school-name field, which the state page clears and the
            // adapter focuses.
            mEditTextSchoolName = view.findViewById(R.id.edit_txt_school_name);
            mEditTextSchoolName.addTextChangedListener(this);
            mClearSchoolField = view.findViewById(R.id.btn_clear_name);
            mButtonSubmit = view.findViewById(R.id.btn_submit);
            mSchoolDataHelper = new SchoolDataHelper(getContext());
            // Submit stays disabled until the text watcher sees at least two characters.
            mButtonSubmit.setEnabled(false);
            ll_findschool = view.findViewById(R.id.ll_findschool);
            Constants.isStateInputFragmentVisible = true;
            mEditTextSchoolName.setOnFocusChangeListener((v, hasFocus) -> {
                if (!hasFocus) {
                    Utils.hideKeyboardNew(getActivity());
                } else {
                    Utils.showKeyboardNew(getActivity());
                }
            });
            mButtonSubmit.setBackgroundColor(ContextCompat.getColor(getActivity(),
                    ViewUtils.getThemeColors(getActivity().getTheme(), R.attr.primaryThemeColor)));
            mButtonSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        Utils.hideKeyboardNew(getActivity());
                        String stateCode;
                        // On the app tour path with no activity state, the state code is parsed
                        // from Constants.str_state. Otherwise it comes from the activity's state,
                        // so "Ohio (OH)" gives "OH".
                        // A string without parentheses throws, and that exception is only logged.
                        if (Constants.isFromAppTour && !Constants.str_state.equalsIgnoreCase("") && TextUtils.isEmpty(((AddSchoolsActivity) getActivity()).getState())) {
                            stateCode = Constants.str_state.substring(Constants.str_state.indexOf('(') + 1, Constants.str_state.indexOf(')'));
                        } else {
                            stateCode = ((AddSchoolsActivity) getActivity()).getState().substring(((AddSchoolsActivity) getActivity()).getState().indexOf('(') + 1, ((AddSchoolsActivity) getActivity()).getState().indexOf(')'));
                        }
                        // The progress dialog opens before the request; the reply lands in
                        // onSchoolDataResponseRecieved or onFailure. The analytics label joins
                        // code and name, for example "OH~Lincoln".
                        DialogUtils.displayProgressDialog(getActivity());
                        mSchoolDataHelper.getSchoolData(SchoolInputFragment.this,
                                mButtonSubmit, mEditTextSchoolName
                                        .getText().toString().trim(), stateCode, null, null);
                        Utils.googleAnalyticsHitsUpdate(getContext(), "button_press",
                                "Find School", stateCode + "~" + mEditTextSchoolName.getText().toString());
                    } catch (StringIndexOutOfBoundsException ex) {
                        ex.printStackTrace();
                    }
                }
            });
            // Enter sends the same search but reads the code only from the activity's state, with
            // no progress dialog and no analytics hit.
            mEditTextSchoolName.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View view, int keyCode, KeyEvent event) {
                    if (mEditTextSchoolName.getText().length() > 0) {
                        if ((event.getAction() == KeyEvent.ACTION_DOWN) && ((keyCode == KeyEvent.KEYCODE_ENTER))) {
                            try {
                                Utils.hideKeyboard(getActivity());
                                String stateCode = ((AddSchoolsActivity) getActivity()).getState().substring(((AddSchoolsActivity) getActivity()).getState().indexOf('(') + 1, ((AddSchoolsActivity) getActivity()).getState().indexOf(')'));
                                mSchoolDataHelper.getSchoolData(SchoolInputFragment.this,
                                        mButtonSubmit, mEditTextSchoolName
                                                .getText().toString().trim(), stateCode, null, null);
                            } catch (StringIndexOutOfBoundsException ex) {
                                ex.printStackTrace();
                            }
                        }
                    }
                    return false;
                }
            });
            mClearSchoolField.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        case R.id.btn_clear_name:
                            mEditTextSchoolName.setText("");
                            // Clearing the name withdraws the permission to go on and limits
                            // swiping to SwipeDirection.left again.
                            mAllowNavigationToNextPageInSchoolInput = false;
                            ((CustomViewPager) (((AddSchoolsActivity) getActivity()).getmViewPager())).setAllowedSwipeDirection(CustomViewPager.SwipeDirection.left);
                            break;
                    }
                }
            });
            return view;

        }

        /**
         * Two characters is the search threshold: "L" disables submit and greys its row, "Li"
         * enables it in the theme color. This runs on the old text; the later two callbacks repeat
         * the check on the new text. Any exception, such as from a detached fragment's resources,
         * is only printed.
         */
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            try {
                if (s.length() < 2) {
                    mAllowNavigationToNextPageInSchoolInput = false;
                    ViewUtils.hideTheViews(mClearSchoolField);
                    mButtonSubmit.setEnabled(false);
                    mButtonSubmit.setTextColor(getResources().getColor(R.color.color_black_50_alpha));
                    ll_findschool.setBackgroundColor(getResources().getColor(R.color.disabled_button_color));
                } else {
                    mButtonSubmit.setEnabled(true);
                    ViewUtils.showTheViews(mClearSchoolField);
                    mButtonSubmit.setTextColor(getResources().getColor(R.color.md_white_1000));
                    ll_findschool.setBackgroundColor(ContextCompat.getColor(getActivity(),
                            ViewUtils.getThemeColors(getActivity().getTheme(), R.attr.primaryThemeColor)));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            try {
                if (s.length() < 2) {
                    mAllowNavigationToNextPageInSchoolInput = false;
                    ViewUtils.hideTheViews(mClearSchoolField);
                    mButtonSubmit.setEnabled(false);
                    mButtonSubmit.setTextColor(getResources().getColor(R.color.color_black_50_alpha));
                    ll_findschool.setBackgroundColor(getResources().getColor(R.color.disabled_button_color));
                } else {
                    mButtonSubmit.setEnabled(true);
                    ViewUtils.showTheViews(mClearSchoolField);
                    mButtonSubmit.setTextColor(getResources().getColor(R.color.md_white_1000));
                    ll_findschool.setBackgroundColor(ContextCompat.getColor(getActivity(),
                            ViewUtils.getThemeColors(getActivity().getTheme(), R.attr.primaryThemeColor)));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            try {
                if (s.length() < 2) {
                    mAllowNavigationToNextPageInSchoolInput = false;
                    ViewUtils.hideTheViews(mClearSchoolField);
                    mButtonSubmit.setEnabled(false);
                    mButtonSubmit.setTextColor(getResources().getColor(R.color.color_black_50_alpha));
                    ll_findschool.setBackgroundColor(getResources().getColor(R.color.disabled_button_color));
                } else {
                    mButtonSubmit.setEnabled(true);
                    ViewUtils.showTheViews(mClearSchoolField);
                    mButtonSubmit.setTextColor(getResources().getColor(R.color.md_white_1000));
                    ll_findschool.setBackgroundColor(ContextCompat.getColor(getActivity(),
                            ViewUtils.getThemeColors(getActivity().getTheme(), R.attr.primaryThemeColor)));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onSchoolDataResponseRecieved(SchoolData schoolData) {
            if (schoolData.getError() == null) {
                if (schoolData.getSchoolList().size() <= 10) {
                    ((AddSchoolsActivity) getActivity()).setmSchoolsList(schoolData.getSchoolList());
                    Constants.setmSchoolsList(schoolData.getSchoolList());
                    mAllowNavigationToNextPageInSchoolInput = true;
                    ((AddSchoolsActivity) getActivity()).getmViewPager().setCurrentItem(2, true);
                    Utils.hideKeyboard(getActivity());
                    // Sending IME_ACTION_DONE to the field and hiding the keyboard from it keep
                    // the keyboard from staying open over the selection page.
                    mEditTextSchoolName.onEditorAction(EditorInfo.IME_ACTION_DONE);
                    Utils.hideKeyboardFrom(getContext(), mEditTextSchoolName);
                } else {
                    Snackbar.make(mButtonSubmit.getRootView(), getString(R.string.school_name_too_much_generic), Snackbar.LENGTH_INDEFINITE)
                            .setAction(getString(R.string.ok), new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                }
                            })
                            .show();
                }
            } else {
                ApiErrorHandler.showError(getContext(), schoolData.getError(), null);
            }
        }

        @Override
        public void onFailure() {
            if (getContext() == null) {
                return;
            }

            if (getActivity() != null && !getActivity().isFinishing()) {
                if (isAdded()) {
                    Drawable failureDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_sleep);
                    failureDrawable.setColorFilter(ContextCompat.getColor(getContext(), R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);
                    DialogUtils.showCustomAlertDialogWithoutStyle(getActivity(), null, getString(R.string.failure),
                            getString(R.string.something_went_wrong), getString(R.string.OK), "", false, false, null);
                }
            }
        }
    }

    /**
     * Selection page: lists search results with mandatory schools first, merges previous
     * selections from preferences, and on Done saves the list, registers push for the selected
     * schools and opens the dashboard.
     */
    public static class SchoolSelectionFragment extends Fragment implements UpdateSchoolSearchHelper.OnUpdateSchoolSearchResponseReceived {


        private List<SchoolModel> mSchools;
        private SchoolSelectionAdapter mSchoolsAdapter;
        private TextView mTextEdunetLogo;
        private TextView chooseSchoolTitle;
        private RecyclerView mRecyclerView;
        private LinearLayoutManager mLayoutManager;
        public ArrayList<SchoolModel> schoolList;
        Window window;
        private EdunetPreferences mEdunetPreferences;
        private Boolean mIsFromDashboard;
        private Boolean mIsFromSplashScreen;
        private Gson mGson;
        private UpdateSchoolSearchHelper mUpdateSchoolSearchHelper;
        /**
         * Counts of mandatory and non-mandatory schools, filled only for BRANDED_DISTRICT builds
         * before the showcase, and used by loadPositionItem to find the first row of each group.
         */
        public LinkedHashSet<SchoolModel> checkedSchoolsSet;
        int mandatoryScoolsCount = 0;
        int nonMandatorySchoolsCount = 0;

        public static SchoolSelectionFragment newInstance() {
            return new SchoolSelectionFragment();
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.fragment_schools_selection, container, false);
            Constants.isLoadedActivity = true;
            Utils.hideKeyboard(getActivity());
            mSchools = ((AddSchoolsActivity) getActivity()).getmSchoolsList();
            if (Constants.getmSchoolsList() != null) {
                mSchools = Constants.getmSchoolsList();
            }
            Constants.isStateInputFragmentVisible = true;
            mIsFromDashboard = ((AddSchoolsActivity) getActivity()).isFromDashboard();
            mIsFromSplashScreen = ((AddSchoolsActivity) getActivity()).isFromSplashScreen();
            Constants.isAddedSchools = true;
            mRecyclerView = view.findViewById(R.id.recycler_view);
            imgBg.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_us));
            chooseSchoolTitle = view.findViewById(R.id.text_choose_school);
            mTextEdunetLogo = view.findViewById(R.id.text_educational_networks);
            mUpdateSchoolSearchHelper = new UpdateSchoolSearchHelper(getContext());
            // On Lollipop and later the window is allowed to draw the system bar backgrounds
            // itself.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                window = getActivity().getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            }
            mEdunetPreferences = EdunetPreferences.getInstance(getActivity());
            chooseSchoolTitle.setTextColor(ContextCompat.getColor(getActivity(),
                    ViewUtils.getThemeColors(getActivity().getTheme(), R.attr.md_white_1000)));
            if ("nonBranded".equalsIgnoreCase(getString(R.string.nonBranded))) {
                ViewUtils.showTheViews(mTextEdunetLogo);
            } else {
                ViewUtils.hideTheViews(chooseSchoolTitle);
                ViewUtils.hideTheViews(mTextEdunetLogo);
            }

            ((AddSchoolsActivity) getActivity()).mTextViewDone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        case R.id.text_action_done:
                            Handler handler = new Handler();
                            handler.post(() -> {
                                navigateToDashboard();
                                Utils.googleAnalyticsHitsUpdate(getContext(), "button_press",
                                        "Add favourites", "Done");
                            });
                            break;
                    }
                }
            });
            schoolList = new ArrayList<>();
            // Previously saved schools are loaded so updateSchoolSelection can carry their checked
            // state onto the new results.
            schoolList = Utils.getSchoolsListFromPreferences(getContext());
            updateSchoolSelection();
            // Boolean.compare with the arguments swapped puts mandatory schools first: for [A not
            // mandatory, B mandatory] the result is [B, A]. Collections.sort is stable, so order
            // inside each group is kept; null entries compare as equal.
            Collections.sort(mSchools, (obj1, obj2) -> {
                if (obj1 != null && obj2 != null)
                    return Boolean.compare(obj2.isMandatory(), obj1.isMandatory());
                return 0;
            });
            // The adapter is created only once per fragment instance, so a rebuilt view reuses it
            // with its current list.
            if (mSchoolsAdapter == null) {
                mSchoolsAdapter = new SchoolSelectionAdapter(mSchools,this, mRecyclerView);
            }
            mLayoutManager = new LinearLayoutManager(getContext());
            mRecyclerView.setLayoutManager(mLayoutManager);
            mRecyclerView.setAdapter(mSchoolsAdapter);
            mGson = new Gson();
            if (getResources().getString(R.string.schoolType).equalsIgnoreCase("BRANDED_DISTRICT") &&
                    !EdunetPreferences.getInstance(getActivity()).getIsFavorites_Showcase()) {
                for (int i = 0; i < mSchools.size(); i++) {
                    if (mSchools.get(i).isMandatory()) {
                        mandatoryScoolsCount++;
                    } else {
                        nonMandatorySchoolsCount++;
                    }
                }
                loadPositionItem(view);
            }
            return view;
        }

        /**
         * Posted to the view so it runs after layout, when the recycler's child rows exist. After
         * the sort, child 0 is the first mandatory school and child mandatoryScoolsCount the first
         * non-mandatory one; both groups must be non-empty and both rows laid out.
         */
        public void loadPositionItem(View v) {
            try {
                v.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mandatoryScoolsCount != 0 && nonMandatorySchoolsCount != 0
                                && mRecyclerView.getChildAt(0) != null && mRecyclerView.getChildAt(mandatoryScoolsCount) != null) {
                            Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/roboto_regular.ttf");
                            View view1 = mRecyclerView.getChildAt(0).findViewById(R.id.img_mandatory);
                            View view2 = mRecyclerView.getChildAt(mandatoryScoolsCount).findViewById(R.id.img_nonmandatory);
                        }
                    }
                });
            } catch (Exception ex) {

            }

        }


        @Override
        public void onCreateOptionsMenu(final Menu menu, MenuInflater inflater) {
            // Clearing first replaces any items already in the menu with this page's own menu.
            menu.clear();
            inflater.inflate(R.menu.add_schools_menu, menu);
        }

        /**
         * Builds websiteID to selected from the saved list (a repeated id keeps the last value),
         * then forces every mandatory school to selected and copies the saved choice onto the
         * others. Schools not saved before keep their current flag, and null entries are skipped.
         */
        private void updateSchoolSelection() {
            HashMap<String, Boolean> schoolStateDict = new HashMap<>();
            if (schoolList != null) {
                for (SchoolModel model : schoolList) {
                    schoolStateDict.put(model.getWebsiteID(), model.isSelected());
                }
            }
            for (SchoolModel model : mSchools) {
                if (model != null) {
                    if (model.isMandatory()) {
                        model.setSelected(true);
                    } else {
                        if (schoolStateDict.containsKey(model.getWebsiteID())) {
                            model.setSelected(schoolStateDict.get(model.getWebsiteID()));
                        }
                    }
                }
            }
        }

        @Override
        public boolean onOptionsItemSelected(MenuItem item) {
            switch (item.getItemId()) {
                case R.id.action_done:
                    navigateToDashboard();
                    Utils.googleAnalyticsHitsUpdate(getContext(), "button_press",
                            "Add favourites", "Done");
                    break;
            }
            return super.onOptionsItemSelected(item);
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            Utils.hideKeyboard(getActivity());
        }

        /**
         * Matches website ids ignoring case and skips entries with an empty id; a null or empty
         * list gives false.
         */
        public boolean contains(List<SchoolModel> list, String websiteId) {
            if (list != null && list.size() != 0) {
                for (SchoolModel s : list) {
                    if (!TextUtils.isEmpty(s.getWebsiteID())) {
                        if (s.getWebsiteID().equalsIgnoreCase(websiteId)) {
                            return true;
                        }
                    }
                }
                return false;
            }
            return false;
        }

        @Override
        public void onResume() {
            super.onResume();
            Utils.hideKeyboard(getActivity());
        }

        /**
         * Does nothing when the adapter's list is empty. Otherwise the new callback is installed
         * first because the registration request reads the static field; the list is saved and
         * widgets are told to refresh; navigation waits for the push response. If no school is
         * selected, no request is sent and the page stays open.
         */
        public void navigateToDashboard() {
            ArrayList<SchoolModel> schoolsList = Utils.getSchoolsListFromPreferences(getContext());
            if (schoolsList == null) {
                schoolsList = new ArrayList<>();
            }


            HashMap<String, Boolean> schoolIdsDict = new HashMap<>();
            // Fill the currently saved schools.
            if (schoolsList != null) {
                for (SchoolModel model : schoolsList) {
                    schoolIdsDict.put(model.getWebsiteID(), model.isSelected());
                }
            }

            schoolsList.clear();
            ArrayList<SchoolModel> finalSchoolsList1 = (ArrayList<SchoolModel>) mSchoolsAdapter.getmSchoolsList();
            if (finalSchoolsList1 != null && finalSchoolsList1.size() != 0) {
                // Captures the current domain before the callback can overwrite it, so the
                // non-district path can find the school that was open before.
                String seletedSchoolId = Constants.URL_DOMAIN;
                String strSchoolsList = mGson.toJson(finalSchoolsList1);
                Log.e("code", "in");
                mOnPushProvisionServicesResponseReceived = new PushProvisionServicesHelper.OnPushProvisionServicesResponseReceived() {
                    @Override
                    public void onPushProvisionServicesResponseReceived(String payload) {
                        // On success the progress dialog closes and this activity finishes before
                        // the next screen is chosen.
                        DialogUtils.hideProgressDialog();
                        getActivity().finish();
                        moveToDashboardOnContinue();
                        Log.e("code", "out" + payload);
                    }

                    @Override
                    public void onPushProvisionFailure() {
                        DialogUtils.hideProgressDialog();
                        // On failure the user may retry, which runs the whole Done flow again and
                        // sends a new request, or continue to the dashboard without registration.
                        DialogUtils.showCustomAlertDialog(getActivity(), null, "",
                                getString(R.string.school_registration_failed), getString(R.string.retry), getString(R.string.string_continue),
                                true, false, false, new OkClickListener() {
                                    @Override
                                    public void onOkClicked() {
                                        navigateToDashboard();
                                    }

                                    @Override
                                    public void onCancelClicked() {
                                        getActivity().finish();
                                        moveToDashboardOnContinue();
                                    }
                                });
                    }

                    // Outside the dashboard, and from the dashboard in BRANDED_DISTRICT builds,
                    // the school at SelectedPosition becomes current and NavigationActivity starts
                    // in a new cleared task. From the dashboard in other builds no activity
                    // starts; only the stored current school is updated.
                    private void moveToDashboardOnContinue() {
                        if (mIsFromDashboard) {
                            if (getActivity().getResources().getString(R.string.schoolType).equalsIgnoreCase("BRANDED_DISTRICT")) {
                                Intent intent = new Intent(getActivity(), NavigationActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                Constants.URL_DOMAIN = finalSchoolsList1.get(SelectedPosition).getWWWSiteURL();
                                updateDataInSharedPreference(finalSchoolsList1.get(SelectedPosition));
                                NetworkManager.getInstance(getActivity()).resetApiService();
                                startActivity(intent);
                            } else {
                                String selectedURL = seletedSchoolId;
                                // Finds the school that was open before by URL: if it is now
                                // unticked, the first selected school at SelectedPosition replaces
                                // it; if still ticked, it stays current. For [A ticked, B
                                // unticked] with B open before, A becomes current.
                                for (int j = 0; j < finalSchoolsList1.size(); j++) {
                                    SchoolModel schoolModel = finalSchoolsList1.get(j);
                                    if (schoolModel.getWWWSiteURL().equalsIgnoreCase(selectedURL)) {
                                        if (!schoolModel.isSelected()) {
                                            EdunetPreferences.getInstance(getActivity()).setUserSelectedSchoolId(finalSchoolsList1.get(SelectedPosition).getWebsiteID());
                                            Constants.URL_DOMAIN = finalSchoolsList1.get(SelectedPosition).getWWWSiteURL();
                                            EdunetPreferences.getInstance(getActivity()).setURL(Constants.URL_DOMAIN);
                                            EdunetPreferences.getInstance(getActivity()).setDisplayName(finalSchoolsList1.get(SelectedPosition).getDisplayName());
                                            NetworkManager.getInstance(getActivity()).resetApiService();
                                        } else {
                                            EdunetPreferences.getInstance(getActivity()).setUserSelectedSchoolId(schoolModel.getWebsiteID());
                                            EdunetPreferences.getInstance(getActivity()).setDisplayName(schoolModel.getDisplayName());
                                            Constants.URL_DOMAIN = selectedURL;
                                            EdunetPreferences.getInstance(getActivity()).setURL(Constants.URL_DOMAIN);
                                            NetworkManager.getInstance(getActivity()).resetApiService();
                                        }
                                    }
                                }
                            }
                        } else {
                            Intent intent = new Intent(getActivity(), NavigationActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            Constants.URL_DOMAIN = finalSchoolsList1.get(SelectedPosition).getWWWSiteURL();
                            updateDataInSharedPreference(finalSchoolsList1.get(SelectedPosition));
                            NetworkManager.getInstance(getActivity()).resetApiService();
                            startActivity(intent);
                        }
                    }
                };
                makeBrandedDistrictPushNotificationRegistration(finalSchoolsList1);

                EdunetPreferences.getInstance(getContext()).setSchoolModel(strSchoolsList);
                Intent intent = new Intent(getContext(), AppWidget.class);
                intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
                int[] ids = AppWidgetManager.getInstance(getContext())
                        .getAppWidgetIds(new ComponentName(getContext(), AppWidget.class));
                intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
                getContext().sendBroadcast(intent);
                Utils.googleanalyticssession(getContext(), EdunetPreferences.getInstance(getContext()).getDisplayName());
            }
        }

        /**
         * Joins the website ids of selected schools in list order, e.g. "12,34" after the trailing
         * comma is trimmed. The host is the URL of the school whose id matches the stored user
         * choice, or else that of the first selected school. SelectedPosition becomes the index of
         * the first selected school and keeps its old static value when none is selected.
         */
        private void makeBrandedDistrictPushNotificationRegistration(ArrayList<SchoolModel> finalSchoolsList) {
            String schoolIds = "";
            String hostName = "";
            boolean firstSelectedSeen = false;
            for (int i = 0; i < finalSchoolsList.size(); i++) {
                Log.e("baseurl", finalSchoolsList.get(i).getWWWSiteURL() + finalSchoolsList.get(i).getWebsiteID());
                if (finalSchoolsList.get(i).getWebsiteID()
                        .equalsIgnoreCase(EdunetPreferences.getInstance(getActivity()).getUserSelectedSchoolId())) {
                    hostName = finalSchoolsList.get(i).getWWWSiteURL();
                }
                if (finalSchoolsList.get(i).isSelected()) {
                    schoolIds = schoolIds + finalSchoolsList.get(i).getWebsiteID();
                    if (!firstSelectedSeen) {
                        firstSelectedSeen = true;
                        SelectedPosition = i;
                    }
                    if (hostName.isEmpty()) {
                        hostName = finalSchoolsList.get(i).getWWWSiteURL();
                    }
                    schoolIds = schoolIds + ",";
                }
            }
            if (schoolIds.endsWith(",")) {
                schoolIds = schoolIds.substring(0, schoolIds.length() - 1);
            }

            // A request goes out only when both a host and at least one id were found; otherwise
            // no progress dialog appears and the callback never runs.
            if (!TextUtils.isEmpty(hostName)
                    && !TextUtils.isEmpty(schoolIds)) {
                String token = FirebaseInstanceId.getInstance().getToken();
                DialogUtils.displayProgressDialog(getContext());
                ArrayList<PushFailureModel> failureModelsList = Utils.getFailedHostsFromPreferences(getActivity());
                if (failureModelsList == null) {
                    failureModelsList = new ArrayList<>();
                }
                // An entry for this host and id list is appended to the stored failed-host list
                // before the request is sent, so the record exists even if the request never
                // returns.
                failureModelsList.add(new PushFailureModel(hostName, 0, false, schoolIds));
                String strFailureList = new Gson().toJson(failureModelsList);
                EdunetPreferences.getInstance(getActivity()).setFailedPushHostsList(strFailureList);
                PushProvisionServicesHelper pushProvisionServicesHelper = new PushProvisionServicesHelper(getContext());
                pushProvisionServicesHelper.pushProvisionServicesForBrandedDistrict(mOnPushProvisionServicesResponseReceived,
                        hostName, "Insert",
                        mEdunetPreferences.createAndReturnUUID(), "Android", token, schoolIds);
            }

        }

        /**
         * Adds one school and opens it on the dashboard, up to five saved schools. A new school is
         * appended, saved and made current by index and id, then push registration follows. A
         * school already saved asks to switch to it. With exactly five saved only the limit dialog
         * appears. Widgets are told to refresh in every case.
         */
        public void navigateToDashBoards(final SchoolModel schoolModel) {
            ArrayList<SchoolModel> schoolsList = Utils.getSchoolsListFromPreferences(getContext());
            if (schoolsList == null) {
                schoolsList = new ArrayList<>();
            }
            if (schoolsList.size() != 5) {
                if (!contains(schoolsList, schoolModel.getWebsiteID())) {
                    Intent intent = new Intent(getActivity(), NavigationActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    Constants.URL_DOMAIN = schoolModel.getWWWSiteURL();
                    updateDataInSharedPreference(schoolModel);
                    schoolsList.add(schoolModel);
                    String strSchoolsList = mGson.toJson(schoolsList);
                    EdunetPreferences.getInstance(getContext()).setSchoolModel(strSchoolsList);
                    // The new school is last in the saved list, so its index is size minus one,
                    // e.g. 2 after the third school is added.
                    EdunetPreferences.getInstance(getContext()).setUserSelectedSchoolIndex(schoolsList.size() - 1);
                    EdunetPreferences.getInstance(getContext()).setUserSelectedSchoolId(schoolModel.getWebsiteID());
                    if (mIsFromDashboard) {
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        getActivity().finish();
                        startActivity(intent);
                    } else {
                        getActivity().finish();
                        startActivity(intent);
                    }
                    NetworkManager.getInstance(getActivity()).resetApiService();
                    Constants.URL_DOMAIN = schoolModel.getWWWSiteURL();
                    String token = FirebaseInstanceId.getInstance().getToken();
                    PushProvisionServicesHelper pushProvisionServicesHelper = new PushProvisionServicesHelper(getContext());
                    pushProvisionServicesHelper.pushProvisionServices(mOnPushProvisionServicesResponseReceived, "Insert",
                            mEdunetPreferences.createAndReturnUUID(), "Android", token);
                } else {

                    final ArrayList<SchoolModel> finalSchoolsList = schoolsList;
                    DialogUtils.showCustomAlertDialog(getContext(), null, getString(R.string.school_already_added),
                            getString(R.string.school_already_added_detail_message), getString(R.string.OK), getString(R.string.cancel),
                            true, false, false, new OkClickListener() {
                                @Override
                                public void onOkClicked() {
                                    EdunetPreferences.getInstance(getContext()).setUserSelectedSchoolId(schoolModel.getWebsiteID());
                                    EdunetPreferences.getInstance(getContext()).setURL(schoolModel.getWWWSiteURL());
                                    EdunetPreferences.getInstance(getContext()).setDisplayName(schoolModel.getDisplayName());
                                    NetworkManager.getInstance(getActivity()).resetApiService();
                                    Intent intent = new Intent(getActivity(), NavigationActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent);
                                }

                                @Override
                                public void onCancelClicked() {
                                    // Cancel returns to the name page only when the saved list
                                    // holds a single school; otherwise the page is left as it is.
                                    if (finalSchoolsList.size() == 1) {
                                        ((AddSchoolsActivity) getActivity()).mViewPager.setCurrentItem(1, true);
                                    }
                                }
                            });

                }
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AppCompatAlertDialogStyle);
                builder.setTitle("");
                builder.setMessage(getString(R.string.only_5_schools_can_be_added));
                builder.setPositiveButton(getString(R.string.OK), null);
                builder.show();
            }

            Intent intent = new Intent(getContext(), AppWidget.class);
            intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
            int[] ids = AppWidgetManager.getInstance(getContext())
                    .getAppWidgetIds(new ComponentName(getContext(), AppWidget.class));
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
            getContext().sendBroadcast(intent);
        }

        @Override
        public void setUserVisibleHint(boolean isVisibleToUser) {
            super.setUserVisibleHint(isVisibleToUser);
            if (isVisibleToUser) {
                if (isVisible()) {
                    hideOrUnhideBackIcon(View.GONE);
                    Utils.hideKeyboardNew(getActivity());
                }
            }
        }

        /**
         * Reloads the activity's list, not the Constants copy preferred in onCreateView, and
         * appends a single trailing null entry unless the last entry is already null; the list is
         * the activity's own object, so that null also ends the activity's list.
         */
        private void updateView() {
            Log.d("SchoolSelectionFragment", "updateView Called");
            if (isAdded()) {
                Utils.hideKeyboardFrom(getContext(), mRecyclerView);
                mSchools = ((AddSchoolsActivity) getActivity()).getmSchoolsList();
                if (mSchools != null && mSchools.size() != 0) {
                    if (mSchools.get(mSchools.size() - 1) != null) {
                        mSchools.add(null);
                    }
                    mSchoolsAdapter.setList(mSchools);
                }
            }
        }

        /**
         * Copies the school's identity, contact and flags into preferences, which the shortcut in
         * onCreate reads back on the next launch; the school needs a non-null address and public
         * accounts object.
         */
        private void updateDataInSharedPreference(SchoolModel schoolModel) {
            mEdunetPreferences.setIsSchoolCodeVerified(true);
            EdunetPreferences.getInstance(getActivity()).setUserSelectedSchoolId(schoolModel.getWebsiteID());
            mEdunetPreferences.setURL(schoolModel.getWWWSiteURL());
            mEdunetPreferences.setDisplayName(schoolModel.getDisplayName());
            mEdunetPreferences.setName(schoolModel.getWebsiteName());
            mEdunetPreferences.setPhone(schoolModel.getSchoolPhone());
            mEdunetPreferences.setAddress(schoolModel.getSchoolAddress().getSchoolAddress1());
            mEdunetPreferences.setCity(schoolModel.getSchoolAddress().getSchoolCity());
            mEdunetPreferences.setState(schoolModel.getSchoolAddress().getSchoolState());
            mEdunetPreferences.setZip(schoolModel.getSchoolAddress().getSchoolZIP());
            mEdunetPreferences.setsecureLinkKeywords(schoolModel.getsecureLinkKeywords());
            mEdunetPreferences.setIsSchoolCodeVerified(true);
            mEdunetPreferences.setdisplayNotificationIconFlag(schoolModel.getdisplayNotificationIcon());
            mEdunetPreferences.setdisplayLoginIconFlag(schoolModel.getdisplayLoginIcon());
            mEdunetPreferences.setsecureLinkKeywords(schoolModel.getsecureLinkKeywords());
            mEdunetPreferences.setisUploadOptional(schoolModel.getPublicAccounts().isUploadOptional());
        }

        @Override
        public void onUpdateSchoolSearchResponseReceived() {

        }

        @Override
        public void onUpdateSchoolSearchFailure() {

        }

        /**
         * Sends the search and school record ids of the model; the result returns to
         * onUpdateSchoolSearchResponseReceived or onUpdateSchoolSearchFailure of this fragment.
         */
        public void updateSearchSchool(SchoolModel schoolModel) {
            mUpdateSchoolSearchHelper.updateSchoolSearch(this, schoolModel.getSearchRecID(), schoolModel.getSchoolRecID());
        }
    }
}
