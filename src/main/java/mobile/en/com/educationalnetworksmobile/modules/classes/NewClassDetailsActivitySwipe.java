/*
 * Shows a list of classes as swipeable detail pages, opening on the class the caller picked.
 * onCreate reads the picked class and the class list from the launch extras, drops classes that
 * have HTML content, finds the picked class by RECID, and opens the pager at that index. Each page
 * is a ClassFragment that fills a data-bound layout and reads the stored user profile to choose
 * its controls: a students link, the staff list, an add-assignment or add-to-my-class button, and
 * an assignments or homework entry. Subscribing goes through ManageClassesHelper, with the
 * fragment as its callback; isUnsubscribeRequest is set before each request so the response
 * handler knows which look to apply. A user with no token is sent to a login screen under request
 * code 10005, and its result runs the toggle handler again.
 */
package mobile.en.com.educationalnetworksmobile.modules.classes;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.BaseActivity;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.adapters.NewClassDepartmentDetailsAdapter;
import mobile.en.com.educationalnetworksmobile.adapters.NewClassDetailsStaffAdapter;
import mobile.en.com.educationalnetworksmobile.adapters.NewClassesAttachmentAdapter;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.databinding.NewActivityClassDetailsLayoutBinding;
import mobile.en.com.educationalnetworksmobile.helpers.ManageClassesHelper;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.modules.AttachmentsActivity;
import mobile.en.com.educationalnetworksmobile.modules.staff.StaffDetailsActivity;
import mobile.en.com.educationalnetworksmobile.modules.teachermodule.NewAddHomeworkActivity;
import mobile.en.com.educationalnetworksmobile.modules.teachermodule.NewMyStudentsActivity;
import mobile.en.com.educationalnetworksmobile.modules.teachermodule.NewTeacherHomeworkActivity;
import mobile.en.com.educationalnetworksmobile.modules.userProfile.LoginPromptActivity;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.classes.Class;
import mobile.en.com.models.classes.Department;
import mobile.en.com.models.classes.Staff;
import mobile.en.com.models.department.DepartmentDetail;
import mobile.en.com.models.schoolverification.HomescreenItem;
import mobile.en.com.models.staff.Item;
import mobile.en.com.models.userprofile.UserProfileData;

/**
 * Expects launch extras with a parcelled "class_details" class and a serialized "class_list"; the
 * same extras object is passed to every page fragment.
 */
public class NewClassDetailsActivitySwipe extends BaseActivity {

    /**
     * The class the caller picked; its RECID chooses the starting page, and onActivityResult
     * raises its assignment count.
     */
    Class mclasseModel;

    /**
     * Index of the picked class in the filtered list; it stays 0 when the list is null or no RECID
     * matches.
     */
    int position;
    /**
     * The classes shown as pages, after the HTML-content entries are removed; getCount and getItem
     * read it directly, so it must be set before the adapter is attached.
     */
    List<Class> mClassList;

    /**
     * The launch extras; every page reads "TYPE", "actionbar_title" and "bundle_id_homescreen"
     * from it.
     */
    Bundle bundle;

    /**
     * Manages  the error layout when there is any networking problem
     */
    private View errorView;

    /**
     * The {@link ViewPager} that will host the section contents.
     */
    private ViewPager viewPager;

    /**
     * Builds one ClassFragment per entry of mClassList.
     */
    private NewClassDetailsActivitySwipe.SectionsPagerAdapter sectionsPagerAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras are read before setContentView because the page count and the starting index both
        // come from them.
        bundle = getIntent().getExtras();
        mclasseModel = bundle.getParcelable("class_details");
        // The list is cast to ArrayList, so the sender must put an ArrayList under "class_list".
        mClassList = (ArrayList<Class>) bundle.getSerializable("class_list");

        if(mClassList!=null) {
            // Removing through the iterator avoids the ConcurrentModificationException that
            // removing inside a for-each loop would throw. Filtering runs before the index search
            // so position counts only the pages that will exist: for [A (HTML), B, C] with C
            // picked, the list becomes [B, C] and position is 1.
            Iterator iterator = mClassList.iterator();
            while (iterator.hasNext()) {
                Class mClassSelect = (Class) iterator.next();
                if (mClassSelect.isHasHTMLContent()) {
                    iterator.remove();
                }
            }

            for(int i=0;i<mClassList.size();i++)
            {
                // Null entries are skipped. The loop does not stop at a match, so if two entries
                // share a RECID the later index wins.
                if(mClassList.get(i)!=null)
                {
                    // RECIDs are compared ignoring case.
                    if(mClassList.get(i).getRECID().equalsIgnoreCase(mclasseModel.getRECID()))
                    {
                        position= i;
                    }
                }
            }
        }

        // The layout is set only after position is known, because the pager is configured right
        // after it.
        setContentView(R.layout.activity_class_details_swipe);
        viewPager = findViewById(R.id.pager);
        errorView = findViewById(R.id.included_error_layout);

