/*
 * Lists the homework messages handed over by the launching screen in a vertical RecyclerView. When
 * that list is empty, it shows an error view saying that no students were found instead. The list
 * arrives as a parcelable array extra under the key "List" and is read once, in onCreate.
 */
package mobile.en.com.educationalnetworksmobile.modules.userProfile;

import android.content.Context;
import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.BaseActivity;
import mobile.en.com.educationalnetworksmobile.adapters.UserDashboardMessagesVerticalistAdapter;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.models.userdashboard.HomeworkMessages;

public class TeacherDashboardMessageListActivity extends BaseActivity {
    RecyclerView recyclerView;
    List<HomeworkMessages> messages;
    private RelativeLayout mEmptyView;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so its inflation interceptors apply to the views
        // inflated here.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_dashboard_message_list);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_baseline_arrow_back_ios_24));
        messages = new ArrayList<>();
        // The messages come entirely from the "List" extra; the empty list assigned on the line
        // before is replaced here.
        messages = getIntent().getParcelableArrayListExtra("List");
        recyclerView = findViewById(R.id.my_list);
        mEmptyView = findViewById(R.id.included_error_layout);

        // An empty list swaps the RecyclerView for the included error layout with fixed texts, and
        // no adapter is set.
        if (messages.isEmpty()) {
            Utils.setErrorView(recyclerView, mEmptyView, this, null, "Currently!", "No Students Found", "", true);
        } else {
            recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            // The adapter receives the list together with its size as the number of items to show.
            UserDashboardMessagesVerticalistAdapter adapter = new UserDashboardMessagesVerticalistAdapter(this, messages, messages.size());
            recyclerView.setAdapter(adapter);
        }
    }
}
