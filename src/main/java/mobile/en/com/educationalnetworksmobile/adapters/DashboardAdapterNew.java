/*
 * Feeds a RecyclerView home screen from a list of DashboardItem rows, each tagged with a module
 * string such as NEWS, VIDEO or EVENTS_CALENDAR. getItemViewType maps each row to a view type,
 * onCreateViewHolder turns that type into one of the nested holders, and onBindViewHolder checks
 * both the holder class and the module before filling the holder, either by hand or through a
 * data-binding variable. Each holder keeps the DashboardItem it was last bound to, and its click
 * listener reads that item to build an Intent for the matching detail, player, album or web-view
 * screen. A null row acts as a loading footer, which add keeps as the single last entry.
 */
package mobile.en.com.educationalnetworksmobile.adapters;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.signature.ObjectKey;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.rahatarmanahmed.cpv.CircularProgressView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mobile.en.com.educationalnetworksmobile.BR;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.cache.ImageCache;
import mobile.en.com.educationalnetworksmobile.cache.ImageParams;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.modules.bulletinboard.BulletinBoardActivity;
import mobile.en.com.educationalnetworksmobile.modules.events.EventDetailsActivity;
import mobile.en.com.educationalnetworksmobile.modules.news.NewsDetailsActivity;
import mobile.en.com.educationalnetworksmobile.modules.photoalbum.PhotoAlbumActivity;
import mobile.en.com.educationalnetworksmobile.modules.spotlight.SpotlightDetailsActivity;
import mobile.en.com.educationalnetworksmobile.modules.videos.VideoPlayerActivity;
import mobile.en.com.educationalnetworksmobile.modules.webview.WebViewActivity;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;
import mobile.en.com.educationalnetworksmobile.utils.DateUtils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.bulletin.BulletinBoard;
import mobile.en.com.models.dashboard.DashboardItem;
import mobile.en.com.models.news.NewsModel;
import mobile.en.com.models.schoolverification.HomescreenItem;
import mobile.en.com.models.schoolverification.Param;
import mobile.en.com.models.spotlight.Item;
import mobile.en.com.models.videos.VideosModel;

public class DashboardAdapterNew extends RecyclerView.Adapter {
    /**
     * Serves as the Glide and resource context and also starts every detail activity, so it has to
     * be a live Activity for as long as the adapter is attached.
     */
    Activity mContext;
    /**
     * Home-screen entries copied from the constructor argument, replaced by setList and extended
     * by addItem; the row count and all binding come from mDashboardList.
     */
    private final List<HomescreenItem> mHomescreenItems;
    /**
     * The rows on screen, in display order; a null entry marks the loading footer row.
     */
    private final List<DashboardItem> mDashboardList;
    /**
     * Built once from the Activity and reused for the data-binding layouts and for the per-event
     * rows inside the events card.
     */
    private final LayoutInflater mLayoutInflater;

