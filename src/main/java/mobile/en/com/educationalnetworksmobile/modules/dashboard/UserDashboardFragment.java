/*
 * Requests the dashboard once per created view and fills every section in
 * onUserDashboardResponseReceived when the answer arrives. Whether the user is a teacher comes
 * from the stored profile for the current Constants.URL_DOMAIN, not from the response. That flag
 * picks the message adapter and gates the unverified-students and submissions sections. section()
 * sets each block's visibility and scroll direction, and hands back its list only when there is
 * something to bind. Both callbacks first dismiss the progress dialog and stop early once the
 * fragment's view is gone.
 */
package mobile.en.com.educationalnetworksmobile.modules.dashboard;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.adapters.StudentsClassListAdapter;
import mobile.en.com.educationalnetworksmobile.adapters.TeacherDashboardMessagesAdapter;
import mobile.en.com.educationalnetworksmobile.adapters.TeacherRecentSubmittedhomeworkAdapter;
import mobile.en.com.educationalnetworksmobile.adapters.UnVerifiedStudentsAdapter;
import mobile.en.com.educationalnetworksmobile.adapters.UserDashboardMessagesAdapter;
import mobile.en.com.educationalnetworksmobile.adapters.UserDashboardTeacherlistAdapter;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.helpers.UserDashboardHelper;
import mobile.en.com.educationalnetworksmobile.modules.userProfile.TeacherDashboardMessageListActivity;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.userdashboard.HomeworkMessages;
import mobile.en.com.models.userdashboard.UserDashboardData;
import mobile.en.com.models.userprofile.UserProfileData;

/**
 * The signed-in user's own dashboard (user/home): a welcome line, the user's teachers and classes,
 * the latest homework messages (all of them behind "View all") and, for a teacher, the student
 * accounts waiting for verification and the recent homework submissions. Each section is hidden
 * when the answer has nothing for it.
 */
public class UserDashboardFragment extends Fragment implements UserDashboardHelper.OnUserDashboardResponseReceived {

    /** How many messages the dashboard itself shows. */
    private static final int MESSAGES_SHOWN = 3;

    /**
     * The content and the error layout are shown in turn; the response shows content and hides the
     * error, and onFailure swaps them.
     */
    private View mContent, mErrorLayout;

    public static UserDashboardFragment newInstance() {
        return new UserDashboardFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewUtils.setAppTheme(getActivity(), Constants.CURRENT_THEME);
        View view = inflater.inflate(R.layout.fragment_user_dashboard, container, false);
        mContent = view.findViewById(R.id.ll_dashboard_content);
        mErrorLayout = view.findViewById(R.id.included_error_layout);
        // The answer can arrive after the view is destroyed, which is why both callbacks check
        // getView.
        new UserDashboardHelper(getActivity()).getuserDashboard(this);
        return view;
    }

    @Override
    public void onUserDashboardResponseReceived(UserDashboardData data) {
        DialogUtils.hideProgressDialog();
        View view = getView();
        // The progress dialog is still hidden above, so it never stays on screen after the
        // fragment's view is gone.
        if (view == null) {
            return;
        }
        ViewUtils.hideTheViews(mErrorLayout);
        ViewUtils.showTheViews(mContent);
        if (data.getUserInfo() != null) {
            DataBindingUtils.setName((TextView) view.findViewById(R.id.text_welcome), data.getUserInfo());
        }
        UserProfileData profile = Utils.getUserProfileHashMap(getActivity()).get(Constants.URL_DOMAIN);
        // A missing profile, or one without a user profile, counts as not a teacher.
        boolean isTeacher = profile != null && profile.getUserProfile() != null && profile.getUserProfile().isTeacher();

        // The teachers and classes strips scroll horizontally; every other section is a vertical
        // list.
        RecyclerView teachers = section(view, R.id.rl_teachers, R.id.rv_teachers, data.getHOME_USER_TEACHERS(), true);
        if (teachers != null) {
            teachers.setAdapter(new UserDashboardTeacherlistAdapter(getActivity(), data.getHOME_USER_TEACHERS()));
        }
        RecyclerView classes = section(view, R.id.rl_classes, R.id.rv_classes, data.getCLASSES(), true);
        if (classes != null) {
            classes.setAdapter(new StudentsClassListAdapter(data.getCLASSES(), getActivity()));
        }
        final List<HomeworkMessages> messages = data.getHOMEWORK_MESSAGES();
        RecyclerView messageList = section(view, R.id.rl_messages, R.id.rv_messages, messages, false);
        if (messageList != null) {
            // Example: 5 messages give shown = 3 and make "View all" visible; 2 messages give
            // shown = 2 and hide it.
            int shown = Math.min(MESSAGES_SHOWN, messages.size());
            messageList.setAdapter(isTeacher ? new TeacherDashboardMessagesAdapter(getActivity(), messages, shown)
                    : new UserDashboardMessagesAdapter(getActivity(), messages, shown));
            View viewAll = view.findViewById(R.id.text_view_all);
            viewAll.setVisibility(messages.size() > shown ? View.VISIBLE : View.GONE);
            viewAll.setOnClickListener(v -> {
                Intent intent = new Intent(getActivity(), TeacherDashboardMessageListActivity.class);
                // The full list is handed over, not only the shown part. It is copied into an
                // ArrayList because putParcelableArrayListExtra takes that type. The same
                // message-list activity opens for teachers and non-teachers.
                intent.putParcelableArrayListExtra("List", new ArrayList<>(messages));
                startActivity(intent);
            });
        }
        // Non-teachers pass null, so section hides this block no matter what the response holds.
        RecyclerView unverified = section(view, R.id.rl_unverified, R.id.rv_unverified,
                isTeacher ? data.getUnVerfiedStudents() : null, false);
        if (unverified != null) {
            unverified.setAdapter(new UnVerifiedStudentsAdapter(getActivity(), data.getUnVerfiedStudents()));
        }
        RecyclerView submissions = section(view, R.id.rl_submissions, R.id.rv_submissions,
                isTeacher ? data.getHomeworkSubmissions() : null, false);
        if (submissions != null) {
            // Unlike the messages, the submissions are not capped: the count passed is the full
            // size.
            submissions.setAdapter(new TeacherRecentSubmittedhomeworkAdapter(getActivity(), data.getHomeworkSubmissions(),
                    data.getHomeworkSubmissions().size()));
        }
    }

    /** Shows the section and returns its list when items has entries; hides it and returns null otherwise. */
    private RecyclerView section(View view, int sectionId, int listId, List<?> items, boolean horizontal) {
        View section = view.findViewById(sectionId);
        if (items == null || items.isEmpty()) {
            section.setVisibility(View.GONE);
            return null;
        }
        section.setVisibility(View.VISIBLE);
        RecyclerView list = view.findViewById(listId);
        list.setLayoutManager(new LinearLayoutManager(getActivity(),
                horizontal ? RecyclerView.HORIZONTAL : RecyclerView.VERTICAL, false));
        return list;
    }

    @Override
    public void onFailure() {
        DialogUtils.hideProgressDialog();
        // Without a view, the error layout is left alone; only the progress dialog is dismissed.
        if (getView() != null) {
            Utils.setErrorView(mContent, mErrorLayout, getActivity(),
                    ContextCompat.getDrawable(getActivity(), R.drawable.ic_no_dashboard),
                    getString(R.string.something_went_wrong), "", "", true);
        }
    }
}
