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
import mobile.en.com.educationalnetworksmobile.adapters.MyStudentsAdapter;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.helpers.MyStudentsHelper;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.userprofile.MyStudents;

/**
 * The teacher's student accounts: all of them ("class_rec_id" empty, teacher/studentList) or one
 * class's (teacher/StudentListByClass). An unverified student's row opens the verification screen
 * (request 1001); a verified account comes back with 1001 and the list is loaded again.
 */
public class MyStudentsActivity extends BaseActivity implements MyStudentsHelper.OnMyStudentsResponseReceived {

    protected final List<MyStudents> mStudentList = new ArrayList<>();
    protected RecyclerView mRecyclerView;
    private RecyclerView.Adapter mAdapter;
    private View mErrorLayout;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private String mClassRecId;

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
        mClassRecId = getIntent().getStringExtra("class_rec_id");
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
        ((TextView) findViewById(R.id.toolbar_title)).setText(R.string.p12_my_students);

        mRecyclerView = findViewById(R.id.my_list);
        mErrorLayout = findViewById(R.id.included_error_layout);
        mSwipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = createAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mSwipeRefreshLayout.setOnRefreshListener(() -> loadStudents(false));
        loadStudents(true);
    }

    protected RecyclerView.Adapter createAdapter() {
        return new MyStudentsAdapter(mStudentList, this, mRecyclerView);
    }

    private void loadStudents(boolean showProgress) {
        new MyStudentsHelper(this).getStudents(this, 0, mRecyclerView, mErrorLayout, showProgress,
                mSwipeRefreshLayout, mClassRecId == null ? "" : mClassRecId);
    }

    @Override
    public void onMyStudentsResponseReceived(ArrayList<MyStudents> data) {
        mSwipeRefreshLayout.setRefreshing(false);
        mSwipeRefreshLayout.setEnabled(true);
        mStudentList.clear();
        mStudentList.addAll(data);
        mAdapter.notifyDataSetChanged();
        if (mStudentList.isEmpty()) {
            showError();
            return;
        }
        ViewUtils.hideTheViews(mErrorLayout);
        ViewUtils.showTheViews(mRecyclerView);
    }

    @Override
    public void onFailure() {
        mSwipeRefreshLayout.setRefreshing(false);
        showError();
    }

    private void showError() {
        Utils.setErrorView(mRecyclerView, mErrorLayout, this, ContextCompat.getDrawable(this, R.drawable.ic_no_classes_error),
                getString(R.string.p12_no_students), "", "", true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001 && resultCode == 1001) {
            setResult(4444);
            loadStudents(false);
        }
    }
}
