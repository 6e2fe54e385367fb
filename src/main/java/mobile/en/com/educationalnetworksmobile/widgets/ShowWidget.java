/*
 * Decides, for NavigationActivity, whether it was launched for a widget. showAppWidget reads the
 * widget id from the launching intent's extras and uses an empty bundle when there are none.
 * Without an id it only applies the theme and font. With an id, it returns RESULT_OK with that id
 * and finishes the activity when a school URL is stored; otherwise it sets RESULT_CANCELED and
 * leaves the activity open.
 */
package mobile.en.com.educationalnetworksmobile.widgets;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Bundle;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;

public class ShowWidget {

    public static void showAppWidget(NavigationActivity mContext) {
        // Get the extras of the Intent that started this Activity
        Bundle extras = mContext.getIntent().getExtras();
        if (extras == null) {
            extras = new Bundle();
        }

        if (extras != null) {
            // Extract the Widget ID from the Intent.
            int appWidgetId = extras.getInt(
                    AppWidgetManager.EXTRA_APPWIDGET_ID,
                    AppWidgetManager.INVALID_APPWIDGET_ID);
            if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
                mContext.isDarkTheme();
                ViewUtils.setAppTheme(mContext, Constants.CURRENT_THEME);
                ViewUtils.setFontFaceStyle(mContext, Constants.CURRENT_FONT_STYLE);
                mContext.getTheme().applyStyle(EdunetPreferences.getInstance(mContext).getFontStyle().getResId(), true);
            } else {
                EdunetPreferences preferences = EdunetPreferences.getInstance(mContext);
                // A null or empty stored URL counts as no school; the OK result carries
                // EXTRA_APPWIDGET_ID, which the widget host expects with a successful result.
                if (preferences.getURL() != null && !preferences.getURL().equalsIgnoreCase("")) {
                    Intent intent = new Intent();
                    intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
                    mContext.setResult(Activity.RESULT_OK, intent);
                    mContext.finish();
                } else {
                    mContext.setResult(Activity.RESULT_CANCELED);
                }
            }
        }
    }
}
