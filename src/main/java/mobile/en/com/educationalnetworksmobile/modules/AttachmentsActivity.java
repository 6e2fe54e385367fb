/*
 * Lists attachment files passed in an intent bundle and opens a chosen one in WebViewActivity.
 * onCreate applies the theme and font style before super.onCreate and sets up the toolbar with a
 * tinted back arrow. It then reads the FILES list and the PATH string from the BUNDLE extra and
 * calls setFilesList. setFilesList inflates one row per file with an icon picked by extension and
 * a URL-decoded name; each row's click listener joins the stored path and the file entry into the
 * link it opens.
 */
package mobile.en.com.educationalnetworksmobile.modules;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.BaseActivity;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.modules.webview.WebViewActivity;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;

public class AttachmentsActivity extends BaseActivity {

    private LinearLayout filesContainer;
    private ArrayList<String> filesList;
    private TextView title;
    /**
     * Index of the row last tapped; written by the row click listeners.
     */
    private int mClickedFileIndex;
    private String path;
    SpannableString content;
    private Toolbar mToolbar;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Theme and font style go on before super.onCreate so the views inflated by setContentView
        // pick them up.
        ViewUtils.setAppTheme(this, Constants.CURRENT_THEME);
        getTheme().applyStyle(EdunetPreferences.getInstance(this).getFontStyle().getResId(), true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attachments);
        filesContainer = findViewById(R.id.attachments_container);
        mToolbar = (Toolbar) findViewById(R.id.toolbar_attachments);
        title = findViewById(R.id.toolbar_title);

        if (mToolbar != null) {
            mToolbar.setTitle("");
            title.setText("Attachments");
            setSupportActionBar(mToolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // The back arrow is tinted with toolbar_icon_color using SRC_ATOP so it matches the
            // toolbar colours.
            Drawable d = ContextCompat.getDrawable(this, R.drawable.abc_ic_ab_back_material);
            if (d != null) {
                d.setColorFilter(ContextCompat.getColor(this, R.color.toolbar_icon_color), PorterDuff.Mode.SRC_ATOP);
                if (getSupportActionBar() != null) {
                    getSupportActionBar().setHomeAsUpIndicator(d);
                }
            }
            NavigationActivity.screenGoogleAnalystics(this, title.getText().toString());
            mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                    onBackPressed();
                }
            });

        }

        if (getIntent() != null) {
            Bundle bundle = getIntent().getBundleExtra("BUNDLE");
            // FILES holds file names or relative paths; PATH is the folder they are joined to when
            // a row is tapped.
            filesList = (ArrayList<String>) bundle.getSerializable("FILES");
            path = (String) bundle.getSerializable("PATH");
            setFilesList();
        }
    }

    private void setFilesList() {
        // A null or empty list adds no rows, leaving the container empty.
        if (filesList != null && !(filesList.size() == 0)) {
            for (int pos = 0; pos < filesList.size(); pos++) {
                View view = LayoutInflater.from(this).inflate(R.layout.attachment_layout, null, false);
                ImageView image = view.findViewById(R.id.image_icon);
                final TextView textView = view.findViewById(R.id.text_file_name);
                // The display name is the last "/" segment: "docs/Lunch Menu.pdf" gives "Lunch
                // Menu.pdf", and the extension is what follows the last dot, "pdf". With no dot,
                // lastIndexOf returns -1, so the whole name is used as the extension.
                String[] pathSeperated = filesList.get(pos).split("/");
                String filename = pathSeperated[pathSeperated.length - 1];
                String fileExtension = filename.substring(filename.lastIndexOf(".") + 1);
                image.setImageDrawable(ContextCompat.getDrawable(this, Utils.getFileIcon(fileExtension, this)));
                try {
                    // Decoding turns escapes such as "%20" into spaces for display; if decoding
                    // throws, the raw name is kept.
                    filename = URLDecoder.decode(filename, "UTF-8");
                } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                    e.printStackTrace();
                }
                content = new SpannableString(filename);
                textView.setText(content);
                if (filesContainer != null) {
                    filesContainer.addView(view);
                }
                // Copy of the loop index for the listener to capture.
                final int finalI = pos;
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mClickedFileIndex = finalI;
                        String link;
                        if (path.startsWith("/")) {
                            link = "http://" + EdunetPreferences.getInstance(AttachmentsActivity.this).getURL() + path + "/" + filesList.get(finalI).replaceAll(" ", "%20");
                        } else {
                            link = path + "/" + filesList.get(finalI).replaceAll(" ", "%20");
                        }
                        Intent webViewIntent = new Intent(AttachmentsActivity.this, WebViewActivity.class);
                        webViewIntent.putExtra("webview_link", link);
                        // The web view title is the decoded display name shown in the row.
                        webViewIntent.putExtra("actionbar_title", textView.getText().toString());
                        webViewIntent.putExtra("is_url_complete", link.startsWith("http://") || link.startsWith("https://") || link.startsWith("www."));
                        webViewIntent.putExtra("is_backstack", false);
                        startActivity(webViewIntent);
                    }
                });
            }
        }
    }
}
