/*
 * Static helpers for Android screens: batch-toggle the visibility, enabled and selected state of
 * any number of views; show messages through a single reused custom toast; map an integer choice
 * to an app theme style; resolve theme attributes; and measure or widen text to fit a width. The
 * only state shared between calls is the cached toast, built on the first showToast call and
 * reused after that. Text and size helpers convert sp and dp units to pixels before comparing
 * against Paint measurements.
 */
package mobile.en.com.educationalnetworksmobile.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.text.Layout;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.appbar.AppBarLayout;

import mobile.en.com.educationalnetworksmobile.R;

public class ViewUtils {
    private static final String TAG = ViewUtils.class.getSimpleName();
    /**
     * Holds the toast, together with the context it was first built from, for the life of the
     * process.
     */
    private static Toast mToast;

    /**
     * Each of these batch helpers walks the varargs array and silently skips null entries, so
     * callers can pass views that may not exist in the current layout.
     */
    public static void enableTheViews(View... views) {
        for (View v:views) {
            if (v != null) {
                v.setEnabled(true);
            }
        }
    }

    public static void hideTheViews(View... views) {
        for (View v:views) {
            if (v != null) {
                v.setVisibility(View.GONE);
            }
        }
    }

    public static void hideTheViewsInvisible(View... views) {
        for (View v:views) {
            if (v != null) {
                v.setVisibility(View.INVISIBLE);
            }
        }
    }

    public static void makeViewsInvisible(View... views) {
        for (View v:views) {
            if (v != null) {
                v.setVisibility(View.INVISIBLE);
            }
        }
    }

    public static void showTheViews(View... views) {
        for (View v:views) {
            if (v != null) {
                v.setVisibility(View.VISIBLE);
            }
        }
    }

    public static void disableTheViews(View... views) {
        for (View v:views) {
            if (v != null) {
                v.setEnabled(false);
            }
        }
    }

    public static void deselectTheViews(View... views) {
        for (View v:views) {
            if (v != null) {
                v.setSelected(false);
            }
        }
    }

    public static void selectTheViews(View... views) {
        for (View v:views) {
            if (v != null) {
                v.setSelected(true);
            }
        }
    }

    /**
     * Every non-null view is cast to TextView, so passing any other view type throws
     * ClassCastException. The tag is set to the view's current text.
     */
    public static void setTagToViews(View... views) {
        for (View v :views) {
            if (v != null) {
                v.setTag(((TextView) v).getText());
            }
        }
    }

    public static void showToast(Context cont, String message) {
            // The toast is inflated and configured once; later calls only change its text.
            if (mToast == null) {
                mToast = new Toast(cont);
                LayoutInflater li = (LayoutInflater) cont.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View v = li.inflate(R.layout.custom_toast_layout, null);
                mToast.setView(v);
                mToast.setDuration(Toast.LENGTH_SHORT);
                // The toast is anchored at the bottom, lifted by the pixel value
                // DataBindingUtils.dpToPx returns for 30.
                mToast.setGravity(Gravity.BOTTOM, 0, DataBindingUtils.dpToPx(30, cont));
            }

            // While the previous toast view is still on screen, the new message is dropped rather
            // than queued or replacing the text.
            if (!mToast.getView().isShown()) {
                ((TextView)mToast.getView().findViewById(R.id.text_toast)).setText(message);
                mToast.show();
        }
    }

