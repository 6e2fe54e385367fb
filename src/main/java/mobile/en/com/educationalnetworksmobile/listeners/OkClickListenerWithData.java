/*
 * Callback pair for an input dialog; confirming delivers the typed text.
 */
package mobile.en.com.educationalnetworksmobile.listeners;

/**
 * Receives the choice made on a dialog with an input field; Ok hands on the text entered.
 */
public interface OkClickListenerWithData {

    void onOkClicked(String data);

    void onCancelClicked();
}
