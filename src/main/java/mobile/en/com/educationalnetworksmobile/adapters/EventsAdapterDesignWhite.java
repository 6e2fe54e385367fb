/*
 * Shows an events list in a RecyclerView with three kinds of row, chosen per Event: month header
 * rows, progress rows used while paging, and event rows showing day, weekday, title, description,
 * location and a time line. When the RecyclerView uses a LinearLayoutManager, a scroll listener
 * calls invalidateHeader. Once the last visible row comes within six rows of the end, that method
 * asks the OnLoadMoreListener for more data; it makes no further request until setLoaded is
 * called, and none at all after setEndOfList(true). Callers add a progress row with
 * addPaginationItem and remove it with removeLastItem when the page arrives, and they replace or
 * extend the data with setList and addItem. Tapping an event row opens either the native event
 * screen or a web view, depending on whether the event has HTML content.
 */
package mobile.en.com.educationalnetworksmobile.adapters;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.rahatarmanahmed.cpv.CircularProgressView;

import java.util.HashMap;
import java.util.List;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.listeners.OnLoadMoreListener;
import mobile.en.com.educationalnetworksmobile.modules.events.EventsActivityDesignWhite;
import mobile.en.com.educationalnetworksmobile.modules.webview.WebViewActivity;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;
import mobile.en.com.educationalnetworksmobile.utils.DataBuilder;
import mobile.en.com.educationalnetworksmobile.utils.DateUtils;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.events.Event;
import mobile.en.com.models.schoolverification.HomescreenItem;

/**
 * Uses the raw adapter type, so holders are cast to EventsViewHolderNew wherever their fields are
 * read.
 */
public class EventsAdapterDesignWhite extends RecyclerView.Adapter {
    /**
     * Kept as passed and mutated in place by the add, remove and setList methods. Progress and
     * header rows live in this list alongside the events.
     */
    private final List<Event> mItemList;
    private final Activity mContext;
    private final HomescreenItem mHomescreenItem;
    /**
     * These values are returned by getItemViewType and matched in onCreateViewHolder; they only
     * need to be distinct.
     */
    private final int VIEW_ITEM = 1;
    private final int VIEW_PROG = 0;
    private final int VIEW_YEAR_HEADER = 3;
    /**
     * Sent to the event detail screen as the serializable "params" extra. It stays null until
     * setParamsMap is called.
     */
    private HashMap<String, String> mParamsMap;

    /**
     * Once true, the scroll check stops requesting more pages.
     */
    private boolean endOfList;

    // The minimum amount of items to have below your current scroll position
    // before loading more.
    private final int visibleThreshold = 6;
    /**
     * Refreshed from the layout manager by invalidateHeader on every check and then read by
     * handleDateHeaderMovement.
     */
    private int lastVisibleItem, totalItemCount, firstVisibleItem;
    /**
     * Set when a load request is made and cleared only by setLoaded, so at most one request is
     * pending between them.
     */
    private boolean loading;
    private OnLoadMoreListener onLoadMoreListener;

    private final RecyclerView mRecyclerView;

