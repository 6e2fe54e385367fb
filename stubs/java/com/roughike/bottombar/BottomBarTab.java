/*
 * Stand-in for the bottom-bar library (com.roughike:bottom-bar), which no registry serves:
 * only what the app calls. One tab: an icon above a title. The app reaches the icon through
 * reflection on the field name "iconView", so that name and type stay as they are.
 */
package com.roughike.bottombar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * No badge and no change of alpha or colour between active and inactive here; the library's tab
 * has both.
 */
public class BottomBarTab extends LinearLayout {
    private final AppCompatImageView iconView;
    private final TextView titleView;

    BottomBarTab(Context context, int id, Drawable icon, String title) {
        super(context);
        setId(id);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        iconView = new AppCompatImageView(context);
        iconView.setImageDrawable(icon);
        titleView = new TextView(context);
        titleView.setText(title);
        titleView.setGravity(Gravity.CENTER);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        addView(iconView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setIconResId(int iconResId) {
        iconView.setImageResource(iconResId);
    }

    void setTitleColor(int color) {
        titleView.setTextColor(color);
    }

    public String getTitle() {
        return titleView.getText().toString();
    }
}
