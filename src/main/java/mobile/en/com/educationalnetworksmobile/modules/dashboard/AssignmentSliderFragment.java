/*
 * Shows one teacher homework assignment as a page of a slider. onCreateView inflates the pager
 * layout and fills in the course name, description and due date. It also shows an attachment count
 * and up to two links from a TeacherHomeworkAssignment, and makes the whole page open
 * NewTeacherHomeworkActivity. The assignment comes from the field set by the constructor, or from
 * the "homeworks" Parcelable argument when the system has re-created the fragment. The attachment
 * label and each link row are hidden when their data is null or empty, and a link tap opens the
 * URL through an ACTION_VIEW intent.
 */
package mobile.en.com.educationalnetworksmobile.modules.dashboard;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.modules.teachermodule.NewTeacherHomeworkActivity;
import mobile.en.com.educationalnetworksmobile.utils.StringUtils;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.models.userdashboard.TeacherHomeworkAssignment;
import mobile.en.com.models.userprofile.UserProfileData;

public class AssignmentSliderFragment extends Fragment {

    /**
     * The assignment shown on this page. It is null after re-creation until onCreateView reads it
     * back from the arguments.
     */
    TeacherHomeworkAssignment homeworks;
    UserProfileData userProfileData;


    /**
     * The assignment is also kept in the fragment arguments, so a fragment the system re-creates
     * through the no-argument constructor reads it back in onCreateView.
     */
    public AssignmentSliderFragment(TeacherHomeworkAssignment list)
    {
        this.homeworks = list;
        Bundle args = new Bundle();
        args.putParcelable("homeworks", list);
        setArguments(args);

    }

    /**
     * Used when the system re-creates the fragment. The assignment then comes only from the
     * arguments stored by the other constructor.
     */
    public AssignmentSliderFragment() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.teacher_homework_pager_layout,container,false);
        if (homeworks == null && getArguments() != null) {
            homeworks = getArguments().getParcelable("homeworks");
        }
        // With no assignment, the bare layout is returned with no text and no click handling.
        if (homeworks == null) {
            return view;
        }
        TextView text_class_name = (TextView) view.findViewById(R.id.text_class_name);
        TextView text_description = (TextView) view.findViewById(R.id.tv_description);
        TextView text_homework_link_one = (TextView) view.findViewById(R.id.text_homework_link_one);
        TextView text_homework_link_two = (TextView) view.findViewById(R.id.text_homework_link_two);
        TextView text_attachments = (TextView) view.findViewById(R.id.text_attachments);
        TextView text_due_date = (TextView) view.findViewById(R.id.text_date);
        RelativeLayout rl_my_messages_container = (RelativeLayout) view.findViewById(R.id.rl_my_messages_container);
        TextView msgtitle = (TextView) view.findViewById(R.id.text_title);
        TextView msgdate = (TextView) view.findViewById(R.id.tv_date);
        TextView msgdesc = (TextView) view.findViewById(R.id.text_description);

        text_class_name.setText(homeworks.getCourseName());
        text_description.setText(homeworks.getHomeworkAssignment().getDescription());

        // The due date arrives as yyyy-MM-dd and is shown as an abbreviated month and a two-digit
        // day. Both formatters use the device default locale, and StringUtils.ChangeDateFormatTo
        // does the conversion.
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat f1 = new SimpleDateFormat("MMM dd");
        text_due_date.setText(StringUtils.ChangeDateFormatTo(homeworks.getHomeworkAssignment().getDue(), f, f1));
        List<String> attachments = new ArrayList<>();
        attachments.clear();
        // Files and images are merged only to count them. A null files object or a null list
        // throws NullPointerException, which is swallowed so the other list is still counted.
        try {
            attachments.addAll(homeworks.getHomeworkAssignment().getFiles().getFiles());
        } catch (NullPointerException e) {

        }
        try {
            attachments.addAll(homeworks.getHomeworkAssignment().getFiles().getImages());
        } catch (NullPointerException e) {

        }
        if (attachments.isEmpty()) {
            text_attachments.setVisibility(View.GONE);
        } else {
            text_attachments.setVisibility(View.VISIBLE);
            // The label is singular or plural: one file plus two images gives "Attachments (3)",
            // and a single item gives "Attachment (1)".
            if (attachments.size() == 1){
                text_attachments.setText("Attachment" + " (" + attachments.size() + ")");
            }else {
                text_attachments.setText("Attachments" + " (" + attachments.size() + ")");
            }
        }
        try {
            String urlOne = homeworks.getHomeworkAssignment().getLinks().get(0);
            if (!urlOne.startsWith("http://") && !urlOne.startsWith("https://")) {
                urlOne = "http://" + urlOne;
            }
            text_homework_link_one.setText(urlOne);
            text_homework_link_one.setVisibility(View.VISIBLE);
            final  String finalUrl = urlOne;

            text_homework_link_one.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(finalUrl));
                    startActivity(browserIntent);                }
            });

        } catch (Exception e) {
            text_homework_link_one.setVisibility(View.GONE);
        }

        // The second link is handled the same way. A list with only one entry throws on index 1,
        // which hides this view.
        try {
            String urlOne = homeworks.getHomeworkAssignment().getLinks().get(1);
            if (!urlOne.startsWith("http://") && !urlOne.startsWith("https://")) {
                urlOne = "http://" + urlOne;
            }
            text_homework_link_two.setText(urlOne);
            text_homework_link_two.setVisibility(View.VISIBLE);
            final  String finalUrl = urlOne;

            text_homework_link_two.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(finalUrl));
                    startActivity(browserIntent);                }
            });

        } catch (Exception e) {
            text_homework_link_two.setVisibility(View.GONE);
        }

        // A tap anywhere on the page opens NewTeacherHomeworkActivity with the class, section,
        // location and homework identifiers as extras.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The profile is looked up at click time under Constants.URL_DOMAIN, and its RECID
                // is sent as rec_id.
                UserProfileData userProfileData = Utils.getUserProfileHashMap(getContext()).get(Constants.URL_DOMAIN);
                Intent activity = new Intent(getActivity(), NewTeacherHomeworkActivity.class);
                activity.putExtra("class_rec_id", homeworks.getClassREC_ID());
                activity.putExtra("class_name", homeworks.getCourseName());
                activity.putExtra("SECTIONS", homeworks.getClassName());
                activity.putExtra("LOCATION", homeworks.getLocation());
                activity.putExtra("rec_id", userProfileData.getUserProfile().getRECID());
                activity.putExtra("HOMEWORK_REC_ID", homeworks.getHomeworkAssignment().getREC_ID());
                Bundle extras = new Bundle();
                activity.putExtras(extras);
                activity.putExtra("rec_id", userProfileData.getUserProfile().getRECID());


                // The activity is started from the fragment, so its result returns to this
                // fragment's onActivityResult with request code 4444.
                startActivityForResult(activity, 4444);



            }
        });

        return view;
    }
}