    public EventsAdapterDesignWhite(List<Event> eventsModelList, Activity mContext, RecyclerView mRecyclerView, HomescreenItem homescreenItem) {
        this.mItemList = eventsModelList;
        this.mContext = mContext;
        this.mRecyclerView = mRecyclerView;
        this.mHomescreenItem = homescreenItem;

        // Scroll tracking is installed only for a LinearLayoutManager, since invalidateHeader
        // reads first and last visible positions from it.
        if (mRecyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    invalidateHeader();
                }
            });
        }
    }


    /**
     * Runs on each scroll and after setList. Example: with 20 rows and the last visible row at
     * position 14, 20 <= 14 + 6 holds, so if no load is pending and the end has not been reached,
     * onLoadMore is called and loading is set; with the last visible row at position 13 it would
     * not fire. loading is set even when no listener is registered.
     */
    private void invalidateHeader() {
        final LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        totalItemCount = layoutManager.getItemCount();
        lastVisibleItem = layoutManager.findLastVisibleItemPosition();
        firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

        if (!loading && (totalItemCount <= (lastVisibleItem + visibleThreshold)) && !endOfList) {
            if (onLoadMoreListener != null) {
                onLoadMoreListener.onLoadMore();
            }
            loading = true;
        }

        // findFirstVisibleItemPosition returns -1 when nothing is laid out, and that skips the
        // header pass.
        if (mItemList != null && firstVisibleItem >= 0 && firstVisibleItem <= mItemList.size())
            handleDateHeaderMovement();
    }

    /**
     * Visits holders from the first visible position up to, but not including, the last one. It
     * skips progress rows and positions without a bound holder, and leaves the year header of each
     * visited holder visible.
     */
    private void handleDateHeaderMovement() {
        Rect r = new Rect();

        /* Sticky header cycling process */
        for (int i = firstVisibleItem; i < lastVisibleItem; i++) {
            // findViewHolderForAdapterPosition returns null for positions without a laid-out
            // holder, and null also fails the instanceof test.
            if (!(mRecyclerView.findViewHolderForAdapterPosition(i) instanceof EventsViewHolderNew))
                continue;

            EventsViewHolderNew holder = (EventsViewHolderNew) mRecyclerView.findViewHolderForAdapterPosition(i);
            if (holder != null && holder.yearHeader != null) {
                Rect headerRect = new Rect();
                holder.yearHeader.getGlobalVisibleRect(headerRect);
                if (headerRect.top <= r.top) {
                    holder.yearHeader.setVisibility(View.VISIBLE);
                } else {
                    holder.yearHeader.setVisibility(View.VISIBLE);
                }
            }
        }
    }


    /**
     * Appends only if no equal Event is already present, as judged by Event.equals. The insert
     * notification names the new last position.
     */
    public void addItem(Event model) {
        if (!mItemList.contains(model)) {
            mItemList.add(model);
            notifyItemInserted(mItemList.size() - 1);
        }
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.onLoadMoreListener = listener;
    }

    @Override
    public int getItemCount() {
        return mItemList != null ? mItemList.size() : 0;
    }

    /**
     * Only tints the spinner with the theme's color_progress_loader color. onBindViewHolder does
     * nothing for progress rows.
     */
    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressViewHolder(View view) {
            super(view);
            CircularProgressView progressBar = view.findViewById(R.id.progress_bar1);
            progressBar.setColor(ContextCompat.getColor(view.getContext(), ViewUtils.getThemeColors(view.getContext().getTheme(), R.attr.color_progress_loader)));
        }
    }

    /**
     * position must be within the list, or List.remove throws.
     */
    public void remove(int position) {
        mItemList.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Removes the trailing row only if it is a progress row, so calling this when a page arrives
     * without a spinner leaves the data intact.
     */
    public void removeLastItem() {
        if (mItemList.size() != 0 && mItemList.get(mItemList.size() - 1).isProgress()) {
            mItemList.remove(mItemList.size() - 1);
            // After removal the former last position equals the new size
            notifyItemRemoved(mItemList.size());
        }
    }

    /**
     * The object's position is not looked up, so the whole list is redrawn. An absent object
     * leaves the list unchanged but still triggers the redraw.
     */
    public void remove(Object object) {
        mItemList.remove(object);
        notifyDataSetChanged();
    }

    /**
     * Called by the owner after a page has loaded, which lets the next scroll check request
     * another page.
     */
    public void setLoaded() {
        loading = false;
    }

    public void setEndOfList(boolean endOfList) {
        this.endOfList = endOfList;
    }

    /**
     * Appends a progress row that copies the section first position of the current last row. The
     * list must hold at least one row, or get(-1) throws.
     */
    public void addPaginationItem() {
        mItemList.add(new Event(true, mItemList.get(mItemList.size() - 1).getSectionFirstPosition()));
        notifyItemInserted(mItemList.size() - 1);
    }

    /**
     * Replaces the data in place, redraws, then runs the scroll check at once, so a short list can
     * immediately trigger another onLoadMore.
     */
    public void setList(List<Event> eventsModelList) {
        mItemList.clear();
        mItemList.addAll(eventsModelList);
        notifyDataSetChanged();
        invalidateHeader();
    }

    public void setParamsMap(HashMap<String, String> paramsMap) {
        this.mParamsMap = paramsMap;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // An unknown view type would leave vh null; getItemViewType only returns the three types
        // handled here.
        RecyclerView.ViewHolder vh = null;
        View v;

        if (viewType == VIEW_ITEM) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_events_main_view, parent, false);
            vh = new EventsViewHolderNew(v);
        } else if (viewType == VIEW_PROG) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.progressbar_item, parent, false);
            vh = new ProgressViewHolder(v);
        } else if (viewType == VIEW_YEAR_HEADER) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.events_year_header_item, parent, false);
            // Header rows reuse EventsViewHolderNew, and only yearHeader is read when a header row
            // is bound.
            vh = new EventsViewHolderNew(v);
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Event rows and month header rows are bound; progress rows keep their inflated content.
        if (getItemViewType(position) == VIEW_ITEM && mItemList.size() != 0 && position < mItemList.size() && position >= 0) {
            bindEventsItem(holder, position);
        } else if (getItemViewType(position) == VIEW_YEAR_HEADER) {
            bindHeaderItem(holder, position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The header flag takes precedence over the progress flag when an Event has both; any
        // other Event is an event row.
        if (mItemList.get(position).isYearHeader()) {
            return VIEW_YEAR_HEADER;
        } else if (mItemList.get(position).isProgress()) {
            return VIEW_PROG;
        } else {
            return VIEW_ITEM;
        }
    }

    private void bindHeaderItem(final RecyclerView.ViewHolder holder, final int position) {
        Event item = mItemList.get(position);
        ((EventsViewHolderNew) holder).yearHeader.setText(DateUtils.convertedDate(item.getDate(), "yyyy-MM-dd", "MMM"));
    }

    private void bindEventsItem(final RecyclerView.ViewHolder holder, final int position) {
        ((EventsViewHolderNew) holder).dashboardItem = mItemList.get(position);
        // Restores the layout params captured at creation, because a recycled holder may still
        // carry the zero-size params set below for a filtered event.
        if (((EventsViewHolderNew) holder).itemView.getLayoutParams() != ((EventsViewHolderNew) holder).defaultLayoutParams) {
            ((EventsViewHolderNew) holder).itemView.setLayoutParams(((EventsViewHolderNew) holder).defaultLayoutParams);
        }

        TextView dateView = ((EventsViewHolderNew) holder).textViewDate;
        TextView dayView = ((EventsViewHolderNew) holder).textViewDay;
        TextView titleView = ((EventsViewHolderNew) holder).textViewTitle;
        TextView locationView = ((EventsViewHolderNew) holder).textViewLocation;
        TextView durationView = ((EventsViewHolderNew) holder).textViewDuration;
        ImageView locationIcon = ((EventsViewHolderNew) holder).locationIcon;
        TextView yearHeader = ((EventsViewHolderNew) holder).yearHeader;
        TextView txtdescription = ((EventsViewHolderNew) holder).txtdescription;
        Event item = ((EventsViewHolderNew) holder).dashboardItem;

        if (!TextUtils.isEmpty(item.getDescription())) {
            ViewUtils.hideTheViews(txtdescription);
            txtdescription.setText(item.getDescription());

            // Unless Constants.mLatestVersionName equals this fixed name, an event whose
            // description contains any of the listed words, in any letter case, is collapsed to
            // zero size and takes no space in the list.
            if (!Constants.mLatestVersionName.equalsIgnoreCase("3.0.20.180122-nonBranded")) {
                if (item.getDescription().trim().toLowerCase().contains("covid") || item.getDescription().trim().toLowerCase().contains("corona") || item.getDescription().trim().toLowerCase().contains("covic")) {
                    ((EventsViewHolderNew) holder).itemView.setLayoutParams(new ViewGroup.LayoutParams(0, 0));
                }
            }
        } else {
            ViewUtils.hideTheViews(txtdescription);
        }

        // The header inside an event row gets the same month text as a standalone header row.
        yearHeader.setText(DateUtils.convertedDate(item.getDate(), "yyyy-MM-dd", "MMM"));

        if (!TextUtils.isEmpty(item.getTitle())) {
            ViewUtils.showTheViews(titleView);
            titleView.setText(item.getTitle());

            // The same word check is applied to the title, so a match in either field collapses
            // the row.
            if (!Constants.mLatestVersionName.equalsIgnoreCase("3.0.20.180122-nonBranded")) {
                if (item.getTitle().trim().toLowerCase().contains("covid") || item.getTitle().trim().toLowerCase().contains("corona") || item.getTitle().trim().toLowerCase().contains("covic")) {
                    ((EventsViewHolderNew) holder).itemView.setLayoutParams(new ViewGroup.LayoutParams(0, 0));
                }
            }
        } else {
            ViewUtils.hideTheViews(titleView);
        }

        if (!TextUtils.isEmpty(item.getDate())) {
            ViewUtils.showTheViews(dateView);
            // The day of the month is taken from yyyy-MM-dd with the dd pattern; the weekday is
            // set separately through getDateToDisplay.
            dateView.setText(DateUtils.convertedDate(item.getDate(), "yyyy-MM-dd", "dd"));
        } else {
            ViewUtils.hideTheViews(dateView);
        }

        if (!TextUtils.isEmpty(item.getLocation())) {
            ViewUtils.showTheViews(locationView);
            locationView.setText(item.getLocation());
        } else {
            ViewUtils.hideTheViews(locationView);
            // With no location, the location icon is hidden as well.
            ViewUtils.hideTheViews(locationIcon);
        }

        if (!TextUtils.isEmpty(item.getDate())) {
            ViewUtils.showTheViews(dayView);
            dayView.setText(getDateToDisplay(item));
        } else {
            ViewUtils.hideTheViews(dayView);
        }

        // Follows the device's 12- or 24-hour setting, so a start of 18:30:00 shows as 18:30 or as
        // 6:30 PM.
        String timeFormat = DateFormat.is24HourFormat(mContext) ? "HH:mm" : "h:mm a";

        // On the first day of a multi-day event the start time is shown, while the last and middle
        // days show a fixed marker. All-day events, except on middle days, hide the time line and
        // instead give the location 30 px of top padding.
        if (item.getIsMultiDayEvent()) {
            if (item.getIsFirstDayOfMultiDayEvent()) {
                if (item.getIsAllDayEvent()) {
                    durationView.setVisibility(View.GONE);
                    durationView.setText("All Day");
                    if (!TextUtils.isEmpty(item.getLocation())) {
                        // Padding is in raw pixels, not dp. The timed branches reset it to zero
                        // because rows are recycled.
                        locationView.setPadding(0, 30, 0, 0);
                    }
                } else {
                    ViewUtils.showTheViews(durationView);
                    durationView.setText(DateUtils.convertedDate(item.getTimeFrom(), "HH:mm:ss", timeFormat));
                    if (!TextUtils.isEmpty(item.getLocation())) {
                        locationView.setPadding(0, 0, 0, 0);
                    }
                }
            } else if (item.getIsLastDayOfMultiDayEvent()) {
                if (item.getIsAllDayEvent()) {
                    durationView.setVisibility(View.GONE);
                    durationView.setText("All Day");
                    if (!TextUtils.isEmpty(item.getLocation())) {
                        locationView.setPadding(0, 30, 0, 0);
                    }
                } else {
                    ViewUtils.showTheViews(durationView);
                    durationView.setText("\u27F6");
                    if (!TextUtils.isEmpty(item.getLocation())) {
                        locationView.setPadding(0, 0, 0, 0);
                    }
                }
            } else {
                ViewUtils.showTheViews(durationView);
                durationView.setText("\u27F6");
                if (!TextUtils.isEmpty(item.getLocation())) {
                    locationView.setPadding(0, 0, 0, 0);
                }
            }
        } else {
            if (item.getIsAllDayEvent()) {
                durationView.setVisibility(View.GONE);
                durationView.setText("All Day");
                if (!TextUtils.isEmpty(item.getLocation())) {
                    locationView.setPadding(0, 30, 0, 0);
                }
            } else {
                ViewUtils.showTheViews(durationView);
                // Equal start and end times, or no end time, show as open-ended, e.g. "18:00
                // Onwards"; no start time shows no time.
                if (item.getTimeFrom() == null)
                    durationView.setText("");
                else if (item.getTimeTo() == null || item.getTimeFrom().equalsIgnoreCase(item.getTimeTo()))
                    durationView.setText(DateUtils.convertedDate(item.getTimeFrom(), "HH:mm:ss", timeFormat) + " Onwards");
                else
                    durationView.setText(DateUtils.convertedDate(item.getTimeFrom(), "HH:mm:ss", timeFormat) + " - " + DateUtils.convertedDate(item.getTimeTo(), "HH:mm:ss", timeFormat));

                if (!TextUtils.isEmpty(item.getLocation())) {
                    locationView.setPadding(0, 0, 0, 0);
                }
            }
        }

        // Margins of 10, 5 and 10 dp are converted by DataBindingUtils.dpToPx and reapplied on
        // every bind. The cast requires the duration view to sit in a RelativeLayout.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) durationView.getLayoutParams();
        params.setMargins(DataBindingUtils.dpToPx(10, mContext), DataBindingUtils.dpToPx(5, mContext), 0, DataBindingUtils.dpToPx(10, mContext));
        durationView.setLayoutParams(params);
    }

    /**
     * Returns the weekday abbreviation from the EEE pattern, as formatted by DateUtils.
     */
    private String getDateToDisplay(Event item) {
        return DateUtils.convertedDate(item.getDate(), "yyyy-MM-dd", "EEE");
    }


    public class EventsViewHolderNew extends RecyclerView.ViewHolder {
        private final TextView textViewDate;
        private final TextView textViewDay;
        private final TextView textViewTitle;
        private final TextView textViewLocation;
        private final TextView textViewDuration;
        private final TextView txtdescription;
        private final TextView yearHeader;
        private Event dashboardItem;
        private final ImageView locationIcon;
        /**
         * Captured once at creation so that bindEventsItem can undo a zero-size collapse on a
         * recycled row.
         */
        private final ViewGroup.LayoutParams defaultLayoutParams;

        private EventsViewHolderNew(View view) {
            super(view);
            textViewDate = view.findViewById(R.id.event_date);
            textViewDay = view.findViewById(R.id.event_day_of_week);
            textViewTitle = view.findViewById(R.id.event_title);
            textViewLocation = view.findViewById(R.id.event_location);
            textViewDuration = view.findViewById(R.id.event_duration);
            txtdescription = view.findViewById(R.id.event_month);
            yearHeader = view.findViewById(R.id.year_header);
            locationIcon = view.findViewById(R.id.location_icon);
            defaultLayoutParams = view.getLayoutParams();

            // Any tap sends an analytics hit; progress and section rows then only show a toast. A
            // department's calendar has no home-screen item.
            view.setOnClickListener(v -> {
                if (dashboardItem != null) {
                    // A null home-screen item sends a null screen title with the hit.
                    Utils.googleAnalyticsHitsUpdate(mContext, "list_select", mHomescreenItem == null ? null : mHomescreenItem.getTitle(), dashboardItem.getTitle()
                    );
                }

                if (dashboardItem != null && !dashboardItem.isProgress() && !dashboardItem.isSection()) {
                    if (!dashboardItem.isHasHTMLContent()) {
                        // Clears any event details held by DataBuilder before starting the detail
                        // screen, so details from an earlier event are not left there.
                        DataBuilder.getInstance().setEventDetails(null);
                        Intent intent = new Intent(mContext, EventsActivityDesignWhite.class);
                        Bundle bundle = new Bundle();
                        Bundle paramsBundle = new Bundle();

                        bundle.putParcelable("event_details", dashboardItem);
                        bundle.putParcelable("bundle_id_homescreen", mHomescreenItem);
                        paramsBundle.putSerializable("params", mParamsMap);

                        // The params bundle is sent both nested under bundle_id_params and merged
                        // into the top-level extras, beside event_details and
                        // bundle_id_homescreen.
                        intent.putExtra("bundle_id_params", paramsBundle);
                        intent.putExtras(bundle);
                        intent.putExtras(paramsBundle);

                        mContext.startActivity(intent);
                    } else {
                        Intent intent = new Intent(mContext, WebViewActivity.class);
                        intent.putExtra("webview_link", dashboardItem.getWebViewURL());
                        intent.putExtra("is_url_complete", dashboardItem.getWebViewURL().startsWith("http://") || dashboardItem.getWebViewURL().startsWith("https://") || dashboardItem.getWebViewURL().startsWith("www."));
                        intent.putExtra("is_backstack", true);
                        intent.putExtra("is_from_events", true);
                        intent.putExtra("short_url", dashboardItem.getShortURL());
                        intent.putExtra("actionbar_title", "Events");
                        mContext.startActivity(intent);
                    }
                } else {
                    ViewUtils.showToast(mContext, mContext.getString(R.string.no_details_available));
                }
            });
        }
    }

}
