package mobile.en.com.educationalnetworksmobile.utils;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.text.util.Linkify;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.core.text.util.LinkifyCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.signature.ObjectKey;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.cache.ImageCache;
import mobile.en.com.educationalnetworksmobile.cache.ImageParams;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.modules.PhotoDetailActivity;
import mobile.en.com.educationalnetworksmobile.modules.news.NewsDetailsActivity;
import mobile.en.com.educationalnetworksmobile.modules.webview.WebViewActivity;
import mobile.en.com.models.ImagesInfo;
import mobile.en.com.models.classes.Staff;
import mobile.en.com.models.dashboard.DashboardItem;
import mobile.en.com.models.events.Event;
import mobile.en.com.models.news.NewsModel;
import mobile.en.com.models.photoalbum.SubAlbum;
import mobile.en.com.models.push.Notification;
import mobile.en.com.models.schoolverification.SchoolAddress;
import mobile.en.com.models.staff.Item;
import mobile.en.com.models.subscriptions.PostDetails;
import mobile.en.com.models.userdashboard.UserInfo;
import mobile.en.com.models.userprofile.UserProfile;
import mobile.en.com.models.userprofile.UserProfileData;
import mobile.en.com.models.videos.Category;
import mobile.en.com.models.videos.VideoInfo;

public class DataBindingUtils {

    /**
     * Aspect-ratio classes that loadPhotosImageNew assigns: a ratio above 1 is landscape, a ratio
     * of 0.79 or less is portrait, and anything between is square.
     */
    public static final int IMAGE_SQUARE = 0;
    public static final int IMAGE_LANDSCAPE = 1;
    public static final int IMAGE_PORTRAIT = 2;

    /**
     * Static, so every loadPhotosImageNew call writes to the same field; it holds the class of
     * whichever image finished loading last, not of any particular view.
     */
    private static int mImagetype;

    /**
     * Stretches the player to the full device width and scales its height by the same factor,
     * keeping the video's aspect ratio. For example, a 640x360 video on a 1080-pixel-wide screen
     * gives ratio 1.6875 and a 1080x607 player. If the VideoInfo or either of its dimensions is
     * missing, the method returns and leaves the layout alone.
     */
    public static void setVideoSize(PlayerView videoView, VideoInfo videoInfo) {

        int deviceHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
        int deviceWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
        int videoHeight = deviceHeight;
        int videoWidth = deviceWidth;
        if (videoInfo != null && videoInfo.getWidth() != null && videoInfo.getHeight() != null) {
            videoWidth = videoInfo.getWidth();
            videoHeight = videoInfo.getHeight();
        } else {
            return;
        }
        int alteredVideoWidth = videoWidth;
        int alteredVideoHeight = videoHeight;

        // The float cast makes this a real division; with integers, 1080 / 640 would truncate to 1
        // and the height would not scale.
        float ratio = (float) deviceWidth / videoWidth;

        alteredVideoHeight = (int) (videoHeight * ratio);
        alteredVideoWidth = deviceWidth;

        Log.d("Videos", " videoWidth:" + videoWidth + " videoHeight:" + videoHeight + " alteredVideoWidth = " + alteredVideoWidth + " alteredVideoHeight = " + alteredVideoHeight + " ratio:" + ratio);
        // A new FrameLayout.LayoutParams replaces the old params, so any margins or gravity the
        // view had are dropped. The minimum sizes below repeat the same numbers, which stops the
        // view from being measured smaller.
        videoView.setLayoutParams(new FrameLayout.LayoutParams(alteredVideoWidth, alteredVideoHeight));
        videoView.setMinimumWidth(alteredVideoWidth);
        videoView.setMinimumHeight(alteredVideoHeight);
    }

    /**
     * Joins every staff name with ", " and does not separate the last one, so ["Ann", "Bob"]
     * becomes "Ann, Bob". A null or empty list leaves the TextView's existing text untouched,
     * which matters when the view is recycled.
     */
    public static void setStaffNamesMyClasses(final TextView view, List<Staff> staffList) {
        if (staffList != null && staffList.size() != 0) {
            String names = "";
            for (int i = 0; i < staffList.size(); i++) {
                names += staffList.get(i).getName();
                if (i != staffList.size() - 1) {
                    names += ", ";
                }
            }

            view.setText(names);
        }
    }

    /**
     * Shows only the first staff name and the number of others. For ["Ann", "Bob", "Cy"], names
     * becomes "Ann, " and otherNamesCount is 2. The comma is then replaced, which gives "Ann
     * (+2)". A single staff member shows just "Ann". A null or empty list leaves the text
     * unchanged.
     */
    public static void setStaffNamesMyNewClasses(final TextView view, List<Staff> staffList) {
        if (staffList != null && staffList.size() != 0) {

            String names = "";

            if (staffList.size() > 0) {
                names += staffList.get(0).getName();

                if (staffList.size() - 1 != 0) {
                    names += ", ";
                }
            }

            // Counts everyone after the first entry; the non-empty check above guarantees this is
            // at least 0.
            int otherNamesCount = staffList.size() - 1;
            if (otherNamesCount == 0) {
                view.setText(names);
            } else {
                // Only the joining comma is turned into a space, so the count suffix follows the
                // name without a comma.
                names = names.replace(",", " ");
                view.setText(names + "(+" + otherNamesCount + ")");
            }
        }
    }

    /**
     * Builds "address1, city, state, zip" from the parts present. The ZIP is appended only
     * together with the state, so a ZIP without a state never appears. A null address clears the
     * view to an empty string instead of leaving old text.
     */
    public static void setSchoolAddressText(TextView view, SchoolAddress address) {
        String schoolAddress = "";

        if (address != null) {

            if (!TextUtils.isEmpty(address.getSchoolAddress1())) {
                schoolAddress = address.getSchoolAddress1() + ", ";
            }

            if (!TextUtils.isEmpty(address.getSchoolCity())) {
                schoolAddress += address.getSchoolCity() + ", ";
            }

            if (!TextUtils.isEmpty(address.getSchoolState())) {
                schoolAddress += address.getSchoolState() + ", " + address.getSchoolZIP();
            }
        }

        view.setText(schoolAddress);
    }

    /**
     * Counts the four role flags to choose the label. Exactly one true flag gives "Role : "; none
     * or several give "Roles : ". A null profile leaves the view unchanged.
     */
    public static void setRolesText(TextView view, UserProfile userProfile) {
        if (userProfile != null) {

            int rolesCount = 0;

            if (userProfile.isStudent()) {
                rolesCount = rolesCount + 1;
            }

            if (userProfile.isParent()) {
                rolesCount = rolesCount + 1;
            }

            if (userProfile.isAlumnus()) {
                rolesCount = rolesCount + 1;
            }

            if (userProfile.isOther()) {
                rolesCount = rolesCount + 1;
            }

            if (rolesCount == 1) {
                view.setText("Role" + " : ");
            } else {
                view.setText("Role" + "s : ");
            }
        }
    }

    /**
     * Always starts with "by " and appends the editors' names joined by ", ". With a null post or
     * no editors the view still shows the bare prefix.
     */
    public static void setAuthorText(TextView view, PostDetails postDetails) {
        String staffNames = "by ";

        if (postDetails != null) {

            if (postDetails.getEditors() != null && postDetails.getEditors().size() != 0) {

                for (int i = 0; i < postDetails.getEditors().size(); i++) {
                    staffNames += postDetails.getEditors().get(i).getName();

                    if (i != postDetails.getEditors().size() - 1) {
                        staffNames += ", ";
                    }
                }
            }
        }

        view.setText(staffNames);
    }

    /**
     * Splits the class name on spaces. The first word becomes the label suffix, and the remaining
     * words are concatenated without spaces to form the number. For the class name "Math 101 A"
     * with code "MTH", the label is "Code.Math" and the value is "MTH.101A". With only a code, the
     * row shows "Code" and the code. With only a name, it shows the first word and the joined
     * rest. With neither, the row is hidden.
     */
    public static void setCodeText(TableRow layout, mobile.en.com.models.classes.Class subsCode) {

        TextView txtCodeLabel = layout.findViewById(R.id.text_code_label);
        TextView txtCodeName = layout.findViewById(R.id.text_code_name);

        String number = "";

        // The split runs before the emptiness checks below, so getClassName() must not be null
        // here. An empty name splits to [""], so partsName[0] always exists.
        String[] partsName = subsCode.getClassName().split(" ");

        for (int i = 1; i < partsName.length; i++) {
            number = number + partsName[i];
        }


        if (!TextUtils.isEmpty(subsCode.getClassName()) && !TextUtils.isEmpty(subsCode.getCode())) {
            txtCodeLabel.setText("Code." + partsName[0]);
            txtCodeName.setText(subsCode.getCode() + "." + number);
        } else if (!TextUtils.isEmpty(subsCode.getCode())) {
            txtCodeLabel.setText("Code");
            txtCodeName.setText(subsCode.getCode());
        } else if (!TextUtils.isEmpty(subsCode.getClassName())) {
            txtCodeLabel.setText(partsName[0]);
            txtCodeName.setText(number);
        } else {
            ViewUtils.hideTheViews(layout);
        }
    }

    public static void setNumberassigment(TextView layout, mobile.en.com.models.classes.Class noOfAssigement) {

        // The stored profile for the current domain decides the wording. Without a profile or a
        // non-empty token, the method returns and the view keeps its previous text.
        HashMap<String, UserProfileData> userProfileHashMap = Utils.getUserProfileHashMap(layout.getContext());
        UserProfileData userProfileData = userProfileHashMap.get(Constants.URL_DOMAIN);

        if (userProfileData == null || TextUtils.isEmpty(userProfileData.getToken())) {
            return;
        }
        // Admins and teachers see "N Assignments"; every other user sees "N Homeworks" for the
        // same count.
        if(userProfileData.getUserProfile().isAdmin() || userProfileData.getUserProfile().isTeacher()){
            layout.setText(noOfAssigement.getNumAssignments() +" "+"Assignments");
        }else{
            layout.setText(noOfAssigement.getNumAssignments() +" "+"Homeworks");
        }
    }

