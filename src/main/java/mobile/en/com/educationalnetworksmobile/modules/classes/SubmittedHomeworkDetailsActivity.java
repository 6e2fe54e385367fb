/*
 * Shows the details of one homework entry from values in the launching intent's extras: class
 * name, due date, description, staff, links and attachment files. onCreate reads the extras, binds
 * every view and wires the interactions. Up to two links open in an external viewer, and the staff
 * header offers a picker that opens StaffDetailsActivity for the chosen person. A View More
 * control toggles the description between three lines and full length. The description's line
 * count is only known after layout, so a one-shot layout listener decides whether the toggle
 * appears. Attachments are listed horizontally through AttachmentAdapter with the passed path.
 */
package mobile.en.com.educationalnetworksmobile.modules.classes;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.BaseActivity;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.adapters.AttachmentAdapter;
import mobile.en.com.educationalnetworksmobile.databinding.ActivitySubmittedHomeworkDetailsBinding;
import mobile.en.com.educationalnetworksmobile.modules.staff.StaffDetailsActivity;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;
import mobile.en.com.educationalnetworksmobile.utils.DateUtils;
import mobile.en.com.models.classes.Staff;
import mobile.en.com.models.classes.SubmittedHomeworks;
import mobile.en.com.models.staff.Item;

public class SubmittedHomeworkDetailsActivity extends BaseActivity {
ActivitySubmittedHomeworkDetailsBinding mBinding;
String classname;
private String assigmentdue,path,description;
    RecyclerView mrecyclerview;
    ImageView img_staff;
    TextView text_title,text_staff_name,text_date,attachment,text_homework_description,viewMore,text_homework_link_one,text_homework_link_two;
    Bundle bundle;
    List<Staff> StaffList;
    /**
     * Both lists come from the extras and must be non-null. An empty filesList hides the
     * attachment row, and an empty linkList leaves the link container as the layout defines it.
     */
    private ArrayList<String> filesList,linkList;
    private Toolbar toolbar;
    SubmittedHomeworks model;
    /**
     * Toggle state for the description: when true, the next click expands it.
     */
    Boolean isImageVisible=false;
    /**
     * Staff names in the same order as StaffList, so the index the picker returns maps straight
     * back to StaffList.
     */
    private String[] mStaffArray;
    RelativeLayout staff_data_holder,homework_link_container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_submitted_homework_details);
        // Expects the extras bundle to be present, with each key read below put by the launching
        // screen under these exact names.
        bundle = getIntent().getExtras();
        classname=bundle.getString("classname");
        filesList= (ArrayList<String>) bundle.getSerializable("FILES");
        StaffList=(List<Staff>) bundle.getSerializable("staff");
        linkList=(ArrayList<String>) bundle.getSerializable("links");
        path=(String) bundle.getSerializable("PATH");
        assigmentdue=(String) bundle.getSerializable("assigmentdue");
        description=(String) bundle.getSerializable("description");
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(v -> {
            onBackPressed();
        });
        attachment = findViewById(R.id.homework_attachments);
        text_title = findViewById(R.id.text_title);
        img_staff=findViewById(R.id.img_staff);
        text_staff_name=findViewById(R.id.text_staff_name);
        text_date=findViewById(R.id.text_date);
        text_homework_description=findViewById(R.id.text_homework_description);
        viewMore = findViewById(R.id.view_more);
        mrecyclerview = findViewById(R.id.attachments_container_homework);
        homework_link_container=findViewById(R.id.homework_link_container);
        text_homework_link_one=findViewById(R.id.text_homework_link_one);
        text_homework_link_two=findViewById(R.id.text_homework_link_two);
        text_title.setText(classname);
        // Uses the first staff member's image, so the staff list must hold at least one entry.
        DataBindingUtils.profileUrl(img_staff,StaffList.get(0).getImage());
        DataBindingUtils.setStaffNames(text_staff_name,StaffList);
        staff_data_holder=findViewById(R.id.staff_data_holder);
        // Reformats the yyyy-MM-dd due date as a month name followed by a two-digit day.
        text_date.setText("Due Date: "+DateUtils.convertedDate(assigmentdue,"yyyy-MM-dd","MMMM dd"));
        text_homework_description.setText(description);
        mStaffArray = new String[StaffList.size()];
        for (int i = 0; i < StaffList.size(); i++) {
            mStaffArray[i] = StaffList.get(i).getName();
        }
        NavigationActivity.screenGoogleAnalystics(SubmittedHomeworkDetailsActivity.this,this.getClass().getSimpleName());
        mrecyclerview.setLayoutManager(new LinearLayoutManager(SubmittedHomeworkDetailsActivity.this,LinearLayoutManager.HORIZONTAL,false));
        mrecyclerview.setHasFixedSize(true);

        // The adapter is still attached below when there are no files; only the list view is
        // hidden.
        if(filesList.isEmpty()){
            mrecyclerview.setVisibility(View.GONE);
        }

        // Only the first two links are shown. With just one link, get(1) throws, the catch hides
        // the second link view, and the first stays visible.
        if (!linkList.isEmpty()){
            homework_link_container.setVisibility(View.VISIBLE);
            try {
                text_homework_link_one.setText(linkList.get(0));
                text_homework_link_one.setVisibility(View.VISIBLE);
                text_homework_link_one.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads linkList again at click time, which opens the same string that was
                        // set as the view's text.
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(linkList.get(0)));
                        try {
                            startActivity(browserIntent);
                        } catch (ActivityNotFoundException e) {
                            // No app can open this link; stay on the screen.
                        }
                    }
                });

            }catch (Exception e){
                text_homework_link_one.setVisibility(View.GONE);
            }
            try{
                text_homework_link_two.setText(linkList.get(1));
                text_homework_link_two.setVisibility(View.VISIBLE);
                text_homework_link_two.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(linkList.get(1)));
                        try {
                            startActivity(browserIntent);
                        } catch (ActivityNotFoundException e) {
                            // No app can open this link; stay on the screen.
                        }
                    }
                });
            }catch (Exception e){
                text_homework_link_two.setVisibility(View.GONE);
            }

        }

        AttachmentAdapter adapter = new AttachmentAdapter(filesList, SubmittedHomeworkDetailsActivity.this,path);
        mrecyclerview.setAdapter(adapter);

        staff_data_holder.setOnClickListener(v -> {

            AlertDialog.Builder builder = new AlertDialog.Builder(SubmittedHomeworkDetailsActivity.this, R.style.AlertDialogCustom);
            builder.setTitle("Choose a Staff");
            // `which` is the tapped row in mStaffArray, and it matches the StaffList index.
            builder.setItems(mStaffArray, (dialog, which) -> {
                Staff classStaff;
                classStaff = StaffList.get(which);
                if (classStaff != null) {
                    navigateToStaffDetails(classStaff);
                }
            });
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        });

        // getLineCount is only meaningful after the text has been laid out. The check therefore
        // waits for the first global layout, then removes the listener so it runs once.
        text_homework_description.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                setViewMoreVisibility();
                text_homework_description.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        viewMore.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Each click flips isImageVisible. True expands the description to all lines and
                // shows View Less; false collapses it to three lines and shows View More.
                if(isImageVisible){
                    isImageVisible=false;
                    viewMore.setText("View Less");
                    text_homework_description.setMaxLines(Integer.MAX_VALUE);
                }else{
                    isImageVisible=true;
                    viewMore.setText("View More");
                    text_homework_description.setMaxLines(3);
                }
            }
        });
    }
    /**
     * More than three lines collapses the description to three and shows View More. Three or fewer
     * hides the control and lets the text take all its lines.
     */
    private void setViewMoreVisibility() {
        if (text_homework_description.getLineCount() <= 3) {
            viewMore.setVisibility(View.GONE);
            text_homework_description.setMaxLines(Integer.MAX_VALUE);
        } else {
            viewMore.setVisibility(View.VISIBLE);
            text_homework_description.setMaxLines(3);
            viewMore.setText("View More");
        }
    }
    /**
     * Copies the fields StaffDetailsActivity needs from Staff into a parcelable Item and passes
     * the class name as the action bar title; a null staff starts nothing.
     */
    private void navigateToStaffDetails(Staff classStaff) {


        if (classStaff != null) {
            Item item = new Item();
            item.setTitle(classStaff.getName());
            item.setPosition(classStaff.getPosition());
            item.setIsThumbnailRound(classStaff.isThumbnailRound());
            item.setThumbnail(classStaff.getThumbnail());
            item.setImage(classStaff.getImage());
            item.setEmail(classStaff.getEmail());
            item.setRecordId(classStaff.getRECID());
            Intent intent = new Intent(this, StaffDetailsActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("staff_details", item);
            bundle.putString("actionbar_title", classname);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

}
