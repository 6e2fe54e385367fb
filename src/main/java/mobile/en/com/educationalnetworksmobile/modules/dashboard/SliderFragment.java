/*
 * Shows one homework item from a NotSubmittedHomework as a slider page. The page holds the course
 * name, description, due date, a "New Messages" count, a preview of the first discussion entry, an
 * attachment count and up to two links. A tap on the page branches on getvREC_ID. If it is empty,
 * the fragment builds a placeholder Class and a Homework holding the description and due date,
 * then opens NewSubmitHomeworkActivity with the assignment's path, file list and links. If it has
 * a value, NewSubmittedHomeworkListActivity opens for that id. The item reaches the fragment only
 * through the two-argument constructor, so the empty constructor yields a page without content.
 */
package mobile.en.com.educationalnetworksmobile.modules.dashboard;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.modules.classes.NewSubmitHomeworkActivity;
import mobile.en.com.educationalnetworksmobile.modules.classes.NewSubmittedHomeworkListActivity;
import mobile.en.com.educationalnetworksmobile.utils.StringUtils;
import mobile.en.com.models.classes.Discussions;
import mobile.en.com.models.classes.Homework;
import mobile.en.com.models.userdashboard.NotSubmittedHomework;

public class SliderFragment extends Fragment {

    /**
     * The item shown on this page. It is held only in this field and is not written to the
     * fragment arguments.
     */
    NotSubmittedHomework homeworks;
    String TAG;
    public SliderFragment(NotSubmittedHomework list, String TAG) {
        this.homeworks = list;
        this.TAG = TAG;
    }

