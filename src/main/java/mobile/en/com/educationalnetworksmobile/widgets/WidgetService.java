/*
 * Supplies the rows of a home-screen collection widget: the service hands the host a
 * ListRemoteViewsFactory, whose onDataSetChanged asks AppWidgetHelper to fetch dashboard data for
 * the school URL stored in EdunetPreferences and passes itself as the callback.
 * onAppWidgetResponseReceived flattens the dashboard modules into mWidgetItems, a few rows per
 * module, and broadcasts an update to AppWidget for every placed instance. getCount and getViewAt
 * then read mWidgetItems and build each row's RemoteViews with a themed layout, a thumbnail loaded
 * synchronously through Glide, and a fill-in intent that carries the row's details. Theme choice
 * goes through isDarkTheme, which also writes the current theme and colour into shared Constants
 * fields.
 */
package mobile.en.com.educationalnetworksmobile.widgets;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.helpers.AppWidgetHelper;
import mobile.en.com.educationalnetworksmobile.helpers.VersionChecker;
import mobile.en.com.educationalnetworksmobile.utils.NetworkUtil;
import mobile.en.com.models.events.Event;
import mobile.en.com.models.schoolverification.Param;

import static mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.getDayForEventDetails;
import static mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.getTimeForEventDetails;

/**
 * The host binds to this service to get the list adapter for the widget's collection view. All row
 * data lives in the nested factory, while the fields here are static and so are shared by every
 * factory instance in the process.
 */
public class WidgetService extends RemoteViewsService {

    /**
     * Replaced with a new helper on each onDataSetChanged call, so it only ever refers to the
     * helper used by the most recent refresh.
     */
    public static AppWidgetHelper mAppWidgetHelper;
    /**
     * Holds the result of the last isDarkTheme call. The pre-P branch of that method does not
     * assign it, so on those devices it keeps whatever value it already had (false unless set
     * earlier).
     */
    public static boolean isDarkMode = false;
    /**
     * Running total of source items across the modules seen by Widgetloop. Widgetloop compares it
     * with the number of rows actually built to decide whether another pass with a larger
     * per-module limit could add rows. It is zeroed only just before such a retry.
     */
    static int itemcounts = 0;

    /**
     * Reads the night bit of the current configuration and updates isDarkMode,
     * Constants.CURRENT_THEME and Constants.colorcode together. getViewAt and getLoadingView call
     * it for every view they build, so a system theme switch takes effect on the next row that is
     * rendered.
     */
    public static boolean isDarkTheme(Context mContext) {
        // The night-mode check is done only from Android P upward. Older devices always get the
        // default theme and colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            int darkthememode = mContext.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
            // UI_MODE_NIGHT_UNDEFINED matches neither case, so in that state all three shared
            // values keep their previous settings.
            switch (darkthememode) {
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
        } else {
            Constants.CURRENT_THEME = Constants.THEME_DEFAULT;
            Constants.colorcode = "#004196";
        }
        // Returns the static flag rather than a local result, so the answer reflects the most
        // recent assignment made anywhere.
        return isDarkMode;
    }

