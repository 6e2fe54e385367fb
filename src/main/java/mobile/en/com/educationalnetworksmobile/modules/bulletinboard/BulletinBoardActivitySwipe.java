/*
 * Shows bulletin board posts as swipeable detail pages, one per bulletin in the list passed
 * through the intent, leaving out posts flagged as HTML. The activity keeps one wrapper per
 * bulletin and loads the opened bulletin from the DataBuilder cache or the details helper. Every
 * other page is fetched the first time it is selected, after which the pager is rebuilt. Each
 * BulletinDetailFragment inflates either a collapsible banner layout (API M and up, widest image
 * over 30% of screen width) or a normal layout, then fills the album grid and the attachment link.
 * decideAndSetLayout must run before addListofImages, and fragments share the static imagesCount,
 * bannerImagePath and topImageSize.
 */
package mobile.en.com.educationalnetworksmobile.modules.bulletinboard;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.RelativeSizeSpan;
import android.text.util.Linkify;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import io.github.inflationx.calligraphy3.CalligraphyUtils;
import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.BaseActivity;
import mobile.en.com.educationalnetworksmobile.adapters.ImageListAdapter;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.databinding.ActivityBulletinBoardLayoutCollapsibleWhitethemeBinding;
import mobile.en.com.educationalnetworksmobile.databinding.ActivityBulletinBoardLayoutWhitethemeBinding;
import mobile.en.com.educationalnetworksmobile.helpers.BulletinBoardDetailsHelper;
import mobile.en.com.educationalnetworksmobile.modules.AttachmentsActivity;
import mobile.en.com.educationalnetworksmobile.modules.PhotoDetailActivity;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;
import mobile.en.com.educationalnetworksmobile.utils.DataBuilder;
import mobile.en.com.educationalnetworksmobile.utils.StringUtils;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.ImagesInfo;
import mobile.en.com.models.bulletin.BulletinBoard;
import mobile.en.com.models.bulletin.BulletinBoardDetails;

/**
 * Implements the helper's callback so the first details request, started with this activity as
 * listener, arrives in onBulletinDetailResponseReceived; later pages use their own anonymous
 * listener in fetchItem.
 */
public class BulletinBoardActivitySwipe extends BaseActivity implements BulletinBoardDetailsHelper.OnBulletinDetailResponseReceived {

    private BulletinBoardDetailsHelper mBulletinDetailsHelper;
    private View errorView;
    private ViewPager viewPager;
    private SectionsPagerAdapter sectionsPagerAdapter;
    private Bundle bundle;
    /**
     * The bulletin the user opened; its RECID picks the starting page and the first details
     * request.
     */
    private BulletinBoard bulletinBoard;
    /**
     * Bulletins from the intent with HTML posts removed in onCreate; fetchItem reads the RECID to
     * request from it by pager position.
     */
    private ArrayList<BulletinBoard> bulletinBoards;
    /**
     * Backs the pager: one wrapper per remaining non-null bulletin, in list order, each holding
     * placeholder details until its own response arrives.
     */
    private ArrayList<BulletinDetailsWrapper> bulletinDetailsList;
    /**
     * Index of the opened bulletin, found in onCreate by case-insensitive RECID match; it stays 0
     * when nothing matches.
     */
    private int position;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context with ViewPump lets the Calligraphy fonts apply to the views
        // this activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBulletinDetailsHelper = new BulletinBoardDetailsHelper(this);
        bundle = getIntent().getExtras();
        // getExtras() is used without a null check, so the starting intent must carry extras.
        bulletinBoard = bundle.getParcelable("bulletin_details");
        // The list arrives serialized, and the unchecked cast expects it to hold BulletinBoard
        // items.
        bulletinBoards = (ArrayList<BulletinBoard>) bundle.getSerializable("buletin_list");
        bulletinDetailsList = new ArrayList<>();

        if (bulletinBoards != null) {
            for (int i = 0; i < bulletinBoards.size(); i++) {
                if (bulletinBoards.get(i) != null) {
                    //Leave bulletins with HTML content out of the swipe view.
                    if (bulletinBoards.get(i).isHasHTMLContent()) {
                        // After a removal the next item shifts into index i, so i is stepped back
                        // to check it too; with HTML posts at 2 and 3, removing 2 moves the old 3
                        // to index 2, which the loop then examines again.
                        bulletinBoards.remove(i);
                        i--;
                    }
                }
            }

            // This second pass runs over the filtered list, so wrappers are only created for
            // bulletins that remain.
            for (int i = 0; i < bulletinBoards.size(); i++) {
                if (bulletinBoards.get(i) != null) {
                    BulletinDetailsWrapper bulletinDetailsWrapper = new BulletinDetailsWrapper();
                    bulletinDetailsWrapper.setRecId(bulletinBoards.get(i).getRECID());
                    // Empty details act as a placeholder, so the pager can show a page before its
                    // data arrives.
                    BulletinBoardDetails bulletinBoardDetails = new BulletinBoardDetails();
                    bulletinDetailsWrapper.setBulletinBoardDetails(bulletinBoardDetails);
                    bulletinDetailsList.add(bulletinDetailsWrapper);
                    // Matching ignores case; bulletinBoard is dereferenced here, so a non-null
                    // list needs a non-null opened bulletin.
                    if (bulletinBoards.get(i).getRECID().equalsIgnoreCase(bulletinBoard.getRECID())) {
                        this.position = i;
                    }
                }
            }
        }
        setContentView(R.layout.activity_bulletin_board_swipe);

