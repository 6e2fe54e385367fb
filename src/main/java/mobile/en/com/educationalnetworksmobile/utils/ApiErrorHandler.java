/*
 * Turns an API error object into text and shows it, either inside a screen's error view or as an
 * OK alert. Both paths get their text from getMessage, which falls back to a generic string. The
 * view path can chain into the dialog path, so the same message appears in both places.
 */
package mobile.en.com.educationalnetworksmobile.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.models.Error;

/**
 * Shows the error object of an API reply: in a screen's error view in place of its list, or in
 * an alert dialog.
 */
public class ApiErrorHandler {

    /**
     * Hides the list and shows the error view with the error's message (or a generic one when it
     * has none) above "come back later".
     *
     * @param hideTryAgain whether the error view's try-again button stays hidden
     * @param showAsDialog whether the message is also shown in an alert dialog
     */
    public static void showError(Context context, Error error, View listView, View errorView,
                                 boolean hideTryAgain, boolean showAsDialog) {
        // A fragment that is no longer attached passes a null context; there is nothing to show.
        if (context == null) {
            return;
        }
        // The view is updated before any dialog opens, so the screen still shows the error after
        // the alert is dismissed.
        Utils.setErrorView(listView, errorView, context, null, getMessage(context, error),
                context.getString(R.string.come_back_later), context.getString(R.string.try_again), hideTryAgain);
        if (showAsDialog) {
            showError(context, error, null);
        }
    }

    /**
     * An alert with the error's message and an OK button; OK and cancel go to the listener, which
     * may be null.
     */
    public static void showError(Context context, Error error, OkClickListener listener) {
        // Checked again because this overload is also called directly, not only from the method
        // above.
        if (context == null) {
            return;
        }
        // The title and the second button's text are empty and all three boolean options are
        // false; only the OK button carries a label.
        DialogUtils.showCustomAlertDialog(context, null, "", getMessage(context, error),
                context.getString(R.string.OK), "", false, false, false, listener);
    }

    private static String getMessage(Context context, Error error) {
        // A null error, a null message and an empty message all give the something-went-wrong
        // text.
        if (error == null || TextUtils.isEmpty(error.getMessage())) {
            return context.getString(R.string.something_went_wrong);
        }
        return error.getMessage();
    }
}
