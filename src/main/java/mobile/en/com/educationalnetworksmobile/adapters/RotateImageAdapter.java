/*
 * Supplies the pages of a ViewPager that cycles through one DashboardItem's rotate images. Each
 * page is an inflated item_rotate_image layout whose ImageView is sized from the item's width and
 * height, capped at the screen width with the aspect ratio kept, and filled by Glide from a URL
 * built from the saved domain, the item's directory and the image name.
 */
package mobile.en.com.educationalnetworksmobile.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.dashboard.DashboardItem;

public class RotateImageAdapter extends PagerAdapter {
    DashboardItem rotateImage;
    Context context;
    LayoutInflater mLayoutInflater;

    public RotateImageAdapter(Context context, DashboardItem rotateImage) {
        this.context = context;
        this.rotateImage = rotateImage;
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public int getCount() {
        return rotateImage.getRotateImages().size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Pages are matched by identity; the cast requires every page root returned by
        // instantiateItem to be a LinearLayout.
        return view == ((LinearLayout) o);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        String folder = rotateImage.getDirectory();
        // Example: a 1200 by 600 image on a 1080-pixel-wide display gives scale 0.5 and a 1080 by
        // 540 box, while an 800 by 600 image fits and keeps its own size.
        int pixels = Resources.getSystem().getDisplayMetrics().widthPixels;
        float scale = ((float) rotateImage.getHeight()) / rotateImage.getWidth();
        float rescaled_height = rotateImage.getWidth() > pixels ? pixels * scale : rotateImage.getHeight();
        float rescaled_width = rotateImage.getWidth() > pixels ? pixels : rotateImage.getWidth();
        String imageFile = folder +"/"+ rotateImage.getRotateImages().get(position).getName();
        String currentDomainURL = EdunetPreferences.getInstance(context).getURL();
        // Only spaces are percent-encoded: directory /pics and image a b.jpg give /pics/a%20b.jpg
        // after the domain.
        String imageRichURL = "http://" + currentDomainURL + imageFile.replaceAll(" ", "%20");

        View itemView = mLayoutInflater.inflate(R.layout.item_rotate_image, container, false);
        ImageView imageView = itemView.findViewById(R.id.iv_rotateimage);
        ViewGroup.LayoutParams lp = imageView.getLayoutParams();
        lp.height = Math.round(rescaled_height);
        lp.width = Math.round(rescaled_width);
        imageView.setLayoutParams(lp);
        // DiskCacheStrategy.ALL keeps both the downloaded and the resized image on disk; the
        // placeholder drawable comes from the theme's place_holder attribute, resolved through
        // ViewUtils.
        Glide.with(context).load(imageRichURL).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(ContextCompat.getDrawable(context, ViewUtils.getThemeColors(context.getTheme(), R.attr.place_holder)))
                    .into(imageView);
        // The page must be added to the container here, and destroyItem removes this same view.
        container.addView(itemView);
        return itemView;
    }


    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView(((LinearLayout) object));
    }
}
