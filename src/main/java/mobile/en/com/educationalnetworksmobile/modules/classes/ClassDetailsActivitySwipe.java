/*
 * Subclass that changes only what happens on leaving: before back is handled, it returns the class
 * at position, with the list row number, as an OK result.
 */
package mobile.en.com.educationalnetworksmobile.modules.classes;

import android.content.Intent;

/**
 * The classes list's details screen: the same swipe pages as NewClassDetailsActivitySwipe (one page
 * per class of the list, starting at the tapped one). On leaving it hands the tapped class back,
 * with its row position, so the list row shows a changed subscription.
 */
public class ClassDetailsActivitySwipe extends NewClassDetailsActivitySwipe {

    @Override
    public void onBackPressed() {
        // The bounds check skips the result when the list is missing or position is past its end;
        // the row number defaults to -1 when the extra is absent.
        if (mClassList != null && position < mClassList.size()) {
            Intent intent = new Intent();
            intent.putExtra("class_details", mClassList.get(position));
            intent.putExtra("clicked_row_position", bundle.getInt("clicked_row_position", -1));
            setResult(RESULT_OK, intent);
        }
        super.onBackPressed();
    }
}