    /**
     * Values 0 to 22 each select one style. Any other value, for example -1 or 23, falls back to
     * AppThemeDefault. Android applies a theme set here only to views inflated afterwards.
     */
    public static void setAppTheme(Context context, int themeColor) {
        switch (themeColor) {
            case 0:
                context.setTheme(R.style.AppThemeDefault);
                break;
            case 1:
                context.setTheme(R.style.AppThemeRed);
                break;
            case 2:
                context.setTheme(R.style.AppThemePurple);
                break;
            case 3:
                context.setTheme(R.style.AppThemeIndigo);
                break;
            case 4:
                context.setTheme(R.style.AppThemeTeal);
                break;
            case 5:
                context.setTheme(R.style.AppThemeGreen);
                break;
            case 6:
                context.setTheme(R.style.AppThemeLightGreen);
                break;
            case 7:
                context.setTheme(R.style.AppThemeLime);
                break;
            case 8:
                context.setTheme(R.style.AppThemeYellow);
                break;
            case 9:
                context.setTheme(R.style.AppThemeOrange);
                break;
            case 10:
                context.setTheme(R.style.AppThemeBrown);
                break;
            case 11:
                context.setTheme(R.style.AppThemePink);
                break;
            case 12:
                context.setTheme(R.style.AppThemeDeepPurple);
                break;
            case 13:
                context.setTheme(R.style.AppThemeLightBlue);
                break;
            case 14:
                context.setTheme(R.style.AppThemeCyan);
                break;
            case 15:
                context.setTheme(R.style.AppThemeAmber);
                break;
            case 16:
                context.setTheme(R.style.AppThemeDeepOrange);
                break;
            case 17:
                context.setTheme(R.style.AppThemeGrey);
                break;
            case 18:
                context.setTheme(R.style.AppThemeBlueGrey);
                break;
            case 19:
                context.setTheme(R.style.AppThemeWhite);
                break;
            case 20:
                context.setTheme(R.style.AppThemeDark);
                break;
            case 21:
                context.setTheme(R.style.AppThemeBlack);
                break;
            case 22:
                context.setTheme(R.style.AppThemePiedmont);
                break;
            default:
                context.setTheme(R.style.AppThemeDefault);

        }
    }


    public static void setFontFaceStyle(Context context, int themeColor) {
        context.setTheme(R.style.FontStylesV2);
    }

    /**
     * Returns the resource id recorded for the attribute, not the resolved color value, so callers
     * must still look the color up from that id.
     */
    public static int getThemeColors(Resources.Theme theme, int colorType) {
        TypedValue typedValue = new TypedValue();
        theme.resolveAttribute(colorType, typedValue, true);
        return typedValue.resourceId;
    }

    public static void animateAppBar(final AppBarLayout b) {
    }

    public interface ToolbarManipulation {
        void setTitle(String title);

        void collapseToolbar();

        void expandToolbar();
    }

    /**
     * Starts from the paint's existing letter spacing and raises it by factor until the measured
     * text width reaches the target width, which is given in dp and converted to pixels. For
     * example, with factor 0.05 and a starting spacing of 0, the first pass applies 0, the next
     * applies 0.05, and so on until measureText is no longer below the width.
     */
    public static void adjustCharacterSpacingToFitTextViewWidth(Context context, TextView textView, float factor, int textViewWidth) {
        String text = textView.getText().toString();
        float letterSpacing = 0f;
        Paint textViewPaint = textView.getPaint();
        int textViewWidthInPixels = DataBindingUtils.dpToPx(textViewWidth, context);
        letterSpacing = textViewPaint.getLetterSpacing();
        // Widen the letter spacing step by step until the text fills the given width
        while (!text.isEmpty() && textViewPaint.measureText(text) < textViewWidthInPixels) {
                textViewPaint.setLetterSpacing(letterSpacing);

            letterSpacing += factor;
        }

        // The adjusted paint is handed to the view's layer paint after the loop ends.
        textView.setLayerPaint(textViewPaint);
    }

    /**
     * Only the last laid-out line is checked for an ellipsis. Before the first layout pass
     * getLayout returns null, and the method then reports false.
     */
    public static boolean isTextEllipsized(TextView textView) {
        boolean isEllipsed = false;
        Layout layout = textView.getLayout();

        if (layout != null) {
            int lines = layout.getLineCount();
            if (lines > 0) {

                int ellipsisCount = layout.getEllipsisCount(lines - 1);
                if (ellipsisCount > 0) {
                    isEllipsed = true;
                }
            }
        }

        return isEllipsed;
    }

    /**
     * Measures at a fixed 14sp, not at the size of any actual view. A measured width equal to the
     * limit counts as not fitting: for example, 120 px of text against a width of 120 returns
     * true.
     */
    public static boolean textNotFitsWidth(Context context, String text, int width) {
        Paint p = new Paint();
        p.setTextSize(convertSpToPixels(14.0f, context));
        return !(p.measureText(text) < width);
    }

    public static int convertSpToPixels(float sp, Context context) {
        // The float result is truncated by the int cast, so for example 36.75 pixels becomes 36.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics()));
    }
}
