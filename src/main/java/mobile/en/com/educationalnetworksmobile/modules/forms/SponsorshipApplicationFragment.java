/*
 * Collects a sponsorship application through six Material text fields and checks them when the
 * submit area is tapped. onCreateView inflates the layout, binds each field and its
 * TextInputLayout, attaches a formatting watcher to the phone field and an error-clearing watcher
 * to the other fields, and shows a format hint on the phone field while it has focus. The submit
 * listener runs the validators in a fixed order: name, phone, email, company, website, notes. The
 * first one that fails puts an error on its layout, moves focus to its field and ends the chain.
 * Typing in a field hides its error again.
 */
package mobile.en.com.educationalnetworksmobile.modules.forms;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import mobile.en.com.educationalnetworksmobile.R;

public class SponsorshipApplicationFragment extends Fragment {
    /**
     * Input fields read by the validators; they are bound in onCreateView, so validation must not
     * run before the view exists.
     */
    TextInputEditText mTextInputEdittextFirstname, mTextInputEdittextEmail, mTextInputEdittextPhoneNumber, mTextInputEdittextCompany,
            mTextInputEdittextCompanyWebSite, mTextInputEdittextNotes;
    /**
     * Wrappers that display or clear each field's error message; each is paired with the edit text
     * of the same field.
     */
    TextInputLayout mTextInputLayoutEmail, mTextInputLayoutName, mTextInputLayoutCompany, mTextInputLayoutCompanyWebsite,
            mTextInputLayoutNotes, mTextInputLayoutPhoneNumber;
    TextView mTextViewCount;
    RelativeLayout mRlSubmit;


