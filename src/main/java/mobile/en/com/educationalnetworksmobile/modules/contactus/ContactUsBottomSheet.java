/*
 * Bottom sheet that collects a name, email address and message and sends them as a contact
 * request. setupDialog inflates the layout, keeps the sheet from being dragged down, and wires the
 * buttons and text watchers. onClick validates the fields and hands them to ContactUsHelper, which
 * reports back through onResponseReceived or onFailure. isDarkTheme runs on every resume and
 * records the system night mode in static fields that other code shares through Constants.
 */
package mobile.en.com.educationalnetworksmobile.modules.contactus;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.lang.reflect.Field;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;

public class ContactUsBottomSheet extends BottomSheetDialogFragment implements
        View.OnClickListener, ContactUsHelper.OnResponseReceived {

    /**
     * Static, so every instance shares it; it keeps its last value whenever isDarkTheme cannot
     * read a night mode.
     */
    public static boolean isDarkMode;
    public static final String TAG = "ActionBottomDialog";
    private ContactUsHelper mcontactUsHelper;
    TextView mCancelaction,mbuttonsend,mcontactustitle;
    EditText mNameEdittext,mEmailEdittext,mMessageEdittext;
    Button mButtonClearName, mButtonClearEmail;
    private ContactusTextWatcher mNameTextWatcher;
    private ContactusTextWatcher mEmailTextWatcher;
    private ContactusTextWatcher mMessageTextWatcher;
    RelativeLayout mlltitle;
    /**
     * Holds the first validation error of a send attempt; empty means every check passed.
     */
    String message="";
    /**
     * Only on API 28 and above is the night-mode bits of uiMode read; for example
     * UI_MODE_NIGHT_YES sets isDarkMode true, the dark theme and colorcode "#FBFBFB". On older
     * APIs, or when the mode is undefined, nothing changes and the previous value (false at first)
     * is returned.
     */
    public static boolean isDarkTheme(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            int currentNightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
            switch (currentNightMode) {
                case Configuration.UI_MODE_NIGHT_NO:
                    isDarkMode = false;
                    Constants.CURRENT_THEME = Constants.THEME_DEFAULT;
                    Constants.colorcode = "#004196";
                    break;
                case Configuration.UI_MODE_NIGHT_YES:
                    isDarkMode = true;
                    Constants.CURRENT_THEME = Constants.THEME_DARK;
                    Constants.colorcode = "#FBFBFB";
                    break;
            }
        }
        return isDarkMode;
    }

    public static ContactUsBottomSheet newInstance() {

        return new ContactUsBottomSheet();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);


    }
    @Override
    public void onDetach() {
        super.onDetach();


    }

    @Override
    public void onResume() {
        // Runs before super.onResume, so the shared theme state is refreshed each time the sheet
        // returns to the foreground.
        isDarkTheme(getContext());

        super.onResume();

    }

    public ContactUsBottomSheet(){

    }


    /**
     * The sheet is dismissed and a fresh instance is shown under the same tag, so the layout is
     * rebuilt for the new configuration. Text typed into the old sheet is not carried over, and
     * getActivity must be non-null here.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        dismiss();
        super.onConfigurationChanged(newConfig);
        newInstance().show(getActivity().getSupportFragmentManager(), "ActionBottomDialog");

    }

    /**
     * The content view and all view wiring happen here, so every field below is set only once the
     * dialog exists.
     */
    @Override
    public void setupDialog(Dialog dialog, int style) {
        BottomSheetDialog dial = (BottomSheetDialog) dialog;
        dial.setContentView(R.layout.contactus_bottom_sheet);
        try {
            // Reads the dialog's private "behavior" field by reflection; if the field is missing
            // or inaccessible, the stack trace is printed, the sheet keeps its default drag
            // behaviour and the rest of the setup still runs.
            Field behaviorField = dial.getClass().getDeclaredField("behavior");
            behaviorField.setAccessible(true);

            final BottomSheetBehavior behavior = (BottomSheetBehavior) behaviorField.get(dial);
            behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(@NonNull View bottomSheet, int newState) {

                    // Any drag is immediately turned back into the expanded state, so the user
                    // cannot drag the sheet down to collapse or hide it.
                    if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                }

                @Override
                public void onSlide(@NonNull View bottomSheet, float slideOffset) {

                }
            });
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }



        mcontactustitle = (TextView) dial.findViewById(R.id.contactus_title);
        mbuttonsend = (TextView) dial.findViewById(R.id.button_send);
        mlltitle=(RelativeLayout) dial.findViewById(R.id.ll_title);


        // The title bar colour is resolved from the primaryThemeColor attribute of the activity's
        // current theme, so it follows light or dark theming.
        mlltitle.setBackgroundColor(ContextCompat.getColor(getActivity(), ViewUtils.getThemeColors(getActivity().getTheme(), R.attr.primaryThemeColor)));
        mbuttonsend.setBackground(ContextCompat.getDrawable(getActivity(),R.drawable.find_school_button_selector));

        mNameEdittext = (EditText) dial.findViewById(R.id.text_input_edittext_name);
        mEmailEdittext = (EditText) dial.findViewById(R.id.text_input_edittext_email);
        mMessageEdittext =(EditText) dial.findViewById(R.id.text_input_edittext_msg);

        mButtonClearName = (Button) dial.findViewById(R.id.btn_clear_name);
        mButtonClearEmail = (Button) dial.findViewById(R.id.btn_clear_email);

        mCancelaction = (TextView) dial.findViewById(R.id.cancel_action);

        mbuttonsend.setOnClickListener(this);
        mButtonClearName.setOnClickListener(this);
        mButtonClearEmail.setOnClickListener(this);

        mCancelaction.setOnClickListener(this);


        // Each watcher is bound to its own field, and the field's id decides which clear button it
        // toggles.
        mNameTextWatcher =new ContactusTextWatcher(mNameEdittext);
        mEmailTextWatcher =new ContactusTextWatcher(mEmailEdittext);

        mNameEdittext.addTextChangedListener(mNameTextWatcher);
        mEmailEdittext.addTextChangedListener(mEmailTextWatcher);

        // The helper receives the activity context, which it uses for the connectivity check and
        // its dialogs.
        mcontactUsHelper= new ContactUsHelper(getActivity());



    }
    @Override
    public void onClick(View v) {

        switch (v.getId()){

            case R.id.btn_clear_name:

                mNameEdittext.setText("");

                break;

            case R.id.btn_clear_email:

                mEmailEdittext.setText("");

                break;

            case R.id.cancel_action:

                dismiss();

                break;

            case R.id.button_send:

                // Reset first so that an error from an earlier attempt cannot block a valid send.
                // The checks run in order and stop at the first failure, which also moves focus to
                // that field. For example, name "Ann" with email "ann@" fails the EMAIL_ADDRESS
                // pattern and gives "Please enter valid email address."
                message = "";

                if (TextUtils.isEmpty(mNameEdittext.getText().toString().trim())) {
                    message = "Please enter your Name.";
                    mNameEdittext.requestFocus();
                } else if (TextUtils.isEmpty(mEmailEdittext.getText().toString().trim())) {
                    message = "Please enter your email address.";
                    mEmailEdittext.requestFocus();
                } else if (!Patterns.EMAIL_ADDRESS.matcher(mEmailEdittext.getText().toString().trim()).matches()) {
                    message = "Please enter valid email address.";
                    mEmailEdittext.requestFocus();
                } else if (TextUtils.isEmpty(mMessageEdittext.getText().toString().trim())) {
                    message = "Please enter message.";
                    mMessageEdittext.requestFocus();
                }

                if (!TextUtils.isEmpty(message)) {
                    DialogUtils.showCustomAlertDialog(getContext(), null, "", message, "OK", "", false, false, false, null);
                }else {

                    // Validation used trimmed text, but the untrimmed field contents are what get
                    // sent.
                    mcontactUsHelper.sendmessage(this, mNameEdittext.getText().toString(), mEmailEdittext.getText().toString(), mMessageEdittext.getText().toString());
                }


        }

    }

    /**
     * A successful send closes the sheet and shows the server's reply text in an OK alert.
     */
    @Override
    public void onResponseReceived(String response) {

        dismiss();

        // The server's response is shown as the confirmation text.
        DialogUtils.showCustomAlertDialog(getContext(), null, "", response, "OK", "", false, false, false, null);

    }

    /**
     * Left empty, so on failure the sheet stays open with the entered text intact.
     */
    @Override
    public void onFailure() {

    }

    /**
     * Toggles a field's clear button depending on whether that field holds any text.
     */
    class ContactusTextWatcher implements TextWatcher {

        private View view;

        private ContactusTextWatcher(View view) {
            this.view = view;
        }

        /**
         * Typing the first character (length 1) shows the matching clear button, and deleting the
         * last one (length 0) hides it; views with any other id are ignored.
         */
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            switch (view.getId()) {
                case R.id.text_input_edittext_name:
                    if (s.length() > 0) {
                        ViewUtils.showTheViews(mButtonClearName);
                    } else {
                        ViewUtils.hideTheViews(mButtonClearName);
                    }
                    break;
                case R.id.text_input_edittext_email:
                    if (s.length() > 0) {
                        ViewUtils.showTheViews(mButtonClearEmail);
                    } else {
                        ViewUtils.hideTheViews(mButtonClearEmail);
                    }
                    break;
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

}
