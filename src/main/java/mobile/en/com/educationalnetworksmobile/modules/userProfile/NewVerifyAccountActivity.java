package mobile.en.com.educationalnetworksmobile.modules.userProfile;

/**
 * Verification notice opened from the newer homework screens with the same extras ("FROM",
 * "vREC_ID", "DISCUSSIONCUNT") as VerifyAccountActivity, which it is.
 */
public class NewVerifyAccountActivity extends VerifyAccountActivity {
}
