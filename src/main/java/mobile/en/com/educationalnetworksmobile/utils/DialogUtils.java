/*
 * Builds and shows the app's dialogs from static helpers: a shared progress spinner, confirm/alert
 * popups with one or two buttons, an input popup, an audio-recording popup and a dashboard alert
 * that loads its body in a WebView. Static fields hold state across calls. `sProgressDialog` is
 * the one spinner, and `alertDialog` is a dialog slot that several methods reuse by swapping in
 * new content while it is showing. `progressBar`, `MainLinearLayout` and `mainUrl` are written by
 * `showAlertMessageDialog` and read later by the `MyWebview` callbacks, so a newer alert replaces
 * what those callbacks see. Button clicks dismiss the dialog and pass control back through
 * `OkClickListener` or `OkClickListenerWithData`.
 */
package mobile.en.com.educationalnetworksmobile.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.io.File;
import java.util.ArrayList;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.DBHelper;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.RecordingService;
import mobile.en.com.educationalnetworksmobile.adapters.HomeworkAttachmentAdapter;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListenerWithData;
import mobile.en.com.educationalnetworksmobile.modules.dashboard.DashboardFragment;
import mobile.en.com.educationalnetworksmobile.widgets.AppWidget;
import mobile.en.com.models.classes.FileattachmentModel;
import mobile.en.com.models.dashboard.DashboardItem;

/**
 * Stateless helpers except for the static fields below. Every method builds and shows views, so
 * callers must be on the main thread; some methods check this and return without doing anything
 * when they are not.
 */
public class DialogUtils {

    /**
     * The single app-wide spinner. `displayProgressDialog` refuses to open a second one while it
     * is showing, and `hideProgressDialog` sets it back to null after dismissing it.
     */
    private static ProgressDialog sProgressDialog;
    /**
     * Dialog slot shared by `showCustomAlertDialogWithoutStyle`, the input popup, the recording
     * popup and `showAlertMessageDialog`. The first three reuse it while it is showing and replace
     * its content view; the alert popup always replaces it.
     */
    private static Dialog alertDialog;

    /**
     * Spinner inside the latest alert popup. `MyWebview` hides it when the page finishes loading
     * or a load error occurs.
     */
    private static View progressBar;
    /**
     * Content container of the latest alert popup. It stays GONE until `MyWebview.onPageFinished`
     * sees progress reach 100.
     */
    static LinearLayout MainLinearLayout;
    /**
     * Holds the dialog from the most recent `showCustomAlertDialog` call and is reassigned on
     * every call.
     */
    public static Dialog custom_alertDialog;

    /**
     * Reset to 0 when a recording stops.
     */
    static long timeWhenPaused = 0;
    /**
     * Start/stop toggle for the record button. Because it is static, its value carries over into
     * the next recording popup; true means the next tap starts recording.
     */
    static boolean mStartRecording = true;
    static boolean mPauseRecording = true;
    /**
     * Cycles 0, 1, 2 on each chronometer tick to animate the trailing dots of the recording
     * prompt. Being static, it keeps its value between popups.
     */
    static int mRecordPromptCount = 0;
    /**
     * Alert body path with the `&#8203;` text removed. `MyWebview` uses it to decide whether a
     * link opens inside the WebView or in an external app.
     */
    static String mainUrl;

    /**
     * Display a Toast
     *
     * @param msg
     */
    public static void showToast(String msg, Context ctx) {
        // Short-duration toast. No dialog state is touched.
        Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Display Progress Dialog without any Dialog Cancelation Handling
     *
     * @param context using which progress dialog needs to be displayed
     */
    public static void displayProgressDialog(Context context)
    {
        // Delegates with no cancel listener. Any exception from building the dialog is swallowed,
        // so a bad or finishing context simply shows nothing.
        try {
            displayProgressDialog(context, null);
        } catch (Exception e) {
            // dont handle it
        }
    }

    /**
     * Hide ProgressDialog if needed from all over the application
     */
    public static void hideProgressDialog() {
        // Dismisses only a spinner that is actually showing; a non-showing instance is left in the
        // field untouched.
        if (sProgressDialog != null && sProgressDialog.isShowing()) {
            try {
                sProgressDialog.dismiss();
            } catch (final IllegalArgumentException e) {

                // The exception is printed and the field is still cleared below, so the next
                // display call builds a new spinner.
                e.printStackTrace();
            }
            sProgressDialog = null;
        }
    }

    public static void showNetworkAlertDialog(Context mContext) {
        // 1. Instantiate an AlertDialog.Builder with its constructor
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);

// 2. Chain together various setter methods to set the dialog characteristics
        builder.setMessage("Please check you");
        // The single button only closes the dialog; there is no callback.
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                arg0.dismiss();

            }
        });

