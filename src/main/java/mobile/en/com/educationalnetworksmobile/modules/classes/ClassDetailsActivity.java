/*
 * Shows one class's details, passed in by the launching screen, and lets the user add the class to
 * or remove it from their class list, then returns the possibly changed model to the caller.
 * onCreate reads the parcelled class model, the row position and the home-screen item from the
 * intent, binds the model to the layout, and wires the attachments strip, staff picker, homework
 * entry, department list and an expandable description. Subscription changes start from either the
 * toggle, through onCheckedChanged, or the add-to-class text, and both send requests through
 * ManageClassesHelper, whose callbacks update the model or roll the UI back. A trip to the login
 * screen is tracked with shared flags in Constants and the isaddmyClass field, and it is resumed
 * in onResume or in onActivityResult depending on which path started it.
 */
package mobile.en.com.educationalnetworksmobile.modules.classes;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.signature.ObjectKey;
import com.google.android.material.appbar.AppBarLayout;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.BaseActivity;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.adapters.AttachmentAdapter;
import mobile.en.com.educationalnetworksmobile.adapters.DepartmentDetailsAdapter;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.databinding.ActivityClassDetailsLayoutBinding;
import mobile.en.com.educationalnetworksmobile.helpers.ManageClassesHelper;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.modules.AttachmentsActivity;
import mobile.en.com.educationalnetworksmobile.modules.PhotoDetailActivity;
import mobile.en.com.educationalnetworksmobile.modules.staff.StaffDetailsActivity;
import mobile.en.com.educationalnetworksmobile.modules.userProfile.LoginPromptActivity;
import mobile.en.com.educationalnetworksmobile.modules.webview.WebViewActivity;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.ImagesInfo;
import mobile.en.com.models.classes.Class;
import mobile.en.com.models.classes.Staff;
import mobile.en.com.models.department.DepartmentDetail;
import mobile.en.com.models.schoolverification.HomescreenItem;
import mobile.en.com.models.staff.Item;
import mobile.en.com.models.userprofile.UserProfileData;
import mobile.en.com.networkmanager.NetworkManager;

public class ClassDetailsActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener, ManageClassesHelper.OnManageClassesResponseReceived {

    private Toolbar mToolbar;
    private RelativeLayout mRelativeLayoutAssignmentsHolder,staff_data_holder;
    private ToggleButton mToggleButtonSubscribe;
    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLayoutManager;
    private String mToolbarTitleString;
    /**
     * The class being shown, read from the intent in onCreate; onBackPressed hands this same
     * object back to the caller, so subscription changes made here must be written into it.
     */
    private Class mClassModel;
    private HomescreenItem mHomescreenItem;
    private LinearLayout mLinearLayoutFiles;
    private RelativeLayout attachments;
    private TextView title;
    private DepartmentDetailsAdapter mDepartmentDetailsAdapter;
    private List<DepartmentDetail> mDepartmentDetailsList;
    /**
     * Staff names in the same order as mClassModel.getStaff(), so the index of an item picked in
     * the chooser dialog is also an index into the staff list.
     */
    private String[] mStaffArray;
    View mseparator4;
    RecyclerView mrecyclerview;
    private TextView mtextaddmyclass;
    TextView description,viewMore;
    /**
     * Resolved image URLs, appended in the order their image views are added by setImagesList; tap
     * handlers read from it by loop position.
     */
    private ArrayList<String> imageUrls;

    /**
     * Starts false; with the description collapsed, false means the next tap on viewMore expands
     * it, and each tap flips the value.
     */
    Boolean isImageVisible = false;
    /**
     * Replaced in onCreate by the intent's clicked_row_position, which Bundle.getInt reads as 0
     * when the key is absent, and returned unchanged in onBackPressed.
     */
    private int mClickedRowPosition = -1;
    /**
     * True when the latest subscribe attempt came from the add-to-class text and false when it
     * came from the toggle; after a login trip, this decides whether onResume or onActivityResult
     * resumes the request.
     */
    private boolean  isaddmyClass = false;



