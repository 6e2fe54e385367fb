/*
 * Shows a four-field staff contact form (name, email, subject, message) and sends it through
 * EmailtoStaffHelper, with this fragment registered as the reply callback. onCreateView binds the
 * fields, takes over the activity's toolbar title and reads the record id from the arguments. The
 * Send button and the toolbar send item both call sendMessage, which checks every field and only
 * then passes the values to the helper. onEmailResponseReceived clears the form and shows a
 * success dialog, onFailure shows a failure dialog, and onDestroyView puts back the caller's
 * toolbar title.
 */
package mobile.en.com.educationalnetworksmobile.modules.staff;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.helpers.EmailtoStaffHelper;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.StringUtils;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.models.department.DepartmentDetail;
import mobile.en.com.models.schoolverification.HomescreenItem;
import mobile.en.com.models.staff.Item;

public class ContactStaffFragment extends Fragment implements EmailtoStaffHelper.OnEmailResponseReceived{

    private TextInputLayout mEditTextName,mEditTextEmail, mEditTextSubject,mEditTextMessage;
    private Button mSendMessageButton;
    private EmailtoStaffHelper mEmailtoStaffHelper;
    private HomescreenItem mHomescreenItem;
    private Boolean mIsFromDepartments;
    private String mToolbarTitleString;
    private TextView toolbarTitle;
    /**
     * Record id sent with every email. The "" default is replaced in onCreateView by the "rec_id"
     * argument, which is null when the key is missing.
     */
    private String uRecordId = "";
    /**
     * Kept in a field so that onPause removes the same watcher instance that onResume adds.
     */
    private TextWatcher mEmailTextWatcher;