    /**
     * Called by the host once per bound widget adapter. A new factory is created each time with
     * the application context, but factories share the static Header and itemcounts.
     */
    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        return (new ListRemoteViewsFactory(this.getApplicationContext()));
    }

    /**
     * Holds the flattened row list and acts as the AppWidgetHelper callback. On a refresh,
     * onDataSetChanged starts the fetch, onAppWidgetResponseReceived rebuilds mWidgetItems through
     * Widgetloop and additem, and getCount/getViewAt render whatever mWidgetItems holds at that
     * moment.
     */
    public static class ListRemoteViewsFactory implements RemoteViewsFactory, AppWidgetHelper.OnAppWidgetResponseReceived {

        private final Context mContext;
        /**
         * The list the host actually sees through getCount and getViewAt. It is filled by
         * appending the per-module lists below in the order their modules appear in the dashboard
         * response.
         */
        private final List<WidgetListData> mWidgetItems = new ArrayList<>();
        /**
         * Each per-module list stages one module's rows during a pass and also marks that module
         * as already added. additem and Widgetloop fill a module only while its list is empty, so
         * a module that appears twice in the response contributes rows only once.
         */
        private final List<WidgetListData> mwidgetitemnews = new ArrayList<>();
        private final List<WidgetListData> mwidgetitemevent = new ArrayList<>();
        private final List<WidgetListData> mwidgetitemspotlight = new ArrayList<>();
        private final List<WidgetListData> mwidgetitemphotos = new ArrayList<>();
        private final List<WidgetListData> mwidgetitembulletin = new ArrayList<>();
        private final List<WidgetListData> mwidgetitemVideo = new ArrayList<>();
        /**
         * Last stored school URL seen by any factory. When the stored URL differs from it,
         * onDataSetChanged clears the rows so that another school's items are not shown under the
         * new URL.
         */
        static String Header = "";

        public ListRemoteViewsFactory(Context context) {
            mContext = context;
        }

        /**
         * Clears the XProp preference when the factory is created. onDataSetChanged empties the
         * row list whenever XProp is empty, so each refresh starts from an empty list until
         * something else sets that value.
         */
        @Override
        public void onCreate() {
            EdunetPreferences.getInstance(mContext).setXProp("");
        }

        /**
         * Drops the rows when the host unbinds. The per-module lists are not cleared here, but
         * onAppWidgetResponseReceived clears them all before any rebuild.
         */
        @Override
        public void onDestroy() {

            mWidgetItems.clear();
        }

        @Override
        public int getCount() {
            return mWidgetItems.size();
        }

        /**
         * Builds one row on the host's binder thread. The version check and the Glide thumbnail
         * load both block here, which is allowed inside a RemoteViewsFactory. Any exception thrown
         * in the body is printed and the method returns null for that position.
         */
        @Override
        public RemoteViews getViewAt(int position) {


            try {

                // position comes from the host and is expected to lie within 0 to getCount()-1. If
                // mWidgetItems shrank in between, get throws and the outer catch returns null.
                WidgetListData widgetListData = mWidgetItems.get(position);
                RemoteViews rv;
                int placeholderimage = 0;


                // Chooses both the row layout and the placeholder drawable used if the thumbnail
                // load fails, so the two always match the same theme.
                if (isDarkTheme(mContext)) {
                    rv = new RemoteViews(mContext.getPackageName(), R.layout.widget_item_dark);
                    placeholderimage = R.drawable.image_place_holder_album_dark;
                } else {
                    rv = new RemoteViews(mContext.getPackageName(), R.layout.widget_item);
                    placeholderimage = R.drawable.image_place_holder_album;
                }


                VersionChecker versionChecker = new VersionChecker();
                String latestVersion = null;
                try {
                    latestVersion = versionChecker.execute().get();
                } catch (InterruptedException | ExecutionException e) {
                    e.printStackTrace();
                }

                // Blocking get() on the version check runs on the factory's binder thread. If the
                // check is interrupted or fails, or finds no version, latestVersion is null and
                // the rows are filtered as for any other version.
                if (!"3.0.20.180122-nonBranded".equalsIgnoreCase(latestVersion)) {
                    // Rows whose title or summary contains any of these words are hidden by
                    // setting ll_main to GONE. A null title or summary is simply not matched.
                    if ((widgetListData.getTitle() != null && (widgetListData.getTitle().toLowerCase().trim().contains("covid") || widgetListData.getTitle().toLowerCase().trim().contains("covic") || widgetListData.getTitle().toLowerCase().trim().contains("corona"))) || (widgetListData.getSummary() != null && (widgetListData.getSummary().toLowerCase().trim().contains("covid") || widgetListData.getSummary().toLowerCase().trim().contains("covic") || widgetListData.getSummary().toLowerCase().trim().contains("corona")))) {
                        rv.setViewVisibility(R.id.ll_main, View.GONE);
                    }
                }
                // Both texts are set before their visibility is decided. A null or empty summary
                // or location is then hidden so that it takes no space in the row.
                rv.setTextViewText(R.id.text_summary, widgetListData.getSummary());
                rv.setTextViewText(R.id.text_title, widgetListData.getTitle());
                if (widgetListData.getSummary() != null) {
                    if (widgetListData.getSummary().isEmpty()) {
                        rv.setViewVisibility(R.id.text_summary, View.GONE);
                    } else {
                        rv.setViewVisibility(R.id.text_summary, View.VISIBLE);
                    }
                } else {
                    rv.setViewVisibility(R.id.text_summary, View.GONE);
                }
                // This location visibility is provisional. The module check below sets the final
                // state: for non-event rows it always hides the location.
                if (widgetListData.getLocation() != null) {
                    if (widgetListData.getLocation().isEmpty()) {
                        rv.setViewVisibility(R.id.text_location, View.GONE);
                    } else {
                        rv.setViewVisibility(R.id.text_location, View.VISIBLE);
                    }
                } else {
                    rv.setViewVisibility(R.id.text_location, View.GONE);
                }
                // Event rows show the location instead of a thumbnail. Every other module hides
                // the location and shows the image view, which the thumbnail logic below may hide
                // again.
                if (widgetListData.getModule().equalsIgnoreCase("EVENTS_CALENDAR")) {
                    rv.setViewVisibility(R.id.text_location, View.VISIBLE);
                    rv.setViewVisibility(R.id.img_news_thumbnail, View.GONE);
                    rv.setTextViewText(R.id.text_location, widgetListData.getLocation());
                    if (widgetListData.getLocation() != null && !widgetListData.getLocation().isEmpty()) {
                        rv.setViewVisibility(R.id.text_location, View.VISIBLE);
                    } else {
                        rv.setViewVisibility(R.id.text_location, View.GONE);
                    }
                } else {
                    rv.setViewVisibility(R.id.text_location, View.GONE);
                    rv.setViewVisibility(R.id.img_news_thumbnail, View.VISIBLE);
                }
                // The first row has no separator above it, and every later row shows one.
                if (position == 0) {
                    rv.setViewVisibility(R.id.view_separator, View.GONE);
                } else {
                    rv.setViewVisibility(R.id.view_separator, View.VISIBLE);
                }
                Log.e("image", "Image : " + EdunetPreferences.getInstance(mContext).getURL() + widgetListData.getThumbnail());

                // A null thumbnail hides the image. Event and bulletin rows are built with an
                // empty thumbnail, and those reach the empty-string branch further down.
                if (widgetListData.getThumbnail() != null) {

                    Uri uri;
                    if (!widgetListData.getThumbnail().startsWith("http://") && !widgetListData.getThumbnail().startsWith("http") && !widgetListData.getThumbnail().startsWith("https://") && !widgetListData.getThumbnail().contains("www.")) {
                        uri = Uri.parse(("http://" + EdunetPreferences.getInstance(mContext).getURL() + widgetListData.getThumbnail()) + (widgetListData.getThumbnail().endsWith(".jpg") ? "" : ".jpg"));
                    } else {
                        uri = Uri.parse(widgetListData.getThumbnail());
                    }
                    // For VIDEO rows the URI built above is discarded and replaced by the
                    // URL-decoded raw thumbnail string, with no host prefix or ".jpg" added. If
                    // decoding fails, the earlier URI is kept.
                    if (widgetListData.getModule().equalsIgnoreCase("VIDEO")) {
                        try {
                            uri = Uri.parse(URLDecoder.decode(widgetListData.getThumbnail(), "UTF-8"));
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    }

                    // An empty thumbnail still produced a URI above, but no image is requested for
                    // it and the image view is hidden.
                    if (!widgetListData.getThumbnail().equalsIgnoreCase("")) {


                        // submit(150, 150) asks Glide for a bitmap decoded to a 150x150 target,
                        // and get() waits for it on this thread. The application context ties the
                        // request to no activity lifecycle, which fits a service with no UI.
                        FutureTarget<Bitmap> futureTarget = Glide.with(mContext.getApplicationContext())
                                .asBitmap()
                                .load(uri)
                                .submit(150, 150);

                        // Any failure, such as a network error, a bad URI or a decode error, falls
                        // back to the theme's placeholder drawable instead of leaving the image
                        // empty.
                        try {
                            rv.setImageViewBitmap(R.id.img_news_thumbnail, futureTarget.get());
                        } catch (Exception ex) {
                            rv.setImageViewResource(R.id.img_news_thumbnail, placeholderimage);
                            ex.printStackTrace();
                        }

                    } else {
                        rv.setViewVisibility(R.id.img_news_thumbnail, View.GONE);
                    }

                } else {
                    rv.setViewVisibility(R.id.img_news_thumbnail, View.GONE);
                }


                // The fill-in intent is merged by the host into the pending-intent template set on
                // the collection view. Its extras therefore decide what opens when the row is
                // tapped. MODULE, REC_ID, HEADERURL, TITLE and DISCRIPTION are set for every
                // module.
                Bundle extras = new Bundle();
                Intent fillInIntent = new Intent();

                extras.putString("MODULE", widgetListData.getModule());
                extras.putString("REC_ID", widgetListData.getRecId());
                extras.putString("HEADERURL", widgetListData.getheaderurl());

                extras.putString("TITLE", widgetListData.getTitle());
                extras.putString("DISCRIPTION", widgetListData.getDescription());

                // NEWS rows also pass the HTML flag as a boolean and the web and short URLs so
                // that the article can be opened.
                if (widgetListData.getModule().equalsIgnoreCase("NEWS")) {
                    extras.putBoolean("HTML", widgetListData.isHasHTMLContent());
                    extras.putString("WEBURL", widgetListData.getWebViewURL());
                    extras.putString("SHORTURL", widgetListData.getShortURL());
                    extras.putString("DISCRIPTION", widgetListData.getDescription());
                }
                // Event extras carry the date, time and multi-day flags as strings. For example,
                // an all-day event yields ALLDAYEVENT "true". HASHTML here is a string, unlike the
                // boolean HTML key used for news.
                if (widgetListData.getModule().equalsIgnoreCase("EVENTS_CALENDAR")) {

                    extras.putString("DATETO", widgetListData.getDateTo());
                    extras.putString("DATEFROM", widgetListData.getDateFrom());
                    extras.putString("TIMEFROM", widgetListData.getTimeFrom());
                    extras.putString("TIMETO", widgetListData.getTimeTo());
                    extras.putString("ALLDAYEVENT", String.valueOf(widgetListData.getIsAllDayEvent()));
                    extras.putString("MULTIDAYEVENT", "" + widgetListData.getIsMultiDayEvent());
                    extras.putString("FIRSTMULTIDAYEVENT", "" + widgetListData.getIsFirstDayOfMultiDayEvent());
                    extras.putString("LASTMULTIDAYEVENT", "" + widgetListData.getIsLastDayOfMultiDayEvent());
                    extras.putString("TITLE", widgetListData.getTitle());
                    extras.putString("DISCRIPTION", widgetListData.getDescription());
                    extras.putString("LOCATION", widgetListData.getLocation());
                    extras.putString("SHORTURL", widgetListData.getShortURL());
                    extras.putString("HASHTML", widgetListData.isHasHTMLContent() + "");
                    extras.putString("WEBURL", widgetListData.getWebViewURL());
                    extras.putString("DATE", widgetListData.getDate());
                }
                // Re-puts the same TITLE and REC_ID values that were already set for every module
                // above.
                if (widgetListData.getModule().equalsIgnoreCase("SPOTLIGHT")) {
                    extras.putString("TITLE", widgetListData.getTitle());
                    extras.putString("REC_ID", widgetListData.getRecId());

                }
                // Only the first param is forwarded. SPOTLIGHT rows pass its category record id,
                // and other modules pass its id. An empty params list adds no PARAM extra, but a
                // null list would throw and make this row null.
                if (!widgetListData.getParams().isEmpty()) {
                    if (widgetListData.getModule().equalsIgnoreCase("SPOTLIGHT")) {
                        extras.putString("PARAM", widgetListData.getParams().get(0).getCategoryRecordId());
                    } else {
                        extras.putString("PARAM", widgetListData.getParams().get(0).getId());
                    }
                }
                fillInIntent.putExtras(extras);

                // Attaches the intent to the whole row layout, so a tap anywhere on the item
                // triggers it.
                rv.setOnClickFillInIntent(R.id.widget_item_layout, fillInIntent);

                return rv;
            } catch (Exception e) {
                // Any failure while building the row, such as a null module name, ends here, and
                // the method then returns null for this position.
                e.printStackTrace();
            }
            return null;
        }

        /**
         * Shown by the host in place of rows that are still being built. Because getViewAt blocks
         * on network calls, this themed progress layout can stay visible for a while.
         */
        @Override
        public RemoteViews getLoadingView() {
            RemoteViews rvLoading;
            if (isDarkTheme(mContext)) {
                rvLoading = new RemoteViews(mContext.getPackageName(), R.layout.progress_bar_widget_dark);
            } else {
                rvLoading = new RemoteViews(mContext.getPackageName(), R.layout.progress_bar_widget);
            }
            return rvLoading;
        }

        @Override
        public int getViewTypeCount() {
            return 1;
        }

        /**
         * Ids are plain positions and are reported as stable, so an id belongs to a slot in the
         * list and not to a particular item.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }

        /**
         * Runs on the binder thread when the host notifies that the data changed, and the host
         * waits for it before asking for rows. It may clear the current rows and then starts the
         * fetch. The rebuild itself happens in onAppWidgetResponseReceived when the helper calls
         * back.
         */
        @Override
        public void onDataSetChanged() {


            // A new helper is created per refresh and stored in the shared static field.
            mAppWidgetHelper = new AppWidgetHelper(mContext);
            Log.e("base", "baseurl " + EdunetPreferences.getInstance(mContext).getURL() + " header " + EdunetPreferences.getInstance(mContext).getXProp());


            // With no connection the rows are cleared and no fetch is made, so the widget shows an
            // empty list until a later refresh finds a network.
            if (NetworkUtil.isConnectionAvailable(mContext)) {
                if (EdunetPreferences.getInstance(mContext).getURL() != null) {

                    // Clears the rows when the stored URL equals a fixed default value or when
                    // XProp is empty. This also clears on the first refresh after onCreate,
                    // because onCreate empties XProp.
                    if (EdunetPreferences.getInstance(mContext).getURL().equalsIgnoreCase("widget-default.dev.example") || EdunetPreferences.getInstance(mContext).getXProp().equalsIgnoreCase("")) {
                        mWidgetItems.clear();
                    }
                    // Compares the stored URL with the URL of the previous refresh and clears the
                    // rows on a switch. For example, if the stored URL changes from U to V, the
                    // rows are cleared and Header becomes V.
                    if (!EdunetPreferences.getInstance(mContext).getURL().equalsIgnoreCase(Header)) {
                        mWidgetItems.clear();
                        Header = EdunetPreferences.getInstance(mContext).getURL();
                    }
                }
                // Passes this factory as the listener, so the results come back through
                // onAppWidgetResponseReceived or onFailure. The fetch is made even when the stored
                // URL is null.
                mAppWidgetHelper.getWidget(ListRemoteViewsFactory.this, mContext, EdunetPreferences.getInstance(mContext).getURL());
            } else {
                mWidgetItems.clear();
            }
        }

        /**
         * Rebuilds every list from scratch, starting with a per-module limit of 2. Widgetloop
         * raises that limit on its own when too few rows result.
         */
        @Override
        public void onAppWidgetResponseReceived(WidgetData pWidgetData, Context pContext) {
            mWidgetItems.clear();
            mwidgetitemnews.clear();
            mwidgetitemevent.clear();
            mwidgetitemspotlight.clear();
            mwidgetitemphotos.clear();
            mwidgetitembulletin.clear();
            mwidgetitemVideo.clear();
            Widgetloop(pWidgetData, 2);

            // Writes an empty or non-empty marker into shared Constants for the rest of the app to
            // read after this rebuild.
            if (mWidgetItems.isEmpty()) {
                Constants.NO_WIDGET_DATA = "NoData";
            } else {
                Constants.NO_WIDGET_DATA = "Data";
            }

            Log.e("update", "updatewidget");

            // Sends an explicit ACTION_APPWIDGET_UPDATE broadcast to AppWidget with the ids of
            // every placed instance, so that all of them are redrawn with the new rows.
            Intent intent = new Intent(pContext, AppWidget.class);
            intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
            int[] ids = AppWidgetManager.getInstance(pContext).getAppWidgetIds(new ComponentName(pContext, AppWidget.class));
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
            pContext.sendBroadcast(intent);
        }

        /**
         * A failed fetch only logs. mWidgetItems keeps whatever onDataSetChanged left in it, which
         * may be the old rows or an empty list.
         */
        @Override
        public void onFailure() {
            Log.e("test", "fail");

        }

        /**
         * Turns the dashboard modules into rows with at most pItemsize source items per module,
         * then checks whether a larger limit would add rows and calls itself again if so.
         * Non-event modules go through additem. Event calendars are expanded here because their
         * items are days, and each day holds a list of events.
         */
        private void Widgetloop(WidgetData pWidgetData, int pItemsize) {
            // Modules are checked in response order, and their rows are appended in that same
            // order. Module names that match none of the six known names are skipped.
            for (int i = 0; i < pWidgetData.getDashboardList().size(); i++) {
                if (pWidgetData.getDashboardList().get(i).getModule().equalsIgnoreCase("NEWS")) {
                    additem("NEWS", pWidgetData.getDashboardList().get(i).getItems(), pWidgetData.getDashboardList().get(i).getParams(), pItemsize);
                    // Counts all of the module's source items, not just the ones used, so that
                    // itemcounts measures how many rows a larger limit could still provide.
                    itemcounts = itemcounts + pWidgetData.getDashboardList().get(i).getItems().size();
                } else if (pWidgetData.getDashboardList().get(i).getModule().equalsIgnoreCase("EVENTS_CALENDAR")) {
                    // The number of days read is min(day count, pItemsize). Event days do not add
                    // to itemcounts.
                    int itemsize;
                    if (pWidgetData.getDashboardList().get(i).getItems().size() < pItemsize) {
                        itemsize = pWidgetData.getDashboardList().get(i).getItems().size();
                    } else {
                        itemsize = pItemsize;
                    }
                    // Only the first event calendar module in a pass is expanded.
                    if (mwidgetitemevent.size() == 0) {
                        for (int j = 0; j < itemsize; j++) {
                            Log.e("events", "test" + pWidgetData.getDashboardList().get(i).getItems().get(j).getEvents().size());
                            int eventcount;
                            // The number of events read per day is min(event count, pItemsize).
                            if (pWidgetData.getDashboardList().get(i).getItems().get(j).getEvents().size() < pItemsize) {
                                eventcount = pWidgetData.getDashboardList().get(i).getItems().get(j).getEvents().size();
                            } else {
                                eventcount = pItemsize;
                            }
                            for (int k = 0; k < eventcount; k++) {
                                // This logs getParams().get(0) for every event when the params
                                // list is not empty.
                                if (!pWidgetData.getDashboardList().get(i).getParams().isEmpty()) {
                                    Log.e("events", "test" + pWidgetData.getDashboardList().get(i).getParams().get(0).getId());
                                }
                                // Each event becomes one row. It keeps the day's full event list,
                                // the event itself and the module params, so that the click extras
                                // in getViewAt can describe it.
                                WidgetListData widgetListData = new WidgetListData();
                                widgetListData.setTitle(pWidgetData.getDashboardList().get(i).getItems().get(j).getEvents().get(k).getTitle());
                                widgetListData.setModule("EVENTS_CALENDAR");
                                widgetListData.setThumbnail("");
                                widgetListData.setDate(pWidgetData.getDashboardList().get(i).getItems().get(j).getDate());
                                widgetListData.setParams(pWidgetData.getDashboardList().get(i).getParams());
                                Event event = pWidgetData.getDashboardList().get(i).getItems().get(j).getEvents().get(k);
                                widgetListData.setheaderurl(EdunetPreferences.getInstance(mContext).getURL());

                                widgetListData.setRecId(event.getRECID());

                                widgetListData.setItems(pWidgetData.getDashboardList().get(i).getItems().get(j).getEvents());
                                widgetListData.setDateFrom(event.getDateFrom());
                                widgetListData.setDateTo(event.getDateTo());
                                widgetListData.setIsMultiDayEvent(event.getIsMultiDayEvent());
                                widgetListData.setTimeFrom(event.getTimeFrom());
                                widgetListData.setTimeTo(event.getTimeTo());
                                widgetListData.setAllDayEvent(event.getIsAllDayEvent());
                                widgetListData.setFirstDayOfMultiDayEvent(event.getIsFirstDayOfMultiDayEvent());
                                widgetListData.setLastDayOfMultiDayEvent(event.getIsLastDayOfMultiDayEvent());
                                widgetListData.setTitle(event.getTitle());
                                widgetListData.setDescription(event.getDescription());
                                widgetListData.setLocation(event.getLocation());
                                widgetListData.setShortURL(event.getShortURL());
                                widgetListData.setHasHTMLContent(event.isHasHTMLContent());
                                widgetListData.setWebViewURL(event.getWebViewURL());
                                widgetListData.setEvents(pWidgetData.getDashboardList().get(i).getItems().get(j).getEvents().get(k));


                                // The summary depends on the event's flags. Single-day all-day
                                // events show only the day. If the start time equals the end time,
                                // the result is "day, time Onwards". Otherwise it is "day, from -
                                // to". getDayForEventDetails and getTimeForEventDetails produce
                                // the formatted parts.
                                if (!event.getIsMultiDayEvent()) {
                                    if (event.getIsAllDayEvent()) {
                                        widgetListData.setSummary(getDayForEventDetails(pWidgetData.getDashboardList().get(i).getItems().get(j).getDate()));
                                    } else if (event.getTimeFrom() != null && event.getTimeFrom().equalsIgnoreCase(event.getTimeTo())) {
                                        widgetListData.setSummary(getDayForEventDetails(pWidgetData.getDashboardList().get(i).getItems().get(j).getDate()) + ", " + getTimeForEventDetails(mContext, event.getTimeFrom()) + " Onwards");
                                    } else {
                                        widgetListData.setSummary(getDayForEventDetails(pWidgetData.getDashboardList().get(i).getItems().get(j).getDate()) + ", " + getTimeForEventDetails(mContext, event.getTimeFrom()) + " - " + getTimeForEventDetails(mContext, event.getTimeTo()));
                                    }
                                } else {
                                    // A middle day of an all-day multi-day event shows a date
                                    // range, or "day - Onwards" when both dates are equal.
                                    if (event.getIsAllDayEvent() && !event.getIsLastDayOfMultiDayEvent() && !event.getIsFirstDayOfMultiDayEvent()) {
                                        if (event.getDateFrom().equalsIgnoreCase(event.getDateTo())) {
                                            widgetListData.setSummary(getDayForEventDetails(event.getDateFrom()) + " - Onwards");

                                        } else {
                                            widgetListData.setSummary(getDayForEventDetails(event.getDateFrom()) + " - " + getDayForEventDetails(event.getDateTo()));

                                        }

                                    } else {
                                        // If both formatted times are non-empty, the summary reads
                                        // "fromDay,fromTime - toDay, toTime". If either is empty,
                                        // it falls back to the same date-only form used above.
                                        if (!getTimeForEventDetails(mContext, event.getTimeFrom()).equalsIgnoreCase("") && !getTimeForEventDetails(mContext, event.getTimeTo()).equalsIgnoreCase("")) {


                                            widgetListData.setSummary(getDayForEventDetails(event.getDateFrom()) + "," + getTimeForEventDetails(mContext, event.getTimeFrom()) + " - " + getDayForEventDetails(event.getDateTo()) + ", " + getTimeForEventDetails(mContext, event.getTimeTo()));

                                        } else {
                                            if (event.getDateFrom().equalsIgnoreCase(event.getDateTo())) {
                                                widgetListData.setSummary(getDayForEventDetails(event.getDateFrom()) + " - Onwards");
                                            } else {
                                                widgetListData.setSummary(getDayForEventDetails(event.getDateFrom()) + " - " + getDayForEventDetails(event.getDateTo()));
                                            }


                                        }
                                    }
                                }
                                // Keeps at most two event rows, whatever pItemsize is. For
                                // example, with pItemsize 3 and a day holding three events, three
                                // rows are built, only the first two are kept, and rows from later
                                // days are dropped.
                                if (mwidgetitemevent.size() <= 1) {
                                    mwidgetitemevent.add(widgetListData);
                                }

                            }
                        }
                        // The kept event rows are appended at the calendar module's position in
                        // the order.
                        mWidgetItems.addAll(mwidgetitemevent);
                    }
                } else if (pWidgetData.getDashboardList().get(i).getModule().equalsIgnoreCase("SPOTLIGHT")) {
                    additem("SPOTLIGHT", pWidgetData.getDashboardList().get(i).getItems(), pWidgetData.getDashboardList().get(i).getParams(), pItemsize);
                    itemcounts = itemcounts + pWidgetData.getDashboardList().get(i).getItems().size();
                } else if (pWidgetData.getDashboardList().get(i).getModule().equalsIgnoreCase("BULLETIN_BOARD")) {
                    additem("BULLETIN_BOARD", pWidgetData.getDashboardList().get(i).getItems(), pWidgetData.getDashboardList().get(i).getParams(), pItemsize);
                    itemcounts = itemcounts + pWidgetData.getDashboardList().get(i).getItems().size();
                } else if (pWidgetData.getDashboardList().get(i).getModule().equalsIgnoreCase("PHOTO_ALBUM")) {
                    additem("PHOTO_ALBUM", pWidgetData.getDashboardList().get(i).getItems(), pWidgetData.getDashboardList().get(i).getParams(), pItemsize);
                    itemcounts = itemcounts + pWidgetData.getDashboardList().get(i).getItems().size();
                } else if (pWidgetData.getDashboardList().get(i).getModule().equalsIgnoreCase("VIDEO")) {
                    additem("VIDEO", pWidgetData.getDashboardList().get(i).getItems(), pWidgetData.getDashboardList().get(i).getParams(), pItemsize);
                    itemcounts = itemcounts + pWidgetData.getDashboardList().get(i).getItems().size();
                }
            }
            Log.e("itemcount", "" + itemcounts);
            // Too few items collected: rebuild with a larger per-module limit. Past a limit of 8
            // no pass can add more (a module that appears twice only counts once), so stop there.
            if ((mWidgetItems.size() < 8) && (mWidgetItems.size() < itemcounts) && pItemsize < 8) {
                // Both the counter and every list are reset before the retry, because each additem
                // branch and the event branch add rows only when their list is empty. Without this
                // reset the retry would add nothing.
                itemcounts = 0;
                mWidgetItems.clear();
                mwidgetitemnews.clear();
                mwidgetitemevent.clear();
                mwidgetitemspotlight.clear();
                mwidgetitemphotos.clear();
                mwidgetitembulletin.clear();
                mwidgetitemVideo.clear();
                Widgetloop(pWidgetData, pItemsize + 1);
            }
        }

        /**
         * Builds up to min(item.size(), pItemsize) rows for one non-event module and appends them
         * to mWidgetItems. Each module reads different item fields as its title, summary,
         * thumbnail and record id. A module whose staging list is already filled in this pass is
         * ignored.
         */
        private void additem(String modulename, List<WidgetListData> item, List<Param> param, int pItemsize) {
            int itemsize;
            // The item list must not be null. An empty list builds no rows and leaves the staging
            // list empty, so a later entry for the same module can still fill it.
            if (item.size() < pItemsize) {
                itemsize = item.size();
            } else {
                itemsize = pItemsize;
            }
            // Spotlight rows take the name as their title, the description as their summary and
            // the image as their thumbnail. They set no record id, and getViewAt uses the param's
            // category record id for them.
            if (modulename.equalsIgnoreCase("SPOTLIGHT") && mwidgetitemspotlight.isEmpty()) {
                for (int j = 0; j < itemsize; j++) {
                    WidgetListData widgetListData = new WidgetListData();
                    widgetListData.setTitle(item.get(j).getName());
                    widgetListData.setModule(modulename);
                    widgetListData.setSummary(item.get(j).getDescription());
                    widgetListData.setImagesInfo(item.get(j).getImagesInfo());
                    widgetListData.setThumbnail(item.get(j).getImage());
                    widgetListData.setParams(param);
                    widgetListData.setheaderurl(EdunetPreferences.getInstance(mContext).getURL());
                    mwidgetitemspotlight.add(widgetListData);

                }
                mWidgetItems.addAll(mwidgetitemspotlight);
            } else if (modulename.equalsIgnoreCase("PHOTO_ALBUM") && mwidgetitemphotos.isEmpty()) {
                for (int j = 0; j < itemsize; j++) {
                    WidgetListData widgetListData = new WidgetListData();
                    widgetListData.setTitle(item.get(j).getAlbumName());
                    widgetListData.setModule(modulename);
                    // The summary is the photo count followed by " PHOTOS", so an album with 12
                    // photos shows "12 PHOTOS". The album cover must be non-null, because the
                    // thumbnail is read from its photo location.
                    widgetListData.setSummary(item.get(j).getNumPhotos() + " PHOTOS");
                    widgetListData.setThumbnail(item.get(j).getAlbumCover().getPhotoLocation());
                    widgetListData.setParams(param);
                    widgetListData.setRecId(item.get(j).getAlbumRECID());
                    widgetListData.setImagesInfo(item.get(j).getImagesInfo());
                    widgetListData.setheaderurl(EdunetPreferences.getInstance(mContext).getURL());
                    mwidgetitemphotos.add(widgetListData);

                }
                mWidgetItems.addAll(mwidgetitemphotos);
            } else if (modulename.equalsIgnoreCase("BULLETIN_BOARD") && mwidgetitembulletin.isEmpty()) {
                for (int j = 0; j < itemsize; j++) {
                    WidgetListData widgetListData = new WidgetListData();
                    widgetListData.setTitle(item.get(j).getTitle());
                    widgetListData.setModule(modulename);
                    widgetListData.setSummary(item.get(j).getMessage());
                    // Bulletin rows use an empty thumbnail, so getViewAt hides their image view.
                    widgetListData.setThumbnail("");
                    widgetListData.setParams(param);
                    widgetListData.setRecId(item.get(j).getRecId());
                    widgetListData.setImagesInfo(item.get(j).getImagesInfo());
                    widgetListData.setheaderurl(EdunetPreferences.getInstance(mContext).getURL());
                    mwidgetitembulletin.add(widgetListData);

                }
                mWidgetItems.addAll(mwidgetitembulletin);
            } else if (modulename.equalsIgnoreCase("VIDEO") && mwidgetitemVideo.isEmpty()) {
                for (int j = 0; j < itemsize; j++) {
                    WidgetListData widgetListData = new WidgetListData();
                    widgetListData.setTitle(item.get(j).getTitle());
                    widgetListData.setModule(modulename);
                    // Video rows have an empty summary, which getViewAt hides. Their record id is
                    // the video link, and that link is what reaches the REC_ID extra.
                    widgetListData.setSummary("");
                    widgetListData.setThumbnail(item.get(j).getThumbnail());
                    widgetListData.setParams(param);
                    widgetListData.setRecId(item.get(j).getVideoLink());
                    widgetListData.setImagesInfo(item.get(j).getImagesInfo());
                    widgetListData.setDescription(item.get(j).getDescription());
                    widgetListData.setheaderurl(EdunetPreferences.getInstance(mContext).getURL());
                    mwidgetitemVideo.add(widgetListData);
                }
                mWidgetItems.addAll(mwidgetitemVideo);
            } else if (modulename.equalsIgnoreCase("NEWS") && mwidgetitemnews.isEmpty()) {
                for (int j = 0; j < itemsize; j++) {
                    WidgetListData widgetListData = new WidgetListData();
                    widgetListData.setTitle(item.get(j).getTitle());
                    widgetListData.setModule(modulename);
                    widgetListData.setSummary(item.get(j).getSummary());
                    widgetListData.setThumbnail(item.get(j).getThumbnail());
                    widgetListData.setRecId(item.get(j).getRecId());
                    widgetListData.setImagesInfo(item.get(j).getImagesInfo());
                    widgetListData.setParams(param);
                    widgetListData.setHasHTMLContent(item.get(j).isHasHTMLContent());
                    widgetListData.setWebViewURL(item.get(j).getWebViewURL());
                    widgetListData.setShortURL(item.get(j).getShortURL());
                    widgetListData.setheaderurl(EdunetPreferences.getInstance(mContext).getURL());
                    mwidgetitemnews.add(widgetListData);

                }
                mWidgetItems.addAll(mwidgetitemnews);
            }
        }
    }

}
