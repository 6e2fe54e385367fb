/*
 * Builds the account screen inside NavigationActivity: rows for profile, classes, password,
 * subscriptions, homework and students, plus a biometric app-lock switch and several logout entry
 * points. onCreateView binds the rows and toolbar and sets the lock switch from stored
 * preferences. onResume fills the name and role-based rows from the profile cached under
 * Constants.URL_DOMAIN, and also requests a fresh profile from UserProfileHelper, whose callback
 * applies the same row rules and caches the result. Logout goes through LogoutHelper, which
 * answers through onLogoutResponseReceived or onLogoutFailure, or through a local path when
 * Constants.DeviceBiometricenable is set. Much of the state is shared through static Constants
 * flags and preference-backed maps keyed by URL_DOMAIN.
 */
package mobile.en.com.educationalnetworksmobile.modules.userProfile;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.biometric.BiometricManager;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.HashMap;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.helpers.LogoutHelper;
import mobile.en.com.educationalnetworksmobile.helpers.UserProfileHelper;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.modules.classes.SubmittedHomeworkListActivity;
import mobile.en.com.educationalnetworksmobile.modules.teachermodule.AddhomeworkClassListActivity;
import mobile.en.com.educationalnetworksmobile.modules.teachermodule.MyStudentsActivity;
import mobile.en.com.educationalnetworksmobile.modules.teachermodule.TeacherClassListActivity;
import mobile.en.com.educationalnetworksmobile.modules.teachermodule.TeachersProfileActivity;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.NetworkUtil;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.schoolverification.SchoolModel;
import mobile.en.com.models.userprofile.UserProfileData;

/**
 * Account screen fragment; it is its own click listener for the menu rows and its own callback
 * target for both the logout and the profile requests it starts.
 */
