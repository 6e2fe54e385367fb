/*
 * Presents a compose form whose toolbar send item is enabled only while name, email, subject and
 * message all hold non-blank text, and sends that form through EmailtoStaffHelper with this
 * fragment as the callback. sendButtonCtrl recomputes the enabled state on every text change and
 * every row tap. sendMessage, run from the send item, clears focus, checks each field and shows
 * errors by turning the field's hint red, or by showing a separate invalid-email label. On success
 * the form is reset and a dialog whose OK closes the activity is shown; on failure only a dialog
 * appears. mSendItem is shared state that exists only after onCreateOptionsMenu has run.
 */
package mobile.en.com.educationalnetworksmobile.modules.staff;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.helpers.EmailtoStaffHelper;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.StringUtils;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;

public class MessageStaffFragment extends Fragment implements  EmailtoStaffHelper.OnEmailResponseReceived{

    private EditText mEditTextName,mEditTextEmail, mEditTextSubject,mEditTextMessage;
    private EmailtoStaffHelper mEmailtoStaffHelper;
    /**
     * mTextEmailError is a separate label for a malformed address. Errors for empty fields are
     * shown in the hint instead.
     */
    private TextView toolbarTitle,mTextEmailError;
    /**
     * Record id passed to every send. It is overwritten in onCreateView by the "rec_id" argument,
     * which is null if that key is absent.
     */
    private String uRecordId = "";
    /**
     * Stays null until onCreateOptionsMenu runs. Text watchers can fire before then, so
     * sendButtonCtrl checks it first.
     */
    private MenuItem mSendItem;

