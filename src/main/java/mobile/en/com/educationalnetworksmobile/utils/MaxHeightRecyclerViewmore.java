/*
 * A RecyclerView whose measured height is capped at the screen's pixel height divided by its
 * density. The cap replaces whatever height spec the parent passed in.
 */
package mobile.en.com.educationalnetworksmobile.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

public class MaxHeightRecyclerViewmore extends RecyclerView {

    /**
     * Read once from the system display metrics when the class loads, so later display changes do
     * not alter it.
     */
    private static final int MAX_HEIGHT = Resources.getSystem().getDisplayMetrics().heightPixels;
    DisplayMetrics displayMetrics;

    public MaxHeightRecyclerViewmore(Context context) {
        super(context);
        displayMetrics = new DisplayMetrics();
    }

    public MaxHeightRecyclerViewmore(Context context, AttributeSet attrs) {
        super(context, attrs);
        displayMetrics = new DisplayMetrics();
    }

    public MaxHeightRecyclerViewmore(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        displayMetrics = new DisplayMetrics();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int displayHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
        int displayDPI = Resources.getSystem().getDisplayMetrics().densityDpi;
        Log.e("sizemeauser",displayHeight+"-"+displayDPI);
        // Float division, then truncation. A 1920 px screen at density 3.0 gives 640, so the list
        // is measured AT_MOST 640 and may be shorter but never taller.
        int usedDisplayDensity = (int) (MAX_HEIGHT / Resources.getSystem().getDisplayMetrics().density);
        heightSpec = MeasureSpec.makeMeasureSpec(usedDisplayDensity, MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, heightSpec);
    }
}
