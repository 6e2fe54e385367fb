/*
 * Runs the home-screen widget: it builds each widget instance's RemoteViews, wires its refresh,
 * add, favorite and list-row taps, and routes those taps to the right screens. A refresh tap comes
 * back to onReceive as REFRESH_WIDGET_ACTION. loadAction then rebroadcasts the standard update
 * action with every instance id. The base class turns that broadcast into onUpdate, which calls
 * updateAppWidget for each id, and the ACTION_WIDGET_UPDATE case tells each list that its data
 * changed. List rows come from WidgetService through a remote adapter, and a tapped row returns as
 * LIST_ITEM_CLICKED_ACTION and opens the screen for its MODULE. Theme state is shared through
 * static fields here and in Constants, so isDarkTheme has to run before the theme is applied.
 */
package mobile.en.com.educationalnetworksmobile.widgets;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.AddSchoolsActivity;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.modules.bulletinboard.BulletinBoardActivityDesignWhite;
import mobile.en.com.educationalnetworksmobile.modules.events.EventsActivityDesignWhite;
import mobile.en.com.educationalnetworksmobile.modules.news.NewsDetailsActivityDesignWhite;
import mobile.en.com.educationalnetworksmobile.modules.photoalbum.PhotoAlbumActivity;
import mobile.en.com.educationalnetworksmobile.modules.spotlight.SpotlightActvityNew;
import mobile.en.com.educationalnetworksmobile.modules.videos.VideoPlayerOtherActivity;
import mobile.en.com.educationalnetworksmobile.modules.videos.VideoPlayerPIPActivity;
import mobile.en.com.educationalnetworksmobile.modules.webview.WebViewActivity;
import mobile.en.com.educationalnetworksmobile.utils.DashBoardDataBuilder;
import mobile.en.com.educationalnetworksmobile.utils.DataBuilder;
import mobile.en.com.educationalnetworksmobile.utils.NetworkUtil;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;

public class AppWidget extends AppWidgetProvider {

    /**
     * Same string as the framework's AppWidgetManager.ACTION_APPWIDGET_UPDATE, so the switch in
     * onReceive also matches the update broadcasts that loadAction and the system send.
     */
    public static final String ACTION_WIDGET_UPDATE = "android.appwidget.action.APPWIDGET_UPDATE";
    /**
     * Keys under which a tapped list row carries its item's fields; onReceive reads them from the
     * click intent, and several are copied under the same names into the bundle passed to the
     * module screen.
     */
    public static final String REC_ID = "REC_ID";
    public static final String PARAM = "PARAM";
    public static final String HEADER_URL = "HEADERURL";
    public static final String SHORTURL = "SHORTURL";
    public static final String WEBURL = "WEBURL";
    public static final String TITLE = "TITLE";
    public static final String DISCRIPTION = "DISCRIPTION";
    public static final String ISHTML = "HTML";
    public static final String HASHTML = "HASHTML";
    public static final String EXTRA_CLICKED_FILE = "EXTRA_CLICKED_FILE";
    public static final String WIDGET = "WIDGET";
    public static final String MULTIDAYEVENT = "MULTIDAYEVENT";
    public static final String DATE = "DATE";
    public static final String DATETO = "DATETO";
    public static final String DATEFROM = "DATEFROM";
    public static final String TIMEFROM = "TIMEFROM";
    public static final String TIMETO = "TIMETO";
    public static final String ALLDAYEVENT = "ALLDAYEVENT";
    public static final String FIRSTMULTIDAYEVENT = "FIRSTMULTIDAYEVENT";
    public static final String LASTMULTIDAYEVENT = "LASTMULTIDAYEVENT";
    public static final String MODULE = "MODULE";
    public static final String LOCATION = "LOCATION";
    public static final String EVENT = "EVENT";
    /**
     * Private actions this provider sends to itself: one from the list's click template, one from
     * the refresh button.
     */
    private static final String LIST_ITEM_CLICKED_ACTION = "LIST_ITEM_CLICKED_ACTION";
    private static final String REFRESH_WIDGET_ACTION = "REFRESH_WIDGET_ACTION";
    /**
     * Shared preferences wrapper, reassigned on each updateAppWidget call and on a refresh when no
     * dashboard data is cached.
     */
    public static EdunetPreferences mEdunetPreferences;
    /**
     * Last result of isDarkTheme; starts false and keeps its value whenever isDarkTheme does not
     * reach either case of its switch.
     */
    public static boolean isDarkMode = false;

