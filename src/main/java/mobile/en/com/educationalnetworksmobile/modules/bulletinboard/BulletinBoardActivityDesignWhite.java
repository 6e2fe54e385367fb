/*
 * Shows one bulletin's details, choosing between a collapsing full-screen layout built around a
 * wide banner image and a plain layout. The details come from the parcelled bulletin or the REC_ID
 * extra. They are either reused from the DataBuilder cache or fetched through
 * BulletinBoardDetailsHelper, whose callback feeds loadBulletinDetails. loadBulletinDetails has
 * decideAndSetLayout pick and inflate a layout, then fills the image grid with addListofImages and
 * wires the attachments link. The layout must be set first because each layout setup rebinds every
 * view field. Utils.bannerImagePath, Constants.URL_DOMAIN and Constants.isImageLoaded are static
 * fields written here, so their values outlive this activity.
 */
package mobile.en.com.educationalnetworksmobile.modules.bulletinboard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.snackbar.Snackbar;

import io.github.inflationx.calligraphy3.CalligraphyUtils;
import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.BaseActivity;
import mobile.en.com.educationalnetworksmobile.adapters.ImageListAdapter;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.databinding.ActivityBulletinBoardLayoutCollapsibleWhitethemeBinding;
import mobile.en.com.educationalnetworksmobile.databinding.ActivityBulletinBoardLayoutWhitethemeBinding;
import mobile.en.com.educationalnetworksmobile.helpers.BulletinBoardDetailsHelper;
import mobile.en.com.educationalnetworksmobile.helpers.NetworkUtil;
import mobile.en.com.educationalnetworksmobile.modules.AttachmentsActivity;
import mobile.en.com.educationalnetworksmobile.modules.PhotoDetailActivity;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;
import mobile.en.com.educationalnetworksmobile.utils.DataBuilder;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.ImagesInfo;
import mobile.en.com.models.bulletin.BulletinBoard;
import mobile.en.com.models.bulletin.BulletinBoardDetails;
import mobile.en.com.networkmanager.NetworkManager;

/**
 * Fetches made through mBulletinBoardDetailsHelper report back to this activity through the
 * OnBulletinDetailResponseReceived callbacks.
 */