    /**
     * Both lists are copied into adapter-owned ArrayLists, so later changes to the caller's lists
     * don't reach the adapter until setList or setDashboardItemList is called.
     */
    public DashboardAdapterNew(List<HomescreenItem> homescreenItems,List<DashboardItem> dashboard, Activity context, RecyclerView recyclerView, Toolbar mToolbar) {
        mContext = context;
        mHomescreenItems = new ArrayList<>();
        mDashboardList = new ArrayList<>();
        manipulateList(homescreenItems);
        mDashboardList.addAll(dashboard);
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * Appends every entry in order without clearing first, so calling it again keeps the earlier
     * entries and can add duplicates.
     */
    public void manipulateList(List<HomescreenItem> homescreenItems){
        for (int i = 0; i < homescreenItems.size(); i++) {
            mHomescreenItems.add(homescreenItems.get(i));
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh = null;
        View v = null;

        // View types 0 to 3 are the news layout variants and all get a NewsViewHolder. Every other
        // view type is itself a layout resource id; generated resource ids are large positive
        // numbers, so they never collide with 0 to 3.
        if (viewType == 1) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_landscape_image, parent, false);
            vh = new NewsViewHolder(v);

        } else if (viewType == 2) {

            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_landscape_image_with_padding, parent, false);
            vh = new NewsViewHolder(v);

        } else if (viewType == 3) {

            // Type 3 is the small-image layout; bindNewsItem also left-aligns the summary for this
            // type.
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_small_size_image, parent, false);
            vh = new NewsViewHolder(v);

        } else if (viewType == 0) {

            // Type 0 uses the text-only layout, which is why bindNewsItem checks the image view
            // for null before loading a thumbnail.
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_no_image, parent, false);
            vh = new NewsViewHolder(v);

        } else {

            // The layout is inflated twice. v is a plain view tree for holders that look up their
            // own views (spotlight, progress, empty), and binding is a separate tree whose root
            // becomes the item view of the data-binding holders.
            v = mLayoutInflater.inflate(viewType, parent, false);
            ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, viewType, parent, false);

            switch (viewType) {
                case R.layout.dashboard_events_item_other:
                    vh = new EventsViewHolder(binding);
                    break;
                case R.layout.dashboard_spotlight_item:
                    vh = new SpotlightViewHolder(v);
                    break;
                case R.layout.progressbar_item:
                    // The progress footer holder for a null row comes from NewsAdapter.
                    vh = new NewsAdapter.ProgressViewHolder(v);
                    break;
                case R.layout.dashboard_videos_item:
                    vh = new VideoViewHolder(binding);
                    break;
                case R.layout.dashboard_photos_item:
                    vh = new PhotoAlbumViewHolder(binding);
                    break;
                case R.layout.dashboard_bulletin_item:
                    vh = new BulletinViewHolder(binding);
                    break;
                // Any other layout id, including the empty_layout that getItemViewType returns for
                // unrecognised modules, gets a holder with nothing to bind.
                default:
                    vh = new EmptyViewHolder(v);
                    break;
            }
        }

        return vh;
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Positions outside the list are skipped. The footer row's item is null, but its holder
        // matches none of the branches below, so getModule is never called on it.
        if (mDashboardList.size() != 0 && position<mDashboardList.size() && position>=0){
        DashboardItem homeItem = mDashboardList.get(position);

        // Each branch checks the module as well as the holder class; when the two disagree nothing
        // is bound, and the recycled views keep the content of the row they showed before.
        if (holder instanceof NewsViewHolder) {
            if (homeItem.getModule().equalsIgnoreCase("NEWS")) {
                ((NewsViewHolder) holder).dashboardItem = mDashboardList.get(position);
                ((NewsViewHolder) holder).mParam = mDashboardList.get(position).getParams();
                // The item and params have to be stored on the holder before this call, because
                // the click listener created in the NewsViewHolder constructor reads both fields.
                bindNewsItem(holder, position);
            }
        } else if (holder instanceof EventsViewHolder) {
            // The holder's dashboardItem is set before bindItem runs, since bindItem reads that
            // field to decide whether each event's date is shown.
            if (homeItem.getModule().equalsIgnoreCase("EVENTS_CALENDAR")) {
                ((EventsViewHolder) holder).dashboardItem = mDashboardList.get(position);
                ((EventsViewHolder) holder).mParam = mDashboardList.get(position).getParams();
                ((EventsViewHolder) holder).bindItem(homeItem);
                DashboardItem dashboardItem = homeItem;
                ((EventsViewHolder) holder).dashboardItem = dashboardItem;
            }
        } else if (holder instanceof PhotoAlbumViewHolder) {
            if (homeItem.getModule().equalsIgnoreCase("PHOTO_ALBUM")) {
                ((PhotoAlbumViewHolder) holder).dashboardItem = mDashboardList.get(position);
                ((PhotoAlbumViewHolder) holder).bindItem(homeItem);

                // Visibility is set in both directions on every bind because a recycled holder may
                // still carry the separator state of another row.
                if (mDashboardList.get(position).isSeparatorVisible()) {
                    ViewUtils.showTheViews((((PhotoAlbumViewHolder) holder).viewSeparator));
                } else {
                    ViewUtils.hideTheViews((((PhotoAlbumViewHolder) holder).viewSeparator));
                }

            }
        } else if (holder instanceof VideoViewHolder) {
            if (homeItem.getModule().equalsIgnoreCase("VIDEO")) {
                ((VideoViewHolder) holder).dashboardItem = mDashboardList.get(position);
                ((VideoViewHolder) holder).bindItem(homeItem);

                if (mDashboardList.get(position).isSeparatorVisible()) {
                    ViewUtils.showTheViews((((VideoViewHolder) holder).viewSeparator));
                } else {
                    ViewUtils.hideTheViews((((VideoViewHolder) holder).viewSeparator));
                }
            }
        } else if (holder instanceof SpotlightViewHolder) {
            if (homeItem.getModule().equalsIgnoreCase("SPOTLIGHT")) {
                ((SpotlightViewHolder) holder).dashboardItem = mDashboardList.get(position);
                bindSpotlightItem(holder, position);
            }
        } else if (holder instanceof BulletinViewHolder) {
            if (homeItem.getModule().equalsIgnoreCase("BULLETIN_BOARD")) {
                ((BulletinViewHolder) holder).dashboardItem = mDashboardList.get(position);
                ((BulletinViewHolder) holder).bindItem(homeItem);
            }

        }
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Stops any view animation still running when the row leaves the window, so the view is
        // not reused while still animating.
        holder.itemView.clearAnimation();
    }

    @Override
    public int getItemCount() {
        // Counts the footer null entry as a row, so the progress item is laid out like any other
        // row.
        return mDashboardList.size();
    }

    /**
     * The holder must be a NewsViewHolder. The thumbnail is loaded only when the layout has an
     * image view and the item has image info with a non-empty path; title and summary are filled
     * in every case.
     */
    public void bindNewsItem(final RecyclerView.ViewHolder holder, final int position) {
        DashboardItem dashboardItemList = null;

        ((NewsViewHolder) holder).dashboardItem = mDashboardList.get(position);
        TextView title = ((NewsViewHolder) holder).mTextTitle;
        TextView summary = ((NewsViewHolder) holder).mTextSummary;
        final ImageView newsImageView = ((NewsViewHolder) holder).mNewsImage;
        dashboardItemList = ((NewsViewHolder) holder).dashboardItem;
        // The check uses the image info's path, while the URL actually loaded comes from
        // getThumbnail, which has to be non-null when this branch runs.
        if (newsImageView != null && dashboardItemList.getImagesInfo() != null && !TextUtils.isEmpty(dashboardItemList.getImagesInfo().getPath())) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) newsImageView.getLayoutParams();

            String imageURL = "";
            imageURL = dashboardItemList.getThumbnail();

            if (!imageURL.startsWith("http://") && !imageURL.startsWith("https://") && !imageURL.contains("www.")) {
                imageURL = "http://" + Constants.URL_DOMAIN + imageURL;
            }

            Integer width = dashboardItemList.getImagesInfo().getWidth();
            Integer height = dashboardItemList.getImagesInfo().getHeight();

            // Missing dimensions fall back to fractions of the physical screen width. For a 1080
            // px screen, width is (int)(1080 * 0.6) = 648 and height is (int)(1080 * 0.6 * 0.6) =
            // 388, about a 5:3 frame.
            int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
            if (width == null) {
                width = (int) (screenWidth * 0.6);
            }

            if (height == null) {
                height = (int) (screenWidth * 0.6 * 0.6);
            }
            // Zero or negative sizes from the image info leave the layout's own width and height
            // in place.
            if (width != null && width > 0 && height != null && height > 0) {
                layoutParams.width = width;
                layoutParams.height = height;
            }

            newsImageView.setLayoutParams(layoutParams);
            // A failed load hides the container, so it is shown again on each bind.
            ViewUtils.showTheViews((ShimmerFrameLayout) newsImageView.getParent());

            // Requested as a bitmap so both listener callbacks receive a Bitmap target.
            RequestBuilder requestBuilder = Glide.with(mContext)
                    .asBitmap()
                    .load(imageURL);
            // The placeholder drawable comes from the theme attribute place_holder. The signature
            // built from the image info becomes part of Glide's cache key, so changed image info
            // forces a new load instead of reusing a cached copy for the same URL.
            requestBuilder.apply(new RequestOptions().placeholder(ContextCompat.getDrawable(mContext,
                    ViewUtils.getThemeColors(mContext.getTheme(), R.attr.place_holder)))
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .signature(new ObjectKey(DataBindingUtils.getImageSignature(dashboardItemList.getImagesInfo()))))
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            ((ShimmerFrameLayout) newsImageView.getParent()).stopShimmerAnimation();
                            // Returning true tells Glide the failure is handled, so no error
                            // drawable is set on the view; instead the whole shimmer container is
                            // hidden and the row shows no image area.
                            ViewUtils.hideTheViews((((ShimmerFrameLayout) newsImageView.getParent())));
                            return true;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {

                            ((ShimmerFrameLayout) newsImageView.getParent()).stopShimmerAnimation();
                            // Returning false lets Glide place the bitmap into the view as usual;
                            // this callback only stops the shimmer.
                            return false;
                        }
                    }).into(newsImageView);


        }
        title.setText(dashboardItemList.getTitle());
        if (!TextUtils.isEmpty(dashboardItemList.getSummary())) {
            ViewUtils.showTheViews(summary);
            RelativeLayout.LayoutParams summaryParams = (RelativeLayout.LayoutParams) summary.getLayoutParams();
            // Type 3 rows and multi-line summaries are left-aligned, all others centred. -1 is
            // RelativeLayout.TRUE. Each branch removes the opposite rule because the recycled
            // params may still hold the rule set for an earlier row.
            if ((dashboardItemList.getType() == 3) || dashboardItemList.isSummaryMultiLine()) {
                summaryParams.removeRule(RelativeLayout.CENTER_HORIZONTAL);
                summaryParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, -1);
                summary.setGravity(Gravity.LEFT);
            } else {
                summaryParams.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
                summaryParams.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);
                summary.setGravity(Gravity.CENTER_HORIZONTAL);
            }
            summary.setLayoutParams(summaryParams);
            summary.setText(dashboardItemList.getSummary());
        } else {
            // Hidden when empty; the next bind with a summary shows it again before setting the
            // text.
            ViewUtils.hideTheViews((summary));
        }
    }

    /**
     * Expects the item to carry image info. The cached size for the image path is applied when one
     * exists, otherwise the layout's own size stays; then the image is loaded and the title set
     * through DataBindingUtils.
     */
    private void bindSpotlightItem(RecyclerView.ViewHolder holder, int position) {
        ((SpotlightViewHolder) holder).dashboardItem = mDashboardList.get(position);

        ((SpotlightViewHolder) holder).name.setText(mDashboardList.get(position).getName());
        ((SpotlightViewHolder) holder).description.setText(mDashboardList.get(position).getDescription());

        TextView titleTextView = ((SpotlightViewHolder) holder).title;
        ImageView personImage = ((SpotlightViewHolder) holder).personImage;
        // Looked up by image path, so every spotlight with the same path shares one cached size.
        ImageParams imageParams = ImageCache.getImageCache().getImageDetailsFromCache(mDashboardList.get(position).getImagesInfo().getPath());

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) personImage.getLayoutParams();

        if (imageParams != null) {
            layoutParams.width = imageParams.getWidth();
            layoutParams.height = imageParams.getHeight();
        }

        personImage.setLayoutParams(layoutParams);
        DataBindingUtils.loadSpotlightImage(personImage, mDashboardList.get(position).getImagesInfo());
        DataBindingUtils.setDecodedString(titleTextView, mDashboardList.get(position).getTitle());
    }

    /**
     * Holds the events card: the header is filled by data binding, and every event in the item is
     * inflated as a child row of llSubEventsHolder with its own click listener.
     */
    public class EventsViewHolder extends RecyclerView.ViewHolder {
        private DashboardItem dashboardItem;
        private final ViewDataBinding mBinding;
        private RelativeLayout rlEventHolder;
        private RelativeLayout rlTimeHolder;
        private TextView textViewTitle;
        private TextView textViewLocation;
        private TextView textViewTime;
        private TextView textViewDate;
        private View viewVerticalSeparator;
        /**
         * Set by onBindViewHolder and read only when an event row is clicked, when it is copied
         * into mParamsMap.
         */
        private List<Param> mParam;
        /**
         * Lives as long as the holder, so keys from rows bound earlier stay in the map unless a
         * later row's params overwrite the same key.
         */
        private final HashMap<String, String> mParamsMap = new HashMap<>();
        public LinearLayout llSubEventsHolder;

        public EventsViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            mBinding = binding;

            // The layout must contain ll_sub_events_holder; it is emptied here and again at the
            // start of every bind.
            llSubEventsHolder = (LinearLayout) binding.getRoot().findViewById(R.id.ll_sub_events_holder);
            llSubEventsHolder.removeAllViews();
        }

        public void bindItem(Object object) {
            // Cleared first because a recycled holder still holds the previous row's event views;
            // without this, rows from several items would pile up in one card.
            llSubEventsHolder.removeAllViews();

            // BR.dashboardItem is the generated binding variable id used by this layout, and BR.dashboard is used in the
            // video and photo layouts. These ids have to match what the layouts declare.
            mBinding.setVariable(BR.dashboardItem, object);
            // Applies the variable at once instead of on the next frame, so the header already
            // matches this item when the row is measured.
            mBinding.executePendingBindings();

            DashboardItem mDashboardItem = (DashboardItem) object;


            // One child row per event, in list order; the item's events list must be non-null.
            for(int i= 0 ; i< mDashboardItem.getEvents().size();i++)
            {
                // Inflated without a parent, so the root's layout params from XML are ignored and
                // addView gives it default ones.
                View view = mLayoutInflater.inflate(R.layout.dashboard_events_new,null);

                final TextView textViewTitle, date, time, location, description;

                textViewTitle = (TextView) view.findViewById(R.id.text_title);
                date = (TextView) view.findViewById(R.id.text_date);
                time = (TextView) view.findViewById(R.id.text_time);
                location = (TextView) view.findViewById(R.id.text_location);
                description = (TextView) view.findViewById(R.id.text_description);

                // Each field is either filled or hidden; because the row is freshly inflated on
                // every bind, nothing ever needs to be shown again.
                if (!TextUtils.isEmpty(mDashboardItem.getEvents().get(i).getTitle())) {
                    textViewTitle.setText(mDashboardItem.getEvents().get(i).getTitle());
                } else {
                    ViewUtils.hideTheViews(textViewTitle);
                }



                // Whether the date line appears depends on the card's own date, the holder field,
                // while the text shown comes from each event's dateFrom.
                if (!TextUtils.isEmpty(dashboardItem.getDate())) {
                    DataBindingUtils.setDateAndMonthInDashboardEvents(date, mDashboardItem.getEvents().get(i).getDateFrom());
                } else {
                    ViewUtils.hideTheViews(date);
                }

                if (!TextUtils.isEmpty(mDashboardItem.getEvents().get(i).getLocation())) {
                    location.setText(mDashboardItem.getEvents().get(i).getLocation());
                } else {
                    ViewUtils.hideTheViews(location);
                }

                if (!TextUtils.isEmpty(mDashboardItem.getEvents().get(i).getDescription())) {
                    description.setText(mDashboardItem.getEvents().get(i).getDescription());
                } else {
                    ViewUtils.hideTheViews(description);
                }

                // Four cases: both times empty hides the view; only the start time set shows it
                // alone; only the end time set shows it alone; both set shows "start - end". The
                // three checks below exclude each other, so exactly one setText runs.
                if (TextUtils.isEmpty(mDashboardItem.getEvents().get(i).getTimeFrom()) && TextUtils.isEmpty(mDashboardItem.getEvents().get(i).getTimeTo())) {
                    ViewUtils.hideTheViews(time);
                } else {
                    String timeFormat;

                    // Follows the device's 24-hour setting, choosing "HH:mm" or "h:mm a"; source
                    // times are read with the pattern "HH:mm:ss".
                    if (DateFormat.is24HourFormat(mContext)) {
                        timeFormat = "HH:mm";
                    } else {
                        timeFormat = "h:mm a";
                    }
                    if(TextUtils.isEmpty(mDashboardItem.getEvents().get(i).getTimeTo())){
                        time.setText(DateUtils.convertedDate(mDashboardItem.getEvents().get(i).getTimeFrom(), "HH:mm:ss", timeFormat));
                    }
                    if(TextUtils.isEmpty(mDashboardItem.getEvents().get(i).getTimeFrom())){
                        time.setText(DateUtils.convertedDate(mDashboardItem.getEvents().get(i).getTimeTo(), "HH:mm:ss", timeFormat));

                    }
                    if(!TextUtils.isEmpty(mDashboardItem.getEvents().get(i).getTimeFrom()) && !TextUtils.isEmpty(mDashboardItem.getEvents().get(i).getTimeTo())){
                        time.setText(DateUtils.convertedDate(mDashboardItem.getEvents().get(i).getTimeFrom(), "HH:mm:ss", timeFormat) + " - " + DateUtils.convertedDate(mDashboardItem.getEvents().get(i).getTimeTo(), "HH:mm:ss", timeFormat));
                    }
                }

                llSubEventsHolder.addView(view);

                // Copy of the loop index captured by the listener, so each row opens its own event
                // rather than the last one.
                final int finalI = i;
                view.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                // Items without more info only show a toast. Items
                                                // with HTML content open the web view, all others
                                                // the native event details screen.
                                                if (mDashboardItem.isHasMoreInfo()) {
                                                    if (!mDashboardItem.isHasHTMLContent()) {
                                                        Intent intent = new Intent(mContext, EventDetailsActivity.class);
                                                        Bundle bundle = new Bundle();
                                                        Bundle params=new Bundle();
                                                        // The stored event's date is rewritten in place from
                                                        // "yyyy-MM-dd" to "MMMM dd, yyyy" before it is
                                                        // parcelled, so the event in the list keeps the long
                                                        // form afterwards.
                                                        mDashboardItem.getEvents().get(finalI).setDate(DateUtils.convertedDate(mDashboardItem.getEvents().get(finalI).getDate(), "yyyy-MM-dd", "MMMM dd, yyyy"));
                                                        bundle.putParcelable("event_details", mDashboardItem.getEvents().get(finalI));
                                                        bundle.putBoolean("is_from_dashboard",true);

                                                        intent.putExtras(bundle);

                                                        // Each Param adds one entry, keyed by its serialised
                                                        // key name with its id as the value; when keys
                                                        // repeat, the last id wins.
                                                        for (Param param : mParam){
                                                            mParamsMap.put(param.getSerialisedKeyNameofId(),param.getId());
                                                        }

                                                        params.putSerializable("params",mParamsMap);


                                                        params.putSerializable("params",mParamsMap);
                                                        // The event goes directly into the intent's extras,
                                                        // while the id map travels in a nested bundle under
                                                        // "bundle_id_params".
                                                        intent.putExtra("bundle_id_params",params);

                                                        mContext.startActivity(intent);
                                                    } else {
                                                        Intent intent = new Intent(mContext, WebViewActivity.class);
                                                        intent.putExtra("webview_link", mDashboardItem.getWebViewURL());
                                                        intent.putExtra("is_url_complete", mDashboardItem.getWebViewURL().startsWith("http://") || mDashboardItem.getWebViewURL().startsWith("https://") || mDashboardItem.getWebViewURL().startsWith("www."));
                                                        intent.putExtra("is_backstack", true);
                                                        intent.putExtra("is_from_events", true);
                                                        intent.putExtra("short_url", mDashboardItem.getShortURL());
                                                        intent.putExtra("actionbar_title", mDashboardItem.getTitle());
                                                        mContext.startActivity(intent);
                                                    }
                                                } else {
                                                    ViewUtils.showToast(mContext, mContext.getString(R.string.no_details_available));
                                                }
                                            }
                                        }
                );

            }
        }
    }

    /**
     * Serves all four news layouts; views a layout lacks come back null from findViewById, which
     * is why bindNewsItem checks the image view.
     */
    public class NewsViewHolder extends RecyclerView.ViewHolder {
        private final TextView mTextTitle;
        private final TextView mTextSummary;
        private final ImageView mNewsImage;
        private final RelativeLayout mShareLayout;
        private DashboardItem dashboardItem;
        private List<Param> mParam;
        private final HashMap<String, String> mParamsMap = new HashMap<>();

        public NewsViewHolder(View itemView) {
            super(itemView);

            mTextTitle = (TextView) itemView.findViewById(R.id.text_title);
            mTextSummary = (TextView) itemView.findViewById(R.id.text_summary);
            mNewsImage = (ImageView) itemView.findViewById(R.id.img_news_thumbnail);
            mShareLayout = (RelativeLayout) itemView.findViewById(R.id.rl_share_layout_holder);
            // The share area is hidden on every dashboard news row.
            ViewUtils.hideTheViews(mShareLayout);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The model is rebuilt from the holder's current item on each click, so it
                    // always matches the row last bound. Unlike the events and bulletin cards, no
                    // hasMoreInfo check is made before opening a screen.
                    NewsModel newsModel = new NewsModel(dashboardItem.getLink(), dashboardItem.getTitle(), dashboardItem.getDate(), dashboardItem.getSummary(), dashboardItem.getRecId(), dashboardItem.getThumbnail(), dashboardItem.isHasMoreInfo(), dashboardItem.isHasHTMLContent(), dashboardItem.getWebViewURL(), dashboardItem.getShortURL());
                    if (!newsModel.isHasHTMLContent()) {


                        Intent intent = new Intent(mContext, NewsDetailsActivity.class);
                        Bundle bundle = new Bundle();
                        Bundle params = new Bundle();

                        bundle.putParcelable("news_details", newsModel);
                        bundle.putBoolean("is_from_dashboard",true);
                        // mParam must already be set by onBindViewHolder; the map keeps its
                        // entries across clicks and rows.
                        for(Param param : mParam){
                            mParamsMap.put(param.getSerialisedKeyNameofId(),param.getId());
                        }
                        params.putSerializable("params",mParamsMap);

                        // Unlike the events path, the news model is nested in its own bundle under
                        // "bundle_id_news" rather than spread into the extras.
                        intent.putExtra("bundle_id_news",bundle);
                        intent.putExtra("bundle_id_params",params);


                        mContext.startActivity(intent);
                    } else {
                        Intent intent = new Intent(mContext, WebViewActivity.class);
                        intent.putExtra("webview_link", newsModel.getWebViewURL());
                        intent.putExtra("is_url_complete", newsModel.getWebViewURL().startsWith("http://") || newsModel.getWebViewURL().startsWith("https://") || newsModel.getWebViewURL().startsWith("www."));
                        intent.putExtra("is_backstack", true);
                        intent.putExtra("is_from_news", true);
                        intent.putExtra("short_url", newsModel.getShortURL());
                        // News rows pass an empty action-bar title to the web view.
                        intent.putExtra("actionbar_title", "");
                        mContext.startActivity(intent);
                    }
                }
            });
        }
    }


    /**
     * Binds the video card through the "dashboard" variable and opens the player only from the
     * clickable image area, not from the whole row.
     */
    public class VideoViewHolder extends RecyclerView.ViewHolder {
        private final ViewDataBinding mBinding;
        private final ImageView imageClickableView;
        private final ImageView thumbnail;
        private DashboardItem dashboardItem;
        private final View viewSeparator;

        public VideoViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
            imageClickableView = (ImageView) binding.getRoot().findViewById(R.id.img_clickable_area);
            thumbnail = (ImageView) binding.getRoot().findViewById(R.id.img_thumbnail);
            viewSeparator = binding.getRoot().findViewById(R.id.separator);
            imageClickableView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, VideoPlayerActivity.class);
                    Bundle bundle = new Bundle();
                    // Every click opens the player with a model rebuilt from the current item; no
                    // hasMoreInfo check is made.
                    VideosModel video = new VideosModel(dashboardItem.getVideoLink(), dashboardItem.getTitle(), dashboardItem.getDate(), dashboardItem.getDuration(), dashboardItem.getThumbnail(), dashboardItem.getFeatured(), dashboardItem.getDescription(), dashboardItem.getCategories());

                    bundle.putBoolean("is_from_dashboard",true);

                    bundle.putParcelable("video_details", video);
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }
            });
        }

        public void bindItem(Object object) {
            // Must match the variable name the video layout declares; the events and bulletin
            // layouts use dashboardItem instead.
            mBinding.setVariable(BR.dashboard, object);
            mBinding.executePendingBindings();
        }
    }

    public class PhotoAlbumViewHolder extends RecyclerView.ViewHolder {
        private final ViewDataBinding mBinding;
        private final ImageView imageClickableView;
        private DashboardItem dashboardItem;
        private final View viewSeparator;

        public PhotoAlbumViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
            imageClickableView = (ImageView) binding.getRoot().findViewById(R.id.img_clickable_area);
            viewSeparator = binding.getRoot().findViewById(R.id.separator);
            // A photo layout without img_clickable_area gives a card that does nothing when
            // tapped.
            if (imageClickableView != null) {
                imageClickableView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, PhotoAlbumActivity.class);

                        Bundle bundle = new Bundle();
                        // PhotoAlbumActivity gets only the album's record id and name; everything
                        // else it shows has to come from those.
                        bundle.putString("album_rec_id", dashboardItem.getAlbumRECID());
                        bundle.putString("album_title", dashboardItem.getAlbumName());
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);
                    }
                });
            }
        }

        public void bindItem(Object object) {

            mBinding.setVariable(BR.dashboard, object);
            mBinding.executePendingBindings();

        }
    }

    /**
     * Holds a bulletin card; the whole card is clickable and its summary alignment is set after
     * binding.
     */
    public class BulletinViewHolder extends RecyclerView.ViewHolder {
        private DashboardItem dashboardItem;
        private final ViewDataBinding mBinding;
        private final TextView mSummary;

        public BulletinViewHolder(ViewDataBinding binding) {

            super(binding.getRoot());
            mBinding = binding;

            mSummary = (TextView) binding.getRoot().findViewById(R.id.text_description);
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps on items without more info are ignored with no message, unlike the
                    // events card, which shows a toast.
                    if (dashboardItem.isHasMoreInfo()) {
                        BulletinBoard bulletinBoard = new BulletinBoard(dashboardItem.getTitle(), dashboardItem.getMessage(), dashboardItem.isHasMoreInfo(), dashboardItem.getRecId(), dashboardItem.isHasHTMLContent(), dashboardItem.getWebViewURL());
                        if (!bulletinBoard.isHasHTMLContent()) {
                            Intent intent = new Intent(mContext, BulletinBoardActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("bulletin_details", bulletinBoard);
                            intent.putExtras(bundle);
                            mContext.startActivity(intent);
                        } else {
                            Intent intent = new Intent(mContext, WebViewActivity.class);
                            intent.putExtra("webview_link", bulletinBoard.getWebViewURL());
                            intent.putExtra("is_url_complete", bulletinBoard.getWebViewURL().startsWith("http://") || bulletinBoard.getWebViewURL().startsWith("https://") || bulletinBoard.getWebViewURL().startsWith("www."));
                            intent.putExtra("is_backstack", true);
                            intent.putExtra("actionbar_title", bulletinBoard.getTitle());
                            mContext.startActivity(intent);
                        }
                    }
                }
            });
        }

        public void bindItem(Object object) {
            mBinding.setVariable(BR.dashboardItem, object);
            mBinding.executePendingBindings();
            // Taken before posting so the runnable edits the same params object attached to
            // mSummary.
            final RelativeLayout.LayoutParams summaryParams = (RelativeLayout.LayoutParams) mSummary.getLayoutParams();

            // Posted to the current thread's looper, so it runs after this bind returns; the
            // runnable reads dashboardItem at that moment, which onBindViewHolder sets before
            // calling bindItem.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    if (dashboardItem.isSummaryMultiLine()) {
                        summaryParams.removeRule(RelativeLayout.CENTER_HORIZONTAL);
                        summaryParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, -1);
                        mSummary.setGravity(Gravity.LEFT);
                    } else {
                        summaryParams.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
                        summaryParams.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);
                        mSummary.setGravity(Gravity.CENTER_HORIZONTAL);
                    }
                    mSummary.setLayoutParams(summaryParams);
                    // Asks for a new layout pass so the changed alignment rule takes effect.
                    mSummary.requestLayout();
                }
            });
        }
    }


    /**
     * Holds a spotlight card; its views are looked up once here and filled by bindSpotlightItem.
     */
    public class SpotlightViewHolder extends RecyclerView.ViewHolder {
        private final TextView name;
        private final TextView description;
        private final ImageView personImage;
        private DashboardItem dashboardItem;
        private final TextView title;

        public SpotlightViewHolder(View itemView) {

            super(itemView);
            name = (TextView) itemView.findViewById(R.id.text_name);
            title = (TextView) itemView.findViewById(R.id.text_title);
            description = (TextView) itemView.findViewById(R.id.text_description);
            personImage = (ImageView) itemView.findViewById(R.id.img_spotlight);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getLineCount reflects the last layout pass and is 0 before the text is laid
                    // out, so only descriptions shown on four or more lines open the details
                    // screen.
                    if (description.getLineCount() >= 4) {
                        Intent intent = new Intent(mContext, SpotlightDetailsActivity.class);
                        Bundle bundle = new Bundle();
                        // The detail model is assembled field by field from the current item:
                        // date, description, image info, name and person id.
                        Item spotlight = new Item();

                        spotlight.setDate(dashboardItem.getDate());
                        spotlight.setDescription(dashboardItem.getDescription());
                        spotlight.setImagesInfo(dashboardItem.getImagesInfo());
                        spotlight.setName(dashboardItem.getName());
                        spotlight.setPersonRECID(dashboardItem.getPersonRECID());
                        bundle.putBoolean("is_from_dashboard",true);
                        bundle.putParcelable("spotlight_details", spotlight);
                        intent.putExtras(bundle);

                        mContext.startActivity(intent);
                    }
                }
            });
        }
    }

    public class EmptyViewHolder extends RecyclerView.ViewHolder {

        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Tints the spinner with the colour from theme attribute color_progress_loader; the view must
     * contain progress_bar1.
     */
    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressViewHolder(View v) {
            super(v);
            CircularProgressView circularProgressView = (CircularProgressView) v.findViewById(R.id.progress_bar1);
            circularProgressView.setColor(ContextCompat.getColor(v.getContext(), ViewUtils.getThemeColors(v.getContext().getTheme(), R.attr.color_progress_loader)));
        }
    }


    /**
     * Replaces the home-screen entries with a copy of the given list and asks for every row to
     * redraw.
     */
    public void setList(List<HomescreenItem> homescreenItems) {
        mHomescreenItems.clear();
        mHomescreenItems.addAll(homescreenItems);
        notifyDataSetChanged();
    }

    /**
     * Replaces every row, including any footer; the list is copied, so a trailing null in it
     * becomes the new footer.
     */
    public void setDashboardItemList(List<DashboardItem> dashboardItemList) {
        mDashboardList.clear();
        mDashboardList.addAll(dashboardItemList);
        notifyDataSetChanged();
    }


    /**
     * Appends one home-screen entry and asks for every row to redraw.
     */
    public void addItem(HomescreenItem homescreenItems){
        mHomescreenItems.add(homescreenItems);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // A null row is the progress footer. NEWS rows return their own layout type (0 to 3),
        // other known modules map to their layout id and unknown modules to empty_layout. The
        // module must be non-null, because a switch on a null String throws NullPointerException.
        if (mDashboardList.size() != 0){
        if (mDashboardList.get(position)==null){
            return R.layout.progressbar_item;
        }
        else {
            DashboardItem dashboardItem = mDashboardList.get(position);
            if (dashboardItem != null){

            String module = dashboardItem.getModule();
                // NEWS items use their layout type (0-3) as the view type
                switch (module) {
                    case "NEWS":
                        return mDashboardList.get(position).getType();
                    case "VIDEO":
                        return R.layout.dashboard_videos_item;
                    case "PHOTO_ALBUM":
                        return R.layout.dashboard_photos_item;
                    case "EVENTS_CALENDAR":
                        return R.layout.dashboard_events_item_other;
                    case "SPOTLIGHT":
                        return R.layout.dashboard_spotlight_item;
                    case "BULLETIN_BOARD":
                        return R.layout.dashboard_bulletin_item;
                    default:
                        return R.layout.empty_layout;
            }
        }
        return R.layout.empty_layout;
        }}
       else {
           if (mDashboardList.get(position)==null){
            return R.layout.progressbar_item;
        }
        return R.layout.empty_layout;
    }
   }

    /**
     * Clears every row, the footer included.
     */
    public void removeAll() {
        this.mDashboardList.clear();
        this.notifyDataSetChanged();
    }

    /**
     * Keeps exactly one null footer at the end. For [A, B, null] adding C gives [A, B, C, null];
     * for an empty list it gives [C, null].
     */
    public void add(DashboardItem object) {
        int oldSize = mDashboardList.size();
        // keep a single trailing null entry as the loading footer
        if (mDashboardList.size() != 0 ){
           // The old footer is removed so the new item takes its slot.
           if (mDashboardList.get(mDashboardList.size()-1)==null){
               mDashboardList.remove(mDashboardList.size()-1);
        }}
        mDashboardList.add(object);
        // Adds a fresh footer unless the object just added is null, in which case that null
        // already is the footer.
        if (mDashboardList.get(mDashboardList.size()-1)!=null){

        mDashboardList.add(null);}
        // The old last row (the footer, now the item) is reported changed and every row past it
        // inserted.
        if (oldSize > 0) notifyItemChanged(oldSize - 1);
        // Continuing the example, oldSize 3 reports row 2 changed and inserts one row at 3;
        // starting empty, nothing is reported changed and two rows are inserted at 0.
        notifyItemRangeInserted(oldSize, mDashboardList.size() - oldSize);
    }

    /**
     * The position must be in range, or ArrayList.remove throws IndexOutOfBoundsException before
     * any notification.
     */
    public void remove(int position) {
        mDashboardList.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Finds the first equal entry with indexOf and ignores objects not in the list; passing null
     * removes the first null, which is the footer.
     */
    public void remove(Object object){
        int position=mDashboardList.indexOf(object);
        if (position>=0 && position<mDashboardList.size()){
            remove(position);
        }
    }


}
