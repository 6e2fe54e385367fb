/*
 * Maps each text-size choice to the style resource that screens layer over their theme. Because
 * the constant's name is what gets stored, renaming a constant means a saved choice no longer
 * matches any constant.
 */
package mobile.en.com.educationalnetworksmobile.utils;

import mobile.en.com.educationalnetworksmobile.R;

/**
 * Text size the user picked; each constant names the style that screens apply on top of their
 * theme (getTheme().applyStyle(style.getResId(), true)). The constant's name is what
 * EdunetPreferences stores.
 */
public enum FontStyle {
    Small(R.style.FontStyle_Small),
    Medium(R.style.FontStyle_Medium),
    Large(R.style.FontStyle_Large);

    private final int resId;

    FontStyle(int resId) {
        this.resId = resId;
    }

    public int getResId() {
        return resId;
    }
}