        // If the layout starts with the pager hidden, it is shown and the error layout is hidden,
        // so the pages are what the user sees.
        if (viewPager.getVisibility() == View.GONE) {
            viewPager.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);
        }
        // Uses the activity's fragment manager; FragmentStatePagerAdapter keeps only nearby pages
        // alive and saves the state of the others.
        sectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(sectionsPagerAdapter);
        // Jumps to the picked class; with the default position of 0, the first page opens.
        viewPager.setCurrentItem(position);

    }
    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so its view-inflation interceptors apply to every
        // view this activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }





    @Override
    public void onBackPressed() {
        // Clears the global "just subscribed" flag before leaving, so the next class screen does
        // not start in the "Added to My Class" state.
        Constants.isClassModelSubscribed = false;
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Tests the result code, not the request code, so any returning activity that reports 2222
        // adds one here. Results from fragment-started activities also pass through this method
        // first, through super.
        if(resultCode==2222)
        {
           // Example: with 4 assignments the model is set to 5.
           int countval= mclasseModel.getNumAssignments()+1;
            mclasseModel.setNumAssignments(countval);

        }


    }

    /**
     * This class will be responsible for showing fragment on swiping
     */
    private class SectionsPagerAdapter extends FragmentStatePagerAdapter {


        /**
         * FragmentStatePagerAdapter needs the manager that will own the page fragments.
         */
        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Each page gets its own class from the filtered list and the activity's shared
            // extras.
            return ClassFragment.newInstance(mClassList.get(position),bundle);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager drop and rebuild every page whenever the adapter
            // reports a data change, instead of keeping existing fragments.
            return POSITION_NONE;
        }




        @Override
        public int getCount() {
            // Page count equals the filtered list size.
            return mClassList.size();
        }

    }




    /**
     * Class fragment.
     */
    public static class ClassFragment extends Fragment implements CompoundButton.OnCheckedChangeListener, ManageClassesHelper.OnManageClassesResponseReceived {


        /**
         * Root of the inflated binding, returned by onCreateView.
         */
        View view;
        /**
         * Binding of the class details layout
         */
        private NewActivityClassDetailsLayoutBinding mBinding;


        /**
         * Reference to {@link Toolbar}
         */
        private Toolbar mToolbar;

        /**
         * Shows the title of action bar
         */
        private TextView title;

        /**
         * The toggle button that manages the subscription to a particular class
         */
        private ToggleButton mToggleButtonSubscribe;

        /**
         * The layout that holds the class files
         */
        private LinearLayout mLinearLayoutFiles;

        /**
         * Names of the staff of the class
         */
        private String[] mStaffArray;

        /**
         * Reference of class
         */
        Class mClassModel;

        /**
         * Reference to {@link HomescreenItem}
         */
        private HomescreenItem mHomescreenItem;

        /**
         * Container of the departments list
         */
        RelativeLayout content_frame;

        /**
         * Container of the attachments
         */
        private RelativeLayout attachments;

        /**
         * Reference to toolbar title
         */
        private String mToolbarTitleString;

        /**
         * Contains the list of {@link DepartmentDetail}
         */
        private List<DepartmentDetail> mDepartmentDetailsList;

        /**
         * Provide LinearLayoutManager for mRecyclerView
         */

        private LinearLayoutManager mLayoutManager;
        /**
         * Adapter of the department details list
         */
        private NewClassDepartmentDetailsAdapter mDepartmentDetailsAdapter;

        /**
         * This Views will contain  departments list and course offered by the school
         */
        private RecyclerView mRecyclerView;

        /**
         * This TextView will contain  add my class string
         */
                private TextView mtextaddmyclass;

        /**
         * This ImageView will contain +icon to add class to my class
         */
        ImageView mtexticonaddmyclass;


        /**
         * Container that opens the students of the class
         */
        RelativeLayout mrl_my_student_container;

        /**
         * Looked up nowhere in the shown code; kept as a field of the page.
         */
        private RelativeLayout staff_data_holder;


        /**
         * This Views will contain list of attachments
         */
        RecyclerView mrecyclerview;





        /**
         * Staff list shown to logged-in users who are neither admin nor teacher.
         */
        RecyclerView rv_stafflist;

        /**
         * Attachments title, homework title and attachment count
         */
        TextView muser_classes_title,tv_homework_title,muser_attachment_count;

        /**
         * This will contain description of the course
         */

        TextView description,viewMore;

        /**
         * A boolean value which sets/resets the button of view more
         */
        Boolean isImageVisible=false;

        /**
         * The holder/container for component(s), that allows the assignments
         */
        private RelativeLayout mRelativeLayoutAssignmentsHolder;

        /**
         * The holder/container which allows to add assignments
         */
        LinearLayout ll_class_holder;

        /**
         * Tapping it opens the teacher assignment list or the student homework screen, depending
         * on role.
         */
        private LinearLayout mLinearLayoutAssignmentsHolder;

        /**
         * Selects the wording of the login prompt
         */

        private boolean isaddmyClass=false;
        /**
         * Set true just before an unsubscribe request and false before a subscribe request;
         * onManageClassesResponseReceived reads it to pick which look to apply, then resets it.
         */
        private boolean isUnsubscribeRequest=false;
        /**
         * Hidden together with ll_header when the extras carry TYPE "SUBMITTED_HOMEWORK".
         */
        View header_view;

        LinearLayout ll_header;
        /**
         * Extras passed from the hosting activity
         */
        Bundle bundledata;

        /**
         * Separator shown or hidden together with ll_class_holder in the teacher check.
         */
        View view_seperator;

        /**
         * Profile of the user for Constants.URL_DOMAIN, read once in onCreateView; the click
         * listeners read this field when tapped, not a fresh copy.
         */
        UserProfileData userProfileData;


        /**
         * This static method is responsible for instantiate the fragment.
         *
         * @param location the class to show.
         * @return the instantiated {@link ClassFragment}.
         */
        public static ClassFragment newInstance(Class location, Bundle bundle) {

            // Builds a page for one class and sets both its fields and its arguments.
            ClassFragment fragment = new ClassFragment();
            // The class and extras are stored in fields; the class is also kept in the fragment
            // arguments, so a restored instance can read it back. The extras are the host's.
            Bundle args = new Bundle();
            // The class goes into the arguments, so a page the system recreates can still read it
            // in onCreateView. The extras do not; that path reads them from the activity's intent.
            args.putParcelable("class_details", location);
            fragment.setArguments(args);
            // Sets the fields directly, so a new page does not need to unparcel its arguments.
            fragment.setclassDetails(location,bundle);


            return fragment;
        }


        /**
         * This method sets the class and the extras.
         *
         * @param classDetails the class.
         */
        public void setclassDetails(Class classDetails, Bundle bundle) {

            // Both fields must be set before onCreateView runs; it reads the class and the extras
            // without further null checks.
            this.mClassModel = classDetails;
            this.bundledata = bundle;

        }
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {



            // Inflated with no parent and attachToParent false; the ViewPager attaches the
            // returned root.
            mBinding = DataBindingUtil.inflate(inflater, R.layout.new_activity_class_details_layout, null, false);
            view = mBinding.getRoot();
            // A page recreated by the system has empty fields, so the class comes back from the
            // arguments and the extras come from the host activity's intent.
            if (mClassModel == null && getArguments() != null) {
                mClassModel = getArguments().getParcelable("class_details");
                bundledata = getActivity().getIntent().getExtras();
            }

            // Read only so the title branch below can test it.
            mHomescreenItem=bundledata.getParcelable("bundle_id_homescreen");
            mLinearLayoutFiles = view.findViewById(R.id.ll_files_holder);
            header_view = view.findViewById(R.id.header_view);
            attachments = view.findViewById(R.id.rl_attachments_holder);
            rv_stafflist = view.findViewById(R.id.rv_stafflist);
            viewMore = view.findViewById(R.id.view_more);
            tv_homework_title = view.findViewById(R.id.tv_homework_title);
            // The "View More" colour comes from the theme's link_color attribute, so it follows
            // the current theme.
            viewMore.setTextColor(ContextCompat.getColor(getActivity(),ViewUtils.getThemeColors(getActivity().getTheme(),R.attr.link_color)));

            ll_header  = view.findViewById(R.id.ll_header);



            // Reference to the toolbar
            mToolbar = (Toolbar) view.findViewById(R.id.toolbar);
            // Sets the back arrow; the click action is set further down, once the toolbar is the
            // action bar.
            mToolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_baseline_arrow_back_ios_24));


            mRelativeLayoutAssignmentsHolder = view.findViewById(R.id.rl_assignments_holder);
            mLinearLayoutAssignmentsHolder = view.findViewById(R.id.ll_assignment_holder);

            mrl_my_student_container = view.findViewById(R.id.rl_my_student_container);

            mRecyclerView = view.findViewById(R.id.department_category_list);
            mrecyclerview = view.findViewById(R.id.attachments_container_homework);

            mToggleButtonSubscribe = view.findViewById(R.id.toggle_button_subscribe);

            ll_class_holder = view.findViewById(R.id.ll_class_holder);

            description = view.findViewById(R.id.text_description);

            mtextaddmyclass = view.findViewById(R.id.text_add_myclass);
            mtexticonaddmyclass = view.findViewById(R.id.text_icon_add_myclass);
            muser_classes_title = view.findViewById(R.id.attachents);
            muser_attachment_count = view.findViewById(R.id.user_attachment_count);



            // Reference to the content frame layout
            content_frame = view.findViewById(R.id.content_frame);

            view_seperator = view.findViewById(R.id.view_seperator);



            // Gives the departments list a vertical layout; its adapter is attached later by
            // updateList.
            mLayoutManager = new LinearLayoutManager(getContext());
            mRecyclerView.setLayoutManager(mLayoutManager);
            AppBarLayout mAppBarLayout = view.findViewById(R.id.appbar_layout);
            // ViewUtils.animateAppBar sets up the app bar's animation.
            ViewUtils.animateAppBar(mAppBarLayout);

            title = view.findViewById(R.id.toolbar_title);

            // Registered before any setChecked call below; onCheckedChanged acts only on presses,
            // so those calls send no request.
            mToggleButtonSubscribe.setOnCheckedChangeListener(this);

            // The extras must carry "TYPE"; submitted-homework pages hide the whole header block.
            if (bundledata.getString("TYPE").equalsIgnoreCase("SUBMITTED_HOMEWORK")){
                ll_header.setVisibility(View.GONE);
                header_view.setVisibility(View.GONE);
            }

            // A user counts as logged in only when a profile exists for this domain and its token
            // is non-empty; every role check below tests the same thing.
            userProfileData = Utils.getUserProfileHashMap(getContext()).get(Constants.URL_DOMAIN);

            if(userProfileData!=null && !TextUtils.isEmpty(userProfileData.getToken())) {

                // Admins and teachers get the students link; other logged-in users get the class
                // staff list instead. Logged-out users get neither change, so both keep their
                // layout defaults.
                if (userProfileData.getUserProfile().isAdmin() || userProfileData.getUserProfile().isTeacher()){
                    mrl_my_student_container.setVisibility(View.VISIBLE);
                }
                else {
                    try {
                        // Any error while building the staff list is swallowed, which leaves the
                        // list empty without stopping the rest of the setup.
                        rv_stafflist.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                        NewClassDetailsStaffAdapter adapter = new NewClassDetailsStaffAdapter(getActivity(), mClassModel.getStaff());
                        rv_stafflist.setAdapter(adapter);
                        rv_stafflist.setHasFixedSize(true);
                    }
                    catch(Exception w){}
                    mrl_my_student_container.setVisibility(View.GONE);

                }

            }




            // Opens the student list for this class, passing only the class RECID.
            mrl_my_student_container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getContext(), NewMyStudentsActivity.class);
                    intent.putExtra("class_rec_id",mClassModel.getRECID());
                    getContext().startActivity(intent);
                }
            });

            // A fresh profile lookup; errors in this block are swallowed, so the add-assignment
            // holder then keeps its layout default.
            try {
                UserProfileData userProfileData = Utils.getUserProfileHashMap(getContext()).get(Constants.URL_DOMAIN);
                if (userProfileData!=null && !TextUtils.isEmpty(userProfileData.getToken())){
                    if (userProfileData.getUserProfile().isTeacher()){

                        // A teacher sees the add-assignment holder only if a staff name contains
                        // the teacher's first name (a case-sensitive substring test). With staff
                        // ["J. Doe", "K. Roe"] and first name "K.", the first pass hides the
                        // holder and the second shows it and stops. An empty staff list runs no
                        // pass and leaves the layout defaults.
                        for (int b=0;b<mClassModel.getStaff().size();b++){
                            if (mClassModel.getStaff().get(b).getName().contains(userProfileData.getUserProfile().getFName())){
                                ll_class_holder.setVisibility(View.VISIBLE);
                                view_seperator.setVisibility(View.VISIBLE);
                                // Both holders get weight 1, so they split the row equally.
                                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT,1.0f);
                                ll_class_holder.setLayoutParams(param);
                                mLinearLayoutAssignmentsHolder.setLayoutParams(param);
                                break;
                            }else {
                                ll_class_holder.setVisibility(View.GONE);
                                view_seperator.setVisibility(View.GONE);


                                // With the add holder gone, only the assignments holder takes the
                                // weighted width.
                                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT,1.0f);
                                mLinearLayoutAssignmentsHolder.setLayoutParams(param);
                            }

                        }

                    }
                }
            }
            catch(Exception f){}


            // add class to myclass

            ll_class_holder.setOnClickListener(v -> {



            // Reads the profile captured at creation; a logged-out user's tap does nothing.
            if(userProfileData!=null && !TextUtils.isEmpty(userProfileData.getToken())) {


                if (userProfileData.getUserProfile().isAdmin() || userProfileData.getUserProfile().isTeacher()) {

                    // Admins and teachers open the add-assignment screen for this class in create
                    // mode, since "Edit" is false.
                    Intent intent = new Intent(getContext(), NewAddHomeworkActivity.class);
                    intent.putExtra("class_rec_id",mClassModel.getRECID());
                    intent.putExtra("class_name",mClassModel.getCourseName());
                    intent.putExtra("Edit",false);


                    // Request code 2222 matches the result code the host activity tests to raise
                    // the assignment count.
                    startActivityForResult(intent,2222);

                }
                else {
                    // Other users record an analytics hit and subscribe; isaddmyClass makes the
                    // login prompt say "subscribe to".
                    Utils.googleAnalyticsHitsUpdate(getContext(),"button_press",title.getText().toString(),"Add to My Class list");
                    isaddmyClass = true;
                    handleTogglesForSubscribeclass();
                }

            }



            });



            // As with the add button, a tap by a logged-out user does nothing.
            mLinearLayoutAssignmentsHolder.setOnClickListener(v -> {

                if(userProfileData!=null && !TextUtils.isEmpty(userProfileData.getToken())) {

                    if (userProfileData.getUserProfile().isAdmin() || userProfileData.getUserProfile().isTeacher()) {

                        // Logs the class RECID under the activity's class name.
                        Log.d(getActivity().getLocalClassName(),"recordId="+ mClassModel.getRECID());

                        Utils.googleAnalyticsHitsUpdate(getContext(),"list_select",title.getText().toString(),"Assignment");
                        // The teacher screen gets the class RECID, name, parcelled class, the
                        // user's RECID and the assignment count.
                        Intent intent = new Intent(getActivity(), NewTeacherHomeworkActivity.class);
                        intent.putExtra("class_rec_id",mClassModel.getRECID());
                        intent.putExtra("class_name",mClassModel.getCourseName());
                        Bundle mBundleClassDetailsData = new Bundle();
                        mBundleClassDetailsData.putParcelable("class_details",mClassModel);
                        intent.putExtras(mBundleClassDetailsData);

                        intent.putExtra("rec_id",userProfileData.getUserProfile().getRECID());
                        // getNumAssignments() returns an object here, so toString() would throw if
                        // the count were null.
                        intent.putExtra("AssignmentCount",mClassModel.getNumAssignments().toString());


                        // Started with request code 4444 so the result comes back to this
                        // fragment.
                        startActivityForResult(intent, 4444);

                    } else {


                        // Students get the homework screen with the class and the current toolbar
                        // title as "title_url".
                        Intent intent = new Intent(getActivity(), NewHomeworkActivity.class);
                        intent.putExtra("class_rec_id",mClassModel.getRECID());
                        Bundle mBundle = new Bundle();
                        mBundle.putParcelable("class_details",mClassModel);
                        mBundle.putString("title_url",title.getText().toString());
                        intent.putExtras(mBundle);

                        startActivity(intent);
                    }

                }

            });


            try {


                // Files and images go into one list, files first, so the count and the adapter
                // cover both kinds.
                List upload_fileModels = new ArrayList<>();
                upload_fileModels.clear();

                // If the class has no files object this call throws, and the catch below hides the
                // whole attachments block.
                if(mClassModel.getFiles().getFiles()!=null) {
                    upload_fileModels.addAll(mClassModel.getFiles().getFiles());
                }
                if(mClassModel.getFiles().getImages()!=null) {
                    upload_fileModels.addAll(mClassModel.getFiles().getImages());
                }
                final NewClassesAttachmentAdapter  mAdapter;
                mrecyclerview.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false) );
                mrecyclerview.setHasFixedSize(true);



                // With no attachments, the list, title and count are hidden, but the outer holder
                // is still made visible below.
                if(upload_fileModels.size()==0)
                {
                    mrecyclerview.setVisibility(View.GONE);
                    muser_classes_title.setVisibility(View.GONE);
                    muser_attachment_count.setVisibility(View.GONE);
                }
                else
                {
                    // More than two attachments: the adapter starts by showing two, and the label
                    // gives the rest. Example: 5 attachments show 2 and the label reads "+3 more".
                    if(upload_fileModels.size()>2) {
                        mAdapter = new NewClassesAttachmentAdapter(upload_fileModels, getContext(), mClassModel.getFiles().getPath(), 2);
                        mrecyclerview.setAdapter(mAdapter);
                        int remaining_items = upload_fileModels.size()-2;
                        muser_attachment_count.setText("+"+remaining_items+" more");

                        muser_attachment_count.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The label text holds the state: "View Less" means expanded, so a
                                // tap collapses to two; any other text expands to all.
                                if(muser_attachment_count.getText().toString().equalsIgnoreCase("View Less"))
                                {
                                    mAdapter.resetadapter(2);
                                    muser_attachment_count.setText("+"+remaining_items+" more");
                                }
                                else
                                {
                                    mAdapter.resetadapter(upload_fileModels.size());
                                    muser_attachment_count.setText("View Less");

                                }

                            }
                        });

                    }
                    else {
                        // Two or fewer attachments are all shown, so no expand label is needed.
                        NewClassesAttachmentAdapter adapter = new NewClassesAttachmentAdapter(upload_fileModels, getContext(), mClassModel.getFiles().getPath(), upload_fileModels.size());
                        mrecyclerview.setAdapter(adapter);
                        muser_attachment_count.setVisibility(View.GONE);
                    }
                    mrecyclerview.setVisibility(View.VISIBLE);
                    muser_classes_title.setVisibility(View.VISIBLE);
                    // The title counts files and images together, e.g. "Attachments (5)".
                    muser_classes_title.setText("Attachments ("+upload_fileModels.size()+")");

                }

                attachments.setVisibility(View.VISIBLE);

            } catch (Exception e) {
                // Any error while reading the attachments hides the whole block instead of showing
                // it half built.
                attachments.setVisibility(View.GONE);

            }


            // The toolbar title is blanked; the screen title comes from the extras.
            if (mToolbar != null) {

                mToolbar.setTitle("");
                // Both branches read the same extra, so the title is "actionbar_title" whether or
                // not a homescreen item exists.
                if (mHomescreenItem != null && mHomescreenItem.getTitle() != null) {
                    mToolbarTitleString = bundledata.getString("actionbar_title");
                } else {
                    mToolbarTitleString = bundledata.getString("actionbar_title");
                }

                // Sends a screen-view hit under that title. The casts below need the host to be
                // NewClassDetailsActivitySwipe; each page makes its own toolbar the action bar, so
                // the page created last owns it.
                NavigationActivity.screenGoogleAnalystics(getActivity(),mToolbarTitleString);
                // Reference to the support-action-bar
                ((NewClassDetailsActivitySwipe) getActivity()).setSupportActionBar(mToolbar);
                ((NewClassDetailsActivitySwipe) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                ((NewClassDetailsActivitySwipe) getActivity()).getSupportActionBar().setDisplayShowHomeEnabled(true);
                // Back on the toolbar calls the activity's back handling, which already clears the
                // flag; it is cleared again afterwards.
                mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getActivity().onBackPressed();
                        Constants.isClassModelSubscribed = false;
                    }
                });




            }

            // The attachments screen gets the path and only the files list, not the images; that
            // list is cast to Serializable, so its concrete type must be serializable.
            attachments.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Utils.googleAnalyticsHitsUpdate(getContext(),"list_select",mToolbarTitleString,"Attachments");

                    Intent intent = new Intent(getContext(), AttachmentsActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("PATH",mClassModel.getFiles().getPath());
                    bundle.putSerializable("FILES", (Serializable) mClassModel.getFiles().getFiles());
                    intent.putExtra("BUNDLE",bundle);
                    startActivity(intent);
                }
            });


            if (mClassModel != null) {

                // All three branches hide the files layout, so it is always hidden for a non-null
                // class.
                if (mClassModel != null && mLinearLayoutFiles != null && mClassModel.getFiles() != null && mClassModel.getFiles().getImagesInfo() != null) {
                    if (mClassModel.getFiles().getImagesInfo().size() > 0) {
                        ViewUtils.hideTheViews(mLinearLayoutFiles);


                    } else {
                        ViewUtils.hideTheViews(mLinearLayoutFiles);

                    }
                } else {
                    ViewUtils.hideTheViews(mLinearLayoutFiles);

                }

                // Gives the class to the data-binding layout, which fills the fields bound to it.
                mBinding.setClassesDetails(mClassModel);

                // Update the Staff list

                try {
                    // Copies the staff names into an array; a missing staff list throws, and the
                    // trace is printed while the rest of setup goes on.
                    mStaffArray = new String[mClassModel.getStaff().size()];
                    for (int i = 0; i < mClassModel.getStaff().size(); i++) {
                        mStaffArray[i] = mClassModel.getStaff().get(i).getName();

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // A third lookup sets the button labels for the user's role.
                UserProfileData userProfileData = Utils.getUserProfileHashMap(getContext()).get(Constants.URL_DOMAIN);
                if(userProfileData!=null && !TextUtils.isEmpty(userProfileData.getToken())) {

                    if (userProfileData.getUserProfile().isAdmin() || userProfileData.getUserProfile().isTeacher()) {
                        // Admins and teachers get "Add Assignments" with a green plus, and the
                        // section is titled "Assignments".
                        mtextaddmyclass.setText("Add Assignments");
                        mtexticonaddmyclass.setImageDrawable(getResources().getDrawable(R.drawable.ic_plus));
                        mtexticonaddmyclass.setColorFilter(ContextCompat.getColor(getContext(), R.color.color_558A18));
                        tv_homework_title.setText("Assignments");

                    } else {
                        tv_homework_title.setText("Homeworks");

                        // For students, a class already subscribed shows the greyed "Added to My
                        // Class" state and cannot be tapped.
                        if (mClassModel.isSubscribed()) {

                            mToggleButtonSubscribe.setChecked(true);

                            mtextaddmyclass.setText("Added to My Class");
                            mtexticonaddmyclass.setImageDrawable(getResources().getDrawable(R.drawable.tick));
                            mtextaddmyclass.setTextColor(getResources().getColor(R.color.color_9E9E9E));
                            mtexticonaddmyclass.setColorFilter(ContextCompat.getColor(getContext(), R.color.color_9E9E9E));

                            mtextaddmyclass.setClickable(false);
                        } else {
                            // A subscription made on a page marks that page's model. The global
                            // flag is set only by ClassDetailsActivity, which clears it on leaving.
                            if (Constants.isClassModelSubscribed) {
                                // for new class when add to my class is performed

                                mtextaddmyclass.setText("Added to My Class");
                                // Checked through setChecked; onCheckedChanged ignores this
                                // because the button is not pressed.
                                mToggleButtonSubscribe.setChecked(true);
                                mtextaddmyclass.setClickable(false);
                                mtexticonaddmyclass.setImageDrawable(getResources().getDrawable(R.drawable.tick));
                                mtexticonaddmyclass.setColorFilter(ContextCompat.getColor(getContext(), R.color.color_9E9E9E));

                                mtextaddmyclass.setTextColor(getResources().getColor(R.color.color_9E9E9E));



                            } else {
                                // for new class when page is opened first time
                                mtextaddmyclass.setText("Add to My Class");
                                mtexticonaddmyclass.setImageDrawable(getResources().getDrawable(R.drawable.ic_plus));
                                // Unchecked, so the next press subscribes.
                                mToggleButtonSubscribe.setChecked(false);
                                mtextaddmyclass.setClickable(true);
                                mtexticonaddmyclass.setColorFilter(ContextCompat.getColor(getContext(), R.color.color_558A18));
                                // The dark theme uses a lighter green for the label.
                                if(Constants.CURRENT_THEME==Constants.THEME_DARK){
                                    mtextaddmyclass.setTextColor(getResources().getColor(R.color.color_66df32));
                                }else {
                                    mtextaddmyclass.setTextColor(getResources().getColor(R.color.color_558A18));
                                }

                            }
                        }
                    }
                }
                // Departments are listed only when the class has some; otherwise their frame is
                // hidden.
                if (mClassModel.getDepartments() != null) {
                    updateList(mClassModel.getDepartments());

                    content_frame.setVisibility(View.VISIBLE);
                }
                else{
                    content_frame.setVisibility(View.GONE);
                }
            }


            // Set before layout; the line count is read later, in the layout listener.
            description.setText(mClassModel.getDescription());


            // getLineCount is reliable only after the text is laid out, so the check waits for the
            // first global layout. The listener then removes itself; without that, each later
            // layout would reset the collapse and undo a user's "View More".
            description.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                @Override
                public void onGlobalLayout() {
                    setViewMoreVisibility();


                    description.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });

            //handle the view more button as per requirement
            viewMore.setOnClickListener(new View.OnClickListener() {
                // Each tap flips isImageVisible: when it was true the description expands fully
                // and the label becomes "View Less"; otherwise it is capped at three lines with
                // "View More".
                @Override
                public void onClick(View view) {
                    // If the image is visible.
                    if (isImageVisible) {
                        // change the boolean value.
                        isImageVisible = false;
                        // change the button text as per the action.
                        viewMore.setText("View Less");
                        description.setMaxLines(Integer.MAX_VALUE);

                    } else {
                        // change the boolean value.
                        isImageVisible = true;
                        // change the button text as per the action.
                        viewMore.setText("View More");
                        description.setMaxLines(3);
                    }
                }
            });


            return view;
        }

        private void setViewMoreVisibility() {
            // Three lines or fewer: no button and no cap. Example: a 5-line description is capped
            // at 3 and shows "View More".
            int countLine = description.getLineCount();
            if (countLine <= 3) {
                // hide the button
                viewMore.setVisibility(View.GONE);
                description.setMaxLines(Integer.MAX_VALUE);
            } else {
                viewMore.setVisibility(View.VISIBLE);
                description.setMaxLines(3);

                viewMore.setText("View More");
            }
        }

        @Override
        public void onActivityCreated(Bundle savedInstanceState) {
            // A retained page keeps mClassModel and bundledata across configuration changes.
            super.onActivityCreated(savedInstanceState);
            // The retained instance keeps mClassModel and bundledata across configuration changes.
            setRetainInstance(true);

        }


        /**
         * Adds the class to the user's classes
         */
        private void handleTogglesForSubscribeclass() {


            // Logged in: sends the subscribe request at once, with the class RECID in the third
            // argument and an empty fourth one. The unsubscribe call puts the RECID in the fourth
            // argument instead.
            UserProfileData userProfileData = Utils.getUserProfileHashMap(getContext()).get(Constants.URL_DOMAIN);
            if (userProfileData != null && !TextUtils.isEmpty(userProfileData.getToken())) {

                isUnsubscribeRequest = false;
                new ManageClassesHelper(getContext()).manageClasses(ClassFragment.this, true, mClassModel.getRECID(), "");


                // Admins and teachers lose the text label. Other users see "Added to My Class" and
                // have the model marked subscribed before the response comes, so the page reads as
                // subscribed straight away.
                if (userProfileData.getUserProfile().isAdmin() || userProfileData.getUserProfile().isTeacher()) {


                    mtextaddmyclass.setVisibility(View.GONE);
                } else {

                    mtextaddmyclass.setText("Added to My Class");
                    mtexticonaddmyclass.setImageDrawable(getResources().getDrawable(R.drawable.tick));
                    mtexticonaddmyclass.setColorFilter(ContextCompat.getColor(getContext(), ViewUtils.getThemeColors(getContext().getTheme(), R.attr.color_gray)));
                    mtextaddmyclass.setTextColor(ContextCompat.getColor(getContext(), ViewUtils.getThemeColors(getContext().getTheme(), R.attr.color_gray)));
                    mtextaddmyclass.setClickable(false);
                    // Only this page's class is marked; other pages keep their own state.
                    mClassModel.setSubscribed(true);
                }
            }else {

                // Not logged in: a dialog offers login, worded by isaddmyClass.
                DialogUtils.showCustomAlertDialog(getContext(),
                        null,
                        "Login Required!",
                        "You need to login to " + (isaddmyClass ? "subscribe to" : "unsubscribe from") + " this class.",
                        "Goto Login",
                        "Stay here",
                        true,
                        true,
                        false,
                        new OkClickListener() {
                            @Override
                            public void onOkClicked() {
                                // Both buttons call toggle to flip the button back. OK also sets
                                // Constants.isClassesToLogin and opens the login screen under
                                // 10005, which onActivityResult handles.
                                mToggleButtonSubscribe.toggle();
                                Constants.isClassesToLogin = true;
                                DialogUtils.custom_alertDialog.dismiss();
                                Intent loginIntent = new Intent(getContext(), LoginPromptActivity.class);
                                startActivityForResult(loginIntent,10005);
                            }

                            @Override
                            public void onCancelClicked() {
                                mToggleButtonSubscribe.toggle();
                            }
                        });
            }
        }



    /**
     * Navigate to StaffDetails screen when clicks on staff item
     *
     * @param classStaff
     */
        private void navigateToStaffDetails(Staff classStaff) {
            // A null staff member does nothing. Otherwise its fields are copied into an Item,
            // which is the type the staff details screen takes under "staff_details".
            if (classStaff != null) {
                Item item = new Item();
                item.setTitle(classStaff.getName());
                item.setPosition(classStaff.getPosition());
                item.setIsThumbnailRound(classStaff.isThumbnailRound());
                item.setThumbnail(classStaff.getThumbnail());
                item.setImage(classStaff.getImage());
                item.setEmail(classStaff.getEmail());
                item.setRecordId(classStaff.getRECID());
                Intent intent = new Intent(getContext(), StaffDetailsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("staff_details", item);
                bundle.putString("actionbar_title", mToolbarTitleString);

                intent.putExtras(bundle);
                startActivity(intent);
            }
        }

        /**
         * Fills the departments list from the {@link List} of {@link Department}
         *
         * @param departmentDetailsList
         */
        private void updateList(final List<Department> departmentDetailsList) {
            // The list is built and set on a later pass of the message loop
            new Handler().post(new Runnable() {
                // The runnable is posted to the message loop of the thread that created the
                // Handler, so the list is built after onCreateView returns.
                @Override
                public void run() {

                    // Logs the class RECID at error level under the tag "test".
                    Log.e("test",mClassModel.getRECID());
                    mDepartmentDetailsList = new ArrayList<>();

                    // Only name and RECID come from each department; the other fields get empty
                    // strings or zero.
                    for (int i = 0; i < departmentDetailsList.size(); i++) {
                        DepartmentDetail departmentDetail = new DepartmentDetail();
                        departmentDetail.setTitle(departmentDetailsList.get(i).getName());
                        departmentDetail.setRECID(departmentDetailsList.get(i).getRECID());

                        departmentDetail.setModule("");

                        departmentDetail.setCategoryREC_ID("");
                        departmentDetail.setClassREC_ID("");
                        departmentDetail.setNumAlbums(0);
                        departmentDetail.setUrl("");

                        departmentDetail.setCourseREC_ID("");
                        departmentDetail.setuREC_ID("");

                        mDepartmentDetailsList.add(departmentDetail);
                    }

                    // The adapter also gets the recycler view, toolbar, class RECID, class name
                    // and screen title, with true as its last argument.
                    mDepartmentDetailsAdapter = new NewClassDepartmentDetailsAdapter(mDepartmentDetailsList, getActivity(),
                            mRecyclerView, mToolbar, mClassModel.getRECID(),mClassModel.getClassName(),
                            mToolbarTitleString, true);
                    mRecyclerView.setAdapter(mDepartmentDetailsAdapter);

                }
            });

        }



        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

            // isPressed is true only for a user touch, so setChecked and toggle calls made in code
            // pass through here without sending a request.
            if (compoundButton.isPressed()) {
                handleTogglesForSubscribeButton(compoundButton, b, this);
            }
        }

        /**
         * Manages the toggle button subscription logic
         *
         * @param compoundButton Reference to {@link ToggleButton}
         * @param b              Defines state of {@link ToggleButton}
         */
        public void handleTogglesForSubscribeButton(CompoundButton compoundButton, boolean b, ClassFragment classFragment) {

            // Called on a user press and from onActivityResult after login; b is the state the
            // button now shows.
            UserProfileData userProfileData = Utils.getUserProfileHashMap(getContext()).get(Constants.URL_DOMAIN);
            if (userProfileData != null && !TextUtils.isEmpty(userProfileData.getToken())) {

                // Only the subscribe toggle is handled; any other view is ignored.
                switch (compoundButton.getId()) {
                    case R.id.toggle_button_subscribe:
                        if (b) {
                            isUnsubscribeRequest = false;
                            // Checked: the subscribe request goes out at once, with the flag
                            // cleared so the response applies the subscribed look.
                            new ManageClassesHelper(getContext()).manageClasses(classFragment, true, mClassModel.getRECID(), "");
                        } else {
                            // Unchecked: unsubscribing needs confirmation. OK sets the flag and
                            // sends the RECID as the fourth argument; Cancel sets the toggle back
                            // to checked.
                            DialogUtils.showCustomAlertDialog(getContext(),
                                    null,
                                    "",
                                    getString(R.string.unsubscribe_message, mClassModel.getCourseName()),
                                    getString(R.string.ok),
                                    getString(R.string.cancel),
                                    true,
                                    true,
                                    true,
                                    new OkClickListener() {
                                        @Override
                                        public void onOkClicked() {
                                            isUnsubscribeRequest = true;
                                            new ManageClassesHelper(getContext()).manageClasses(classFragment, true, "", mClassModel.getRECID());
                                        }

                                        @Override
                                        public void onCancelClicked() {
                                            mToggleButtonSubscribe.setChecked(true);
                                        }
                                    });

                        }
                        break;
                    default:
                        break;
                }
            } else {

                // Not logged in: the tap already flipped the button, so both dialog buttons toggle
                // it back. The message wording follows b.
                DialogUtils.showCustomAlertDialog(getContext(),
                        null,
                        "Login Required!",
                        "You need to login to " + (b ? "subscribe to" : "unsubscribe from") + " this class.",
                        "Goto Login",
                        "Stay here",
                        true,
                        true,
                        false,
                        new OkClickListener() {
                            @Override
                            public void onOkClicked() {
                                // OK also sets Constants.isClassesToLogin, opens the login screen
                                // under 10005 and then dismisses the shared dialog.
                                mToggleButtonSubscribe.toggle();
                                Constants.isClassesToLogin = true;
                                Intent loginIntent = new Intent(getContext(), LoginPromptActivity.class);
                                startActivityForResult(loginIntent,10005);
                                DialogUtils.custom_alertDialog.dismiss();
                            }

                            @Override
                            public void onCancelClicked() {
                                mToggleButtonSubscribe.toggle();
                            }
                        });
            }
        }




        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            // Logs every result code, including ones not handled below.
            Log.e("resultcode",""+resultCode);
            // Only the login screen's result is handled here.
            if (requestCode == 10005) {
                if (resultCode==Activity.RESULT_OK) {
                    // After a login the button is toggled, then the handler runs with true, which,
                    // now that a token exists, sends the subscribe request.
                    mToggleButtonSubscribe.toggle();
                    handleTogglesForSubscribeButton(mToggleButtonSubscribe,true,this);
                }else {
                    // Any other result runs the handler with false: with a token it opens the
                    // unsubscribe confirmation, and without one it shows the login dialog again.
                    handleTogglesForSubscribeButton(mToggleButtonSubscribe,false,this);
                }
                // Dismisses the dialog stored in DialogUtils' shared field.
                DialogUtils.custom_alertDialog.dismiss();
            }
        }



        /**
         * A failed request changes nothing here, so the toggle and label keep the state they had
         * before the request.
         */
        @Override
        public void onFailure(int statusCode) {

        }

        @Override
        public void onManageClassesResponseReceived() {
            // A subscribe response marks the class as subscribed and checks the toggle. An
            // unsubscribe response restores the add look and unchecks the toggle.
            if (isUnsubscribeRequest) {
                // Resetting the flag makes the next response count as a subscribe unless a new
                // unsubscribe sets it again.
                isUnsubscribeRequest = false;
                mClassModel.setSubscribed(false);
                mtextaddmyclass.setText("Add to My Class");
                mtexticonaddmyclass.setImageDrawable(getResources().getDrawable(R.drawable.ic_plus));
                mtexticonaddmyclass.setColorFilter(ContextCompat.getColor(getContext(), R.color.color_558A18));
                // The same theme-dependent green as the first "Add to My Class" look.
                mtextaddmyclass.setTextColor(getResources().getColor(Constants.CURRENT_THEME==Constants.THEME_DARK ? R.color.color_66df32 : R.color.color_558A18));
                mtextaddmyclass.setClickable(true);
                // Unchecked in code; isPressed is false, so no new request follows.
                mToggleButtonSubscribe.setChecked(false);
                return;
            }
            // The model is marked subscribed so this page keeps the subscribed look when it is
            // drawn again.
            mClassModel.setSubscribed(true);
            mtextaddmyclass.setText("Added to My Class");
            mtexticonaddmyclass.setImageDrawable(getResources().getDrawable(R.drawable.tick));
            mtexticonaddmyclass.setColorFilter(ContextCompat.getColor(getContext(), R.color.color_9E9E9E));
            mtextaddmyclass.setTextColor(getResources().getColor(R.color.color_9E9E9E));
            mtextaddmyclass.setClickable(false);
            // Checked in code to match the server state; the press check keeps this from sending a
            // request.
            mToggleButtonSubscribe.setChecked(true);
        }

        @Override
        public void onResume() {
            super.onResume();
            // Logs the page's subscription state each time it resumes.
            Log.v("status...","status..."+mClassModel.isSubscribed());
        }
    }


}