    /**
     * Leaves homeworks null, so onCreateView returns the layout without filling it.
     */
    public SliderFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.homework_pager_layout, container, false);
        if (homeworks == null) {
            return view;
        }

        TextView text_class_name = (TextView) view.findViewById(R.id.text_class_name);
        TextView text_description = (TextView) view.findViewById(R.id.tv_description);
        TextView text_homework_link_one = (TextView) view.findViewById(R.id.text_homework_link_one);
        TextView text_homework_link_two = (TextView) view.findViewById(R.id.text_homework_link_two);
        TextView text_attachments = (TextView) view.findViewById(R.id.text_attachments);
        TextView text_message_count = (TextView) view.findViewById(R.id.text_message_count);
        TextView text_due_date = (TextView) view.findViewById(R.id.text_date);
        RelativeLayout rl_my_messages_container = (RelativeLayout) view.findViewById(R.id.rl_my_messages_container);
        TextView msgtitle = (TextView) view.findViewById(R.id.text_title);
        TextView msgdate = (TextView) view.findViewById(R.id.tv_date);
        TextView msgdesc = (TextView) view.findViewById(R.id.text_description);

        text_class_name.setText(homeworks.getCourseName());
        text_description.setText(homeworks.getHomeworkAssignment().getDescription());
        // The count is shown as given; a count of 2 reads "New Messages (2)".
        text_message_count.setText("New Messages" +" (" + homeworks.getDiscussionCount() + ")");
        // The due date is converted from yyyy-MM-dd to an abbreviated month and day, using the
        // default locale for both formats.
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat f1 = new SimpleDateFormat("MMM dd");
        text_due_date.setText(StringUtils.ChangeDateFormatTo(homeworks.getHomeworkAssignment().getDue(), f, f1));
        List<String> attachments = new ArrayList<>();
        attachments.clear();

        // A null discussion list throws, and the outer catch hides the message preview. An empty
        // list hides it as well. Otherwise the first entry's name, message and date fill the
        // preview.
        try {
            if(!homeworks.getDiscussion().isEmpty()) {
                rl_my_messages_container.setVisibility(View.VISIBLE);
                // A NullPointerException while reading the first entry's name is swallowed, so the
                // message and date are still set.
                try {
                    msgtitle.setText(homeworks.getDiscussion().get(0).getName());
                } catch (NullPointerException e) {

                }
                msgdesc.setText(homeworks.getDiscussion().get(0).getMessage());
                msgdate.setText(homeworks.getDiscussion().get(0).getDate());
            }
            else
            {
                rl_my_messages_container.setVisibility(View.GONE);
            }
        }
        catch (NullPointerException e)
        {
            rl_my_messages_container.setVisibility(View.GONE);
        }

        // Files and images are merged only for the count. A null files object or list is skipped
        // through the swallowed exception, so the other list still counts.
        try {
            attachments.addAll(homeworks.getHomeworkAssignment().getFiles().getFiles());
        } catch (NullPointerException e) {

        }
        try {
            attachments.addAll(homeworks.getHomeworkAssignment().getFiles().getImages());
        } catch (NullPointerException e) {

        }
        // When there are attachments, only the text is set and the label keeps the visibility the
        // layout gives it. One item reads "Attachment (1)", and three read "Attachments (3)".
        if (attachments.isEmpty()) {
            text_attachments.setVisibility(View.GONE);
        } else {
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

        // The second link works the same way. With a single link in the list, index 1 throws and
        // this view is hidden.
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

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TextUtils.isEmpty covers both null and "", so either value leads to the submit
                // screen. Any other value opens the submitted-work list for that id.
                if (TextUtils.isEmpty(homeworks.getvREC_ID())) {
                    // The input is parsed with English rules as yyyy-MM-dd. The output uses the
                    // default locale with the full month name, so the title is "Assignment Due "
                    // followed by the month name and a two-digit day.
                    Locale locale = Locale.ENGLISH;
                    DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", locale);
                    DateFormat outputFormat = new SimpleDateFormat("MMMM dd");

                    String CLASS_NAME = homeworks.getCourseName();
                    String CLASS_SECTIONS = homeworks.getClassName();
                    String CLASS_REC_ID = homeworks.getClassREC_ID();
                    String CLASS_LOCATION = "";
                    int CLASS_IMAGE = 0;
                    String CLASS_TEACHER_NAME = null;
                    Discussions CLASS_LATEST_DISCUSSION = null;
                    String CLASS_LATEST_HOMEWORK_DUE_DATE = null;
                    boolean classIsEYE = false;
                    String CLASS_DISCUSSION = "0";
                    // Only the name, sections and class id come from the item. The other arguments
                    // are fixed values: an empty location, image 0, not flagged, and discussion
                    // count "0".
                    mobile.en.com.models.classes.Class mClass = new mobile.en.com.models.classes.Class(CLASS_NAME, CLASS_SECTIONS, "", "", CLASS_IMAGE,
                            null, null, null, null,
                            classIsEYE, CLASS_REC_ID, CLASS_LOCATION, null, false, "",CLASS_DISCUSSION);
                    // Carries only the description and due date to the submit screen, under the
                    // key homescreen_module.
                    Homework CLASS_LATEST_HOMEWORK_DETAIL_OBJECT = new Homework();
                    CLASS_LATEST_HOMEWORK_DETAIL_OBJECT.setDescription(homeworks.getHomeworkAssignment().description);
                    CLASS_LATEST_HOMEWORK_DETAIL_OBJECT.setDue(homeworks.getHomeworkAssignment().getDue());
                    try {
                        // With an empty due date no screen opens, either here or in the catch
                        // below.
                        if (!TextUtils.isEmpty(homeworks.getHomeworkAssignment().getDue())) {
                            String DATE = outputFormat.format(formatter.parse(homeworks.getHomeworkAssignment
                                    ().getDue()));
                            // The FILES extra depends on which lists are present. A null files
                            // list sends the images, a null images list sends the files, and when
                            // both exist it sends files followed by images. If getFiles() itself
                            // returns null, this test throws and the catch below takes over.
                            if (homeworks.getHomeworkAssignment().getFiles().getFiles() == null) {
                                Intent submitHomework = new Intent(getActivity(), NewSubmitHomeworkActivity.class);
                                submitHomework.putExtra("title", "Assignment Due " + DATE);
                                submitHomework.putExtra("assignmentID", homeworks.getHomeworkAssignment().getREC_ID());
                                Bundle extras = new Bundle();
                                extras.putSerializable("PATH", homeworks.getHomeworkAssignment().getFiles().getPath());
                                extras.putSerializable("FILES", (Serializable) homeworks.getHomeworkAssignment().getFiles().getImages());
                                extras.putSerializable("LINKS", (Serializable) homeworks.getHomeworkAssignment().getLinks());
                                extras.putParcelable("class_details", mClass);
                                extras.putParcelable("homescreen_module", CLASS_LATEST_HOMEWORK_DETAIL_OBJECT);
                                submitHomework.putExtras(extras);
                                // Started through the host activity, so the result with request
                                // code 2222 reaches that activity's onActivityResult rather than
                                // this fragment's.
                                getActivity().startActivityForResult(submitHomework, 2222);
                            } else if (homeworks.getHomeworkAssignment().getFiles().getImages() == null) {
                                Intent submitHomework = new Intent(getActivity(), NewSubmitHomeworkActivity.class);
                                submitHomework.putExtra("title", "Assignment Due " + DATE);
                                submitHomework.putExtra("assignmentID", homeworks.getHomeworkAssignment().getREC_ID());
                                Bundle extras = new Bundle();
                                extras.putSerializable("PATH", homeworks.getHomeworkAssignment().getFiles().getPath());
                                extras.putSerializable("FILES", (Serializable) homeworks.getHomeworkAssignment().getFiles().getFiles());
                                extras.putSerializable("LINKS", (Serializable) homeworks.getHomeworkAssignment().getLinks());
                                extras.putParcelable("class_details", mClass);
                                extras.putParcelable("homescreen_module", CLASS_LATEST_HOMEWORK_DETAIL_OBJECT);
                                submitHomework.putExtras(extras);
                                getActivity().startActivityForResult(submitHomework, 2222);
                            } else {
                                Intent submitHomework = new Intent(getActivity(), NewSubmitHomeworkActivity.class);
                                submitHomework.putExtra("title", "Assignment Due " + DATE);
                                submitHomework.putExtra("assignmentID", homeworks.getHomeworkAssignment().getREC_ID());
                                Bundle extras = new Bundle();
                                extras.putSerializable("PATH", homeworks.getHomeworkAssignment().getFiles().getPath());
                                List<String> combined = new ArrayList<>();
                                // Files come first and images after them; two files and one image
                                // give a three-item list in that order.
                                combined.addAll(homeworks.getHomeworkAssignment().getFiles().getFiles());
                                combined.addAll(homeworks.getHomeworkAssignment().getFiles().getImages());
                                extras.putSerializable("FILES", (Serializable) combined);
                                extras.putSerializable("LINKS", (Serializable) homeworks.getHomeworkAssignment().getLinks());
                                extras.putParcelable("class_details", mClass);
                                extras.putParcelable("homescreen_module", CLASS_LATEST_HOMEWORK_DETAIL_OBJECT);
                                submitHomework.putExtras(extras);
                                getActivity().startActivityForResult(submitHomework, 2222);
                            }
                        }
                    } catch (Exception e) {
                        // Missing file data: open the submit screen without attachments
                        if (!TextUtils.isEmpty(homeworks.getHomeworkAssignment().getDue())) {
                            // Any exception from the try lands here, including a due date that
                            // does not parse. The due date is parsed again to build the same
                            // title.
                            Date date = null;
                            try {
                                date = formatter.parse(homeworks.getHomeworkAssignment
                                        ().getDue());
                            } catch (ParseException e1) {
                                e1.printStackTrace();
                            }
                            String DATE = outputFormat.format(date);
                            Intent submitHomework = new Intent(getActivity(), NewSubmitHomeworkActivity.class);
                            submitHomework.putExtra("title", "Assignment Due " + DATE);
                            submitHomework.putExtra("assignmentID", homeworks.getHomeworkAssignment().getREC_ID());
                            Bundle extras = new Bundle();
                            // PATH is empty and FILES is an empty list. Links, class details and
                            // the homework object are sent as in the try block.
                            extras.putSerializable("PATH", "");
                            extras.putSerializable("FILES", (Serializable) new ArrayList<>());
                            extras.putSerializable("LINKS", (Serializable) homeworks.getHomeworkAssignment().getLinks());
                            extras.putParcelable("class_details", mClass);
                            extras.putParcelable("homescreen_module", CLASS_LATEST_HOMEWORK_DETAIL_OBJECT);
                            submitHomework.putExtras(extras);
                            getActivity().startActivityForResult(submitHomework, 2222);
                        }
                    }
                } else {
                    // Opened with startActivity, so no result comes back from this screen.
                    Intent newSubmitHomeworkListIntent = new Intent(getActivity(), NewSubmittedHomeworkListActivity.class);
                    newSubmitHomeworkListIntent.putExtra("REC_ID", homeworks.getvREC_ID());
                    startActivity(newSubmitHomeworkListIntent);
                }
            }
        });

        return view;
    }
}
