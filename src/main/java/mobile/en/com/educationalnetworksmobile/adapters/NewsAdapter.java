/*
 * Shows a list of news items in a RecyclerView, picking each row's layout from the item's type and
 * showing a progress row wherever the list holds null. Binding fills in the image, title and
 * summary. The image is loaded with Glide, and a shimmer on the image's parent stops once the load
 * ends. A scroll listener set up in the constructor calls the load-more listener near the end of
 * the list. Each row's click handlers open a share chooser, a native details screen or a web view,
 * and they read the item stored in the holder by onBindViewHolder.
 */
package mobile.en.com.educationalnetworksmobile.adapters;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.signature.ObjectKey;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.rahatarmanahmed.cpv.CircularProgressView;

import java.util.HashMap;
import java.util.List;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.listeners.OnLoadMoreListener;
import mobile.en.com.educationalnetworksmobile.modules.news.NewsDetailsActivity;
import mobile.en.com.educationalnetworksmobile.modules.webview.WebViewActivity;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.news.NewsModel;
import mobile.en.com.models.schoolverification.HomescreenItem;

public class NewsAdapter extends RecyclerView.Adapter
{

    /**
     * The list reference passed to the constructor is stored as is, so every add, remove and clear
     * here also changes the caller's list.
     */
    private final List<NewsModel> mNews;
    private final HomescreenItem mHomescreenItem;
    Activity mContext;
    /**
     * Both fields are rewritten on each downward scroll and are read only inside the scroll
     * listener.
     */
    private int lastVisibleItem;
    private int totalItemCount;
    /**
     * With a threshold of 1, a list of 20 items triggers loading once position 19 is visible,
     * because 20 <= 19 + 1; at position 18 it does not, because 20 > 19.
     */
    private final int visibleThreshold = 1;
    /**
     * Set through setParamsMap and passed, as a Serializable, to the details screen in the row
     * click handler.
     */
    private HashMap<String, String> mParamsMap;
    private OnLoadMoreListener onLoadMoreListener;

