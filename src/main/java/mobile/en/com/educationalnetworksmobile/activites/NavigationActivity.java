package mobile.en.com.educationalnetworksmobile.activites;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.ShortcutManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mikepenz.materialdrawer.AccountHeader;
import com.mikepenz.materialdrawer.AccountHeaderBuilder;
import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.DrawerBuilder;
import com.mikepenz.materialdrawer.model.DividerDrawerItem;
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;
import com.mikepenz.materialdrawer.model.ProfileDrawerItem;
import com.mikepenz.materialdrawer.model.ProfileSettingDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IProfile;
import com.ncapdevi.fragnav.FragNavController;
import com.ncapdevi.fragnav.FragNavTransactionOptions;
import com.roughike.bottombar.BottomBarTab;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.helpers.MenuUpdateHelper;
import mobile.en.com.educationalnetworksmobile.helpers.PushProvisionServicesHelper;
import mobile.en.com.educationalnetworksmobile.helpers.SchoolDataHelper;
import mobile.en.com.educationalnetworksmobile.helpers.VersionChecker;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.modules.bellschedules.BellSchedulesListFragment;
import mobile.en.com.educationalnetworksmobile.modules.bulletinboard.BulletinBoardFragment;
import mobile.en.com.educationalnetworksmobile.modules.classes.ClassDepartmentsFragment;
import mobile.en.com.educationalnetworksmobile.modules.classes.ClassesFragment;
import mobile.en.com.educationalnetworksmobile.modules.classes.ClassesUserProfileFragment;
import mobile.en.com.educationalnetworksmobile.modules.contactus.LocateUsFragment;
import mobile.en.com.educationalnetworksmobile.modules.dashboard.DashboardFragment;
import mobile.en.com.educationalnetworksmobile.modules.dashboard.UserDashboardFragment;
import mobile.en.com.educationalnetworksmobile.modules.departments.DepartmentsDetailsActivity;
import mobile.en.com.educationalnetworksmobile.modules.departments.DepartmentsFragment;
import mobile.en.com.educationalnetworksmobile.modules.events.EventsStickyFragment;
import mobile.en.com.educationalnetworksmobile.modules.links.CategoriesFragment;
import mobile.en.com.educationalnetworksmobile.modules.manageschools.ManageSchoolsFragment;
import mobile.en.com.educationalnetworksmobile.modules.news.NewsFragment;
import mobile.en.com.educationalnetworksmobile.modules.notifications.NotificationDetailsActivity;
import mobile.en.com.educationalnetworksmobile.modules.notifications.NotificationsFragment;
import mobile.en.com.educationalnetworksmobile.modules.photoalbum.PhotoAlbumListFragment;
import mobile.en.com.educationalnetworksmobile.modules.spotlight.SpotlightActvityNew;
import mobile.en.com.educationalnetworksmobile.modules.staff.StaffFragment;
import mobile.en.com.educationalnetworksmobile.modules.userProfile.LoginFragment;
import mobile.en.com.educationalnetworksmobile.modules.userProfile.MyClassesActivity;
import mobile.en.com.educationalnetworksmobile.modules.userProfile.UserAccountFragment;
import mobile.en.com.educationalnetworksmobile.modules.videos.VideosFragment;
import mobile.en.com.educationalnetworksmobile.modules.webview.WebViewActivity;
import mobile.en.com.educationalnetworksmobile.shourtcuts.Shourtcuts;
import mobile.en.com.educationalnetworksmobile.utils.AccountDividerDrawerItem;
import mobile.en.com.educationalnetworksmobile.utils.DashBoardDataBuilder;
import mobile.en.com.educationalnetworksmobile.utils.DataBuilder;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.NetworkUtil;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.educationalnetworksmobile.widgets.AppWidget;
import mobile.en.com.educationalnetworksmobile.widgets.ShowWidget;
import mobile.en.com.models.department.Department;
import mobile.en.com.models.push.PushFailureModel;
import mobile.en.com.models.schoolverification.HomescreenItem;
import mobile.en.com.models.schoolverification.SchoolData;
import mobile.en.com.models.schoolverification.SchoolModel;

/**
 * Implements five callbacks: school-data results from SchoolDataHelper, menu-update results, the
 * FragNavController root-fragment factory, fragment pushes requested by DashboardFragment, and the
 * success result of the update-info request registered in onResume.
 */
