/*
 * Shows the sign-in screen for the current school domain. It checks the typed email and password
 * and sends them through UserProfileHelper, whose callbacks decide which screen follows.
 * Per-domain string flags kept through Utils (logged, remembered, lock-enable, biometric) and a
 * stored profile decide, while the view is built, whether the fields are prefilled, the face icon
 * shows and a biometric prompt opens by itself. The isLogin field ties a request started by
 * performLogin to its response and is cleared after each response. A successful sign-in stores the
 * credentials in the MyLoginPrefs preferences and replaces this screen with a dashboard, a details
 * fragment or a new NavigationActivity.
 */
package mobile.en.com.educationalnetworksmobile.modules.userProfile;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;

import java.net.URL;
import java.util.ArrayList;
import java.util.concurrent.Executor;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.BaseActivity;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.helpers.UserProfileHelper;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.modules.dashboard.UserDashboardFragment;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.StringUtils;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.schoolverification.SchoolModel;
import mobile.en.com.models.userprofile.UserProfileData;

/**
 * Handles its own button and link taps and receives UserProfileHelper results; nearly all view
 * wiring and the decisions about stored sign-in state happen in onCreateView.
 */
public class LoginFragment extends Fragment implements View.OnClickListener, UserProfileHelper.OnUserProfileResponseReceived {

    /**
     * True only between a performLogin call that passed validation and the next profile response;
     * a response arriving while it is false shows nothing and only hides the progress bar.
     */
    boolean isLogin = false;
    /**
     * Static, so each newInstance call replaces the bundle seen by every LoginFragment;
     * onCreateView reads only its "email" entry, to start with the username clear button hidden.
     */
    private static Bundle mBundle;
    private TextView mToolbarTitle;
    private LinearLayout progressBar;
    public EditText etUsername;
    public EditText etPassword;
    private TextWatcher mUsernameTextWatcher;
    private TextWatcher mPasswordTextWatcher;
    private Button mButtonClearUsername, mButtonClearPassword, mButtonLogin;
    private TextView mForgotPasswordText, mRegisterText;
    private RelativeLayout mRlContainer, mRlUsername, mRlPassword;
    ScrollView Scrollbar;
    private SchoolModel mSchoolModel;
    private ImageView img_logo;
    /**
     * Public and static, so the remember checkbox can be reached without a fragment reference; it
     * always points at the view from the latest onCreateView.
     */
    public static CheckBox checkBox_biometric;
    ImageView iv_face;
    /**
     * Holds the "username" and "password" written after a successful sign-in; the password is read
     * back to prefill the field when remembering is on.
     */
    SharedPreferences loginsp;
    Toolbar toolBar;
    CircularProgressView mProgressBar;
    private TextView mTextTitle;


