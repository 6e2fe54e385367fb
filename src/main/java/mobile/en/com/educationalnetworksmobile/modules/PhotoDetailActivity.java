/*
 * Shows the images in IMAGE_URLS full screen, either as a single banner image or as a swipeable
 * pager. loadData reads the URLs, the "from" extra and the starting index, and "from" decides the
 * layout: when it equals "bannerimage" (case ignored), only the first URL is loaded into one
 * preview layout. Otherwise MyViewPagerAdapter inflates a preview page per URL, Glide loads each
 * bitmap and then hides that page's spinner. The page-change listener refreshes the counter and
 * title text for each selected page and logs a screen view.
 */
package mobile.en.com.educationalnetworksmobile.modules;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.rahatarmanahmed.cpv.CircularProgressView;

import java.util.ArrayList;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.BaseActivity;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;

public class PhotoDetailActivity extends BaseActivity {

    private TextView lblCount, lblTitle, lblDate, lblCaption, textViewTitle;
    private ViewPager viewPager;
    private MyViewPagerAdapter myViewPagerAdapter;
    private ArrayList<String> images;
    /**
     * Starting page from CURRENT_SELECTION; Bundle.getInt returns 0 when the key is absent.
     */
    private int selectedPosition = 0;

    private String title;
    String bannerImage;

    ImageView img_Share_Icon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        ViewUtils.setAppTheme(this, Constants.CURRENT_THEME);
        getTheme().applyStyle(EdunetPreferences.getInstance(this).getFontStyle().getResId(), true);
        // Full-screen flags hide the status bar in both modes.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        loadData();
        // loadData must run first because bannerImage selects the layout; in banner mode the pager
        // and labels are never looked up, so displayMetaInfo is not reached.
        if (bannerImage.equalsIgnoreCase("bannerimage")) {
            setContentView(R.layout.image_fullscreen_preview);
            final ImageView imageView = findViewById(R.id.image_preview);
            final CircularProgressView progress = findViewById(R.id.progress_bar1);
            Bundle bundle = getIntent().getExtras();
            images = bundle.getStringArrayList("IMAGE_URLS");
            // Only the first URL is shown; DiskCacheStrategy.RESOURCE keeps the decoded result in
            // Glide's disk cache.
            if (images != null) {
                Glide.with(this)
                        .asBitmap()
                        .load(images.get(0))
                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                // The spinner is hidden only once a bitmap is ready.
                                ViewUtils.hideTheViews(progress);
                                imageView.setImageBitmap(resource);
                            }
                        });
            }
        } else {
            setContentView(R.layout.fragment_image_slider);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            viewPager = findViewById(R.id.viewpager);
            lblCount = findViewById(R.id.lbl_count);
            lblTitle = findViewById(R.id.title);
            lblDate = findViewById(R.id.date);
            lblCaption = findViewById(R.id.caption);
            textViewTitle = findViewById(R.id.text_album_title);
            img_Share_Icon = findViewById(R.id.img_share_icon);

            myViewPagerAdapter = new MyViewPagerAdapter();
            viewPager.setAdapter(myViewPagerAdapter);
            // The listener is added before the first setCurrentItem, so page changes from then on
            // update the labels.
            viewPager.addOnPageChangeListener(viewPagerPageChangeListener);

            // Jumps to the starting page and fills the labels at once, because ViewPager raises no
            // page-selected event when the index is already current, such as 0 on a new pager.
            setCurrentItem(selectedPosition);
        }
    }

    private void loadData() {
        Bundle bundle = getIntent().getExtras();
        images = bundle.getStringArrayList("IMAGE_URLS");
        bannerImage = getIntent().getExtras().getString("from");
        selectedPosition = getIntent().getExtras().getInt("CURRENT_SELECTION");

    }

    private void setCurrentItem(int position) {
        viewPager.setCurrentItem(position, true);
        // Uses the stored selectedPosition, which equals position at the only call.
        displayMetaInfo(selectedPosition);
    }

    ViewPager.OnPageChangeListener viewPagerPageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageSelected(int position) {
            displayMetaInfo(position);
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageScrollStateChanged(int arg0) {

        }
    };

    private void displayMetaInfo(int position) {
        if (bannerImage.equalsIgnoreCase("bannerimage")) {
            lblCount.setText("");
        } else {
            // The counter is one-based: position 2 of 5 images reads "3 of 5".
            lblCount.setText((position + 1) + " of " + images.size());
        }
        lblTitle.setText("");
        lblDate.setText("");
        textViewTitle.setText(title);
        // Logs a screen view named after the title text on every page shown.
        NavigationActivity.screenGoogleAnalystics(this, textViewTitle.getText().toString());
    }

    public class MyViewPagerAdapter extends PagerAdapter {

        private LayoutInflater layoutInflater;

        public MyViewPagerAdapter() {
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The inflater is fetched from the activity's system service each time a page is
            // built.
            layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View view = layoutInflater.inflate(R.layout.image_fullscreen_preview, container, false);

            final CircularProgressView progress = (CircularProgressView) view.findViewById(R.id.progress_bar1);
            final ImageView imageViewPreview = (ImageView) view.findViewById(R.id.image_preview);
            Glide.with(PhotoDetailActivity.this)
                    .asBitmap()
                    .load(images.get(position))
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            ViewUtils.hideTheViews(progress);
                            imageViewPreview.setImageBitmap(resource);
                        }
                    });

            // The page is added to the container and returned as its key, so the identity check in
            // isViewFromObject matches it and destroyItem can remove the same view.
            container.addView(view);

            return view;
        }

        @Override
        public int getCount() {
            // Page count follows the size of IMAGE_URLS.
            return images.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            return view == obj;
        }


        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View view = (View) object;
            container.removeView(view);
        }
    }

}