    /**
     * Wraps the base context with ViewPump so that views inflated by this activity pass through
     * ViewPump's inflation interceptors.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Theme and font style are applied before super.onCreate and setContentView, so the
        // inflated layout already picks them up.
        ViewUtils.setAppTheme(this, Constants.CURRENT_THEME);
        getTheme().applyStyle(EdunetPreferences.getInstance(this).getFontStyle().getResId(), true);
        super.onCreate(savedInstanceState);
        ActivityClassDetailsLayoutBinding activityClassDetailsLayoutBinding = DataBindingUtil.setContentView(this, R.layout.activity_class_details_layout);

        mLinearLayoutFiles = findViewById(R.id.ll_files_holder);
        attachments = findViewById(R.id.rl_attachments_holder);
        mToolbar = findViewById(R.id.toolbar);
        mRelativeLayoutAssignmentsHolder = findViewById(R.id.rl_assignments_holder);
        mRecyclerView = findViewById(R.id.department_category_list);
        mToggleButtonSubscribe = findViewById(R.id.toggle_button_subscribe);
        staff_data_holder =findViewById(R.id.staff_data_holder);
        mseparator4 = findViewById(R.id.separator_4);
        mrecyclerview = findViewById(R.id.attachments_container_homework);
        mtextaddmyclass = findViewById(R.id.text_add_myclass);
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        ViewUtils.animateAppBar((AppBarLayout) findViewById(R.id.appbar_layout));
        // The intent must carry extras that include a TYPE string, because the equalsIgnoreCase
        // call below is made on that value directly.
        final Bundle bundle = getIntent().getExtras();
        mClassModel = bundle.getParcelable("class_details");
        mClickedRowPosition = bundle.getInt("clicked_row_position");
        mHomescreenItem =   bundle.getParcelable("bundle_id_homescreen");
        title =   findViewById(R.id.toolbar_title);
        imageUrls = new ArrayList<>();
        mToggleButtonSubscribe.setOnCheckedChangeListener(this);
        description = findViewById(R.id.text_description);
        viewMore = findViewById(R.id.view_more);
        // The add-to-class text is shown only when TYPE is MAIN, in any letter case, and
        // Utils.isLoginIcon is true; in every other case it stays hidden.
        if (bundle.getString("TYPE").equalsIgnoreCase("MAIN")){
            if (Utils.isLoginIcon){
                mtextaddmyclass.setVisibility(View.VISIBLE);
            }else {
                mtextaddmyclass.setVisibility(View.GONE);
            }
        }else {
            mtextaddmyclass.setVisibility(View.GONE);
        }
        NavigationActivity.screenGoogleAnalystics(ClassDetailsActivity.this,ClassDetailsActivity.class.getSimpleName());
        // Tapping the text records that this attempt belongs to the add-to-class path before the
        // shared subscribe logic runs.
        mtextaddmyclass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.googleAnalyticsHitsUpdate(getApplicationContext(), "button_press", mClassModel.getCourseName(), "Add to My Class list");
                isaddmyClass = true;
                handleTogglesForSubscribeclass();
            }
        });
        /*
         * Code block to set the values of toolbar.
         * */
        if (mToolbar != null) {
            mToolbar.setTitle("");
            // Both branches take the title from actionbar_title. Only when there is no titled
            // home-screen item is a null title skipped, which leaves the title view with its
            // inflated text.
            if (mHomescreenItem != null && mHomescreenItem.getTitle() != null) {
                mToolbarTitleString = bundle.getString("actionbar_title");
                title.setText(mToolbarTitleString);
            } else {
                mToolbarTitleString = bundle.getString("actionbar_title");
                if (mToolbarTitleString != null) {
                    title.setText(mToolbarTitleString);
                }
            }

            NavigationActivity.screenGoogleAnalystics(ClassDetailsActivity.this, mToolbarTitleString);
            // Files come first and images after them in one list for the horizontal strip. If
            // building the list throws, for example when the model or its files holder is null,
            // the attachments row is hidden instead.
            try {
                List<String> file = new ArrayList<>();
                file.clear();
                if (null != mClassModel.getFiles().getFiles()) {
                    file.addAll(mClassModel.getFiles().getFiles());
                }
                if (null != mClassModel.getFiles().getImages()) {
                    file.addAll(mClassModel.getFiles().getImages());
                }
                mrecyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                mrecyclerview.setHasFixedSize(true);
                AttachmentAdapter mattachmentAdapter = new AttachmentAdapter(file,this,mClassModel.getFiles().getPath());
                mrecyclerview.setAdapter(mattachmentAdapter);
                attachments.setVisibility(View.VISIBLE);
            }catch(Exception e){
                attachments.setVisibility(View.GONE);
            }
            // The attachments screen is handed the files path and only the plain files list; the
            // images that were added to the strip above are not included in this bundle.
            attachments.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Utils.googleAnalyticsHitsUpdate(getApplicationContext(), "button_press", mToolbarTitleString, "Attachments");
                    Intent intentattachment =  new Intent(ClassDetailsActivity.this,AttachmentsActivity.class);
                    Bundle attachmentsBundle = new Bundle();
                    attachmentsBundle.putSerializable("PATH",mClassModel.getFiles().getPath());
                    attachmentsBundle.putSerializable("FILES",(Serializable)mClassModel.getFiles().getFiles());
                    intentattachment.putExtra("BUNDLE",attachmentsBundle);
                    startActivity(intentattachment);
                }
            });

                /*
                 *Setting SupportActionBar.
                 */
            setSupportActionBar(mToolbar);
            // getSupportActionBar() returns the toolbar that was just installed, so the back arrow
            // shown here is wired to the navigation listener below.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);

            /*
             * Code block to handle the on click event of home button in mToolbar.
             */
            mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The shared flag is cleared after going back so that the next class screen
                    // does not start in the added state.
                    onBackPressed();
                    Constants.isClassModelSubscribed = false;


                }
            });
        }

        if (mClassModel != null) {

            // mLinearLayoutFiles is hidden whatever the image count; files and images reach the
            // user through the attachments strip set up above.
            if (mClassModel != null && mLinearLayoutFiles != null && mClassModel.getFiles() != null && mClassModel.getFiles().getImagesInfo() != null && mClassModel.getFiles().getImagesInfo().size() > 0) {
                ViewUtils.hideTheViews(mLinearLayoutFiles);
            } else {
                ViewUtils.hideTheViews(mLinearLayoutFiles);
            }
            activityClassDetailsLayoutBinding.setClassesDetails(mClassModel);

            // getStaff() must not be null here; an empty staff list gives an empty array, and the
            // click handler below then does nothing.
            mStaffArray = new String[mClassModel.getStaff().size()];
            for (int i = 0; i < mClassModel.getStaff().size(); i++) {
                mStaffArray[i] = mClassModel.getStaff().get(i).getName();
            }

            // There are three starting states. The model itself is subscribed, or an add made
            // earlier on a class screen left the shared flag set, or the class is not subscribed.
            // setChecked here is not a press, so onCheckedChanged sends no request.
            if (mClassModel.isSubscribed()) {
                mToggleButtonSubscribe.setChecked(true);
                mtextaddmyclass.setText("\u2713"+" Added to My Class");
                mtextaddmyclass.setTextColor(getResources().getColor(R.color.color_9E9E9E));
                mtextaddmyclass.setClickable(false);
            } else if (Constants.isClassModelSubscribed) {
                mtextaddmyclass.setText("\u2713"+" Added to My Class");
                mToggleButtonSubscribe.setChecked(true);
                mtextaddmyclass.setClickable(false);
                mtextaddmyclass.setTextColor(getResources().getColor(R.color.color_9E9E9E));
            } else {
                mtextaddmyclass.setText("+"+" Add to My Class list");
                mToggleButtonSubscribe.setChecked(false);
                mtextaddmyclass.setClickable(true);
                // The dark theme uses a lighter green for the add link so that it stays readable
                // against the dark background.
                if (Constants.CURRENT_THEME == Constants.THEME_DARK){
                    mtextaddmyclass.setTextColor(getResources().getColor(R.color.color_66df32));
                }else {
                    mtextaddmyclass.setTextColor(getResources().getColor(R.color.color_558A18));
                }
            }
            // With more than one staff member a chooser dialog opens, with exactly one the details
            // screen opens directly, and with none the tap does nothing.
            staff_data_holder.setOnClickListener(v -> {
                if (mClassModel != null && mClassModel.getStaff() != null && mClassModel.getStaff().size() > 1) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(ClassDetailsActivity.this, R.style.AlertDialogCustom);
                    builder.setTitle("Choose a Staff");
                    // The tapped item's index maps through mStaffArray's order to the same entry
                    // in getStaff().
                    builder.setItems(mStaffArray, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int item) {
                            Staff classStaff = mClassModel.getStaff().get(item);
                            if (classStaff != null) {
                                navigateToStaffDetails(classStaff);
                            }
                        }
                    });
                    AlertDialog alert = builder.create();
                    alert.show();
                } else if (mClassModel.getStaff().size() != 0) {
                    navigateToStaffDetails(mClassModel.getStaff().get(0));
                }
            });
            // The list is shown only when the model has departments, but the rows given to the
            // adapter come from getItems().
            if (mClassModel.getDepartments() != null) {
                updateList(mClassModel.getItems());
            }
        }

        // The homework screen receives the record id both as its own extra and inside the
        // parcelled model.
        mRelativeLayoutAssignmentsHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(getLocalClassName(),"recordId=" +mClassModel.getRECID());
                Intent intentHomeworkList = new Intent(ClassDetailsActivity.this, HomeworkActivity.class);
                intentHomeworkList.putExtra("class_rec_id", mClassModel.getRECID());
                Bundle bundle = new Bundle();
                bundle.putParcelable("class_details", mClassModel);
                intentHomeworkList.putExtras(bundle);
                startActivity(intentHomeworkList);
            }
        });

        // A TextView knows its line count only after layout, so the check runs on the first global
        // layout. The listener then removes itself so that later layouts cannot collapse a
        // description the user has expanded.
        description.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                setViewMoreVisibility();
                description.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        viewMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isImageVisible) {
                    isImageVisible = false;
                    viewMore.setText("View Less");
                    description.setMaxLines(Integer.MAX_VALUE);
                } else {
                    isImageVisible = true;
                    viewMore.setText("View More");
                    description.setMaxLines(3);
                }
            }
        });
    }
    /**
     * Three lines is the cutoff. A five-line description is clipped to three lines and shows View
     * More, while a two-line description hides the link and keeps every line.
     */
    private void setViewMoreVisibility() {

        if (description.getLineCount()<=3){
            viewMore.setVisibility(View.GONE);
            description.setMaxLines(Integer.MAX_VALUE);
        }else {
            viewMore.setVisibility(View.VISIBLE);
            description.setMaxLines(3);
            viewMore.setText("View More");
        }
    }
    /**
     * Converts the class's Staff entry into the staff Item model and sends it as staff_details,
     * with the current toolbar title carried along as actionbar_title.
     */
    private void navigateToStaffDetails(Staff classStaff) {
        if (classStaff != null) {
            Item staffModel = new Item();
            staffModel.setTitle(classStaff.getName());
            staffModel.setPosition(classStaff.getPosition());
            staffModel.setIsThumbnailRound(classStaff.isThumbnailRound());
            staffModel.setThumbnail(classStaff.getThumbnail());
            staffModel.setImage(classStaff.getImage());
            staffModel.setEmail(classStaff.getEmail());
            staffModel.setRecordId(classStaff.getRECID());
            /*
             * Intent to start StaffDetailsActivity.
             */
            Intent intentStaffDetail = new Intent(ClassDetailsActivity.this, StaffDetailsActivity.class);
            final Bundle bundle = new Bundle();
            bundle.putParcelable("staff_details", staffModel);
            bundle.putString("actionbar_title", mToolbarTitleString);
            intentStaffDetail.putExtras(bundle);
            ClassDetailsActivity.this.startActivity(intentStaffDetail);
        }
    }

    /**
     * For each image entry this builds an ImageView sized to fit the screen, adds it to
     * mLinearLayoutFiles, loads the bitmap with Glide, and makes it open PhotoDetailActivity when
     * tapped.
     */
    private void setImagesList(final Class classModel) {

        if (classModel != null && classModel.getFiles() != null && classModel.getFiles().getImagesInfo() != null && classModel.getFiles().getImagesInfo().size() != 0) {

            for (int index = 0; index < classModel.getFiles().getImagesInfo().size(); index++) {

                final int position = index;
                final ImageView imageView = new ImageView(this);
                String url = classModel.getFiles().getImagesInfo().get(index).getPath();

                if (!TextUtils.isEmpty(url)) {
                    String imageUrl;
                    if (url.startsWith("http://") || url.startsWith("https://") || url.contains("www.")) {
                        imageUrl = url.replace(" ", "%20");
                    } else {
                        imageUrl = "http://" + EdunetPreferences.getInstance(this).getURL() + url.replace(" ", "%20");
                    }

                    Integer width = classModel.getFiles().getImagesInfo().get(index).getWidth();
                    Integer height = classModel.getFiles().getImagesInfo().get(index).getHeight();
                    int displayWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
                    // Missing dimensions default to 60 percent of the display width, with a height
                    // of 60 percent of that. On a 1080 px wide display this gives 648 by 388 px.
                    if (width == null) {
                        width = (int) (displayWidth * .60);
                    }
                    if (height == null) {
                        height = (int) ((displayWidth * .60) * .60);
                    }
                    final LinearLayout.LayoutParams layoutImageParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

                    /* Assigning width to the Banner Image according to the width and height of the image. Width and Height will be overrided if they are not in the screen bounds. */

                    if (width != null && width > 0 && height != null && height > 0) {
                        int tempWidth = width;
                        int tempHeight = height;
                        if (width > Resources.getSystem().getDisplayMetrics().widthPixels) {
                            width = Resources.getSystem().getDisplayMetrics().widthPixels;
                            height = (int) (tempHeight / ((float) tempWidth / width));
                        }
                        if (tempHeight > Resources.getSystem().getDisplayMetrics().heightPixels) {
                            height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 400, getResources().getDisplayMetrics());
                            width = (int) (tempWidth / ((float) tempHeight / height));
                        }
                        layoutImageParams.width = width;
                        layoutImageParams.height = height;

                    }
                    layoutImageParams.gravity = Gravity.CENTER_HORIZONTAL;

                    // Adds 5dp of space above and below each image so that stacked images do not
                    // touch.
                    layoutImageParams.setMargins(0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics()), 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics()));
                    imageView.setLayoutParams(layoutImageParams);
                    mLinearLayoutFiles.addView(imageView);
                    // The URL is recorded only for images that were actually added, immediately
                    // after their view is added.
                    imageUrls.add(imageUrl);

                    // The signature from the image info is part of Glide's cache key, so a changed
                    // signature forces a fresh fetch. RESOURCE caching stores the decoded result
                    // on disk.
                    Glide.with(ClassDetailsActivity.this)
                            .asBitmap()
                            .load(imageUrl)
                            .apply(new RequestOptions().placeholder(R.color.about_libraries_window_background)
                            .signature(new ObjectKey(DataBindingUtils.getImageSignature(classModel.getFiles().getImagesInfo().get(index))))
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                            .into(new BitmapImageViewTarget(imageView) {
                             // A failed load hides its view, so a broken image leaves no empty
                             // placeholder gap in the list.
                             @Override
                             public void onLoadFailed(Drawable errorDrawable) {
                                 Log.d("Test", "Image Loading Failed");
                                 imageView.setVisibility(View.GONE);
                             }

                            @Override
                             protected void setResource(Bitmap resource) {
                               BitmapDrawable drawable = new BitmapDrawable(view.getResources(), resource);
                              imageView.setImageDrawable(drawable);

                            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // PhotoDetailActivity receives a one-item list holding only this image's URL,
                    // tagged as coming from bannerimage.
                    Intent intentPhotoDetail = new Intent(ClassDetailsActivity.this, PhotoDetailActivity.class);
                    ArrayList<String> mPhotoDetailArrayList = new ArrayList<>();
                    mPhotoDetailArrayList.add(imageUrls.get(position));
                    intentPhotoDetail.putExtra("from", "bannerimage");
                    intentPhotoDetail.putStringArrayListExtra("IMAGE_URLS", mPhotoDetailArrayList);
                     ClassDetailsActivity.this.startActivity(intentPhotoDetail);
                }
            });
            }
             });

                } else {
                    // An entry with an empty path gets its view hidden, and that view is never
                    // added to the layout.
                    ViewUtils.hideTheViews(imageView);
                }
            }
        } else {
            // When there are no images, the holder is hidden only if there are no plain files
            // either.
            if (classModel.getFiles() == null || classModel.getFiles().getFiles() == null || classModel.getFiles().getFiles().size() == 0) {
                ViewUtils.hideTheViews(mLinearLayoutFiles);
            }
        }
    }

    /**
     * Adds one inflated row per file to mLinearLayoutFiles, showing a file-type icon and the
     * decoded file name, and tapping a row starts a download once storage permission is granted.
     */
    private void setFilesList(final Class classModel) {
        if (classModel.getFiles() != null) {

            final List<String> fileList = classModel.getFiles().getFiles();
            if (fileList != null && fileList.size() != 0) {
                for (int index = 0; index < fileList.size(); index++) {
                    int clickedPosition = index;
                    View viewAttachment = LayoutInflater.from(this).inflate(R.layout.attachment_layout, null, false);

                    ImageView imageViewFileIcon = viewAttachment.findViewById(R.id.image_icon);
                    TextView textViewFileName = viewAttachment.findViewById(R.id.text_file_name);
                    String url = fileList.get(index);
                    // For example, docs/My%20Notes.pdf gives the segment My%20Notes.pdf and the
                    // extension pdf, then it is decoded to My Notes.pdf for display. A name with
                    // no dot passes the whole name as the extension, because lastIndexOf returns
                    // -1.
                    String[] parts = url.split("/");
                    url = parts[parts.length - 1];
                    int fileIcon = Utils.getFileIcon(url.substring(url.lastIndexOf(".") + 1), this);   // Getting File Extension
                    imageViewFileIcon.setImageDrawable(ContextCompat.getDrawable(this, fileIcon));
                    // If decoding fails, the encoded name is shown unchanged.
                    try {
                        url = URLDecoder.decode(url, "UTF-8");
                    } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                        e.printStackTrace();
                    }
                    SpannableString spString = new SpannableString(url);
                    textViewFileName.setText(spString);
                    mLinearLayoutFiles.addView(viewAttachment);
                    final int finalClickedPosition = clickedPosition;
                    viewAttachment.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The class model is reassigned to the model this list was built from
                            // before the download starts.
                            mClassModel = classModel;
                            if (isStoragePermissionGranted()) {
                                new Intent(ClassDetailsActivity.this, WebViewActivity.class);
                                NetworkManager.getInstance(ClassDetailsActivity.this).downloadFile(ClassDetailsActivity.this, "http://" + EdunetPreferences.getInstance(ClassDetailsActivity.this).getURL() + classModel.getFiles().getPath() + "/" + fileList.get(finalClickedPosition).replace(" ", "%20"), fileList.get(finalClickedPosition).replace(" ", "%20"));
                            }
                        }
                    });
                }
            }
        }
    }


    /**
     * Method to pass array list to the corresponding adapter to perform action for button.
     *
     * @param list original reference array list to be used to populate data<p>
     */
    private void updateList(final List<DepartmentDetail> list) {
        // Handler() binds to the looper of the thread creating it, here the main thread, so the
        // adapter is installed on a later pass of that thread's message queue rather than during
        // onCreate.
        new Handler().post(() -> {
            mDepartmentDetailsList = list;
            mDepartmentDetailsAdapter = new DepartmentDetailsAdapter(list, ClassDetailsActivity.this, mRecyclerView, mToolbar, mClassModel.getRECID(), mClassModel.getClassName(), mToolbarTitleString, true);

            mRecyclerView.setAdapter(mDepartmentDetailsAdapter);
        });
    }

    /**
     * Every setChecked and toggle call made by this class, including the rollbacks in onFailure
     * and the login dialog, depends on this check to avoid sending a second request.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, final boolean isChecked) {
        // Pressed is to avoid programmatically checking of toggle buttons.
        if (buttonView.isPressed()) {
            handleTogglesForSubscribeButton(buttonView, isChecked);

        }
    }

    /**
     * Method to handle click operations of Toggle Buttons
     *
     * @param buttonView buttonView, Callers View to perform action accordingly
     * @param isChecked  Whether the selected button is on/off
     */
    public void handleTogglesForSubscribeButton(CompoundButton buttonView, boolean isChecked) {
        // Marks the toggle as the source of this attempt, so that onActivityResult rather than
        // onResume retries it after a login.
        isaddmyClass = false;

        // A user counts as logged in only if there is a stored profile for the current domain and
        // its token is not empty.
        UserProfileData userProfileDetails = Utils.getUserProfileHashMap(this).get(Constants.URL_DOMAIN);
        if (userProfileDetails == null || TextUtils.isEmpty(userProfileDetails.getToken())) {
            boolean isSubScribe = isChecked;
            // The toggle has already flipped under the user's finger, so both dialog buttons flip
            // it back with toggle(). OK also sets isClassesToLogin and opens the login screen with
            // request code 10005, which onActivityResult watches for.
            DialogUtils.showCustomAlertDialog(ClassDetailsActivity.this, null, "Login Required!", "You need to login to " + (isSubScribe ? "subscribe to" : "unsubscribe from") + " this class.", "Goto Login", "Stay here", true, true, false, new OkClickListener() {
                @Override
                public void onOkClicked() {
                    mToggleButtonSubscribe.toggle();
                    Constants.isClassesToLogin = true;
                    Intent intent = new Intent(ClassDetailsActivity.this, LoginPromptActivity.class);
                    startActivityForResult(intent, 10005);
                    DialogUtils.custom_alertDialog.dismiss();
                }

                @Override
                public void onCancelClicked() {
                    mToggleButtonSubscribe.toggle();
                }
            });
            return;
        } else {
            // Checking sends the record id as the third argument to subscribe. Unchecking first
            // asks for confirmation: OK sends the record id as the fourth argument to unsubscribe,
            // and Cancel puts the toggle back to checked.
            if (buttonView.getId() == R.id.toggle_button_subscribe) {
                    if (isChecked) {
                        new ManageClassesHelper(this).manageClasses(this, true, mClassModel.getRECID(), "");
                    } else {
                        DialogUtils.showCustomAlertDialog(ClassDetailsActivity.this, null, "", getString(R.string.unsubscribe_message, mClassModel.getCourseName()), getString(R.string.ok), getString(R.string.cancel), true, true, true, new OkClickListener() {
                            @Override
                            public void onOkClicked() {
                                new ManageClassesHelper(ClassDetailsActivity.this).manageClasses(ClassDetailsActivity.this, true, "", mClassModel.getRECID());
                            }

                            @Override
                            public void onCancelClicked() {
                                mToggleButtonSubscribe.setChecked(true);
                            }
                        });
                    }
            }
        }
    }

    /**
     * Only ever subscribes. When the user is logged in, it checks the toggle without a press so
     * that no second request is sent, sends the subscribe request, and updates the text and the
     * shared flag before any reply arrives; onFailure reverts them if the request fails.
     */
    public void handleTogglesForSubscribeclass() {

        UserProfileData userProfileDetails = Utils.getUserProfileHashMap(this).get(Constants.URL_DOMAIN);
        if (userProfileDetails == null || TextUtils.isEmpty(userProfileDetails.getToken())) {
            // Both callers set isaddmyClass to true first, so this prompt always asks the user to
            // subscribe.
            boolean isSubScribe = isaddmyClass;
            DialogUtils.showCustomAlertDialog(ClassDetailsActivity.this, null, "Login Required!", "You need to login to " + (isSubScribe ? "subscribe to" : "unsubscribe from") + " this class.", "Goto Login", "Stay here", true, true, false, new OkClickListener() {
                @Override
                public void onOkClicked() {
                    // toggle() here is not a press, so onCheckedChanged ignores it and no request
                    // is sent from the dialog.
                    mToggleButtonSubscribe.toggle();
                    Constants.isClassesToLogin = true;
                    DialogUtils.custom_alertDialog.dismiss();
                    Intent intent = new Intent(ClassDetailsActivity.this, LoginPromptActivity.class);
                    startActivityForResult(intent, 10005);
                }

                @Override
                public void onCancelClicked() {
                    mToggleButtonSubscribe.toggle();
                }
            });
            return;
        } else {
            mToggleButtonSubscribe.setChecked(true);
            new ManageClassesHelper(this).manageClasses(this, true, mClassModel.getRECID(), "");
            mtextaddmyclass.setText("\u2713"+" Added to My Class");
            mtextaddmyclass.setTextColor(getResources().getColor(R.color.color_9E9E9E));
            mtextaddmyclass.setClickable(false);
            Constants.isClassModelSubscribed = true;
        }
    }
    /**
     * Uses the same rule as the subscribe handlers: there must be a stored profile for the current
     * domain and it must have a non-empty token.
     */
    private boolean isUserLoggedIn() {
        UserProfileData userProfileDetails = Utils.getUserProfileHashMap(this).get(Constants.URL_DOMAIN);
        return userProfileDetails != null && !TextUtils.isEmpty(userProfileDetails.getToken());
    }

    @Override
    protected void onResume() {
        // Closes any custom dialog that is still showing when the screen comes back, such as the
        // login prompt.
        if (DialogUtils.custom_alertDialog != null) {
            DialogUtils.custom_alertDialog.dismiss();
        }
        // This flag is set when the user left for login from a subscribe prompt. On return, if
        // the user logged in from the add-to-class prompt, the add-to-class request is re-issued
        // and the model and the shared flag are marked subscribed. The flag is cleared so this
        // runs only once per login trip.
        if (Constants.isClassesToLogin) {
            if (isaddmyClass && isUserLoggedIn()) {
                handleTogglesForSubscribeclass();
                mClassModel.setSubscribed(true);
                Constants.isClassModelSubscribed = true;
            }
            Constants.isClassesToLogin = false;
            DialogUtils.custom_alertDialog.dismiss();
            Constants.isFromClassesNavigate = true;
        }
        super.onResume();

    }

    /*
     * code to call onBackPressed when user select click back button
     * */
    @Override
    public void onBackPressed() {
        try {
            /* sending the class model and position back to the caller to update the subscription changes */
            Intent intent = new Intent();
            intent.putExtra("class_details", mClassModel);
            intent.putExtra("clicked_row_position", mClickedRowPosition);
            setResult(RESULT_OK, intent);
            // Clearing the shared flag keeps the next class that is opened from starting in the
            // added state through the branch in onCreate.
            Constants.isClassModelSubscribed = false;
            super.onBackPressed();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Android delivers onActivityResult before onResume, so the toggle path is retried here while
     * the add-to-class path waits for onResume.
     */
    @Override
    protected void onActivityResult(int requestCode, int responseCode, Intent data) {
        super.onActivityResult(requestCode, responseCode, data);
        // For example, the user checks the toggle while logged out, and OK in the dialog flips it
        // back to unchecked. After login, toggle() checks it again and the handler sends the
        // subscribe request.
        if (requestCode == 10005 && !isaddmyClass && isUserLoggedIn()) {
            mToggleButtonSubscribe.toggle();
            handleTogglesForSubscribeButton(mToggleButtonSubscribe, mToggleButtonSubscribe.isChecked());
        }
    }

    @Override
    public void onManageClassesResponseReceived() {
        // A successful response marks the model with the requested state shown by the toggle.
        // onBackPressed passes this model back to the caller.
        mClassModel.setSubscribed(mToggleButtonSubscribe.isChecked());
    }

    /**
     * A checked toggle means a subscribe failed, so it is unchecked, the shared flag is cleared
     * and the add link is restored. An unchecked toggle means an unsubscribe failed, so it is
     * checked again. Neither setChecked call is a press, so no new request is sent.
     */
    @Override
    public void onFailure(int errorResponse) {
        if (mToggleButtonSubscribe.isChecked()) {
            ViewUtils.showToast(this, "Couldn't subscribe to this class, Try Again Later!");
            mToggleButtonSubscribe.setChecked(false);
            Constants.isClassModelSubscribed = false;

            mtextaddmyclass.setText("+"+" Add to My Class list");
            mtextaddmyclass.setTextColor(getResources().getColor(R.color.color_558A18));
            mtextaddmyclass.setClickable(true);

        } else {
            mToggleButtonSubscribe.setChecked(true);
            ViewUtils.showToast(this, "Couldn't unsubscribe from this class, Try Again Later!");
            mtextaddmyclass.setText("+"+" Add to My Class list");
            mtextaddmyclass.setTextColor(getResources().getColor(R.color.color_558A18));
            mtextaddmyclass.setClickable(true);
        }
    }
}
