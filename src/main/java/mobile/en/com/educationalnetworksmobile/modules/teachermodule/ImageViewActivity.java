/*
 * Shows a full-screen, touch-enabled preview of the image whose URI arrives in the "imagepath"
 * intent extra. Glide loads the bitmap in the background while a progress spinner runs. The
 * spinner hides once the bitmap is ready, and the title shows the file name that FilePath works
 * out from the same URI.
 */
package mobile.en.com.educationalnetworksmobile.modules.teachermodule;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.rahatarmanahmed.cpv.CircularProgressView;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.BaseActivity;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.utils.FilePath;
import mobile.en.com.educationalnetworksmobile.utils.TouchImageView;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;

public class ImageViewActivity extends BaseActivity {
    /**
     * This holds the raw "imagepath" extra. It must be present, because Uri.parse rejects null.
     */
    String iamgepath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window is made full screen before the layout is set, so the preview opens without a
        // status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_image_view);
        iamgepath=getIntent().getStringExtra("imagepath");
        final TouchImageView imageViewPreview = findViewById(R.id.image_preview);
        final CircularProgressView progress = findViewById(R.id.progress_bar1);
        TextView textAlbumTitle = findViewById(R.id.text_album_title);
        ImageView imgBackIcon = findViewById(R.id.img_back_icon);
        progress.setColor(ContextCompat.getColor(this, ViewUtils.getThemeColors(getTheme(), R.attr.colorPrimary)));

        String fileName = FilePath.getFileName(this,Uri.parse(iamgepath));
        NavigationActivity.screenGoogleAnalystics(this,"Image Preview");
        // The image loads asynchronously. The spinner is hidden and the bitmap is set only in
        // onResourceReady, so the spinner keeps running until a bitmap arrives.
        Glide.with(this).asBitmap().load(Uri.parse(iamgepath)).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                ViewUtils.hideTheViews(progress);
                imageViewPreview.setImageBitmap(resource);
            }
        });

        textAlbumTitle.setText(fileName);
        imgBackIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * This only delegates to the base behaviour. The back icon in the layout routes through it
     * too, so any extra back handling added here also covers that icon.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