    /**
     * Sets both the label and its color, so a recycled view always matches the current
     * subscription state: a check-mark label in one color when subscribed, a plus label in another
     * when not.
     */
    public static void setSubscriptionPrefix(TextView textView, boolean isSubscribed) {
        if (isSubscribed) {
            textView.setText("\u2713 SUBSCRIBED");
            textView.setTextColor(textView.getContext().getResources().getColor(R.color.color_BC3218));
        } else {
            textView.setText("+ SUBSCRIBE");
            textView.setTextColor(textView.getContext().getResources().getColor(R.color.color_558A18));
        }
    }

    /**
     * The label is written in every case, but an empty location hides the whole row, label
     * included.
     */
    public static void setLocationText(TableRow layout, mobile.en.com.models.classes.Class location) {
        TextView txtLocationLabel = layout.findViewById(R.id.text_location_label);
        TextView txtLocationName = layout.findViewById(R.id.text_location_name);

        txtLocationLabel.setText("Location");
        if (!TextUtils.isEmpty(location.getLocation())) {
            txtLocationName.setText(location.getLocation());
        } else {
            ViewUtils.hideTheViews(layout);
        }
    }

    /**
     * Fills the same location label and value ids from the class location, and hides the row when
     * the location is empty.
     */
    public static void setLinkText(TableRow layout, mobile.en.com.models.classes.Class location) {
        TextView txtLocationLabel = layout.findViewById(R.id.text_location_label);
        TextView txtLocationName = layout.findViewById(R.id.text_location_name);

        txtLocationLabel.setText("Location");
        if (!TextUtils.isEmpty(location.getLocation())) {
            txtLocationName.setText(location.getLocation());
        } else {
            ViewUtils.hideTheViews(layout);
        }
    }


