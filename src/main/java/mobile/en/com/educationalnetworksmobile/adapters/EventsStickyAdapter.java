/*
 * Feeds a SuperSLim-managed RecyclerView with a flat list of Event rows, each flagged as a year
 * header, progress spinner, day section header or plain event, and maps each flag to its own
 * layout. A scroll listener added in the constructor drives paging: once the last row is visible
 * and no load is pending, it calls the OnLoadMoreListener and sets a loading flag that only
 * setLoaded clears. The same listener keeps an overlay TextView showing the month and year of the
 * first visible row, and hides in-list year headers that have scrolled up to the overlay. Callers
 * add a spinner with addPaginationItem, drop it with removeLastItem, append events and then call
 * setLoaded, which rebuilds the divider decoration. Tapping an event that has a description opens
 * a details screen or a web view, and the view holder builds a share intent.
 */
package mobile.en.com.educationalnetworksmobile.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.tonicartos.superslim.LayoutManager;
import com.tonicartos.superslim.LinearSLM;

import java.util.HashMap;
import java.util.List;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.listeners.OnLoadMoreListener;
import mobile.en.com.educationalnetworksmobile.modules.events.EventDetailsActivity;
import mobile.en.com.educationalnetworksmobile.modules.webview.WebViewActivity;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;
import mobile.en.com.educationalnetworksmobile.utils.DateUtils;
import mobile.en.com.educationalnetworksmobile.utils.SimpleDividerItemDecoration;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.events.Event;
import mobile.en.com.models.schoolverification.HomescreenItem;

/**
 * mItemList is the caller's list object, not a copy, so every add, remove and setList here also
 * changes the list the caller holds.
 */
public class EventsStickyAdapter extends RecyclerView.Adapter<EventsStickyAdapter.EventsViewHolder> {

    public static final int IMAGE_SQUARE = 0;
    public static final int IMAGE_LANDSCAPE = 1;
    public static final int IMAGE_PORTRAIT = 2;

    private final List<Event> mItemList;
    private final LayoutInflater mLayoutInflater;
    private final RecyclerView mRecyclerView;
    /**
     * May be null; every use checks for null before touching it.
     */
    private final TextView yearHeaderOverlay;
    Activity mContext;
    SimpleDividerItemDecoration mSimpleDividerItemDecoration;
    private final HomescreenItem mHomescreenItem;
    private final int mImagetype = IMAGE_SQUARE;
    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder and
     * bindItem. Any value other than 1, 2 or 3 gets the progress layout.
     */
    private final int SECTION_ITEM = 2;
    private final int VIEW_ITEM = 1;
    private final int VIEW_PROG = 0;
    private final int VIEW_YEAR_HEADER = 3;
    // The minimum amount of items to have below your current scroll position
    // before loading more.
    private final int visibleThreshold = 1;
    /**
     * Refreshed on each scroll callback. handleDateHeaderMovement reads firstVisibleItem and
     * lastVisibleItem, so it only sees current positions when it runs right after onScrolled sets
     * them.
     */
    private int lastVisibleItem, totalItemCount, firstVisibleItem;
    /**
     * True from the moment onLoadMore fires until setLoaded runs, so scrolling further at the end
     * does not ask for the next page again.
     */
    private boolean loading;
    private OnLoadMoreListener onLoadMoreListener;
    /**
     * Sent to the details screen under the key "params"; stays null until setParamsMap is called.
     */
    private HashMap<String,String> mParamsMap;