// 3. Get the AlertDialog from create()
        AlertDialog alertDialog = builder.create();
        alertDialog.show();


    }
    /**
     * Display progress dialog
     *
     * @param context using which progress dialog needs to be displayed
     * @param listener Dialog Cancel Handler
     */
    public static void displayProgressDialog(Context context, DialogInterface.OnCancelListener listener) {
        try {
            // Uses the `R.string.loading` text. As with the one-argument overload, exceptions are
            // discarded.
            displayProgressDialog(context, listener, context.getString(R.string.loading));
        } catch (Exception e) {}
    }

    /**
     * Display progress dialog
     *
     * @param context using which progress dialog needs to be displayed
     */
    public static void displayProgressDialog(Context context, DialogInterface.OnCancelListener listener, String msg) {
        // Only one spinner at a time. A repeat call while one is showing returns here, keeping the
        // first dialog and its original cancel listener.
        if (sProgressDialog != null && sProgressDialog.isShowing()) {
            return;
        }
        if (context != null) {
            sProgressDialog = new ProgressDialog(context);
            // The arguments are indeterminate = true and cancelable = false, so the back key does
            // not close the spinner; it ends through `hideProgressDialog` or a programmatic
            // cancel.
            sProgressDialog = ProgressDialog.show(context, null, null, true, false);
            // Colour 0 is fully transparent ARGB, so only the custom progress layout set next is
            // visible, without the default dialog frame.
            sProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            sProgressDialog.setContentView(R.layout.progress_bar);
            // Clearing the dim flag leaves the screen behind the spinner at normal brightness.
            sProgressDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            sProgressDialog.setOnCancelListener(listener);
        }
    }

    /**
     * Each call creates its own non-cancelable dialog, so repeated calls stack popups. The OK
     * button dismisses the dialog first and then notifies the listener, if any.
     */
    public static void showCustomMessagePopup(Context mContext, String title, String message, String okText, final OkClickListener listener) {
        final Dialog alertDialog = new Dialog(mContext, android.R.style.Theme_Translucent);
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.custom_message_popup_layout, null);
        alertDialog.setContentView(dialogView);

        TextView titleText = (TextView) dialogView.findViewById(R.id.text_title);
        titleText.setText(title);
        TextView subTitleText = (TextView) dialogView.findViewById(R.id.text_sub_title);
        subTitleText.setText(message);
        alertDialog.setCancelable(false);
        alertDialog.show();
        TextView okButton = (TextView) dialogView.findViewById(R.id.text_ok);
        okButton.setText(okText);

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();

                if (listener != null) {
                    listener.onOkClicked();
                }
            }
        });
    }
        /**
         * Two-button confirmation built from string arguments. The dialog is stored in
         * `custom_alertDialog` and is not cancelable, so only a button closes it. OK runs
         * `onOkClicked` and the second button runs `onCancelClicked`, each after dismissal.
         */
        public static void showCustomAlertDialog(Context mContext, Drawable confirmationDrawable, String title, final String subTitle, String positiveButtonText, String negativeButtonText, boolean isSecondButtonNeeded, boolean shouldApplyTintToDrawable, boolean shouldSwapTitleSubTitleTextStyle, final OkClickListener listener) {
        custom_alertDialog = new Dialog(mContext, R.style.ThemeDialogTranslucent);
        custom_alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        custom_alertDialog.getWindow().getAttributes().windowAnimations = R.style.AlertDialogAnimationStyle;
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_layout, null);
        custom_alertDialog.setContentView(dialogView);

        ImageView mDialogImage = (ImageView) dialogView.findViewById(R.id.img_error_image);
        // A null drawable hides the image view instead of leaving an empty slot.
        if (confirmationDrawable != null) {
            mDialogImage.setImageDrawable(confirmationDrawable);
        } else {
            ViewUtils.hideTheViews(mDialogImage);
        }

        TextView titleText = (TextView) dialogView.findViewById(R.id.text_title);
        RelativeLayout mEmptyView = (RelativeLayout) dialogView.findViewById(R.id.rl_empty_view);
        TextView subTitleText = (TextView) dialogView.findViewById(R.id.text_sub_title);
        // Raises the shared visibility flag each time this dialog is built; nothing in this class
        // lowers it again.
        Constants.isAlertDialogVisible = true;
        if (!TextUtils.isEmpty(title)) {
            titleText.setText(title);
            // Only these four exact titles, compared case-insensitively, get a bold typeface;
            // every other title keeps the layout's style.
            if (title.equalsIgnoreCase("Login Required!") || title.equalsIgnoreCase("Selected school is already added")  || title.equalsIgnoreCase("Update Available!") || title.equalsIgnoreCase(mContext.getString(R.string.homework_delete_title))) {
                titleText.setTypeface(null, Typeface.BOLD);
            }
        } else {
            ViewUtils.hideTheViews(titleText);
        }

        // When swapping, the title takes the text appearance resolved from the theme's
        // `alert_dialog_subtitle` attribute.
        if (shouldSwapTitleSubTitleTextStyle) {
            TypedValue typedValue = new TypedValue();
            mContext.getTheme().resolveAttribute(R.attr.alert_dialog_subtitle, typedValue, true);
            // `setTextAppearance(int)` exists only from API 23 (M); older devices need the
            // overload that also takes a Context.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                titleText.setTextAppearance(typedValue.resourceId);
            } else {
                titleText.setTextAppearance(mContext, typedValue.resourceId);
            }
            mContext.getTheme().resolveAttribute(R.attr.alert_dialog_title, typedValue, true);
        }
        subTitleText.setText(subTitle);
        custom_alertDialog.setCancelable(false);
        custom_alertDialog.show();
        TextView okButton = (TextView) dialogView.findViewById(R.id.text_ok);
        TextView cancelButton = (TextView) dialogView.findViewById(R.id.text_cancel);
        View separator = dialogView.findViewById(R.id.separator);
        // Single-button mode hides both the second button and the divider between the two buttons.
        if (!isSecondButtonNeeded) {
            ViewUtils.hideTheViews(cancelButton, separator);
        }
        okButton.setText(positiveButtonText);
        cancelButton.setText(negativeButtonText);
        final Dialog shownDialog = custom_alertDialog;
        OnClickListener onClickListener = new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses the dialog these buttons belong to, even if the static field now
                // holds a later one.
                shownDialog.dismiss();
                if (listener != null) {
                    if (view.getId() == R.id.text_ok) {
                        // This shared flag is set only on the OK path, before the listener runs.
                        Utils.isDialogPrmopt = true;
                        listener.onOkClicked();
                    } else if (view.getId() == R.id.text_cancel) {
                        listener.onCancelClicked();
                    }
                }
            }
        };
        okButton.setOnClickListener(onClickListener);

        cancelButton.setOnClickListener(onClickListener);
    }


    public static void showCustomAlertDialogWithoutStyle(Context mContext, Drawable confirmationDrawable, String title, final String subTitle, String positiveButtonText, String negativeButtonText, boolean isSecondButtonNeeded, boolean shouldApplyTintToDrawable, final OkClickListener listener) {

        // Returns silently when there is no context or the call is off the main thread, so
        // background callers get no dialog and no error.
        if (mContext == null || Looper.getMainLooper().getThread() != Thread.currentThread()) {
            return;
        }

        // When a connection is available, an empty XProp value is stored in preferences before the
        // dialog is built.
        if (NetworkUtil.isConnectionAvailable(mContext)) {
            EdunetPreferences data = EdunetPreferences.getInstance(mContext);
            data.setXProp("");
        }

        // Sends an update broadcast listing every placed `AppWidget` id, so every home-screen
        // widget of that provider is asked to refresh each time this popup is requested.
        Intent i=new Intent(mContext,AppWidget.class);
        i.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);

        int[] ids=AppWidgetManager.getInstance(mContext).getAppWidgetIds(new ComponentName(mContext,AppWidget.class));
        i.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS,ids);
        mContext.sendBroadcast(i);

        // Builds a new dialog only when the shared one is absent or hidden. If one is already
        // showing, its content is replaced in place and the listeners from this call take over.
        if (alertDialog == null || !alertDialog.isShowing()) {
            alertDialog = new Dialog(mContext, R.style.ThemeDialogTranslucent);
            alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            alertDialog.getWindow().getAttributes().windowAnimations = R.style.AlertDialogAnimationStyle;
        }
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_layout_no_tint, null);
        alertDialog.setContentView(dialogView);
        ImageView mDialogImage = (ImageView) dialogView.findViewById(R.id.img_error_image);
        // The tint colour comes from the theme's `colorPrimary` via `ViewUtils`. `SRC_ATOP`
        // recolours only the drawable's opaque pixels and keeps its shape.
        if (shouldApplyTintToDrawable) {
            confirmationDrawable.setColorFilter(ContextCompat.getColor(mContext,ViewUtils.getThemeColors(mContext.getTheme(), R.attr.colorPrimary)), PorterDuff.Mode.SRC_ATOP);
        }
        mDialogImage.setImageDrawable(confirmationDrawable);

        TextView titleText = (TextView) dialogView.findViewById(R.id.text_title);
        {
            if (!TextUtils.isEmpty(title)) {
                titleText.setText(title);
                // Bold is applied only to these two profile titles.
                if(title.equalsIgnoreCase("Profile Updated!")||title.equalsIgnoreCase("Failed to Update your Profile!")){
                    titleText.setTypeface(null, Typeface.BOLD);
                }
            } else {
                titleText.setVisibility(View.GONE);
            }
        }

        // A null drawable hides the image view.
        if(confirmationDrawable==null)
        {
            mDialogImage.setVisibility(View.GONE);
        }

        TextView subTitleText = (TextView) dialogView.findViewById(R.id.text_sub_title);
        if (!TextUtils.isEmpty(subTitle)) {
            subTitleText.setText(subTitle);
        } else {
            ViewUtils.hideTheViews(subTitleText);
        }
        alertDialog.setCancelable(false);
        // The context is cast to Activity, so callers must pass one. A finishing Activity gets no
        // dialog, although the buttons below are still wired.
        if(!((Activity)mContext).isFinishing()) // Check if the activity is destroyed or not.  if it is destroyed , do not show the AlertDialog Popup
        {
            // A reused dialog that is already visible is not shown a second time.
            if (!alertDialog.isShowing()) {
                alertDialog.show();
            }
        }

        TextView okButton = (TextView) dialogView.findViewById(R.id.text_ok);
        TextView cancelButton = (TextView) dialogView.findViewById(R.id.text_cancel);
        View separator = dialogView.findViewById(R.id.separator);
        if (!isSecondButtonNeeded) {
            ViewUtils.hideTheViews(cancelButton, separator);
        }
        okButton.setText(positiveButtonText);
        cancelButton.setText(negativeButtonText);
        // The dialog is dismissed before the listener runs, so the listener can open another
        // dialog through the same shared field.
        OnClickListener onClickListener = new OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                if (listener != null) {
                    if (view.getId() == R.id.text_ok) {
                        listener.onOkClicked();
                    } else if (view.getId() == R.id.text_cancel) {
                        listener.onCancelClicked();
                    }
                }

            }
        };
        okButton.setOnClickListener(onClickListener);

        cancelButton.setOnClickListener(onClickListener);
    }

    /**
     * Input popup built on the shared dialog. The OK button returns the typed text through
     * `OkClickListenerWithData`. It uses the same main-thread guard, Activity cast and
     * reuse-while-showing rules as the method above.
     */
    public static void showCustomAlertDialogWithEditTextForEmail(Context mContext,final String subTitle, boolean isEditTextInputMandatory,String positiveButtonText, String negativeButtonText, boolean isSecondButtonNeeded, final OkClickListenerWithData listener) {

        if (mContext == null || Looper.getMainLooper().getThread() != Thread.currentThread()) {
            return;
        }

        if (alertDialog == null || !alertDialog.isShowing()) {
            alertDialog = new Dialog(mContext, R.style.ThemeDialogTranslucent);
            alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            alertDialog.getWindow().getAttributes().windowAnimations = R.style.AlertDialogAnimationStyle;
        }
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_layout_edit_text_no_tint, null);
        alertDialog.setContentView(dialogView);
        TextView subTitleText = (TextView) dialogView.findViewById(R.id.text_sub_title);
        TextInputLayout mPasswordTextInputLayout = (TextInputLayout) dialogView.findViewById(R.id.text_input_layout_password);
        TextInputEditText mPasswordEditTextLayout = (TextInputEditText) dialogView.findViewById(R.id.text_input_edittext_password);
        // Tracks the input field so the visibility toggle is offered only while it holds text.
        TextWatcher mPasswordTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int position, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int position, int i1, int i2) {
                // Length 0 disables the toggle; any typed character enables it.
                mPasswordTextInputLayout.setPasswordVisibilityToggleEnabled(charSequence.length() != 0);
            }

            @Override
            public void afterTextChanged(Editable text) {

            }
        };
        mPasswordEditTextLayout.addTextChangedListener(mPasswordTextWatcher);
        // An empty subtitle hides its view rather than showing a blank line.
        if (!TextUtils.isEmpty(subTitle)) {
            subTitleText.setText(subTitle);
        } else {
            ViewUtils.hideTheViews(subTitleText);
        }
        alertDialog.setCancelable(false);
        if(!((Activity)mContext).isFinishing()) // Check if the activity is destroyed or not.  if it is destroyed , do not show the AlertDialog Popup
        {
            if (!alertDialog.isShowing()) {
                alertDialog.show();
            }
        }
        TextView okButton = (TextView) dialogView.findViewById(R.id.text_ok);
        TextView cancelButton = (TextView) dialogView.findViewById(R.id.text_cancel);
        View separator = dialogView.findViewById(R.id.separator);
        if (!isSecondButtonNeeded) {
            ViewUtils.hideTheViews(cancelButton, separator);
        }
        okButton.setText(positiveButtonText);
        cancelButton.setText(negativeButtonText);
        OnClickListener onClickListener = new OnClickListener() {
            @Override
            public void onClick(View view) {
                mPasswordEditTextLayout.removeTextChangedListener(mPasswordTextWatcher);
                if (listener != null) {
                    if (view.getId() == R.id.text_ok) {
                        // An empty field sets the mandatory-field error and keeps the dialog open.
                        // Otherwise the raw text goes to the listener first and the dialog is
                        // dismissed afterwards.
                        if(mPasswordEditTextLayout.getText().toString().length() == 0)
                        {
                            mPasswordTextInputLayout.setError("This field is mandatory.");
                        }
                        else{
                            listener.onOkClicked(mPasswordEditTextLayout.getText().toString());
                            alertDialog.dismiss();
                        }

                    } else if (view.getId() == R.id.text_cancel) {
                        // Cancel notifies the listener and then dismisses; no text is passed.
                        listener.onCancelClicked();
                        alertDialog.dismiss();
                    }
                }
            }
        };
        okButton.setOnClickListener(onClickListener);

        cancelButton.setOnClickListener(onClickListener);
    }

    /**
     * Recording popup on the shared dialog. The first tap on the record button starts
     * `RecordingService` and the chronometer. The next tap stops both, dismisses the popup and,
     * 500 ms later, adds the finished file to `attachfilelist` and refreshes the grid shown by
     * `madapter`.
     */
    public static void showCustomAlertRecordAudio(final Context mContext, RecyclerView recyclerView, final HomeworkAttachmentAdapter madapter,
                                                  final DBHelper mDatabas, ArrayList<FileattachmentModel> attachfilelist) {

        if (mContext == null || Looper.getMainLooper().getThread() != Thread.currentThread()) {
            return;
        }

        // The shared dialog is reused while showing, with its content replaced by the recording
        // layout.
        if (alertDialog == null || !alertDialog.isShowing()) {
            alertDialog = new Dialog(mContext, R.style.ThemeDialogTranslucent);
            alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            alertDialog.getWindow().getAttributes().windowAnimations = R.style.AlertDialogAnimationStyle;
        }
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_layout_record_audio, null);
        alertDialog.setContentView(dialogView);
        final Chronometer mChronometer = (Chronometer) dialogView.findViewById(R.id.chronometer);
        final TextView mRecordingPrompt = (TextView) dialogView.findViewById(R.id.recording_status_text);
        final FloatingActionButton mRecordButton = (FloatingActionButton) dialogView.findViewById(R.id.btnRecord);
        try {

            // Each tap flips `mStartRecording` after acting on its current value, so taps
            // alternate between start and stop.
            mRecordButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Once a tap occurs the popup can no longer be closed with back; it closes
                    // only through the stop branch.
                    alertDialog.setCancelable(false);
                    onRecord(mStartRecording);
                    mStartRecording = !mStartRecording;
                }

                private void onRecord(boolean start) {

                    Intent intent = new Intent(mContext, RecordingService.class);

                    if (start) {
                        // start recording
                        mRecordButton.setImageResource(R.drawable.ic_media_stop);
                        // Creates a single-level `attachment` folder under the app's external
                        // cache directory if it does not already exist.
                        File folder = new File(mContext.getExternalCacheDir() + "/attachment");
                        if (!folder.exists()) {
                            // attachment folder doesn't exist, create it
                            folder.mkdir();
                        }

                        //start Chronometer
                        mChronometer.setBase(SystemClock.elapsedRealtime());
                        mChronometer.start();
                        mChronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
                            @Override
                            public void onChronometerTick(Chronometer chronometer) {
                                // Example from 0: a tick shows one dot and the counter becomes 1,
                                // the next shows two dots (counter 2), then three dots with the
                                // counter set to -1 and incremented back to 0, so the dots repeat
                                // 1, 2, 3.
                                if (mRecordPromptCount == 0) {
                                    mRecordingPrompt.setText(mContext.getString(R.string.record_in_progress) + ".");
                                } else if (mRecordPromptCount == 1) {
                                    mRecordingPrompt.setText(mContext.getString(R.string.record_in_progress) + "..");
                                } else if (mRecordPromptCount == 2) {
                                    mRecordingPrompt.setText(mContext.getString(R.string.record_in_progress) + "...");
                                    mRecordPromptCount = -1;
                                }

                                mRecordPromptCount++;
                            }
                        });
                        //start RecordingService
                        mContext.startService(intent);
                        // The first dot is shown at once and the counter is advanced, so the first
                        // tick moves straight on to the next dot count.
                        mRecordingPrompt.setText(mContext.getString(R.string.record_in_progress) + ".");
                        mRecordPromptCount++;
                    } else {
                        // Stops the service, resets the chronometer and restores the idle prompt.
                        mContext.stopService(intent);
                        //stop recording
                        mRecordButton.setImageResource(R.drawable.ic_media_pause);
                        mChronometer.stop();
                        mChronometer.setBase(SystemClock.elapsedRealtime());
                        timeWhenPaused = 0;
                        mRecordingPrompt.setText(mContext.getString(R.string.record_prompt));
                        mPauseRecording = !mPauseRecording;
                        // The file is fetched 500 ms later instead of immediately, so the lookup
                        // runs after the stop request has been handled. The posted work touches
                        // only the list and the grid, not the dialog.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                File recording = RecordingService.takeLastRecording();
                                // A null result adds nothing, but the grid is still refreshed. The
                                // size is whole kilobytes by integer division, for example 153600
                                // bytes gives 150.
                                if (recording != null) attachfilelist.add(new FileattachmentModel(recording.getName(), recording.getAbsolutePath(), "m4a", (int) (recording.length() / 1024), recording.getName()));
                                GridLayoutManager mGridLayoutManager;
                                // Three-column vertical grid for the attachment thumbnails.
                                mGridLayoutManager = new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false);
                                recyclerView.setLayoutManager(mGridLayoutManager);
                                recyclerView.setHasFixedSize(true);
                                recyclerView.setVisibility(View.VISIBLE);
                                madapter.notifyDataSetChanged();
                            }
                        }, 500);

                        // Runs right away, before the delayed attachment step.
                        alertDialog.dismiss();

                    }
                }

                private void onPauseRecord(boolean pause) {
                    if (pause) {
                        //pause recording
                        timeWhenPaused = mChronometer.getBase() - SystemClock.elapsedRealtime();
                        mChronometer.stop();
                    } else {
                        //resume recording
                        mChronometer.setBase(SystemClock.elapsedRealtime() + timeWhenPaused);
                        mChronometer.start();
                    }
                }
            });

        } catch (Exception e) {
            // Only setting up the click listener is inside this try; showing the dialog below is
            // outside it.
            e.printStackTrace();
        }
        // Back can close the popup until recording starts, because the first tap makes it
        // non-cancelable.
        alertDialog.setCancelable(true);
        // Check if the activity is destroyed or not.  if it is destroyed , do not show the AlertDialog Popup
        if (!((Activity) mContext).isFinishing()) {
            if (!alertDialog.isShowing()) {

                alertDialog.show();

            }

        }
    }


    /**
     * Resource-id variant: every text argument is passed to `getString`. Each call builds a fresh
     * local dialog, so calls stack rather than sharing a slot.
     */
    public static void showCustomAlertDialog(Context mContext, Drawable confirmationDrawable, int title, int subTitle, int positiveButtonText, int negativeButtonText, boolean isSecondButtonNeeded, final OkClickListener listener) {
        if (mContext == null)
            return;

        final Dialog alertDialog = new Dialog(mContext, R.style.ThemeDialogTranslucent);
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.getWindow().getAttributes().windowAnimations = R.style.AlertDialogAnimationStyle;
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_layout, null);
        alertDialog.setContentView(dialogView);
        ImageView mDialogImage = (ImageView) dialogView.findViewById(R.id.img_error_image);
        if (confirmationDrawable != null) {
            mDialogImage.setImageDrawable(confirmationDrawable);
        } else {
            ViewUtils.hideTheViews(mDialogImage);
        }

        TextView titleText = (TextView) dialogView.findViewById(R.id.text_title);
        titleText.setText(mContext.getString(title));
        // Bold only for these two exact resolved titles.
        if (mContext.getString(title).equalsIgnoreCase("Notifications are disabled.") || mContext.getString(title).equalsIgnoreCase("Can't find your school?")) {
            titleText.setTypeface(null, Typeface.BOLD);
        }
        TextView subTitleText = (TextView) dialogView.findViewById(R.id.text_sub_title);
        // The subtitle view is hidden when the resolved string is empty.
        if (!TextUtils.isEmpty(mContext.getString(subTitle))) {
            subTitleText.setText(mContext.getString(subTitle));
        } else {
            ViewUtils.hideTheViews(subTitleText);
        }
        alertDialog.setCancelable(false);
        alertDialog.show();
        TextView okButton = (TextView) dialogView.findViewById(R.id.text_ok);
        TextView cancelButton = (TextView) dialogView.findViewById(R.id.text_cancel);
        View separator = dialogView.findViewById(R.id.separator);
        if (!isSecondButtonNeeded) {
            ViewUtils.hideTheViews(cancelButton, separator);
        }
        okButton.setText(mContext.getString(positiveButtonText));
        cancelButton.setText(mContext.getString(negativeButtonText));
        OnClickListener onClickListener = new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses before the listener, the same order as the string variant.
                alertDialog.dismiss();
                if (listener != null) {
                    if (view.getId() == R.id.text_ok) {
                        listener.onOkClicked();
                    } else if (view.getId() == R.id.text_cancel) {
                        listener.onCancelClicked();
                    }
                }

            }
        };
        okButton.setOnClickListener(onClickListener);

        cancelButton.setOnClickListener(onClickListener);

    }

    /**
     * Same flow as the resource-id variant above, but it inflates `dialog_theme_layout`.
     */
    public static void showCustomthemeAlertDialog(Context mContext, Drawable confirmationDrawable, int title, int subTitle, int positiveButtonText, int negativeButtonText, boolean isSecondButtonNeeded, final OkClickListener listener) {
        if (mContext == null)
            return;

        final Dialog alertDialog = new Dialog(mContext, R.style.ThemeDialogTranslucent);
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.getWindow().getAttributes().windowAnimations = R.style.AlertDialogAnimationStyle;
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_theme_layout, null);
        alertDialog.setContentView(dialogView);
        ImageView mDialogImage = (ImageView) dialogView.findViewById(R.id.img_error_image);
        if (confirmationDrawable != null) {
            mDialogImage.setImageDrawable(confirmationDrawable);
        } else {
            ViewUtils.hideTheViews(mDialogImage);
        }

        TextView titleText = (TextView) dialogView.findViewById(R.id.text_title);
        titleText.setText(mContext.getString(title));
        // Same two bold titles as the other resource-id variant.
        if (mContext.getString(title).equalsIgnoreCase("Notifications are disabled.") || mContext.getString(title).equalsIgnoreCase("Can't find your school?")) {
            titleText.setTypeface(null, Typeface.BOLD);
        }
        TextView subTitleText = (TextView) dialogView.findViewById(R.id.text_sub_title);
        if (!TextUtils.isEmpty(mContext.getString(subTitle))) {
            subTitleText.setText(mContext.getString(subTitle));
        } else {
            ViewUtils.hideTheViews(subTitleText);
        }
        alertDialog.setCancelable(false);
        alertDialog.show();
        TextView okButton = (TextView) dialogView.findViewById(R.id.text_ok);
        TextView cancelButton = (TextView) dialogView.findViewById(R.id.text_cancel);
        View separator = dialogView.findViewById(R.id.separator);
        if (!isSecondButtonNeeded) {
            ViewUtils.hideTheViews(cancelButton, separator);
        }
        okButton.setText(mContext.getString(positiveButtonText));
        cancelButton.setText(mContext.getString(negativeButtonText));
        OnClickListener onClickListener = new OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                if (listener != null) {
                    if (view.getId() == R.id.text_ok) {
                        listener.onOkClicked();
                    } else if (view.getId() == R.id.text_cancel) {
                        listener.onCancelClicked();
                    }
                }

            }
        };
        okButton.setOnClickListener(onClickListener);

        cancelButton.setOnClickListener(onClickListener);

    }

    /**
     * Shows the overlay layout in a non-cancelable translucent dialog; no buttons or listeners are
     * attached here.
     */
    public static void showOverlayDialog(Context mContext){
        if (mContext== null)
            return;

        final Dialog dialog = new Dialog(mContext, R.style.ThemeDialogTranslucent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().getAttributes().windowAnimations = R.style.AlertDialogAnimationStyle;
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.activity_overlay, null);
        dialog.setContentView(dialogView);

        ImageView toolbarMenu = (ImageView) dialogView.findViewById(R.id.toolbar_menu);

        dialog.setCancelable(false);
        dialog.show();

    }
    /**
     * Dashboard alert popup. It always replaces the shared `alertDialog`. The header and footer
     * come from `dashboardItem`, and the body path loads in the WebView behind a spinner that
     * `MyWebview` clears. Closing it with the clear icon or the back key restores the dashboard
     * bell icon and updates the `SHOWPOP` and `ALERTCANCELED` flags.
     */
    public static void showAlertMessageDialog(Context mContext,final DashboardItem dashboardItem) {
        if (mContext== null)
            return;

        alertDialog = new Dialog(mContext, R.style.ThemeDialogTranslucent);
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_alert_layout, null);
        // Stored statically so the `MyWebview` callbacks can reach it after this method returns.
        progressBar=dialogView.findViewById(R.id.progress_bar);
        progressBar.setVisibility(View.VISIBLE);
        MainLinearLayout=(LinearLayout)dialogView.findViewById(R.id.main_layout);
        MainLinearLayout.setVisibility(View.GONE);

       TextView textheader = (TextView) dialogView.findViewById(R.id.tvtitle);
       TextView textbody = (TextView) dialogView.findViewById(R.id.textbody);
        TextView textdate = (TextView) dialogView.findViewById(R.id.textdate);
        WebView webview = (WebView)dialogView.findViewById(R.id.webview);
        View separator2 = dialogView.findViewById(R.id.separator2);
        View separator = dialogView.findViewById(R.id.separator);

        WebSettings webSettings = webview.getSettings();
        // JavaScript, DOM storage and file-URL access are enabled for the body page.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccessFromFileURLs(true);
        textheader.setText(dashboardItem.getAlertHeader());
        textdate.setText(dashboardItem.getAlertFooter());

        ImageView iv_clear=(ImageView)dialogView.findViewById(R.id.iv_clear);
        // The plain-text body view is always hidden; the body is shown only through the WebView.
        textbody.setVisibility(View.GONE);
        // With no body there is no WebView. If the footer is also empty, the header is centred
        // with 20 px side margins and 70 px top and bottom margins.
        if(TextUtils.isEmpty(dashboardItem.getAlertBody()))
        {
            if(TextUtils.isEmpty(dashboardItem.getAlertFooter()))
            {
                RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                p.setMargins(20, 70, 20, 70);
                textheader.setLayoutParams(p);
                textheader.setGravity(Gravity.CENTER);
            }
            webview.setVisibility(View.GONE);
            separator.setVisibility(View.GONE);
        }
        else {
            String mainurl = dashboardItem.getAlertBody();
            // Strips every `&#8203;` occurrence before the path is stored for link matching and
            // used to build the URL.
            mainUrl=mainurl.replaceAll("&#8203;", "");
            webview.setWebChromeClient(new WebChromeClient() {
                @Override
                public Bitmap getDefaultVideoPoster() {
                    // A blank 50×50 bitmap is returned as the video poster instead of the default
                    // one.
                    final Bitmap bitmap = Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888);
                    return bitmap;
                }
            });
            webview.setWebViewClient(new MyWebview(mContext));
            // The body is treated as a path under `Constants.URL_DOMAIN`.
            String url=Constants.URL_DOMAIN+mainUrl;
            webview.loadUrl(url);
        }
        // The date text and its separator are shown or hidden together, depending on whether there
        // is a footer.
        if(TextUtils.isEmpty(dashboardItem.getAlertFooter()))
        {
            textdate.setVisibility(View.GONE);
            separator2.setVisibility(View.GONE);
        }
        else {
            textdate.setVisibility(View.VISIBLE);
            separator2.setVisibility(View.VISIBLE);
        }
        alertDialog.setContentView(dialogView);
        // Handles only a dialog that is showing. `dismiss` does not fire the cancel listener, so
        // this handler repeats the close logic itself.
        iv_clear.setOnClickListener(v -> {
            if (alertDialog.isShowing()){
                alertDialog.dismiss();
                if(dashboardItem.isShowAlertIcon())
                {
                    // The bell is shown as an animated GIF, then swapped for the static drawable
                    // after 2000 ms.
                    DashboardFragment.mImgAlertTop.setVisibility(View.VISIBLE);
                    Glide.with(mContext)
                            .asGif()
                            .load(R.drawable.bell)
                            .into(DashboardFragment.mImgAlertTop);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            DashboardFragment.mImgAlertTop.setImageDrawable(mContext.getResources().getDrawable(R.drawable.bell));
                        }
                    }, 2000);
                }
                Constants.SHOWPOP=false;
                Constants.ALERTCANCELED=true;
            }
        });
        // While the popup is up, `SHOWPOP` is true and the dashboard bell is hidden; the close
        // paths restore both.
        if(!alertDialog.isShowing()) {
            alertDialog.show();
            Constants.SHOWPOP=true;
            DashboardFragment.mImgAlertTop.setVisibility(View.INVISIBLE);
        }
        // Fires on back-key cancellation, because this dialog keeps the default cancelable
        // setting. It runs the same restore steps as the clear icon.
        alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                if(dashboardItem.isShowAlertIcon())
                {
                    DashboardFragment.mImgAlertTop.setVisibility(View.VISIBLE);
                    Glide.with(mContext)
                            .asGif()
                            .load(R.drawable.bell)
                            .into(DashboardFragment.mImgAlertTop);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            DashboardFragment.mImgAlertTop.setImageDrawable(mContext.getResources().getDrawable(R.drawable.bell));
                        }
                    }, 2000);
                }
                Constants.SHOWPOP=false;
                Constants.ALERTCANCELED=true;
            }
        });

    }


    /**
     * WebView client for the alert popup. It keeps links to the alert page inside the WebView,
     * sends other links to an external app, and reveals content or reports errors through the
     * static views set by `showAlertMessageDialog`.
     */
    private static class MyWebview extends WebViewClient {
        Context context;
        public MyWebview(Context mContext) {
            context=mContext;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // A URL stays in the WebView only if, after removing `&#8203;`, it contains the stored
            // alert path; every other URL is opened with `ACTION_VIEW`.
            if(url.replaceAll("&#8203;", "").contains(mainUrl)){
                view.loadUrl(url);
            }
            else {
                String campusurl = url;
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(campusurl));
                context.startActivity(i);
            }
            // Returning true means the WebView never navigates on its own; every link goes through
            // the branch above.
            return true;
        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView,s);
            // `onPageFinished` can arrive before loading is complete, so the content is revealed
            // only when progress reaches 100.
            if(webView.getProgress()==100){
                progressBar.setVisibility(View.GONE);
                MainLinearLayout.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // This overload is called for any failed request, including sub-resources. It hides
            // the spinner and shows a toast, and the content container stays hidden.
            progressBar.setVisibility(View.GONE);
            Toast.makeText(context, "Some issue in server side", Toast.LENGTH_SHORT).show();

        }
    }

    }
