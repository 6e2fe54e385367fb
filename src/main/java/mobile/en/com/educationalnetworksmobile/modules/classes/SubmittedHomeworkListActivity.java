/*
 * Lists the signed-in student's homework submissions. onCreate applies the theme and font style,
 * wires the toolbar and list, and calls loadSubmissions. The helper answers through
 * onSubmitHomeworkListResponseReceived or onFailure. The adapter is built over
 * mSubmittedHomeworks, the same list instance each response refills, so notifying the adapter is
 * enough to redraw. Subclasses can swap the adapter through createAdapter and the request through
 * loadSubmissions.
 */
package mobile.en.com.educationalnetworksmobile.modules.classes;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.BaseActivity;
import mobile.en.com.educationalnetworksmobile.adapters.SubmittedHomeworkAdapter;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.helpers.SubmitHomeworkListHelper;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.classes.SubmittedHomeworks;

/**
 * The signed-in student's submitted homework (from the account screen): each submission with its
 * files, status, the teacher contact and delete. An empty list shows the empty view.
 */
public class SubmittedHomeworkListActivity extends BaseActivity implements SubmitHomeworkListHelper.OnSubmitHomeworkListResponseReceived {

    protected RecyclerView mRecyclerView;
    protected View mErrorView;
    /**
     * Final and refilled in place, because the adapter keeps a reference to this exact list;
     * assigning a new list would leave the adapter showing stale rows.
     */
    protected final ArrayList<SubmittedHomeworks> mSubmittedHomeworks = new ArrayList<>();

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme and font style are applied before super.onCreate and setContentView, so the
        // inflated views pick them up.
        ViewUtils.setAppTheme(this, Constants.CURRENT_THEME);
        getTheme().applyStyle(EdunetPreferences.getInstance(this).getFontStyle().getResId(), true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submitted_homework_list);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("");
        ((TextView) findViewById(R.id.toolbar_title)).setText(R.string.my_homework_submissions);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        mRecyclerView = findViewById(R.id.submitted_homework_list);
        mErrorView = findViewById(R.id.included_error_layout);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Called only after mRecyclerView is assigned, because the default adapter receives the
        // RecyclerView itself.
        mRecyclerView.setAdapter(createAdapter());
        loadSubmissions();
    }

    /**
     * An override must return an adapter that reads mSubmittedHomeworks, since the response
     * callback only refills that list and calls notifyDataSetChanged.
     */
    protected RecyclerView.Adapter<?> createAdapter() {
        return new SubmittedHomeworkAdapter(mSubmittedHomeworks, this, mRecyclerView);
    }

    /**
     * All submissions; the subclass asks for one submission by its id.
     */
    protected void loadSubmissions() {
        // This activity is the listener, and the list and error views go along so the helper can
        // switch between them.
        new SubmitHomeworkListHelper(this).getSubmittedHomework(this, mRecyclerView, mErrorView, "", true, "");
    }

    @Override
    public void onSubmitHomeworkListResponseReceived(ArrayList<SubmittedHomeworks> submittedHomeworks) {
        // The list is cleared before addAll, so a repeated response replaces the rows instead of
        // appending duplicates.
        mSubmittedHomeworks.clear();
        mSubmittedHomeworks.addAll(submittedHomeworks);
        // An empty answer is not a failure; it gets showError's no-submissions message rather than
        // onFailure's one.
        if (mSubmittedHomeworks.isEmpty()) {
            showError();
        } else {
            ViewUtils.showTheViews(mRecyclerView);
            ViewUtils.hideTheViews(mErrorView);
            mRecyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void onFailure() {
        // A failed request reuses the same empty-state view as an empty list, but with the
        // something-went-wrong text.
        Utils.setErrorView(mRecyclerView, mErrorView, this, ContextCompat.getDrawable(this, R.drawable.ic_no_homeworks),
                getString(R.string.something_went_wrong), getString(R.string.come_back_later), "", true);
    }

    /**
     * The empty view, shown when there is no submission (also when the last one was deleted).
     */
    public void showError() {
        Utils.setErrorView(mRecyclerView, mErrorView, this, ContextCompat.getDrawable(this, R.drawable.ic_no_homeworks),
                getString(R.string.no_submitted_homework), getString(R.string.come_back_later), "", true);
    }
}