public class BulletinBoardActivityDesignWhite extends BaseActivity
        implements BulletinBoardDetailsHelper.OnBulletinDetailResponseReceived {

    /**
     * Return codes of decideAndSetLayout, which addListofImages uses to choose how the banner and
     * grid are filled.
     */
    private static final int FULL_SCREEN = 1;
    private static final int NORMAL_MODE = 2;
    /**
     * Widths of the images that report a positive width, in list order. decideTopImage clears and
     * rebuilds it on every call, and being static, one list is used by every instance.
     */
    public static ArrayList<Integer> topImageSize = new ArrayList<>();
    /**
     * Extra key under which the list of image URLs is passed to PhotoDetailActivity.
     */
    String ImageUrl = "IMAGE_URLS";
    private Bundle bundle;
    private String mWidgetDomain;
    private ImageListAdapter mAdapter;
    private TextView attachments;
    /**
     * Root view of whichever binding was set last. It anchors Snackbars and is passed to the
     * details helper.
     */
    private View v;
    private LinearLayout ll_bulletin_holder;
    private RelativeLayout rl_bulletin_fullscreen;
    private ActivityBulletinBoardLayoutCollapsibleWhitethemeBinding bindingFull;
    private ActivityBulletinBoardLayoutWhitethemeBinding bindingNormal;
    /**
     * Image count taken from the details before a layout is set. The setup methods read it to
     * decide whether to create the grid adapter and how many columns the grid uses.
     */
    private int imagesCount = 0;
    /**
     * Value passed as the "from" extra to PhotoDetailActivity whenever the banner is opened.
     */
    String BannerImage = "bannerimage";
    private TextView mTextViewDescription, mTextContactEmail, mTextViewContactPhone;
    private BulletinBoardDetailsHelper mBulletinBoardDetailsHelper;
    private ImageView mImageView;
    private ShimmerFrameLayout mRelativeLayoutImageHolder;
    private RecyclerView mLinearLayoutImages;
    private BulletinBoardDetails mBulletinDetails;
    /**
     * Images shown in the grid below the banner. setUpForNormalMode replaces it with a fresh list,
     * and addListofImages appends to it.
     */
    private ArrayList<ImagesInfo> mAlbumPhotos = new ArrayList<>();

    /**
     * Sends a plain-text email intent. Among all activities that can handle it, the last one whose
     * package ends with ".gm" or whose class name contains "gmail" (case-insensitive) is targeted
     * explicitly. With no such match the intent stays implicit and the system resolves it.
     */
    public static void openGmail(Activity context, String[] email, String subject, String body) {
        final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
        emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, email);
        emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
        emailIntent.setType("text/plain");
        emailIntent.putExtra(Intent.EXTRA_TEXT, body);

        ResolveInfo best = null;
        final PackageManager pm = context.getPackageManager();
        final List<ResolveInfo> matches = pm.queryIntentActivities(emailIntent, 0);
        // The loop does not stop at the first hit, so when several activities match, the later
        // entry in the query result overwrites best.
        for (final ResolveInfo info : matches)
            if (info.activityInfo.packageName.endsWith(".gm") ||
                    info.activityInfo.name.toLowerCase().contains("gmail"))
                best = info;
        if (best != null)
            emailIntent.setClassName(best.activityInfo.packageName, best.activityInfo.name);
        context.startActivity(emailIntent);
    }

    /**
     * Loads details only when the parcelled bulletin has a RECID and a connection exists. Details
     * already held by DataBuilder are reused instead of fetched again; the dashboard and widget
     * taps clear them before they open a bulletin. Otherwise the normal layout is shown with a
     * retry Snackbar that calls this method again.
     */
    private void makeApiCall() {
        BulletinBoard bulletinBoard = bundle.getParcelable("bulletin_details");
        if (bulletinBoard != null && !TextUtils.isEmpty(bulletinBoard.getRECID()) &&
                NetworkUtil.isConnectionAvailable(BulletinBoardActivityDesignWhite.this))
            if (DataBuilder.getInstance().getBulletinDetails() != null) {
                loadBulletinDetails(DataBuilder.getInstance().getBulletinDetails());
            } else {
                // A RECID that is not a plain integer makes Integer.parseInt throw
                // NumberFormatException here.
                mBulletinBoardDetailsHelper.getBulletinBoard(BulletinBoardActivityDesignWhite.this, v, Integer.parseInt(bulletinBoard
                        .getRECID()));
            }
        else {
            // The normal layout is set first because it assigns v, which the Snackbar needs as its
            // anchor.
            setUpForNormalMode();
            Snackbar.make(v, R.string.no_connection, Snackbar.LENGTH_INDEFINITE).setAction(R.string.retry, new View
                    .OnClickListener() {
                @Override
                public void onClick(View v) {
                    makeApiCall();
                }
            }).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Theme and font style are applied before super.onCreate and before any layout is
        // inflated, so the views created later pick them up.
        ViewUtils.setAppTheme(getApplicationContext(), Constants.CURRENT_THEME);
        Log.v("theme id..", "Theme id ..." + Constants.CURRENT_THEME);
        getTheme().applyStyle(EdunetPreferences.getInstance(this).getFontStyle().getResId(), true);

        super.onCreate(savedInstanceState);
        mBulletinBoardDetailsHelper = new BulletinBoardDetailsHelper(this);
        bundle = getIntent().getExtras();

        DataBuilder.getInstance().getBulletinDetails();
        // With a "FROM" extra, the domain and record id come from the HEADERURL and REC_ID extras
        // instead of the parcelled bulletin.
        if (bundle.containsKey("FROM")) {
            if (NetworkUtil.isConnectionAvailable(BulletinBoardActivityDesignWhite.this)) {
                // The global domain is overwritten for the whole process. mWidgetDomain keeps its
                // own copy so addListofImages can prefix relative image paths with it.
                Constants.URL_DOMAIN = bundle.getString("HEADERURL");
                mWidgetDomain = bundle.getString("HEADERURL");
                if (DataBuilder.getInstance().getBulletinDetails() != null) {
                    loadBulletinDetails(DataBuilder.getInstance().getBulletinDetails());
                } else {
                    // v has not been assigned by any layout setup at this point, since no layout
                    // has been set yet on this path.
                    mBulletinBoardDetailsHelper.getBulletinBoard(BulletinBoardActivityDesignWhite.this, v, Integer.parseInt(bundle.getString
                            ("REC_ID")));
                }
            } else {
                // Without a connection, the retry goes through makeApiCall, which reads the
                // "bulletin_details" parcelable rather than the REC_ID extra.
                setUpForNormalMode();
                Snackbar.make(v, R.string.no_connection, Snackbar.LENGTH_INDEFINITE).setAction(R.string.retry, new View
                        .OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        makeApiCall();
                    }
                }).show();
            }
        }
        else
            makeApiCall();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context routes this activity's view inflation through ViewPump's
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Inflates the plain layout, rebinds every view field to it, and wires the banner, email,
     * phone and back-button handlers.
     */
    private void setUpForNormalMode() {
        ViewUtils.setAppTheme(BulletinBoardActivityDesignWhite.this, Constants.CURRENT_THEME);
        final Window window = getWindow();
        final WindowManager.LayoutParams winParams = window.getAttributes();
        // The translucent status flag is cleared, and the stable, fullscreen layout flags let
        // content draw behind the status bar. From API 21 the window also draws the system bar
        // backgrounds itself.
        winParams.flags &= ~WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        window.setAttributes(winParams);

        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        if (Build.VERSION.SDK_INT >= 21) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        bindingNormal = DataBindingUtil.setContentView(this, R.layout.activity_bulletin_board_layout_whitetheme);
        v = bindingNormal.getRoot();

        mTextViewDescription = findViewById(R.id.text_bulletin_description);
        mTextContactEmail = findViewById(R.id.text_contact_email);
        mTextViewContactPhone = findViewById(R.id.text_contact_phone);
        mImageView = findViewById(R.id.img_news);
        mRelativeLayoutImageHolder = findViewById(R.id.rl_image_holder);
        mLinearLayoutImages = findViewById(R.id.ll_images_holder);
        attachments = findViewById(R.id.text_attachments);
        // The album list is replaced before the adapter is built, so any adapter created here is
        // given the new, empty list that addListofImages then appends to.
        mAlbumPhotos = new ArrayList<>();
        // An adapter is only created for two or more images. Otherwise mAdapter keeps its previous
        // value, which is null on first use.
        if (imagesCount > 1)
            mAdapter = new ImageListAdapter(getApplicationContext(), mAlbumPhotos);

        if (Constants.CURRENT_THEME == Constants.THEME_DARK) {
            attachments.setTextColor(getResources().getColor(R.color.md_white_1000));

        } else {
            attachments.setTextColor(getResources().getColor(R.color.color_004196));
        }

        mLinearLayoutImages.setHasFixedSize(true);
        StaggeredGridLayoutManager staggeredGridLayoutManager;
        // One column for up to three images and two columns beyond that. For example, imagesCount
        // 3 gives 3-1=2 and one column, while 4 gives 3 and two columns.
        if (imagesCount - 1 <= 2)
            staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        else
            staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
        mLinearLayoutImages.setLayoutManager(staggeredGridLayoutManager);
        mLinearLayoutImages.setItemAnimator(new DefaultItemAnimator());
        mLinearLayoutImages.setAdapter(mAdapter);

        // Default banner click handler. addListofImages replaces it when the bulletin has images.
        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent photoDetails = new Intent(getApplicationContext(), PhotoDetailActivity.class);
                photoDetails.putExtra("CURRENT_SELECTION", (Integer) view.getTag());
                photoDetails.putExtra("from", BannerImage);
                ArrayList<String> imageURL = new ArrayList<String>();
                imageURL.add(Utils.bannerImagePath);
                photoDetails.putStringArrayListExtra(ImageUrl, imageURL);
                startActivity(photoDetails);
            }
        });
        mTextContactEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The email address is read from the view's text at click time, so it reflects
                // whatever the binding put there.
                String[] emails = {mTextContactEmail.getText().toString()};
                openGmail(BulletinBoardActivityDesignWhite.this, emails, "", "");
            }
        });
        mTextViewContactPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // ACTION_DIAL only opens the dialer with the number filled in and does not place
                // the call.
                intent.setData(Uri.parse("tel:" + mTextViewContactPhone.getText().toString()));
                startActivity(intent);
            }
        });
        AppBarLayout appBarLayout = findViewById(R.id.appbar_layout);
        ViewUtils.animateAppBar(appBarLayout);
        Toolbar toolbar = findViewById(R.id.toolbar_bulletin_details);
        final TextView title = findViewById(R.id.toolbar_title);

        if (toolbar != null) {
            toolbar.setTitle("");
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            final Drawable upArrow = ContextCompat.getDrawable(this, R.drawable.abc_ic_ab_back_material);
            if (upArrow != null) {
                upArrow.setColorFilter(ContextCompat.getColor(this, R.color.toolbar_icon_color), PorterDuff.Mode.SRC_ATOP);
                if (getSupportActionBar() != null)
                    getSupportActionBar().setHomeAsUpIndicator(upArrow);
            }
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The cached details are cleared before going back, so the next bulletin
                    // opened from this screen is fetched again rather than reused.
                    DataBuilder.getInstance().setBulletinDetails(null);
                    onBackPressed();
                }
            });
        }
    }

    /**
     * Inflates the collapsing layout, rebinds every view field to it, and applies dark-theme
     * colours. Unlike the normal setup, it keeps the existing mAlbumPhotos list.
     */
    private void setUpForFullScreen() {
        final Window window = getWindow();
        final WindowManager.LayoutParams winParams = window.getAttributes();
        winParams.flags &= ~WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        window.setAttributes(winParams);

        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        bindingFull = DataBindingUtil.setContentView(this, R.layout.activity_bulletin_board_layout_collapsible_whitetheme);
        v = bindingFull.getRoot();

        mTextViewDescription = findViewById(R.id.text_bulletin_description);
        mTextContactEmail = findViewById(R.id.text_contact_email);
        mTextViewContactPhone = findViewById(R.id.text_contact_phone);
        mImageView = findViewById(R.id.img_news);
        mRelativeLayoutImageHolder = findViewById(R.id.rl_image_holder);
        mLinearLayoutImages = findViewById(R.id.ll_images_holder);
        attachments = findViewById(R.id.text_attachments);
        ll_bulletin_holder = findViewById(R.id.ll_bulletin_holder);

        // Column count and adapter creation follow the same imagesCount rules as the normal
        // layout.
        if (imagesCount > 1)
            mAdapter = new ImageListAdapter(getApplicationContext(), mAlbumPhotos);

        // In the dark theme, titles, contact text and the contact icons are tinted white and the
        // containers get dark backgrounds. The light theme only recolours the contact container
        // and the attachments link.
        if (Constants.CURRENT_THEME == Constants.THEME_DARK) {
            mTextViewDescription.setTextColor(getResources().getColor(R.color.md_white_1000));
            ((TextView) v.findViewById(R.id.text_bulletin_title)).setTextColor(getResources().getColor(R.color.md_white_1000));

            //contact details
            ((TextView) v.findViewById(R.id.text_contact_name)).setTextColor(getResources().getColor(R.color.md_white_1000));
            mTextViewContactPhone.setTextColor(getResources().getColor(R.color.md_white_1000));
            mTextViewContactPhone.setCompoundDrawableTintList(ColorStateList.valueOf(getResources().getColor(R.color
                    .md_white_1000)));
            v.findViewById(R.id.tv_contact_container).setBackgroundColor(getResources().getColor(R.color.color_1d1c1b));
            mTextContactEmail.setTextColor(getResources().getColor(R.color.md_white_1000));
            mTextContactEmail.setCompoundDrawableTintList(ColorStateList.valueOf(getResources().getColor(R.color.md_white_1000)));
            mTextViewContactPhone.setTextColor(getResources().getColor(R.color.md_white_1000));
            attachments.setTextColor(getResources().getColor(R.color.md_white_1000));
            ll_bulletin_holder.setBackgroundColor(getResources().getColor(R.color.md_white_1000_dark));

        } else {
            v.findViewById(R.id.tv_contact_container).setBackgroundColor(getResources().getColor(R.color.color_FBFBFB));
            attachments.setTextColor(getResources().getColor(R.color.color_004196));
        }
        rl_bulletin_fullscreen = findViewById(R.id.rl_bulletin_fullscreen);

        mLinearLayoutImages.setHasFixedSize(true);
        StaggeredGridLayoutManager staggeredGridLayoutManager;
        if (imagesCount - 1 <= 2)
            staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        else
            staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
        mLinearLayoutImages.setLayoutManager(staggeredGridLayoutManager);
        mLinearLayoutImages.setItemAnimator(new DefaultItemAnimator());
        mLinearLayoutImages.setAdapter(mAdapter);

        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent photoDetails = new Intent(getApplicationContext(), PhotoDetailActivity.class);
                photoDetails.putExtra("from", BannerImage);
                ArrayList<String> imageURL = new ArrayList<String>();
                imageURL.add(Utils.bannerImagePath);
                // FLAG_ACTIVITY_NEW_TASK is set because the intent is built from the application
                // context.
                photoDetails.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                photoDetails.putStringArrayListExtra(ImageUrl, imageURL);
                startActivity(photoDetails);
            }
        });
        mTextContactEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String[] emails = {mTextContactEmail.getText().toString()};
                openGmail(BulletinBoardActivityDesignWhite.this, emails, "", "");
            }
        });
        mTextViewContactPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + mTextViewContactPhone.getText().toString()));
                startActivity(intent);
            }
        });
        Toolbar toolbar = findViewById(R.id.toolbar_bulletin_details);
        if (toolbar != null) {
            toolbar.setTitle("");
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            final Drawable upArrow = ContextCompat.getDrawable(this, R.drawable.abc_ic_ab_back_material);
            if (upArrow != null) {
                upArrow.setColorFilter(ContextCompat.getColor(this, R.color.toolbar_icon_color), PorterDuff.Mode.SRC_ATOP);
                if (getSupportActionBar() != null)
                    getSupportActionBar().setHomeAsUpIndicator(upArrow);
            }
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // This back handler does not clear the cached details, unlike the one in the
                    // normal layout.
                    BulletinBoardActivityDesignWhite.this.onBackPressed();
                }
            });

            final CollapsingToolbarLayout collapsingToolbarLayout = findViewById(R.id.collapsing_toolbar);
            collapsingToolbarLayout.setCollapsedTitleTextAppearance(R.style.navigation_bar_title);
            collapsingToolbarLayout.setCollapsedTitleGravity(Gravity.LEFT);
            final AppBarLayout appBarLayout = findViewById(R.id.appbar_layout);

            if (Constants.CURRENT_THEME == Constants.THEME_DARK) {
                collapsingToolbarLayout.setBackgroundColor(getResources().getColor(R.color.color_1d1c1b));
                ll_bulletin_holder.setBackgroundColor(getResources().getColor(R.color.md_white_1000_dark));
                rl_bulletin_fullscreen.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), ViewUtils.getThemeColors
                        (getApplicationContext().getTheme(), R.attr.md_white_1000)));
                v.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), ViewUtils.getThemeColors(getApplicationContext()
                        .getTheme(), R.attr.md_white_1000)));

            }
            // The module title appears only when the app bar is fully collapsed. With a scroll
            // range of 400, an offset of -400 shows it, while -399 clears it.
            appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                @Override
                public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                    if (Math.abs(verticalOffset) - appBarLayout.getTotalScrollRange() == 0) {
                        //  Collapsed
                        collapsingToolbarLayout.setTitle(Constants.ModuleTitles.BULLETIN);
                    } else {
                        //Expanded
                        collapsingToolbarLayout.setTitle("");
                    }
                }
            });
        }
    }

    /**
     * Null responses are ignored, leaving whatever layout is already shown. A non-null response is
     * cached before being displayed.
     */
    @Override
    public void onBulletinDetailResponseReceived(final BulletinBoardDetails bulletinDetails) {
        if (bulletinDetails != null) {
            DataBuilder.getInstance().setBulletinDetails(bulletinDetails);
            loadBulletinDetails(bulletinDetails);
        }
    }

    @Override
    public void onFailure() {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Caches the details, sets up the layout and images, then fills the attachments link. The link
     * view must be read after decideAndSetLayout because each layout setup rebinds attachments.
     */
    public void loadBulletinDetails(final BulletinBoardDetails bulletinDetails) {
        if (bulletinDetails != null) {
            DataBuilder.getInstance().setBulletinDetails(bulletinDetails);
            addListofImages(bulletinDetails, decideAndSetLayout(bulletinDetails));
            if (bulletinDetails.getFiles() != null && bulletinDetails.getFiles().getFiles() != null &&
                    bulletinDetails.getFiles().getFiles().size() > 0) {
                if (bulletinDetails.getFiles().getFiles().size() > 0) {
                    String attachmentCount = "Attachments (" + bulletinDetails.getFiles().getFiles().size() + ")";
                    SpannableString attachmentsSpnString = new SpannableString(attachmentCount);
                    // "Attachments" is 11 characters long, so the span covers the space and the
                    // bracketed count at 90% size. For 3 files, "Attachments (3)" has length 15
                    // and the span covers indices 11 to 15, " (3)".
                    attachmentsSpnString.setSpan(new RelativeSizeSpan(0.9f), 11, attachmentCount.length(), 0);
                    attachments.setText(attachmentsSpnString);
                    CalligraphyUtils.applyFontToTextView(BulletinBoardActivityDesignWhite.this, attachments,
                            "fonts/roboto_medium.ttf");
                    attachments.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Utils.googleAnalyticsHitsUpdate(getApplicationContext(), "button_press", bulletinDetails.getTitle(),
                                    "Attachments");
                            if (bulletinDetails.getFiles().getFiles() != null) {
                                // The files' path and the file list are passed together in a
                                // nested Bundle under the key "BUNDLE".
                                Intent attachmentIntent = new Intent(BulletinBoardActivityDesignWhite.this,
                                        AttachmentsActivity.class);
                                Bundle bsun = new Bundle();
                                bsun.putSerializable("PATH", bulletinDetails.getFiles().getPath());
                                bsun.putSerializable("FILES", (Serializable) bulletinDetails.getFiles().getFiles());
                                attachmentIntent.putExtra("BUNDLE", bsun);
                                startActivity(attachmentIntent);
                            }
                        }
                    });
                }
            } else {
                // Without any files the link is hidden entirely rather than showing a zero count.
                attachments.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Picks the layout from the images. With at least one image wide enough for decideTopImage, it
     * sets up the full-screen layout and sizes the banner to the screen; otherwise it sets up the
     * normal layout. It returns which one it used.
     */
    private int decideAndSetLayout(BulletinBoardDetails bulletinDetails) {
        // if images exist
        if (bulletinDetails.getFiles() != null && bulletinDetails.getFiles().getImagesInfo() != null && bulletinDetails.getFiles()
                .getImagesInfo().size() != 0) {
            // imagesCount is set before either setup method runs because both read it for the
            // adapter and column count.
            imagesCount = bulletinDetails.getFiles().getImagesInfo().size();
            int bannerImagePosition = decideTopImage(bulletinDetails.getFiles().getImagesInfo());
            // for full screen
            if (bannerImagePosition != -1) {
                // setUpForFullScreen creates bindingFull, so it must run before the binding calls
                // below.
                setUpForFullScreen();
                if (bulletinDetails != null) {
                    bindingFull.setBulletinDetails(bulletinDetails);
                    bindingFull.detailsHolder.setBulletinDetails(bulletinDetails);
                    Utils.bannerImagePath = bulletinDetails.getFiles().getImagesInfo().get(bannerImagePosition).getPath();
                    // The banner's reported width and height are scaled to the full screen width,
                    // using the system display width rather than this window's.
                    alterTopImageDimension(android.content.res.Resources.getSystem().getDisplayMetrics().widthPixels, (int)
                            bulletinDetails.getFiles().getImagesInfo().get(bannerImagePosition).getWidth(), (int) bulletinDetails.getFiles
                            ().getImagesInfo().get
                            (bannerImagePosition).getHeight());
                    Utils.setImageWithoutAlteration(mImageView, mRelativeLayoutImageHolder, this, bulletinDetails.getFiles()
                            .getImagesInfo()
                            .get(bannerImagePosition));
                    // A replacement click handler opens this post's banner full size. The loaded
                    // flag is reset so a later screen does not see it.
                    final String bannerPath = Utils.bannerImagePath;
                    mImageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            Intent photoDetails = new Intent(getApplicationContext(), PhotoDetailActivity.class);
                            ArrayList<String> imageURL = new ArrayList<String>();
                            photoDetails.putExtra("from", BannerImage);
                            imageURL.add(DataBindingUtils.getURL(bannerPath.replaceAll(" ", "%20")));
                            photoDetails.putStringArrayListExtra(ImageUrl, imageURL);
                            startActivity(photoDetails);
                        }
                    });
                    Constants.isImageLoaded = false;
                }
                // For the full-screen layout the banner handler above is final; addListofImages
                // only builds the grid.
                return FULL_SCREEN;
            } else { //for normal method and without expansion
                setUpForNormalMode();
                if (bulletinDetails != null) {
                    bindingNormal.setBulletinDetails(bulletinDetails);
                }
                return NORMAL_MODE;
            }
        } else {
            // Without images the normal layout is still used so the text fields get bound.
            setUpForNormalMode();
            bindingNormal.setBulletinDetails(bulletinDetails);
            return NORMAL_MODE;
        }
    }

    /**
     * In the normal layout the first image becomes the banner. When there are two or more images,
     * the album list is built and each path is turned into a full URL; with a single image the
     * grid is hidden.
     */
    private void addListofImages(BulletinBoardDetails bulletinDetails, int layoutSelected) {
        if (bulletinDetails.getFiles() != null && bulletinDetails.getFiles().getImagesInfo() != null && bulletinDetails.getFiles()
                .getImagesInfo().size() != 0) {
            if (layoutSelected == NORMAL_MODE) {
                // This overwrites the banner path decideTopImage may have set to the widest image,
                // since the normal layout always shows image 0 as the banner.
                Utils.bannerImagePath = bulletinDetails.getFiles().getImagesInfo().get(0).getPath();
                Utils.downloadAndSetImage(mImageView, mRelativeLayoutImageHolder, getApplicationContext(), bulletinDetails.getFiles()
                        .getImagesInfo()
                        .get(0));
                mImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent photoDetails = new Intent(getApplicationContext(), PhotoDetailActivity.class);
                        photoDetails.putExtra("from", BannerImage);
                        photoDetails.putExtra("CURRENT_SELECTION", 0);
                        ArrayList<String> imageURL = new ArrayList<String>();
                        imageURL.add(DataBindingUtils.getURL(bulletinDetails.getFiles().getImagesInfo().get(0).getPath().replaceAll(" ", "%20")));
                        photoDetails.putStringArrayListExtra(ImageUrl, imageURL);
                        startActivity(photoDetails);
                        // The loaded flag is reset only after the photo screen has been started
                        // from this click.
                        Constants.isImageLoaded = false;
                    }
                });
            }
            if (bulletinDetails.getFiles().getImagesInfo().size() > 1) {
                if (layoutSelected == NORMAL_MODE) {
                    ArrayList<ImagesInfo> al = new ArrayList<>();
                    for (int i = 0; i < bulletinDetails.getFiles().getImagesInfo().size(); i++) {
                        if (Utils.bannerImagePath != bulletinDetails.getFiles().getImagesInfo().get(i).getPath()) {
                            mAlbumPhotos.add((bulletinDetails.getFiles().getImagesInfo().get(i)));
                            Log.d("images size....", "image name..." + bulletinDetails.getFiles().getImagesInfo().get(i));
                        }
                    }
                } else {
                    // decideTopImage runs again here, so topImageSize and Utils.bannerImagePath
                    // are rebuilt from the same list and end with the same values as in
                    // decideAndSetLayout.
                    int topImageIndex = decideTopImage(bulletinDetails.getFiles().getImagesInfo());
                    ArrayList<ImagesInfo> al = new ArrayList<>();
                    for (int i = 0; i < bulletinDetails.getFiles().getImagesInfo().size(); i++) {
                        if (Utils.bannerImagePath != bulletinDetails.getFiles().getImagesInfo().get(i).getPath()) {
                            mAlbumPhotos.add((bulletinDetails.getFiles().getImagesInfo().get(i)));
                        }
                        Log.d("images size....", "image name..." + bulletinDetails.getFiles().getImagesInfo().get(i));
                        if (i == topImageIndex) {
                            continue;
                        }
                        al.add(bulletinDetails.getFiles().getImagesInfo().get(i));
                    }
                    // After the album is built, imagesCount holds the grid's image count rather
                    // than the bulletin's total.
                    imagesCount = mAlbumPhotos.size();
                    Log.d("images size....", "image size..." + mAlbumPhotos.size());
                }

                for (int i = 0; i < mAlbumPhotos.size(); i++) {
                    if (mAlbumPhotos.get(i).getPath().startsWith("http://") || mAlbumPhotos.get(i).getPath().startsWith("https://") || mAlbumPhotos.get(i).getPath().contains("www.")) {
                        mAlbumPhotos.get(i).setPath(mAlbumPhotos.get(i).getPath().replaceAll(" ", "%20"));
                    } else {
                        // The domain is the one passed in HEADERURL when it is non-empty;
                        // otherwise it is the URL stored in the preferences.
                        mAlbumPhotos.get(i).setPath("http://" + (!TextUtils.isEmpty(mWidgetDomain) ? mWidgetDomain : EdunetPreferences.getInstance(getApplicationContext()).getURL()) + mAlbumPhotos.get(i).getPath().replaceAll(" ", "%20"));
                    }
                }
            } else
                ViewUtils.hideTheViews(mLinearLayoutImages);
        }
    }

    /**
     * Returns the index of the widest image whose width exceeds 30% of the screen width, or -1.
     * Images without a positive width are ignored, and on ties the first widest image wins because
     * the comparison is strict.
     */
    private int decideTopImage(List<ImagesInfo> imagesList) {
        int screenWidth = android.content.res.Resources.getSystem().getDisplayMetrics().widthPixels;
        int topImageIndex = -1;
        int maxWidth = 0;
        topImageSize.clear();
        List<Integer> widthIndices = new ArrayList<>();
        for (int i = 0; i < imagesList.size(); i++) {
            ImagesInfo imagePath = imagesList.get(i);
            // widthIndices keeps each stored width's position in the original list, so the winner
            // can be mapped back even when some images were skipped.
            if (imagePath.getWidth() != null && imagePath.getWidth() > 0) {
                int intWidth = (int) imagePath.getWidth();
                topImageSize.add(intWidth);
                widthIndices.add(i);
            }
        }
        for (int i = 0; i < topImageSize.size(); i++) {
            if (maxWidth < topImageSize.get(i)) {
                maxWidth = topImageSize.get(i);
                // The banner path is written for every new maximum, so it ends at the widest image
                // even when the method then returns -1.
                Utils.bannerImagePath = imagesList.get(widthIndices.get(i)).getPath();
                Log.d("BANNER IMAGE PATH", "BANNER IMAGE PATH....." + Utils.bannerImagePath + "size" + maxWidth);
                topImageIndex = widthIndices.get(i);
            }
        }
        // For a 1080-pixel screen the threshold is 324.0. Widths 400, 800 and 300 at indices 1 to
        // 3 give a maximum of 800 at index 2, which is returned; a maximum of 300 would give -1.
        double minWidth = (double) screenWidth * 0.3;
        if (maxWidth > minWidth)
            return topImageIndex;
        return -1;
    }

    /**
     * Sets the banner to the screen width and scales its height to keep the image's aspect ratio.
     * The image view's layout params must be FrameLayout.LayoutParams, or the cast throws
     * ClassCastException.
     */
    private void alterTopImageDimension(int screenWidth, int originalWidth, int originalHeight) {
        if (mImageView == null) {
            return;
        }
        FrameLayout.LayoutParams linearLayoutParams = (FrameLayout.LayoutParams) mImageView.getLayoutParams();
        if (linearLayoutParams != null) {
            linearLayoutParams.width = screenWidth;
            float ratio = 0f;
            // For a 1080-pixel screen and an 800×600 image, the ratio is 800/1080, about 0.741, so
            // the height becomes 600/0.741, which is 810.
            ratio = (float) originalWidth / (float) screenWidth;
            float updatedHeight = (float) originalHeight / ratio;
            linearLayoutParams.height = (int) updatedHeight;
        }
        mImageView.setLayoutParams(linearLayoutParams);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, so the download starts only when the first requested
        // permission was granted.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (mBulletinDetails == null)
                return;
            String url = "http://" + EdunetPreferences.getInstance(this).getURL() + mBulletinDetails.getFiles().getPath() + "/" +
                    mBulletinDetails.getFiles().getFiles().get(0).replaceAll(" ", "%20");
            NetworkManager.getInstance(BulletinBoardActivityDesignWhite.this).downloadFile(BulletinBoardActivityDesignWhite.this, url,
                    mBulletinDetails.getFiles().getFiles().get(0).replaceAll(" ", "%20"));
        }
    }
}
