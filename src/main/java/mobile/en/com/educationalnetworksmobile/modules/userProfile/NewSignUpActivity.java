package mobile.en.com.educationalnetworksmobile.modules.userProfile;

/**
 * The profile form opened from the account screen with "is_from_profile_details"; it is the
 * account form of SignUpActivity in its edit mode.
 */
public class NewSignUpActivity extends SignUpActivity {
}
