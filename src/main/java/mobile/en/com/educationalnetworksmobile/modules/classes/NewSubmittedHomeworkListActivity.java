/*
 * Keeps SubmittedHomeworkListActivity's screen and swaps only the row adapter and the request,
 * which asks for the submission under this screen's REC_ID extra.
 */
package mobile.en.com.educationalnetworksmobile.modules.classes;

import androidx.recyclerview.widget.RecyclerView;

import mobile.en.com.educationalnetworksmobile.adapters.NewSubmittedHomeworkAdapter;
import mobile.en.com.educationalnetworksmobile.helpers.SubmitHomeworkListHelper;

/**
 * The submission of one homework (the dashboard's "REC_ID", a vREC_ID) in the new design's rows.
 */
public class NewSubmittedHomeworkListActivity extends SubmittedHomeworkListActivity {

    @Override
    protected RecyclerView.Adapter<?> createAdapter() {
        return new NewSubmittedHomeworkAdapter(mSubmittedHomeworks, this, mRecyclerView);
    }

    @Override
    protected void loadSubmissions() {
        // getStringExtra yields null when the REC_ID extra is missing.
        new SubmitHomeworkListHelper(this).getSubmittedHomework(this, mRecyclerView, mErrorView, "", true, getIntent().getStringExtra("REC_ID"));
    }
}