        viewPager = findViewById(R.id.bulletin_pager);
        errorView = findViewById(R.id.included_error_layout);

        // Nothing is loaded when the opened bulletin has no RECID, and the pager then gets no
        // adapter.
        if (bulletinBoard != null && !TextUtils.isEmpty(bulletinBoard.getRECID())) {
            // Cached details are used only when they belong to the selected bulletin.
            if (DataBuilder.getInstance().getBulletinDetails() != null && bulletinBoard.getRECID().equalsIgnoreCase(DataBuilder.getInstance().getBulletinDetails().getRECID())) { //Load from memory if available
                loadBulletinBoardDetails(DataBuilder.getInstance().getBulletinDetails());
            } else //If not available, load from service.
                mBulletinDetailsHelper.getBulletinBoard(this, viewPager, errorView, Integer.parseInt(bulletinBoard.getRECID()), true, true);
        }
    }

    @Override
    public void onBulletinDetailResponseReceived(BulletinBoardDetails bulletinBoardDetails) {
        // A null response is ignored; a non-null one becomes the shared cached details, which a
        // later onCreate for the same RECID reuses instead of calling the service.
        if (bulletinBoardDetails != null) {
            DataBuilder.getInstance().setBulletinDetails(bulletinBoardDetails);
            loadBulletinBoardDetails(bulletinBoardDetails);
        }
    }

    @Override
    public void onFailure() {

    }

    public void loadBulletinBoardDetails(BulletinBoardDetails bulletinBoardDetails) {
        // The pager is revealed and the error view hidden only when the pager was GONE; otherwise
        // visibility is left as it is.
        if (viewPager.getVisibility() == View.GONE) {
            viewPager.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);
        }
        // The details must be stored in their wrapper before the adapter is built, because getItem
        // reads each page's details from the wrappers.
        setBulletinDetailsInformation(bulletinBoardDetails);
        // A new adapter is created on every call, replacing whatever the pager showed before.
        sectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(sectionsPagerAdapter);
        // The listener requests a page's details the first time it is selected; pages whose
        // wrapper is marked fetched are not requested again.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                // The selected position indexes bulletinDetailsList, the same list the adapter
                // counts.
                if (bulletinDetailsList.get(position) != null) {
                    if (!bulletinDetailsList.get(position).isFetched()) {
                        fetchItem(position);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // Jumps to the opened bulletin; changing page fires onPageSelected, but that page already
        // holds its details, so no extra request follows.
        viewPager.setCurrentItem(position);
    }

    /**
     * The request runs on a pool thread, and the result is handed back to the main thread through
     * viewPager.post before any wrapper, adapter or fragment is touched.
     */
    private void fetchItem(final int position) { //Fetches details for the bulletin at position
        ExecutorService executorService = Executors.newFixedThreadPool(5);
        executorService.submit(new Runnable() {
            public void run() {
                mBulletinDetailsHelper.getBulletinBoard(new BulletinBoardDetailsHelper.OnBulletinDetailResponseReceived() {
                    @Override
                    public void onBulletinDetailResponseReceived(final BulletinBoardDetails bulletinBoardList) {
                        // Posting to the pager runs the update on the main thread, which the
                        // adapter and fragments need as UI objects.
                        viewPager.post(new Runnable() {
                            @Override
                            public void run() {
                                setBulletinDetailsInformation(bulletinBoardList);
                                // Because getItemPosition returns POSITION_NONE, this makes the
                                // pager drop and recreate its pages, so the fetched page is
                                // rebuilt from its updated wrapper.
                                sectionsPagerAdapter.notifyDataSetChanged();
                                final BulletinDetailFragment bulletinDetailFragment = (BulletinDetailFragment) sectionsPagerAdapter.getItem(position);
                                bulletinDetailFragment.refresh();
                            }
                        });
                    }

                    @Override
                    public void onFailure() {

                    }
                }, null, Integer.parseInt((bulletinBoards.get(position)).getRECID()), false);
            }
        });
    }

    /**
     * Copies fetched details into every wrapper whose recId equals their RECID, ignoring case, and
     * marks it fetched; null details change nothing. Details with RECID 42 update the wrapper
     * holding 42, so its page is not requested again. The details' RECID must be non-null, as
     * equalsIgnoreCase is called on it.
     */
    private void setBulletinDetailsInformation(BulletinBoardDetails bulletinBoardDetails) {
        if (bulletinBoardDetails != null && bulletinDetailsList != null) {
            for (int i = 0; i < bulletinDetailsList.size(); i++) {
                if (bulletinBoardDetails.getRECID().equalsIgnoreCase(bulletinDetailsList.get(i).getRecId())) {
                    BulletinDetailsWrapper bulletinDetailsWrapper = bulletinDetailsList.get(i);
                    bulletinDetailsWrapper.setBulletinBoardDetails(bulletinBoardDetails);
                    bulletinDetailsWrapper.setFetched(true);
                }
            }
        }
    }

    /**
     * Builds one detail fragment per wrapper; as a state adapter it saves and destroys fragments
     * that leave the screen instead of keeping them all.
     */
    private class SectionsPagerAdapter extends FragmentStatePagerAdapter {
        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public Fragment getItem(int position) {
            // Unfetched pages get the placeholder details from onCreate; the fragment's refresh
            // keeps its progress bar showing while the details carry no title.
            return BulletinDetailFragment.newInstance(bulletinDetailsList.get(position).getBulletinBoardDetails());
        }

        public int getCount() {
            return bulletinDetailsList.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE tells the pager every page has changed, so notifyDataSetChanged
            // recreates all fragments instead of keeping ones built from old details.
            return POSITION_NONE;
        }
    }

    /**
     * Pairs a bulletin's RECID with its details and a flag telling whether those details came back
     * from the service, so pages whose details arrived are not requested again.
     */
    private class BulletinDetailsWrapper {
        private String recId;
        private boolean fetched;
        private BulletinBoardDetails bulletinBoardDetails;

        public String getRecId() {
            return recId;
        }

        public boolean isFetched() {
            return fetched;
        }

        public void setFetched(boolean fetched) {
            this.fetched = fetched;
        }

        public void setRecId(String recId) {
            this.recId = recId;
        }

        public BulletinBoardDetails getBulletinBoardDetails() {
            return bulletinBoardDetails;
        }

        public void setBulletinBoardDetails(BulletinBoardDetails bulletinBoardDetails) {
            this.bulletinBoardDetails = bulletinBoardDetails;
        }

    }

    /**
     * Detail page for one bulletin: it picks a layout from the post's images, binds the details
     * through data binding, and wires the banner, album grid, attachment link and contact actions.
     */
    public static class BulletinDetailFragment extends Fragment {
        private TextView mTextViewDescription, mTextContactEmail, mTextViewContactPhone;
        private ImageView mImageView;
        private ShimmerFrameLayout mRelativeLayoutImageHolder;
        private ImageListAdapter mAdapter;
        private ArrayList<ImagesInfo> mAlbumPhotos;
        /**
         * Static, so all instances share it; it decides adapter creation and grid span in the
         * setup methods and holds whatever value the last fragment to run decideAndSetLayout or
         * addListofImages wrote.
         */
        private static int imagesCount = 0;
        private RecyclerView mLinearLayoutImages;
        private BulletinBoardDetails bulletinDetails;
        private TextView attachments;
        private View view;
        /**
         * Return codes of decideAndSetLayout, passed on to addListofImages to decide how banner
         * and album are split.
         */
        private static final int FULL_SCREEN = 1;
        private static final int NORMAL_MODE = 2;
        /**
         * Column count for the album grid once more than three images are counted.
         */
        private int gridColumns = 2;
        /**
         * Static and public, so shared across instances and readable elsewhere; decideTopImage and
         * decideAndSetLayout set it to the widest image's path.
         */
        public static String bannerImagePath;
        /**
         * Positive image widths gathered by decideTopImage; the list is cleared at the start of
         * each call.
         */
        public static ArrayList<Integer> topImageSize = new ArrayList<>();
        private LayoutInflater layoutInflater;
        private LinearLayout progressBar;
        private ActivityBulletinBoardLayoutWhitethemeBinding bindingNormal;
        private ActivityBulletinBoardLayoutCollapsibleWhitethemeBinding bindingFull;
        NestedScrollView scroll_view;

        /**
         * Content container that refresh hides while the details have no title; it points into
         * whichever layout was inflated.
         */
        private View coordinatorLayout;

        /**
         * BulletinBoardDetails goes into the arguments with putSerializable, so it must be
         * Serializable.
         */
        public static BulletinDetailFragment newInstance(BulletinBoardDetails bulletinBoardDetails) {
            BulletinDetailFragment fragment = new BulletinDetailFragment();
            Bundle args = new Bundle();
            args.putSerializable("bulletin_details", bulletinBoardDetails);
            fragment.setArguments(args);
            fragment.setBulletinBoardDetails(bulletinBoardDetails);
            return fragment;
        }

        public void setBulletinBoardDetails(BulletinBoardDetails bulletinBoardDetails) {
            this.bulletinDetails = bulletinBoardDetails;
        }

        @Override
        public void onActivityCreated(@Nullable Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);
            // The retained instance keeps bulletinDetails across configuration changes; newInstance
            // also keeps it in the arguments, from which a page restored by the system reads it.
            setRetainInstance(true);
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // From here on the details must be non-null, as decideAndSetLayout and the files check
            // below dereference them.
            if (bulletinDetails == null && getArguments() != null) {
                bulletinDetails = (BulletinBoardDetails) getArguments().getSerializable("bulletin_details");
            }
            // Kept in a field because the setup methods inflate the bound layouts with it.
            layoutInflater = LayoutInflater.from(getActivity());
            // Inflates one of the two layouts and sets view and the widget fields that everything
            // below relies on.
            int layoutType = decideAndSetLayout(bulletinDetails);
            // Runs after the layout is chosen, since it needs the mode and the album list and
            // image view created by the setup method.
            addListofImages(bulletinDetails, layoutType);
            if (bulletinDetails.getFiles() != null && bulletinDetails.getFiles().getFiles() != null && bulletinDetails.getFiles().getFiles().size() > 0) {
                attachments.setVisibility(View.VISIBLE);

                String attachmentTitle = "Attachments (" + bulletinDetails.getFiles().getFiles().size() + ")";
                //Render the count slightly smaller.
                SpannableString content = new SpannableString(attachmentTitle);
                // Index 11 is the length of the word before the count, so the span covers the
                // space and the bracketed count: with 3 files the text is "Attachments (3)", 15
                // characters, and characters 11 to 14, " (3)", are drawn at 90% size.
                content.setSpan(new RelativeSizeSpan(0.9f), 11, attachmentTitle.length(), 0);
                attachments.setText(content);
                // Set after the layout setup, so this theme-attribute color replaces the per-theme
                // color chosen there.
                attachments.setTextColor(ContextCompat.getColor(getActivity(), ViewUtils.getThemeColors(getActivity().getTheme(), R.attr.attachments_color)));
                CalligraphyUtils.applyFontToTextView(getActivity(), attachments, "fonts/roboto_medium.ttf");
                attachments.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (bulletinDetails.getFiles().getFiles() != null) {
                            // Records an analytics hit labelled with the bulletin title before
                            // opening the attachment list.
                            Utils.googleAnalyticsHitsUpdate(getContext(), "button_press", bulletinDetails.getTitle(), "Attachments");
                            Intent intent = new Intent(getActivity(), AttachmentsActivity.class);
                            Bundle bundle = new Bundle();
                            // AttachmentsActivity receives the path and the file list in a nested
                            // bundle under BUNDLE; the file list is cast so putSerializable
                            // accepts it.
                            bundle.putSerializable("PATH", bulletinDetails.getFiles().getPath());
                            bundle.putSerializable("FILES", (Serializable) bulletinDetails.getFiles().getFiles());
                            intent.putExtra("BUNDLE", bundle);
                            startActivity(intent);
                        }
                    }
                });
            } else {
                attachments.setVisibility(View.GONE);
                attachments.setCompoundDrawables(null,null,null,null);
            }
            return view;
        }

        /**
         * Shows the progress bar while the details have no title and the content once they have
         * one; getTitle is read before any null check, so bulletinDetails must be set before
         * calling.
         */
        public void refresh() {
            if (bulletinDetails.getTitle() == null) {
                ViewUtils.hideTheViews(coordinatorLayout);
                ViewUtils.showTheViews(progressBar);
            } else {
                ViewUtils.hideTheViews(progressBar);
                ViewUtils.showTheViews(coordinatorLayout);
                if (bindingNormal != null) {
                    // Runs pending data-binding updates now, so bound views are current before the
                    // description text is set below.
                    bindingNormal.executePendingBindings();
                }
                if (bindingFull != null) {
                    bindingFull.executePendingBindings();
                }
                if (bulletinDetails != null) {
                    if (mTextViewDescription != null && bulletinDetails.getMessage() != null) {
                        // Text with a line break or tab is set directly, and Linkify with
                        // LinkMovementMethod makes every link type it finds tappable; other text
                        // goes through StringUtils.setAsLink.
                        if (bulletinDetails.getMessage().contains("\n") || bulletinDetails.getMessage().contains("\t")) {
                            mTextViewDescription.setText(bulletinDetails.getMessage());
                            Linkify.addLinks(mTextViewDescription, Linkify.ALL);
                            mTextViewDescription.setMovementMethod(LinkMovementMethod.getInstance());
                        } else {
                            StringUtils.setAsLink(mTextViewDescription, bulletinDetails.getMessage());
                        }
                    }
                }
            }
        }

        /**
         * Inflates the normal layout, stores its root in view for onCreateView to return, looks up
         * the widgets, configures grid, colors, contact actions and toolbar, and ends with
         * refresh.
         */
        private void setUpForNormalMode() {
            ViewUtils.setAppTheme(getActivity(), Constants.CURRENT_THEME);
            Window window = getActivity().getWindow();
            WindowManager.LayoutParams winParams = window.getAttributes();
            // Clearing the translucent-status flag and requesting a stable full-screen layout lets
            // the content draw behind the status bar with stable insets.
            winParams.flags &= ~WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            window.setAttributes(winParams);
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

            // Inflated with no parent and not attached; onCreateView returns the root and the
            // pager attaches it.
            bindingNormal = DataBindingUtil.inflate(layoutInflater, R.layout.activity_bulletin_board_layout_whitetheme, null, false);
            view = bindingNormal.getRoot();
            coordinatorLayout = view.findViewById(R.id.bulletin_holder);
            progressBar = view.findViewById(R.id.progress_bar);
            mTextViewDescription = view.findViewById(R.id.text_bulletin_description);
            mTextContactEmail = view.findViewById(R.id.text_contact_email);

            mTextViewContactPhone = view.findViewById(R.id.text_contact_phone);
            mImageView = view.findViewById(R.id.img_news);

            mRelativeLayoutImageHolder = view.findViewById(R.id.rl_image_holder);
            mLinearLayoutImages = view.findViewById(R.id.ll_images_holder);
            attachments = view.findViewById(R.id.text_attachments);
            scroll_view = view.findViewById(R.id.scroll_view);
            // Starts empty; addListofImages fills it after this method returns.
            mAlbumPhotos = new ArrayList<>();
            // The adapter is created only when more than one image was counted, otherwise the grid
            // gets a null adapter and shows nothing; imagesCount here is the total set by
            // decideAndSetLayout, or an earlier fragment's value when this post has no images.
            if (imagesCount > 1) {
                mAdapter = new ImageListAdapter(getActivity(), mAlbumPhotos);
            }
            mLinearLayoutImages.setHasFixedSize(true);

            StaggeredGridLayoutManager staggeredGridLayoutManager;
            // One column when at most three images are counted, two otherwise: 3 images give 3 - 1
            // = 2 and a single column, 5 images give 4 and gridColumns columns.
            if ((imagesCount - 1) <= 2) {
                int span;
                final DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
                final int screenWidth = displayMetrics.widthPixels;
                span = 1;
                staggeredGridLayoutManager = new StaggeredGridLayoutManager(span, StaggeredGridLayoutManager.VERTICAL);
            } else {
                staggeredGridLayoutManager = new StaggeredGridLayoutManager(gridColumns, StaggeredGridLayoutManager.VERTICAL);
            }

            if (Constants.CURRENT_THEME == Constants.THEME_DARK) {
                attachments.setTextColor(getResources().getColor(R.color.md_white_1000));
            } else {
                attachments.setTextColor(getResources().getColor(R.color.color_004196));
            }

            // Stops any fling and scrolls the new layout back to its top.
            scroll_view.fling(0);
            scroll_view.smoothScrollTo(0, 0);

            if (Constants.CURRENT_THEME == Constants.THEME_DARK) {
                mTextViewDescription.setTextColor(getResources().getColor(R.color.md_white_1000));
                TextView textViewTitle = view.findViewById(R.id.text_bulletin_title);
                textViewTitle.setTextColor(getResources().getColor(R.color.md_white_1000));
                TextView textContactName = view.findViewById(R.id.text_contact_name);
                textContactName.setTextColor(getResources().getColor(R.color.md_white_1000));
                mTextViewContactPhone.setTextColor(getResources().getColor(R.color.md_white_1000));
                view.findViewById(R.id.tv_contact_container).setBackgroundColor(getResources().getColor(R.color.color_1d1c1b));
                mTextContactEmail.setTextColor(getResources().getColor(R.color.md_white_1000));
                attachments.setTextColor(getResources().getColor(R.color.md_white_1000));
            } else {
                view.findViewById(R.id.tv_contact_container).setBackgroundColor(getResources().getColor(R.color.color_FBFBFB));
                // In the light theme the email text takes the same color as the phone text.
                mTextContactEmail.setTextColor(mTextViewContactPhone.getTextColors());
                attachments.setTextColor(getResources().getColor(R.color.color_004196));
            }

            // Moving items between spans lets the staggered grid close gaps left by images of
            // different heights.
            staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
            mLinearLayoutImages.setLayoutManager(staggeredGridLayoutManager);
            mLinearLayoutImages.setItemAnimator(new DefaultItemAnimator());
            mLinearLayoutImages.setAdapter(mAdapter);
            mTextContactEmail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The address shown in the view is the only recipient; subject and body are
                    // empty.
                    String[] TO = {mTextContactEmail.getText().toString()};
                    openGmail(getActivity(), TO, "", "");
                }
            });
            mTextViewContactPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // ACTION_DIAL opens the dialer with the number filled in and places no call,
                    // so no call permission is needed.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + mTextViewContactPhone.getText().toString()));
                    startActivity(intent);
                }
            });

            Toolbar toolbar = view.findViewById(R.id.toolbar_bulletin_details);
            TextView toolbarText = view.findViewById(R.id.toolbar_title);
            // The host must be an AppCompatActivity, since the toolbar becomes its support action
            // bar; the visible title is set on a separate TextView and the toolbar's own title is
            // emptied.
            if (toolbar != null) {
                toolbar.setTitle("");
                toolbarText.setText(Constants.ModuleTitles.BULLETIN);
                ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
                ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowHomeEnabled(true);
                Drawable upArrow = ContextCompat.getDrawable(getActivity(), R.drawable.abc_ic_ab_back_material);
                if (upArrow != null) {
                    // The back arrow is tinted with the toolbar icon color before it replaces the
                    // default up indicator.
                    upArrow.setColorFilter(ContextCompat.getColor(getActivity(), R.color.toolbar_icon_color), PorterDuff.Mode.SRC_ATOP);
                    if (((AppCompatActivity) getActivity()).getSupportActionBar() != null)
                        ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeAsUpIndicator(upArrow);
                }
                toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Up navigation behaves like the back key.
                        getActivity().onBackPressed();
                    }
                });
            }
            // Runs last so the progress bar or the content shows, depending on whether the details
            // have a title.
            refresh();
        }

        /**
         * Builds a plain-text send intent and, among the activities able to handle it, targets the
         * last one whose package ends in .gm or whose activity name contains gmail; with no such
         * match the intent stays implicit and the system resolves it. If no activity at all can
         * handle it, startActivity throws ActivityNotFoundException.
         */
        public static void openGmail(Activity context, String[] recipients, String subject, String text) {
            Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
            emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, recipients);
            emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
            emailIntent.setType("text/plain");
            emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, text);

            PackageManager pm = context.getPackageManager();
            List<ResolveInfo> matches = pm.queryIntentActivities(emailIntent, 0);
            ResolveInfo best = null;
            for (final ResolveInfo info : matches)
                if (info.activityInfo.packageName.endsWith(".gm") || info.activityInfo.name.toLowerCase().contains("gmail"))
                    best = info;
            if (best != null)
                emailIntent.setClassName(best.activityInfo.packageName, best.activityInfo.name);
            context.startActivity(emailIntent);
        }

        /**
         * Same window setup as normal mode but without setAppTheme, then inflates the collapsible
         * layout; it is only reached on API M and above, which the compound-drawable tinting below
         * needs.
         */
        private void setUpForFullScreen() {
            Window window = getActivity().getWindow();
            WindowManager.LayoutParams winParams = window.getAttributes();
            winParams.flags &= ~WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            window.setAttributes(winParams);
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            bindingFull = DataBindingUtil.inflate(layoutInflater, R.layout.activity_bulletin_board_layout_collapsible_whitetheme, null, false);
            view = bindingFull.getRoot();
            coordinatorLayout = view.findViewById(R.id.details_holder);
            progressBar = view.findViewById(R.id.progress_bar);
            mTextViewDescription = view.findViewById(R.id.text_bulletin_description);
            mTextContactEmail = view.findViewById(R.id.text_contact_email);
            mTextViewContactPhone = view.findViewById(R.id.text_contact_phone);
            mImageView = view.findViewById(R.id.img_news);

            mRelativeLayoutImageHolder = view.findViewById(R.id.rl_image_holder);
            mLinearLayoutImages = view.findViewById(R.id.ll_images_holder);
            attachments = view.findViewById(R.id.text_attachments);
            mAlbumPhotos = new ArrayList<>();
            if (imagesCount > 1) {
                mAdapter = new ImageListAdapter(getActivity(), mAlbumPhotos);
            }
            mLinearLayoutImages.setHasFixedSize(true);

            if (Constants.CURRENT_THEME == Constants.THEME_DARK) {
                mTextViewDescription.setTextColor(getResources().getColor(R.color.md_white_1000));
                TextView textViewTitle = view.findViewById(R.id.text_bulletin_title);
                textViewTitle.setTextColor(getResources().getColor(R.color.md_white_1000));
                TextView textContactName = view.findViewById(R.id.text_contact_name);
                textContactName.setTextColor(getResources().getColor(R.color.md_white_1000));
                mTextViewContactPhone.setTextColor(getResources().getColor(R.color.md_white_1000));
                // setCompoundDrawableTintList exists from API 23 on, matching the API M check in
                // decideAndSetLayout.
                mTextViewContactPhone.setCompoundDrawableTintList(ColorStateList.valueOf(getResources().getColor(R.color.md_white_1000)));
                view.findViewById(R.id.tv_contact_container).setBackgroundColor(getResources().getColor(R.color.color_1d1c1b));
                mTextContactEmail.setCompoundDrawableTintList(ColorStateList.valueOf(getResources().getColor(R.color.md_white_1000)));
                mTextContactEmail.setTextColor(getResources().getColor(R.color.md_white_1000));
                attachments.setTextColor(getResources().getColor(R.color.md_white_1000));
            } else {
                view.findViewById(R.id.tv_contact_container).setBackgroundColor(getResources().getColor(R.color.color_FBFBFB));
                attachments.setTextColor(getResources().getColor(R.color.color_004196));
            }

            final Toolbar toolbar = view.findViewById(R.id.toolbar_bulletin_details);
            StaggeredGridLayoutManager staggeredGridLayoutManager;
            // Same span rule as normal mode: a single column up to three counted images,
            // gridColumns beyond that.
            if ((imagesCount - 1) <= 2) {
                final DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
                final int screenWidth = displayMetrics.widthPixels;
                staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
            } else
                staggeredGridLayoutManager = new StaggeredGridLayoutManager(gridColumns, StaggeredGridLayoutManager.VERTICAL);
            staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
            mLinearLayoutImages.setLayoutManager(staggeredGridLayoutManager);
            mLinearLayoutImages.setItemAnimator(new DefaultItemAnimator());
            mLinearLayoutImages.setAdapter(mAdapter);
            mTextContactEmail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String[] TO = {mTextContactEmail.getText().toString()};
                    openGmail(getActivity(), TO, "", "");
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
            if (toolbar != null) {
                toolbar.setTitle("");
                ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
                ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowHomeEnabled(true);
                Drawable upArrow = ContextCompat.getDrawable(getActivity(), R.drawable.abc_ic_ab_back_material);
                if (upArrow != null) {
                    upArrow.setColorFilter(ContextCompat.getColor(getActivity(), R.color.toolbar_icon_color), PorterDuff.Mode.SRC_ATOP);
                    if (((AppCompatActivity) getActivity()).getSupportActionBar() != null)
                        ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeAsUpIndicator(upArrow);
                }
                toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getActivity().onBackPressed();
                    }
                });
                final CollapsingToolbarLayout collapsingToolbarLayout = view.findViewById(R.id.collapsing_toolbar);
                // The collapsed title uses the navigation bar style and sits at the left.
                collapsingToolbarLayout.setCollapsedTitleTextAppearance(R.style.navigation_bar_title);
                collapsingToolbarLayout.setCollapsedTitleGravity(Gravity.LEFT);
                final AppBarLayout mAppBarLayout = view.findViewById(R.id.appbar_layout);

                if (Constants.CURRENT_THEME == Constants.THEME_DARK) {
                    collapsingToolbarLayout.setBackgroundColor(getResources().getColor(R.color.color_1d1c1b));
                    mTextContactEmail.setTextColor(getResources().getColor(R.color.md_white_1000));
                }
                mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                    @Override
                    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                        // verticalOffset is 0 when expanded and falls to minus the total scroll
                        // range when fully collapsed; with a range of 400, an offset of -400 shows
                        // the title and -399 clears it.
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
            // As in normal mode, refresh decides between progress bar and content.
            refresh();
        }

        /**
         * Method to decide and set layout to either collapsible or normal scaling layout.
         */
        private int decideAndSetLayout(BulletinBoardDetails bulletinBoardDetails) {
            if (bulletinBoardDetails.getFiles() != null && bulletinBoardDetails.getFiles().getImagesInfo() != null) {
                if (bulletinBoardDetails.getFiles().getImagesInfo().size() != 0) {
                    // Total image count, read by the setup method about to run to choose adapter
                    // and grid span.
                    imagesCount = bulletinBoardDetails.getFiles().getImagesInfo().size();
                    int index = decideTopImage(bulletinBoardDetails.getFiles().getImagesInfo());
                    // A non-negative index means the widest image is wider than 30% of the screen,
                    // which gets the banner layout.
                    if (index != -1) {
                        // Below API M setUpForFullScreen is not called, so the normal layout is
                        // used instead.
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                            setUpForFullScreen();
                        } else {
                            setUpForNormalMode();
                            bindingNormal.setBulletinDetails(bulletinBoardDetails);
                            return NORMAL_MODE;
                        }
                        bindingFull.setBulletinDetails(bulletinBoardDetails);
                        bindingFull.detailsHolder.setBulletinDetails(bulletinBoardDetails);
                        int width = 0;
                        int indexFordimension = 0;
                        // Recomputes the widest entry from the image list; a strict "<" keeps the
                        // first of equal widths, and images without a width are skipped.
                        for (int i = 0; i < bulletinBoardDetails.getFiles().getImagesInfo().size(); i++) {
                            Integer imageWidth = bulletinBoardDetails.getFiles().getImagesInfo().get(i).getWidth();
                            if (imageWidth != null && width < imageWidth) {
                                width = imageWidth;
                                bannerImagePath = bulletinBoardDetails.getFiles().getImagesInfo().get(i).getPath();
                                indexFordimension = i;
                            }
                        }
                        // decideTopImage found a width above 30% of the screen, so the loop above
                        // found a width and indexFordimension points at an image whose width and
                        // height unbox to values.
                        alterTopImageDimension(Resources.getSystem().getDisplayMetrics().widthPixels,
                                bulletinBoardDetails.getFiles().getImagesInfo().get(indexFordimension).getWidth(),
                                bulletinBoardDetails.getFiles().getImagesInfo().get(indexFordimension).getHeight());
                        bannerImagePath = bulletinBoardDetails.getFiles().getImagesInfo().get(indexFordimension).getPath();
                        // Loads the chosen image into the view just resized to screen width.
                        Utils.setImageWithoutAlteration(mImageView, mRelativeLayoutImageHolder, getActivity(), bulletinBoardDetails.getFiles().getImagesInfo().get(indexFordimension));
                        // The listener opens this post's banner full size. Constants.isImageLoaded
                        // is a global flag; it is cleared after attaching the listener.
                        final String bannerPath = bannerImagePath;
                        mImageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(getActivity(), PhotoDetailActivity.class);
                                ArrayList<String> imageURLs = new ArrayList<>();
                                intent.putExtra("from", "bannerimage");
                                // Spaces in the path are encoded as %20 before the full URL is
                                // built.
                                imageURLs.add(DataBindingUtils.getURL(bannerPath.replaceAll(" ", "%20")));
                                intent.putStringArrayListExtra("IMAGE_URLS", imageURLs);
                                startActivity(intent);
                            }
                        });
                        Constants.isImageLoaded = false;
                        return FULL_SCREEN;
                    } else {
                        // The widest image is too narrow for a banner, so the normal layout is
                        // used.
                        setUpForNormalMode();
                        bindingNormal.setBulletinDetails(bulletinBoardDetails);
                    }
                } else {
                    // Empty image list: normal layout, and imagesCount keeps its previous value.
                    setUpForNormalMode();
                    bindingNormal.setBulletinDetails(bulletinBoardDetails);
                }

            } else {
                // No files or no image list: normal layout.
                setUpForNormalMode();
                bindingNormal.setBulletinDetails(bulletinBoardDetails);
            }
            return NORMAL_MODE;
        }

        /**
         * Builds the album for posts with two or more images: normal mode shows the first image as
         * banner and leaves it out, full-screen mode leaves out the banner chosen by width; album
         * paths are then turned into full URLs. With one image the grid and progress bar are
         * hidden, with none nothing happens.
         */
        private void addListofImages(BulletinBoardDetails bulletinBoardDetails, int layoutType) {

            if (bulletinBoardDetails.getFiles() != null && bulletinBoardDetails.getFiles().getImagesInfo() != null) {
                if (bulletinBoardDetails.getFiles().getImagesInfo().size() != 0) {
                    if (bulletinBoardDetails.getFiles().getImagesInfo().size() > 1) {
                        int topImageIndex = 0;
                        if (layoutType == NORMAL_MODE) {
                            // The first image is the banner; the shared banner path is set to it, so
                            // the helper loads this post's image.
                            Utils.bannerImagePath = bulletinBoardDetails.getFiles().getImagesInfo().get(0).getPath();
                            Utils.downloadAndSetImage(mImageView, mRelativeLayoutImageHolder, getActivity(), bulletinBoardDetails.getFiles().getImagesInfo().get(0));
                            for (int i = 0; i < bulletinBoardDetails.getFiles().getImagesInfo().size(); i++) {
                                // The first image is the banner in this mode, so it is left out
                                // of the album.
                                if (i != 0) {
                                    mAlbumPhotos.add(bulletinBoardDetails.getFiles().getImagesInfo().get(i));
                                    Log.d("images size....", "image name..." + bulletinBoardDetails.getFiles().getImagesInfo().get(i));
                                }

                            }
                            // Set after the setup method has already chosen adapter and span, so
                            // this value only reaches later reads of the shared field.
                            imagesCount = mAlbumPhotos.size();
                            mImageView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(getActivity(), PhotoDetailActivity.class);
                                    intent.putExtra("from", "bannerimage");
                                    intent.putExtra("CURRENT_SELECTION", 0);
                                    ArrayList<String> imageURls = new ArrayList<>();
                                    imageURls.add(DataBindingUtils.getURL(bulletinBoardDetails.getFiles().getImagesInfo().get(0).getPath().replaceAll(" ", "%20")));
                                    intent.putStringArrayListExtra("IMAGE_URLS", imageURls);
                                    startActivity(intent);
                                    Constants.isImageLoaded = false;
                                }
                            });
                        } else {
                            // Recomputes the widest image, which also sets bannerImagePath to its
                            // path and refills topImageSize.
                            topImageIndex = decideTopImage(bulletinBoardDetails.getFiles().getImagesInfo());
                            ArrayList<ImagesInfo> mAl = new ArrayList<>();
                            for (int i = 0; i < bulletinBoardDetails.getFiles().getImagesInfo().size(); i++) {
                                // Strings are compared by reference here: an entry is left out
                                // only when its path is the same String object held in
                                // bannerImagePath.
                                if (bannerImagePath != bulletinBoardDetails.getFiles().getImagesInfo().get(i).getPath()) {
                                    mAlbumPhotos.add(bulletinBoardDetails.getFiles().getImagesInfo().get(i));
                                }
                                Log.d("images size....", "image name..." + bulletinBoardDetails.getFiles().getImagesInfo().get(i));
                                if (i != topImageIndex) {
                                    mAl.add(bulletinBoardDetails.getFiles().getImagesInfo().get(i));
                                }
                            }
                            imagesCount = mAlbumPhotos.size();
                        }
                        for (int i = 0; i < mAlbumPhotos.size(); i++) {
                            if (!mAlbumPhotos.get(i).getPath().startsWith("http://") && !mAlbumPhotos.get(i).getPath().startsWith("https://") && !mAlbumPhotos.get(i).getPath().contains("www.")) {
                                mAlbumPhotos.get(i).setPath("http://" + EdunetPreferences.getInstance(getActivity()).getURL() +
                                        mAlbumPhotos.get(i).getPath().replaceAll(" ", "%20"));
                            } else {
                                mAlbumPhotos.get(i).setPath(mAlbumPhotos.get(i).getPath().replaceAll(" ", "%20"));
                            }
                        }
                        imagesCount = mAlbumPhotos.size();

                    } else {
                        // Exactly one image: nothing goes into the album, so the grid and the
                        // progress bar are hidden.
                        ViewUtils.hideTheViews(mLinearLayoutImages);
                        ViewUtils.hideTheViews(progressBar);
                    }
                }
            }

        }

        /**
         * Returns -1 when no image has a positive width or the widest is no wider than 30% of the
         * screen, and a non-negative index otherwise; it also sets bannerImagePath to the first
         * image having the greatest width, since the comparison is strict.
         */
        private int decideTopImage(List<ImagesInfo> images) {
            final DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
            final int screenWidth = displayMetrics.widthPixels;

            // topImageSize is static and so shared by every fragment instance.
            topImageSize.clear();//Clear for not having stale data.

            for (int i = 0; i < images.size(); i++) {
                ImagesInfo image = images.get(i);
                if (image.getWidth() != null && image.getWidth() > 0) {
                    int imgWidth = image.getWidth();
                    topImageSize.add(imgWidth);
                }
            }
            int largest = 0;
            int index = -1;
            for (int i = 0; i < images.size(); i++) {
                if (images.get(i).getWidth() != null && largest < images.get(i).getWidth()) {
                    largest = images.get(i).getWidth();
                    // Walks the image list itself, so the path is the widest image's path even
                    // when an earlier image has no width.
                    bannerImagePath = images.get(i).getPath();
                    Log.d("BANNER IMAGE PATH", "BANNER IMAGE PATH....." + bannerImagePath + "size" + largest);
                    index++;
                }
            }
            // On a 1080-pixel-wide screen the threshold is 324: a widest image of 300 gives -1 and
            // the normal layout, one of 800 gives the banner layout.
            double x = screenWidth * 0.3;
            if (largest > x) {
                return index;
            }
            return -1;
        }

        /**
         * Fits the banner to the screen width and scales its height by the same factor: 2000x1000
         * on a 1080-pixel screen gives a ratio of 2000/1080 ≈ 1.85 and a height of 1000/1.85 ≈
         * 540. The image view's layout params must be FrameLayout params for the cast to succeed.
         */
        private void alterTopImageDimension(int screenWidth, int originalWidth, int originalHeight) {
            // Returns early when the inflated layout held no image view.
            if (mImageView == null) {
                return;
            }
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mImageView.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.width = screenWidth;
                int height = (int) (originalHeight / ((float) originalWidth / (float) screenWidth));
                layoutParams.height = height;
            }
            mImageView.setLayoutParams(layoutParams);
        }

        /**
         * On API M and above it returns whether write storage permission is held, requesting it
         * with code 1 when not; the answer comes later through the activity's permission callback,
         * so false means not yet granted. Below M permissions are granted at install, so it
         * returns true.
         */
        public boolean isStoragePermissionGranted() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (getActivity().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED) {
                    return true;
                } else {
                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                    return false;
                }
            } else {
                return true;
            }
        }
    }
}
