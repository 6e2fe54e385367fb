/*
 * Shows one spotlight entry's name, description and image, built from the launching intent's
 * extras in one of two shapes. When a "FROM" key is present, the title, text, image path and image
 * size arrive as separate strings. Otherwise a parcelable Item under "spotlight_details" supplies
 * them. The toolbar then gets an empty title and an up button that goes back.
 */
package mobile.en.com.educationalnetworksmobile.modules.spotlight;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.BaseActivity;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.ImagesInfo;
import mobile.en.com.models.spotlight.Item;

public class SpotlightDetailsActivity extends BaseActivity {
    private TextView textViewname;
    private TextView description;

    Item item;
    private ImageView personImage;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context with ViewPump sends views inflated by this activity through
        // its interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Theme and font style are applied before setContentView so that the inflated layout picks
        // them up; applyStyle with true overrides attributes the theme already set.
        ViewUtils.setAppTheme(SpotlightDetailsActivity.this, Constants.CURRENT_THEME);
        getTheme().applyStyle(EdunetPreferences.getInstance(SpotlightDetailsActivity.this).getFontStyle().getResId(), true);
        setContentView(R.layout.activity_spotlight_details);

        // The intent must carry extras, because bundle is dereferenced below without a null check.
        Bundle bundle = getIntent().getExtras();
        textViewname = findViewById(R.id.text_name);
        personImage = findViewById(R.id.img_person);
        description = findViewById(R.id.textmsg);

        if (bundle.containsKey("FROM")) {
            textViewname.setText(bundle.getString("TITLE"));
            description.setText(bundle.getString("data"));
            ImagesInfo imagesInfo = new ImagesInfo();
            imagesInfo.setPath(bundle.getString("IMAGERINFO"));
            // Height and width travel as strings and are parsed here, so a missing or non-numeric
            // value throws NumberFormatException.
            imagesInfo.setHeight(Integer.valueOf(bundle.getString("IMAGEHEIGHT")));
            imagesInfo.setWidth(Integer.valueOf(bundle.getString("IMAGEWIDTH")));
            DataBindingUtils.loadSpotlightImage(personImage, imagesInfo);

        } else {
            // On the "FROM" path item stays null, and the later checks rely on that to keep the
            // texts set above.
            item = bundle.getParcelable("spotlight_details");
            DataBindingUtils.loadSpotlightImage(personImage, item.getImagesInfo());

        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView toolbarTitle = findViewById(R.id.toolbar_title);
        AppBarLayout appBarLayout = findViewById(R.id.appbar_layout);
        ViewUtils.animateAppBar(appBarLayout);

        if (item != null) {
            textViewname.setText(item.getName());
            description.setText(item.getDescription());
        }

        if (toolbar != null) {
            toolbar.setTitle("");
            if (item != null) {
                // The custom title view is blanked only on the parcelable path; on the "FROM" path
                // it keeps whatever text it already had.
                toolbarTitle.setText("");
            }
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });

        }
    }

}
