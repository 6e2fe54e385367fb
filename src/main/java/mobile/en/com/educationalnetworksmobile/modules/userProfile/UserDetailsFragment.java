/*
 * Shows a welcome screen that greets the user by first name from the stored profile of the current
 * domain and offers either to turn on biometric login or to skip. Skip makes the host's app bar
 * visible and replaces the content frame with the dashboard fragment. Enabling shows a biometric
 * prompt. Only a successful scan stores the lock and biometric flags for the domain and moves on
 * to the account fragment, while errors, failed matches and Cancel leave the user on this screen.
 * Both moves are added to the back stack, so Back returns here.
 */
package mobile.en.com.educationalnetworksmobile.modules.userProfile;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.HashMap;
import java.util.concurrent.Executor;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.modules.dashboard.UserDashboardFragment;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.userprofile.UserProfileData;

public class UserDetailsFragment extends Fragment {

    Button BtnSkip;
    Button BtnEnableBio;
    TextView TxtName;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The theme is applied to the host activity before the layout is inflated, so the inflated
        // views use it.
        ViewUtils.setAppTheme(getActivity(), Constants.CURRENT_THEME);

        View view = inflater.inflate(R.layout.fragment_details_fragment, container, false);
        HashMap<String, UserProfileData> userProfileHashMap = Utils.getUserProfileHashMap(getActivity());
        // Profiles are stored per domain. When none exists for Constants.URL_DOMAIN, or it has no
        // user profile, the greeting keeps the layout's text.
        UserProfileData userProfileData = userProfileHashMap.get(Constants.URL_DOMAIN);
        TxtName=(TextView) view.findViewById(R.id.text_name);
        BtnEnableBio=(Button) view.findViewById(R.id.button_en_bio);
        BtnSkip=(Button) view.findViewById(R.id.button_en_skip);
        if (userProfileData != null) {
            if (userProfileData.getUserProfile() != null) {
                TxtName.setText("Welcome "+userProfileData.getUserProfile().getFName()+"!");
            }
        }
        BtnEnableBio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                bioMatricAuth(getContext());

            }
        });
        BtnSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mAppBarLayout is a static field of the host navigation activity, so this reaches
                // that activity's app bar directly.
                NavigationActivity.mAppBarLayout.setVisibility(View.VISIBLE);
                UserDashboardFragment dashboardFragment = new UserDashboardFragment();
                getActivity().getSupportFragmentManager()
                        .beginTransaction()
                        .setCustomAnimations(R.anim.db_enter_from_right, R.anim.db_exit_to_left, R.anim.db_enter_from_left, R.anim.db_exit_to_right)
                        .replace(R.id.content_frame, dashboardFragment).addToBackStack(null)
                        .commit();
            }
        });
        return view;
    }

    /**
     * Builds a prompt bound to the host activity and starts it. Results come back asynchronously
     * through the callback, so this method returns before the user answers.
     */
    private void bioMatricAuth(Context context) {
        // Callbacks run on the main thread, which is where the fragment transaction made on
        // success has to happen.
        Executor executor =
                ContextCompat.getMainExecutor(context);

        // The context passed in is the fragment's host, which must be a FragmentActivity for this
        // cast to succeed.
        final BiometricPrompt biometricPrompt = new BiometricPrompt((FragmentActivity) context, executor, new BiometricPrompt.AuthenticationCallback() {

            @Override
            public void onAuthenticationError(int errorCode,
                                              @NonNull CharSequence errString) {
                super.onAuthenticationError(errorCode, errString);
            }

            @Override

            public void onAuthenticationSucceeded(
                    @NonNull BiometricPrompt.AuthenticationResult result) {
                super.onAuthenticationSucceeded(result);
                // Both flags are stored as the string "true" under the current domain key, before
                // the screen switches to the account fragment.
                Utils.insertLockEnablePreferences(getContext(), Constants.URL_DOMAIN, "true");
                Utils.insertbiometricToPreferences(getContext(), Constants.URL_DOMAIN, "true");
                NavigationActivity.mAppBarLayout.setVisibility(View.VISIBLE);
                UserAccountFragment accountFragment = new UserAccountFragment();
                getActivity().getSupportFragmentManager()
                        .beginTransaction()
                        .setCustomAnimations(R.anim.db_enter_from_right, R.anim.db_exit_to_left, R.anim.db_enter_from_left, R.anim.db_exit_to_right)
                        .replace(R.id.content_frame, accountFragment).addToBackStack(null)
                        .commit();
            }

            @Override
            public void onAuthenticationFailed() {
                super.onAuthenticationFailed();

            }
        });


        // Settings of the biometric prompt shown to the user.
        BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
                .setTitle("Authentication required ")
                .setSubtitle("Log in using your biometric credential")
                .setNegativeButtonText("Cancel")
                .setConfirmationRequired(true)
                .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG | BiometricManager.Authenticators.BIOMETRIC_WEAK)
                .build();
        // Either a strong or a weak biometric is accepted. Because no device credential is
        // allowed, the builder requires the Cancel button text. Confirmation is asked for after a
        // passive match such as a face. If authenticate throws, the exception is only printed and
        // no prompt appears.
        try {
            biometricPrompt.authenticate(promptInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