public class UserAccountFragment extends Fragment implements
        LogoutHelper.OnLogoutResponseReceived, View.OnClickListener,
        UserProfileHelper.OnUserProfileResponseReceived {
    /**
     * Logout item of the options menu, set in onCreateOptionsMenu.
     */
    MenuItem mi;
    SwitchCompat switchCompat;
    Switch switch_lock;
    View mseparator7;
    RelativeLayout mHomeworkHolder;
    private RelativeLayout mLayoutLogoutHolder, mLayoutProfileDetailHolder,
            mLayoutMyClassesHolder, mRlChangePasswordHolder,
            mRlMySubscriptionsHolder, mRlMyMessagesHolder,
            mRlStudentHolder, mRlThemesHolder, mRlAddHomeworkHolder, rl_add_lock_container;
    private TextView txt_change_pass, txt_uname;
    private TextView toolbarTitle, toolbarLogout;
    private View separator_classes, view_seperatorLine;
    public boolean isUserProfileLoaded = false;
    /**
     * Static bundle field; the profile-details click path declares a local of the same name and
     * fills that local instead.
     */
    private static Bundle mBundle;
    /**
     * School model taken from NavigationActivity in onCreateView; it stays null when the host is
     * another activity, and it is passed as the "scool_model" extra to the teacher, class,
     * homework and signup screens.
     */
    private SchoolModel mSchoolModel;
    private Button button;
    /**
     * Handle to "MyLoginPrefs"; it is set in onCreateView, so onResume depends on the view having
     * been created first when it reads the saved username and password.
     */
    SharedPreferences loginsp;


    /**
     * Creates the fragment with no arguments; all state comes from Constants, stored preferences
     * and the host activity.
     */
    public static UserAccountFragment newInstance() {
        UserAccountFragment userAccountFragment = new UserAccountFragment();
        return userAccountFragment;
    }

    /**
     * Called by LogoutHelper after a successful server logout.
     */
    @Override
    public void onLogoutResponseReceived() {
        // Drops only this domain's cached profile and writes the map back, so profiles stored
        // under other keys remain.
        HashMap<String, UserProfileData> userProfileHashMap = Utils.getUserProfileHashMap(getActivity());
        userProfileHashMap.remove(Constants.URL_DOMAIN);
        Utils.updateUserProfileHashMap(getActivity(), userProfileHashMap);
        // Restarts NavigationActivity and finishes the current activity, so the back button cannot
        // return to the signed-in account screen.
        Intent intent = new Intent(getContext(), NavigationActivity.class);
        getContext().startActivity(intent);
        getActivity().finish();
        Constants.isClassesToLogin = false;

    }

    /**
     * Profile request failure from UserProfileHelper: shows a generic error unless the shared
     * isAlertDialogVisible flag says a dialog is already up.
     */
    @Override
    public void onFailure() {
        if (!Constants.isAlertDialogVisible) {
            DialogUtils.showCustomAlertDialog(getContext(), null,
                    getContext().getString(R.string.no_network_title),
                    getContext().getString(R.string.something_went_wrong),
                    getContext().getString(R.string.OK), "", false, true, false, new OkClickListener() {
                        @Override
                        public void onOkClicked() {
                            // Both buttons reset the shared flag, so the next failure can show a
                            // dialog again.
                            Constants.isAlertDialogVisible = false;
                        }

                        @Override
                        public void onCancelClicked() {
                            Constants.isAlertDialogVisible = false;
                        }
                    });
        }
    }

    /**
     * Server logout failed: offers a retry or a cancel under the same shared dialog-visibility
     * guard.
     */
    @Override
    public void onLogoutFailure() {

        if (!Constants.isAlertDialogVisible) {
            DialogUtils.showCustomAlertDialog(getActivity(), null, "", getString(R.string.logout_failed), getActivity().getString(R.string.try_again_regular_case),
                    getActivity().getString(R.string.cancel), true, true, true,
                    new OkClickListener() {
                        @Override
                        public void onOkClicked() {
                            Constants.isAlertDialogVisible = false;
                            // Retry reissues the logout with the token read again from the stored
                            // profile map. The callbacks come back to this fragment, so a second
                            // failure shows this dialog again.
                            new LogoutHelper(getContext()).logout(UserAccountFragment.this, true, Utils.getUserProfileHashMap(getActivity())
                                    .get(Constants.URL_DOMAIN).getToken());

                        }

                        @Override
                        public void onCancelClicked() {
                            Constants.isAlertDialogVisible = false;
                        }
                    });
        }


    }


    /**
     * Profile reply from the server; it applies the same row rules as onResume and caches the data
     * only when the reply carries no error.
     */
    @Override
    public void onUserProfileResponseReceived(UserProfileData userProfileData) {


        if (userProfileData.getError() == null) {
            // Students see the homework-submissions row, and the students and add-homework rows
            // are hidden. Everyone else loses the submissions row; add-homework is hidden here and
            // turned back on below for teachers.
            if (userProfileData.getUserProfile().isStudent()) {
                mHomeworkHolder.setVisibility(View.VISIBLE);
                mRlStudentHolder.setVisibility(View.GONE);
                mRlAddHomeworkHolder.setVisibility(View.GONE);
            } else {
                mHomeworkHolder.setVisibility(View.GONE);
                mRlAddHomeworkHolder.setVisibility(View.GONE);
            }
            // Checked after the student branch, so a profile that is both student and teacher ends
            // with the submissions and add-homework rows both visible.
            if (userProfileData.getUserProfile().isTeacher()) {
                mRlAddHomeworkHolder.setVisibility(View.VISIBLE);
            }
            // A non-empty verification code means the account still needs verifying, so the verify
            // button is shown and opens VerifyAccountActivity tagged as coming from this screen.
            if (!TextUtils.isEmpty(userProfileData.getUserProfile().getVerificationCode())) {
                ViewUtils.showTheViews(button);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getActivity(), VerifyAccountActivity.class);
                        intent.putExtra("FROM", "USERACCOUNT");
                        intent.putExtra("vREC_ID", "");
                        startActivity(intent);
                    }
                });
            } else {
                ViewUtils.hideTheViews(button);
            }
            // The themes row and its separator are hidden for every loaded profile.
            mRlThemesHolder.setVisibility(View.GONE);
            view_seperatorLine.setVisibility(View.GONE);

            Log.v("Data for user profile..", "User profile dartaa...");
            // Stores the fresh profile under this domain, so the next onResume and the click
            // handlers read the updated roles and token.
            Utils.insertUserProfileHashMapToPreferences(getActivity(), Constants.URL_DOMAIN, userProfileData);

        }

    }


    /**
     * Shows the logout confirmation used by the toolbar's LOGOUT text. The OK button picks one of
     * three paths, as the branches below describe.
     */
    private void callLogout() {
        DialogUtils.showCustomAlertDialog(getActivity(), null, "", getString(R.string.logout_confirmation),
                getActivity().getString(R.string.OK),
                getActivity().getString(R.string.cancel), true, true, true, new OkClickListener() {
                    @Override
                    public void onOkClicked() {
                        // With device biometrics enabled, logout stays local: no server call is
                        // made. The biometric success flag is reset, the logged-out flag is set,
                        // and the login fragment replaces the content.
                        if (Constants.DeviceBiometricenable) {

                            Constants.BiometricSuccess = false;
                            Constants.LoggedOut = true;

                            Fragment loginFragment = new LoginFragment();
                            // The app bar is hidden before the transaction. addToBackStack means
                            // Back pops the login fragment and returns to this screen.
                            NavigationActivity.mAppBarLayout.setVisibility(View.GONE);
                            getActivity().getSupportFragmentManager().beginTransaction().
                                    setCustomAnimations(R.anim.db_enter_from_right, R.anim.db_exit_to_left, R.anim.db_enter_from_left, R.anim.db_exit_to_right)
                                    .replace(R.id.content_frame, loginFragment).addToBackStack(null).commit();
                            // Clears this domain's entry in the logged map by writing null for it.
                            Utils.insertloggedHashMapToPreferences(getContext(), Constants.URL_DOMAIN, null);


                        } else if (Utils.getUserProfileHashMap(getActivity()).get(Constants.URL_DOMAIN) != null && Utils.getUserProfileHashMap(getActivity()).get(Constants.URL_DOMAIN).getToken() != null) {
                            // Token present: the server logout starts asynchronously and ends in
                            // onLogoutResponseReceived or onLogoutFailure. The saved credentials
                            // are cleared right away, before that reply arrives.
                            new LogoutHelper(getContext()).logout(UserAccountFragment.this, true, Utils.getUserProfileHashMap(getActivity())
                                    .get(Constants.URL_DOMAIN).getToken());

                            SharedPreferences loginPreferences = getActivity().getSharedPreferences("MyLoginPrefs", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = loginPreferences.edit();
                            editor.clear();
                            editor.commit();

                            // Both biometric success flags are reset so that a later login is not
                            // treated as already unlocked.
                            Constants.BiometricSuccess = false;
                            Constants.BiometricUseraccountSuccess = false;

                        } else {
                            // No cached profile or no token means there is nothing to revoke on
                            // the server, so the local profile is removed and the dashboard
                            // refreshed.
                            HashMap<String, UserProfileData> userProfileHashMap = Utils.getUserProfileHashMap(getActivity());
                            userProfileHashMap.remove(Constants.URL_DOMAIN);
                            Utils.updateUserProfileHashMap(getActivity(), userProfileHashMap);
                            ((NavigationActivity) getActivity()).refreshDashboard();

                        }
                    }

                    @Override
                    public void onCancelClicked() {
                    }
                });
    }

    /**
     * Runs on each return to the screen: it applies the theme and status bar colour, shows the
     * bottom bar, and fills the rows from the cached profile.
     */
    @Override
    public void onResume() {
        super.onResume();


        // Status bar colouring needs API 21+. The dark and default themes use fixed colours; any
        // other theme takes the primaryThemeColor attribute resolved from the activity's theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ViewUtils.setAppTheme(getActivity(), Constants.CURRENT_THEME);
            Window window = getActivity().getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (Constants.CURRENT_THEME == Constants.THEME_DARK) {
                window.setStatusBarColor(getResources().getColor(R.color.color_1d1c1b));
            } else if (Constants.CURRENT_THEME == Constants.THEME_DEFAULT) {
                window.setStatusBarColor(getResources().getColor(R.color.color_004196));
            } else {
                window.setStatusBarColor(ContextCompat.getColor(getActivity(), ViewUtils.getThemeColors(getActivity().getTheme(), R.attr.primaryThemeColor)));
            }
        }
        ((NavigationActivity) getActivity()).showBottomNavigationBar();
        // The cached profile is read before the network request below, so this pass draws the UI
        // from stored data and the reply later updates it through onUserProfileResponseReceived.
        UserProfileData userProfileData = Utils.getUserProfileHashMap(getActivity()).get(Constants.URL_DOMAIN);

        // The profile request is sent with the credentials saved in "MyLoginPrefs" before the
        // connectivity check, so it goes out even when the offline dialog below is shown.
        new UserProfileHelper(getActivity()).getUserProfile(this, true, loginsp.getString("username", null), loginsp.getString("password", null));
        if (NetworkUtil.isConnectionAvailable(getContext())) {
            try {

                // Scales the name text by the length of the text the view holds at this point:
                // under 47 characters gives size 21, 47 to 95 gives 18, and 96 to 199 gives 15. At
                // 200 or more the size is left unchanged; for example, 60 characters gives 18.
                if (txt_uname.getText().toString().length() < 47) {
                    txt_uname.setTextSize(21);
                } else if (txt_uname.getText().toString().length() < 96) {
                    txt_uname.setTextSize(18);
                } else if (txt_uname.getText().toString().length() < 200) {
                    txt_uname.setTextSize(15);
                }

                if (userProfileData != null && userProfileData.getUserProfile() != null) {
                    // Joins first, middle and last names with spaces. An empty middle name still
                    // adds a single space, so "Ann", "", "Lee" becomes "Ann  Lee".
                    txt_uname.setText(
                            (!TextUtils.isEmpty(userProfileData.getUserProfile().getFName()) ? userProfileData.getUserProfile().getFName() + " " : "") +
                                    (!TextUtils.isEmpty(userProfileData.getUserProfile().getMName()) ? userProfileData.getUserProfile().getMName() + " " : " ") +
                                    (!TextUtils.isEmpty(userProfileData.getUserProfile().getLName()) ? (userProfileData.getUserProfile().getLName()) : ""));
                    // Same visibility rules as the server callback, applied here from the cached
                    // copy.
                    mRlThemesHolder.setVisibility(View.GONE);
                    view_seperatorLine.setVisibility(View.GONE);
                    if (userProfileData.getUserProfile().isStudent()) {
                        mHomeworkHolder.setVisibility(View.VISIBLE);
                        mRlStudentHolder.setVisibility(View.GONE);
                        mRlAddHomeworkHolder.setVisibility(View.GONE);


                    } else {
                        mHomeworkHolder.setVisibility(View.GONE);
                        mRlAddHomeworkHolder.setVisibility(View.GONE);
                    }
                    if (userProfileData.getUserProfile().isTeacher()) {
                        mRlAddHomeworkHolder.setVisibility(View.VISIBLE);
                    }
                    if (!TextUtils.isEmpty(userProfileData.getUserProfile().getVerificationCode())) {
                        ViewUtils.showTheViews(button);
                        button.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(getActivity(), VerifyAccountActivity.class);
                                intent.putExtra("FROM", "USERACCOUNT");
                                intent.putExtra("vREC_ID", "");
                                startActivity(intent);
                            }
                        });
                    } else {
                        ViewUtils.hideTheViews(button);
                    }
                } else {
                    ((NavigationActivity) getActivity()).navigateToLogin("");
                }
            } catch (Exception e) {
            }
        } else {
            // Offline: shows the no-network dialog under the shared visibility guard; both buttons
            // clear the flag.
            if (!Constants.isAlertDialogVisible) {
                DialogUtils.showCustomAlertDialog(getContext(), null,
                        getContext().getString(R.string.no_network_title),
                        getContext().getString(R.string.no_network_sub_text),
                        getContext().getString(R.string.OK), "", false, true, false, new OkClickListener() {
                            @Override
                            public void onOkClicked() {
                                Constants.isAlertDialogVisible = false;

                            }

                            @Override
                            public void onCancelClicked() {
                                Constants.isAlertDialogVisible = false;
                            }
                        });
            }
        }
    }

    /**
     * Inflates the screen, binds rows and listeners, sets up the lock switch and toolbar, and
     * caches the school model.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The theme is applied before inflation so the inflated views pick up the current theme's
        // attributes.
        ViewUtils.setAppTheme(getActivity(), Constants.CURRENT_THEME);

        View view = inflater.inflate(R.layout.fragment_user_account, container, false);
        // Opens the same "MyLoginPrefs" file that the logout paths clear; onResume reads
        // credentials from it.
        loginsp = getActivity().getSharedPreferences("MyLoginPrefs",
                Context.MODE_PRIVATE);
        button = view.findViewById(R.id.verify);
        mLayoutLogoutHolder = (RelativeLayout) view.findViewById(R.id.rl_logout_container);
        mLayoutProfileDetailHolder = (RelativeLayout) view.findViewById(R.id.rl_my_profile_container);
        mLayoutMyClassesHolder = (RelativeLayout) view.findViewById(R.id.rl_my_classes_container);
        mRlChangePasswordHolder = (RelativeLayout) view.findViewById(R.id.rl_change_password_container);
        mRlMySubscriptionsHolder = (RelativeLayout) view.findViewById(R.id.rl_my_subscription_container);
        mRlMyMessagesHolder = (RelativeLayout) view.findViewById(R.id.rl_my_messages_container);
        separator_classes = view.findViewById(R.id.separator_1);

        mRlThemesHolder = (RelativeLayout) view.findViewById(R.id.rl_my_themes_container);
        mRlStudentHolder = (RelativeLayout) view.findViewById(R.id.rl_my_student_container);
        mRlAddHomeworkHolder = (RelativeLayout) view.findViewById(R.id.rl_add_homework_container);
        mHomeworkHolder = view.findViewById(R.id.rl_my_homework_submissions_container);
        // Hidden until a profile shows a student role; onResume or the server callback reveals it.
        mHomeworkHolder.setVisibility(View.GONE);
        txt_uname = (TextView) view.findViewById(R.id.txt_username);
        txt_change_pass = (TextView) view.findViewById(R.id.tv_changepassword);
        view_seperatorLine = view.findViewById(R.id.separator_2);
        switch_lock = (Switch) view.findViewById(R.id.switch_lock);
        mseparator7 = view.findViewById(R.id.separator_7);
        rl_add_lock_container = view.findViewById(R.id.rl_add_lock_container);
        // All rows share this fragment's onClick, which dispatches on the view id. The messages
        // row gets no listener here.
        mLayoutLogoutHolder.setOnClickListener(this);
        mLayoutProfileDetailHolder.setOnClickListener(this);
        mLayoutMyClassesHolder.setOnClickListener(this);
        mRlChangePasswordHolder.setOnClickListener(this);
        mRlMySubscriptionsHolder.setOnClickListener(this);
        mRlThemesHolder.setOnClickListener(this);
        mHomeworkHolder.setOnClickListener(this);
        mRlStudentHolder.setOnClickListener(this);
        mRlAddHomeworkHolder.setOnClickListener(this);

        // The app lock option is only offered when biometric authentication is usable
        if (Build.VERSION.SDK_INT >= 29) {
            // Weak biometrics suffice to offer the lock. Results not listed here leave the row at
            // its layout visibility.
            BiometricManager biometricManager = BiometricManager.from(getContext());
            switch (biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK)) {
                case BiometricManager.BIOMETRIC_SUCCESS:
                    Log.d("MY_APP_TAG", "App can authenticate using biometrics.");
                    rl_add_lock_container.setVisibility(View.VISIBLE);
                    break;
                case BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE:
                    rl_add_lock_container.setVisibility(View.GONE);
                    break;
                case BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED:
                    rl_add_lock_container.setVisibility(View.GONE);
                    break;
                case BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE:
                    rl_add_lock_container.setVisibility(View.GONE);
                    break;
            }

        } else {
            rl_add_lock_container.setVisibility(View.GONE);
        }

        // The switch reflects the stored lock setting for this domain; only a value equal to
        // "true", ignoring case, turns it on, and null or any other value leaves it off.
        if (Utils.getLockEnableHashMap(getContext()).get(Constants.URL_DOMAIN) != null) {
            if (Utils.getLockEnableHashMap(getContext()).get(Constants.URL_DOMAIN).equalsIgnoreCase("true")) {
                switch_lock.setChecked(true);
            } else {
                switch_lock.setChecked(false);
            }

        } else {
            switch_lock.setChecked(false);
        }
        // The listener is attached after the initial setChecked calls, so restoring the state does
        // not write preferences.
        switch_lock.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                Utils.insertLockEnablePreferences(getContext(), Constants.URL_DOMAIN, "true");
                // Turning the lock off clears the lock flag and the stored biometric entry for
                // this domain, and resets the biometric success flag; turning it on stores "true".
                if (!b) {
                    Constants.BiometricSuccess = false;
                    Utils.insertLockEnablePreferences(getContext(), Constants.URL_DOMAIN, null);
                    Utils.insertbiometricToPreferences(getContext(), Constants.URL_DOMAIN, null);
                } else {
                    Utils.insertLockEnablePreferences(getContext(), Constants.URL_DOMAIN, "true");
                }
            }
        });
        txt_change_pass.setOnClickListener(this);


        // The classes row depends on the global isClassesLoaded flag; its separator is visible in
        // either case.
        if (Constants.isClassesLoaded) {
            mLayoutMyClassesHolder.setVisibility(View.VISIBLE);
            separator_classes.setVisibility(View.VISIBLE);
        } else {
            mLayoutMyClassesHolder.setVisibility(View.GONE);
            separator_classes.setVisibility(View.VISIBLE);
        }

        // The school model is also published to Constants.mSchoolModelClasses for code that reads
        // it there.
        if (getActivity() instanceof NavigationActivity) {
            mSchoolModel = ((NavigationActivity) getActivity()).getmSchoolModel();
            Constants.mSchoolModelClasses = mSchoolModel;
        }

        // These views belong to the host activity's toolbar, so this expects an activity layout
        // that contains toolbar, toolbar_title and ll_logout.
        Toolbar toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
        toolbarTitle = (TextView) getActivity().findViewById(R.id.toolbar_title);
        toolbarLogout = (TextView) getActivity().findViewById(R.id.ll_logout);
        // The toolbar's logout text opens the three-way logout in callLogout, including the
        // biometric path; the other logout entries do not have that path.
        toolbarLogout.setVisibility(View.VISIBLE);
        toolbarLogout.setText("LOGOUT");
        toolbar.setTitle("");
        NavigationActivity.screenGoogleAnalystics(getActivity(), "User Account");
        toolbarLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                callLogout();
            }
        });

        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Clears any menu items from earlier screens before inflating this screen's menu.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        menu.clear();
        inflater.inflate(R.menu.user_account_menu, menu);

        mi = menu.findItem(R.id.action_logout);
        // A span makes the LOGOUT title white regardless of the menu theme.
        SpannableString s = new SpannableString("LOGOUT");
        s.setSpan(new ForegroundColorSpan(Color.WHITE), 0, s.length(), 0);
        mi.setTitle(s);
        mi.setVisible(true);

    }

    /**
     * Menu logout: the confirmation offers only the server-token path and the local-removal path,
     * with no biometric branch.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_logout) {
            // Skips the dialog when the activity is gone or finishing, where showing a window
            // would fail.
            if (getActivity() != null && !getActivity().isFinishing()) {
                DialogUtils.showCustomAlertDialog(getActivity(), null, "", getString(R.string.logout_confirmation),
                        getActivity().getString(R.string.OK),
                        getActivity().getString(R.string.cancel), true, true, true, new OkClickListener() {
                            @Override
                            public void onOkClicked() {

                                // The same token check as callLogout: with a token the server
                                // logout starts and the saved credentials are cleared; without one
                                // only the local profile entry is removed.
                                if (Utils.getUserProfileHashMap(getActivity()).get(Constants.URL_DOMAIN) != null
                                        && Utils.getUserProfileHashMap(getActivity()).get(Constants.URL_DOMAIN).getToken() != null) {
                                    new LogoutHelper(getContext()).logout(UserAccountFragment.this, true, Utils.getUserProfileHashMap(getActivity())
                                            .get(Constants.URL_DOMAIN).getToken());
                                    SharedPreferences loginPreferences = getActivity().getSharedPreferences("MyLoginPrefs", Context.MODE_PRIVATE);
                                    SharedPreferences.Editor editor = loginPreferences.edit();
                                    editor.clear();
                                    editor.commit();

                                } else {
                                    HashMap<String, UserProfileData> userProfileHashMap = Utils.getUserProfileHashMap(getActivity());
                                    userProfileHashMap.remove(Constants.URL_DOMAIN);
                                    Utils.updateUserProfileHashMap(getActivity(), userProfileHashMap);
                                    ((NavigationActivity) getActivity()).refreshDashboard();
                                }

                            }

                            @Override
                            public void onCancelClicked() {

                            }
                        });
            }

        }

        // Always returns the superclass result, so this handler does not report the logout item as
        // consumed.
        return super.onOptionsItemSelected(item);
    }


    /**
     * Dispatches row clicks by view id. Role-dependent rows read the cached profile and do nothing
     * when it is missing.
     */
    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            // The logout row confirms first, with the same two outcomes as the menu logout.
            case R.id.rl_logout_container:
                if (getActivity() != null && !getActivity().isFinishing()) {
                    DialogUtils.showCustomAlertDialog(getActivity(), null, "", getString(R.string.logout_confirmation),
                            getActivity().getString(R.string.OK),
                            getActivity().getString(R.string.cancel), true, true, true, new OkClickListener() {
                                @Override
                                public void onOkClicked() {

                                    // This path starts the server logout and, like the toolbar
                                    // and menu logout, clears the saved credentials in
                                    // "MyLoginPrefs".
                                    if (Utils.getUserProfileHashMap(getActivity()).get(Constants.URL_DOMAIN) != null
                                            && Utils.getUserProfileHashMap(getActivity()).get(Constants.URL_DOMAIN).getToken() != null) {
                                        new LogoutHelper(getContext()).logout(UserAccountFragment.this, true, Utils.getUserProfileHashMap(getActivity())
                                                .get(Constants.URL_DOMAIN).getToken());
                                        SharedPreferences loginPreferences = getActivity().getSharedPreferences("MyLoginPrefs", Context.MODE_PRIVATE);
                                        SharedPreferences.Editor editor = loginPreferences.edit();
                                        editor.clear();
                                        editor.commit();
                                    } else {
                                        HashMap<String, UserProfileData> userProfileHashMap = Utils.getUserProfileHashMap(getActivity());
                                        userProfileHashMap.remove(Constants.URL_DOMAIN);
                                        Utils.updateUserProfileHashMap(getActivity(), userProfileHashMap);
                                        ((NavigationActivity) getActivity()).refreshDashboard();
                                    }

                                }

                                @Override
                                public void onCancelClicked() {

                                }
                            });
                }
                break;
            // Teachers and other non-admin users open the password screen; admins get a notice
            // instead.
            case R.id.tv_changepassword:
                isUserProfileLoaded = false;
                UserProfileData userProfileData = Utils.getUserProfileHashMap(getActivity()).get(Constants.URL_DOMAIN);
                if (userProfileData != null && userProfileData.getUserProfile() != null) {
                    if (userProfileData.getUserProfile().isTeacher()) {
                        Intent mChangePasswordIntent = new Intent(getActivity(), ChangePasswordActivity.class);
                        // Started through the activity with request code 10007, so the result is
                        // delivered to the host activity, not to this fragment.
                        getActivity().startActivityForResult(mChangePasswordIntent, 10007);
                    } else if (userProfileData.getUserProfile().isAdmin()) {

                        DialogUtils.showCustomAlertDialog(getContext(), null, "",
                                getContext().getString(R.string.no_admin_user_text),
                                getContext().getString(R.string.OK), "", false, true, false, null);

                    } else {
                        Intent mChangePasswordIntent = new Intent(getActivity(), ChangePasswordActivity.class);
                        getActivity().startActivityForResult(mChangePasswordIntent, 10007);
                    }
                }


                break;

            // Passes the school model so the class list can load this school's classes; the extra
            // key is spelled "scool_model".
            case R.id.rl_add_homework_container:
                Intent mAddhomeworkIntent = new Intent(getActivity(), AddhomeworkClassListActivity.class);
                mAddhomeworkIntent.putExtra("scool_model", (Parcelable) mSchoolModel);
                startActivity(mAddhomeworkIntent);

                break;


            // Only this path sets isUserProfileLoaded to true; the password and classes paths
            // clear it.
            case R.id.rl_my_profile_container:
                isUserProfileLoaded = true;

                UserProfileData profileData = Utils.getUserProfileHashMap(getActivity()).get(Constants.URL_DOMAIN);
                if (profileData != null && profileData.getUserProfile() != null) {
                    // Teachers open the teacher profile screen and other non-admin users the
                    // signup screen; both get is_from_profile_details set to true.
                    if (profileData.getUserProfile().isTeacher()) {
                        Intent teacherIntent = new Intent(getActivity(), TeachersProfileActivity.class);
                        Bundle teacherBundle = new Bundle();
                        teacherBundle.putBoolean("is_from_profile_details", true);
                        teacherIntent.putExtra("scool_model", (Parcelable) mSchoolModel);
                        teacherIntent.putExtras(teacherBundle);
                        startActivity(teacherIntent);
                    } else if (profileData.getUserProfile().isAdmin()) {
                        DialogUtils.showCustomAlertDialog(getContext(), null, "",
                                getContext().getString(R.string.no_admin_user_text),
                                getContext().getString(R.string.OK), "", false, true, false, null);

                    } else {
                        Intent mSignupIntent = new Intent(getActivity(), NewSignUpActivity.class);
                        Bundle mBundle = new Bundle();
                        mBundle.putBoolean("is_from_profile_details", true);
                        mSignupIntent.putExtra("scool_model", (Parcelable) mSchoolModel);
                        mSignupIntent.putExtras(mBundle);
                        startActivity(mSignupIntent);
                    }
                }


                break;
            case R.id.rl_my_classes_container:
                isUserProfileLoaded = false;
                UserProfileData userProfile = Utils.getUserProfileHashMap(getActivity()).get(Constants.URL_DOMAIN);
                if (userProfile != null && userProfile.getUserProfile() != null) {
                    // Teachers get the teacher class list, admins get a notice, and all others get
                    // their own class list.
                    if (userProfile.getUserProfile().isTeacher()) {
                        Intent teachersClassListIntent = new Intent(getActivity(), TeacherClassListActivity.class);
                        teachersClassListIntent.putExtra("scool_model", (Parcelable) mSchoolModel);
                        startActivity(teachersClassListIntent);
                    } else if (userProfile.getUserProfile().isAdmin()) {
                        DialogUtils.showCustomAlertDialog(getContext(), null, "",
                                getContext().getString(R.string.no_admin_user_text),
                                getContext().getString(R.string.OK), "", false, true, false, null);

                    } else {
                        Intent mMyClassesIntent = new Intent(getActivity(), MyClassesActivity.class);
                        mMyClassesIntent.putExtra("scool_model", (Parcelable) mSchoolModel);
                        startActivity(mMyClassesIntent);
                    }
                }

                break;
            case R.id.rl_my_homework_submissions_container:
                Intent mhomeworkIntent = new Intent(getActivity(), SubmittedHomeworkListActivity.class);
                startActivity(mhomeworkIntent);
                break;
            // An empty class_rec_id is passed, so the students screen is opened without a chosen
            // class.
            case R.id.rl_my_student_container:
                Intent mStudentsIntent = new Intent(getActivity(), MyStudentsActivity.class);
                mStudentsIntent.putExtra("class_rec_id", "");
                startActivity(mStudentsIntent);
                break;
            case R.id.rl_my_subscription_container:
                Intent mMSIntent = new Intent(getActivity(), MySubscriptionsActivity.class);
                getActivity().startActivity(mMSIntent);
                break;
            default:
                break;
        }
    }


    /**
     * Once the host exists, it clears the toolbar title. If there is an action bar, it also
     * removes the up arrow and disables the drawer swipe, so this screen acts as a top-level page.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getActivity() != null) {
            if (getActivity() instanceof NavigationActivity) {
                toolbarTitle = (TextView) getActivity().findViewById(R.id.toolbar_title);
                toolbarTitle.setText("");
                if (((NavigationActivity) getActivity()).getSupportActionBar() != null) {
                    ((NavigationActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                    ((NavigationActivity) getActivity()).disableSwipeDrawer(true);
                }
            }
        }
    }

}
