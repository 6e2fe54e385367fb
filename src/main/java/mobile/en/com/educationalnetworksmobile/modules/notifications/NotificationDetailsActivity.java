/*
 * Shows the details of one push notification, either from a Notification parcel passed in the
 * launching intent or, when that is absent, by fetching it by record id through
 * NotificationDetailsHelper, which answers through onNotificationDetailsResponseReceived. In both
 * paths the notification is handed to the data-binding layout, and the link text becomes clickable
 * only when the notification has a non-empty link. A click opens WebViewActivity with that link.
 * The toolbar's up button either goes back or starts NavigationActivity, depending on a stored
 * preference flag and a static flag in Utils.
 */
package mobile.en.com.educationalnetworksmobile.modules.notifications;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.appbar.AppBarLayout;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.BaseActivity;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.databinding.ActivityNotificationDetailsLayoutBinding;
import mobile.en.com.educationalnetworksmobile.helpers.NotificationDetailsHelper;
import mobile.en.com.educationalnetworksmobile.modules.webview.WebViewActivity;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.push.Notification;

public class NotificationDetailsActivity extends BaseActivity implements NotificationDetailsHelper
        .OnNotificationDetailsResponseReceived, View.OnClickListener {

    private Notification notification;
    private NotificationDetailsHelper mNotificationDetailsHelper;
    private ScrollView mScrollView;
    private RelativeLayout mEmptyView;
    private ActivityNotificationDetailsLayoutBinding binding;
    private String mRecordId;
    private EdunetPreferences mEdunetPreferences;
    private TextView mLink;
    private ImageView image_notification;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Routes view inflation for this activity through ViewPump's interceptor chain.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate and setContentView so the views inflated
        // below pick it up.
        ViewUtils.setAppTheme(this, Constants.CURRENT_THEME);

        super.onCreate(savedInstanceState);
        // The returned binding is what setNotification fills; the layout reads its text and link
        // from that bound Notification.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notification_details_layout);
        mNotificationDetailsHelper = new NotificationDetailsHelper(this);
        // Null when the activity was started with only a record id; the branch below then fetches
        // the notification instead.
        notification = getIntent().getExtras().getParcelable("bundle_id_notifications");
        mEdunetPreferences = EdunetPreferences.getInstance(this);


        AppBarLayout appBarLayout = findViewById(R.id.appbar_layout);
        ViewUtils.animateAppBar(appBarLayout);

        Toolbar toolbar = findViewById(R.id.toolbar_notifications);

        mScrollView = findViewById(R.id.scroll_view);

        mEmptyView = findViewById(R.id.included_error_layout);

        mLink = findViewById(R.id.txt_link);

        image_notification = findViewById(R.id.img_notification);


        try {
            if (notification == null) {

                // The id arrives as a string and is parsed to int; a non-numeric value throws and
                // lands in the catch at the end, which also skips the image and toolbar setup that
                // follows.
                mRecordId = getIntent().getExtras().getString("rec_id");
                mNotificationDetailsHelper.getNotificationDetails(this, Integer.parseInt(mRecordId),
                        mScrollView, mEmptyView);
            }
            // Only the parcel path binds here; the fetch path binds later in the callback.
            if (notification != null) {
                binding.setNotification(notification);

                // The listener is attached only for a non-empty link, so onClick always has a link
                // to read.
                if(!TextUtils.isEmpty(notification.getLink())){
                    mLink.setOnClickListener(this);
                }
            }

            if(notification!=null && notification.getImagesInfo()!=null){

                // These dimensions go straight into LayoutParams, so they are treated as pixels,
                // and the placeholder background fills that box.
                int width = notification.getImagesInfo().getWidth();
                int height = notification.getImagesInfo().getHeight();

                RelativeLayout.LayoutParams parms = new RelativeLayout.LayoutParams(width,height);
                image_notification.setBackgroundResource(R.drawable.placeholder);
                image_notification.setLayoutParams(parms);
            }


            if (toolbar != null) {
                // The title is cleared so the toolbar shows no text of its own.
                toolbar.setTitle("");
                setSupportActionBar(toolbar);
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setDisplayShowHomeEnabled(true);
                toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // If either flag is set, up behaves like back and pops this activity;
                        // otherwise NavigationActivity is started on top without finishing this
                        // one.
                        if(mEdunetPreferences.getdisplayNotificationIconFlag() || Utils.isNotificationIcon){

                            onBackPressed();


                        } else{

                            Intent mIntent = new Intent(getApplicationContext(), NavigationActivity.class);
                            startActivity(mIntent);


                        }

                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
    }

    @Override
    public void onNotificationDetailsResponseReceived(Notification notification) {
        try {
            // The progress dialog is hidden first so it goes away even if binding below throws.
            DialogUtils.hideProgressDialog();
            if (notification != null) {

                if(notification.getImage()!=null) {

                    // Fetched notifications with an image get a fixed 640×640 pixel box instead of
                    // the sizes from getImagesInfo.
                    RelativeLayout.LayoutParams parms= new RelativeLayout.LayoutParams(640,640);
                    image_notification.setBackgroundResource(R.drawable.placeholder);
                    image_notification.setLayoutParams(parms);

                }

                // Stored so onClick reads the link of the fetched notification rather than the
                // null field.
                this.notification = notification;
                binding.setNotification(notification);
                if(!TextUtils.isEmpty(notification.getLink())){
                    mLink.setOnClickListener(this);
                }
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure() {

    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("webview_link", notification.getLink());
        // The link is also used as the web view's title.
        intent.putExtra("actionbar_title", notification.getLink());
        intent.putExtra("is_url_complete", (notification.getLink().startsWith("http://") ||
                notification.getLink().startsWith("https://") ||
                notification.getLink().startsWith("www.")));
        intent.putExtra("is_backstack", false);
        startActivity(intent);
    }
}