    /**
     * Reads the night-mode bits of the current configuration and, as side effects, sets
     * isDarkMode, Constants.CURRENT_THEME and Constants.colorcode to the dark or default values.
     * Only the yes and no modes are handled. On Android 9 (API 28) and up an undefined mode
     * returns the previous isDarkMode unchanged, and below API 28 every call does.
     */
    public static boolean isDarkTheme(Context context) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // The mask keeps only the night bits of uiMode, so type flags set in the same field do
            // not affect the switch.
            int nightModeFlags = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
            switch (nightModeFlags) {
                case Configuration.UI_MODE_NIGHT_YES:
                    isDarkMode = true;
                    Constants.CURRENT_THEME = Constants.THEME_DARK;
                    Constants.colorcode = "#FBFBFB";
                    break;
                case Configuration.UI_MODE_NIGHT_NO:
                    isDarkMode = false;
                    Constants.CURRENT_THEME = Constants.THEME_DEFAULT;
                    Constants.colorcode = "#004196";
                    break;
            }
        }
        return isDarkMode;
    }


    /**
     * Builds and pushes the full RemoteViews for one widget id. It picks the dark or light layout
     * from isDarkTheme and binds the list to WidgetService. Then connectivity, the stored school
     * URL, the shared NO_WIDGET_DATA flag and the schoolType string resource decide the empty-list
     * view, the title text, and which buttons are visible and clickable.
     */
    static void updateAppWidget(Context context, AppWidgetManager appWidgetManager,
                                int appWidgetId, AppWidget widget) {
        // Runs first so that Constants.CURRENT_THEME is current before ViewUtils.setAppTheme reads
        // it below.
        isDarkTheme(context);
        RemoteViews views = null;
        mEdunetPreferences = EdunetPreferences.getInstance(context);
        ViewUtils.setAppTheme(context, Constants.CURRENT_THEME);
        ViewUtils.setFontFaceStyle(context, Constants.CURRENT_FONT_STYLE);
        context.getTheme().applyStyle(EdunetPreferences.getInstance(context).getFontStyle().getResId(), true);
        Constants.isLoadedActivity = true;
        // The dark and light layouts are separate resources, so the theme result chooses the
        // layout file rather than restyling views.
        if (isDarkTheme(context)) {
            views = new RemoteViews(context.getPackageName(), R.layout.app_widget_dark);
        } else {
            views = new RemoteViews(context.getPackageName(), R.layout.app_widget);
        }
        Log.e("widgetID", "ID " + appWidgetId);
        // Intent for the remote adapter service, with the widget id as an extra.
        Intent adapter = new Intent(context, WidgetService.class);
        adapter.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        // Android ignores extras when it compares intents, so the intent's own URI, which includes
        // the id extra, is set as its data; this keeps each widget id's adapter intent distinct
        // from another instance's.
        adapter.setData(Uri.parse(adapter.toUri(Intent.URI_INTENT_SCHEME)));
        views.setRemoteAdapter(R.id.widget_list, adapter);
        if (NetworkUtil.isConnectionAvailable(context)) {
            // While online, the progress bar stands in for the list until rows arrive; the
            // branches below may switch the empty view to the text view instead.
            views.setEmptyView(R.id.widget_list, R.id.determinateBar);
            views.setViewVisibility(R.id.empty_view, View.GONE);
            views.setViewVisibility(R.id.add_button, View.VISIBLE);

            // The refresh tap broadcasts back to this provider. The per-id request code and data
            // URI give each widget its own PendingIntent, and FLAG_UPDATE_CURRENT replaces the
            // extras if that PendingIntent already exists.
            Intent intent = new Intent(context, AppWidget.class);
            intent.setAction(REFRESH_WIDGET_ACTION);
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
            intent.setData(Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME)));

            views.setOnClickPendingIntent(R.id.refresh_button,
                    PendingIntent.getBroadcast(context, appWidgetId, intent, PendingIntent.FLAG_UPDATE_CURRENT));
            // The add button opens NavigationActivity marked as coming from the widget; the
            // clear-task and new-task flags start it in a fresh task.
            Intent intent_schoolname = new Intent(context, NavigationActivity.class);
            intent_schoolname.putExtra("FROM_WIDGET", true);
            intent_schoolname.putExtra("FROM_WIDGET_FAVORITE", false);
            intent_schoolname.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP|Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_CLEAR_TASK);

            views.setOnClickPendingIntent(R.id.add_button,
                    PendingIntent.getActivity(context, appWidgetId, intent_schoolname, PendingIntent.FLAG_UPDATE_CURRENT));
            // In the branded-district build, the cached dashboard singleton is reset and the
            // favorite button gets its own NavigationActivity launch marked FROM_WIDGET_FAVORITE.
            if (context.getResources().getString(R.string.schoolType).equalsIgnoreCase("BRANDED_DISTRICT")) {
                DashBoardDataBuilder.makeNullInstance();
                Intent intent_favorite = new Intent(context, NavigationActivity.class);
                intent_favorite.putExtra("FROM_WIDGET_FAVORITE", true);
                intent_favorite.putExtra("FROM_WIDGET", false);
                intent_favorite.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP|Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_CLEAR_TASK);
                views.setOnClickPendingIntent(R.id.add_favorite,
                        PendingIntent.getActivity(context, appWidgetId, intent_favorite, PendingIntent.FLAG_UPDATE_CURRENT));
            }
            // Every row shares one template broadcast to this provider. Android merges it with the
            // fill-in intent of the tapped row, and onReceive reads the result under
            // LIST_ITEM_CLICKED_ACTION.
            Intent onItemClick = new Intent(context, AppWidget.class);
            onItemClick.setAction(LIST_ITEM_CLICKED_ACTION);
            onItemClick.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
            adapter.setData(Uri.parse(adapter.toUri(Intent.URI_INTENT_SCHEME)));
            PendingIntent onClickPendingIntent = PendingIntent.getBroadcast(context, appWidgetId,
                    onItemClick, PendingIntent.FLAG_UPDATE_CURRENT);
            views.setPendingIntentTemplate(R.id.widget_list, onClickPendingIntent);
            Log.e("update", "test " + EdunetPreferences.getInstance(context).getURL());
            // When the stored URL equals this fixed string, the widget treats itself as having no
            // school. It shows a tappable message that opens AddSchoolsActivity and a generic
            // title, and it hides the refresh button and the spinner.
            if (EdunetPreferences.getInstance(context).getURL().equalsIgnoreCase("default-school.example")) {
                views.setEmptyView(R.id.widget_list, R.id.empty_view);
                views.setTextViewText(R.id.empty_view, "Currently, there is no school added. Please add a school.");
                views.setTextViewText(R.id.tv_title, "School Portal");
                views.setViewVisibility(R.id.refresh_button, View.GONE);
                Intent _intent = new Intent(context, AddSchoolsActivity.class);
                PendingIntent pendingIntent = PendingIntent.getActivity(context, appWidgetId, _intent,PendingIntent.FLAG_UPDATE_CURRENT);
                views.setOnClickPendingIntent(R.id.empty_view, pendingIntent);
                views.setViewVisibility(R.id.determinateBar, View.GONE);
            }else {
                // With a school set, the title is its display name and refresh is visible; the
                // schoolType check below can still replace this title with the app name.
                views.setTextViewText(R.id.tv_title, EdunetPreferences.getInstance(context).getDisplayName());
                views.setViewVisibility(R.id.refresh_button, View.VISIBLE);
                // NO_WIDGET_DATA is shared global state. The value NoData, in any case, shows a
                // fixed message in place of the spinner; any other value keeps the spinner and is
                // set to Data.
                if (Constants.NO_WIDGET_DATA.equalsIgnoreCase("NoData")) {
                    views.setEmptyView(R.id.widget_list, R.id.empty_view);
                    views.setTextViewText(R.id.empty_view, "No items to display");
                    views.setViewVisibility(R.id.determinateBar, View.GONE);
                } else {
                    views.setEmptyView(R.id.widget_list, R.id.determinateBar);
                    views.setViewVisibility(R.id.empty_view, View.GONE);
                    Constants.NO_WIDGET_DATA = "Data";
                }
            }

            // Button visibility depends on the build's schoolType string, compared
            // case-insensitively. NON_BRANDED shows add, BRANDED_DISTRICT shows favorite, and any
            // other value hides both and replaces the title with the app name. Because this runs
            // after the URL branch, it decides the final add_button visibility and title.
            if (context.getResources().getString(R.string.schoolType).equalsIgnoreCase("NON_BRANDED")) {
                views.setViewVisibility(R.id.add_button, View.VISIBLE);
                views.setViewVisibility(R.id.add_favorite, View.GONE);
            } else if (context.getResources().getString(R.string.schoolType).equalsIgnoreCase("BRANDED_DISTRICT")) {
                views.setViewVisibility(R.id.add_favorite, View.VISIBLE);
                views.setViewVisibility(R.id.add_button, View.GONE);
            } else {
                views.setViewVisibility(R.id.add_button, View.GONE);
                views.setViewVisibility(R.id.add_favorite, View.GONE);
                views.setTextViewText(R.id.tv_title, context.getString(R.string.app_name));
            }
        } else {
            // Offline, the message text takes the list's place, and none of the click intents set
            // on the online path are attached.
            views.setEmptyView(R.id.widget_list, R.id.empty_view);
            views.setViewVisibility(R.id.determinateBar, View.GONE);
            views.setViewVisibility(R.id.add_button, View.GONE);
            views.setTextViewText(R.id.empty_view, "Oops... Your internet connection seems off. Please try again.");
        }

        // Nothing changes on screen until this call hands the built views to the host for this id.
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Each id gets its own full rebuild; an empty array does nothing.
        for (int appWidgetId : appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId, this);
        }
    }

    @Override
    public void onEnabled(Context context) {
        EdunetPreferences.getInstance(context).setXProp("");
    }

    @Override
    public void onDisabled(Context context) {
        EdunetPreferences.getInstance(context).setXProp("");
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        // The base class handles the framework widget actions first, turning an update broadcast
        // that has ids into onUpdate calls; the switch below then handles this provider's own
        // actions and the update action again.
        super.onReceive(context, intent);
        Log.e("test", "url" + Constants.CURRENT_THEME);
        // Actions with no case here, such as enable or delete, get only the base-class handling
        // above.
        switch (intent.getAction()) {
            case LIST_ITEM_CLICKED_ACTION: {
                // Theme and font are applied here in the same order as in updateAppWidget, before
                // any activity is started.
                isDarkTheme(context);
                Utils.setAppTheme(context);
                ViewUtils.setAppTheme(context, Constants.CURRENT_THEME);
                ViewUtils.setFontFaceStyle(context, Constants.CURRENT_FONT_STYLE);
                context.getTheme().applyStyle(EdunetPreferences.getInstance(context).getFontStyle().getResId(), true);
                Log.e("test", "module" + intent.getStringExtra(MODULE));

                // NavigationActivity opens first in a cleared task whether or not a connection
                // exists; the module screen, when one matches, is started after it and appears
                // over it.
                Intent _intent = new Intent(context, NavigationActivity.class);
                _intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP|Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(_intent);
                if (NetworkUtil.isConnectionAvailable(context)) {
                    Bundle bundle;
                    // MODULE is compared case-insensitively; a value that matches none of the
                    // branches leaves only the navigation screen open.
                    if (intent.getStringExtra(MODULE).equalsIgnoreCase("NEWS")) {
                        // HTML news opens in the web view with the item's URL; other news goes to
                        // the native details screen with its fields in a bundle under
                        // bundle_id_news.
                        if (intent.getBooleanExtra(ISHTML, false)) {
                            Intent in = new Intent(context, WebViewActivity.class);
                            in.putExtra("webview_link", intent.getStringExtra(WEBURL));
                            if (intent.getStringExtra(WEBURL).startsWith("http://") || intent.getStringExtra(WEBURL).startsWith("https://")
                                    || intent.getStringExtra(WEBURL).contains("www.")) {
                                in.putExtra("is_url_complete", true);
                            } else {
                                in.putExtra("is_url_complete", false);
                            }
                            in.putExtra("is_backstack", true);
                            in.putExtra("is_from_news", true);
                            in.putExtra("short_url", intent.getStringExtra(SHORTURL));
                            in.putExtra("title_url", intent.getStringExtra(TITLE));
                            in.putExtra("share_description", intent.getStringExtra(DISCRIPTION));
                            in.putExtra("actionbar_title", intent.getStringExtra(TITLE));
                            in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(in);
                        } else {
                            Log.e("shorturl", "shourturl" + intent.getStringExtra(SHORTURL));
                            Intent intentNewsDetail = new Intent(context, NewsDetailsActivityDesignWhite.class);
                            bundle = new Bundle();
                            bundle.putString(REC_ID, intent.getStringExtra(REC_ID));
                            bundle.putString(PARAM, intent.getStringExtra(PARAM));
                            bundle.putString(HEADER_URL, intent.getStringExtra(HEADER_URL));
                            bundle.putString("short_url", intent.getStringExtra(SHORTURL));
                            bundle.putString("webview_link", intent.getStringExtra(WEBURL));
                            bundle.putString("title_url", intent.getStringExtra(TITLE));
                            bundle.putString("FROM", WIDGET);
                            intentNewsDetail.putExtra("bundle_id_news",
                                    bundle);
                            intentNewsDetail.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intentNewsDetail);
                        }
                    } else if (intent.getStringExtra(MODULE).equalsIgnoreCase("EVENTS_CALENDAR")) {
                        // The shared event details are set to null before the events screen
                        // starts, and the row's date, time, multi-day and content fields are each
                        // copied under their own keys.
                        DataBuilder.getInstance().setEventDetails(null);
                        Intent intentAbout = new Intent(context, EventsActivityDesignWhite.class);
                        bundle = new Bundle();
                        bundle.putString(REC_ID, intent.getStringExtra(REC_ID));
                        bundle.putString("FROM", WIDGET);
                        bundle.putString(PARAM, intent.getStringExtra(PARAM));
                        bundle.putString(DATE, intent.getStringExtra(DATE));
                        bundle.putString(DATETO, intent.getStringExtra(DATETO));
                        bundle.putString(DATEFROM, intent.getStringExtra(DATEFROM));
                        bundle.putString(TIMEFROM, intent.getStringExtra(TIMEFROM));
                        bundle.putString(TIMETO, intent.getStringExtra(TIMETO));
                        bundle.putString(ALLDAYEVENT, intent.getStringExtra(ALLDAYEVENT));
                        bundle.putString(MULTIDAYEVENT, intent.getStringExtra(MULTIDAYEVENT));
                        bundle.putString(FIRSTMULTIDAYEVENT, intent.getStringExtra(FIRSTMULTIDAYEVENT));
                        bundle.putString(LASTMULTIDAYEVENT, intent.getStringExtra(LASTMULTIDAYEVENT));
                        bundle.putString(LOCATION, intent.getStringExtra(LOCATION));
                        bundle.putString(TITLE, intent.getStringExtra(TITLE));
                        bundle.putString(DISCRIPTION, intent.getStringExtra(DISCRIPTION));
                        bundle.putString(SHORTURL, intent.getStringExtra(SHORTURL));
                        bundle.putString(HASHTML, intent.getStringExtra(HASHTML));
                        bundle.putString(WEBURL, intent.getStringExtra(WEBURL));
                        bundle.putString(HEADER_URL, intent.getStringExtra(HEADER_URL));
                        Log.e("tesuseer", "url " + intent.getStringExtra(WEBURL));
                        intentAbout.putExtras(bundle);
                        intentAbout.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intentAbout);

                    } else if (intent.getStringExtra(MODULE).equalsIgnoreCase("PHOTO_ALBUM")) {
                        // The photo screen uses its own keys: the row's REC_ID becomes
                        // album_rec_id and its PARAM becomes album_title.
                        Intent intentAbout = new Intent(context, PhotoAlbumActivity.class);
                        bundle = new Bundle();
                        bundle.putString("album_rec_id", intent.getStringExtra(REC_ID));
                        bundle.putString("FROM", WIDGET);
                        bundle.putString("album_title", intent.getStringExtra(PARAM));
                        bundle.putString(HEADER_URL, intent.getStringExtra(HEADER_URL));
                        intentAbout.putExtras(bundle);
                        intentAbout.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intentAbout);

                    } else if (intent.getStringExtra(MODULE).equalsIgnoreCase("BULLETIN_BOARD")) {
                        // Clears the shared bulletin details, then opens the bulletin screen with
                        // the row id and header URL.
                        DataBuilder.getInstance().setBulletinDetails(null);
                        Intent intentAbout = new Intent(context, BulletinBoardActivityDesignWhite.class);
                        bundle = new Bundle();
                        bundle.putString(REC_ID, intent.getStringExtra(REC_ID));
                        bundle.putString("FROM", WIDGET);
                        bundle.putString(HEADER_URL, intent.getStringExtra(HEADER_URL));
                        intentAbout.putExtras(bundle);
                        intentAbout.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intentAbout);

                    } else if (intent.getStringExtra(MODULE).equalsIgnoreCase("VIDEO")) {
                        // Android 8.0 (API 26) and up get the picture-in-picture player; older
                        // versions get the other player with the same bundle keys.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            Intent intentAbout = new Intent(context, VideoPlayerPIPActivity.class);
                            bundle = new Bundle();
                            bundle.putString(REC_ID, intent.getStringExtra(REC_ID));
                            bundle.putString(TITLE, intent.getStringExtra(TITLE));
                            bundle.putString(DISCRIPTION, intent.getStringExtra(DISCRIPTION));
                            bundle.putString("FROM", WIDGET);
                            bundle.putString(HEADER_URL, intent.getStringExtra(HEADER_URL));
                            intentAbout.putExtras(bundle);
                            intentAbout.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intentAbout);
                        } else {
                            Intent intentAbout = new Intent(context, VideoPlayerOtherActivity.class);
                            bundle = new Bundle();
                            bundle.putString(REC_ID, intent.getStringExtra(REC_ID));
                            bundle.putString(TITLE, intent.getStringExtra(TITLE));
                            bundle.putString("FROM", WIDGET);
                            bundle.putString(DISCRIPTION, intent.getStringExtra(DISCRIPTION));
                            bundle.putString(HEADER_URL, intent.getStringExtra(HEADER_URL));
                            intentAbout.putExtras(bundle);
                            intentAbout.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intentAbout);
                        }

                    } else if (intent.getStringExtra(MODULE).equalsIgnoreCase("SPOTLIGHT")) {
                        // The spotlight screen gets the row's id, title, PARAM and header URL,
                        // marked as coming from the widget.
                        Intent intentAbout = new Intent(context, SpotlightActvityNew.class);
                        bundle = new Bundle();
                        bundle.putString(REC_ID, intent.getStringExtra(REC_ID));
                        bundle.putString(TITLE, intent.getStringExtra(TITLE));
                        bundle.putString(PARAM, intent.getStringExtra(PARAM));
                        bundle.putString(HEADER_URL, intent.getStringExtra(HEADER_URL));
                        bundle.putString("FROM", WIDGET);
                        intentAbout.putExtras(bundle);
                        intentAbout.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intentAbout);
                    }
                }
                break;
            }
            case REFRESH_WIDGET_ACTION: {
                // If dashboard data is already cached, the refresh goes straight to loadAction.
                // Otherwise the branded site id, a fixed version string and the URL domain from
                // preferences are first loaded into Constants.
                if (DashBoardDataBuilder.getInstance().getDashBoardData() != null) {
                    loadAction(context);
                } else {
                    mEdunetPreferences = EdunetPreferences.getInstance(context);
                    Constants.BRANDED_WEBSITE_ID = context.getString(R.string.brandedWebsiteID);
                    Constants.VERSION = "3.0.20.180122";
                    Constants.URL_DOMAIN = mEdunetPreferences.getURL();
                    loadAction(context);
                }
                break;
            }
            case ACTION_WIDGET_UPDATE: {
                // Tell every widget instance that its list data has changed.
                AppWidgetManager widgetManager = AppWidgetManager.getInstance(context);
                ComponentName widgetComponent = new ComponentName(context,
                        AppWidget.class);
                int[] widgetIds
                        = widgetManager.getAppWidgetIds(widgetComponent);
                widgetManager.notifyAppWidgetViewDataChanged(widgetIds, R.id.widget_list);
                break;
            }

        }
    }

    /**
     * Clears the XProp preference, then broadcasts the standard update action to this provider
     * with every current instance id. That one broadcast reaches onUpdate through the base class
     * and also the ACTION_WIDGET_UPDATE case.
     */
    public void loadAction(Context ctx) {
        EdunetPreferences.getInstance(ctx).setXProp("");
        Intent intent = new Intent(ctx, AppWidget.class);
        intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        AppWidgetManager widgetManager = AppWidgetManager.getInstance(ctx);
        int[] ids = widgetManager.getAppWidgetIds(new ComponentName(ctx,
                AppWidget.class));
        // The base class calls onUpdate only when this ids extra is present and non-empty, so with
        // no placed instances the broadcast rebuilds nothing.
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
        ctx.sendBroadcast(intent);
    }
}
