package mobile.en.com.educationalnetworksmobile.modules.teachermodule;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.BaseActivity;
import mobile.en.com.educationalnetworksmobile.adapters.TeachersClassAdapter;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.helpers.TeacherClassesHelper;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.teacherhomeworkmodule.TeacherclassModel;
import mobile.en.com.models.userprofile.UserProfileData;

/**
 * The classes the signed-in teacher teaches (teacher/class). A row opens the class details, its
 * add link the homework form; both come back here (4444, 2222) and the list is loaded again.
 */
public class TeacherClassListActivity extends BaseActivity implements TeacherClassesHelper.OnClassResponseReceived {

    private final List<TeacherclassModel> mClassList = new ArrayList<>();
    private TeachersClassAdapter mAdapter;
    private RecyclerView mRecyclerView;
    private View mErrorLayout;
    private SwipeRefreshLayout mSwipeRefreshLayout;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ViewUtils.setAppTheme(this, Constants.CURRENT_THEME);
        getTheme().applyStyle(EdunetPreferences.getInstance(this).getFontStyle().getResId(), true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_list);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
        ((TextView) findViewById(R.id.toolbar_title)).setText(R.string.p12_my_classes);

        mRecyclerView = findViewById(R.id.my_list);
        mErrorLayout = findViewById(R.id.included_error_layout);
        mSwipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new TeachersClassAdapter(mClassList, this, mRecyclerView);
        mRecyclerView.setAdapter(mAdapter);
        mSwipeRefreshLayout.setOnRefreshListener(() -> loadClasses(false));
        loadClasses(true);
    }

    private void loadClasses(boolean showProgress) {
        UserProfileData profile = Utils.getUserProfileHashMap(this).get(Constants.URL_DOMAIN);
        String uRecordId = profile == null || profile.getUserProfile() == null ? "" : profile.getUserProfile().getRECID();
        new TeacherClassesHelper(this).getTeachersClasses(this, mRecyclerView, mErrorLayout, uRecordId, "true",
                showProgress, mSwipeRefreshLayout);
    }

    @Override
    public void onClassResponseReceived(ArrayList<TeacherclassModel> classes) {
        mSwipeRefreshLayout.setRefreshing(false);
        mSwipeRefreshLayout.setEnabled(true);
        if (classes.isEmpty()) {
            mClassList.clear();
            mAdapter.notifyDataSetChanged();
            showError();
            return;
        }
        ViewUtils.hideTheViews(mErrorLayout);
        ViewUtils.showTheViews(mRecyclerView);
        mAdapter.setList(classes);
    }

    @Override
    public void onFailure() {
        mSwipeRefreshLayout.setRefreshing(false);
        showError();
    }

    private void showError() {
        Utils.setErrorView(mRecyclerView, mErrorLayout, this, ContextCompat.getDrawable(this, R.drawable.ic_no_classes_error),
                "Currently no Classes!", getString(R.string.p12_no_teacher_classes), "", true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 4444 || (requestCode == 2222 && resultCode == 2222)) {
            loadClasses(false);
        }
    }
}