    public ContactStaffFragment() {}


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_contact_staff, container, false);
        // The toolbar belongs to the host activity. Its own title is blanked and the custom
        // toolbar_title view shows this screen's name, which the analytics call also records.
        Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
        toolbarTitle = (TextView) getActivity().findViewById(R.id.toolbar_title);
        toolbar.setTitle("");

        toolbarTitle.setText("Message Staff");
        NavigationActivity.screenGoogleAnalystics(getActivity(),toolbarTitle.getText().toString());


        mSendMessageButton = (Button) view.findViewById(R.id.button_send);
        mEditTextName = (TextInputLayout) view.findViewById(R.id.text_input_name);
        mEditTextEmail = (TextInputLayout) view.findViewById(R.id.text_input_email);
        mEditTextSubject = (TextInputLayout) view.findViewById(R.id.text_input_subject);
        mEditTextMessage = (TextInputLayout) view.findViewById(R.id.text_input_message);

        mEmailtoStaffHelper = new EmailtoStaffHelper(getActivity());
        // Checks the email as the user types. An empty field gets an empty error text, while a
        // non-empty address that fails StringUtils.isValidEmail after trimming gets "Invalid Email
        // ID". The watcher reads the field again instead of using s.
        mEmailTextWatcher = new TextWatcher() {


            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils
                        .isEmpty(mEditTextEmail.getEditText().getText())) {
                    if (!StringUtils.isValidEmail(
                            mEditTextEmail.getEditText().getText().toString().trim())) {
                        mEditTextEmail.setError("Invalid Email ID");
                    } else {
                        mEditTextEmail.setError("");
                    }
                } else {
                    mEditTextEmail.setError("");
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }
        };
        mEditTextEmail.getEditText().addTextChangedListener(mEmailTextWatcher);

        mSendMessageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendMessage();
            }
        });

        // getArguments() is read here without a null check, so the caller must always supply a
        // Bundle. onDestroyView reads it again.
        mIsFromDepartments = getArguments().getBoolean("is_from_departments");
        mToolbarTitleString = getArguments().getString("actionbar_title");
        DepartmentDetail department = getArguments().getParcelable("department");
        Item staffItem = getArguments().getParcelable("staff_item");
        uRecordId = getArguments().getString("rec_id");
        toolbarTitle.setText("Message Staff");
        return view;
    }

    /**
     * Checks the four fields in turn without stopping at the first failure, so every empty or
     * invalid field shows its error at once. butn_enable ends false if any check failed. Only the
     * email is trimmed, so a name made only of spaces counts as filled.
     */
    private void sendMessage() {
        String senderName = mEditTextName.getEditText().getText().toString();
        String senderEmail = mEditTextEmail.getEditText().getText().toString().trim();
        String senderSubject = mEditTextSubject.getEditText().getText().toString();
        String senderMessage = mEditTextMessage.getEditText().getText().toString();
        boolean butn_enable = true;
        if (TextUtils.isEmpty(senderName)) {
            mEditTextName.setError(getString(R.string.this_field_cannot_be_empty));
            butn_enable = false;
        } else {
            mEditTextName.setError("");
        }
        if (TextUtils.isEmpty(senderEmail)) {
            mEditTextEmail.setError(getString(R.string.this_field_cannot_be_empty));
            butn_enable = false;
        } else {
            if (!StringUtils.isValidEmail(senderEmail)) {
                mEditTextEmail.setError("Invalid Email ID");
                butn_enable = false;
            } else {
                mEditTextEmail.setError("");
            }
        }
        if (TextUtils.isEmpty(senderSubject)) {
            mEditTextSubject.setError(getString(R.string.this_field_cannot_be_empty));
            butn_enable = false;
        } else {
            mEditTextSubject.setError("");
        }
        if (TextUtils.isEmpty(senderMessage)) {
            mEditTextMessage.setError(getString(R.string.this_field_cannot_be_empty));
            butn_enable = false;
        } else {
            mEditTextMessage.setError("");
        }
        if (butn_enable == true) {
            // The fields are cleared only when the request succeeds, so on failure the typed
            // message is kept.
            mEmailtoStaffHelper.sendEmail(this, uRecordId, senderName, senderEmail, senderSubject, senderMessage);
            // After the request is handed off, focus moves to the name field and then the root
            // view, and the keyboard is hidden.
            mEditTextName.getEditText().requestFocus();
            mEditTextName.getRootView().requestFocus();
            Utils.hideKeyboard(getActivity());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


    /**
     * When no back-stack entries remain, the host activity is finished, so leaving this form from
     * an empty stack closes the screen.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        if (getFragmentManager().getBackStackEntryCount() == 0) {
            getActivity().finish();
        }

    }

    /**
     * Restores the toolbar title from the "current_screen_title" argument. It falls back to
     * "Staff" when that value is null or empty.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        toolbarTitle.setText(TextUtils.isEmpty(
                getArguments().getString("current_screen_title")) ? "Staff"
                : getArguments().getString("current_screen_title"));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without this call, onCreateOptionsMenu is not invoked and the toolbar send item does not
        // appear.
        setHasOptionsMenu(true);
    }

    @Override
    public void onEmailResponseReceived(String response) {
        // Clears all four fields and then shows the success dialog. The null listener means that
        // pressing OK leaves the form open for another message.
        if (getActivity() != null && isAdded()) {
            mEditTextName.getEditText().getText().clear();
            mEditTextEmail.getEditText().getText().clear();
            mEditTextSubject.getEditText().getText().clear();
            mEditTextMessage.getEditText().getText().clear();
            DialogUtils.showCustomAlertDialog(
                    getActivity(),
                    ContextCompat.getDrawable(getActivity(), R.drawable.ic_sent_success),
                    getString(R.string.success),
                    getString(R.string.message_sent),
                    getString(R.string.OK),"",false,false,false,null);
        }
    }

    @Override
    public void onFailure() {
        // The reply may arrive after the fragment is gone; getString would throw when it is not
        // added. onEmailResponseReceived has the same guard.
        if (getActivity() != null && isAdded()) {
            DialogUtils.showCustomAlertDialog(
                    getActivity(),
                    null,
                    getString(R.string.failure),
                    getString(R.string.message_sending_failed),
                    getString(R.string.OK),"",false,false,false,null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-attaches the watcher that onPause removes, so live email checking runs only while the
        // fragment is resumed.
        mEditTextEmail.getEditText().addTextChangedListener(mEmailTextWatcher);
    }

    @Override
    public void onPause() {
        super.onPause();
        mEditTextEmail.getEditText().removeTextChangedListener(mEmailTextWatcher);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.email_staff_menu, menu);
        MenuItem sendItem = menu.findItem(R.id.action_send_message);
        // Runs the same checks and send as the Send button. Returning false leaves the click
        // unconsumed for the activity's normal menu handling.
        sendItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                sendMessage();
                return false;
            }
        });
    }
}