    public NewsAdapter(List<NewsModel> news, Activity context, RecyclerView recyclerView, HomescreenItem homescreenItem)
    {
        mNews = news;
        mContext = context;
        mHomescreenItem = homescreenItem;


        // The recyclerView needs its layout manager set before this adapter is built; otherwise no
        // load-more listener is added at all.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager)
        {
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener()
            {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy)
                {
                    super.onScrolled(recyclerView, dx, dy);

                    // Only downward scrolls are checked, and this code adds no guard against
                    // repeats, so onLoadMore can fire on every scroll event while the end is in
                    // view.
                    if (dy > 0) //check for scroll down
                    {
                        totalItemCount = linearLayoutManager.getItemCount();
                        lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                        if (totalItemCount <= (lastVisibleItem + visibleThreshold))
                        {
                            if (onLoadMoreListener != null)
                            {
                                onLoadMoreListener.onLoadMore();
                            }
                        }
                    }
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        RecyclerView.ViewHolder mNewsView = null;
        // Type 100 is the progress row that getItemViewType gives null entries; types 1, 2, 3 and
        // 0 are the news layouts, and they differ only in their XML.
        if (viewType == 100)
        {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.progressbar_item, parent, false);
            mNewsView = new ProgressViewHolder(view);
        }
        else if (viewType == 1)
        {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_landscape_image, parent, false);
            mNewsView = new NewsViewHolder(view);
        }
        else if (viewType == 2)
        {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_landscape_image_with_padding, parent, false);
            mNewsView = new NewsViewHolder(view);
        }
        else if (viewType == 3)
        {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_small_size_image, parent, false);
            mNewsView = new NewsViewHolder(view);
        }
        else if (viewType == 0)
        {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_no_image, parent, false);
            mNewsView = new NewsViewHolder(view);
        }
        return mNewsView;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position)
    {
        if (holder instanceof NewsViewHolder)
        {
            NewsViewHolder newsHolder = (NewsViewHolder) holder;
            newsHolder.news = mNews.get(position);

            final TextView mTextTitle = ((NewsViewHolder) holder).mTextTitle;
            final TextView mTextSummary = ((NewsViewHolder) holder).mTextSummary;
            final ImageView mNewsImage = ((NewsViewHolder) holder).mNewsImage;


            NewsModel news = ((NewsViewHolder) holder).news;

            if (mNewsImage != null)
            {
                // A missing image object or an empty path skips the image binding entirely.
                String path = news.getImage() != null ? news.getImage().getPath() : null;
                if (!TextUtils.isEmpty(path))
                {
                    FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mNewsImage.getLayoutParams();
                    ViewUtils.showTheViews(mNewsImage);

                    if (!path.startsWith("http://") && !path.startsWith("https://") && !path.contains("www."))
                    {
                        path = "http://" + Constants.URL_DOMAIN + path;
                    }

                    if (news.getImage() != null)
                    {
                        // Missing sizes fall back to fractions of the screen width: on a 1080 px
                        // screen the width becomes 648 and the height becomes (int) 388.8 = 388.
                        Integer width = news.getImage().getWidth();
                        Integer height = news.getImage().getHeight();
                        int pxWidth = Resources.getSystem().getDisplayMetrics().widthPixels;

                        if (width == null)
                        {
                            width = (int) (pxWidth * 0.6d);
                        }
                        if (height == null)
                        {
                            height = (int) (pxWidth * 0.6d * 0.6d);
                        }


                        // A model size of zero or less is not applied, so the layout params keep
                        // whatever size they had before.
                        if (width != null && width > 0 && height != null && height > 0)
                        {
                            lp.width = width;
                            lp.height = height;
                        }

                        mNewsImage.setLayoutParams(lp);

                        // The signature from DataBindingUtils becomes part of Glide's cache key,
                        // so a changed signature forces a fresh download instead of a cached
                        // bitmap.
                        Glide.with(mContext)
                                .asBitmap()
                                .load(path)
                                .apply(new RequestOptions().placeholder(R.drawable.border).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                        .signature(new ObjectKey(DataBindingUtils.getImageSignature(news.getImage()))))
                                .listener(new RequestListener<Bitmap>()
                                {
                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource)
                                    {
                                        ((ShimmerFrameLayout) mNewsImage.getParent()).stopShimmerAnimation();
                                        ViewUtils.hideTheViews(mNewsImage);
                                        // Returning true tells Glide the failure is handled, so no
                                        // error drawable is set, and the image view is hidden
                                        // instead.
                                        return true;

                                    }

                                    @Override
                                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource)
                                    {
                                        ((ShimmerFrameLayout) mNewsImage.getParent()).stopShimmerAnimation();
                                        // Returning false lets Glide go on and put the bitmap into
                                        // the view.
                                        return false;
                                    }
                                })
                                .into(mNewsImage);
                    }
                }
            }

            if (!TextUtils.isEmpty(news.getTitle()))
            {
                mTextTitle.setText(news.getTitle());
            }

            if (!TextUtils.isEmpty(news.getSummary()))
            {
                ViewUtils.showTheViews(mTextSummary);
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mTextSummary.getLayoutParams();
                // Type 3 rows and multi-line summaries are left-aligned, while all others are
                // centered; each branch removes the other branch's rule so that a recycled view
                // does not keep both.
                if (news.getType() == 3 || news.isSummaryMultiLine())
                {
                    lp.removeRule(RelativeLayout.CENTER_HORIZONTAL);
                    lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
                    mTextSummary.setGravity(Gravity.LEFT);
                }
                else
                {
                    lp.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    lp.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
                    mTextSummary.setGravity(Gravity.CENTER_HORIZONTAL);
                }

                mTextSummary.setLayoutParams(lp);
                mTextSummary.setText(news.getSummary());
            }
            else
            {
                // An empty summary hides the view, so a recycled row does not show the previous
                // item's summary.
                ViewUtils.hideTheViews(mTextSummary);
            }
        }
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener)
    {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    @Override
    public int getItemCount()
    {
        return mNews != null ? mNews.size() : 0;
    }

    public void setParamsMap(HashMap<String, String> mParamsMap)
    {
        this.mParamsMap = mParamsMap;
    }

    /**
     * The list is refilled in place, because mNews is final and shared with the caller.
     */
    public void setList(final List<NewsModel> newsList)
    {
        mNews.clear();
        mNews.addAll(newsList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position)
    {
        // A null entry is how the loading footer is represented in the list.
        return mNews.get(position) != null ? mNews.get(position).getType() : 100;
    }

    /**
     * Removing by position can use the item-removed notification; removing by object needs a full
     * refresh, because List.remove(Object) drops the first equal element at a position this code
     * does not know.
     */
    public void remove(int position)
    {
        mNews.remove(position);
        notifyItemRemoved(position);
    }

    public void remove(Object object)
    {
        mNews.remove(object);
        notifyDataSetChanged();
    }

    public void removeAll()
    {
        mNews.clear();
        notifyDataSetChanged();
    }

    public void add(NewsModel object)
    {
        // Keeps at most one trailing null as the loading footer: adding c to [a, b, null] gives
        // [a, b, c, null], and adding null to [a, b] gives [a, b, null].
        if (mNews.size() != 0 && mNews.get(mNews.size() - 1) == null)
        {
            mNews.remove(mNews.size() - 1);
        }
        mNews.add(object);

        if (mNews.get(mNews.size() - 1) != null)
        {
            mNews.add(null);
        }
        notifyDataSetChanged();
    }

    public void addItem(NewsModel newsItem)
    {
        // Unlike add, this appends with no footer handling; if a trailing null is present, the new
        // item lands after the progress row.
        mNews.add(newsItem);

        // The refresh is posted to the current thread's looper, so it runs after the calling code
        // has returned, not inside it.
        new Handler().post(() ->
        {
            notifyDataSetChanged();
        });
    }

    /**
     * Tints the spinner with the theme's color_progress_loader attribute, then hides it 3000 ms
     * after the holder is created, whether or not loading has ended.
     */
    public static class ProgressViewHolder extends RecyclerView.ViewHolder
    {

        public ProgressViewHolder(View v)
        {
            super(v);

            final CircularProgressView mProgressBar = (CircularProgressView) v.findViewById(R.id.progress_bar1);
            mProgressBar.setColor(ContextCompat.getColor(v.getContext(), ViewUtils.getThemeColors(v.getContext().getTheme(), R.attr.color_progress_loader)));
            new Handler().postDelayed(new Runnable()
            {
                @Override
                public void run()
                {
                    mProgressBar.setVisibility(View.GONE);
                }
            },3000);

        }
    }

    /**
     * An inner class, so the click handlers can read the adapter's mContext, mHomescreenItem and
     * mParamsMap; news must be set by onBindViewHolder before any click.
     */
    public class NewsViewHolder extends RecyclerView.ViewHolder
    {
        public NewsModel news;
        private final TextView mTextTitle;
        private final TextView mTextSummary;
        private final ImageView mNewsImage;
        private final ImageView mNewsShare;
        RelativeLayout mShareLayout;

        public NewsViewHolder(final View view)
        {
            super(view);

            mTextTitle = view.findViewById(R.id.text_title);
            mTextSummary = view.findViewById(R.id.text_summary);
            mNewsImage = view.findViewById(R.id.img_news_thumbnail);
            mNewsShare = view.findViewById(R.id.img_share);
            mShareLayout = view.findViewById(R.id.rl_share_layout_holder);
            mNewsShare.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    Intent share = new Intent();
                    share.setAction(Intent.ACTION_SEND);
                    String linkUrl = news.getShortURL();

                    if (TextUtils.isEmpty(linkUrl))
                    {
                        linkUrl = news.getWebViewURL().replace("/m/", "/apps/");
                        if (!linkUrl.startsWith("http://") && !linkUrl.startsWith("https://") && !linkUrl.contains("www."))
                        {
                            linkUrl = "http://" + Constants.URL_DOMAIN + linkUrl;
                        }
                    }

                    if (!TextUtils.isEmpty(linkUrl))
                    {
                        // This second check also covers a short URL stored as a relative path,
                        // giving it the same domain prefix.
                        if (!linkUrl.startsWith("http://") && !linkUrl.startsWith("https://") && !linkUrl.contains("www."))
                        {
                            linkUrl = "http://" + Constants.URL_DOMAIN + linkUrl;
                        }

                        // A null title becomes an empty string, so the subject and text never
                        // contain "null".
                        String newsTitle = news.getTitle() == null ? "" : news.getTitle();

                        share.putExtra(Intent.EXTRA_SUBJECT, mContext.getString(R.string.app_name) + ": " + newsTitle);
                        share.putExtra(Intent.EXTRA_TEXT, newsTitle + "\n" + linkUrl);
                        share.setType("text/plain");
                        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        mContext.startActivity(Intent.createChooser(share, "Share News..."));
                    }
                }
            });

            view.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    // Items without HTML content open the native details screen, with the item and
                    // the home screen entry in one bundle and the request params in another.
                    if (!news.isHasHTMLContent())
                    {
                        Intent intent = new Intent(mContext, NewsDetailsActivity.class);
                        Bundle newsLinkBundle = new Bundle();
                        Bundle paramsBundle = new Bundle();
                        newsLinkBundle.putParcelable("news_details", news);
                        newsLinkBundle.putParcelable("bundle_id_homescreen", mHomescreenItem);
                        paramsBundle.putSerializable("params", mParamsMap);
                        intent.putExtra("bundle_id_news", newsLinkBundle);
                        intent.putExtra("bundle_id_params", paramsBundle);
                        mContext.startActivity(intent);
                    }
                    else
                    {
                        Intent intent = new Intent(mContext, WebViewActivity.class);
                        intent.putExtra("webview_link", news.getWebViewURL());
                        intent.putExtra("is_url_complete", ((news.getWebViewURL().startsWith("http://") || news.getWebViewURL().startsWith("https://") || news.getWebViewURL().startsWith("www.")) ? true : false));
                        intent.putExtra("is_backstack", true);
                        intent.putExtra("is_from_news", true);
                        intent.putExtra("short_url", news.getShortURL());
                        // The home screen entry's title is passed as the action bar title for
                        // every news item opened in the web view.
                        intent.putExtra("actionbar_title", mHomescreenItem.getTitle());
                        mContext.startActivity(intent);
                    }

                }
            });
        }

    }
}