    public MessageStaffFragment() {}


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_message_staff, container, false);
        // The toolbar belongs to the host activity. Its title is blanked and the custom
        // toolbar_title view carries "Compose message", which is also the name sent to analytics.
        Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
        toolbarTitle = (TextView) getActivity().findViewById(R.id.toolbar_title);
        toolbar.setTitle("");
        toolbarTitle.setText("Compose message");

        NavigationActivity.screenGoogleAnalystics(getActivity(),toolbarTitle.getText().toString());

        mEditTextName = (EditText) view.findViewById(R.id.edit_text_name);
        mEditTextEmail = (EditText) view.findViewById(R.id.edit_text_email);
        mEditTextSubject = (EditText) view.findViewById(R.id.edit_text_subject);
        mEditTextMessage = (EditText) view.findViewById(R.id.edit_text_message);
        mTextEmailError = (TextView) view.findViewById(R.id.text_invalid_email_error);

        FrameLayout mRelativeLayoutRootContainer = (FrameLayout) view.findViewById(R.id.root_container);
        RelativeLayout mRlMessageNameEditTextHolder = (RelativeLayout) view.findViewById(R.id.rl_name_edit_text_holder);
        RelativeLayout mRlMessageEmailEditTextHolder = (RelativeLayout) view.findViewById(R.id.rl_email_edit_text_holder);
        RelativeLayout mRlMessageSubjectEditTextHolder = (RelativeLayout) view.findViewById(R.id.rl_subject_text_holder);

        // Each row holder is a larger tap target for its field. A tap focuses the field, forces
        // the keyboard open and refreshes the send item's state.
        mRlMessageNameEditTextHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEditTextName.requestFocus();
                Utils.showKeyboardForced(getActivity(), mEditTextName);
                sendButtonCtrl();
            }
        });

        mRlMessageEmailEditTextHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEditTextEmail.requestFocus();
                Utils.showKeyboardForced(getActivity(), mEditTextEmail);
                sendButtonCtrl();
            }
        });

        mRlMessageSubjectEditTextHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEditTextSubject.requestFocus();
                Utils.showKeyboardForced(getActivity(), mEditTextSubject);
                sendButtonCtrl();
            }
        });

        // Taps anywhere else in the root container go to the message field.
        mRelativeLayoutRootContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEditTextMessage.requestFocus();
                Utils.showKeyboardForced(getActivity(), mEditTextMessage);
                sendButtonCtrl();
            }
        });



        // Each watcher calls sendButtonCtrl from all three callbacks. beforeTextChanged still sees
        // the old text, so the later two calls are the ones that reflect the edit.
        mEditTextName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                sendButtonCtrl();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                sendButtonCtrl();
            }

            @Override
            public void afterTextChanged(Editable s) {
                sendButtonCtrl();
            }
        });

        mEditTextEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                sendButtonCtrl();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                sendButtonCtrl();
            }

            @Override
            public void afterTextChanged(Editable s) {
                sendButtonCtrl();
            }
        });

        mEditTextSubject.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                sendButtonCtrl();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                sendButtonCtrl();
            }

            @Override
            public void afterTextChanged(Editable s) {
                sendButtonCtrl();
            }
        });

        mEditTextMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                sendButtonCtrl();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                sendButtonCtrl();
            }

            @Override
            public void afterTextChanged(Editable s) {
                sendButtonCtrl();
            }
        });

        mEmailtoStaffHelper = new EmailtoStaffHelper(getActivity());

        // Hides the invalid-email label as soon as the email field gains focus. Only sendMessage
        // shows the label again.
        mEditTextEmail.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    showOrHideErrorForEmail(false);
                }

            }
        });

        // getArguments() is used without a null check, so the caller must supply a Bundle.
        // onDestroyView reads it again.
        uRecordId = getArguments().getString("rec_id");
        toolbarTitle.setText("Compose message");
        return view;
    }

    /**
     * Shows an error by putting it in the hint, in small type and colour color_D6402F. A hint is
     * visible only while the field is empty, so the error is seen only for empty fields. Passing
     * "" blanks the hint.
     */
    private void setError(EditText editText,String message){
        editText.setHint(Html.fromHtml("<small>"+message+"</small>"));
        editText.setHintTextColor(ContextCompat.getColor(getContext(),R.color.color_D6402F));
    }

    private void showOrHideErrorForEmail(boolean visible){
        if (visible){
            ViewUtils.showTheViews(mTextEmailError);
        }else {
            ViewUtils.hideTheViews(mTextEmailError);
        }
    }

    /**
     * Enables the send item with a fully opaque icon (alpha 255) only when all four fields hold
     * text after trimming. Otherwise the item is disabled and its icon dimmed to 130. For example,
     * a subject of three spaces trims to length 0, so the item stays disabled.
     */
    private void sendButtonCtrl(){
        String senderName = mEditTextName.getText().toString().trim();
        String senderEmail = mEditTextEmail.getText().toString().trim();
        String senderSubject = mEditTextSubject.getText().toString().trim();
        String senderMessage = mEditTextMessage.getText().toString().trim();
        if (senderName.length()>0 && senderEmail.length()>0 && senderSubject.length()>0 && senderMessage.length()>0){
            if (mSendItem!=null){
                mSendItem.setEnabled(true);
                mSendItem.getIcon().setAlpha(255);
            }
        }else{
            if (mSendItem!=null){
                mSendItem.setEnabled(false);
                mSendItem.getIcon().setAlpha(130);
            }

        }
    }

    private void sendMessage() {
        String senderName = mEditTextName.getText().toString().trim();
        String senderEmail = mEditTextEmail.getText().toString().trim();
        String senderSubject = mEditTextSubject.getText().toString().trim();
        String senderMessage = mEditTextMessage.getText().toString().trim();
        boolean butn_enable = false;

        // Focus is cleared from every field and the keyboard hidden, through both hideKeyboard and
        // hideKeyboardNew, before any check runs.
        mEditTextName.clearFocus();
        mEditTextEmail.clearFocus();
        mEditTextSubject.clearFocus();
        mEditTextMessage.clearFocus();
        Utils.hideKeyboard(getActivity());
        Utils.hideKeyboardNew(getActivity());

        // A whitespace-only field trims to empty but still holds text. Clearing that text lets the
        // red hint show. The same pattern repeats for email, subject and message.
        if (TextUtils.isEmpty(senderName)) {
            if(!TextUtils.isEmpty(mEditTextName.getText())) {
                mEditTextName.getText().clear();
            }
            setError(mEditTextName,getString(R.string.name_cannot_be_empty));
            butn_enable = false;
        } else {
            setError(mEditTextName,"");
        }
        if (TextUtils.isEmpty(senderEmail)) {
            if(!TextUtils.isEmpty(mEditTextEmail.getText())) {
                mEditTextEmail.getText().clear();
            }
            setError(mEditTextEmail,getString(R.string.email_cannot_be_empty));
            butn_enable = false;
        } else {
            // A non-empty but invalid address shows the separate error label instead of a hint,
            // because the hint is hidden while the field holds text.
            if (!StringUtils.isValidEmail(senderEmail)) {
                showOrHideErrorForEmail(true);
                butn_enable = false;
            } else {
                setError(mEditTextEmail,"");
            }
        }
        if (TextUtils.isEmpty(senderSubject)) {
            if(!TextUtils.isEmpty(mEditTextSubject.getText())) {
                mEditTextSubject.getText().clear();
            }
            setError(mEditTextSubject,getString(R.string.subject_cannot_be_empty));
            butn_enable = false;
        } else {
            setError(mEditTextSubject,"");
        }
        if (TextUtils.isEmpty(senderMessage)) {
            if(!TextUtils.isEmpty(mEditTextMessage.getText())) {
                mEditTextMessage.getText().clear();
                // The message hint text and colour are reset here, but setError below replaces the
                // hint with the empty-message error.
                mEditTextMessage.setHintTextColor(ContextCompat.getColor(getActivity(),
                        R.color.color_black_medium));
                mEditTextMessage.setHint("Your message");
            }
            setError(mEditTextMessage,getString(R.string.message_cannot_be_empty));
            butn_enable= false;
        } else {
            setError(mEditTextMessage,"");
        }
        // The final decision recomputes butn_enable from the trimmed values, independent of the
        // assignments above. The address must also pass StringUtils.isEmailValid.
        if(!TextUtils.isEmpty(senderName)&&!TextUtils.isEmpty(senderEmail)&&!TextUtils.isEmpty(senderSubject)
                &&!TextUtils.isEmpty(senderSubject)&&!TextUtils.isEmpty(senderMessage)&&StringUtils.isEmailValid(senderEmail)){
            butn_enable = true;
        }else {
            butn_enable = false;
        }

        if (butn_enable == true) {
            // The form is reset only once the send succeeds, so a failed send keeps the
            // typed text.
            mEmailtoStaffHelper.sendEmail(this, uRecordId, senderName, senderEmail, senderSubject, senderMessage);
            // After the request is handed off, focus moves to the name field and then the root
            // view, and the keyboard is hidden.
            mEditTextName.requestFocus();
            mEditTextName.getRootView().requestFocus();
            Utils.hideKeyboard(getActivity());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


    /**
     * When the back stack is empty, the host activity is finished, so detaching this form from an
     * empty stack closes the screen.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        if (getFragmentManager().getBackStackEntryCount() == 0) {
            getActivity().finish();
        }

    }

    /**
     * Restores the toolbar title from the "current_screen_title" argument, or "Staff" when that
     * value is null or empty.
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
        // Needed so that onCreateOptionsMenu runs and mSendItem gets set.
        setHasOptionsMenu(true);
    }

    @Override
    public void onEmailResponseReceived(String response) {
        // Returns early when the fragment is detached, since getActivity and getString are needed
        // below.
        if (getActivity() == null || !isAdded()) {
            return;
        }
        mEditTextName.getText().clear();
        mEditTextEmail.getText().clear();
        mEditTextSubject.getText().clear();
        mEditTextMessage.getText().clear();
        // Restores the message hint's normal text and colour, which setError may have turned into
        // a red error.
        mEditTextMessage.setHintTextColor(ContextCompat.getColor(getActivity(), R.color.color_black_medium));
        mEditTextMessage.setHint("Your message");
        // The OK listener finishes the host activity, so a successful send closes the compose
        // screen.
        DialogUtils.showCustomAlertDialog(
                getActivity(),
                ContextCompat.getDrawable(getActivity(), R.drawable.ic_sent_success),
                getString(R.string.success),
                getString(R.string.message_sent),
                getString(R.string.OK),"",false,false,false,new OkClickListener() {
                    @Override
                    public void onOkClicked() {
                        getActivity().finish();
                    }

                    @Override
                    public void onCancelClicked() {

                    }
                });
    }

    @Override
    public void onFailure() {
        // Uses the same detached guard as onEmailResponseReceived. The null listener means OK only
        // dismisses the dialog, and the typed text stays for another try.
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
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.email_staff_menu, menu);
        mSendItem = menu.findItem(R.id.action_send_message);
        // The item starts disabled with its icon dimmed to 130, matching sendButtonCtrl's empty
        // state. It becomes usable once a watcher or row tap sees all four fields filled.
        mSendItem.setEnabled(false);
        mSendItem.getIcon().setAlpha(130);
        mSendItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                sendMessage();
                // Returning false leaves the click unconsumed, so the activity's normal menu
                // handling can still run.
                return false;
            }
        });
    }
}
