/*
 * A RecyclerView capped like the other max-height list, but with 950 pixels taken off the screen
 * height before dividing by density.
 */
package mobile.en.com.educationalnetworksmobile.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewContactTeacher extends RecyclerView {

    /**
     * Computed once from the system display metrics when the class loads.
     */
    private static final int MAX_HEIGHT = Resources.getSystem().getDisplayMetrics().heightPixels-950;
    DisplayMetrics displayMetrics;

    public RecyclerViewContactTeacher(Context context) {
        super(context);
        displayMetrics = new DisplayMetrics();
    }

    public RecyclerViewContactTeacher(Context context, AttributeSet attrs) {
        super(context, attrs);
        displayMetrics = new DisplayMetrics();
    }

    public RecyclerViewContactTeacher(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        displayMetrics = new DisplayMetrics();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // displayHeight and displayDPI only feed the log line and do not affect the measured size.
        int displayHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
        int displayDPI = Resources.getSystem().getDisplayMetrics().densityDpi;
        Log.e("sizemeauser",displayHeight+"-"+displayDPI);
        // An int divided by a float, then truncated. A 1920 px screen at density 3.0 gives (1920 -
        // 950) / 3.0 = 323.3, so the height limit is 323.
        int usedDisplayDensity = (int) (MAX_HEIGHT / Resources.getSystem().getDisplayMetrics().density);
        heightSpec = MeasureSpec.makeMeasureSpec(usedDisplayDensity, MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, heightSpec);
    }
}