public class NavigationActivity extends BaseActivity implements SchoolDataHelper.OnSchoolDataResponseRecieved,
        MenuUpdateHelper.OnMenuUpdateDateRecieved, FragNavController.RootFragmentListener,
        DashboardFragment.FragmentNavigation,OnSuccessListener<AppUpdateInfo> {

    /**
     * Identifier given to the device-information sticky footer item of the drawer, kept apart from
     * the 0-based identifiers that home-screen items and school profiles receive in
     * setNavigationDrawer.
     */
    public static final int MANAGE_ACCOUNT = 100001;

    /**
     * Set to the application context in onCreate, not to the activity, so static helpers and the
     * tool-message methods that read it keep a context that outlives this instance.
     */
    public static Context context;
    private ListAdapter adapter;
    private FragNavController mNavController;
    /**
     * Static, so it outlives any single instance. init replaces it only when the school list is
     * non-empty, and onMenuUpdateDateRecieved replaces it with the returned model. The toolbar
     * title, the root fragments, the drawer profiles and the MyClassesActivity extra all read it.
     */
    public static SchoolModel mSchoolModel;
    private CharSequence mTitle;
    public Drawer mDrawer;
    private TextView mToolbarTitle;
    private TextView mToolbarTitleSide;
    public AccountHeader mHeaderResult;
    /**
     * These public static view references are reassigned in every onCreate, so they point at the
     * views of the latest instance, and code outside this class can reach them without a reference
     * to the activity.
     */
    public static Toolbar toolbar;
    public static AppBarLayout mAppBarLayout;
    public static ViewGroup mItemContainer;
    public static CollapsingToolbarLayout mCollapsingToolbarLayout;
    public static RelativeLayout rl_main;
    /**
     * Root fragments handed to FragNavController. Their order defines TAB1 to TAB5, so
     * getRootFragment and every switchTab call must follow it: dashboard, notifications,
     * locate-us, manage schools, then login or user dashboard.
     */
    List<Fragment> fragments;
    /**
     * True when R.string.schoolType reads BRANDED_SINGLE_SCHOOL, ignoring case; it chooses between
     * the single-school and multi-school tab layouts.
     */
    boolean isSchoolType = false;
    /**
     * Armed by the first Back press on an empty back stack and cleared by a Handler 2000 ms later.
     * A second press while it is set lets the default Back handling close the activity.
     */
    boolean doubleBackToExitPressedOnce = false;
    /**
     * Kept so the one-shot layout listener set up in onCreate can later pass the same bundle to
     * setFragNavBuilder, which restores tab state from it.
     */
    private Bundle mSavedInstanceState;
    /**
     * Assigned in onCreate to start a new instance of this activity and finish the current one;
     * onDrawerOpened attaches it to the account header for multi-school builds.
     */
    private View.OnClickListener mOnProfileClickListener;
    private SchoolDataHelper mSchoolDataHelper;
    private EdunetPreferences mEdunetPreferences;
    /**
     * Shared by every home-screen drawer item; it is rebuilt each time setNavigationDrawer runs,
     * so it always reads the item list of the school selected at that moment.
     */
    private Drawer.OnDrawerItemClickListener onDrawerItemClickListener;
    /**
     * Deserialized from preferences in init, onResume and onAddSchoolsClicked. userSelectionIndex
     * indexes into it, so the index and the list must come from the same stored JSON for the
     * lookup to hit the intended school.
     */
    public ArrayList<SchoolModel> mSchoolList;


    String colorcodeNavHeader = "";
    /**
     * Position of the selected school in mSchoolList, found by website ID in init; it stays 0 on a
     * new instance when no school is stored as selected.
     */
    private int userSelectionIndex = 0;
    /**
     * When true, selecting the home tab restarts the activity through refreshDashboard instead of
     * switching fragments; set from outside through shouldRefreshNavigation.
     */
    private boolean mShouldRefreshNavigation = false;
    public static LinearLayout llUserInfo;

    public static TextView toolbarLogout;
    ImageView toolbarmenu;
    String colorcodeNavbg = "";
    /**
     * Records which of the eight tab layouts loadBottomTabs applied, numbered 1 to 8 in the order
     * of its branches.
     */
    public int cases = 0;
    boolean isToolLoaded = false;
    private final boolean isLoadToolTip = false;
    private String token = "";
    /**
     * Set by the drawer listener when the drawer opens and cleared when a drawer item is handled.
     * While set, setNavigationDrawer clicks the old header and initialiseBottomNavBar skips
     * advancing the showcase flags.
     */
    boolean isDrawerOpened = false;
    /**
     * Guards refreshToken: it is set before the single refetch and cleared after a registration,
     * which bounds the recursion to one extra call.
     */
    boolean isToken = false;


    public static ImageView iv_share,iv_edit;
    public static LinearLayout ll_share,ll_edit;

    /**
     * Created in onCreate and recreated by onCreateView. onResume asks it for update info, and the
     * update helpers start or complete flows through it.
     */
    private AppUpdateManager appUpdateManager;
    /**
     * Request code for the in-app update flow; onActivityResult only logs the outcome for it and
     * then lets it fall through the other request-code checks, none of which match it.
     */
    public static final int REQUEST_CODE = 1234;
    /**
     * Returns the static model, so any instance sees the school chosen by the latest init or menu
     * update, not one private to this activity.
     */
    public SchoolModel getmSchoolModel() {
        return mSchoolModel;
    }
    /**
     * Null until setFragNavBuilder has run on the first layout pass, and it stays null if building
     * the controller threw.
     */
    public FragNavController getmNavController() {
        return mNavController;
    }
    /**
     * Lets fragments make the next home-tab selection restart the whole activity instead of
     * swapping fragments.
     */
    public void shouldRefreshNavigation(boolean refresh){
        mShouldRefreshNavigation=refresh;
    }
    /**
     * Sends a screen view to Firebase Analytics named with the selected school ID as a prefix.
     * With school ID 123 and title News the screen name becomes 123~Android~News; with no selected
     * school it is Android~News. Empty titles are skipped and any exception is swallowed, so
     * analytics problems never reach the caller.
     */
    public static void screenGoogleAnalystics(Activity applicationContext, String title) {
        try {

            if (!TextUtils.isEmpty(title)) {
                // The preference is read twice, once for the emptiness test and once to build the
                // prefix; both reads go through the same EdunetPreferences instance.
                String uid= EdunetPreferences.getInstance(applicationContext).getUserSelectedSchoolId().isEmpty()?
                        "Android~":(EdunetPreferences.getInstance(applicationContext).getUserSelectedSchoolId()+"~Android~");
                mFirebaseAnalytics.setCurrentScreen(applicationContext,uid+title,null);
            }

        } catch (Exception e) {
        }
    }

    /**
     * Shows the classes screen for the current school, or, when the dashboard is on screen,
     * restarts the activity through refreshDashboard instead. The loop does not break, so the last
     * CLASSES_AND_HOMEWORK item wins. The list must contain such an item, because its title is
     * read whenever mToolbarTitle exists.
     */
    public void classesNavigate(){
        if(Constants.isDashboard){
            refreshDashboard();
        }else {
        // Indexes the list freshly parsed from preferences with userSelectionIndex, which assumes
        // the stored list has the same order as the one init searched.
        List<HomescreenItem> mHomeScreenItemList = getSchoolsListFromPreferences().get(userSelectionIndex).getHomescreenItems();
        HomescreenItem classshow = null;
        for (int i = 0; i < mHomeScreenItemList.size(); i++) {
            if (mHomeScreenItemList.get(i).getModule().equalsIgnoreCase("CLASSES_AND_HOMEWORK")) {
                classshow = mHomeScreenItemList.get(i);
            }
        }
        Bundle bundle = new Bundle();
            // Popping with a null name and POP_BACK_STACK_INCLUSIVE clears every back-stack entry,
            // so the classes screen becomes the only stacked screen above the root content.
            getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            ClassesUserProfileFragment mDepartmentsFragment = new ClassesUserProfileFragment();
            // FROM set to class marks this entry point; the drawer entry in onNavigationItemClick
            // passes an empty string under the same key.
            bundle.putString("FROM", "class");
            bundle.putParcelable("homescreen_module", classshow);
            // The current school display name is passed along so the fragment can show where the
            // user came from; it is computed from mSchoolModel and the title view.
            bundle.putString("current_screen_title", Utils.getOptimumDisplayName(mSchoolModel, mToolbarTitle, this));
            mDepartmentsFragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left,
                            R.anim.enter_from_left, R.anim.exit_to_right)
                    .add(R.id.content_frame, mDepartmentsFragment)
                    .addToBackStack(null).commit();
            if(mToolbarTitle!=null) {
                mToolbarTitle.setText(classshow.getTitle());
            }
            // Clearing the flag stops onResume from opening the classes screen again on the next
            // resume.
            Constants.classshow = false;
        }

    }

    /**
     * Replaces the content with a new UserAccountFragment recorded on the back stack. Both
     * branches run the same transaction; the first only clears FromUserDashboard beforehand.
     * isFromMyClasses is cleared afterwards, so onResume and onBackPressed stop treating the flow
     * as coming from My Classes.
     */
    public void userprofileNavigate(){

        if(Constants.FromUserDashboard) {
            Constants.FromUserDashboard = false;
            FragmentTransaction trasection = getSupportFragmentManager().beginTransaction();
            trasection.replace(R.id.content_frame, new UserAccountFragment());
            trasection.addToBackStack(null);
            trasection.commit();
        }else {
            FragmentTransaction trasection = getSupportFragmentManager().beginTransaction();
            trasection.replace(R.id.content_frame, new UserAccountFragment());
            trasection.addToBackStack(null);
            trasection.commit();
        }
        Constants.isFromMyClasses = false;
    }

    /**
     * Adds a VideosFragment with no arguments over the current content, then clears isVideosLoaded
     * so onResume does not add it again on the next resume.
     */
    public void videosNavigate(){
        VideosFragment mVideosFragment = new VideosFragment();
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left,
                        R.anim.enter_from_left, R.anim.exit_to_right)
                .add(R.id.content_frame, mVideosFragment)
                .addToBackStack(null).commit();
        Constants.isVideosLoaded = false;
        }



    /**
     * Picks one of eight tab layouts from three flags, and each combination reaches exactly one
     * branch. For example, a BRANDED_SINGLE_SCHOOL build with notifications shown and login hidden
     * takes the third branch: cases becomes 3 and the three-tab notifications layout is loaded.
     */
    private void loadBottomTabs(boolean isSchoolType, boolean isNotFlag, boolean isLoginFlag, boolean isloginIcon) {
        if (isSchoolType && isNotFlag && isLoginFlag) {
            cases = 1;
            mBottomNavigationView.setItems(R.xml.bottombar_tabs_four_b_notif_prof);
        } else if (isSchoolType && !isNotFlag && isLoginFlag) {
            cases = 2;
            mBottomNavigationView.setItems(R.xml.bottombar_tabs_three_b_profile);
        } else if (isSchoolType && isNotFlag && !isLoginFlag) {
            cases = 3;
            mBottomNavigationView.setItems(R.xml.bottombar_tabs_three_b_notifications);
        } else if (isSchoolType && !isNotFlag && !isLoginFlag) {
            cases = 4;
            mBottomNavigationView.setItems(R.xml.bottombar_tabs_two);
        } else if (!isSchoolType && isNotFlag && isLoginFlag) {
            cases = 5;
            mBottomNavigationView.setItems(R.xml.bottombar_tabs_five);
        } else if (!isSchoolType && !isNotFlag && isLoginFlag) {
            cases = 6;
            mBottomNavigationView.setItems(R.xml.bottombar_tabs_four_nb_profile);
        } else if (!isSchoolType && isNotFlag && !isLoginFlag) {
            cases = 7;
            mBottomNavigationView.setItems(R.xml.bottombar_tabs_four_nb_notification);
        } else if (!isSchoolType && !isNotFlag && !isLoginFlag) {
            cases = 8;
            mBottomNavigationView.setItems(R.xml.bottombar_tabs_three_nb);
        }
    }
    /**
     * Configures the bottom bar once the drawer and FragNavController exist: colors, background,
     * tab layout, showcase progress, and the reselect and select listeners that route every tab
     * tap. onCreate calls it from the one-shot layout listener, after setFragNavBuilder, because
     * the listeners call mNavController.
     */
    public void initialiseBottomNavBar() {
        // Active and inactive colors come from the same theme attribute, so a selected tab is told
        // apart only by the icon that setColorFilter swaps in.
        mBottomNavigationView.setInActiveTabColor(ContextCompat.getColor(this, ViewUtils.getThemeColors(getTheme(),R.attr.tab_icons)));
        mBottomNavigationView.setActiveTabColor(ContextCompat.getColor(this, ViewUtils.getThemeColors(getTheme(),R.attr.tab_icons)));
        // The tab item container is reached through the parent of the current tab, and it is kept
        // in a static field so loadFragment can repaint it after a theme change.
        mItemContainer = (ViewGroup) ((View)mBottomNavigationView.getCurrentTab().getParent()).findViewById(R.id.bb_bottom_bar_item_container);
        mItemContainer.setBackground(ContextCompat.getDrawable(this, R.drawable.bottom_nav_bar_bg));

        isSchoolType = getString(R.string.schoolType).equalsIgnoreCase("BRANDED_SINGLE_SCHOOL");

        loadBottomTabs(isSchoolType, mEdunetPreferences.getdisplayNotificationIconFlag(), mEdunetPreferences.getdisplayLoginIconFlag(), Utils.isLoginIcon);

        // The bar is made visible again here even if onCreate had already done so, since every
        // later step assumes the tabs are on screen.
        mBottomNavigationView.setVisibility(View.VISIBLE);
        // Once the dashboard showcase is done, and while the drawer has not been opened, each
        // initialisation advances the notification or profile showcase flags through
        // loadToolMessageNonDisplayed, provided one of those tabs exists.
        if (mEdunetPreferences.getIsDashBoard_Showcase()) {
            if(!isDrawerOpened) {
                if (mEdunetPreferences.getdisplayNotificationIconFlag() || mEdunetPreferences.getdisplayLoginIconFlag()) {
                    loadToolMessageNonDisplayed();
                }
            }
        }

        // Before the dashboard showcase is done, the stored tool position picks which tab's tool
        // message to prepare: 0 to 4 map to loadToolMessagesFromTab1 to Tab5, 1000 skips the step,
        // and any other value matches no branch.
        if (!mEdunetPreferences.getIsDashBoard_Showcase()) {
            Log.v("get menu ","menu item position.."+mEdunetPreferences.getLoadedToolMenuPosition());
            if (mEdunetPreferences.getLoadedToolMenuPosition() != 1000) {
                if (mEdunetPreferences.getLoadedToolMenuPosition() == 0) {
                    loadToolMessagesFromTab1();
                } else if (mEdunetPreferences.getLoadedToolMenuPosition() == 1) {
                    loadToolMessagesFromTab2();
                } else if (mEdunetPreferences.getLoadedToolMenuPosition() == 2) {
                    loadToolMessagesFromTab3();
                } else if (mEdunetPreferences.getLoadedToolMenuPosition() == 3) {
                    loadToolMessagesFromTab4();
                } else if (mEdunetPreferences.getLoadedToolMenuPosition() == 4) {
                    loadToolMessagesFromTab5();
                }

            }
        }


        /**
         * Reselect
         */
        mBottomNavigationView.setOnTabReselectListener(tabId -> {
            // Handles taps on the tab that is already selected. The home, profile and contact
            // branches mirror parts of the select listener below, and other tab ids fall through
            // the switch without effect.
            mToolbarTitleSide.setVisibility(View.GONE);
            mToolbarTitle.setVisibility(View.VISIBLE);
            switch (tabId) {
                case R.id.action_home:
                    // Clears the pending-notification flag, which clearColorFilters and the
                    // contact-tab handlers read when choosing icons and screens.
                    if (Utils.isNotificationRecieved) {
                        Utils.isNotificationRecieved = false;
                    }

                    // A new DashboardFragment is added only when the dashboard is not already
                    // showing. setSelection(-1) then clears the drawer highlight, since -1 is not
                    // an identifier any drawer item is given.
                    if (!Constants.isDashboard) {
                        DashboardFragment fragment = new DashboardFragment();
                        getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.db_enter_from_right,
                                R.anim.db_exit_to_left,
                                R.anim.db_enter_from_left,
                                R.anim.db_exit_to_right).add(R.id.content_frame, fragment).commit();
                        mDrawer.setSelection(-1);
                        Constants.isDashboard = true;

                    }
                    break;
                case R.id.action_user_profile:
                    if (!Constants.isCategorieslist) {
                        // Unless a links category list is open, the whole back stack is cleared
                        // first, so the profile screen does not stack above earlier screens.
                        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    }
                    Constants.isDashboard = false;
                    Constants.isFromTabIcons = true;
                    DashBoardDataBuilder.makeNullInstance();
                    try {
                        // School types other than BRANDED_DISTRICT and NON_BRANDED read login
                        // state from the MyLoginPrefs username; the other two look up per-school
                        // maps keyed by Constants.URL_DOMAIN.
                        if(!getString(R.string.schoolType).equalsIgnoreCase("BRANDED_DISTRICT") &&
                                !getString(R.string.schoolType).equalsIgnoreCase("NON_BRANDED")) {
                            mToolbarTitle.setText("");
                            setColorFilter(mBottomNavigationView.getTabWithId(R.id.action_user_profile), R.drawable.ic_profile_selected);
                            mAppBarLayout.setVisibility(View.VISIBLE);
                            Constants.isUserProfileClicked = true;

                            if (getApplicationContext().getSharedPreferences("MyLoginPrefs", Context.MODE_PRIVATE).getString("username", null) != null) {
                                // Logged in and returning from My Classes: the logout control is
                                // shown and the fifth root tab is switched to, instead of pushing
                                // a new account screen.
                                if(Constants.isFromMyClasses) {
                                    toolbarLogout.setVisibility(View.VISIBLE);
                                    mNavController.switchTab(FragNavController.TAB5);
                                } else{
                                    userprofileNavigate();
                                }
                            } else {
                                mToolbarTitle.setText("Login");
                                LoginFragment fragment = new LoginFragment();
                                getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.db_enter_from_right,
                                        R.anim.db_exit_to_left,
                                        R.anim.db_enter_from_left,
                                        R.anim.db_exit_to_right).add(R.id.content_frame, fragment)
                                        .addToBackStack(null).commit();
                            }
                        }else {
                            // After an API error the profile tab falls back to the dashboard root
                            // tab and hides the app bar, while still drawing the profile icon as
                            // selected.
                            if (Utils.isAPIError) {
                                mNavController.switchTab(FragNavController.TAB1);
                                setColorFilter(mBottomNavigationView.getTabWithId(R.id.action_user_profile), R.drawable.ic_profile_selected);
                                mAppBarLayout.setVisibility(View.GONE);

                            } else {
                                // No stored profile for the current school's domain means there is
                                // no sign-in for it yet, so the login screen is stacked with the
                                // app bar visible.
                                if (Utils.getUserProfileHashMap(this).get(Constants.URL_DOMAIN) == null) {

                                    mToolbarTitle.setText("Login");
                                    mAppBarLayout.setVisibility(View.VISIBLE);
                                    LoginFragment fragment = new LoginFragment();
                                    getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.db_enter_from_right,
                                            R.anim.db_exit_to_left,
                                            R.anim.db_enter_from_left,
                                            R.anim.db_exit_to_right).add(R.id.content_frame, fragment)
                                            .addToBackStack(null).commit();

                                } else {
                                    //Biometric
                                    try {
                                        // With biometrics enabled, only a domain marked logged-in
                                        // reaches the account screen, and both values of the lock
                                        // flag lead there. A domain not marked true adds no
                                        // screen, and a missing entry throws on equalsIgnoreCase,
                                        // which the outer catch turns into the login screen with
                                        // the app bar hidden.
                                        if (Constants.DeviceBiometricenable) {
                                            if (Utils.getLoggedHashMap(this).get(Constants.URL_DOMAIN).equalsIgnoreCase("true")) {
                                                //already Logged
                                                try {
                                                    // A failure while reading the lock flag is caught
                                                    // just below and also leads to the account screen,
                                                    // so the lock value never blocks navigation here.
                                                    if (Utils.getLockEnableHashMap(this).get(Constants.URL_DOMAIN).equalsIgnoreCase("true")) {

                                                        try {
                                                            navigatetouseraccount();

                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }
                                                    } else {
                                                        navigatetouseraccount();

                                                    }
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                    navigatetouseraccount();
                                                }

                                            }

                                        } else {
                                            navigatetouseraccount();
                                        }
                                    } catch (Exception e) {
                                        // Fallback when the stored login or lock maps cannot be
                                        // read: the login screen is stacked, and unlike the
                                        // no-profile path the app bar is hidden.
                                        e.printStackTrace();
                                        mToolbarTitle.setText("Login");
                                        mAppBarLayout.setVisibility(View.GONE);
                                        LoginFragment fragment = new LoginFragment();
                                        getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.db_enter_from_right,
                                                R.anim.db_exit_to_left,
                                                R.anim.db_enter_from_left,
                                                R.anim.db_exit_to_right).add(R.id.content_frame, fragment)
                                                .addToBackStack(null).commit();
                                    }
                                }

                                setColorFilter(mBottomNavigationView.getTabWithId(R.id.action_user_profile), R.drawable.ic_profile_selected);
                            }
                        }
                        toolbarLogout.setVisibility(View.GONE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                case R.id.action_contact_us:
                    // On reselection the contact tab acts only while a notification is pending: it
                    // switches to the third root tab, which holds LocateUsFragment, and resets all
                    // icons before marking this one.
                    if (Utils.isNotificationRecieved) {
                        try {
                            Utils.isNotificationRecieved = false;
                            mToolbarTitle.setText("Contact Us");
                            mNavController.switchTab(FragNavController.TAB3);
                            clearColorFilters();
                            setColorFilter(mBottomNavigationView.getTabWithId(R.id.action_contact_us), R.drawable.ic_contact_us_selected);
                            mAppBarLayout.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                        }
                    }
                    break;
            }
        });

        // Runs for every tab selection. First, if the favorites screen was opened, schools whose
        // website IDs appear in the stored manage list are marked selected and registered for push
        // in one request, and the flag is cleared so this happens once per visit.
        mBottomNavigationView.setOnTabSelectListener(tabId -> {
            mToolbarTitleSide.setVisibility(View.GONE);
            if (Constants.isFavoritesOpened) {
                ArrayList<SchoolModel> schoolsList = Utils.getSchoolsListFromPreferences(getApplicationContext());
                ArrayList<String> mangeSchoolList = Utils.get_Manage_School_List(getApplicationContext());
                // For n schools and m saved IDs this compares n × m pairs, ignoring case; schools
                // not in the manage list keep whatever selected state they were parsed with.
                for (int i = 0; i < schoolsList.size(); i++) {
                    if(mangeSchoolList!=null) {
                        for (int mangeList = 0; mangeList < mangeSchoolList.size(); mangeList++) {
                            Log.v("Data...","data...*****AL size"+mangeSchoolList.size());
                            if (schoolsList.get(i).getWebsiteID().equalsIgnoreCase(mangeSchoolList.get(mangeList))) {
                                schoolsList.get(i).setSelected(true);
                            }
                        }
                    }
                }
                // The marked list goes to the push registration, which picks one host URL from it
                // and sends all manage-list IDs in a single request.
                makeBrandedDistrictPushNotificationRegistration(schoolsList);
                Constants.isFavoritesOpened = false;

            }
            switch (tabId) {
                case R.id.action_home:
                    // Hidden first so that only the profile paths, which show it on purpose, leave
                    // the logout control visible.
                    toolbarLogout.setVisibility(View.GONE);
                    mToolbarTitle.setVisibility(View.VISIBLE);

                    // An intent action, when present, names a home-screen module to open. The
                    // theme is reapplied, the drawer selects the first item whose module equals
                    // the action (drawer identifiers equal list indices), and the action is
                    // cleared so later home taps take the normal path.
                    if(getIntent().getAction() != null) {
                        isDarkTheme();
                        ViewUtils.setAppTheme(context, Constants.CURRENT_THEME);
                        ViewUtils.setFontFaceStyle(context, Constants.CURRENT_FONT_STYLE);
                        context.getTheme().applyStyle(EdunetPreferences.getInstance(context).getFontStyle().getResId(), true);

                        // Reads the stored list rather than mSchoolList; the userSelectionIndex
                        // lookup assumes both hold schools in the same order.
                        List<HomescreenItem> homescreenItems = getSchoolsListFromPreferences().get(userSelectionIndex).getHomescreenItems();
                        for (int i = 0; i < homescreenItems.size(); i++) {
                            if (homescreenItems.get(i).getModule().equalsIgnoreCase(getIntent().getAction())) {
                                mDrawer.setSelection(i);
                                break;
                            }
                        }

                        getIntent().setAction(null);
                    } else {
                            // Skipped while a links category list is open, so that list's back
                            // stack survives a tap on the home tab.
                            if (!Constants.isCategorieslist) {
                                getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                            }
                            try {
                            Log.v("Action home called...","Action home called..."+Constants.loopCount);
                                // A pending refresh restarts the whole activity through
                                // refreshDashboard rather than swapping fragments; the icon is
                                // marked first so it is already selected during the restart.
                                if (mShouldRefreshNavigation) {
                                    setColorFilter(mBottomNavigationView.getTabWithId(R.id.action_home), R.drawable.ic_home_selected);
                                    refreshDashboard();
                                } else {
                                    // Launch from the widget's favorites entry: the favorites root
                                    // tab is shown instead of home, the favorites tab becomes the
                                    // default, and the extra is reset so the next home selection
                                    // builds the dashboard normally.
                                    if (getIntent().getBooleanExtra("FROM_WIDGET_FAVORITE", false)) {

                                        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                                        isDarkTheme();
                                        ViewUtils.setAppTheme(context, Constants.CURRENT_THEME);
                                        setColorFilter(mBottomNavigationView.getTabWithId(R.id.action_home), R.drawable.ic_home_unselected);
                                        setColorFilter(mBottomNavigationView.getTabWithId(R.id.action_manage_schools), R.drawable.ic_favorite_checked);
                                        mAppBarLayout.setBackgroundColor(
                                                ContextCompat.getColor(context, ViewUtils.getThemeColors(context.getTheme(), R.attr.colorPrimary)));
                                        // Making favorites the default tab means a bar rebuilt
                                        // later in this instance opens on favorites rather than
                                        // home.
                                        mBottomNavigationView.setDefaultTab(R.id.action_manage_schools);
                                        mToolbarTitle.setText("Favorites");
                                        mNavController.switchTab(FragNavController.TAB4);
                                        getIntent().putExtra("FROM_WIDGET_FAVORITE", false);
                                        DashBoardDataBuilder.makeNullInstance();

                                    } else {
                                        setColorFilter(mBottomNavigationView.getTabWithId(R.id.action_home), R.drawable.ic_home_selected);
                                        if (mToolbarTitle != null) {
                                            mToolbarTitle.setText(Utils.getOptimumDisplayName(mSchoolModel, mToolbarTitle, this));
                                        }


                                        // Coming back from the favorites screen discards the
                                        // cached dashboard and module data, so the new
                                        // DashboardFragment does not reuse data cached before that
                                        // visit; the flag is then cleared.
                                        if (Constants.isFromFavorites) {
                                            DashBoardDataBuilder.getInstance().setDashBoardData(null);
                                            DataBuilder.makeNullInstance();
                                            DashboardFragment fragment = new DashboardFragment();
                                            getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.db_enter_from_right,
                                                    R.anim.db_exit_to_left,
                                                    R.anim.db_enter_from_left,
                                                    R.anim.db_exit_to_right).add(R.id.content_frame, fragment).commit();
                                            Constants.isFromFavorites = false;
                                            mNavController.switchTab(FragNavController.TAB1);

                                        } else if (!Constants.isDashboard) {
                                            DashboardFragment fragment = new DashboardFragment();
                                            getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.db_enter_from_right,
                                                    R.anim.db_exit_to_left,
                                                    R.anim.db_enter_from_left,
                                                    R.anim.db_exit_to_right).add(R.id.content_frame, fragment).commit();
                                            Constants.isDashboard = true;
                                            mNavController.switchTab(FragNavController.TAB1);
                                        } else {
                                            // Dashboard already showing: the root tab is switched
                                            // to only if its data has not been cached yet.
                                            if (DashBoardDataBuilder.getInstance().getDashBoardData() == null) {
                                                mNavController.switchTab(FragNavController.TAB1);
                                            }
                                        }
                                    }
                                }
                                // Reached on every path of this branch that does not throw; the
                                // profile flag and the drawer highlight are reset because the home
                                // screen is now in front.
                                Constants.isUserProfileClicked = false;
                                mDrawer.setSelection(-1);


                                // A links screen left open is removed entirely, together with
                                // everything stacked above it, and its flag is cleared.
                                if (Utils.isLinksLoaded) {
                                    getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                                    Utils.isLinksLoaded = false;
                                }
                                if (mToolbarTitle != null) {
                                    mToolbarTitle.setText(Utils.getOptimumDisplayName(mSchoolModel, mToolbarTitle, this));
                                }
                                // Marks that the current screen was reached from a tab icon;
                                // onNavigationItemClick and the theme toggle set it back to false.
                                Constants.isFromTabIcons = true;

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                    }
                    // The app bar is shown on every home selection, including the intent-action
                    // and widget paths.
                    mAppBarLayout.setVisibility(View.VISIBLE);
                    break;

                // Notifications tab: when the system has notifications turned off for the app, a
                // dialog offers to open the app's settings page; the notifications screen is shown
                // whichever button is pressed.
                case R.id.action_notifications:
                    toolbarLogout.setVisibility(View.GONE);
                    Utils.collapstoolbar(this);
                    mToolbarTitle.setVisibility(View.VISIBLE);

                    if (!Constants.isCategorieslist) {
                        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    }

                    Constants.isUserProfileClicked = false;
                    if (!(NotificationManagerCompat.from(this).areNotificationsEnabled())) {
                        DialogUtils.showCustomAlertDialog(this, null, R.string.notifications_blocked,
                                R.string.notificaitons_blocked_description, R.string.OK, R.string.cancel, true, new OkClickListener() {
                                    @Override
                                    public void onOkClicked() {
                                        // The explicit component targets the settings app's
                                        // installed-app details screen; the package URI built from
                                        // getPackageName tells it which app to show.
                                        ComponentName cn = new ComponentName("com.android.settings", "com.android.settings.applications.InstalledAppDetails");
                                        Intent intent = new Intent();
                                        intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        intent.setData(Uri.parse("package:" + getPackageName()));
                                        intent.setComponent(cn);
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void onCancelClicked() {
                                    }
                                });
                    }
                    // Dropping the dashboard data singleton means the next dashboard will be built
                    // from fresh data.
                    DashBoardDataBuilder.makeNullInstance();

                    mToolbarTitle.setText("Notifications");
                    NotificationsFragment notificationsFragment = new NotificationsFragment();
                    getSupportFragmentManager().beginTransaction()
                            .setCustomAnimations(R.anim.db_enter_from_right,
                                    R.anim.db_exit_to_left,
                                    R.anim.db_enter_from_left,
                                    R.anim.db_exit_to_right)
                            .add(R.id.content_frame, notificationsFragment)
                            .addToBackStack(null)
                            .commit();
                    // With the badge flag cleared, clearColorFilters draws the plain notifications
                    // icon from now on.
                    isNotificationBadgeSet = false;
                    Constants.isFromTabIcons = true;
                    // When notifications arrived but no notifications tab is configured, the
                    // unselected icon is drawn; in every other case the selected one.
                    if (Utils.isNotificationRecieved) {

                        if (!mEdunetPreferences.getdisplayNotificationIconFlag()) {
                            setColorFilter(mBottomNavigationView.getTabWithId(R.id.action_notifications), R.drawable.ic_notifiactions_unselected);
                        } else {
                            setColorFilter(mBottomNavigationView.getTabWithId(R.id.action_notifications), R.drawable.ic_notificaitons_selected);
                        }

                    } else {
                        setColorFilter(mBottomNavigationView.getTabWithId(R.id.action_notifications), R.drawable.ic_notificaitons_selected);
                    }
                    Utils.isNotificationRecieved = false;
                    mAppBarLayout.setVisibility(View.VISIBLE);
                    break;

                // Favorites or manage-schools tab: stacks ManageSchoolsFragment, prepares the tool
                // message, then labels and colors the tab according to the build flavor.
                case R.id.action_manage_schools:
                    toolbarLogout.setVisibility(View.GONE);
                    Utils.collapstoolbar(this);
                    mToolbarTitle.setVisibility(View.VISIBLE);

                    if (!Constants.isCategorieslist) {
                        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    }
                    loadToolMessages();

                    Constants.isUserProfileClicked = false;

                    try {
                        ManageSchoolsFragment mManageSchoolsFragment = new ManageSchoolsFragment();
                        getSupportFragmentManager().beginTransaction()
                                .setCustomAnimations(R.anim.db_enter_from_right,
                                        R.anim.db_exit_to_left,
                                        R.anim.db_enter_from_left,
                                        R.anim.db_exit_to_right)
                                .add(R.id.content_frame, mManageSchoolsFragment)
                                .addToBackStack(null)
                                .commit();
                        Constants.isFromTabIcons = true;

                        // True when the nonBranded string resource reads nonBranded in any case.
                        // Such builds title this tab Change School; other builds treat it as
                        // Favorites and set isFromFavorites, so the next home selection rebuilds
                        // the dashboard.
                        if ("nonBranded".equalsIgnoreCase(getString(R.string.nonBranded))){
                            mToolbarTitle.setText(R.string.change_school);
                            setColorFilter(mBottomNavigationView.getTabWithId(R.id.action_manage_schools), R.drawable.ic_manage_schools_selected);

                        } else{
                            Constants.isFromFavorites = true;
                            // The Favorites title is applied only while the dashboard flag is
                            // still set; otherwise the title keeps its previous text.
                            if (Constants.isDashboard)
                                mToolbarTitle.setText("Favorites");

                            setColorFilter(mBottomNavigationView.getTabWithId(R.id.action_manage_schools), R.drawable.ic_favorite_checked);
                        }

                        mAppBarLayout.setVisibility(View.VISIBLE);
                        // Cached dashboard data is dropped because the user may change favorites
                        // here, and the home tab then rebuilds from fresh data.
                        DashBoardDataBuilder.makeNullInstance();
                    } catch (Exception e) {
                    }
                    break;

                // Same logic as the reselect branch above: login state decides between My Classes,
                // the account screen and the login screen, and an API error sends the user back to
                // the dashboard root.
                case R.id.action_user_profile:
                    if (!Constants.isCategorieslist) {
                        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    }
                    Constants.isDashboard = false;
                    Constants.isFromTabIcons = true;
                    DashBoardDataBuilder.makeNullInstance();
                    try {

                        if(!getString(R.string.schoolType).equalsIgnoreCase("BRANDED_DISTRICT") &&
                                !getString(R.string.schoolType).equalsIgnoreCase("NON_BRANDED")) {

                            mToolbarTitle.setText("");
                            setColorFilter(mBottomNavigationView.getTabWithId(R.id.action_user_profile), R.drawable.ic_profile_selected);
                            mAppBarLayout.setVisibility(View.VISIBLE);
                            Constants.isUserProfileClicked = true;

                            if (getApplicationContext().getSharedPreferences("MyLoginPrefs", Context.MODE_PRIVATE).getString("username", null) != null) {
                                if(Constants.isFromMyClasses) {
                                    toolbarLogout.setVisibility(View.VISIBLE);
                                    mNavController.switchTab(FragNavController.TAB5);
                                } else{
                                    userprofileNavigate();
                                }
                            } else {
                                mToolbarTitle.setText("Login");
                                LoginFragment fragment = new LoginFragment();
                                getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.db_enter_from_right,
                                        R.anim.db_exit_to_left,
                                        R.anim.db_enter_from_left,
                                        R.anim.db_exit_to_right).add(R.id.content_frame, fragment)
                                        .addToBackStack(null).commit();
                            }
                        }else {
                            if (Utils.isAPIError) {
                                mNavController.switchTab(FragNavController.TAB1);
                                setColorFilter(mBottomNavigationView.getTabWithId(R.id.action_user_profile), R.drawable.ic_profile_selected);
                                mAppBarLayout.setVisibility(View.GONE);

                            } else {
                                // Profiles are stored per site domain, so signing in for one
                                // school does not count for another whose URL_DOMAIN differs.
                                if (Utils.getUserProfileHashMap(this).get(Constants.URL_DOMAIN) == null) {

                                    mToolbarTitle.setText("Login");
                                    mAppBarLayout.setVisibility(View.VISIBLE);
                                    LoginFragment fragment = new LoginFragment();
                                    getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.db_enter_from_right,
                                            R.anim.db_exit_to_left,
                                            R.anim.db_enter_from_left,
                                            R.anim.db_exit_to_right).add(R.id.content_frame, fragment)
                                            .addToBackStack(null).commit();

                                } else {
                                    //Biometric
                                    try {
                                        // Same biometric decision as in the reselect branch: a
                                        // domain marked logged-in goes to the account screen
                                        // whatever its lock value, and a missing map entry ends in
                                        // the catch below.
                                        if (Constants.DeviceBiometricenable) {
                                            if (Utils.getLoggedHashMap(this).get(Constants.URL_DOMAIN).equalsIgnoreCase("true")) {
                                                //already Logged
                                                try {
                                                    if (Utils.getLockEnableHashMap(this).get(Constants.URL_DOMAIN).equalsIgnoreCase("true")) {

                                                        try {
                                                            navigatetouseraccount();

                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }
                                                    } else {
                                                        navigatetouseraccount();

                                                    }
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                    navigatetouseraccount();
                                                }

                                            }

                                        } else {
                                            navigatetouseraccount();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        // The login fallback hides the app bar, while the
                                        // no-profile branch above shows it; the two login paths
                                        // differ only in that.
                                        mToolbarTitle.setText("Login");
                                        mAppBarLayout.setVisibility(View.GONE);
                                        LoginFragment fragment = new LoginFragment();
                                        getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.db_enter_from_right,
                                                R.anim.db_exit_to_left,
                                                R.anim.db_enter_from_left,
                                                R.anim.db_exit_to_right).add(R.id.content_frame, fragment)
                                                .addToBackStack(null).commit();
                                    }
                                }

                                setColorFilter(mBottomNavigationView.getTabWithId(R.id.action_user_profile), R.drawable.ic_profile_selected);
                            }
                        }
                        toolbarLogout.setVisibility(View.GONE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                // While a notification is pending, the contact position opens the notifications
                // screen instead; otherwise it opens LocateUsFragment under the Contact Us title.
                case R.id.action_contact_us:
                    toolbarLogout.setVisibility(View.GONE);
                    Constants.isFromTabIcons = true;
                    Utils.collapstoolbar(this);
                    mToolbarTitle.setVisibility(View.VISIBLE);
                    DashBoardDataBuilder.makeNullInstance();
                    if (!Constants.isCategorieslist) {
                        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    }
                    // The pending-notification flag is read here but not cleared, so later taps on
                    // this position keep opening notifications until another handler clears it.
                    if (Utils.isNotificationRecieved) {
                        if (!(NotificationManagerCompat.from(this).areNotificationsEnabled())) {
                            DialogUtils.showCustomAlertDialog(this, null, R.string.notifications_blocked,
                                    R.string.notificaitons_blocked_description, R.string.OK, R.string.cancel, true, new OkClickListener() {
                                        @Override
                                        public void onOkClicked() {
                                            ComponentName cn = new ComponentName("com.android.settings", "com.android.settings.applications.InstalledAppDetails");
                                            Intent intent = new Intent();
                                            intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            intent.setData(Uri.parse("package:" + getPackageName()));
                                            intent.setComponent(cn);
                                            startActivity(intent);
                                        }

                                        @Override
                                        public void onCancelClicked() {
                                        }
                                    });
                        }

                        mToolbarTitle.setText("Notifications");
                        notificationsFragment = new NotificationsFragment();
                        getSupportFragmentManager().beginTransaction()
                                .setCustomAnimations(R.anim.db_enter_from_right,
                                        R.anim.db_exit_to_left,
                                        R.anim.db_enter_from_left,
                                        R.anim.db_exit_to_right)
                                .add(R.id.content_frame, notificationsFragment)
                                .addToBackStack(null)
                                .commit();
                        isNotificationBadgeSet = false;

                        // With a separate notifications tab, that tab is drawn selected; without
                        // one, home is drawn selected and the contact icon unselected.
                        if (mEdunetPreferences.getdisplayNotificationIconFlag()) {
                            setColorFilter(mBottomNavigationView.getTabWithId(R.id.action_notifications), R.drawable.ic_notificaitons_selected);
                        } else{
                            setColorFilter(mBottomNavigationView.getTabWithId(R.id.action_home), R.drawable.ic_home_selected);
                            setColorFilter(mBottomNavigationView.getTabWithId(R.id.action_contact_us), R.drawable.ic_contact_us_unselected);

                        }
                        mAppBarLayout.setVisibility(View.VISIBLE);

                    } else {
                        mToolbarTitle.setText("Contact Us");
                        if (!Constants.isCategorieslist) {
                            getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        }

                        try {
                            mToolbarTitle.setText("Contact Us");
                            // A new LocateUsFragment is stacked on each tap rather than switching
                            // to the third root tab, as the reselect branch does.
                            LocateUsFragment contactUsFragment = new LocateUsFragment();
                            getSupportFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.anim.db_enter_from_right,
                                            R.anim.db_exit_to_left,
                                            R.anim.db_enter_from_left,
                                            R.anim.db_exit_to_right)
                                    .add(R.id.content_frame, contactUsFragment)
                                    .addToBackStack(null)
                                    .commit();
                            setColorFilter(mBottomNavigationView.getTabWithId(R.id.action_contact_us), R.drawable.ic_contact_us_selected);
                            mAppBarLayout.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                        }
                    }
                    break;
            }

            // Reapplied after every selection, since several branches call setColorFilter, which
            // resets tints through clearColorFilters.
            mBottomNavigationView.setInActiveTabColor(ContextCompat.getColor(this, ViewUtils.getThemeColors(getTheme(),R.attr.tab_icons)));
        });

        // Removes any click listener on the bar view itself; tab taps still reach the select and
        // reselect listeners set above.
        mBottomNavigationView.setOnClickListener(null);

    }

    /**
     * Shows the logout control, clears the title and stacks a new UserAccountFragment on the back
     * stack with the dashboard slide animations.
     */
    private void navigatetouseraccount() {
        toolbarLogout.setVisibility(View.VISIBLE);
        mToolbarTitle.setText("");
        mAppBarLayout.setVisibility(View.VISIBLE);
        UserAccountFragment mUserAccountFragment = new UserAccountFragment();
        getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.db_enter_from_right,
                R.anim.db_exit_to_left,
                R.anim.db_enter_from_left,
                R.anim.db_exit_to_right).add(R.id.content_frame, mUserAccountFragment)
                .addToBackStack(null).commit();
    }


    /**
     * Turns the app bar into a tall expanded header with scroll-and-collapse behavior, locks the
     * drawer closed and replaces the content with UserDashboardFragment. The logout control is
     * hidden and then shown again, so it ends visible; llUserInfo is shown in the header area.
     */
    private void navigateToUserDashboard() {
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) mAppBarLayout.getLayoutParams();
        // LayoutParams heights are in pixels, so a height of 540 gives a header whose physical
        // size varies with screen density.
        layoutParams.height = 540;
        AppBarLayout.LayoutParams collapsingBarParams = (AppBarLayout.LayoutParams) mCollapsingToolbarLayout.getLayoutParams();
        // SCROLL lets the header scroll off with content, and EXIT_UNTIL_COLLAPSED stops it at its
        // collapsed height instead of leaving the screen.
        collapsingBarParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
        mAppBarLayout.setLayoutParams(layoutParams);
        toolbarLogout.setVisibility(View.GONE);
        mAppBarLayout.setExpanded(true);
        mAppBarLayout.setBackground(getResources().getDrawable(R.drawable.userdashboardappbarbackground));
        toolbarLogout.setVisibility(View.VISIBLE);
        mToolbarTitle.setText("");
        mAppBarLayout.setVisibility(View.VISIBLE);
        // The up arrow is turned off and the drawer locked, so neither the toolbar nor an edge
        // swipe can open the drawer from this screen.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        disableSwipeDrawer(true);
        llUserInfo.setVisibility(View.VISIBLE);
        UserDashboardFragment mUserDashboardFragment = new UserDashboardFragment();
        getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.db_enter_from_right,
                R.anim.db_exit_to_left,
                R.anim.db_enter_from_left,
                R.anim.db_exit_to_right).replace(R.id.content_frame, mUserDashboardFragment)
                .addToBackStack(null).commit();
    }


    /**
     * Wrapping the base context with ViewPump lets its interceptors act on every view this
     * activity inflates.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }



    /**
     * Registers the device for push with one host for all favorited schools. baseUrl ends as the
     * URL of the user-selected school when it is in the list, otherwise of the first school marked
     * selected; webID joins the stored manage list with commas, so IDs 12 and 34 give 12,34.
     * Nothing is sent unless both strings are non-empty.
     */
    private void makeBrandedDistrictPushNotificationRegistration(ArrayList<SchoolModel> mSchoolList) {
        String baseUrl = "";
        String webID = "";

        for (int i = 0; i < mSchoolList.size(); i++) {

            Log.e("baseurl", mSchoolList.get(i).getWWWSiteURL() + mSchoolList.get(i).getWebsiteID());

            // A match on the user-selected ID overwrites baseUrl even after a selected school
            // filled it, so the user-selected school takes precedence wherever it appears in the
            // list.
            if (mSchoolList.get(i).getWebsiteID().
                    equalsIgnoreCase(EdunetPreferences.getInstance(getApplicationContext()).getUserSelectedSchoolId())) {
                baseUrl = mSchoolList.get(i).getWWWSiteURL();
            }
            if (mSchoolList.get(i).isSelected()) {
                // Only the first selected school can fill an empty baseUrl; later selected schools
                // leave it unchanged.
                if (baseUrl.isEmpty()) {
                    baseUrl = mSchoolList.get(i).getWWWSiteURL();
                }
            }
        }

        /**Getting Manage School list*/
        ArrayList<String> mangeSchoolList = Utils.get_Manage_School_List(getApplicationContext());
        if(mangeSchoolList!=null) {
            for (int k = 0; k < mangeSchoolList.size(); k++) {
                // The first ID is appended without a comma so the joined string has no leading
                // separator.
                if(k==0){
                    webID=webID+mangeSchoolList.get(k);
                }else {
                    webID=webID+","+mangeSchoolList.get(k);
                }
            }
        }

        // Both a host and at least one ID are required; an empty manage list or a list with no
        // matching school skips registration entirely.
        if(!TextUtils.isEmpty(baseUrl) && !TextUtils.isEmpty(webID)){

            String deviceToken = FirebaseInstanceId.getInstance().getToken();
            // The stored list may be absent; a new list is started in that case so the entry below
            // can still be recorded.
            ArrayList<PushFailureModel> failedHostList = Utils.getFailedHostsFromPreferences(getApplicationContext());

            if (failedHostList == null) {
                failedHostList = new ArrayList<>();
            }

            // The host entry is appended and persisted before the request goes out; the list is
            // read from and written back to preferences as JSON.
            failedHostList.add(new PushFailureModel(baseUrl, 0, false, webID));

            String failedHostString = new Gson().toJson(failedHostList);
            EdunetPreferences.getInstance(getApplicationContext()).setFailedPushHostsList(failedHostString);

            // Register request with action Insert, the install's UUID from preferences, platform
            // Android, the device token and the comma-joined IDs; the result goes to
            // mOnPushProvisionServicesResponseReceived.
            new PushProvisionServicesHelper(getApplicationContext()).
                    pushProvisionServicesForBrandedDistrict(mOnPushProvisionServicesResponseReceived,
                            baseUrl, "Insert", mEdunetPreferences.createAndReturnUUID(), "Android", deviceToken,webID);

        }

    }
    /**
     * Callbacks for push provisioning requests, assigned in onCreate; both callbacks are empty, so
     * neither a response nor a failure changes any state.
     */
    PushProvisionServicesHelper.OnPushProvisionServicesResponseReceived mOnPushProvisionServicesResponseReceived;

    /**
     * Theme, font style and window colors are applied before super.onCreate and setContentView, so
     * the inflated layout uses them. init must run before the tab bar is loaded because it assigns
     * mEdunetPreferences; the drawer, FragNavController, tab listeners and intent handling wait
     * for the first layout pass.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mSavedInstanceState = savedInstanceState;

        Utils.setAppTheme(this);
        ViewUtils.setAppTheme(this, Constants.CURRENT_THEME);
        ViewUtils.setFontFaceStyle(this, Constants.CURRENT_FONT_STYLE);
        this.getTheme().applyStyle(EdunetPreferences.getInstance(this).getFontStyle().getResId(), true);
        // Start-up flags reset for this instance; both are static and shared with other screens.
        Constants.isLoadedActivity = false;
        Constants.isFromAppTour = false;


        // The application context, not the activity, is stored in the static field, so holding it
        // after this activity is gone does not keep the activity alive.
        context = getApplicationContext();
        VersionChecker versionChecker = new VersionChecker();
        try {
            // The check is started here and its result is awaited on a background thread, so the
            // main thread is not blocked. On failure mLatestVersionName keeps its previous value;
            // when no store version is found it is empty, as before the check, since many screens
            // call equalsIgnoreCase on it.
            versionChecker.execute();
            new Thread(() -> {
                try {
                    Constants.mLatestVersionName = java.util.Objects.toString(versionChecker.get(), "");
                } catch (InterruptedException | ExecutionException e) {
                    e.printStackTrace();
                }
            }).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only the dark and default themes set a status bar color here; any other theme keeps the
        // window default until onResume sets one from the theme attribute.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (Constants.CURRENT_THEME == Constants.THEME_DARK) {
                window.setStatusBarColor(getResources().getColor(R.color.color_1d1c1b));
            } else if (Constants.CURRENT_THEME == Constants.THEME_DEFAULT){
                window.setStatusBarColor(getResources().getColor(R.color.color_004196));
            }
        }


        // Launched from the widget with a connection: the add-school screen opens for result
        // 10001, and onActivityResult restarts this activity when it returns RESULT_OK. This
        // happens before the layout exists; the rest of onCreate still runs.
        if(getIntent().getBooleanExtra("FROM_WIDGET",false)) {
            if(NetworkUtil.isConnectionAvailable(context)) {
                Intent intent = new Intent(this, AddSchoolsActivity.class);
                intent.putExtra("is_from_dashboard", true);
                startActivityForResult(intent,10001);
            }
        }

        // The bundle given to super.onCreate is the same one kept in mSavedInstanceState for
        // setFragNavBuilder.
        super.onCreate(mSavedInstanceState);
        setContentView(R.layout.activity_navigation);


        // Only a non-empty resource overrides the branded website ID, so builds without one keep
        // the existing value of Constants.BRANDED_WEBSITE_ID.
        if (!TextUtils.isEmpty(getString(R.string.brandedWebsiteID))) {
            Constants.BRANDED_WEBSITE_ID=getString(R.string.brandedWebsiteID);
        }

        mToolbarTitle = findViewById(R.id.toolbar_title);
        mToolbarTitleSide = findViewById(R.id.toolbar_title_side);
        toolbar = findViewById(R.id.toolbar);

        // The update manager must exist before onResume, which registers this activity for the
        // update-info result through it.
        appUpdateManager = AppUpdateManagerFactory.create(getApplicationContext());
        mSchoolDataHelper = new SchoolDataHelper(this);
        mOnProfileClickListener = view -> {
            startActivity(new Intent(this, NavigationActivity.class));
            finish();
        };

        // Assigned before init and the tab listeners run, because the favorites handling in the
        // select listener passes it to the push registration.
        mOnPushProvisionServicesResponseReceived = new PushProvisionServicesHelper.OnPushProvisionServicesResponseReceived() {
            @Override
            public void onPushProvisionServicesResponseReceived(String webEventEnvelope) {
            }

            @Override
            public void onPushProvisionFailure() {

            }
        };
        // Share and edit views are stored in static fields; loadToolMessages changes their
        // visibility and backgrounds once the dashboard showcase is done.
        iv_share = findViewById(R.id.iv_share);
        iv_edit = findViewById(R.id.iv_edit);
        ll_share = findViewById(R.id.ll_share);
        ll_edit = findViewById(R.id.ll_edit);
        // Capacity 5 matches the five root fragments that setFragNavBuilder adds.
        fragments = new ArrayList<>(5);

        mAppBarLayout = findViewById(R.id.appbar_layout);
        toolbarLogout = findViewById(R.id.ll_logout);
        mCollapsingToolbarLayout = findViewById(R.id.collapsing_toolbar);
        rl_main = findViewById(R.id.rl_main);
        mBottomNavigationView = findViewById(R.id.bottom_navigation_bar);
        toolbarmenu = findViewById(R.id.toolbar_menu);

        llUserInfo = findViewById(R.id.ll_user_info);

        // The default result is cancelled, so a caller waiting on this activity gets
        // RESULT_CANCELED unless something sets a result later.
        setResult(RESULT_CANCELED);
        /**
         * for Widget
         */
        ShowWidget.showAppWidget(this);

        // Must come before loadBottomTabs below, which reads mEdunetPreferences assigned in init.
        // init may start another activity and finish this one, yet the rest of onCreate still
        // runs.
        init();

        isSchoolType = getString(R.string.schoolType).equalsIgnoreCase("BRANDED_SINGLE_SCHOOL");

        // The tab layout is loaded here and again in initialiseBottomNavBar after the first layout
        // pass, using the same preference flags both times.
        loadBottomTabs(isSchoolType, mEdunetPreferences.getdisplayNotificationIconFlag(), mEdunetPreferences.getdisplayLoginIconFlag(), Utils.isLoginIcon);


        mBottomNavigationView.setVisibility(View.VISIBLE);
        mBottomNavigationView.setBackground(ContextCompat.getDrawable(this, R.drawable.bottom_nav_bar_bg));
        // Without a school model the layout-dependent setup does not run, as when no school has
        // been loaded in this process and init has gone to another screen.
        if (mSchoolModel != null) {
            toolbar.setTitle("");
            Constants.isSchollLoaded = true;
            // The display name is saved in preferences here, so it is available outside this
            // activity once a school is loaded.
            EdunetPreferences.getInstance(NavigationActivity.context).setDisplayName(mSchoolModel.getDisplayName());
            // The setup waits for the first global layout, and the listener removes itself first
            // so it runs once. Order matters: the toolbar becomes the action bar before the drawer
            // is built on it, FragNavController exists before the tab listeners call switchTab,
            // and the intent is handled last because it selects tabs.
            mToolbarTitle.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    mToolbarTitle.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    setSupportActionBar(toolbar);
                    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                    getSupportActionBar().setHomeButtonEnabled(true);
                    setNavigationDrawer();
                    setFragNavBuilder(mSavedInstanceState);

                    try {
                        // Clears any back stack restored from saved state before the tabs and
                        // intent handling add new screens.
                        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        initialiseBottomNavBar();
                        // Handled here and not earlier because the bar must have its tabs and
                        // listeners before processIntent selects positions.
                        processIntent(getIntent());

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        // App shortcuts are set only once a site URL is stored; a null URL throws
        // NullPointerException here, and that exception is ignored.
        try {
            if (!EdunetPreferences.getInstance(context).getURL().equalsIgnoreCase("")) {
                Shourtcuts.setshourtcuts(this, userSelectionIndex);
            }
        } catch (NullPointerException e) {

        }
    }

    /**
     * Loads the school list, writes it back to preferences as JSON, picks the selected school and
     * copies module titles into Constants.ModuleTitles. With an empty or missing list it leaves
     * instead: nonBranded builds clear dynamic shortcuts and open the add-school screen, other
     * builds go to the splash screen when no URL is stored, or fetch school data behind a progress
     * dialog.
     */
    public void init() {
        Gson gson = new Gson();
        // Reset first, so it ends true only if the selected school has a classes module.
        Constants.isClassesLoaded=false;
        mSchoolList = getSchoolsListFromPreferences();
        // mEdunetPreferences is assigned here, so every use of it in this class must come after
        // init.
        mEdunetPreferences = EdunetPreferences.getInstance(this);
        String jsonString = gson.toJson(mSchoolList);
        if (jsonString != null) EdunetPreferences.getInstance(this).setSchoolModel(jsonString);

        // The non-empty check guards every index into mSchoolList below; the empty case is handled
        // in the else branch.
        if (mSchoolList != null && mSchoolList.size() != 0) {
            if (!TextUtils.isEmpty(EdunetPreferences.getInstance(this).getUserSelectedSchoolId())) {
                for (int i = 0; i < mSchoolList.size(); i++) {
                    // The selected school is matched by website ID, ignoring case. If no ID
                    // matches, mSchoolModel keeps its earlier static value and userSelectionIndex
                    // stays as it was; with no earlier value the first school is used below.
                    if (mSchoolList.get(i).getWebsiteID().equalsIgnoreCase(EdunetPreferences.getInstance(this).getUserSelectedSchoolId())) {
                        mSchoolModel = mSchoolList.get(i);
                        userSelectionIndex = i;
                        break;
                    }
                }
            } else {
                // No stored selection: the first school is used, and userSelectionIndex keeps its
                // current value, which is 0 on a new instance.
                mSchoolModel = mSchoolList.get(0);
            }


            // Fallback when no school matched and no earlier model exists, so the loop below
            // always has a school to read.
            if (mSchoolModel == null) mSchoolModel = mSchoolList.get(0);
            // URL_DOMAIN is the key for the per-school profile, login and lock maps read by the
            // profile tabs, getRootFragment and setFragNavBuilder.
            if (mSchoolModel != null) Constants.URL_DOMAIN = mSchoolModel.getWWWSiteURL();

            // Maps each known module to its display title. Unknown modules are ignored and a
            // repeated module keeps the last title. A switch on a String throws
            // NullPointerException for a null module, so every item needs one.
            for (HomescreenItem item : mSchoolModel.getHomescreenItems()) {
                switch (item.getModule()) {
                    case "BELL_SCHEDULES":
                        Constants.ModuleTitles.BELL_SCHEDULES = item.getTitle();
                        break;
                    case "CLASSES_AND_HOMEWORK":
                        Constants.ModuleTitles.CLASSES = item.getTitle();
                        // Records that the selected school offers classes, which other screens
                        // read through Constants.
                        Constants.isClassesLoaded=true;
                        break;
                    case "BULLETIN_BOARD":
                        Constants.ModuleTitles.BULLETIN = item.getTitle();
                        break;
                    case "WEBLINK":
                        Constants.ModuleTitles.WEBLINK = item.getTitle();
                        break;
                    case "DEPARTMENTS":
                        Constants.ModuleTitles.DEPARTMENTS = item.getTitle();
                        break;
                    case "NEWS":
                        Constants.ModuleTitles.NEWS = item.getTitle();
                        break;
                    case "PHOTO_ALBUM":
                        Constants.ModuleTitles.PHOTO_ALBUM = item.getTitle();
                        break;
                    case "VIDEO":
                        Constants.ModuleTitles.VIDEO_GALLERY = item.getTitle();
                        break;
                    case "EVENTS_CALENDAR":
                        Constants.ModuleTitles.EVENTS = item.getTitle();
                        break;
                    case "STAFF":
                        Constants.ModuleTitles.STAFF = item.getTitle();
                        break;
                    case "LINKS":
                        Constants.ModuleTitles.LINKS = item.getTitle();
                        break;
                    case "SPOTLIGHT":
                        Constants.ModuleTitles.SPOTLIGHT = item.getTitle();
                        break;

                }
            }

        } else {
            if (mSchoolList == null || mSchoolList.size() == 0) {
                // Flavor check on the resource text: nonBranded builds can recover by letting the
                // user add a school, the others need a stored site URL.
                if ("nonBranded".equalsIgnoreCase(getString(R.string.nonBranded))) {

                    // ShortcutManager exists from API 25, hence the version guard before clearing
                    // the dynamic shortcuts.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                        ShortcutManager shortcutManager = getSystemService(ShortcutManager.class);
                        shortcutManager.removeAllDynamicShortcuts();
                    }

                    startActivity(new Intent(this, AddSchoolsActivity.class));
                    finish();
                } else {
                    // A null or empty stored URL leaves no site to fetch from, so the splash
                    // screen starts over; otherwise the school-data request answers through
                    // onSchoolDataResponseRecieved or onFailure.
                    if((mEdunetPreferences.getURL()==null)||( mEdunetPreferences.getURL().equalsIgnoreCase(""))) {
                        startActivity(new Intent(this, SplashScreenActivity.class));
                        finish();
                    }else{

                        DialogUtils.displayProgressDialog(this);
                        mSchoolDataHelper.getSchoolData(this, mAppBarLayout, "", "", null,EdunetPreferences.getInstance(getApplicationContext()).getUserSelectedSchoolId());
                    }
                }
            }
        }
    }

    /**
     * Builds the FragNavController with five root fragments in fixed tab order, restoring state
     * from savedInstanceState. The fifth root depends on whether a profile is stored for
     * Constants.URL_DOMAIN: login when none, user dashboard otherwise. Any exception is printed
     * and mNavController stays null, which pushFragment checks for.
     */
    public void setFragNavBuilder(Bundle savedInstanceState) {
        try {
            Bundle bundle = new Bundle();
            bundle.putParcelable("scool_model", mSchoolModel);
            bundle.putParcelableArrayList("added_school_list", mSchoolList);
            // The same bundle goes to the manage-schools root and, when needed, the login root, so
            // both receive the current school and the full list.
            fragments.add(DashboardFragment.newInstance());
            fragments.add(NotificationsFragment.newInstance());
            fragments.add(LocateUsFragment.newInstance());
            fragments.add(ManageSchoolsFragment.newInstance(bundle));
            // The email from the launching intent, placed there by navigateToLogin, is added to
            // the shared bundle before the login root is created from it.
            if (Utils.getUserProfileHashMap(this).get(Constants.URL_DOMAIN) == null) {
                if(getIntent().getExtras() != null) {
                    bundle.putString("email", getIntent().getExtras().getString("email"));
                }
                fragments.add(LoginFragment.newInstance(bundle));
            } else {
                // A stored profile makes the app bar visible for the user dashboard root.
                mAppBarLayout.setVisibility(View.VISIBLE);
                fragments.add(UserDashboardFragment.newInstance());
            }

            // The controller is bound to R.id.content_frame, the same container the tab handlers
            // add fragments to directly.
            mNavController = FragNavController
                    .newBuilder(savedInstanceState, getSupportFragmentManager(), R.id.content_frame)
                    .rootFragments(fragments)
                    .defaultTransactionOptions(FragNavTransactionOptions.newBuilder()
                            .customAnimations(R.anim.slide_up, R.anim.slide_down, R.anim.slide_up,
                                    R.anim.slide_down)
                            .build())
                    .build();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs for each view the activity's inflater creates, and each call replaces appUpdateManager
     * with one built from that view's context.
     */
    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        appUpdateManager = AppUpdateManagerFactory.create(context);
        return super.onCreateView(parent, name, context, attrs);
    }

    /**
     * Factory that FragNavController calls when it needs a root tab it does not hold. TAB1 to TAB4
     * hide the logout control. TAB5 chooses login or account by the profile stored for
     * Constants.URL_DOMAIN and needs the launching intent to carry extras, since it reads an email
     * from them. Any other index throws IllegalStateException.
     */
    @Override
    public Fragment getRootFragment(int index) {
        Bundle bundle = new Bundle();
        switch (index) {
            case FragNavController.TAB1:
                toolbarLogout.setVisibility(View.GONE);
                bundle.putParcelable("scool_model", mSchoolModel);
                return DashboardFragment.newInstance();

            case FragNavController.TAB2:
                toolbarLogout.setVisibility(View.GONE);
                return NotificationsFragment.newInstance();

            case FragNavController.TAB3:
                toolbarLogout.setVisibility(View.GONE);
                bundle.putParcelable("scool_model", mSchoolModel);
                return LocateUsFragment.newInstance();

            case FragNavController.TAB4:
                toolbarLogout.setVisibility(View.GONE);
                bundle.putParcelableArrayList("added_school_list", mSchoolList);
                return ManageSchoolsFragment.newInstance(bundle);

            case FragNavController.TAB5:
                bundle.putParcelable("scool_model", mSchoolModel);
                // getString with a default yields an empty email when the key is missing, but
                // getExtras itself must be non-null for this line to run.
                bundle.putString("email", getIntent().getExtras().getString("email", ""));
                if (Utils.getUserProfileHashMap(this).get(Constants.URL_DOMAIN) == null) {
                    // Login hides the app bar with INVISIBLE, which keeps its space in the layout,
                    // unlike the GONE used by the tab handlers.
                    mAppBarLayout.setVisibility(View.INVISIBLE);
                    return LoginFragment.newInstance(bundle);
                } else {
                    mAppBarLayout.setVisibility(View.VISIBLE);

                    return UserAccountFragment.newInstance();
                }
        }
        throw new IllegalStateException("Need to send an index that we know");
    }

    /**
     * Applies a newly chosen theme without restarting: detaching and attaching the current
     * fragment in one transaction makes it rebuild its view, then the drawer is rebuilt and the
     * toolbar, tab colors, tab container and status bar are repainted from the theme attributes.
     */
    @Override
    public void loadFragment() {
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.content_frame);
        FragmentTransaction fragTransaction = (getSupportFragmentManager().beginTransaction());
        // There must be a fragment in R.id.content_frame, since the detach and attach calls both
        // take this reference.
        fragTransaction.detach(currentFragment);
        fragTransaction.attach(currentFragment);
        fragTransaction.commit();

        // The drawer and header are rebuilt from scratch because their colors were read from the
        // old theme when they were created.
        setNavigationDrawer();
        toolbar.setBackgroundColor(ContextCompat.getColor(this, ViewUtils.getThemeColors(getTheme(),R.attr.primaryThemeColor)));
        mBottomNavigationView.setInActiveTabColor(ContextCompat.getColor(this, ViewUtils.getThemeColors(getTheme(),R.attr.tab_icons)));
        mBottomNavigationView.setActiveTabColor(ContextCompat.getColor(this, ViewUtils.getThemeColors(getTheme(),R.attr.tab_icons)));
        mItemContainer.setBackground(ContextCompat.getDrawable(this, R.drawable.bottom_nav_bar_bg));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // finally change the color
            window.setStatusBarColor(ContextCompat.getColor(this, ViewUtils.getThemeColors(getTheme(),R.attr.primaryThemeColor)));
        }

    }
    /**
     * Resets every tab to an unselected icon with a gray tint. The bottom bar does not expose the
     * icon view, so the private iconView field is read through reflection; a missing field, a null
     * or an access failure is swallowed and the remaining tabs keep their icons. Which icon a
     * position gets depends on the notification flag, the build flavor and the school type.
     */
    public void clearColorFilters() {
        try {
            for (int i = 0; i < mBottomNavigationView.getTabCount(); i++) {
                BottomBarTab tab = mBottomNavigationView.getTabAtPosition(i);
                // Reflection ties this code to the field name iconView inside BottomBarTab; if
                // that name differs, the NoSuchFieldException below silently skips all icon
                // changes.
                Field icon = tab.getClass().getDeclaredField("iconView");
                icon.setAccessible(true);
                final AppCompatImageView iv = (AppCompatImageView) icon.get(tab);
                iv.setColorFilter(ContextCompat.getColor(this, R.color.color_medium_gray));
                Drawable drawable = null;

                if (i == 0) {
                    // Position 0 is home. With a pending notification and a notifications tab
                    // present it is drawn unselected; with a pending notification but no such tab
                    // it is drawn selected.
                    if (Utils.isNotificationRecieved) {
                        if(mEdunetPreferences.getdisplayNotificationIconFlag()){
                            drawable = ContextCompat.getDrawable(this, R.drawable.ic_home_unselected);
                        } else {
                            drawable = ContextCompat.getDrawable(this, R.drawable.ic_home_selected);
                        }
                    } else {
                        drawable = ContextCompat.getDrawable(this, R.drawable.ic_home_unselected);
                    }

                } else if (i == 1) {

                    // Position 1 is the notifications tab when that tab is configured, drawn with
                    // a badge while isNotificationBadgeSet is true. Without it, both inner
                    // branches recheck the same false flag, so position 1 gets the contact icon
                    // either way.
                    if (mEdunetPreferences.getdisplayNotificationIconFlag()) {

                        if (!isNotificationBadgeSet) {
                            drawable = ContextCompat.getDrawable(this, R.drawable.ic_notifiactions_unselected);
                        } else {
                            drawable = ContextCompat.getDrawable(this, R.drawable.ic_notificaion_unselected_with_badge);
                        }
                    }else{
                        if (Utils.isNotificationRecieved) {

                            if (mEdunetPreferences.getdisplayNotificationIconFlag()) {
                                drawable = ContextCompat.getDrawable(this, R.drawable.ic_notifiactions_unselected);
                            } else {
                                drawable = ContextCompat.getDrawable(this, R.drawable.ic_contact_us_unselected);
                            }

                        } else {
                            if (mEdunetPreferences.getdisplayNotificationIconFlag()) {
                                drawable = ContextCompat.getDrawable(this, R.drawable.ic_notifiactions_unselected);
                            } else {
                                drawable = ContextCompat.getDrawable(this, R.drawable.ic_contact_us_unselected);
                            }
                        }

                    }


                } else if (i == 2) {
                    // Position 2: contact when a notifications tab comes before it; otherwise
                    // manage schools for nonBranded builds, profile for single-school builds, or
                    // favorites.
                    if (mEdunetPreferences.getdisplayNotificationIconFlag()) {
                        drawable = ContextCompat.getDrawable(this, R.drawable.ic_contact_us_unselected);
                    } else {
                        if ("nonBranded".equalsIgnoreCase(getString(R.string.nonBranded))){
                            drawable = ContextCompat.getDrawable(this, R.drawable.ic_manage_schools_unselected);
                        } else {
                            if(getString(R.string.schoolType).equalsIgnoreCase("BRANDED_SINGLE_SCHOOL")){
                                drawable = ContextCompat.getDrawable(this, R.drawable.ic_profile_unselected);
                            }else {
                                drawable = ContextCompat.getDrawable(this, R.drawable.ic_favorites_unselected);
                            }

                        }
                    }
                } else if (i == 3) {
                    // Position 3: profile for a single school with notifications; otherwise manage
                    // schools or favorites when notifications push them to this position, and
                    // profile when they do not.
                    if(getString(R.string.schoolType).equalsIgnoreCase("BRANDED_SINGLE_SCHOOL") && mEdunetPreferences.getdisplayNotificationIconFlag()){
                        drawable = ContextCompat.getDrawable(this, R.drawable.ic_profile_unselected);
                    }else{
                            if(mEdunetPreferences.getdisplayNotificationIconFlag()) {
                                if ("nonBranded".equalsIgnoreCase(getString(R.string.nonBranded))) {
                                    drawable = ContextCompat.getDrawable(this, R.drawable.ic_manage_schools_unselected);
                                } else {
                                    drawable = ContextCompat.getDrawable(this, R.drawable.ic_favorites_unselected);
                                }
                            } else {
                                drawable = ContextCompat.getDrawable(this, R.drawable.ic_profile_unselected);
                            }

                    }

                }
                else if (i == 4) {
                    // Position 4 always gets the profile icon.
                    drawable = ContextCompat.getDrawable(this, R.drawable.ic_profile_unselected);
                }
                iv.setImageDrawable(drawable);
            }
        } catch (NoSuchFieldException ignored) {
        } catch (NullPointerException ignored) {
        } catch (IllegalAccessException ignored) {
        }
    }

    /**
     * Marks one tab as selected: all tabs are reset through clearColorFilters, then this tab's
     * icon is replaced by res_id and tinted with the theme's tab color. A null tab fails on
     * getClass before the reset and is ignored, so no icon changes.
     */
    public void setColorFilter(BottomBarTab tab, int res_id) {
        try {

            Field icon = tab.getClass().getDeclaredField("iconView");
            icon.setAccessible(true);
            // The reset runs after the field lookup succeeds but before the new icon is set, so
            // this tab ends as the only one drawn selected.
            clearColorFilters();
            final AppCompatImageView iv = (AppCompatImageView) icon.get(tab);
            iv.setImageDrawable(ContextCompat.getDrawable(this, res_id));
            iv.setColorFilter(ContextCompat.getColor(this, ViewUtils.getThemeColors(getTheme(),R.attr.tab_icons)));

        } catch (NoSuchFieldException ignored) {

        } catch (NullPointerException ignored) {
        } catch (IllegalAccessException ignored) {
        }
    }

    /**
     * Rebuilds the account header and the drawer for the school at userSelectionIndex: one profile
     * entry per school, a device-information footer, and one item plus one divider per home-screen
     * item. It runs again after theme changes, menu updates and several onResume paths, each time
     * building a new header and drawer.
     */
    public void setNavigationDrawer() {



        // The item list is captured once here, so the click listener keeps reading this school's
        // items until the drawer is rebuilt.
        List<HomescreenItem> mHomeScreenItemList = mSchoolList.get(userSelectionIndex).getHomescreenItems();

        // Each menu entry is followed by a divider, so the item index is half the drawer position
        onDrawerItemClickListener = (view, position, drawerItem) -> {
            // Integer division maps both position 4 and position 5 to list index 2; the handler
            // returns false, leaving the drawer library's default handling in place.
            onNavigationItemClick(mHomeScreenItemList.get(position / 2));
            return false;
        };
        // Header height in dp, raised to 70 together with a larger email text for the flavor
        // checked below.
        int headerHeight = 55;

       if(Constants.CURRENT_THEME == Constants.THEME_DARK){
            colorcodeNavHeader = "#004196";
            colorcodeNavbg = "#FBFBFB";
        }else{

            colorcodeNavHeader = "#1d1c1b";
            colorcodeNavbg = "#111010";
        }


        // If this instance has opened the drawer before, the old header is clicked in code, firing
        // its current listener; each listener this class sets on that view starts a new instance.
        // Single-school builds also start a new instance directly and clear the flag. The old
        // header then gets one more listener that starts a new instance.
        if(isDrawerOpened){
            mHeaderResult.getView().findViewById(R.id.material_drawer_account_header).performClick();
            if(getString(R.string.schoolType).equalsIgnoreCase("BRANDED_SINGLE_SCHOOL")) {
                Intent mIntent = new Intent(getApplicationContext(), NavigationActivity.class);
                startActivity(mIntent);
                isDrawerOpened = false;
            }

            View.OnClickListener drawerOpenListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent mIntent = new Intent(NavigationActivity.this, NavigationActivity.class);
                    startActivity(mIntent);
                }
            };
            mHeaderResult.getView().findViewById(R.id.material_drawer_account_header).setOnClickListener(drawerOpenListener);
        }

        int emailFontSize = 18;
        // Compares the resource text with nonBranded, ignoring case; only that case gets the
        // taller header and the larger email text.
        if ("nonBranded".equalsIgnoreCase(getString(R.string.bleckleyCountySchoolDistrict))){
            headerHeight = 70;
            emailFontSize = 22;
        }


        // Multi-school builds get a compact header without visible profile images, whose profile
        // image listener switches between the dark and default themes and whose selection view
        // restarts the activity.
        if (!getString(R.string.schoolType).equalsIgnoreCase("BRANDED_SINGLE_SCHOOL")) {
            mHeaderResult = new AccountHeaderBuilder()
                    .withActivity(this)
                    .withSelectionListEnabledForSingleProfile(false)
                    .withSelectionListEnabled(false)
                    .withCompactStyle(true)
                    .withHeightDp(headerHeight)
                    .withProfileImagesVisible(false)
                    .withProfileImagesClickable(false)
                    .withOnAccountHeaderProfileImageListener(new AccountHeader.OnAccountHeaderProfileImageListener() {
                        @Override
                        public boolean onProfileImageClick(View view, IProfile profile, boolean current) {
                            // Switching the theme: from dark it moves to default and sets
                            // isDarkthemeEnable; from any other theme it moves to dark and clears
                            // the flag.
                            Constants.isFromTabIcons = false;
                            Constants.onConfigCalled = false;
                            if(Constants.CURRENT_THEME == Constants.THEME_DARK){
                                ViewUtils.setAppTheme(NavigationActivity.this, 0);
                                Constants.CURRENT_THEME = Constants.THEME_DEFAULT;
                                Constants.isDarkthemeEnable = true;
                                Constants.isFromTabIcons = false;
                                colorcodeNavHeader = "#004196";
                                colorcodeNavbg = "#FBFBFB";
                            }else{
                                ViewUtils.setAppTheme(NavigationActivity.this, 20);
                                Constants.CURRENT_THEME = Constants.THEME_DARK;
                                Constants.isDarkthemeEnable = false;
                                Constants.isFromTabIcons = false;

                                colorcodeNavHeader = "#1d1c1b";
                                colorcodeNavbg = "#111010";


                            }

                            // isDarkthemeEnable is false only right after switching to dark, so
                            // the theme alert shows on that path and either button reapplies the
                            // theme through loadFragment. Switching to default calls loadFragment
                            // without a dialog.
                            if(!Constants.isDarkthemeEnable) {
                                DialogUtils.showCustomthemeAlertDialog(NavigationActivity.this, null, R.string.theme_alert,
                                        R.string.theme_alert_msg, R.string.OK, R.string.cancel, true, new OkClickListener() {
                                            @Override
                                            public void onOkClicked() {
                                                Constants.isAlertDialogVisible = false;
                                                loadFragment();
                                            }

                                            @Override
                                            public void onCancelClicked() {
                                                Constants.isAlertDialogVisible = false;
                                                loadFragment();
                                            }
                                        });
                                // Set right after the dialog is shown, before the user answers;
                                // loadFragment is still called later from the button handlers.
                                Constants.isDarkthemeEnable = true;
                            }else {
                                loadFragment();
                            }
                            return false;
                        }

                        @Override
                        public boolean onProfileImageLongClick(View view, IProfile profile, boolean current) {
                            return false;
                        }
                    })
                    .withHeaderBackground(new ColorDrawable(ContextCompat.getColor(this, ViewUtils.getThemeColors(getTheme(),R.attr.colorPrimary))))
                    .withOnAccountHeaderSelectionViewClickListener((view, profile) -> {
                        startActivity(new Intent(this, NavigationActivity.class));
                        finish();
                        return true;
                    })
                    .build();
            // Replaces the header's switcher image with a drop-down arrow and applies the email
            // text size chosen above.
            ImageView dropDownArrow = mHeaderResult.getView().findViewById(R.id.material_drawer_account_header_text_switcher);
            dropDownArrow.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_arrow_drop_down));
            TextView emailTextView = mHeaderResult.getView().findViewById(R.id.material_drawer_account_header_email);
            emailTextView.setTextSize(emailFontSize);
        } else {
            // Single-school builds get the same compact header without the theme switch; its
            // selection view clears cached dashboard data before restarting the activity.
            mHeaderResult = new AccountHeaderBuilder()
                    .withActivity(this)
                    .withSelectionListEnabledForSingleProfile(false)
                    .withSelectionListEnabled(false)
                    .withHeightDp(headerHeight)
                    .withCompactStyle(true)
                    .withProfileImagesVisible(false)
                    .withHeaderBackground(new ColorDrawable(ContextCompat.getColor(this, ViewUtils.getThemeColors(getTheme(),R.attr.colorPrimary))))
                    .withOnAccountHeaderSelectionViewClickListener((view, profile) -> {
                        DashBoardDataBuilder.makeNullInstance();
                        startActivity(new Intent(this, NavigationActivity.class));
                        finish();
                        return true;
                    })
                    .build();
        }

        // Adds one profile per non-null school with identifier equal to its index, so
        // setActiveProfile(userSelectionIndex) below can find it. Every profile shows the selected
        // school's display name, and each is followed by a divider.
        for (int i = 0; i < mSchoolList.size(); i++) {
            if (mSchoolList.get(i) != null)

                mHeaderResult.addProfiles(
                        new ProfileDrawerItem().withEmail(Utils.getOptimumDisplayName(mSchoolModel, mToolbarTitle, this)).
                                withIdentifier(i).withSelectedTextColor(ContextCompat.getColor(this, ViewUtils.getThemeColors(getTheme(),R.attr.tab_icons))),
                        new AccountDividerDrawerItem());

        }

       // The drawer is as wide as the physical screen in pixels, taken from the system display
       // metrics rather than this window's size.
       mDrawer = new DrawerBuilder()
                .withAccountHeader(mHeaderResult, true)
                .withActivity(this)
                .withDrawerWidthPx(Resources.getSystem().getDisplayMetrics().widthPixels)
                .withToolbar(toolbar)
                .withKeepStickyItemsVisible(true)
                .withStickyFooterShadow(false)
                .withSliderBackgroundColor(ContextCompat.getColor(this, ViewUtils.getThemeColors(getTheme(),R.attr.md_white_1000)))
                .build();
        // Footer text lists the device model, the Android release and the part of the build string
        // before the first hyphen, which is 3.0.20.180122 here.
        mDrawer.addStickyFooterItem(new ProfileSettingDrawerItem()
                .withName("Model : " + Build.MODEL + "\nOS Version : " + Build.VERSION.RELEASE +
                        "\nApp Version : " + "3.0.20.180122-nonBranded".split("-")[0])
                .withIdentifier(MANAGE_ACCOUNT).withTextColor(ContextCompat.getColor(this,
                        ViewUtils.getThemeColors(getTheme(), R.attr.colorBlack87Alpha))));


        // The footer gets the same background as the slider so it blends into the drawer; it stays
        // visible while items scroll.
        mDrawer.getStickyFooter().setBackgroundColor(ContextCompat.getColor(this, ViewUtils.getThemeColors(getTheme(),R.attr.md_white_1000)));
        mDrawer.getStickyFooter().setVisibility(View.VISIBLE);
        mDrawer.getActionBarDrawerToggle().setDrawerIndicatorEnabled(true);

        // Only onDrawerOpened changes state; the other callbacks are empty or only log.
        mDrawer.getDrawerLayout().addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                // For multi-school builds the profile listener is attached, but the statement
                // after it replaces it on every build type, so opening the drawer leaves the
                // header with the listener that clears dashboard data and restarts.
                if(!getString(R.string.schoolType).equalsIgnoreCase("BRANDED_SINGLE_SCHOOL")) {
                    mHeaderResult.getView().findViewById(R.id.material_drawer_account_header).
                            setOnClickListener(mOnProfileClickListener);
                }
                // Recorded so the next setNavigationDrawer call and the bottom bar initialisation
                // know the drawer was opened in this instance.
                isDrawerOpened = true;
                mHeaderResult.getView().findViewById(R.id.material_drawer_account_header).
                        setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DashBoardDataBuilder.makeNullInstance();
                        Intent mIntent = new Intent(NavigationActivity.this, NavigationActivity.class);
                        startActivity(mIntent);
                        finish();
                    }
                });
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                Log.v("Drawer state changed..","Drawer state closed...");

            }

            @Override
            public void onDrawerStateChanged(int newState) {
                Log.v("Drawer state changed..","Drawer state changed..."+newState);
            }
        });

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Profiles carry identifiers equal to school indices, so this marks the selected school's
        // entry as active.
        mHeaderResult.setActiveProfile(userSelectionIndex);

        // One drawer item per home-screen item, with identifier equal to its list index and
        // followed by a divider. Items that open another activity instead of a fragment are made
        // non-selectable, so the drawer does not keep them highlighted.
        for (int i = 0; i < mSchoolList.get(userSelectionIndex).getHomescreenItems().size(); i++) {
            HomescreenItem homeScreenItemModel = mSchoolList.get(userSelectionIndex).getHomescreenItems().get(i);

            boolean isSelectable = true;


            if (homeScreenItemModel.getModule().equalsIgnoreCase("WEBLINK"))
                isSelectable = false;
            if (homeScreenItemModel.getModule().equalsIgnoreCase("SPOTLIGHT"))
                isSelectable = false;

            // A department with params opens DepartmentsDetailsActivity from onNavigationItemClick
            // when its first param has a record ID, so such an item is not selectable either.
            if (homeScreenItemModel.getModule().equalsIgnoreCase("DEPARTMENTS") && homeScreenItemModel.getParams() != null) {
                isSelectable = false;
            }
            if (homeScreenItemModel.getModule().equalsIgnoreCase("CLASSES_AND_HOMEWORK")) {
                // Only set true here; no code in this class sets it back to false.
                Constants.isClassModuleExist = true;
            }


            // Icon choice for the flavor checked above: by module first, then by title. A WEBLINK
            // titled Athletics Schedule gets the athletics icon, and a LINKS item titled staff
            // gets the staff icon through the case-insensitive title match. contains is
            // case-sensitive, so a title with twitter in lower case gets the generic icon.
            if("nonBranded".equalsIgnoreCase(getString(R.string.bleckleyCountySchoolDistrict))){
                int icon = R.drawable.ic_dinning_purple;

                if (homeScreenItemModel.getModule().equalsIgnoreCase("NEWS")) {
                    icon = R.drawable.ic_news_icon;
                } else if (homeScreenItemModel.getModule().equalsIgnoreCase("WEBLINK")) {
                    // Web links are told apart by words in their titles, since they all share the
                    // WEBLINK module.
                    if (homeScreenItemModel.getTitle().contains("Twitter")) {
                        icon = R.drawable.ic_twitter_purple;
                    } else if (homeScreenItemModel.getTitle().contains("Dining")) {
                        icon = R.drawable.ic_dinning_purple;
                    } else if (homeScreenItemModel.getTitle().contains("Athletics")) {
                        icon = R.drawable.ic_athletics_purple;
                    } else {
                        icon = R.drawable.ic_generic_menu_item_icon;
                    }
                } else if (homeScreenItemModel.getModule().equalsIgnoreCase("EVENTS_CALENDAR")) {
                    icon = R.drawable.ic_event_icon;
                } else if (homeScreenItemModel.getModule().equalsIgnoreCase("STAFF")) {
                    icon = R.drawable.ic_staff_icon;
                } else if (homeScreenItemModel.getModule().equalsIgnoreCase("DEPARTMENTS")) {
                    icon = R.drawable.ic_department_icon;
                } else if (homeScreenItemModel.getModule().equalsIgnoreCase("PHOTO_ALBUM")) {
                    icon = R.drawable.ic_photos_icon;
                } else if (homeScreenItemModel.getModule().equalsIgnoreCase("VIDEO")) {
                    icon = R.drawable.ic_videos_icon;
                } else {
                    // Modules outside the list above fall back to matching whole titles, mostly
                    // ignoring case, with the generic icon as the last resort.
                    if (homeScreenItemModel.getTitle().equalsIgnoreCase("News")) {
                        icon = R.drawable.ic_news_icon;
                    } else if (homeScreenItemModel.getTitle().contains("Twitter")) {
                        icon = R.drawable.ic_twitter_purple;
                    } else if (homeScreenItemModel.getTitle().contains("Dining")) {
                        icon = R.drawable.ic_dinning_purple;
                    } else if (homeScreenItemModel.getTitle().contains("Athletics")) {
                        icon = R.drawable.ic_athletics_purple;
                    } else if (homeScreenItemModel.getTitle().equalsIgnoreCase("Upcoming Events")) {
                        icon = R.drawable.ic_event_icon;
                    } else if (homeScreenItemModel.getTitle().equalsIgnoreCase("Staff")) {
                        icon = R.drawable.ic_staff_icon;
                    } else if (homeScreenItemModel.getTitle().equalsIgnoreCase("Departments")) {
                        icon = R.drawable.ic_department_icon;
                    } else if (homeScreenItemModel.getTitle().equalsIgnoreCase("Photo Album")) {
                        icon = R.drawable.ic_photos_icon;
                    } else if (homeScreenItemModel.getTitle().equalsIgnoreCase("Video Gallery")) {
                        icon = R.drawable.ic_videos_icon;
                    } else {
                        icon = R.drawable.ic_generic_menu_item_icon;
                    }
                }

                // Identifier i ties the item to its list index; classesandHomework and the
                // intent-action path select items by that index.
                mDrawer.addItem(new PrimaryDrawerItem()
                        .withIdentifier(i).withName(homeScreenItemModel.getTitle()).withIcon(icon)
                        .withTextColor(ContextCompat.getColor(this, ViewUtils.getThemeColors(getTheme(),R.attr.color_dark)))
                        .withSelectedColor(ContextCompat.getColor(this, ViewUtils.getThemeColors(getTheme(),R.attr.color_F7F7F7)))
                        .withSelectedTextColor(ContextCompat.getColor(this, ViewUtils.getThemeColors(getTheme(), R.attr.tab_icons)))
                        .withSelectable(isSelectable)
                        .withOnDrawerItemClickListener(onDrawerItemClickListener));

                mDrawer.addItem(new DividerDrawerItem());

            }
            else{
                // Other flavors add items without icons; colors, selectability and the click
                // listener are the same.
                mDrawer.addItem(new PrimaryDrawerItem()
                        .withIdentifier(i).withName(homeScreenItemModel.getTitle())
                        .withTextColor(ContextCompat.getColor(this, ViewUtils.getThemeColors(getTheme(),R.attr.color_dark)))
                        .withSelectedColor(ContextCompat.getColor(this, ViewUtils.getThemeColors(getTheme(),R.attr.color_F7F7F7)))
                        .withSelectedTextColor(ContextCompat.getColor(this, ViewUtils.getThemeColors(getTheme(), R.attr.tab_icons)))
                        .withSelectable(isSelectable)
                        .withOnDrawerItemClickListener(onDrawerItemClickListener));


                mDrawer.addItem(new DividerDrawerItem());

            }

        }
    }


    /**
     * True for an empty list; false as soon as one school is not mandatory.
     */
    private boolean isAllSchoolsMandatory() {
        boolean isMandatorySchool = true;
        for (SchoolModel school : mSchoolList) {
            if (!school.isMandatory()) {
                isMandatorySchool = false;
                break;
            }
        }
        return isMandatorySchool;
    }



    /**
     * Slides the bar back to its resting position when a scroll behavior has moved it; inside the
     * My Classes flow it hides the bar instead. Only the first branch checks for a null bar.
     */
    public void showBottomNavigationBar() {
        if (!Constants.isFromMyClasses) {
            if (mBottomNavigationView != null && mBottomNavigationView.getTranslationY() != 0) {
                mBottomNavigationView.animate().translationY(0);
            }
        } else {
            mBottomNavigationView.setVisibility(View.GONE);
        }
    }

    /**
     * onNewIntent does not replace getIntent(), so processIntent's first two checks see the new
     * intent while its last two still read the intent that created the activity.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        processIntent(intent);
    }

    /**
     * Acts on intent extras: reset_school switches to the school a notification came from and
     * reruns init; show_notifications_screen selects tab position 1 and opens the details for
     * rec_id when one is given; is_from_class_details and change_password select position 4.
     */
    public void processIntent(Intent intent) {
        if (intent.getBooleanExtra("reset_school", false)) {
            // The stored selection is switched before init reads it, so init picks up the school
            // named by website_id.
            Utils.switchToNotificationReceivedSchool(this, intent.getStringExtra("website_id"));
            init();
        }

        if (intent.getBooleanExtra("show_notifications_screen", false)) {
            if (mBottomNavigationView != null) {
                // Position 1 is the second tab; selecting it runs the select listener, which
                // stacks NotificationsFragment or acts as that position's tab in the current
                // layout.
                mBottomNavigationView.selectTabAtPosition(1);
                if (!TextUtils.isEmpty(intent.getStringExtra("rec_id"))) {
                    // The details screen opens on top of the notifications list, so Back from it
                    // returns to that list.
                    Intent notificationIntent = new Intent(this, NotificationDetailsActivity.class);
                    notificationIntent.putExtra("rec_id", intent.getStringExtra("rec_id"));
                    startActivity(notificationIntent);
                }
            }
        }
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().getBoolean("is_from_class_details", false)) {
            if (mBottomNavigationView != null) {
                try {
                    // If selecting position 4 throws, position 3 is selected instead.
                    mBottomNavigationView.selectTabAtPosition(4);
                } catch (Exception e) {
                    mBottomNavigationView.selectTabAtPosition(3);
                }
            }
        }
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().getBoolean("change_password", false)) {
            if (mBottomNavigationView != null) {
                try {
                    mBottomNavigationView.selectTabAtPosition(4);
                } catch (Exception e) {
                    mBottomNavigationView.selectTabAtPosition(3);
                }
            }
        }
    }

    /**
     * Parses the stored JSON into a new list on every call. Gson returns null for a null or empty
     * string, so callers that index the result need a stored list.
     */
    public ArrayList<SchoolModel> getSchoolsListFromPreferences() {
        EdunetPreferences edunetPreferences = EdunetPreferences.getInstance(this);
        String jsonString = edunetPreferences.getSchoolModel();
        Type listType = new TypeToken<List<SchoolModel>>() {
        }.getType();
        return new Gson().fromJson(jsonString, listType);
    }


    /**
     * Collapses the app bar to the toolbar's height, turns off the collapsing title and scrolling,
     * and shows activityTitle. Both values of lock take the same steps.
     */
    public void lockAppBar(boolean lock, String activityTitle) {
        if (lock) {
            if (mAppBarLayout != null) {
                mAppBarLayout.setExpanded(false, true);
                CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) mAppBarLayout.getLayoutParams();
                // toolbar.getHeight() is 0 before the toolbar has been laid out, so calling this
                // that early would give the app bar no height.
                layoutParams.height = toolbar.getHeight();
                mAppBarLayout.setLayoutParams(layoutParams);
                mCollapsingToolbarLayout.setTitleEnabled(false);
                mToolbarTitle.setText(activityTitle);
                CollapsingToolbarLayout collapsingToolbarLayout = findViewById(R.id.collapsing_toolbar);
                AppBarLayout.LayoutParams mlp = (AppBarLayout.LayoutParams)collapsingToolbarLayout.getLayoutParams();
                // Scroll flags of 0 keep the collapsing layout fixed, so content scrolling no
                // longer moves the app bar.
                mlp.setScrollFlags(0);
            }
        } else {
            if (mAppBarLayout != null) {
                mAppBarLayout.setExpanded(false, true);
                CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) mAppBarLayout.getLayoutParams();
                layoutParams.height = toolbar.getHeight();
                mAppBarLayout.setLayoutParams(layoutParams);
                mCollapsingToolbarLayout.setTitleEnabled(false);
                mToolbarTitle.setText(activityTitle);
                CollapsingToolbarLayout collapsingToolbarLayout = findViewById(R.id.collapsing_toolbar);
                AppBarLayout.LayoutParams mlp = (AppBarLayout.LayoutParams)collapsingToolbarLayout.getLayoutParams();
                mlp.setScrollFlags(0);
            }
        }
    }

    /**
     * nonBranded builds open the add-school screen for result 10001 unless exactly five schools
     * are stored, in which case a dialog explains the limit; four stored schools open the screen.
     * Other builds fetch school data again, and on success onSchoolDataResponseRecieved offers the
     * returned schools.
     */
    public void onAddSchoolsClicked() {
        mSchoolList = Utils.getSchoolsListFromPreferences(this);

        if ("nonBranded".equalsIgnoreCase(getString(R.string.nonBranded))){
            if(mSchoolList.size()!=5) {
                Intent intent = new Intent(this, AddSchoolsActivity.class);
                intent.putExtra("is_from_dashboard", true);
                startActivityForResult(intent,10001);
            }else{
                DialogUtils.showCustomAlertDialog(this, null,
                        getString(R.string.info), "You can add only 5 schools to your Favorites. To add another school, please delete other school and try.",
                        getString(R.string.OK), "", false, false,false, new OkClickListener() {
                            @Override
                            public void onOkClicked() {
                            }
                            @Override
                            public void onCancelClicked() {
                            }
                        });
            }
        } else{
            if (!isFinishing()) {
                DialogUtils.displayProgressDialog(this);
                // isFinishing guards the fetch because its progress dialog and callbacks need a
                // live activity; onActivityResult relies on this after calling finish.
                mSchoolDataHelper.getSchoolData(this, mAppBarLayout, "", "", null,EdunetPreferences.getInstance(getApplicationContext()).getUserSelectedSchoolId());
            }
        }

    }

    /**
     * Restarts the activity with change_password and the email: processIntent then selects tab
     * position 4, and setFragNavBuilder passes the email to the login root.
     */
    public void navigateToLogin(String email) {
        Intent intent = new Intent(this, NavigationActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("change_password", true);
        bundle.putString("email", email);
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
    }

    public void navigateToAddSchoolForBrandedDistrict(){
       onAddSchoolsClicked();
    }

    /**
     * Takes the fragment at the index equal to the back-stack count: 0 entries gives the first
     * fragment, 2 entries the third. This assumes one added fragment per back-stack entry above a
     * single root; fewer fragments throw IndexOutOfBoundsException.
     */
    public Fragment getCurrentVisibleFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        int backStackCount = getSupportFragmentManager().getBackStackEntryCount();
        return fragmentManager.getFragments().get(backStackCount);
    }


    /**
     * Reapplies the theme and status bar color, requests update info for onSuccess, reloads the
     * school list, then reopens a screen named by static flags set elsewhere: classes, videos or
     * My Classes. The first group runs only for nonBranded builds with no selected school, the
     * second otherwise. Any exception is logged and super.onResume still runs at the end.
     */
    @Override
    protected void onResume() {
        try {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                ViewUtils.setAppTheme(this, Constants.CURRENT_THEME);
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

                if (Constants.CURRENT_THEME == Constants.THEME_DARK) {
                    window.setStatusBarColor(getResources().getColor(R.color.color_1d1c1b));
                } else if (Constants.CURRENT_THEME == Constants.THEME_DEFAULT){
                    window.setStatusBarColor(getResources().getColor(R.color.color_004196));
                } else {
                    window.setStatusBarColor(ContextCompat.getColor(this, ViewUtils.getThemeColors(getTheme(),R.attr.primaryThemeColor)));
                }
            }
            // A success listener is added on every resume, so onSuccess runs once per resume when
            // the request succeeds.
            appUpdateManager.getAppUpdateInfo().addOnSuccessListener(this);
            Log.d("Edunet","onResumeCalled Navigation");
            // Reloaded through Utils rather than getSchoolsListFromPreferences, so lists changed
            // while another screen was in front are picked up here.
            mSchoolList = Utils.getSchoolsListFromPreferences(this);

            // The first group applies only to nonBranded builds whose stored selection is empty.
            if (TextUtils.isEmpty(EdunetPreferences.getInstance(this).getUserSelectedSchoolId()) && "nonBranded".equalsIgnoreCase(getString(R.string.nonBranded))) {
                // No schools stored at all: the add-school screen replaces this activity.
                if(getSchoolsListFromPreferences().size()==0) {

                    Intent intent = new Intent(this, AddSchoolsActivity.class);
                    intent.putExtra("is_from_dashboard", true);
                    startActivity(intent);
                    finish();

                } else{
                    // Each flag path sets the toolbar as action bar and rebuilds the drawer before
                    // calling the navigation method the flag names.
                    if (Constants.classshow) {

                        try {
                            setSupportActionBar(toolbar);
                            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                            getSupportActionBar().setHomeButtonEnabled(true);
                            setNavigationDrawer();
                            classesNavigate();
                        } catch (Exception e) {

                        }
                    } else if(Constants.isClassesMenuItemSelected){
                        // Same as the classes path above, reached through the drawer's classes
                        // item; the up arrow is not re-enabled on this path.
                        try {
                            setSupportActionBar(toolbar);
                            getSupportActionBar().setHomeButtonEnabled(true);
                            setNavigationDrawer();
                            classesNavigate();
                        } catch (Exception e){
                            e.printStackTrace();
                        }
                    } else if (Constants.isFromMyClasses) {
                        try {
                            setSupportActionBar(toolbar);
                            getSupportActionBar().setHomeButtonEnabled(true);
                            setNavigationDrawer();
                            userprofileNavigate();
                        } catch (Exception e){
                            e.printStackTrace();
                        }
                    } else if (Constants.isVideosLoaded) {
                        setSupportActionBar(toolbar);
                        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                        getSupportActionBar().setHomeButtonEnabled(true);
                        setNavigationDrawer();
                        videosNavigate();
                    }
                }
            } else{

            // Classes take precedence over videos, and videos over the return from My Classes,
            // when several flags are set at once.
            if (Constants.classshow){

                try {
                    setSupportActionBar(toolbar);
                    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                    getSupportActionBar().setHomeButtonEnabled(true);
                    setNavigationDrawer();
                    classesNavigate();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else if(Constants.isVideosLoaded){
                setSupportActionBar(toolbar);
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setHomeButtonEnabled(true);
                setNavigationDrawer();
                videosNavigate();
            }
            else if (Constants.isFromMyClassesBack) {
                // Returning from My Classes: the bottom bar is restored and the account screen
                // shown, and the flag is cleared so this runs once.
                setSupportActionBar(toolbar);
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setHomeButtonEnabled(true);
                showBottomNavigationBar();
                mBottomNavigationView.setVisibility(View.VISIBLE);
                setNavigationDrawer();
                userprofileNavigate();
                Constants.isFromMyClassesBack = false;
            }
        }

            // Before the dashboard showcase is done, the tool message is prepared if it was never
            // loaded, or if the stored position is 1000.
            if (!mEdunetPreferences.getIsDashBoard_Showcase()) {
                    if (!mEdunetPreferences.getIsToolLoaded()) {
                        loadToolMessages();
                    } else {
                        if (mEdunetPreferences.getLoadedToolMenuPosition() == 1000) {
                            loadToolMessages();
                        }

                    }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // super.onResume runs last, after all navigation above, including when the body threw.
        super.onResume();
    }


    /**
     * Opens the screen for a drawer item. For a non-empty module it first resets shared flags and
     * cached module data, then either stacks the module's fragment on a cleared back stack or
     * starts another activity, logs an analytics event and closes the drawer. An empty module does
     * nothing, not even close the drawer.
     */
    private void onNavigationItemClick(HomescreenItem homescreenItemModel) {
        String module = homescreenItemModel.getModule();
        Bundle bundle = new Bundle();
        // The bottom bar is brought back unless the My Classes flow is active, where it stays
        // hidden.
        if (!Constants.isFromMyClasses) {
            showBottomNavigationBar();
        }
        boolean isHandled = false;
        Constants.isLoadedActivity = false;
        if (!TextUtils.isEmpty(module)) {
            Constants.isFromTabIcons = false;
            Constants.onConfigCalled = true;
            Constants.isDashboard = false;
            isDrawerOpened = false;
            // Cached module data, spotlight data and events are dropped so the chosen screen loads
            // them again instead of showing another module's data.
            DataBuilder.makeNullInstance();
            Constants.isSpotLightLoaded = false;
            DataBuilder.getInstance().setSpotlight(null);
            Constants.eventsDataList = null;
            Constants.isEventsDataLoaded = false;
            switch (module) {
                case "DEPARTMENTS":
                    String recId = null;
                    // A department item with a record ID in its first param opens that
                    // department's details activity; without one, the departments list fragment is
                    // shown.
                    if (homescreenItemModel.getParams() != null && homescreenItemModel.getParams().size() != 0) {
                        recId = homescreenItemModel.getParams().get(0).getuREC_ID();
                    }
                    if (recId != null) {
                        Intent intent = new Intent(this, DepartmentsDetailsActivity.class);
                        Department department = new Department();
                        department.setName(homescreenItemModel.getTitle());
                        department.setRECID(recId);
                        intent.putExtra("department", (Parcelable) department);
                        startActivity(intent);
                    } else {
                        // Each fragment case clears the whole back stack first, so Back from a
                        // drawer screen returns to the root content.
                        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        DepartmentsFragment mDepartmentsFragment = new DepartmentsFragment();
                        bundle.putParcelable("homescreen_module", homescreenItemModel);
                        mDepartmentsFragment.setArguments(bundle);
                        getSupportFragmentManager().beginTransaction()
                                .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left,
                                        R.anim.enter_from_left, R.anim.exit_to_right)
                                .add(R.id.content_frame, mDepartmentsFragment)
                                .addToBackStack(null).commit();
                        if(mToolbarTitle!=null) {
                            mToolbarTitle.setText(homescreenItemModel.getTitle());
                        }
                        isHandled = true;
                    }
                    break;
                case "NEWS":
                    getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    NewsFragment mNewsFragment = new NewsFragment();
                    bundle.putParcelable("homescreen_module", homescreenItemModel);
                    mNewsFragment.setArguments(bundle);
                    getSupportFragmentManager().beginTransaction()
                            .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left,
                                    R.anim.enter_from_left, R.anim.exit_to_right)
                            .add(R.id.content_frame, mNewsFragment)
                            .addToBackStack(null).commit();
                    if(mToolbarTitle!=null) {
                        mToolbarTitle.setText(homescreenItemModel.getTitle());
                    }
                    isHandled = true;
                    break;

                case "CLASSES_AND_HOMEWORK":
                    Constants.isClassesMenuItemSelected = true;
                    // Sets the flag that onResume reads to reopen the classes screen.
                    getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    ClassDepartmentsFragment mDepartmentsFragment = new ClassDepartmentsFragment();
                    bundle.putString("FROM","");
                    bundle.putParcelable("homescreen_module", homescreenItemModel);
                    bundle.putString("current_screen_title", Utils.getOptimumDisplayName(mSchoolModel, mToolbarTitle, this));
                    mDepartmentsFragment.setArguments(bundle);
                    getSupportFragmentManager().beginTransaction()
                            .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left,
                                    R.anim.enter_from_left, R.anim.exit_to_right)
                            .add(R.id.content_frame, mDepartmentsFragment)
                            .addToBackStack(null).commit();
                    if(mToolbarTitle!=null) {
                        mToolbarTitle.setText(homescreenItemModel.getTitle());
                    }
                    isHandled = true;
                    break;
                case "BELL_SCHEDULES":
                    getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    BellSchedulesListFragment mBellSchedulesListFragment = new BellSchedulesListFragment();
                    bundle.putParcelable("homescreen_module", homescreenItemModel);
                    mBellSchedulesListFragment.setArguments(bundle);
                    getSupportFragmentManager().beginTransaction()
                            .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left,
                                    R.anim.enter_from_left, R.anim.exit_to_right)
                            .add(R.id.content_frame, mBellSchedulesListFragment)
                            .addToBackStack(null).commit();
                    if(mToolbarTitle!=null) {
                        mToolbarTitle.setText(homescreenItemModel.getTitle());
                    }
                    isHandled = true;
                    break;
                case "BULLETIN_BOARD":
                    getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    BulletinBoardFragment mBulletinBoardFragment = new BulletinBoardFragment();
                    bundle.putParcelable("homescreen_module", homescreenItemModel);
                    mBulletinBoardFragment.setArguments(bundle);
                    getSupportFragmentManager().beginTransaction()
                            .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left,
                                    R.anim.enter_from_left, R.anim.exit_to_right)
                            .add(R.id.content_frame, mBulletinBoardFragment)
                            .addToBackStack(null).commit();
                    if(mToolbarTitle!=null) {
                        mToolbarTitle.setText(homescreenItemModel.getTitle());
                    }
                    isHandled = true;
                    break;
                case "EVENTS_CALENDAR":
                    getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    EventsStickyFragment mEventsStickyFragment = new EventsStickyFragment();
                    bundle.putParcelable("homescreen_module", homescreenItemModel);
                    mEventsStickyFragment.setArguments(bundle);
                    getSupportFragmentManager().beginTransaction()
                            .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left,
                                    R.anim.enter_from_left, R.anim.exit_to_right)
                            .add(R.id.content_frame, mEventsStickyFragment)
                            .addToBackStack(null).commit();
                    if(mToolbarTitle!=null) {
                        mToolbarTitle.setText(homescreenItemModel.getTitle());
                    }
                    isHandled = true;
                    break;
                case "PHOTO_ALBUM":
                    getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    PhotoAlbumListFragment mPhotoAlbumListFragment = new PhotoAlbumListFragment();
                    bundle.putParcelable("homescreen_module", homescreenItemModel);
                    bundle.putString("current_screen_title", Utils.getOptimumDisplayName(mSchoolModel, mToolbarTitle, this));
                    mPhotoAlbumListFragment.setArguments(bundle);
                    getSupportFragmentManager().beginTransaction()
                            .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left,
                                    R.anim.enter_from_left, R.anim.exit_to_right)
                            .add(R.id.content_frame, mPhotoAlbumListFragment)
                            .addToBackStack(null).commit();
                    if(mToolbarTitle!=null) {
                        mToolbarTitle.setText("Photo Albums");
                    }
                    isHandled = true;
                    break;
                case "LINKS":
                    getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    CategoriesFragment mCategoriesFragment = new CategoriesFragment();
                    bundle.putParcelable("homescreen_module", homescreenItemModel);
                    mCategoriesFragment.setArguments(bundle);
                    getSupportFragmentManager().beginTransaction()
                            .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left,
                                    R.anim.enter_from_left, R.anim.exit_to_right)
                            .add(R.id.content_frame, mCategoriesFragment)
                            .addToBackStack(null).commit();
                    if(mToolbarTitle!=null) {
                        mToolbarTitle.setText(homescreenItemModel.getTitle());
                    }
                    isHandled = true;
                    break;
                case "STAFF":
                    getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    StaffFragment mStaffFragment = new StaffFragment();
                    bundle.putParcelable("homescreen_module", homescreenItemModel);
                    mStaffFragment.setArguments(bundle);
                    getSupportFragmentManager().beginTransaction()
                            .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left,
                                    R.anim.enter_from_left, R.anim.exit_to_right)
                            .add(R.id.content_frame, mStaffFragment)
                            .addToBackStack(null).commit();
                    if(mToolbarTitle!=null) {
                        mToolbarTitle.setText("Staff List");
                    }
                    isHandled = true;
                    break;
                case "VIDEO":
                    getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    VideosFragment mVideosFragment = new VideosFragment();
                    bundle.putParcelable("homescreen_module", homescreenItemModel);
                    bundle.putString("current_screen_title", Utils.getOptimumDisplayName(mSchoolModel, mToolbarTitle, this));
                    mVideosFragment.setArguments(bundle);
                    getSupportFragmentManager().beginTransaction()
                            .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left,
                                    R.anim.enter_from_left, R.anim.exit_to_right)
                            .add(R.id.content_frame, mVideosFragment)
                            .addToBackStack(null).commit();
                    if(mToolbarTitle!=null) {
                        mToolbarTitle.setText(homescreenItemModel.getTitle());
                    }
                    isHandled = true;
                    break;

                case "SPOTLIGHT":
                    // Spotlight opens its own activity; isHandled stays false, so the toolbar
                    // title is unchanged.
                    Intent intent = new Intent(this, SpotlightActvityNew.class);
                    intent.putExtra("homescreen_module", (Parcelable) homescreenItemModel);
                    startActivity(intent);

                    break;
                case "WEBLINK":
                    Intent weblinkIntent = new Intent(this, WebViewActivity.class);
                    // The URL comes from the first param only; items without params count as
                    // having no URL.
                    String webViewURL = null;
                    if (homescreenItemModel.getParams() != null && homescreenItemModel.getParams().size() != 0) {
                        webViewURL = homescreenItemModel.getParams().get(0).getWebViewURL();
                    }
                    if (webViewURL != null) {
                        weblinkIntent.putExtra("webview_link", webViewURL);
                        boolean m_baseUrl = webViewURL.startsWith("http://") || webViewURL.startsWith("https://") || webViewURL.startsWith("www.");
                        weblinkIntent.putExtra("is_url_complete", m_baseUrl == true);
                        weblinkIntent.putExtra("is_backstack", true);
                        weblinkIntent.putExtra("actionbar_title", homescreenItemModel.getTitle());
                        startActivity(weblinkIntent);
                    } else {
                        // A web link with no URL opens nothing and changes only the toolbar title.
                        isHandled = true;
                    }
                    break;
                default:
                    // Unknown modules open nothing and change only the toolbar title.
                    isHandled = true;
                    break;
            }

            // The event label joins module and title with a tilde, for example NEWS~News.
            Utils.googleAnalyticsHitsUpdate(getApplicationContext(), "list_select", "SideMenu", homescreenItemModel.getModule() + "~" + homescreenItemModel.getTitle());

            // Handled fragment cases set the item's title again here, which overrides the fixed
            // Photo Albums and Staff List titles set in their branches.
            if (isHandled) {
                if(mToolbarTitle!=null) {
                    mToolbarTitle.setText(homescreenItemModel.getTitle());
                }
            }
            // Every non-empty module closes the drawer, whether it opened a fragment, an activity
            // or nothing.
            mDrawer.closeDrawer();
        }
    }

    /**
     * Update-flow results are only logged; other codes go to super and then to the routes below.
     * 10001 with RESULT_OK restarts; 10002 always restarts, and result 10004 also calls
     * onAddSchoolsClicked on the finishing instance; 10005 goes to the fragment found by
     * getCurrentVisibleFragment; 10007 with RESULT_OK restarts into login with the returned email.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                Log.i(NavigationActivity.class.getSimpleName(), "Update flow completed! "
                        + "Result code: " + resultCode);
            } else {
                Log.e(NavigationActivity.class.getSimpleName(), "Update flow failed! "
                        + "Result code: " + resultCode);
            }
        } else {
            // Other request codes reach super first, so fragments started for a result through the
            // fragment manager still get their callbacks.
            super.onActivityResult(requestCode, resultCode, data);
        }

        if(requestCode==10001){
            if(resultCode==RESULT_OK) {
                startActivity(new Intent(this, NavigationActivity.class));
                finish();
            }
        } else if(requestCode==10002){
            if(resultCode==10004) {
                startActivity(new Intent(this, NavigationActivity.class));
                finish();
                // Called after finish, so isFinishing is true: the branded path skips its fetch,
                // and only the nonBranded path opens the add-school screen.
                onAddSchoolsClicked();
            }else {
                startActivity(new Intent(this, NavigationActivity.class));
                finish();
            }
        } else if (requestCode==10005){
            // Both branches forward the same call to the fragment chosen by back-stack count,
            // whatever its type.
            if(getCurrentVisibleFragment() instanceof ClassesFragment){
                getCurrentVisibleFragment().onActivityResult(requestCode, resultCode, data);
            }else {
                getCurrentVisibleFragment().onActivityResult(requestCode, resultCode, data);
            }
        } else if(requestCode == 10007){
            if(resultCode == RESULT_OK){
            // Requires the result intent to carry extras with an email; a null data intent throws
            // here.
            navigateToLogin(data.getExtras().getString("email"));
            }
        }

    }

    /**
     * Attaches an empty focus listener to the toolbar menu view; the tool-message methods call it
     * as their last step.
     */
    private void updatingForDynamicLocationViews() {
        toolbarmenu.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });
    }



    /**
     * Before the dashboard showcase is done, marks the tool as loaded in preferences, resets the
     * profile and notification showcase flags and shows the toolbar menu. Afterwards, if the
     * settings showcase is not done, it hides the share and edit containers and sets their icon
     * backgrounds.
     */
    public void loadToolMessages() {
        if(!mEdunetPreferences.getIsDashBoard_Showcase()) {
            isToolLoaded = true;
            mEdunetPreferences.setIsToolLoaded(isToolLoaded);
            mEdunetPreferences.setIsProfile_Showcase(false);
            mEdunetPreferences.setIsNotification_Showcase(false);

            // The font is loaded from assets through the static context, which onCreate must have
            // set before this runs.
            Typeface.createFromAsset(context.getAssets(), "fonts/roboto_regular.ttf");
            toolbarmenu.setVisibility(View.VISIBLE);

            mEdunetPreferences.getIsDashBoard_Showcase();
            updatingForDynamicLocationViews();
        } else {
            // The settings showcase flag is only read on this path, never written, so the hiding
            // repeats on each call until something else sets it.
            if (!EdunetPreferences.getInstance(getApplicationContext()).getIsSettings_Showcase()) {
                ll_share.setVisibility(View.INVISIBLE);
                ll_edit.setVisibility(View.INVISIBLE);
                iv_share.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_add_school_icon));
                iv_edit.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_edit_filled));
                EdunetPreferences.getInstance(getApplicationContext()).getIsSettings_Showcase();
            }
        }
    }


    /**
     * Advances one showcase flag per call once the dashboard showcase is done. With both tabs
     * present and neither showcase done, it only logs and changes nothing. Otherwise the
     * notification showcase is marked first when its tab exists, and the profile showcase next
     * when the login tab exists.
     */
    public void loadToolMessageNonDisplayed() {

        if ((mEdunetPreferences.getIsDashBoard_Showcase()) && (!mEdunetPreferences.getIsNotification_Showcase()) &&
                (!mEdunetPreferences.getIsProfile_Showcase()) && (mEdunetPreferences.getdisplayNotificationIconFlag()) && (mEdunetPreferences.getdisplayLoginIconFlag())) {
            Log.v("get profile status..","get Profle statis.first..."+mEdunetPreferences.getIsNotification_Showcase()+"..statuc getdisplayNotificationIconFlag login.."
                    +mEdunetPreferences.getdisplayNotificationIconFlag());
            mEdunetPreferences.getIsProfile_Showcase();

        } else if ((mEdunetPreferences.getIsDashBoard_Showcase()) && (!mEdunetPreferences.getIsNotification_Showcase()) &&
                (mEdunetPreferences.getdisplayNotificationIconFlag())) {
            // Marking the notification showcase done lets the next call reach the profile branch.
            mEdunetPreferences.setIsNotification_Showcase(true);

        } else if ((mEdunetPreferences.getIsDashBoard_Showcase()) && (!mEdunetPreferences.getIsProfile_Showcase()) &&
                (mEdunetPreferences.getdisplayLoginIconFlag())) {
            Log.v("get profile status..","get Profle statis.third..."+mEdunetPreferences.getIsProfile_Showcase()+"..status profile login.."+mEdunetPreferences.getdisplayLoginIconFlag());

            // The profile tab's position is worked out only for the log line: 3 or 2 for a single
            // school, 4 or 3 otherwise, depending on whether a notifications tab comes before it.
            int mPos;
            boolean isSchoolType = getResources().getString(R.string.schoolType).equalsIgnoreCase("BRANDED_SINGLE_SCHOOL");
            if (isSchoolType) {
                if (mEdunetPreferences.getdisplayNotificationIconFlag()) {
                    mPos = 3;
                } else {
                    mPos = 2;
                }
            } else {
                if (mEdunetPreferences.getdisplayNotificationIconFlag()) {
                    mPos = 4;
                } else {
                    mPos = 3;
                }
            }
            Log.v("get profile status..","get Profle statis.third..."+mEdunetPreferences.getIsProfile_Showcase()+"..status profile login.."+mEdunetPreferences.getdisplayLoginIconFlag()+"..position.."+mPos);
            // Once both flags are set, neither branch matches and the method stops changing state.
            mEdunetPreferences.setIsProfile_Showcase(true);

        }
    }

    /**
     * Starts the Play in-app update flow on a new thread with this activity as host; the result
     * comes back to onActivityResult under REQUEST_CODE.
     */
    private void startUpdate(AppUpdateInfo appUpdateInfo, int updateType) {
        new Thread(() -> {
            try {
                appUpdateManager.startUpdateFlowForResult(appUpdateInfo, updateType, NavigationActivity.this, REQUEST_CODE);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }).start();
    }
    /**
     * Indefinite snackbar anchored to R.id.fullscreen_content_controls, which the layout must
     * contain; it stays until the user acts on it.
     */
    private void popupSnackbarForCompleteUpdate() {
        Snackbar snackbar = Snackbar.make(findViewById(R.id.fullscreen_content_controls), "An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("RESTART", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // completeUpdate asks the update manager to install the downloaded update, which
                // restarts the app.
                appUpdateManager.completeUpdate();
            }
        });
        snackbar.setActionTextColor(getResources().getColor(R.color.colorPrimary));
        snackbar.show();
    }
    /**
     * A flexible update is only announced; nothing here starts its download.
     */
    private void showFlexibleUpdateNotification() {
        Snackbar.make(findViewById(R.id.fullscreen_content_controls), "An update is available and accessible in More.", Snackbar.LENGTH_LONG).show();
    }

    /**
     * Routes titles to the custom toolbar text view instead of the action bar title, keeping the
     * value in mTitle.
     */
    @Override
    public void setTitle(CharSequence title) {
        mTitle = title;
        mToolbarTitle.setText(title);
    }

    /**
     * Back closes the drawer first. On an empty back stack the first press shows a toast and arms
     * the flag for 2000 ms: a second press 1.5 s later exits, one 2.5 s later shows the toast
     * again. Otherwise the default handling pops a screen, and when that empties the stack the My
     * Classes, links or home state is restored.
     */
    @Override
    public void onBackPressed() {
        if (mDrawer.isDrawerOpen()) {
            mDrawer.closeDrawer();
        } else if (!doubleBackToExitPressedOnce && getSupportFragmentManager().getBackStackEntryCount() == 0) {
            doubleBackToExitPressedOnce = true;
            ViewUtils.showToast(this, "Press Back Button again to exit");
            // The delayed reset is posted on the main thread's Handler, so the flag is cleared on
            // the same thread that reads it.
            new Handler().postDelayed(() -> doubleBackToExitPressedOnce = false, 2000);
        }
        else {
            super.onBackPressed();
            if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                // Returning from inside My Classes: the account screen is stacked,
                // MyClassesActivity opens with the current school, and a second default Back step
                // runs.
                if (Constants.isFromMyClasses) {
                    try {
                        userprofileNavigate();
                    Intent i = new Intent(getApplicationContext(),MyClassesActivity.class);
                    i.putExtra("scool_model",(Parcelable) mSchoolModel);
                    startActivity(i);
                        super.onBackPressed();
                    }catch (Exception e ){
                        e.printStackTrace();
                    }
                } else if(Constants.isFromLinks){
                    // Going back out of a link list reopens the categories screen once, then
                    // clears the flag.
                    navigateToCategories();
                    Constants.isFromLinks = false;
                } else if (!TextUtils.isEmpty(Utils.getOptimumDisplayName(mSchoolModel, mToolbarTitle, this))) {
                    // With a display name available, the drawer highlight is cleared, the school
                    // name becomes the title and the home tab is selected if another tab is.
                    mDrawer.setSelection(-1);
                    if(mToolbarTitle!=null) {
                        mToolbarTitle.setText(Utils.getOptimumDisplayName(mSchoolModel, mToolbarTitle, this));
                    }
                    Log.e("tab_position", "" + mBottomNavigationView.getCurrentTabPosition());
                    if (mBottomNavigationView.getCurrentTabPosition() != 0) {
                        mBottomNavigationView.selectTabAtPosition(0);
                    }
                }
            } else{
                // Leaving a screen inside the photo album flow restores the album list title and
                // clears the flag.
                if (Constants.INSIDE_PHOTO_ALBUM) {
                    Constants.INSIDE_PHOTO_ALBUM = false;
                    if(mToolbarTitle!=null) {
                        mToolbarTitle.setText("Photo Album");
                    }
                }
            }
        }
    }

    /**
     * Acts only while no dashboard data is cached. When Constants.isUpdated is set, a
     * developer-triggered update in progress is resumed, a downloaded update gets the restart
     * snackbar, and an available one starts as immediate when allowed, otherwise shows a flexible
     * notice. Afterwards isUpdated is recomputed for the next call.
     */
    @Override
    public void onSuccess(AppUpdateInfo appUpdateInfo) {
        if (DashBoardDataBuilder.getInstance().getDashBoardData() == null) {
            // The check reads the flag computed on an earlier call, so the first call in a process
            // uses its initial value.
            if(Constants.isUpdated) {
                Log.v("Update available..","Update available.."+appUpdateInfo.updateAvailability());
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    // If an in-app update is already running, resume the update.
                    startUpdate(appUpdateInfo, AppUpdateType.IMMEDIATE);
                } else if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                    // If the update is downloaded but not installed, notify the user to complete the update.
                    popupSnackbarForCompleteUpdate();
                } else if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                        // Request an immediate update.
                        startUpdate(appUpdateInfo, AppUpdateType.IMMEDIATE);
                    } else if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                        // Only a flexible update is allowed; tell the user.
                        showFlexibleUpdateNotification();
                    }
                }
            }

            // Subtracts 10 from the available version code and compares the result with 84: code
            // 94 gives 84 and sets the flag, 93 gives 83 and clears it.
            Constants.isUpdated= appUpdateInfo.availableVersionCode()-10 >=84;
        }
    }

    /**
     * Only a list of more than one school opens the selection screen; with one or none a toast
     * appears instead.
     */
    public void launchSchoolSelectionActivity(ArrayList<SchoolModel> schoolList) {
        if (schoolList.size() > 1) {
            Intent intent = new Intent(this, AddSchoolsActivity.class);
            intent.putExtra("is_from_dashboard", true);
            intent.putParcelableArrayListExtra("school_details", schoolList);
            startActivity(intent);
        } else{
            ViewUtils.showToast(this, getString(R.string.no_schools_to_add));
        }
    }

    /**
     * Registers the token for push when it is non-null, has no BLACKLISTED marker and isToken is
     * set, then clears isToken. With isToken clear, it sets the flag, fetches a token and calls
     * itself. A null token with isToken false triggers that call; if the fetched token is still
     * null, the second call matches neither branch and stops.
     */
    public void refreshToken(String token) {
        if (token != null && !token.contains("BLACKLISTED") && isToken) {
                // The registration uses a token fetched again here, not the argument, so the
                // argument only decides whether registration happens.
                String newToken = FirebaseInstanceId.getInstance().getToken();
                PushProvisionServicesHelper mPushProvisionServicesHelper = new PushProvisionServicesHelper(getApplicationContext());
                mPushProvisionServicesHelper.pushProvisionServices(mOnPushProvisionServicesResponseReceived,
                        "Insert", EdunetPreferences.getInstance(getApplicationContext()).createAndReturnUUID(),
                        "Android", newToken);
                isToken = false;
        } else if (!isToken) {
            // Retry once with a freshly fetched token
            isToken = true;
            // The fetched token is also kept in the token field that checkForAppVersion writes.
            this.token = FirebaseInstanceId.getInstance().getToken();
            refreshToken(this.token);

        }
    }

    /**
     * On success the returned list replaces the stored one and the selection screen opens when it
     * holds more than one school; on error a dialog shows the message and its OK button finishes
     * the activity.
     */
    @Override
    public void onSchoolDataResponseRecieved(SchoolData schoolData) {
        if (schoolData.getError() == null) {
            Gson gson = new Gson();
            String jsonString = gson.toJson(schoolData.getSchoolList());
            // Written to preferences before the selection screen opens, so that screen and the
            // next init read the new list.
            mEdunetPreferences.setSchoolModel(jsonString);
            launchSchoolSelectionActivity(schoolData.getSchoolList());
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(NavigationActivity.this, R.style.AppCompatAlertDialogStyle);
            builder.setTitle("");
            builder.setMessage(schoolData.getError().getMessage());
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            });
            builder.show();
        }
    }

    @Override
    protected void onPause() {
        Log.d("Edunet","onPause Called");
        super.onPause();
    }

    /**
     * Broadcasts a widget update to every placed AppWidget instance, resets the alert flags and
     * restarts this activity so the dashboard is built from scratch.
     */
    public void refreshDashboard() {
        Intent intent = new Intent(this, AppWidget.class);
        intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        // Every widget ID of this provider is collected, so all placed widgets receive the same
        // update.
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, AppWidgetManager.getInstance(this).
                getAppWidgetIds(new ComponentName(this, AppWidget.class)));
        sendBroadcast(intent);
        Constants.SHOWPOP = false;
        Constants.ALERTCANCELED = false;
        Constants.HAS_ALERT = false;

        // The new instance runs onCreate and init again, reading the current selection and list
        // from preferences.
        startActivity(new Intent(this, NavigationActivity.class));
        finish();

    }
    /**
     * Same widget broadcast, then a restart carrying is_from_class_details, which processIntent
     * turns into selecting tab position 4, or 3 if that throws.
     */
    public void resetDashboard() {
        Intent intent = new Intent(this, AppWidget.class);
        intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, AppWidgetManager.getInstance(this).
                getAppWidgetIds(new ComponentName(this, AppWidget.class)));
        sendBroadcast(intent);

        Intent addSchoolIntent = new Intent(this, NavigationActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_from_class_details", true);
        addSchoolIntent.putExtras(bundle);
        startActivity(addSchoolIntent);
        finish();

    }
    /**
     * Applies a newer menu for the selected school. Only the first returned school is compared, by
     * version, for example 7 against a stored 5; its items, version and addresses are copied into
     * the stored entry, the list is saved and the drawer rebuilt. mSchoolModel is replaced after
     * the rebuild, so the rebuilt header shows the previous model's display name.
     */
    @Override
    public void onMenuUpdateDateRecieved(SchoolData schoolData) {
        if (schoolData.getError() == null && schoolData.getSchoolList() != null && schoolData.getSchoolList().size() > 0) {
            ArrayList<SchoolModel> schoolList = schoolData.getSchoolList();
            // mSchoolList and userSelectionIndex must come from the same load, or the returned
            // menu is copied into a different school's entry.
            if (schoolList.get(0).getVersion() > mSchoolList.get(userSelectionIndex).getVersion()) {
                mSchoolList.get(userSelectionIndex).setHomescreenItems(schoolList.get(0).getHomescreenItems());
                mSchoolList.get(userSelectionIndex).setVersion(schoolList.get(0).getVersion());
                /** Setting address and additionalAddresses */
                mSchoolList.get(userSelectionIndex).setSchoolAddress(schoolList.get(0).getSchoolAddress());
                mSchoolList.get(userSelectionIndex).setAdditionalAddresses(schoolList.get(0).getAdditionalAddresses());

                Gson gson = new Gson();
                String jsonString = gson.toJson(mSchoolList);
                // The whole list is saved, so the next init reads the updated menu instead of the
                // old one.
                mEdunetPreferences.setSchoolModel(jsonString);
                setNavigationDrawer();
                mSchoolModel = schoolList.get(0);
            }
        }
    }

    /**
     * Failure callback for the helper requests: shows a generic error dialog unless the activity
     * is finishing; both buttons only close it.
     */
    @Override
    public void onFailure() {
        if (!isFinishing()) {
            DialogUtils.showCustomAlertDialog(this, ContextCompat.getDrawable(this, R.drawable.ic_sleep),"",
                    getString(R.string.something_went_wrong), getString(R.string.OK), "", false, true, false, new OkClickListener() {
                        @Override
                        public void onOkClicked() {
                        }

                        @Override
                        public void onCancelClicked() {
                        }
                    });
        }
    }

    /**
     * True locks the drawer closed, so edge swipes cannot open it; false unlocks it.
     */
    public void disableSwipeDrawer(boolean isBiometricEnabled){
        if(isBiometricEnabled){
            mDrawer.getDrawerLayout().setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        } else{
            mDrawer.getDrawerLayout().setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Pushes onto the current FragNavController tab; before the controller exists, the request is
     * dropped.
     */
    @Override
    public void pushFragment(Fragment fragment) {
        if(mNavController!=null) {
            mNavController.pushFragment(fragment);
        }
    }

    /**
     * Opens the first EVENTS_CALENDAR item through the drawer handler, with all its state resets;
     * nothing happens when the school has none.
     */
    public void navigateToEvents() {
        List<HomescreenItem> mHomeScreenItemList = mSchoolList.get(userSelectionIndex).getHomescreenItems();
        for (int i = 0; i < mHomeScreenItemList.size(); i++) {
            if (mHomeScreenItemList.get(i).getModule().equalsIgnoreCase("EVENTS_CALENDAR")) {
                onNavigationItemClick(mHomeScreenItemList.get(i));
                break;
            }
        }
    }

    /**
     * Opens the first LINKS item the same way; onBackPressed uses this to return to the categories
     * list.
     */
    public void navigateToCategories() {
        List<HomescreenItem> mHomeScreenItemList = mSchoolList.get(userSelectionIndex).getHomescreenItems();
        for (int i = 0; i < mHomeScreenItemList.size(); i++) {
            if (mHomeScreenItemList.get(i).getModule().equalsIgnoreCase("LINKS")) {
                onNavigationItemClick(mHomeScreenItemList.get(i));
                break;
            }
        }
    }

    /**
     * Unlike the drawer path, adds the first VIDEO module's fragment without clearing the back
     * stack or resetting shared flags; nothing happens when the school has none.
     */
    public void navigateToVideos(){
        Bundle bundle = new Bundle();
        List<HomescreenItem> mHomeScreenItemList = mSchoolList.get(userSelectionIndex).getHomescreenItems();
        for (int i = 0; i < mHomeScreenItemList.size(); i++) {
            if (mHomeScreenItemList.get(i).getModule().equalsIgnoreCase("VIDEO")) {
                VideosFragment mVideosFragment = new VideosFragment();
                bundle.putParcelable("homescreen_module", mHomeScreenItemList.get(i));
                bundle.putString("current_screen_title", Utils.getOptimumDisplayName(mSchoolModel, mToolbarTitle, this));
                mVideosFragment.setArguments(bundle);
                getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left,
                                R.anim.enter_from_left, R.anim.exit_to_right)
                        .add(R.id.content_frame, mVideosFragment)
                        .addToBackStack(null).commit();
                if(mToolbarTitle!=null) {
                    mToolbarTitle.setText(mHomeScreenItemList.get(i).getTitle());
                }
                break;
            }
        }
    }

    /**
     * Blocks the calling thread on the store version check, refreshes the push token when it is
     * missing or blacklisted, then decides. When Play reports no update, the available code is
     * below 84, the store version differs from the built version string and UpdatePopUpShown is
     * false, a dialog points to the Play Store and isUpdated is cleared. Returns true only when
     * Play reports an update available.
     */
    public boolean checkForAppVersion(AppUpdateInfo appUpdateInfo) {
        final String app_package_name = getPackageName();
        String latestVersion = null;
        VersionChecker versionChecker = new VersionChecker();
        try {
            // get waits for VersionChecker's result on the thread that called this method; an
            // interruption or failure leaves latestVersion null.
            latestVersion = versionChecker.execute().get();
        } catch (InterruptedException | ExecutionException e) {
            e.printStackTrace();
        }
        // Kept in the token field; a missing token or one marked BLACKLISTED triggers refreshToken
        // before the version decision.
        token = FirebaseInstanceId.getInstance().getToken();
        if(token==null ||( token.contains("BLACKLISTED"))){
            refreshToken(token);

        }

        boolean value=false;
        try {

            // replace removes nothing from this build string, which has no -debug suffix. A null
            // latestVersion throws here, the catch logs it, and the method returns false.
            if (appUpdateInfo.updateAvailability() != UpdateAvailability.UPDATE_AVAILABLE && 84 > appUpdateInfo.availableVersionCode() && !latestVersion.equalsIgnoreCase("3.0.20.180122-nonBranded".replace("-debug", "")) && !Constants.UpdatePopUpShown) {
                String subMessage = "There is a newer version available for download! Please update the app by visiting the play store.";
                // Set before the dialog shows, so later calls in the same process skip this branch
                // even if the dialog is dismissed.
                Constants.UpdatePopUpShown = true;
                token = FirebaseInstanceId.getInstance().getToken();
                DialogUtils.showCustomAlertDialog(this,null, "Update Available!", subMessage, "Update", "Not now", true, true, false, new OkClickListener() {
                    @Override
                    public void onOkClicked() {
                        try {
                            // Opens the store app through the market scheme, and falls back to the
                            // store's web page when no app handles that scheme.
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app_package_name)));
                        } catch (ActivityNotFoundException anfe) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + app_package_name)));
                        }
                    }


                    @Override
                    public void onCancelClicked() {
                    }
                });
                // Clearing isUpdated stops onSuccess from starting a Play update flow while this
                // dialog path is in use.
                Constants.isUpdated=false;
            } else if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                // Only this branch returns true; every other outcome, including an exception,
                // returns false.
                value= true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Tab 1 tool preparation: before the dashboard showcase is done, resets the profile and
     * notification showcase flags and shows the toolbar menu.
     */
    public void loadToolMessagesFromTab1() {
        if(!mEdunetPreferences.getIsDashBoard_Showcase()) {
            isToolLoaded = true;
            mEdunetPreferences.setIsProfile_Showcase(false);
            mEdunetPreferences.setIsNotification_Showcase(false);
            Typeface.createFromAsset(context.getAssets(), "fonts/roboto_regular.ttf");
            toolbarmenu.setVisibility(View.VISIBLE);
            updatingForDynamicLocationViews();
        }
    }
    /**
     * Tab 2 tool preparation: besides resetting the showcase flags, picks the notification or
     * contact texts depending on whether a notifications tab exists.
     */
    public void loadToolMessagesFromTab2() {

        if(!mEdunetPreferences.getIsDashBoard_Showcase()) {
            isToolLoaded = true;
            mEdunetPreferences.setIsProfile_Showcase(false);
            mEdunetPreferences.setIsNotification_Showcase(false);
            Typeface.createFromAsset(context.getAssets(), "fonts/roboto_regular.ttf");
            toolbarmenu.setVisibility(View.VISIBLE);
            String title,description;
            if(mEdunetPreferences.getdisplayNotificationIconFlag()){
                title = Utils.titleNotification;
                description = Utils.descNotifications;
            } else{
                title = Utils.titleContact;
                description = Utils.descContact;
            }


            updatingForDynamicLocationViews();
        }
    }

    /**
     * Tab 3 tool preparation: for BRANDED_DISTRICT without a notifications tab it writes the
     * favorites texts to the shared Utils fields; the other cases pick contact or profile texts.
     */
    public void loadToolMessagesFromTab3(){
        Log.v("get noti...","notifications..."+mEdunetPreferences.getdisplayNotificationIconFlag());

        if(!mEdunetPreferences.getIsDashBoard_Showcase()) {
            isToolLoaded = true;
            mEdunetPreferences.setIsProfile_Showcase(false);
            mEdunetPreferences.setIsNotification_Showcase(false);
            Typeface.createFromAsset(context.getAssets(), "fonts/roboto_regular.ttf");
            toolbarmenu.setVisibility(View.VISIBLE);

            String title,description;
            Log.v("get noti...","notifications..."+mEdunetPreferences.getdisplayNotificationIconFlag());
            if(getResources().getString(R.string.schoolType).equalsIgnoreCase("BRANDED_DISTRICT")){
                Log.v("get noti...","notifications...Bran District");
                if(mEdunetPreferences.getdisplayNotificationIconFlag()){
                    title = Utils.titleContact;
                    description = Utils.descContact;
                    Log.v("get noti...","notifications...Bran District on notification");
                }else{
                    Log.v("get noti...","notifications...Bran District off notification");
                    // These static Utils fields are the only output of this method besides the
                    // showcase flags and the visible menu.
                    Utils.mangeSchoolTitle = "FAVORITE YOUR SCHOOL";
                    Utils.mangeSchooldesc = "Mark your school as a favorite and explore the information";
                }
            }else if(getResources().getString(R.string.schoolType).equalsIgnoreCase("NON_BRANDED")){
                if(mEdunetPreferences.getdisplayNotificationIconFlag()){
                    title = Utils.titleContact;
                    description = Utils.descContact;

                }

            } else{
                Log.v("get noti...","notifications...else");
                if(mEdunetPreferences.getdisplayNotificationIconFlag()){
                    Log.v("get noti...","notifications..else.**.");
                    title = Utils.titleContact;
                    description = Utils.descContact;
                } else{
                    Log.v("get noti...","notifications..else.##.");
                    title = Utils.titleProfile;
                    description = Utils.descProfile;
                }
            }
            updatingForDynamicLocationViews();
        }
    }


    /**
     * Tab 4 tool preparation: sets the shared manage-school title and description by school type.
     * BRANDED_DISTRICT uses profile texts when a login tab exists and favorites texts otherwise,
     * NON_BRANDED uses the my-school texts, and other types the profile texts.
     */
    public void loadToolMessagesFromTab4(){
        if(!mEdunetPreferences.getIsDashBoard_Showcase()) {
            isToolLoaded = true;
            mEdunetPreferences.setIsProfile_Showcase(false);
            mEdunetPreferences.setIsNotification_Showcase(false);
            Typeface.createFromAsset(context.getAssets(), "fonts/roboto_regular.ttf");
            toolbarmenu.setVisibility(View.VISIBLE);

            if(getResources().getString(R.string.schoolType).equalsIgnoreCase("BRANDED_DISTRICT")) {
                if (mEdunetPreferences.getdisplayLoginIconFlag()) {
                    Utils.mangeSchoolTitle = Utils.titleProfile;
                    Utils.mangeSchooldesc= Utils.descProfile;
                } else {
                    Utils.mangeSchoolTitle = "FAVORITE YOUR SCHOOL";
                    Utils.mangeSchooldesc = "Mark your school as a favorite and explore the information";
                }
            } else if(getResources().getString(R.string.schoolType).equalsIgnoreCase("NON_BRANDED")){
                Utils.mangeSchoolTitle = "MY SCHOOL";
                Utils.mangeSchooldesc = "Click to add your school here to get all the information";
            }else {
                Utils.mangeSchoolTitle = Utils.titleProfile;
                Utils.mangeSchooldesc= Utils.descProfile;
            }
            updatingForDynamicLocationViews();

        }
    }




    /**
     * Tab 5 tool preparation: like tab 4, but BRANDED_DISTRICT always gets the favorites texts.
     */
    public void loadToolMessagesFromTab5(){
        if(!mEdunetPreferences.getIsDashBoard_Showcase()) {
            isToolLoaded = true;
            mEdunetPreferences.setIsProfile_Showcase(false);
            mEdunetPreferences.setIsNotification_Showcase(false);
            Typeface.createFromAsset(context.getAssets(), "fonts/roboto_regular.ttf");
            toolbarmenu.setVisibility(View.VISIBLE);
            if(getResources().getString(R.string.schoolType).equalsIgnoreCase("BRANDED_DISTRICT")) {
                Utils.mangeSchoolTitle = "FAVORITE YOUR SCHOOL";
                Utils.mangeSchooldesc = "Mark your school as a favorite and explore the information";
            }else if(getResources().getString(R.string.schoolType).equalsIgnoreCase("NON_BRANDED")){
                Utils.mangeSchoolTitle = "MY SCHOOL";
                Utils.mangeSchooldesc = "Click to add your school here to get all the information";
            }else {
                Utils.mangeSchoolTitle = Utils.titleProfile;
                Utils.mangeSchooldesc= Utils.descProfile;
            }
            updatingForDynamicLocationViews();
        }
    }

    /**
     * Selects the drawer item of the first CLASSES_AND_HOMEWORK module, relying on drawer
     * identifiers equal to list indices; nothing is selected when the school has no such module.
     */
    public void classesandHomework() {
        List<HomescreenItem> mHomeScreenItemList = mSchoolList.get(userSelectionIndex).getHomescreenItems();
        for (int i = 0; i < mHomeScreenItemList.size(); i++) {
            if (mHomeScreenItemList.get(i).getModule().equalsIgnoreCase("CLASSES_AND_HOMEWORK")) {
                mDrawer.setSelection(i);

                break;
            }
        }
    }
}