    public static void loadDashboardPhotosImage(final ImageView view, final String mUrl) {

        if (!TextUtils.isEmpty(mUrl)) {

            String url;
            if (mUrl.startsWith("http:" + "//") || mUrl.startsWith("https:" + "//") || mUrl.contains("www.")) {
                url = mUrl;

            } else {
                url = "http:" + "//" + Constants.URL_DOMAIN + mUrl;

                if (!mUrl.endsWith(".jpg")) {
                    url = url + ".jpg";
                }
            }

            if (view != null && view.getContext() != null) {

                // The cache is keyed by the raw mUrl as passed in, not by the expanded URL.
                // Entries must be stored under the same unexpanded string or this lookup misses.
                ImageParams imageParams = ImageCache.getImageCache().getImageDetailsFromCache(mUrl);

                if (imageParams != null) {
                    // The ImageView's own params are cast to RelativeLayout.LayoutParams, edited
                    // in place and then also set on the parent. This sizes the container to the
                    // cached image dimensions before the bitmap arrives, and it fails with a
                    // ClassCastException if the view's params are of another type.
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
                    params.width = imageParams.getWidth();
                    params.height = imageParams.getHeight();
                    params.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    params.addRule(RelativeLayout.BELOW, R.id.rl_date_holder);

                    View viewParent = (View) view.getParent();

                    viewParent.setLayoutParams(params);
                }

                // Loads into a SimpleTarget rather than into the view, so Glide applies no
                // placeholder or view-size transformation; the bitmap is set as delivered.
                // DiskCacheStrategy.RESOURCE keeps the decoded result on disk.
                Glide.with(view.getContext())
                        .asBitmap().load(url).
                        apply(new RequestOptions()
                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                Bitmap bMap = resource;
                                view.setImageBitmap(bMap);
                            }
                        });
            }
        } else {
            view.setImageResource(R.drawable.image_placeholder_resized);
        }
    }

    /**
     * The ImageView's parent must be a ShimmerFrameLayout: the shimmer runs while Glide loads and
     * stops on either outcome. The signature built from ImagesInfo makes the cache key change
     * whenever the image's modified time or size changes, so a replaced image is fetched again. An
     * empty URL does nothing.
     */
    public static void eventsPhotosImage(final ImageView view, String url, ImagesInfo signature) {

        if (!TextUtils.isEmpty(url)) {
            if (url.startsWith("http:" + "//") || url.startsWith("https:" + "//") || url.contains("www.")) {

            } else {
                url = "http:" + "//" + Constants.URL_DOMAIN + url;
            }
            final ShimmerFrameLayout parent = (ShimmerFrameLayout) view.getParent();
            parent.startShimmerAnimation();
            Glide.with(view.getContext()).load(url)
                    .apply(new RequestOptions()
                            .signature(new ObjectKey(getImageSignature(signature)))
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .placeholder(R.drawable.border)
                            .priority(Priority.IMMEDIATE)
                            .fitCenter()
                            .dontAnimate())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            parent.stopShimmerAnimation();
                            ViewUtils.hideTheViews(view);

                            return true;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            parent.stopShimmerAnimation();
                            return false;
                        }
                    })
                    .into(view);
        }
    }

    /**
     * Loads the image at its original pixel size instead of the view's size. It also makes the
     * image clickable, which opens PhotoDetailActivity with this single URL. An empty URL leaves
     * both the image and the click listener unchanged.
     */
    public static void notificationsDetailsImage(final ImageView view, String mUrl) {

        if (!TextUtils.isEmpty(mUrl)) {
            // url is assigned exactly once on each branch. That keeps it effectively final, so the
            // click listener below can capture it.
            String url;
            if (mUrl.startsWith("http:" + "//") || mUrl.startsWith("https:" + "//") || mUrl.contains("www.")) {
                url = mUrl;

            } else {
                url = "http:" + "//" + Constants.URL_DOMAIN + mUrl;
            }
            Glide.with(view.getContext()).load(url)
                    .apply(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                            .dontAnimate())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            ViewUtils.hideTheViews(view);

                            return true;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                            return false;
                        }
                    })
                    .into(view);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The detail screen takes a list even for one image; the "from" extra tags the
                    // source as "bannerimage".
                    Intent intent = new Intent(view.getContext(), PhotoDetailActivity.class);
                    ArrayList<String> imageURLs = new ArrayList<>();
                    imageURLs.add(url);
                    intent.putExtra("from", "bannerimage");
                    intent.putStringArrayListExtra("IMAGE_URLS", imageURLs);
                    view.getContext().startActivity(intent);
                }
            });
        }
    }

    /**
     * Loads the bitmap and then sizes the view's parent from the image's aspect ratio. Landscape
     * fills the screen width; portrait is inset by 20dp on each side and rounds the card three
     * levels up; square becomes a full-width square. An empty URL shows the resized placeholder.
     */
    public static void loadPhotosImageNew(final ImageView view, String mUrl) {

        String url;

        if (!TextUtils.isEmpty(mUrl)) {

            if (mUrl.startsWith("http:" + "//") || mUrl.startsWith("https:" + "//") || mUrl.contains("www.")) {
                url = mUrl;

            } else {
                url = "http:" + "//" + Constants.URL_DOMAIN + mUrl;
            }

            Glide.with(view.getContext()).
                    asBitmap().
                    load(url).
                    apply(new RequestOptions().placeholder(ContextCompat.getDrawable(view.getContext(), R.drawable.image_placeholder_resized)).fitCenter()).
                    into(new BitmapImageViewTarget(view) {
                        @Override
                        protected void setResource(Bitmap resource) {

                            // A null bitmap returns before any layout change, so the placeholder
                            // and the current sizing stay.
                            if (resource == null) {
                                return;
                            }

                            int imageHeight = resource.getHeight();
                            int imageWidth = resource.getWidth();

                            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(imageWidth, imageHeight);

                            int deviceHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
                            int deviceWidth = Resources.getSystem().getDisplayMetrics().widthPixels;

                            Log.d(NewsDetailsActivity.class.getSimpleName(), "Screen Height = " + deviceHeight + "    Screen Width = " + deviceWidth);

                            Log.d(NewsDetailsActivity.class.getSimpleName(), "Image Height = " + imageHeight + "    Image Width = " + imageWidth);


                            // Width over height decides the branch. A 1600x900 image gives 1.78
                            // (landscape), a 600x900 image gives 0.67 (portrait), and a 900x1000
                            // image gives 0.9, which falls between 0.79 and 1 and is treated as
                            // square.
                            float ratio = (float) imageWidth / (float) imageHeight;
                            float variableRatio = ratio;

                            Log.d(NewsDetailsActivity.class.getSimpleName(), "Ratio = " + ratio);
                            Log.d(NewsDetailsActivity.class.getSimpleName(), "Variable Ratio = " + variableRatio);

                            if (ratio > 1) {
                                mImagetype = IMAGE_LANDSCAPE;
                                Log.d(NewsDetailsActivity.class.getSimpleName(), "Image is Landscape");
                                // Full screen width, with the height scaled to match. On a
                                // 1080-pixel screen, a 1.78 ratio gives 1080x606.
                                params = new RelativeLayout.LayoutParams(Resources.getSystem().getDisplayMetrics().widthPixels, (int) (Resources.getSystem().getDisplayMetrics().widthPixels / ratio));
                            } else if (ratio <= 0.79) {
                                mImagetype = IMAGE_PORTRAIT;
                                Log.d(NewsDetailsActivity.class.getSimpleName(), "Image is Portrait");
                                // Worked at density 3: dpToPx(40) is 120, so the width is 1080 -
                                // 120 = 960. A 600x900 image scales by 960/600, giving a height of
                                // 1440, and another 120 is subtracted, giving 1320.
                                int padding = 20;
                                int alteredDesiredWidth = Resources.getSystem().getDisplayMetrics().widthPixels - dpToPx(padding * 2, view.getContext());
                                int desiredHeight = (int) ((float) imageHeight / ((float) resource.getWidth() / alteredDesiredWidth)) - dpToPx(padding * 2, view.getContext());
                                params = new RelativeLayout.LayoutParams(alteredDesiredWidth, desiredHeight);
                                ((CardView) view.getParent().getParent().getParent()).setRadius(10);
                            } else {
                                mImagetype = IMAGE_SQUARE;
                                Log.d(NewsDetailsActivity.class.getSimpleName(), "Image is Square");
                                // Any ratio between 0.79 and 1 is forced into a square the width
                                // of the screen, so such images lose their exact aspect ratio.
                                params = new RelativeLayout.LayoutParams(Resources.getSystem().getDisplayMetrics().widthPixels, Resources.getSystem().getDisplayMetrics().widthPixels);
                            }

                            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
                            params.addRule(RelativeLayout.BELOW, R.id.rl_date_holder);

                            ImageView mGradientImageView = (ImageView) ((View) (view.getParent())).findViewById(R.id.img_gradient_area);

                            View viewParent = (View) view.getParent();

                            // The params are applied to the parent, not the ImageView. They are
                            // RelativeLayout params, so the parent must sit in a RelativeLayout
                            // that has an rl_date_holder sibling for the BELOW rule.
                            viewParent.setLayoutParams(params);

                            Drawable d = new BitmapDrawable(view.getResources(), resource);
                            view.setImageDrawable(d);
                        }
                    });
        } else {
            view.setImageResource(R.drawable.image_placeholder_resized);
        }
    }

    /**
     * Multiplies dp by the screen density and rounds, so 40dp at density 2.75 gives 110 pixels.
     * Any exception, such as a null context, is printed and the method returns 0. Callers that
     * subtract the result then use the full screen width.
     */
    public static int dpToPx(int dp, Context context) {
        float density;
        int pixels = 0;
        try {
            density = context.getResources().getDisplayMetrics().density;
            pixels = Math.round(dp * density);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return pixels;
    }

    /**
     * The inverse of dpToPx: 110 pixels at density 2.75 gives 40. It has no exception guard, so
     * the context must be valid.
     */
    public static int pxToDp(int dpToPx, Context context) {
        return Math.round((float) dpToPx / context.getResources().getDisplayMetrics().density);
    }

    /**
     * A null ImagesInfo or an empty path returns without touching the view. Otherwise the image is
     * loaded with a signature from its modified time and size, so a changed image misses the
     * cache.
     */
    public static void loadSpotlightImage(final ImageView view, ImagesInfo imageInfo) {

        if (imageInfo == null)
            return;
        String mUrl = imageInfo.getPath();
        String url;
        if (!TextUtils.isEmpty(mUrl)) {

            if (mUrl.startsWith("http:" + "//") || mUrl.startsWith("https:" + "//") || mUrl.contains("www.")) {
                url = mUrl;

            } else {
                url = "http:" + "//" + Constants.URL_DOMAIN + mUrl;
            }

            // The placeholder is set on the request builder, but the target is a SimpleTarget, so
            // only the loaded bitmap ever reaches the view.
            Glide.with(view.getContext())
                    .asBitmap()
                    .placeholder(R.drawable.ic_placeholder)
                    .load(url).
                    apply(new RequestOptions().signature(new ObjectKey(getImageSignature(imageInfo)))
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            Bitmap bMap = resource;
                            view.setImageBitmap(bMap);
                        }
                    });
        }
    }

    /**
     * Draws an album cover. A plain album shows one cover, preferring its thumbnail location over
     * its photo location. A folder lays out up to four folder covers in a two-by-two grid and
     * switches separators on and off to match the count. A folder with no covers falls back to a
     * single placeholder.
     */
    public static void loadphotoAlbumThumbnail(final LinearLayout llParent, SubAlbum subAlbum) {

        String url = "";

        LinearLayout llSubParent1 = llParent.findViewById(R.id.ll_sub_parent_1);
        LinearLayout llSubParent2 = llParent.findViewById(R.id.ll_sub_parent_2);

        ImageView imgThumb1 = llSubParent1.findViewById(R.id.img_thumb_1);
        ImageView imgThumb2 = llSubParent1.findViewById(R.id.img_thumb_2);
        ImageView imgThumb3 = llSubParent2.findViewById(R.id.img_thumb_3);
        ImageView imgThumb4 = llSubParent2.findViewById(R.id.img_thumb_4);

        View separatorVertical1 = llSubParent1.findViewById(R.id.separator_vertical_1);
        View separatorVertical2 = llSubParent2.findViewById(R.id.separator_vertical_2);
        View separatorHorizontal = llParent.findViewById(R.id.separator_horizontal);

        // The list order 1, 3, 2, 4 fills the grid by column. Two covers go to thumb 1 (top row)
        // and thumb 3 (bottom row); a third goes into thumb 2, beside thumb 1. This matches the
        // separator rules below.
        List<ImageView> imageViews = new ArrayList<>();
        imageViews.add(imgThumb1);
        imageViews.add(imgThumb3);
        imageViews.add(imgThumb2);
        imageViews.add(imgThumb4);


        // subAlbum is dereferenced here before any null check, so callers must pass a non-null
        // album.
        if (!subAlbum.getAlbumIsFolder()) {
            ViewUtils.showTheViews(imgThumb1);
            ViewUtils.hideTheViews(imgThumb2, imgThumb3, imgThumb4, separatorVertical1, separatorVertical2, separatorHorizontal, llSubParent2);

            if (subAlbum != null && subAlbum.getAlbumCover() != null && subAlbum.getAlbumCover().getThumbnailLocation() != null && !TextUtils.isEmpty(subAlbum.getAlbumCover().getThumbnailLocation())) {
                url = subAlbum.getAlbumCover().getThumbnailLocation();
            } else if (subAlbum != null && subAlbum.getAlbumCover() != null && subAlbum.getAlbumCover().getPhotoLocation() != null && !TextUtils.isEmpty(subAlbum.getAlbumCover().getPhotoLocation())) {
                url = subAlbum.getAlbumCover().getPhotoLocation();
            }

            if (!TextUtils.isEmpty(url)) {
                if (url.startsWith("http:" + "//") || url.startsWith("https:" + "//") || url.contains("www.")) {

                } else {
                    url = "http:" + "//" + Constants.URL_DOMAIN + url;
                }
                Glide.with(imgThumb1.getContext()).asBitmap().load(url)
                        .apply(new RequestOptions()
                                .centerCrop()
                                .placeholder(ContextCompat.getDrawable(imgThumb1.getContext(), ViewUtils.getThemeColors(imgThumb1.getContext().getTheme(), R.attr.photosplaceholder))))
                        .into(imgThumb1);
            } else {
                imgThumb1.setImageResource(ViewUtils.getThemeColors(imgThumb1.getContext().getTheme(), R.attr.photosplaceholder));
            }

        } else {

            // The loop below indexes this four-item list directly, so getFolderCover() must hold
            // at most four entries; a fifth would throw IndexOutOfBoundsException.
            if (subAlbum != null && subAlbum.getFolderCover() != null && subAlbum.getFolderCover().size() > 0 && subAlbum.getFolderCover() != null) {

                // The bottom row and the horizontal separator are only needed once a second cover
                // exists, because the second cover goes to thumb 3 in the bottom row.
                if (subAlbum.getFolderCover().size() < 2) {
                    ViewUtils.hideTheViews(llSubParent2, separatorHorizontal);
                } else {
                    ViewUtils.showTheViews(llSubParent2, separatorHorizontal);
                }

                // Every secondary thumbnail is hidden first so that a recycled view does not keep
                // slots from a larger folder; the loop then shows only as many slots as there are
                // covers.
                ViewUtils.hideTheViews(imgThumb2, imgThumb3, imgThumb4);

                for (int i = 0; i < subAlbum.getFolderCover().size(); i++) {
                    //Set visibility for vertical and horizontal separators...
                    if (subAlbum.getFolderCover().size() == 4) {
                        ViewUtils.showTheViews(separatorVertical1, separatorVertical2, separatorHorizontal);
                    } else if (subAlbum.getFolderCover().size() == 3) {
                        ViewUtils.showTheViews(separatorVertical1, separatorHorizontal);
                        ViewUtils.hideTheViews(separatorVertical2);
                    } else if (subAlbum.getFolderCover().size() == 2) {
                        ViewUtils.showTheViews(separatorHorizontal);
                        ViewUtils.hideTheViews(separatorVertical1, separatorVertical2);
                    } else if (subAlbum.getFolderCover().size() == 1) {
                        ViewUtils.hideTheViews(separatorHorizontal, separatorVertical1, separatorVertical2);
                    }

                    ViewUtils.showTheViews(imageViews.get(i));

                    setAlbumImage(imageViews.get(i), getURL(subAlbum.getFolderCover().get(i).getPhotoLocation()), subAlbum.getFolderCover().size());
                }
            } else {
                ViewUtils.showTheViews(imgThumb1);
                ViewUtils.hideTheViews(imgThumb2, imgThumb3, imgThumb4, separatorVertical1, separatorVertical2, separatorHorizontal, llSubParent2);

                imgThumb1.setImageResource(ViewUtils.getThemeColors(imgThumb1.getContext().getTheme(), R.attr.photosplaceholder));
            }
        }
    }

    public static String getURL(String mUrl) {
        String url = mUrl;
        if (!TextUtils.isEmpty(mUrl)) {
            if (mUrl.startsWith("http://") || mUrl.startsWith("https://") || mUrl.contains("www.")) {
                url = mUrl;
            } else {
                url = "http://" + Constants.URL_DOMAIN + mUrl;
            }
        }
        return url;
    }

    /**
     * Loads the URL center-cropped, with the theme's photo placeholder resolved through
     * ViewUtils.getThemeColors to a drawable id. An empty URL sets that placeholder directly
     * without starting a request. folderSize does not affect the result.
     */
    public static void setAlbumImage(final ImageView imgView, String imgUrl, int folderSize) {
        if (!TextUtils.isEmpty(imgUrl)) {
            Glide.with(imgView.getContext()).asBitmap().load(imgUrl)
                    .apply(new RequestOptions()
                            .centerCrop()
                            .placeholder(ContextCompat.getDrawable(imgView.getContext(), ViewUtils.getThemeColors(imgView.getContext().getTheme(), R.attr.photosplaceholder))))
                    .into(imgView);
        } else {
            imgView.setImageResource(ViewUtils.getThemeColors(imgView.getContext().getTheme(), R.attr.photosplaceholder));
        }
    }

    /**
     * A plain album loads its cover (thumbnail first, then photo) with corners rounded to 10
     * pixels. A folder, or an album with no cover path, gets the theme placeholder. subAlbum must
     * be non-null because it is dereferenced before the null checks.
     */
    public static void loadAlbumThumbnail(final ImageView view, SubAlbum subAlbum) {

        String url = "";

        if (!subAlbum.getAlbumIsFolder()) {

            if (subAlbum != null && subAlbum.getAlbumCover() != null && subAlbum.getAlbumCover().getThumbnailLocation() != null && !TextUtils.isEmpty(subAlbum.getAlbumCover().getThumbnailLocation())) {
                url = subAlbum.getAlbumCover().getThumbnailLocation();
            } else if (subAlbum != null && subAlbum.getAlbumCover() != null && subAlbum.getAlbumCover().getPhotoLocation() != null && !TextUtils.isEmpty(subAlbum.getAlbumCover().getPhotoLocation())) {
                url = subAlbum.getAlbumCover().getPhotoLocation();
            }

            if (!TextUtils.isEmpty(url)) {
                if (url.startsWith("http://") || url.startsWith("https://") || url.contains("www.")) {

                } else {
                    url = "http://" + Constants.URL_DOMAIN + url;
                }

                Glide.with(view.getContext()).asBitmap().load(url)
                        .apply(new RequestOptions()
                                .centerCrop()
                                .placeholder(ContextCompat.getDrawable(view.getContext(), ViewUtils.getThemeColors(view.getContext().getTheme(), R.attr.photosplaceholder))))
                        .into(new BitmapImageViewTarget(view) {
                            // Overriding setResource wraps the bitmap in a RoundedBitmapDrawable
                            // before it reaches the view, so the rounding applies to the image and
                            // not to the view's background.
                            @Override
                            protected void setResource(Bitmap resource) {
                                RoundedBitmapDrawable circularBitmapDrawable =
                                        RoundedBitmapDrawableFactory.create(view.getResources(), resource);
                                circularBitmapDrawable.setCornerRadius(10.0f);
                                view.setImageDrawable(circularBitmapDrawable);
                            }
                        });

            } else {
                view.setImageResource(ViewUtils.getThemeColors(view.getContext().getTheme(), R.attr.photosplaceholder));
            }
        } else {
            view.setImageResource(ViewUtils.getThemeColors(view.getContext().getTheme(), R.attr.photosplaceholder));
        }
    }

    /**
     * Loads a center-cropped notification thumbnail with the square placeholder. The rounded
     * drawable gets a corner radius of 0, so the corners stay square. An empty URL shows the
     * placeholder.
     */
    public static void loadNotificationThumbnail(final ImageView view, String mUrl) {

        String url;
        if (!TextUtils.isEmpty(mUrl)) {
            if (mUrl.startsWith("http:" + "//")
                    || mUrl.startsWith("https:" + "//") || mUrl.contains("www.")) {
                url = mUrl;

            } else {
                url = "http:" + "//" + Constants.URL_DOMAIN + mUrl;
            }
            Glide.with(view.getContext()).asBitmap().load(url).
                    apply(new RequestOptions().centerCrop().
                            placeholder(R.drawable.image_placeholder_square))
                    .into(new BitmapImageViewTarget(view) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            RoundedBitmapDrawable circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(view.getResources(), resource);
                            circularBitmapDrawable.setCornerRadius(0.0f);
                            view.setImageDrawable(circularBitmapDrawable);
                        }
                    });
        } else {
            view.setImageResource(R.drawable.image_placeholder_square);
        }

    }

    /**
     * Any expanded URL containing "blank_profile_public" is never requested; the staff placeholder
     * is shown directly. Any exception thrown while setting up the Glide request also falls back
     * to that placeholder, and so does an empty URL.
     */
    public static void profileUrl(final ImageView view, String mUrl) {

        String url;
        if (!TextUtils.isEmpty(mUrl)) {
            if (mUrl.startsWith("http:" + "//") || mUrl.startsWith("https:" + "//") || mUrl.contains("www.")) {
                url = mUrl;

            } else {
                url = "http:" + "//" + Constants.URL_DOMAIN + mUrl;
            }

            if (url.contains("blank_profile_public")) {
                view.setImageResource(ViewUtils.getThemeColors(view.getContext().getTheme(), R.attr.staffplaceholder));
            } else {
                Log.v("PROFILE URL...", "PROFILE URL...." + url);
                try {


                    Glide.with(view.getContext()).load(url)
                            .apply(new RequestOptions()
                                    .dontAnimate().placeholder(ContextCompat.getDrawable(view.getContext(), ViewUtils.getThemeColors(view.getContext().getTheme(), R.attr.staffplaceholder))))
                            .into(view);
                } catch (Exception e) {
                    view.setImageResource(ViewUtils.getThemeColors(view.getContext().getTheme(), R.attr.staffplaceholder));
                    e.printStackTrace();
                }
            }
        } else {
            view.setImageResource(ViewUtils.getThemeColors(view.getContext().getTheme(), R.attr.staffplaceholder));
        }
    }

    /**
     * Shows the checked or unchecked favorite icon from the item's flag. A null item leaves the
     * icon unchanged.
     */
    public static void loadProfile(ImageView imageView, Item favoritesList) {

        if (favoritesList == null) {
            return;
        }
        if (favoritesList.getFavorite()) {
            imageView.setImageResource(R.drawable.ic_favorite_checked);
        } else {
            imageView.setImageResource(R.drawable.ic_favorite_star);
        }
    }

    /**
     * Joins the names with ", " like setStaffNamesMyClasses and then uppercases only the first
     * character of the whole string, so ["ann", "bob"] becomes "Ann, bob". A null or empty list
     * leaves the text unchanged.
     */
    public static void setStaffNames(final TextView view, List<Staff> staffList) {
        if (staffList != null && staffList.size() != 0) {
            String names = "";
            for (int i = 0; i < staffList.size(); i++) {
                names += staffList.get(i).getName();
                if (i != staffList.size() - 1) {
                    names += ", ";
                }
            }
            view.setText(names.substring(0, 1).toUpperCase() + names.substring(1));
        }
    }

    /**
     * A null or empty count shows the "no assignments" string. A numeric count of 0 shows the same
     * string, and any other number shows "Assignments (N)". Text that is not a number throws
     * NumberFormatException, which is swallowed, so the view keeps its old text.
     */
    public static void setAssignmentsCount(final TextView view, String count) {
        if (!TextUtils.isEmpty(count) && count != null) {
            try {
                Integer noOfAssignments = Integer.parseInt(count);

                if (count == null || noOfAssignments == 0) {
                    view.setText(view.getRootView().getContext().getString(R.string.no_assignments));
                } else if (noOfAssignments == 1) {
                    view.setText("Assignments (" + noOfAssignments + ")");
                } else {
                    view.setText("Assignments (" + noOfAssignments + ")");
                }
            } catch (Exception ignored) {
            }
        } else view.setText(view.getRootView().getContext().getString(R.string.no_assignments));
    }

    /**
     * Only a count of exactly 1 uses the singular class_count resource. Null, 0 and larger counts
     * all use classes_count, with the raw Integer passed as the format argument.
     */
    public static void setClassesCount(final TextView view, Integer noOfClasses) {

        if (noOfClasses == null || noOfClasses == 0) {
            view.setText(view.getRootView().getContext().getString(R.string.classes_count, noOfClasses));
        } else if (noOfClasses == 1) {
            view.setText(view.getRootView().getContext().getString(R.string.class_count, noOfClasses));
        } else {
            view.setText(view.getRootView().getContext().getString(R.string.classes_count, noOfClasses));
        }
    }

    /**
     * noOfEvents is unboxed in the first comparison, so it must not be null. Zero uses the
     * no-events string, one uses event_count, and any other value uses events_count.
     */
    public static void setEventsCount(final TextView view, Integer noOfEvents) {

        if (noOfEvents == 0) {
            view.setText(view.getRootView().getContext().getString(R.string.no_events));
        } else if (noOfEvents == 1) {
            view.setText(view.getRootView().getContext().getString(R.string.event_count, noOfEvents));
        } else {
            view.setText(view.getRootView().getContext().getString(R.string.events_count, noOfEvents));
        }
    }

    /**
     * Only 0 uses a resource string; 1 and higher show just the word "Photo" or "Photos" without
     * the number. noOfPhotos must be non-null because it is unboxed.
     */
    public static void setDashboardPhotosCount(final TextView view, Integer noOfPhotos) {

        if (noOfPhotos == 0) {
            view.setText(view.getRootView().getContext().getString(R.string.no_photos_count));
        } else if (noOfPhotos == 1) {
            view.setText("Photo");
        } else {
            view.setText("Photos");
        }
    }

    /**
     * description must be non-null because it is trimmed immediately. The order matters: addLinks
     * creates the URLSpans that stripUnderlines then replaces, and LinkMovementMethod makes those
     * spans respond to taps.
     */
    public static void setHomeworkDescription(final TextView view, String description) {
        view.setText(description.trim());
        view.setMovementMethod(LinkMovementMethod.getInstance());
        LinkifyCompat.addLinks(view, Linkify.WEB_URLS);
        stripUnderlines(view);
    }

    /**
     * The cast needs the TextView to already hold Spannable text, which it does after
     * LinkifyCompat.addLinks. Each URLSpan is removed and a URLSpanNoUnderline with the same URL
     * is placed on the same start and end range, so links keep working without the underline.
     */
    public static void stripUnderlines(TextView tv) {
        Spannable mSpannable = (Spannable) tv.getText();
        URLSpan[] urls = mSpannable.getSpans(0, mSpannable.length(), URLSpan.class);
        for (URLSpan span : urls) {
            int start = mSpannable.getSpanStart(span);
            int end = mSpannable.getSpanEnd(span);
            mSpannable.removeSpan(span);
            span = new URLSpanNoUnderline(span.getURL());
            mSpannable.setSpan(span, start, end, 0);
        }
        // Setting the text again makes the TextView display the replaced spans.
        tv.setText(mSpannable);
    }

    /**
     * Picks the label for an album tile. A plain album is labelled by its photo count and a folder
     * by its sub-album count: 0 uses a resource string, 1 gives the singular word and more gives
     * the plural, without the number. subAlbum and the count it reads must be non-null.
     */
    public static void setDepartmentDetailsPhotosCountText(final TextView view, SubAlbum subAlbum) {
        Integer noOfPhotos = subAlbum.getNumPhotos();
        if (!subAlbum.getAlbumIsFolder()) {
            if (noOfPhotos == 0) {
                view.setText(view.getRootView().getContext().getString(R.string.no_photos_count));
            } else if (noOfPhotos == 1) {
                view.setText("Photo");
            } else {
                view.setText("Photos");
            }
        } else {

            Integer noOfAlbums = subAlbum.getNumSubAlbums();

            if (noOfAlbums == 0) {
                view.setText(view.getRootView().getContext().getString(R.string.no_album));
            } else if (noOfAlbums == 1) {
                view.setText("Album");
            } else {
                view.setText("Albums");
            }
        }
    }

    /**
     * Shows the photo count, or the sub-album count when there are no photos. For example, 0
     * photos and 3 sub-albums show "3". When both are 0 the view is hidden.
     */
    public static void setDepartmentDetailsPhotosCount(final TextView view, SubAlbum subAlbum) {
        Integer noOfPhotos = subAlbum.getNumPhotos();
        if (noOfPhotos == 0) {
            noOfPhotos = subAlbum.getNumSubAlbums();
        }
        if (noOfPhotos != 0) {
            view.setText(noOfPhotos + "");
        } else {
            ViewUtils.hideTheViews(view);
        }
    }

    /**
     * Same choice between photos and sub-albums as setDepartmentDetailsPhotosCountText, but it
     * uses the formatted count resources, so the number appears in the text.
     */
    public static void setPhotosCount(final TextView view, SubAlbum subAlbum) {
        Integer noOfPhotos = subAlbum.getNumPhotos();
        if (!subAlbum.getAlbumIsFolder()) {
            if (noOfPhotos == 0) {
                view.setText(view.getRootView().getContext().getString(R.string.no_photos_count));
            } else if (noOfPhotos == 1) {
                view.setText(view.getRootView().getContext().getString(R.string.photo_count, noOfPhotos));
            } else {
                view.setText(view.getRootView().getContext().getString(R.string.photos_count, noOfPhotos));
            }
        } else {

            Integer noOfAlbums = subAlbum.getNumSubAlbums();

            if (noOfAlbums == 0) {
                view.setText(view.getRootView().getContext().getString(R.string.no_album));
            } else if (noOfAlbums == 1) {
                view.setText(view.getRootView().getContext().getString(R.string.album_count, noOfAlbums));
            } else {
                view.setText(view.getRootView().getContext().getString(R.string.albums_count, noOfAlbums));
            }
        }
    }

    /**
     * URL-decodes the text (for example "a%20b+c" becomes "a b c"), then runs it through HTML
     * parsing to turn entities into plain characters. Text that is a valid email address also gets
     * a link color. Malformed percent escapes make URLDecoder throw IllegalArgumentException, and
     * in that case the raw text is shown.
     */
    public static void setDecodedString(final TextView view, String url) {

        Log.e("test", "dis " + url);
        String decodedUrl = "";
        if (!TextUtils.isEmpty(url)) {
            try {
                decodedUrl = URLDecoder.decode(url, "UTF-8");

                // keep line breaks when the text is rendered as HTML
                decodedUrl = decodedUrl.replace("\n", "<br />");

                // Html.fromHtml turns the inserted <br /> tags back into line breaks, and toString
                // drops all styling, so the TextView receives plain text.
                decodedUrl = Html.fromHtml(decodedUrl).toString();
                if (StringUtils.isValidEmail(decodedUrl)) {
                    // 20 is the dark theme
                    if (Constants.CURRENT_THEME == Constants.THEME_DARK) {
                        view.setTextColor(ContextCompat.getColor(view.getContext(), R.color.md_white_1000));
                    } else
                        view.setTextColor(ContextCompat.getColor(view.getContext(), ViewUtils.getThemeColors(view.getContext().getTheme(), R.attr.link_color)));
                    SpannableString content = new SpannableString(decodedUrl);
                    content.setSpan(new UnderlineSpan(), 0, decodedUrl.length(), 0);
                }

                view.setText(decodedUrl);

            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                view.setText(url);
            }
        }
    }

    /**
     * Like setDecodedString, but the decoded text is trimmed before the HTML step, raw newlines
     * are not converted to <br />, and the color is never changed. Malformed escapes fall back to
     * the raw text.
     */
    public static void settrimString(final TextView view, String url) {

        Log.e("test", "distrim " + url);
        String decodedUrl = "";
        if (!TextUtils.isEmpty(url)) {
            try {
                decodedUrl = URLDecoder.decode(url, "UTF-8").trim();
                decodedUrl = Html.fromHtml(decodedUrl).toString();
                view.setText(decodedUrl);

            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                view.setText(url);
            }
        }
    }

    /**
     * The URL is decoded before loading, so percent-encoded links are requested in decoded form.
     * Any failure while building the request is printed and leaves the view as it was. An empty
     * URL shows the theme's video placeholder. Both branches are skipped when the view or its
     * context is null.
     */
    public static void loadThumbnailImage(final ImageView view, final String url) {

        if (view != null && view.getContext() != null) {

            if (!TextUtils.isEmpty(url)) {
                try {
                    Glide.with(view.getContext()).
                            asBitmap().
                            load(URLDecoder.decode(url, "UTF-8")).
                            apply(new RequestOptions().placeholder(ContextCompat.getDrawable(view.getContext(), ViewUtils.getThemeColors(view.getContext().getTheme(), R.attr.videoplaceholder)))
                                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                            .into(view);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                view.setImageResource(ViewUtils.getThemeColors(view.getContext().getTheme(), R.attr.videoplaceholder));
            }
        }
    }


    /**
     * Converts "HH:mm:ss" times to "h:mm a" in the default locale, so "14:30:00" and "16:00:00"
     * become "2:30 PM - 4:00 PM". A start time alone is shown by itself. An end time alone, or
     * neither time, hides the view. If either time fails to parse, the exception is printed and
     * the view is left as it was.
     */
    public static void setTime(TextView textView, String startTime, String endTime) {

        DateFormat dateFormat = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
        DateFormat dateFormat2 = new SimpleDateFormat("h:mm a");

        String formattedDateFrom = null;
        String formattedDateTo = null;

        try {
            if (!TextUtils.isEmpty(startTime)) {
                formattedDateFrom = dateFormat2.format(dateFormat.parse(startTime));
            }
            if (!TextUtils.isEmpty(endTime)) {
                formattedDateTo = dateFormat2.format(dateFormat.parse(endTime));
            }
            if (!TextUtils.isEmpty(formattedDateFrom) && !TextUtils.isEmpty(formattedDateTo)) {

                textView.setText(formattedDateFrom + " - " + formattedDateTo);
            } else if (!TextUtils.isEmpty(formattedDateFrom) && TextUtils.isEmpty(formattedDateTo)) {

                textView.setText(formattedDateFrom);
            } else {

                ViewUtils.hideTheViews(textView);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    /**
     * Expects a timestamp with fractional seconds, shaped "yyyy-MM-dd HH:mm:ss.S", and shows it as
     * full month name, two-digit day and year. An empty or unparseable value leaves the view
     * unchanged.
     */
    public static void setFormattedDate(TextView textView, String date) {

        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S", Locale.ENGLISH);
        DateFormat dateFormat1 = new SimpleDateFormat("MMMM dd, yyyy");

        String parsedDate = null;

        try {
            if (!TextUtils.isEmpty(date)) {

                parsedDate = dateFormat1.format(dateFormat.parse(date));
                textView.setText("" + parsedDate);

            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same output as setFormattedDate, but it parses a plain "yyyy-MM-dd" date with no time part.
     */
    public static void setFormattedNewsDetailsDate(TextView textView, String date) {

        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        DateFormat dateFormat1 = new SimpleDateFormat("MMMM dd, yyyy");

        String parsedDate = null;

        try {
            if (!TextUtils.isEmpty(date)) {

                parsedDate = dateFormat1.format(dateFormat.parse(date));
                textView.setText("" + parsedDate);

            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same output as setFormattedDate, but the input must be "yyyy-MM-dd HH:mm:ss" with no
     * fractional seconds.
     */
    public static void setPostDetailsDate(TextView textView, String date) {

        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        DateFormat dateFormat1 = new SimpleDateFormat("MMMM dd, yyyy");

        String parsedDate = null;
        try {
            if (!TextUtils.isEmpty(date)) {

                parsedDate = dateFormat1.format(dateFormat.parse(date));
                textView.setText("" + parsedDate);

            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Concatenates without a null check, so a null source shows "Source: null".
     */
    public static void setSource(TextView textView, String sourceUrl) {
        textView.setText("Source: " + sourceUrl);
    }

    /**
     * Shows a notification time. When Utils.isPreviousday reports the date as earlier, the text
     * includes the year and always uses 12-hour time. Otherwise it shows month, day and time, in
     * 24-hour or 12-hour form following the device setting. Lowercase am/pm from the locale is
     * uppercased in both branches.
     */
    public static void setNotificationsDate(TextView textView, String date) {

        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S", Locale.ENGLISH);
        boolean is24HourFormat = android.text.format.DateFormat.is24HourFormat(textView.getContext());
        String dateFormat1Format = "MMMM dd";
        if (is24HourFormat)
            dateFormat1Format += ", HH:mm";
        else
            dateFormat1Format += ", h:mm a";

        DateFormat dateFormat1 = new SimpleDateFormat(dateFormat1Format);

        String parsedDate = null;


        try {
            if (!TextUtils.isEmpty(date)) {


                Date finaldate = dateFormat.parse(date);


                boolean isDate = Utils.isPreviousday(finaldate);

                if (isDate) {

                    SimpleDateFormat sdf = new SimpleDateFormat("MMMM dd, yyyy, h:mm a");
                    String currentDateandTime = sdf.format(finaldate);
                    currentDateandTime = currentDateandTime.replace("am", "AM").replace("pm", "PM");
                    textView.setText(currentDateandTime);
                    Log.e("past", "pastdate =" + currentDateandTime);
                } else {
                    parsedDate = dateFormat1.format(finaldate);
                    parsedDate = parsedDate.replace("am", "AM").replace("pm", "PM");
                    textView.setText(parsedDate);
                }

            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    /**
     * Formats an "HH:mm:ss" time as "h:mm a" or, on 24-hour devices, "HH:mm", so "14:30:00" shows
     * as "2:30 PM" or "14:30". An empty or unparseable value leaves the view unchanged.
     */
    public static void setFormattedSchedulesDate(TextView textView, String date) {

        String dateFormat1Format = "h:mm a";
        if (android.text.format.DateFormat.is24HourFormat(textView.getContext())) {
            dateFormat1Format = "HH:mm";
        }

        DateFormat dateFormat = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
        DateFormat dateFormat1 = new SimpleDateFormat(dateFormat1Format);
        String parsedDate = null;

        try {
            if (!TextUtils.isEmpty(date)) {

                parsedDate = dateFormat1.format(dateFormat.parse(date));
                textView.setText("" + parsedDate);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses "yyyy-MM-dd" and shows the full weekday, full month and two-digit day, with no year.
     */
    public static void setEventDateinDetails(TextView textView, String date) {
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        DateFormat dateFormat1 = new SimpleDateFormat("EEEE, MMMM dd");
        String parsedDate = null;

        try {
            if (!TextUtils.isEmpty(date)) {

                parsedDate = dateFormat1.format(dateFormat.parse(date));
                textView.setText(parsedDate);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * vstatus must be non-null. The two review statuses, compared without regard to case, get the
     * theme's gray; every other status gets the attachments color.
     */
    public static void setTextviewcolor(TextView textView, String vstatus) {

        if (vstatus.equalsIgnoreCase("Review in Process") || vstatus.equalsIgnoreCase("Review completed")) {
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), ViewUtils.getThemeColors(textView.getContext().getTheme(), R.attr.color_gray)));
        } else
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), ViewUtils.getThemeColors(textView.getContext().getTheme(), R.attr.attachments_color)));
    }

    /**
     * Builds the event's date range text. For a single-day event: an all-day event shows just the
     * day; equal start and end times show "day, time Onwards"; otherwise it shows "day, start -
     * end". For a multi-day event: an all-day middle day shows the from-to date range; when both
     * times format to non-empty text it shows day and time at each end; otherwise it falls back to
     * the date range. A null event is skipped.
     */
    public static void setDuration(TextView textView, Event event) {
        if (event == null)
            return;
        // The flags are compared with == false, which unboxes them, so they must be non-null.
        if (event.getIsMultiDayEvent() == false) {
            if (event.getIsAllDayEvent()) {
                textView.setText(getDayForEventDetails(event.getDate()));
            } else if (event.getTimeFrom() != null && event.getTimeFrom().equalsIgnoreCase(event.getTimeTo())) {
                textView.setText(getDayForEventDetails(event.getDate()) + ", " + getTimeForEventDetails(textView.getContext(), event.getTimeFrom()) + " Onwards");
            } else {
                textView.setText(getDayForEventDetails(event.getDate()) + ", " + getTimeForEventDetails(textView.getContext(), event.getTimeFrom()) + " - " + getTimeForEventDetails(textView.getContext(), event.getTimeTo()));
            }
        } else {
            if (event.getIsAllDayEvent()
                    && event.getIsLastDayOfMultiDayEvent() == false
                    && event.getIsFirstDayOfMultiDayEvent() == false) {

                // Equal from and to dates collapse into "day - Onwards" instead of repeating the
                // same day twice.
                if (event.getDateFrom().equalsIgnoreCase(event.getDateTo())) {
                    textView.setText(getDayForEventDetails(event.getDateFrom()) + " - Onwards");
                } else {
                    textView.setText(getDayForEventDetails(event.getDateFrom()) + " - " + getDayForEventDetails(event.getDateTo()));
                }
            } else if (!getTimeForEventDetails(textView.getContext(), event.getTimeFrom()).equalsIgnoreCase("") && !getTimeForEventDetails(textView.getContext(), event.getTimeTo()).equalsIgnoreCase("")) {
                textView.setText(getDayForEventDetails(event.getDateFrom()) + "," + getTimeForEventDetails(textView.getContext(), event.getTimeFrom()) + " - " + getDayForEventDetails(event.getDateTo()) + ", " + getTimeForEventDetails(textView.getContext(), event.getTimeTo()));
            } else {
                if (event.getDateFrom().equalsIgnoreCase(event.getDateTo())) {
                    textView.setText(getDayForEventDetails(event.getDateFrom()) + " - Onwards");
                } else {
                    textView.setText(getDayForEventDetails(event.getDateFrom()) + " - " + getDayForEventDetails(event.getDateTo()));
                }
            }
        }
    }

    /**
     * Returns the time in the device's 12-hour or 24-hour style, for example "14:30:00" as "2:30
     * PM" or "14:30". It returns an empty string for empty input or a parse failure, never null,
     * which lets setDuration compare the result directly.
     */
    public static String getTimeForEventDetails(Context context, String time) {

        String dateFormatFormat = "h:mm a";

        if (android.text.format.DateFormat.is24HourFormat(context)) {
            dateFormatFormat = "HH:mm";
        }

        DateFormat dateFormat = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
        DateFormat dateFormat1 = new SimpleDateFormat(dateFormatFormat);
        String parsedTime = "";
        try {

            if (!TextUtils.isEmpty(time)) {
                parsedTime = dateFormat1.format(dateFormat.parse(time));
                return parsedTime;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return parsedTime;
    }

    /**
     * Returns "Today" or "Tomorrow" when the date matches, otherwise a short weekday, full month
     * and day without padding. An empty or unparseable value gives an empty string.
     */
    public static String getDayForEventDetails(String date) {

        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        DateFormat dateFormat1 = new SimpleDateFormat("EEE, MMMM d");
        String parsedDate = "";

        try {
            if (!TextUtils.isEmpty(date)) {

                Date date1 = dateFormat.parse(date);

                parsedDate = dateFormat1.format(date1);


                // Formatting the current time and parsing it back truncates it to midnight, the
                // same instant the input date parses to, so equals compares calendar days only.
                SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
                String today = f.format(new Date()); //Generating today's date
                Date d2 = f.parse(today);


                if (date1.equals(d2)) //Comparing today's date with the passed date
                {
                    return "Today";
                }

                Calendar cal = Calendar.getInstance();
                // Calendar is lenient by default, so setting the day of month one past the last
                // day rolls into the next month, and the last day of a month still produces the
                // correct tomorrow.
                cal.set(Calendar.DATE, Calendar.getInstance().get(Calendar.DATE) + 1);
                String tomorrow = f.format(cal.getTime());

                d2 = f.parse(tomorrow); // Generating tomorrow's date

                if (date1.equals(d2)) //Comparing tomorrow's date with the passed date
                    return "Tomorrow";

            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return parsedDate;
    }

    /**
     * Shows only the short weekday name of a "yyyy-MM-dd" date.
     */
    public static void setDay(TextView textView, String date) {
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        DateFormat dateFormat1 = new SimpleDateFormat("EEE");
        String parsedDate = null;

        try {
            if (!TextUtils.isEmpty(date)) {

                parsedDate = dateFormat1.format(dateFormat.parse(date));
                textView.setText(parsedDate);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows only the two-digit day of the month of a "yyyy-MM-dd" date.
     */
    public static void setDate(TextView textView, String date) {
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        DateFormat dateFormat1 = new SimpleDateFormat("dd");
        String parsedDate = null;

        try {
            if (!TextUtils.isEmpty(date)) {

                parsedDate = dateFormat1.format(dateFormat.parse(date));
                textView.setText("" + parsedDate);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows weekday, month and day when the date falls in the current month, and drops the weekday
     * otherwise. Only the month number is compared, so the same month in another year still shows
     * the weekday.
     */
    public static void setDateAndMonthInDashboardEvents(TextView textView, String date) {
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        DateFormat dateFormat1 = new SimpleDateFormat("EEEE, MMMM dd");
        String parsedDate = null;

        try {
            if (!TextUtils.isEmpty(date)) {

                Date date1 = dateFormat.parse(date);
                Calendar calendarDate = Calendar.getInstance();
                calendarDate.setTime(date1);

                DateFormat simpleDateFormat = dateFormat1;

                if (calendarDate.get(Calendar.MONTH) != Calendar.getInstance().get(Calendar.MONTH)) {
                    simpleDateFormat = new SimpleDateFormat("MMMM dd");
                }

                parsedDate = simpleDateFormat.format(date1);
                textView.setText("" + parsedDate);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the short month name of a "yyyy-MM-dd" date.
     */
    public static void setMonth(TextView textView, String date) {
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        DateFormat dateFormat1 = new SimpleDateFormat("MMM");
        String parsedDate = null;

        try {
            if (!TextUtils.isEmpty(date)) {
                parsedDate = dateFormat1.format(dateFormat.parse(date));
                textView.setText(parsedDate);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the neighboring helpers, this one expects the input already written as "MMMM dd,
     * yyyy" in English, and it keeps only the full month name.
     */
    public static void setMonthInFullFormat(TextView textView, String date) {
        DateFormat dateFormat = new SimpleDateFormat("MMMM dd, yyyy", Locale.ENGLISH);
        DateFormat dateFormat1 = new SimpleDateFormat("MMMM");
        String parsedDate = null;

        try {
            if (!TextUtils.isEmpty(date)) {
                parsedDate = dateFormat1.format(dateFormat.parse(date));
                textView.setText(parsedDate);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Identical in output to setMonth: the short month name of a "yyyy-MM-dd" date.
     */
    public static void setMonthInEventListing(TextView textView, String date) {
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        DateFormat dateFormat1 = new SimpleDateFormat("MMM");
        String parsedDate = null;

        try {
            if (!TextUtils.isEmpty(date)) {
                parsedDate = dateFormat1.format(dateFormat.parse(date));
                textView.setText(parsedDate);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the two-digit day for the event list, the same output as setDate.
     */
    public static void setDateInEventListing(TextView textView, String date) {
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        DateFormat dateFormat1 = new SimpleDateFormat("dd");
        String parsedDate = null;

        try {
            if (!TextUtils.isEmpty(date)) {
                parsedDate = dateFormat1.format(dateFormat.parse(date));
                textView.setText(parsedDate);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }


    /**
     * Shows the short weekday name for the event list, the same output as setDay.
     */
    public static void setDayOfTheWeekInEventListing(TextView textView, String date) {
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        DateFormat dateFormat1 = new SimpleDateFormat("EEE");
        String parsedDate = null;

        try {
            if (!TextUtils.isEmpty(date)) {
                parsedDate = dateFormat1.format(dateFormat.parse(date));
                textView.setText(parsedDate);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows "Due Date: " with month and day, and adds the year only when the due date's year
     * differs from the current year. An unparseable date returns before anything is set. The date
     * must be non-null, because DateFormat.parse is called before the emptiness check.
     */
    public static void setDueDateInHomeworks(TextView textView, String date) {

        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy", Locale.US);
        DateFormat dateFormat1 = null;
        Date date1 = null;
        try {
            date1 = dateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return;
        }
        int year = Integer.parseInt(formatter.format(date1));
        GregorianCalendar cal = new GregorianCalendar(TimeZone.getTimeZone(TimeZone.getDefault().toString()));
        // Only the YEAR field of this midnight-of-today calendar is read below; the hour, minute
        // and second resets do not affect the comparison.
        GregorianCalendar futureCalendar = new GregorianCalendar(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DATE), 0, 0, 0);
        futureCalendar.set(GregorianCalendar.HOUR, 0);
        futureCalendar.set(Calendar.MINUTE, 0);
        futureCalendar.set(Calendar.SECOND, 0);

        dateFormat1 = (year == futureCalendar.get(Calendar.YEAR)) ? new SimpleDateFormat("MMMM dd") : new SimpleDateFormat("MMMM dd, yyyy");
        String parsedDate = null;

        try {
            if (!TextUtils.isEmpty(date)) {

                parsedDate = dateFormat1.format(dateFormat.parse(date));
                textView.setText("Due Date: " + parsedDate);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same year-aware formatting as setDueDateInHomeworks, but without the "Due Date: " prefix.
     */
    public static void setDueDateInNewHomeworks(TextView textView, String date) {

        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy", Locale.US);
        DateFormat dateFormat1 = null;
        Date date1 = null;
        try {
            date1 = dateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return;
        }
        int year = Integer.parseInt(formatter.format(date1));
        GregorianCalendar cal = new GregorianCalendar(TimeZone.getTimeZone(TimeZone.getDefault().toString()));
        GregorianCalendar futureCalendar = new GregorianCalendar(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DATE), 0, 0, 0);
        futureCalendar.set(GregorianCalendar.HOUR, 0);
        futureCalendar.set(Calendar.MINUTE, 0);
        futureCalendar.set(Calendar.SECOND, 0);

        dateFormat1 = (year == futureCalendar.get(Calendar.YEAR)) ? new SimpleDateFormat("MMMM dd") : new SimpleDateFormat("MMMM dd, yyyy");
        String parsedDate = null;

        try {
            if (!TextUtils.isEmpty(date)) {

                parsedDate = dateFormat1.format(dateFormat.parse(date));
                textView.setText(parsedDate);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same year-aware formatting, but it parses a timestamp with fractional seconds and prefixes
     * "Assigned Date: ".
     */
    public static void setAssignedDateInHomeworks(TextView textView, String date) {

        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S", Locale.ENGLISH);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy", Locale.US);
        DateFormat dateFormat1 = null;
        Date date1 = null;
        try {
            date1 = dateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return;
        }
        int year = Integer.parseInt(formatter.format(date1));
        GregorianCalendar cal = new GregorianCalendar(TimeZone.getTimeZone(TimeZone.getDefault().toString()));
        GregorianCalendar futureCalendar = new GregorianCalendar(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DATE), 0, 0, 0);
        futureCalendar.set(GregorianCalendar.HOUR, 0);
        futureCalendar.set(Calendar.MINUTE, 0);
        futureCalendar.set(Calendar.SECOND, 0);

        dateFormat1 = (year == futureCalendar.get(Calendar.YEAR)) ? new SimpleDateFormat("MMMM dd") : new SimpleDateFormat("MMMM dd, yyyy");
        String parsedDate = null;

        try {
            if (!TextUtils.isEmpty(date)) {

                parsedDate = dateFormat1.format(dateFormat.parse(date));
                textView.setText("Assigned Date: " + parsedDate);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }


    /**
     * Always shows month and day after "Submission Date: ", with no year check.
     */
    public static void setSubmitDateInHomeworks(TextView textView, String date) {
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        DateFormat dateFormat1 = new SimpleDateFormat("MMMM dd");
        String parsedDate = null;

        try {
            if (!TextUtils.isEmpty(date)) {

                parsedDate = dateFormat1.format(dateFormat.parse(date));
                textView.setText("Submission Date: " + parsedDate);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns the WebView into a tap-to-open preview of a page on Constants.URL_DOMAIN. It shows a
     * themed placeholder and a progress bar until the page finishes or fails, swallows every
     * touch, and opens WebViewActivity with the full URL when the finger lifts. The final
     * visibility depends only on whether iUrl is empty.
     */
    public static void configureWebView(final WebView iWebView, final LinearLayout progressabar, final LinearLayout placeholderLayout, final String iUrl) {
        // 20 is the dark theme
        placeholderLayout.setBackgroundResource(Constants.CURRENT_THEME == Constants.THEME_DARK ? R.drawable.placeholder_dark : R.drawable.placeholder);
        iWebView.getSettings().setJavaScriptEnabled(true);
        // A wide viewport combined with overview mode makes the page lay out at its own width and
        // zoom out to fit the small preview.
        iWebView.getSettings().setUseWideViewPort(true);
        iWebView.setScrollbarFadingEnabled(false);
        iWebView.setVerticalScrollBarEnabled(false);
        iWebView.setHorizontalScrollBarEnabled(false);
        iWebView.getSettings().setLoadWithOverviewMode(true);
        iWebView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        // Force dark needs API 29, so it is applied only in the dark theme and only on devices
        // running Q or later.
        if (Constants.CURRENT_THEME == Constants.THEME_DARK && android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            iWebView.getSettings().setForceDark(WebSettings.FORCE_DARK_ON);
        }

        int mode = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? View.LAYER_TYPE_HARDWARE : View.LAYER_TYPE_SOFTWARE;
        iWebView.setLayerType(mode, null);
        iWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public Bitmap getDefaultVideoPoster() {
                return Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
            }
        });
        iWebView.setWebViewClient(new WebViewClient() {
            // Both a load error and a finished page hide the progress bar and the placeholder, so
            // neither stays on screen after a failure.
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                progressabar.setVisibility(View.GONE);
                placeholderLayout.setVisibility(View.GONE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressabar.setVisibility(View.GONE);
                placeholderLayout.setVisibility(View.GONE);
            }
        });

        try {
            iWebView.setVisibility(View.VISIBLE);
            final String mUrl = "http://" + Constants.URL_DOMAIN + iUrl;
            iWebView.loadUrl(mUrl);
            // Returning true for every event stops the WebView from scrolling or following links,
            // so the preview cannot be used in place. Only ACTION_UP opens the full
            // WebViewActivity, passing the relative path as the title and marking the URL as
            // complete.
            iWebView.setOnTouchListener((v, event) -> {
                if(event.getAction() != MotionEvent.ACTION_UP)
                    return true;

                Intent intent = new Intent(iWebView.getContext(), WebViewActivity.class);
                intent.putExtra("webview_link", mUrl);
                intent.putExtra("actionbar_title", iUrl);
                intent.putExtra("is_url_complete", true);
                intent.putExtra("is_backstack", false);
                iWebView.getContext().startActivity(intent);


                return true;
            });
        } catch (NullPointerException e) {
            e.printStackTrace();
            iWebView.setVisibility(View.GONE);
        }

        // Runs after the try block, so an empty iUrl hides the WebView even though it was made
        // visible and loaded above.
        if (!TextUtils.isEmpty(iUrl)) {
            iWebView.setVisibility(View.VISIBLE);
        } else {
            iWebView.setVisibility(View.GONE);
        }

    }

    /**
     * URL-decodes the text into the view. An unsupported encoding or malformed percent escapes
     * show the raw input instead. An empty input leaves the view unchanged.
     */
    public static void setText(final TextView textView, String url) {

        String decodedUrl = "";
        if (!TextUtils.isEmpty(url)) {
            try {
                decodedUrl = URLDecoder.decode(url, "UTF-8");
                textView.setText(decodedUrl);
            } catch (UnsupportedEncodingException e) {
                textView.setText(url);
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                textView.setText(url);
            }
        }
    }

    /**
     * Capitalizes the first letter of both names, so "ann" and "lee" give "Welcome Ann Lee!". If
     * anything throws, such as charAt on an empty name, the raw names are shown without the
     * capitalizing or the exclamation mark.
     */
    public static void setName(final TextView textView, UserInfo url) {

        try {
            String name = String.valueOf(url.getfName().charAt(0)).toUpperCase() + url.getfName().substring(1) + " " + String.valueOf(url.getlName().charAt(0)).toUpperCase() + url.getlName().substring(1);
            textView.setText("Welcome " + name + "!");
        } catch (Exception e) {
            textView.setText("Welcome " + url.getfName() + " " + url.getlName());
        }

    }

    /**
     * Builds a cache signature from the modified time and the size, for example "1700 : 2048".
     * Either part is left out when null, so a change in either value changes the Glide cache key.
     */
    public static String getImageSignature(ImagesInfo imagesInfo) {
        String str = "";
        if (imagesInfo != null) {
            Long modifiedDate = imagesInfo.getModified();
            Long size = imagesInfo.getSize();
            str = (modifiedDate != null ? modifiedDate.toString() : "") + (size != null ? " : " + size.toString() : "");
        }
        return str;
    }

    /**
     * Fills in missing dimensions before classifying: on a 1080-pixel screen, width defaults to
     * 648 (60% of the screen) and height to 388 (60% of that width). The scaled size is written
     * back into the item's ImagesInfo, so later binding reads the adjusted values. getImagesInfo()
     * must be non-null.
     */
    public static int getLayoutType(DashboardItem dashboardItem, Context context) {
        Integer width = dashboardItem.getImagesInfo().getWidth();
        Integer height = dashboardItem.getImagesInfo().getHeight();

        int deviceWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
        if (width == null)
            width = (int) (deviceWidth * 0.6);
        if (height == null)
            height = (int) (deviceWidth * 0.6 * 0.6);
        ImageAttrib imageAttrib = null;
        try {
            imageAttrib = getAlteredWidthHeight(width, height, context);
            dashboardItem.getImagesInfo().setWidth(imageAttrib.width);
            dashboardItem.getImagesInfo().setHeight(imageAttrib.height);
        } catch (Exception ignored) {

        }
        return imageAttrib.type;
    }

    /**
     * Same defaulting and write-back as the DashboardItem variant, without an exception guard.
     */
    public static int getLayoutType(NewsModel dashboardItem, Context context) {
        Integer width = dashboardItem.getImage().getWidth();
        Integer height = dashboardItem.getImage().getHeight();

        int deviceWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
        if (width == null)
            width = (int) (deviceWidth * 0.6);
        if (height == null)
            height = (int) (deviceWidth * 0.6 * 0.6);
        ImageAttrib imageAttrib = getAlteredWidthHeight(width, height, context);
        dashboardItem.getImage().setWidth(imageAttrib.width);
        dashboardItem.getImage().setHeight(imageAttrib.height);
        return imageAttrib.type;
    }

    /**
     * Applies no defaults. A missing width or height goes straight to getAlteredWidthHeight, which
     * returns type 0 with the same nulls, and those nulls are written back.
     */
    public static int getLayoutType(Notification notification, Context context) {
        Integer width = notification.getImagesInfo().getWidth();
        Integer height = notification.getImagesInfo().getHeight();
        ImageAttrib imageAttrib = getAlteredWidthHeight(width, height, context);
        notification.getImagesInfo().setWidth(imageAttrib.width);
        notification.getImagesInfo().setHeight(imageAttrib.height);
        return imageAttrib.type;
    }

    /**
     * Result of getAlteredWidthHeight: the possibly scaled width and height plus the branch taken.
     * 0 means invalid input, 1 full screen width, 2 inset or medium width, 3 narrow.
     */
    private static class ImageAttrib {

        public Integer width;
        public Integer height;
        public int type;

        public ImageAttrib(Integer width, Integer height, int type) {
            this.width = width;
            this.height = height;
            this.type = type;
        }
    }

    /**
     * Classifies an image width against the screen width, with examples for a 1080-pixel screen at
     * density 3. The inset threshold is 1080 - dpToPx(40) = 960 and the narrow threshold is 0.35 *
     * 1080 = 378. A 1600x900 image scales to 1080x607 (type 1). A 990x660 image scales to 960x640
     * (type 2). A 500x300 image stays as it is (type 2), and a 300-pixel-wide one stays as it is
     * (type 3). Null or non-positive sizes give type 0 unchanged.
     */
    public static ImageAttrib getAlteredWidthHeight(Integer width, Integer height, Context context) {

        if (width == null || width <= 0 || height == null || height <= 0) {
            return new ImageAttrib(width, height, 0);
        }

        int imageWidth = width;
        int imageHeight = height;

        float alteredImageWidth;
        float alteredImageHeight;

        // full screen cases
        if (imageWidth >= Resources.getSystem().getDisplayMetrics().widthPixels) {
            alteredImageWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
            // Dividing by the width shrink factor keeps the aspect ratio: 1600 / 1080 is about
            // 1.481, and 900 / 1.481 truncates to 607.
            float ratio = (float) imageWidth / alteredImageWidth;
            alteredImageHeight = (int) (imageHeight / ratio);
            return new ImageAttrib((int) alteredImageWidth, (int) alteredImageHeight, 1);

        }
        // half screen break point range
        else if (imageWidth >= Resources.getSystem().getDisplayMetrics().widthPixels - dpToPx(40, context)
                && imageWidth <= Resources.getSystem().getDisplayMetrics().widthPixels) {
            alteredImageWidth = Resources.getSystem().getDisplayMetrics().widthPixels - dpToPx(40, context);
            float ratio = (float) imageWidth / alteredImageWidth;
            alteredImageHeight = (int) (imageHeight / ratio);
            return new ImageAttrib((int) alteredImageWidth, (int) alteredImageHeight, 2);
        } else if (imageWidth <= Resources.getSystem().getDisplayMetrics().widthPixels - dpToPx(40, context)
                && imageWidth >= Resources.getSystem().getDisplayMetrics().widthPixels * 0.35) {
            return new ImageAttrib(width, height, 2);
        }
        return new ImageAttrib(width, height, 3);
    }

    /**
     * Parses date with pattern in fromTimeZone and formats the same instant with the same pattern
     * in toTimeZone; a null zone means the device default. With pattern "HH:mm", "12:00" from
     * "GMT" to "GMT+05:30" becomes "17:30". Parse failures propagate as ParseException, and
     * unrecognized zone IDs resolve to GMT through TimeZone.getTimeZone.
     */
    public static String convertTimeZone(String pattern, String date, String fromTimeZone, String toTimeZone) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.US);
        if (fromTimeZone != null)
            sdf.setTimeZone(TimeZone.getTimeZone(fromTimeZone));
        else
            sdf.setTimeZone(TimeZone.getDefault());

        Date parsedDate = sdf.parse(date);


        if (toTimeZone != null)
            sdf.setTimeZone(TimeZone.getTimeZone(toTimeZone));
        else
            sdf.setTimeZone(TimeZone.getDefault());
        return sdf.format(parsedDate);
    }

    /**
     * Has an empty body, so binding to it leaves the ImageView unchanged.
     */
    public static void loadDashboardNewsItemImage(final ImageView view, final String mUrl) {
    }

    /**
     * Has an empty body, so binding to it adds nothing to the layout.
     */
    public static void setFeaturedTags(final LinearLayout layout, final List<Category> categories) {
    }
}