    public EventsStickyAdapter(List<Event> itemList, Activity context, RecyclerView recyclerView, HomescreenItem homescreenItem, final TextView yearHeaderOverlay) {
        mItemList = itemList;
        mContext = context;
        mHomescreenItem = homescreenItem;
        mLayoutInflater = LayoutInflater.from(context);
        mRecyclerView = recyclerView;
        this.yearHeaderOverlay = yearHeaderOverlay;
        // This decoration is not added to the RecyclerView here. The first setLoaded removes this
        // instance and attaches a new one built over the current list.
        mSimpleDividerItemDecoration = new SimpleDividerItemDecoration(mContext,itemList);

        // The listener is only installed when the RecyclerView already uses SuperSLim's
        // LayoutManager. The layout manager must therefore be set before this constructor runs, or
        // neither paging nor the overlay update will happen.
        if (recyclerView.getLayoutManager() instanceof LayoutManager) {

            final LayoutManager linearLayoutManager = (LayoutManager) recyclerView.getLayoutManager();

            recyclerView
                    .addOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrolled(RecyclerView recyclerView,
                                               int dx, int dy) {
                            super.onScrolled(recyclerView, dx, dy);

                            totalItemCount = linearLayoutManager.getItemCount();
                            lastVisibleItem = linearLayoutManager
                                    .findLastVisibleItemPosition();
                            firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();

                            // With 20 rows and last visible position 19, 20 <= 20, so a load
                            // starts. The flag is set even when no listener is registered.
                            if (!loading && totalItemCount <= (lastVisibleItem + 1)) {
                                // End has been reached
                                if (onLoadMoreListener != null) {
                                    onLoadMoreListener.onLoadMore();
                                }
                                loading = true;
                            }
                            // Guards negative positions and positions past the list. The first
                            // visible row's "yyyy-MM-dd" date becomes month name plus year, e.g. a
                            // mid-month date shows as that month and year.
                            if(yearHeaderOverlay != null && mItemList != null && firstVisibleItem >= 0 && firstVisibleItem < mItemList.size()) {
                                Event event = mItemList.get(firstVisibleItem);
                                String date = event.getDate();
                                yearHeaderOverlay.setText(DateUtils.convertedDate(date, "yyyy-MM-dd", "MMMM yyyy"));

                                handleDateHeaderMovement();

                            }

                        }
                    });
        }
    }

    /**
     * Compares on-screen tops for positions from firstVisibleItem up to, but not including,
     * lastVisibleItem. Holders that are not laid out, or whose layout has no year_header view, are
     * skipped. A header whose top is at or above the overlay's top is set GONE so the overlay
     * stands in for it; a header lower down is shown again. If the overlay is null, its rect stays
     * all zeros, so only headers with top <= 0 are hidden.
     */
    private void handleDateHeaderMovement() {
        Rect yearHeaderOverlayRect = new Rect();
        if(yearHeaderOverlay != null){
            yearHeaderOverlay.getGlobalVisibleRect(yearHeaderOverlayRect);
        }

        for (int i = firstVisibleItem; i < lastVisibleItem; i++) {
            EventsViewHolder holder = (EventsViewHolder) mRecyclerView.findViewHolderForAdapterPosition(i);
            if (holder != null && holder.yearHeader != null) {
                Rect holderRect = new Rect();
                holder.yearHeader.getGlobalVisibleRect(holderRect);

                if (holderRect.top <= yearHeaderOverlayRect.top) {
                    holder.yearHeader.setVisibility(View.GONE);
                } else {
                    holder.yearHeader.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public EventsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = null;
        // Every row gets the View-based holder constructor, and each view type inflates its own
        // layout.
        if (viewType == SECTION_ITEM) {

            //inflate your layout and pass it to view holder
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.events_section_header_item,
                    parent, false);

        } else if (viewType == VIEW_ITEM) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.events_item_sticky, parent,
                    false);
        } else if (viewType == VIEW_YEAR_HEADER) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.events_year_header_item, parent,
                    false);

        } else { //progressbar layout
            //inflate your layout and pass it to view holder
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.progressbar_item, parent, false);
        }

        return new EventsViewHolder(view);
    }

    /**
     * The duplicate check relies on Event.equals and scans the whole list. A duplicate is dropped
     * with no notification. New items are appended at the end, after any spinner row.
     */
    public void addItem(Event eventsModel){
        if(!mItemList.contains(eventsModel)){
            mItemList.add(eventsModel);
            notifyItemInserted(mItemList.size() - 1);
        }

    }

    @SuppressLint("NewApi")
    @Override
    public void onBindViewHolder(EventsViewHolder holder, int position) {
        // bindItem calls hideTheViews on several views without a matching showTheViews. Keeping
        // holders out of the recycled pool stops one row's hidden views from carrying over to
        // another row, at the cost of inflating a view for each bound row.
        holder.setIsRecyclable(false);

        final Event model = mItemList.get(position);

        final View itemView = holder.itemView;

        holder.mItem = model;

        // Year headers and spinners span the full width, while section headers and event rows wrap
        // their content. The section first position groups the row with its header inside
        // SuperSLim's linear section layout.
        final LayoutManager.LayoutParams lp = LayoutManager.LayoutParams.from(itemView.getLayoutParams());
        if(getItemViewType(position) != VIEW_YEAR_HEADER && getItemViewType(position) != VIEW_PROG) {
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }

        lp.setSlm(LinearSLM.ID);
        lp.setFirstPosition(model.getSectionFirstPosition());
        itemView.setLayoutParams(lp);

        holder.bindItem(model);

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Spinner rows, section headers and rows with an empty description ignore taps.
                // Rows without HTML content go to the details screen; the rest go to the web view.
                if (!model.isProgress() && !model.isSection() && !TextUtils.isEmpty(model.getDescription())) {
                    if (!model.isHasHTMLContent()) {
                        Intent mIntent = new Intent(mContext, EventDetailsActivity.class);
                        Bundle mEventsBundle = new Bundle();
                        // mParamBundle is added as the nested extra "bundle_id_params" and also
                        // merged into the top-level extras, so "params" can be found in both
                        // places.
                        Bundle mParamBundle = new Bundle();

                        mEventsBundle.putParcelable("event_details", model);
                        mEventsBundle.putParcelable("bundle_id_homescreen", mHomescreenItem);
                        mParamBundle.putSerializable("params",mParamsMap);

                        mIntent.putExtra("bundle_id_params", mParamBundle);
                        mIntent.putExtras(mEventsBundle);
                        mIntent.putExtras(mParamBundle);
                        mContext.startActivity(mIntent);
                    } else {
                        //redirect  to webview
                        Intent intent = new Intent(mContext, WebViewActivity.class);
                        intent.putExtra("webview_link", model.getWebViewURL());
                        intent.putExtra("is_url_complete", model.getWebViewURL().startsWith("http://") || model.getWebViewURL().startsWith("https://") || model.getWebViewURL().startsWith("www."));
                        intent.putExtra("is_backstack", true);
                        intent.putExtra("is_from_events", true);
                        intent.putExtra("short_url", model.getShortURL());
                        intent.putExtra("actionbar_title", model.getTitle());
                        mContext.startActivity(intent);
                    }
                }
            }
        });
    }


    /**
     * The scroll listener reads this field at scroll time, so the listener can be set after
     * construction.
     */
    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    @Override
    public int getItemCount() {

        return mItemList != null ? mItemList.size() : 0;
    }

    /**
     * The position must be inside the list; only that row is notified as removed.
     */
    public void remove(int position) {
        mItemList.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Removes the last row only when it is a spinner, so it can be called after each load whether
     * or not one was added. On an empty list, or when the last row is not a spinner, it does
     * nothing.
     */
    public void removeLastItem() {
        if (mItemList.size() != 0) {
            if (mItemList.get(mItemList.size() - 1).isProgress()) {
                int lastPosition = mItemList.size() - 1;
                mItemList.remove(lastPosition);
                notifyItemRemoved(lastPosition);
            }
        }
    }

    public void addPaginationItem() {
        // Requires a non-empty list, since it reads the last row. The spinner copies that row's
        // section first position, so SuperSLim places it inside the last section.
        mItemList.add(new Event(true, mItemList.get(mItemList.size() - 1).getSectionFirstPosition()));
        notifyItemInserted(mItemList.size() - 1);
    }

    /**
     * The index is not known here, so the whole list is refreshed. This refresh happens even when
     * the object was not in the list.
     */
    public void remove(Object object) {
        mItemList.remove(object);
        notifyDataSetChanged();
    }


    /**
     * Clearing the flag first lets the next scroll to the end trigger a load again. Removing
     * before adding keeps a single divider decoration attached, rebuilt over the current list.
     * Each of the two calls below issues its own full refresh.
     */
    public void setLoaded() {
        loading = false;
        removeDividerItemDecoration();
        addDividerItemDecoration();
    }

    /**
     * Replaces the contents of the shared list in place. The overlay is turned on only when it is
     * currently GONE and the list is not empty, and it takes its text from the first row's date.
     */
    public void setList(List<Event> eventsModelList) {
        mItemList.clear();
        mItemList.addAll(eventsModelList);

        if(mItemList != null && mItemList.size() > 0 && yearHeaderOverlay != null && yearHeaderOverlay.getVisibility() == View.GONE) {
            yearHeaderOverlay.setVisibility(View.VISIBLE);
            yearHeaderOverlay.setText(DateUtils.convertedDate(mItemList.get(0).getDate(), "yyyy-MM-dd", "MMMM yyyy"));

        }

        notifyDataSetChanged();
    }


    public HashMap<String,String> getParamsMap(){
        return mParamsMap;
    }

    /**
     * Each call attaches another instance, and only the latest one is kept for removal. Pair it
     * with removeDividerItemDecoration, as setLoaded does.
     */
    public void addDividerItemDecoration(){
        mSimpleDividerItemDecoration = new SimpleDividerItemDecoration(mContext,mItemList);
        mRecyclerView.addItemDecoration(mSimpleDividerItemDecoration);
        notifyDataSetChanged();
    }

    public void removeDividerItemDecoration(){
        mRecyclerView.removeItemDecoration(mSimpleDividerItemDecoration);
        notifyDataSetChanged();
    }

    public void setParamsMap(HashMap<String, String> paramsMap) {
        mParamsMap = paramsMap;
    }

    /**
     * Checks the flags in this order: year header, then progress, then section, otherwise a plain
     * item. A row flagged both progress and section therefore maps to VIEW_PROG.
     */
    @Override
    public int getItemViewType(int position) {
        return mItemList.get(position).isYearHeader() ? VIEW_YEAR_HEADER : mItemList.get(position).isProgress() ? VIEW_PROG : mItemList.get(position).isSection() ? SECTION_ITEM : VIEW_ITEM;

    }

    /**
     * An inner class, so it reads the adapter's mItemList, mContext and view-type codes directly.
     * Each lookup below may return null when the inflated layout lacks that id. bindItem only
     * touches the views that belong to the row's type, and the share icon is null-checked.
     */
    public class EventsViewHolder extends RecyclerView.ViewHolder {
        protected TextView textTitle;
        protected TextView textTime;
        protected TextView textLocation;
        protected TextView textDescription;
        protected ImageView imageView;
        protected ImageView imgArrow;
        protected View separator;
        protected TextView textDay;
        protected TextView textDate;
        protected TextView textMonth;
        protected TextView textEventCount;
        CircularProgressView progressBar;
        private final TextView yearHeader;
        private final ImageView eventShare;

        /**
         * Set in onBindViewHolder just before bindItem; openShare reads it, so a share tap needs a
         * completed bind.
         */
        private Event mItem;

        /**
         * Does the same lookups on the binding's root view, but does not set the empty item click
         * listener that the View constructor adds.
         */
        public EventsViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());

            View view = binding.getRoot();
            textTitle = (TextView) view.findViewById(R.id.text_title);
            textTime = (TextView) view
                    .findViewById(R.id.text_time);
            textLocation = (TextView) view.findViewById(R.id.text_location);
            textDescription = (TextView) view
                    .findViewById(R.id.text_description);
            imageView = (ImageView) view.findViewById(R.id.img_event);
            imgArrow = (ImageView) view.findViewById(R.id.img_arrow);
            separator = view.findViewById(R.id.separator);
            textDay = (TextView) view.findViewById(R.id.text_day);
            textDate = (TextView) view
                    .findViewById(R.id.text_date);
            textMonth = (TextView) view
                    .findViewById(R.id.text_month);

            textEventCount = (TextView) view
                    .findViewById(R.id.text_num_of_events);

            progressBar = (CircularProgressView) view
                    .findViewById(R.id.progress_bar1);
            yearHeader = (TextView) view.findViewById(R.id.year_header);
            eventShare = (ImageView)view.findViewById(R.id.img_share);

            if(eventShare != null) {
                eventShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openShare();
                    }
                });
            }
        }

        public EventsViewHolder(View view) {
            super(view);
            textTitle = (TextView) view.findViewById(R.id.text_title);
            textTime = (TextView) view
                    .findViewById(R.id.text_time);
            textLocation = (TextView) view.findViewById(R.id.text_location);
            textDescription = (TextView) view
                    .findViewById(R.id.text_description);
            imageView = (ImageView) view.findViewById(R.id.img_event);
            imgArrow = (ImageView) view.findViewById(R.id.img_arrow);
            separator = view.findViewById(R.id.separator);
            textDay = (TextView) view.findViewById(R.id.text_day);
            textDate = (TextView) view
                    .findViewById(R.id.text_date);
            textMonth = (TextView) view
                    .findViewById(R.id.text_month);

            textEventCount = (TextView) view
                    .findViewById(R.id.text_num_of_events);

            progressBar = (CircularProgressView) view
                    .findViewById(R.id.progress_bar1);
            yearHeader = (TextView) view.findViewById(R.id.year_header);

            // get reference for social share icon
            eventShare = (ImageView)view.findViewById(R.id.img_share);

            // on click event for social share icon
            if(eventShare != null) {
                eventShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openShare();
                    }
                });
            }

            // Makes the row clickable until onBindViewHolder replaces this listener on the same
            // itemView.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
        }

        // share the event title and link
        public void openShare() {
            String eventTitle = mItem.getTitle();
            String eventDescription = mItem.getDescription();
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);

            String shareURL = mItem.getShortURL();
            if (TextUtils.isEmpty(shareURL)) {
                String webViewURL = mItem.getWebViewURL();
                shareURL = webViewURL.replace("/m/", "/apps/");
                if (!shareURL.startsWith("http://") && !shareURL.startsWith("https://") && !shareURL.contains("www.")) {
                    shareURL = "http://" + Constants.URL_DOMAIN + shareURL;
                }
            }

            if (!TextUtils.isEmpty(shareURL)) {
                if (!shareURL.startsWith("http://") && !shareURL.startsWith("https://") && !shareURL.contains("www.")) {
                    shareURL = "http://" + Constants.URL_DOMAIN + shareURL;
                }
                // The subject is the app name plus the title. The body is the title, a newline and
                // the link, sent as plain text through a chooser.
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, mContext.getString(R.string.app_name) + ": " + mItem.getTitle());
                shareIntent.putExtra(
                        Intent.EXTRA_TEXT, mItem.getTitle() + "\n" + shareURL);
                shareIntent.setType("text/plain");
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                mContext.startActivity(Intent.createChooser(shareIntent, "Share Event..."));
            }
        }

        public void bindItem(Event object) {

            if (getItemViewType() == VIEW_ITEM) {
                // The bounds test makes sure position + 1 exists before it is read. The separator
                // is hidden when the next row starts a new day section.
                if (getAdapterPosition() < getItemCount() - 1
                        && mItemList.get(getAdapterPosition() + 1)
                        .isSection()) {
                    ViewUtils.hideTheViews(separator);
                }
                if (!TextUtils.isEmpty(object.getTitle())) {
                    textTitle.setText(object.getTitle());
                } else {
                    ViewUtils.hideTheViews(textTitle);
                }
                // Times arrive as "HH:mm:ss". "14:30:00" shows as "14:30" on a 24-hour device or
                // "2:30 PM" otherwise. With only one time present, exactly one of the first two
                // branches sets the text; with both present, the third branch writes "from - to".
                if (TextUtils.isEmpty(object.getTimeFrom()) && TextUtils.isEmpty(object.getTimeTo())) {
                    ViewUtils.hideTheViews(textTime);
                } else {
                    String requiredFormat;
                    if (DateFormat.is24HourFormat(mContext)) {
                        requiredFormat = "HH:mm";
                    } else {
                        requiredFormat = "h:mm a";
                    }

                    if (TextUtils.isEmpty(object.getTimeTo())) {
                        textTime.setText(DateUtils.convertedDate(object.getTimeFrom(), "HH:mm:ss", requiredFormat));
                    }
                    if (TextUtils.isEmpty(object.getTimeFrom())) {
                        textTime.setText(DateUtils.convertedDate(object.getTimeTo(), "HH:mm:ss", requiredFormat));
                    }
                    if (!TextUtils.isEmpty(object.getTimeFrom()) && !TextUtils.isEmpty(object.getTimeTo())) {
                        textTime.setText(DateUtils.convertedDate(object.getTimeFrom(), "HH:mm:ss", requiredFormat)
                                + " - " + DateUtils.convertedDate(object.getTimeTo(), "HH:mm:ss", requiredFormat));
                    }
                }
                if (!TextUtils.isEmpty(object.getLocation())) {
                    textLocation.setText(object.getLocation());
                } else {
                    ViewUtils.hideTheViews(textLocation);
                }

                if (object.getImage() != null && !TextUtils.isEmpty(object.getImage().getPath())) {

                    // image size, falling back to a share of the screen width
                    Integer width = null;
                    width = object.getImage().getWidth() != null ? object.getImage().getWidth() : null;
                    Integer height = null;
                    height = object.getImage().getHeight() != null ? object.getImage().getHeight() : null;
                    final DisplayMetrics screenProperties = Resources.getSystem().getDisplayMetrics();

                    // Missing sizes fall back to a share of the system screen width. On a
                    // 1080-pixel-wide screen, width becomes 648 and height becomes (int)(1080 ×
                    // 0.36) = 388.
                    if (width == null) {
                        width = (int) (screenProperties.widthPixels * 0.6);
                    }

                    if (height == null) {
                        height = (int) (screenProperties.widthPixels * 0.6 * 0.6);
                    }

                    FrameLayout.LayoutParams containerParams = (FrameLayout.LayoutParams) imageView.getLayoutParams();
                    // After the fallbacks both values are non-null, so this test only keeps zero
                    // or negative sizes from the image data off the view. The cast requires
                    // img_event's parent to be a FrameLayout.
                    if (width!=null && width > 0 && height!=null && height > 0) {
                        containerParams.width = width;
                        containerParams.height = height;
                        imageView.setLayoutParams(containerParams);
                    }

                    DataBindingUtils.eventsPhotosImage(imageView, object.getImage().getPath(), object.getImage());
                } else {
                    ViewUtils.hideTheViews(imageView);
                }

                if (!TextUtils.isEmpty(object.getDescription())) {
                    textDescription.setText(object.getDescription());
                    ViewUtils.showTheViews(imgArrow);
                } else {
                    ViewUtils.hideTheViews(textDescription, imgArrow);
                }
                // The last row in the list also loses its separator.
                if (getAdapterPosition() == getItemCount() - 1) {
                    ViewUtils.hideTheViews(separator);
                }
            } else if (getItemViewType() == SECTION_ITEM) {

                // All three header fields come from the same date string.
                DataBindingUtils.setDayOfTheWeekInEventListing(textDay, object.getDate());
                DataBindingUtils.setDateInEventListing(textDate, object.getDate());
                DataBindingUtils.setMonthInEventListing(textMonth, object.getDate());

                // Skipped below API 21.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    ViewUtils.adjustCharacterSpacingToFitTextViewWidth(mContext, textDate, 0.05f, 30);
                    ViewUtils.adjustCharacterSpacingToFitTextViewWidth(mContext, textDay, 0.05f, 30);
                }

            } else if (getItemViewType() == VIEW_PROG) {
                // Shifts the spinner 40dp left through a negative left margin. It mutates the
                // existing params object, and the cast requires progress_bar1's parent to be a
                // LinearLayout.
                LinearLayout.LayoutParams dateLp = (LinearLayout.LayoutParams) progressBar.getLayoutParams();
                dateLp.setMargins(DataBindingUtils.dpToPx(-40,mContext), 0, 0, 0);
            } else if (getItemViewType() == VIEW_YEAR_HEADER) {
                // Uses the same "MMMM yyyy" form as the overlay, so a header and the overlay show
                // identical text for the same month.
                yearHeader.setText(DateUtils.convertedDate(object.getDate(), "yyyy-MM-dd", "MMMM yyyy"));
            }
        }
    }
}