    /**
     * The bundle is not set as fragment arguments; it is kept only in the static mBundle.
     */
    public static LoginFragment newInstance(Bundle bundle) {
        LoginFragment loginFragment = new LoginFragment();
        mBundle = bundle;
        return loginFragment;
    }


    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Clearing the menu keeps the host activity's option items off the sign-in screen.
        menu.clear();
    }

    private TextView  toolbarLogout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login_layout, container, false);

        // When an earlier API call failed, the stored error is shown over this view before the
        // rest of the screen is set up.
        if (Utils.isAPIError) {
            Utils.setErrorView(view, view, getActivity(), null, "", Utils.dbData.getError().toString(),
                    getContext() == null ? "OK" : getContext().getString(R.string.OK), false);
        }
        // Marks the dashboard as not showing and hides the shared app bar; a successful sign-in
        // with lock enabled makes the app bar visible again.
        Constants.isDashboard = false;
        NavigationActivity.mAppBarLayout.setVisibility(View.GONE);
        mRlContainer = (RelativeLayout) view.findViewById(R.id.rl_container);
        Scrollbar = view.findViewById(R.id.scroll_bar);
        mRlUsername = (RelativeLayout) view.findViewById(R.id.rl_text_input_username_holder);
        mRlPassword = (RelativeLayout) view.findViewById(R.id.rl_text_input_password_holder);
        mButtonClearUsername = (Button) view.findViewById(R.id.btn_clear_username);
        mButtonClearPassword = (Button) view.findViewById(R.id.btn_clear_password);
        etUsername = (EditText) view.findViewById(R.id.et_username);
        etPassword = (EditText) view.findViewById(R.id.et_password);


        mForgotPasswordText = (TextView) view.findViewById(R.id.text_forgot_password);
        mRegisterText = (TextView) view.findViewById(R.id.text_sign_up);
        mForgotPasswordText.setOnClickListener(this);
        mRegisterText.setOnClickListener(this);
        img_logo = (ImageView) view.findViewById(R.id.img_logo);
        progressBar = view.findViewById(R.id.progress_bar);
        mTextTitle = view.findViewById(R.id.text_sign_in);
        mProgressBar = (CircularProgressView) view.findViewById(R.id.progress_bar1);
        checkBox_biometric = view.findViewById(R.id.checkBox_biometric);
        iv_face = view.findViewById(R.id.iv_face);

        // Masks the typed password characters.
        etPassword.setTransformationMethod(new PasswordTransformationMethod());

        RelativeLayout constraintLayout = view.findViewById(R.id.ll_main);
        LinearLayout ll_btm = view.findViewById(R.id.ll_btm);
        // Runs after every layout pass; because onCreate sets ADJUST_RESIZE, the visible frame
        // shrinks when the keyboard opens, and this listener uses that to hide the bottom
        // navigation and the bottom bar.
        constraintLayout.getViewTreeObserver().addOnGlobalLayoutListener
                (new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {

                        Rect r = new Rect();
                        constraintLayout.getWindowVisibleDisplayFrame(r);
                        // The root view height is the full window height, the base for both the
                        // gap and the threshold.
                        int screenHeight = constraintLayout.getRootView().getHeight();

                        // r.bottom is the position above soft keypad or device button.
                        // if keypad is shown, the r.bottom is smaller than that before.
                        int keypadHeight = screenHeight - r.bottom;

                        // A gap over 15% of the root height counts as a keyboard, so a thin system
                        // bar does not. Example: root 2000 px and r.bottom 1200 gives a gap of
                        // 800, above 300, so both bars hide; r.bottom 1900 gives 100, so they
                        // show.
                        if (keypadHeight > screenHeight * 0.15) {
                            // keyboard is opened
                            BaseActivity.mBottomNavigationView.setVisibility(View.GONE);
                            ll_btm.setVisibility(View.GONE);

                        } else {
                            // keyboard is closed
                            BaseActivity.mBottomNavigationView.setVisibility(View.VISIBLE);
                            ll_btm.setVisibility(View.VISIBLE);

                        }
                    }
                });

        // Private preferences file shared with onUserProfileResponseReceived, which writes the
        // credentials that are read further down.
        loginsp = getActivity().getSharedPreferences("MyLoginPrefs",
                Context.MODE_PRIVATE);

        mRlContainer.setVisibility(View.VISIBLE);
        // Prefers the school held by the hosting NavigationActivity; the block below falls back to
        // the saved school list.
        if (getActivity() instanceof NavigationActivity) {
            mSchoolModel = ((NavigationActivity) getActivity()).getmSchoolModel();
        }

        // Fallback: takes the school whose website ID matches the saved selection, ignoring case,
        // or the first saved school when no selection exists. With no match or no saved schools,
        // mSchoolModel stays null, and the title code then shows an empty string.
        if (mSchoolModel == null){
            ArrayList<SchoolModel> schoolModels = Utils.getSchoolsListFromPreferences(getContext());
            if(schoolModels != null && schoolModels.size() != 0){
                if(!TextUtils.isEmpty(EdunetPreferences.getInstance(getContext()).getUserSelectedSchoolId())){
                    for (int i = 0;i<schoolModels.size();i++){
                        if(schoolModels.get(i).getWebsiteID().equalsIgnoreCase(EdunetPreferences.getInstance(getContext()).getUserSelectedSchoolId())){
                            mSchoolModel = schoolModels.get(i);
                            break;
                        }
                    }
                }else {
                    mSchoolModel = schoolModels.get(0);
                }
            }
        }
        etUsername.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Scrolls toward the bottom so the fields stay visible above the keyboard;
                    // ScrollView clamps the offset to its scroll range.
                    Scrollbar.scrollTo(0, 1000);
                }
            }
        });

        // Tapping the face icon starts the biometric prompt manually; a success marks the domain
        // as logged in and opens the account screen.
        iv_face.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.Q)
            @Override
            public void onClick(View view) {

                bioMatricAuth(getContext());


            }
        });

        etPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // smoothScrollBy is relative, so each gain of focus moves up to 1000 px
                    // further, clamped at the end of the content.
                    Scrollbar.smoothScrollBy(0, 1000);
                }
            }
        });
        // On touch, hides the password clear button and shows the username one only if the field
        // holds text; returning false lets the EditText still handle the touch and take focus.
        etUsername.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mButtonClearPassword.setVisibility(View.GONE);
                if(etUsername.getText().toString().length() > 0) {
                    mButtonClearUsername.setVisibility(View.VISIBLE);
                }else{
                    mButtonClearUsername.setVisibility(View.GONE);
                }

                return false;
            }
        });
        // The checkbox appears only on API 29 and newer when weak biometrics are ready, and only
        // then is the global DeviceBiometricenable flag set; that flag later gates the face icon
        // and the post-login screen choice. Results the switch does not list leave both the
        // checkbox visibility and the flag unchanged.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            BiometricManager biometricManager = BiometricManager.from(getContext());
            switch (biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK)) {
                case BiometricManager.BIOMETRIC_SUCCESS:
                    Log.d("MY_APP_TAG", "App can authenticate using biometrics.");
                    checkBox_biometric.setVisibility(View.VISIBLE);
                    Constants.DeviceBiometricenable = true;
                    break;
                case BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE:
                    checkBox_biometric.setVisibility(View.GONE);
                    break;
                case BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE:
                    checkBox_biometric.setVisibility(View.GONE);
                    break;
                case BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED:
                    checkBox_biometric.setVisibility(View.GONE);
                    break;

            }
        } else {
            checkBox_biometric.setVisibility(View.GONE);
        }

        // The block below needs a stored profile for the current domain. Without one, the else
        // branch clears the logged and remembered flags, so no earlier state for this domain
        // carries over into this sign-in.
        if ((Utils.getUserProfileHashMap(getContext()).get(Constants.URL_DOMAIN))!=null) {
            if(Constants.DeviceBiometricenable) {
                try {
                    // A missing lock-enable entry makes equalsIgnoreCase throw on null, and the
                    // catch turns that into a hidden face icon.
                    if (Utils.getLockEnableHashMap(getContext()).get(Constants.URL_DOMAIN).equalsIgnoreCase("true")) {
                        iv_face.setVisibility(View.VISIBLE);
                    } else {
                        iv_face.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    iv_face.setVisibility(View.GONE);
                }
            }
            try {
                // When remembering is on, prefills the stored profile email and the password saved
                // in MyLoginPrefs; a null remembered entry throws into the catch and leaves the
                // box unchecked. The change listener is attached later, so these setChecked calls
                // write nothing back.
                if ((Utils.getRemembereddataHashMap(getContext()).get(Constants.URL_DOMAIN)).equalsIgnoreCase("true")){
                    checkBox_biometric.setChecked(true);

                    etUsername.setText(Utils.getUserProfileHashMap(getContext()).get(Constants.URL_DOMAIN).getUserProfile().getEmail());
                    etPassword.setText(loginsp.getString("password", null));
                }
            } catch (Exception e) {
                checkBox_biometric.setChecked(false);
            }
            // With no logged entry and no biometric entry, the prompt opens by itself, but only on
            // API 29 or newer and only if lock is enabled and strong biometrics are available. Any
            // exception in these checks is ignored. When a logged entry exists, the else branch
            // resets LoggedOut instead.
            if (Utils.getLoggedHashMap(getContext()).get(Constants.URL_DOMAIN)== null) {
                try {
                    if (Utils.getbiometricHashMap(getContext()).get(Constants.URL_DOMAIN)== null) {
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            if (Utils.getLockEnableHashMap(getContext()).get(Constants.URL_DOMAIN) != null) {
                                if (Utils.getLockEnableHashMap(getContext()).get(Constants.URL_DOMAIN).equalsIgnoreCase("true")) {
                                    // This automatic path checks for strong biometrics, while the
                                    // prompt itself is built to accept weak ones.
                                    if (BiometricManager.from(getContext()).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS) {
                                        Log.d("MY_APP_TAG", "App can authenticate using biometrics.");

                                        // Posting defers the prompt to a later turn of the main
                                        // thread's message loop, after onCreateView has returned.
                                        Handler handler = new Handler();
                                        handler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                bioMatricAuth(getContext());
                                            }
                                        });

                                    }
                                }

                            }
                        }

                    }
                } catch (Exception e) {

                }
            } else {
                Constants.LoggedOut = false;
            }
        } else {

            // No stored profile: clearing both entries means a later visit will not prefill fields
            // or skip the automatic prompt for this domain.
            Utils.insertloggedHashMapToPreferences(getContext(), Constants.URL_DOMAIN, null);
            Utils.insertRemembereddataPreferences(getContext(), Constants.URL_DOMAIN, null);
        }
        // Toggling the box writes the remembered flag at once; a successful sign-in writes it
        // again from the box state.
        checkBox_biometric.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    Utils.insertRemembereddataPreferences(getContext(), Constants.URL_DOMAIN,"true");
                } else {
                    Utils.insertRemembereddataPreferences(getContext(), Constants.URL_DOMAIN, null);
                }
            }
        });
        etUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

                // count is the number of characters just inserted, so typing shows the username
                // clear button and hides the password one. A deletion has a count of 0 and hides
                // the button even if text remains.
                if (count > 0) {
                    mButtonClearUsername.setVisibility(View.VISIBLE);
                    mButtonClearPassword.setVisibility(View.GONE);
                } else {
                    mButtonClearUsername.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                // The password clear button is toggled only while the face icon is hidden;
                // otherwise it keeps its current visibility.
                if (iv_face.getVisibility() == View.GONE) {
                    if (count > 0) {
                        mButtonClearPassword.setVisibility(View.VISIBLE);
                        mButtonClearUsername.setVisibility(View.GONE);
                    } else {
                        mButtonClearPassword.setVisibility(View.INVISIBLE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // When the schoolType string is not NON_BRANDED, the launcher icon is the header and the
        // school title is hidden. NON_BRANDED shows the school name first and then tries to
        // replace it with the domain's icon.
        if (!getResources().getString(R.string.schoolType).equalsIgnoreCase("NON_BRANDED")) {
            mRlContainer.setVisibility(View.VISIBLE);
            img_logo.setVisibility(View.VISIBLE);
            img_logo.setBackgroundResource(R.mipmap.ic_launcher);
            mTextTitle.setVisibility(View.GONE);

        } else {
            img_logo.setVisibility(View.GONE);
            mTextTitle.setVisibility(View.VISIBLE);
            // With no school resolved, the title is empty and gets the largest size.
            mTextTitle.setText(mSchoolModel != null ? mSchoolModel.getDisplayName() : "");
            Log.v("TEXT length..", "length..." + mTextTitle.getText().toString().length());
            // Shrinks the title as the name grows: 45 characters gives 24, 150 gives 18, and 250
            // gives 12, in scaled pixels (the setTextSize default).
            if (mTextTitle.getText().toString().length() < 60) {
                mTextTitle.setTextSize(24);
            } else if (mTextTitle.getText().toString().length() < 120) {
                mTextTitle.setTextSize(22);
            } else if (mTextTitle.getText().toString().length() < 200) {
                mTextTitle.setTextSize(18);
            } else {
                mTextTitle.setTextSize(12);
            }
            // Removes any tint so the downloaded icon keeps its own colours.
            ImageViewCompat.setImageTintList(img_logo, null);
            // Loads the icon over http from the current domain, caches the decoded resource on
            // disk and shows a theme placeholder while loading.
            Glide.with(getActivity())
                    .asBitmap()
                    .load("http://" + Constants.URL_DOMAIN + "/app_assets/android-icon-192x192.png")
                    .placeholder(ContextCompat.getDrawable(getActivity(), ViewUtils.getThemeColors(getActivity().getTheme(), R.attr.place_holder)))
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE).fitCenter())
                    .listener(new RequestListener<Bitmap>() {
                        // On failure the school title stays as the header; returning false lets
                        // Glide continue with its own error handling.
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            mRlContainer.setVisibility(View.VISIBLE);
                            img_logo.setVisibility(View.GONE);
                            progressBar.setVisibility(View.GONE);

                            return false;
                        }

                        // On success the icon replaces the title; returning false lets Glide also
                        // deliver the bitmap to img_logo in its usual way.
                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            img_logo.setVisibility(View.VISIBLE);
                            mTextTitle.setText(mSchoolModel != null ? mSchoolModel.getDisplayName() : "");
                            mRlContainer.setVisibility(View.VISIBLE);
                            mTextTitle.setVisibility(View.GONE);
                            progressBar.setVisibility(View.GONE);
                            img_logo.setImageBitmap(resource);
                            return false;
                        }
                    })
                    .into(img_logo);
            img_logo.requestLayout();
        }
        // Reads the school again after the header work. If the school is known at this point, the
        // else branch adjusts the forgot-password link; if it has to come from the saved list
        // here, no adjustment is made on this pass.
        if(getActivity() instanceof  NavigationActivity){
            mSchoolModel = ((NavigationActivity)getActivity()).getmSchoolModel();
        }
        if(mSchoolModel == null){
            ArrayList<SchoolModel> schoolModels = Utils.getSchoolsListFromPreferences(getContext());
            if(schoolModels != null && schoolModels.size() != 0){
                if(!TextUtils.isEmpty(EdunetPreferences.getInstance(getContext()).getUserSelectedSchoolId())){
                    for (int i = 0;i<schoolModels.size();i++){
                        if(schoolModels.get(i).getWebsiteID().equalsIgnoreCase(EdunetPreferences.getInstance(getContext()).getUserSelectedSchoolId())){
                            mSchoolModel = schoolModels.get(i);
                            break;
                        }
                    }
                }else {
                    mSchoolModel = schoolModels.get(0);
                }
            }
        } else {
            try {
                // When the school allows no kind of public sign-up and has no active student ID,
                // the forgot-password link is centred in its parent; exceptions from the account
                // getters are swallowed.
                if (mSchoolModel.getPublicAccounts() != null && !mSchoolModel.getPublicAccounts().isAllowAlumniSignup() && !mSchoolModel.getPublicAccounts().isAllowOtherSignup() &&
                        !mSchoolModel.getPublicAccounts().isAllowParentSignup() && !mSchoolModel.getPublicAccounts().isAllowStudentSignup() && !mSchoolModel.getPublicAccounts().isStudentIDActive()) {
                    try {
                        mForgotPasswordText.setGravity(Gravity.CENTER);
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                        mForgotPasswordText.setLayoutParams(layoutParams);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {

            }
        }

        mButtonClearUsername.setOnClickListener(this);
        mButtonClearPassword.setOnClickListener(this);
        mRlUsername.setOnClickListener(this);
        mRlPassword.setOnClickListener(this);
        mRlContainer.setOnClickListener(this);
        // Any touch on the container hides the keyboard; returning false still lets its click
        // listener run.
        mRlContainer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                Utils.hideKeyboard(getActivity());
                return false;
            }
        });
        mButtonLogin = (Button) view.findViewById(R.id.button_login);
        mButtonLogin.setOnClickListener(this);
        // A bundle carrying a non-empty email starts with the username clear button hidden.
        if (!(mBundle == null || TextUtils.isEmpty(mBundle.getString("email", "")))) {
            ViewUtils.hideTheViews(mButtonClearUsername);
        }

        return view;
    }

    /**
     * The context is cast to FragmentActivity, so it must be one or the cast throws
     * ClassCastException before any prompt appears.
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    private void bioMatricAuth(Context context) {
        // Callbacks run on the main thread, which lets the success callback start a fragment
        // transaction directly.
        Executor executor = ContextCompat.getMainExecutor(context);
        BiometricPrompt biometricPrompt = new BiometricPrompt(((FragmentActivity) context), executor, new BiometricPrompt.AuthenticationCallback() {
            // Errors, cancels and rejected matches only call the base class, so the login form
            // stays as it was.
            @Override
            public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
                super.onAuthenticationError(errorCode, errString);

            }

            // On success, marks the domain as logged in, opens UserAccountFragment over the
            // content frame with a back-stack entry, and then records the biometric flag. That
            // flag stops the automatic prompt in onCreateView on later visits.
            @Override
            public void onAuthenticationSucceeded(
                    @NonNull BiometricPrompt.AuthenticationResult result) {
                super.onAuthenticationSucceeded(result);

                Utils.insertloggedHashMapToPreferences(getContext(), Constants.URL_DOMAIN,"true");

                UserAccountFragment userAccountFragment = new UserAccountFragment();
                getActivity().getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.db_enter_from_right, R.anim.db_exit_to_left, R.anim.db_enter_from_left, R.anim.db_exit_to_right)
                        .replace(R.id.content_frame, userAccountFragment)
                        .addToBackStack(null)
                        .commit();
                Utils.insertbiometricToPreferences(getContext(), Constants.URL_DOMAIN,"true");
            }

            @Override
            public void onAuthenticationFailed() {
                super.onAuthenticationFailed();

            }
        });

        // Accepts weak (class 2) biometrics; a negative button text is required because device
        // credentials are not among the allowed authenticators.
        BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
                .setTitle("Authentication required ")
                .setSubtitle("Log in using your biometric credential")
                .setNegativeButtonText("Cancel")
                .setConfirmationRequired(true)
                .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_WEAK)
                .build();

        // authenticate can throw when the prompt setup is rejected; the error is only printed, and
        // the form stays usable.
        try {
            biometricPrompt.authenticate(promptInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up the toolbar views that belong to NavigationActivity once the activity exists. It
     * hides logout, sets the login title unless the nonBranded string resource equals nonBranded,
     * and turns off the up arrow and drawer swipe.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getActivity() != null && getActivity() instanceof NavigationActivity) {
            Log.v("URL...", "URL...." + "http://" + Constants.URL_DOMAIN + "/app_assets/android-icon-192x192.png");
            mToolbarTitle = ((TextView) getActivity().findViewById(R.id.toolbar_title));
            toolbarLogout = ((TextView) getActivity().findViewById(R.id.ll_logout));
            toolbarLogout.setVisibility(View.GONE);
            if(!"nonBranded".equalsIgnoreCase(getString(R.string.nonBranded))) {
                mToolbarTitle.setText(R.string.login);
            }
            if (getActivity() instanceof NavigationActivity && ((NavigationActivity) getActivity()).getSupportActionBar()!= null) {
                ((NavigationActivity)getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                ((NavigationActivity) getActivity()).disableSwipeDrawer(true);
                ((NavigationActivity) getActivity()).disableSwipeDrawer(true);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Runs on each return to this fragment, including from the back stack, so the bottom
     * navigation is shown and the activity is reinitialised each time.
     */
    @Override
    public void onResume() {
        super.onResume();
        Constants.isDashboard = false;
        if (getActivity() instanceof NavigationActivity) {
            ((NavigationActivity) getActivity()).showBottomNavigationBar();
            ((NavigationActivity) getActivity()).init();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHasOptionsMenu(true);
    }

    /**
     * ADJUST_RESIZE shrinks the window for the keyboard, which the layout listener in onCreateView
     * depends on; STATE_VISIBLE asks for the keyboard when the screen opens. Theme and font are
     * applied here, before onCreateView inflates the layout.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        ViewUtils.setAppTheme(getActivity(), Constants.CURRENT_THEME);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        ViewUtils.setFontFaceStyle(getActivity(), Constants.CURRENT_FONT_STYLE);
        getActivity().getTheme().applyStyle(EdunetPreferences.getInstance(getActivity()).getFontStyle().getResId(), true);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Clear buttons empty their own field; the login button hides both clear buttons, then
     * validates and sends.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_clear_username:
                etUsername.setText("");
                mButtonClearUsername.setVisibility(View.INVISIBLE);
                break;
            case R.id.btn_clear_password:
                etPassword.setText("");
                mButtonClearPassword.setVisibility(View.INVISIBLE);
                break;
            case R.id.button_login:
                mButtonClearPassword.setVisibility(View.GONE);
                mButtonClearUsername.setVisibility(View.GONE);
                performLogin();
                break;
            case R.id.text_forgot_password:
                Intent intent = new Intent(getContext(), ForgotPasswordActivity.class);
                getContext().startActivity(intent);
                break;
            case R.id.text_sign_up:
                // Sign-up is refused with a dialog only when the school is known and all four
                // public sign-up kinds are off. Otherwise SignUpActivity receives the school,
                // which may be null, as a Parcelable extra, and Utils.fromSignUp is set.
                if(mSchoolModel != null && mSchoolModel.getPublicAccounts() != null && !mSchoolModel.getPublicAccounts().isAllowStudentSignup() && !mSchoolModel.getPublicAccounts().isAllowParentSignup() &&
                        !mSchoolModel.getPublicAccounts().isAllowAlumniSignup() && !mSchoolModel.getPublicAccounts().isAllowOtherSignup()) {
                    DialogUtils.showCustomAlertDialog(getContext(), null, "",
                            "Account creation has been disabled currently!", "OK", "", false, false, false, null);
                } else {
                    Intent intent1 = new Intent(getContext(), SignUpActivity.class);
                    intent1.putExtra("scool_model", (Parcelable) mSchoolModel);
                    Utils.fromSignUp = true;
                    getContext().startActivity(intent1);
                }
                break;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


    /**
     * Success needs both no error and a login started by performLogin; a response while isLogin is
     * false goes to the else branch, where nothing is shown.
     */
    @Override
    public void onUserProfileResponseReceived(UserProfileData response) {
        if (!(response.getError() != null) && isLogin) {
            Gson gson = new Gson();
            gson.toJson(response);

            // Saves the typed username and password in MyLoginPrefs; that password is what
            // onCreateView prefills when remembering is on.
            SharedPreferences.Editor editor = loginsp.edit();
            editor.putString("username", etUsername.getText().toString());
            editor.putString("password", etPassword.getText().toString());
            editor.apply();
            // Stores the profile and the logged flag under the current domain; onCreateView checks
            // both on the next visit.
            Utils.insertUserProfileHashMapToPreferences(getContext(), Constants.URL_DOMAIN, response);
             Utils.insertloggedHashMapToPreferences(getContext(),Constants.URL_DOMAIN,"true");
            if (checkBox_biometric.isChecked()){
                Utils.insertRemembereddataPreferences(getContext(), Constants.URL_DOMAIN,"true");
            } else {
                Utils.insertRemembereddataPreferences(getContext(), Constants.URL_DOMAIN, null);
            }

            // With device biometrics enabled, the lock-enable flag picks the next screen. A value
            // of "true" shows the expanded user app bar and UserDashboardFragment, a missing entry
            // throws on null so the catch opens UserDetailsFragment, and any other value opens
            // nothing new.
            if(Constants.DeviceBiometricenable) {
                try {
                    if (Utils.getLockEnableHashMap(getContext()).get(Constants.URL_DOMAIN).equalsIgnoreCase("true")) {

                        NavigationActivity.mAppBarLayout.setVisibility(View.VISIBLE);
                        toolbarLogout.setVisibility(View.VISIBLE);
                        mToolbarTitle.setText("");
                        NavigationActivity.mAppBarLayout.setVisibility(View.VISIBLE);
                        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) NavigationActivity.mAppBarLayout.getLayoutParams();
                        // Fixed height of 540 in raw pixels, since layout params are not
                        // density-scaled.
                        params.height = 540; // make your appbar height you want
                        AppBarLayout.LayoutParams params1 = (AppBarLayout.LayoutParams) NavigationActivity.mCollapsingToolbarLayout.getLayoutParams();
                        params1.setScrollFlags(3);
                        NavigationActivity.mAppBarLayout.setLayoutParams(params);
                        NavigationActivity.toolbarLogout.setVisibility(View.GONE);
                        NavigationActivity.mAppBarLayout.setExpanded(true);
                        NavigationActivity.mAppBarLayout.setBackground(getResources().getDrawable(R.drawable.userdashboardappbarbackground));
                        NavigationActivity.llUserInfo.setVisibility(View.VISIBLE);
                        UserDashboardFragment userAccountFragment = new UserDashboardFragment();
                        getActivity().getSupportFragmentManager().beginTransaction()
                                .setCustomAnimations(R.anim.db_enter_from_right, R.anim.db_exit_to_left, R.anim.db_enter_from_left, R.anim.db_exit_to_right)
                                .replace(R.id.content_frame, userAccountFragment)
                                .addToBackStack(null)
                                .commit();
                    }
                } catch (Exception e) {
                    UserDetailsFragment userAccountFragment = new UserDetailsFragment();
                    getActivity().getSupportFragmentManager().beginTransaction()
                            .setCustomAnimations(R.anim.db_enter_from_right, R.anim.db_exit_to_left, R.anim.db_enter_from_left, R.anim.db_exit_to_right)
                            .replace(R.id.content_frame, userAccountFragment)
                            .addToBackStack(null)
                            .commit();

                }
            } else {
                // Without device biometrics, a fresh NavigationActivity starts and the current
                // activity finishes, so back does not return to this form.
                Intent intent = new Intent(getContext(), NavigationActivity.class);
                getContext().startActivity(intent);
                getActivity().finish();
            }
        } else {

            if(isLogin) {
            String content = null;

            // Server errors are shown in a dialog; after OK the password is cleared unless the
            // message asks for an email.
            if (response.getError() != null) {
                content = response.getError().getMessage();
                // Uses contains rather than equals, so any server message that includes the phrase
                // is replaced by the app's own wording.
                if (content.contains("Invalid credentials.")) {
                    content = "Please enter valid credentials and try again.";
                }
                final String msg = content;
                DialogUtils.showCustomAlertDialog(getActivity(), null, "", content, getActivity().getString(R.string.OK), "", false, true,true, new OkClickListener() {
                    @Override
                    public void onOkClicked() {
                        if (!msg.contains("your Email")  && !msg.contains("your valid Email")) {
                            if (msg.contains("Password")) {
                                etPassword.setText("");
                            } else {
                                etPassword.setText("");
                            }
                        }
                    }

                    @Override
                    public void onCancelClicked() {
                    }
                });
            }
        }
        }
        // Runs after every response, so a late or repeated response is ignored until performLogin
        // sets isLogin again.
        isLogin = false;
        progressBar.setVisibility(View.GONE);
    }

    public void performLogin() {
        final String msg;
        if (TextUtils.isEmpty(etUsername.getText())) {
            etUsername.requestFocus();
            msg = "Please enter your Email.";
        } else if (TextUtils.isEmpty(etUsername.getText()) || !StringUtils.isEmailValid(etUsername.getText().toString().trim())) {
            etUsername.requestFocus();
            msg = "Please enter your valid Email.";
        } else if (TextUtils.isEmpty(etPassword.getText())) {
            etPassword.requestFocus();
            msg = "Please enter your Password.";
        } else if (etPassword.getText().toString().length() < 6) {
            etPassword.requestFocus();
            msg = "Please enter valid credentials and try again.";
        } else {
            msg = "";
        }

        // A validation message is shown and the method returns before any request; OK clears the
        // password except for the two email messages.
        if (!TextUtils.isEmpty(msg)) {
            DialogUtils.showCustomAlertDialog(getContext(), null, "", msg, "OK", "", false, false, false, new OkClickListener() {
                @Override
                public void onOkClicked() {
                    if (!msg.contains("your Email")  && !msg.contains("your valid Email")) {
                        if (msg.contains("Password")) {
                            etPassword.setText("");
                        } else {
                            etPassword.setText("");
                        }
                    }

                }

                @Override
                public void onCancelClicked() {
                }
            });
            return;
        }

        // Set before the request so the response handler treats the result as belonging to this
        // attempt.
        isLogin = true;

        // Sends the raw field text; the result arrives later through onUserProfileResponseReceived
        // or onFailure.
        UserProfileHelper profileHelper = new UserProfileHelper(getContext());
        profileHelper.getUserProfile(this, true, etUsername.getText().toString(), etPassword.getText().toString());
        Utils.hideKeyboard(getActivity());

    }

    /**
     * Not a Fragment override; it closes the whole host activity rather than popping a fragment.
     */
    public void onBackPressed() {

        getActivity().finish();
    }

    /**
     * Called when the request itself fails; Try again resends the current field values. isLogin is
     * not cleared on this path, so the retried response is still accepted as a login.
     */
    @Override
    public void onFailure() {

        DialogUtils.showCustomAlertDialog(getActivity(), null, getString(R.string.login_failed), "",
                getActivity().getString(R.string.try_again_regular_case), getActivity().getString(R.string.cancel),
                true, true, true, new OkClickListener() {
                    @Override
                    public void onOkClicked() {
                        UserProfileHelper profileHelper = new UserProfileHelper(getContext());
                        // Uses LoginFragment.this because plain this would refer to the dialog
                        // listener.
                        profileHelper.getUserProfile(LoginFragment.this, true, etUsername.getText().toString(), etPassword.getText().toString());
                    }

                    @Override
                    public void onCancelClicked() {

                    }
                });
    }

    /**
     * Fetches a bitmap from the first URL on a background thread and sets it on the image view on
     * the main thread. A failed fetch or decode returns null, which clears the image.
     */
    private class DownloadImageTask extends AsyncTask<String, Void, Bitmap> {
        ImageView bmImage;

        public DownloadImageTask(ImageView bmImage) {
            this.bmImage = bmImage;
        }

        protected Bitmap doInBackground(String... urls) {
            String urldisplay = urls[0];
            Bitmap mIcon11 = null;
            try {
                // openStream blocks on the network, which is why it runs inside doInBackground.
                mIcon11 = BitmapFactory.decodeStream(new URL(urldisplay).openStream());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return mIcon11;
        }

        protected void onPostExecute(Bitmap result) {
            bmImage.setImageBitmap(result);
        }
    }
}
