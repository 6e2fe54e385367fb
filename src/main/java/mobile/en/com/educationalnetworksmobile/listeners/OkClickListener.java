/*
 * Callback pair for a dialog's two buttons: confirm or cancel.
 */
package mobile.en.com.educationalnetworksmobile.listeners;

/**
 * Receives the choice made on a two-button alert dialog.
 */
public interface OkClickListener {

    void onOkClicked();

    void onCancelClicked();
}