    public SponsorshipApplicationFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_testdesign, container, false);
        mTextInputEdittextFirstname = (TextInputEditText) view.findViewById(R.id.text_input_edittext_firstname);
        mTextInputEdittextPhoneNumber = (TextInputEditText) view.findViewById(R.id.text_input_edittext_phone_number);
        mTextInputEdittextEmail = (TextInputEditText) view.findViewById(R.id.text_input_edittext_email);
        mTextInputEdittextCompany = (TextInputEditText) view.findViewById(R.id.text_input_edittext_company);
        mTextInputEdittextCompanyWebSite = (TextInputEditText) view.findViewById(R.id.text_input_edittext_web_site);
        mTextInputEdittextNotes = (TextInputEditText) view.findViewById(R.id.text_input_edittext_notes);
        mTextInputLayoutName = (TextInputLayout) view.findViewById(R.id.text_input_layout_firstname);
        mTextInputLayoutPhoneNumber = (TextInputLayout) view.findViewById(R.id.text_input_layout_phone_number);
        mTextInputLayoutEmail = (TextInputLayout) view.findViewById(R.id.text_input_layout_email);
        mTextInputLayoutCompany = (TextInputLayout) view.findViewById(R.id.text_input_layout_company);
        mTextInputLayoutCompanyWebsite = (TextInputLayout) view.findViewById(R.id.text_input_layout_web_site);
        mTextInputLayoutNotes = (TextInputLayout) view.findViewById(R.id.text_input_layout_notes);
        mTextViewCount = (TextView) view.findViewById(R.id.tv_count);
        mRlSubmit = (RelativeLayout) view.findViewById(R.id.rl_submit);
        // Formats the phone number as (XXX)XXX-XXXX while typing; skipped right after a delete key press
        mTextInputEdittextPhoneNumber.addTextChangedListener(new TextWatcher() {
            // Works as a 0/1 flag: the key listener sets it to 1 on a delete key press, and the
            // next text change skips formatting and resets it to 0.
            private int keyDel;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                removeError(mTextInputLayoutPhoneNumber);
                // The key listener is installed again on every text change, and each call replaces
                // the previous one, so there is only ever one listener.
                mTextInputEdittextPhoneNumber.setOnKeyListener(new View.OnKeyListener() {

                    @Override
                    public boolean onKey(View v, int keyCode, KeyEvent event) {

                        if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                            keyDel = 1;
                        }
                        return false;
                    }
                });

                // Formatting rewrites the text with setText, which fires this callback again. The
                // nested call finds a length that no branch changes, so there is no loop. For
                // example, "(123)" gives length 5, which matches no rewrite.
                if (keyDel == 0) {
                    int len = mTextInputEdittextPhoneNumber.getText().length();
                    // Typing "123" with no opening bracket gives length 3, so the text becomes
                    // "(123)" and the cursor moves to the end.
                    if (len == 3 && !mTextInputEdittextPhoneNumber.getText().toString().contains("(")) {
                        mTextInputEdittextPhoneNumber.setText(
                                "(" + mTextInputEdittextPhoneNumber.getText().toString().trim() + ")");
                        mTextInputEdittextPhoneNumber.setSelection(mTextInputEdittextPhoneNumber.getText().length());
                    } else if ((len == 1 || len == 2 || len == 4 || len == 3) && mTextInputEdittextPhoneNumber.getText().toString().contains("(")) {
                        if (len == 4) {
                            mTextInputEdittextPhoneNumber.setText(
                                    mTextInputEdittextPhoneNumber.getText().toString().trim() + ")");
                        }
                        mTextInputEdittextPhoneNumber.setSelection(mTextInputEdittextPhoneNumber.getText().length());
                    } else if (len > 3) {
                        // Length 8 means the area code and the next three digits are present, as
                        // in "(123)456". The dash is added to give "(123)456-". Four more digits
                        // then make a complete 13-character number.
                        if (len == 8) {
                            mTextInputEdittextPhoneNumber.setText(mTextInputEdittextPhoneNumber.getText().toString().trim() + "-");
                            mTextInputEdittextPhoneNumber.setSelection(mTextInputEdittextPhoneNumber.getText().length());
                        }

                    }

                } else {
                    // Only the single change caused by the delete is left unformatted. The flag is
                    // cleared so that the next typed character is formatted as usual.
                    keyDel = 0;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // The phone field is not in this list because its own watcher above already clears its
        // error.
        commonTextWatcher(mTextInputEdittextFirstname, mTextInputLayoutName);
        commonTextWatcher(mTextInputEdittextEmail, mTextInputLayoutEmail);
        commonTextWatcher(mTextInputEdittextCompany, mTextInputLayoutCompany);
        commonTextWatcher(mTextInputEdittextCompanyWebSite, mTextInputLayoutCompanyWebsite);
        commonTextWatcher(mTextInputEdittextNotes, mTextInputLayoutNotes);

        focus(mTextInputEdittextPhoneNumber);
        // Each validator returns false as soon as it finds a problem. Because of the early
        // returns, only one error is shown per tap, and focus goes to the first invalid field in
        // this order.
        mRlSubmit.setOnClickListener(v -> {
            if (!validateName()) {
                return;
            }
            if (!validatPhoneNumber()) {
                return;
            }
            if (!validatEmail()) {
                return;
            }
            if (!validatCompany()) {
                return;
            }
            if (!validatCompanyWebsite()) {
                return;
            }
            if (!validatCompanyNotes()) {
                return;
            }

        });
        return view;
    }

    /**
     * Shows the expected phone format as the hint only while the field has focus and clears it
     * when focus leaves, so the hint does not appear on an unfocused field.
     */
    private void focus(TextInputEditText editText) {
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean haveFocus) {
                if (haveFocus) {
                    editText.setHint("(XXX)XXX-XXXX");
                } else {
                    editText.setHint("");
                }
            }
        });
    }

    /**
     * Clears the paired layout's error on any edit, so a message from the last submit disappears
     * as soon as the user starts correcting that field.
     */
    private void commonTextWatcher(TextInputEditText mTextInputEdittext, TextInputLayout mTextInputLayout) {
        mTextInputEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                removeError(mTextInputLayout);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }



    /**
     * Turning error display off hides the message. The validators' later setError calls show it
     * again.
     */
    private void removeError(TextInputLayout textInputLayout) {
        textInputLayout.setErrorEnabled(false);
    }

    /**
     * Notes only need to contain some non-whitespace text. No format is checked.
     */
    private boolean validatCompanyNotes() {
        String notes = mTextInputEdittextNotes.getText().toString().trim();
        if (TextUtils.isEmpty(notes)) {
            mTextInputLayoutNotes.setError("Please enter Notes.");
            requestFocus(mTextInputEdittextNotes);
            return false;
        }

        return true;
    }

    /**
     * The soft keyboard is forced visible only if the field actually took focus. This setting
     * changes the soft-input mode of the whole host activity window.
     */
    private void requestFocus(TextInputEditText view) {
        if (view.requestFocus()) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    private boolean validatCompanyWebsite() {
        String companyWebsite = mTextInputEdittextCompanyWebSite.getText().toString().trim();
        if (TextUtils.isEmpty(companyWebsite)) {
            mTextInputLayoutCompanyWebsite.setError("Please enter your Company Website.");
            requestFocus(mTextInputEdittextCompanyWebSite);
            return false;
        }
        // Unlike the emptiness check, this match uses the untrimmed text, so the whole raw string
        // must satisfy Patterns.WEB_URL.
        String url = mTextInputEdittextCompanyWebSite.getText().toString();
        Boolean vaildate = (Patterns.WEB_URL).matcher(url).matches();
        if (!vaildate) {
            mTextInputLayoutCompanyWebsite.setError("Please enter valid Company Website.");
            requestFocus(mTextInputEdittextCompanyWebSite);
            return false;
        } else {
            // A valid address clears any error that is still showing, even if no edit event has
            // removed it yet.
            mTextInputLayoutCompanyWebsite.setErrorEnabled(false);
        }

        return true;
    }

    /**
     * The company name is checked only for non-whitespace content.
     */
    private boolean validatCompany() {
        String company = mTextInputEdittextCompany.getText().toString().trim();
        if (TextUtils.isEmpty(company)) {
            mTextInputLayoutCompany.setError("Please enter your Company Name.");
            requestFocus(mTextInputEdittextCompany);
            return false;
        }
        return true;
    }

    private boolean validatEmail() {
        String email = mTextInputEdittextEmail.getText().toString().trim();
        if (TextUtils.isEmpty(email)) {
            mTextInputLayoutEmail.setError("Please enter your Email.");
            requestFocus(mTextInputEdittextEmail);
            return false;
        }
        // The trimmed text is matched, so surrounding spaces do not make the email fail as
        // invalid.
        String otp = mTextInputEdittextEmail.getText().toString().trim();
        Boolean vaildate = (Patterns.EMAIL_ADDRESS).matcher(otp).matches();
        if (!vaildate) {
            mTextInputLayoutEmail.setError("Please enter valid Email.");
            requestFocus(mTextInputEdittextEmail);
            return false;
        } else {
            // A valid email clears any error that is still showing on the layout.
            mTextInputLayoutEmail.setErrorEnabled(false);
        }

        return true;
    }

    /**
     * Only presence and length are checked. The characters themselves are not validated, so any
     * text of 13 or more characters passes.
     */
    private boolean validatPhoneNumber() {
        String PhoneNumber = mTextInputEdittextPhoneNumber.getText().toString().trim();
        if (TextUtils.isEmpty(PhoneNumber)) {
            mTextInputLayoutPhoneNumber.setError("Please enter your Phone Number.");
            requestFocus(mTextInputEdittextPhoneNumber);
            return false;
        }
        // A complete number in the (XXX)XXX-XXXX format has at least 13 characters
        if (mTextInputEdittextPhoneNumber.getText().length() < 13) {
            mTextInputLayoutPhoneNumber.setError("Please enter valid Phone Number.");
            requestFocus(mTextInputEdittextPhoneNumber);
            return false;
        }

        return true;
    }

    /**
     * A name made only of spaces trims to empty and is rejected like an empty field.
     */
    private boolean validateName() {
        String firstName = mTextInputEdittextFirstname.getText().toString().trim();
        if (TextUtils.isEmpty(firstName)) {
            mTextInputLayoutName.setError("Please enter your Name.");
            requestFocus(mTextInputEdittextFirstname);
            return false;
        }
        return true;
    }
}
