/*
 * Shows the user's classes as cards in a RecyclerView and turns each tap into navigation.
 * onBindViewHolder copies each UsersClasses entry into a classes.Class model and fills the title,
 * teacher line, assignment badge and assignment label. It then attaches two click listeners that
 * capture that model. A row tap records an analytics hit, then opens WebViewActivity when the
 * class has HTML content, or NewClassDetailsActivitySwipe otherwise; the assignment label opens
 * NewHomeworkActivity. The listeners use the list and the context passed to the constructor for as
 * long as the adapter lives.
 */
package mobile.en.com.educationalnetworksmobile.adapters;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.modules.classes.NewClassDetailsActivitySwipe;
import mobile.en.com.educationalnetworksmobile.modules.classes.NewHomeworkActivity;
import mobile.en.com.educationalnetworksmobile.modules.webview.WebViewActivity;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.models.classes.Staff;
import mobile.en.com.models.userdashboard.UsersClasses;

public class StudentsClassListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    String[] color = {"#5AAAFA","#53C3C3","#EFA457","#5AAAFA","#53C3C3" };
    /**
     * Named List, like the java.util.List type; Java tells them apart by context, so List<...>
     * below still means the type while List.get means this field.
     */
    private final List<UsersClasses> List;
    public Context c;

    /**
     * Keeps the caller's list object itself rather than a copy, and uses the context both for
     * resources and to start every activity launched from a row.
     */
    public StudentsClassListAdapter(List<UsersClasses> list, Context context) {
        List = list;
        this.c = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself; the parent is still
        // passed so the item layout's parameters are resolved against it.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_dashboard_student_class_items, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Builds a class model for the click handlers, with items set to null and the class's
        // HTML-content flag, so the row click opens the web page of a class that has one.
        final mobile.en.com.models.classes.Class myClassModel;
        myClassModel = new mobile.en.com.models.classes.Class(List.get(position).getCourseName(),
                List.get(position).getClassName(),
                List.get(position).getCode(),
                List.get(position).getLocation(),
                List.get(position).getNumAssignments(),
                List.get(position).getDepartments(),
                List.get(position).getTerms(),
                List.get(position).getStaff(),
                null,
                List.get(position).isSubscribed(),
                List.get(position).getrECID(),
                List.get(position).getDescription(),
                List.get(position).getFiles(),
                List.get(position).isHasHTMLContent(),
                List.get(position).getWebViewURL(),
                List.get(position).getNumStudents()
        );
        // The badge shows the total assignment count, e.g. 3 becomes the text "3"; zero hides it.
        if (List.get(position).getNumAssignments() == 0) {
            ((MyViewHolder) holder).rl_badge.setVisibility(View.GONE);
        } else {
            ((MyViewHolder) holder).rl_badge.setVisibility(View.VISIBLE);
            ((MyViewHolder) holder).tv_count.setText("" + List.get(position).getNumAssignments());
        }
        // TextUtils.isEmpty is true for null as well as "", so a missing course name hides the
        // title instead of showing a blank line.
        if (TextUtils.isEmpty(List.get(position).getCourseName())) {
            ((MyViewHolder) holder).tv_title.setVisibility(View.GONE);
        }else{
            ((MyViewHolder) holder).tv_title.setText(List.get(position).getCourseName());
        }

        // Only the first staff member is named; a null staff list, an empty one (get(0) throws) or
        // any other exception hides the summary line.
        try {
            ((MyViewHolder) holder).tv_summary.setText("by "+List.get(position).getStaff().get(0).getName());
        }catch (Exception e){
            ((MyViewHolder) holder).tv_summary.setVisibility(View.GONE);
        }

        // Uses the count of new assignments, not the total shown in the badge; zero skips the
        // label text and its click listener entirely.
        if (List.get(position).getNumNewAssignments() == 0){
            ((MyViewHolder) holder).tv_assignment.setVisibility(View.GONE);
        }else{
            // Singular text for exactly one, e.g. "Assignment (1)", plural otherwise, e.g. 4 gives
            // "Assignments (4)".
            if (List.get(position).getNumNewAssignments() == 1){
                ((MyViewHolder) holder).tv_assignment.setText("Assignment ("+List.get(position).getNumNewAssignments()+")");
                ((MyViewHolder) holder).tv_assignment.setVisibility(View.GONE);
            }else {
                ((MyViewHolder) holder).tv_assignment.setText("Assignments ("+List.get(position).getNumNewAssignments()+")");
                ((MyViewHolder) holder).tv_assignment.setVisibility(View.GONE);
            }
            ((MyViewHolder) holder).tv_assignment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the class record id both as its own extra and inside the parcelled
                    // class model.
                    Intent intent = new Intent(c, NewHomeworkActivity.class);
                    intent.putExtra("class_rec_id", myClassModel.getRECID());
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("class_details", myClassModel);
                    intent.putExtras(bundle);
                    c.startActivity(intent);
                }
            });
        }

        ((MyViewHolder)holder).rl_item.setBackground(c.getResources().getDrawable(R.drawable.ic_class_bg));
        ((MyViewHolder) holder).rl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any exception thrown while logging or building the intent, such as from a null
                // web URL, is caught and ignored, so the tap then does nothing.
                try {
                    Utils.googleAnalyticsHitsUpdate(c, "list_select", "My Class", myClassModel.getCourseName());

                    if (myClassModel.isHasHTMLContent()) {
                        // Go to web view Screen
                        Intent intent = new Intent(c, WebViewActivity.class);
                        intent.putExtra("webview_link", myClassModel.getWebViewURL());
                        if (myClassModel.getWebViewURL().startsWith("http://")
                                || myClassModel.getWebViewURL().startsWith("https://")
                                || myClassModel.getWebViewURL().startsWith("www.")) {
                            intent.putExtra("is_url_complete", true);
                        } else {
                            intent.putExtra("is_url_complete", false);
                        }
                        intent.putExtra("is_backstack", true);
                        intent.putExtra("actionbar_title", myClassModel.getClassName());
                        c.startActivity(intent);
                    } else {
                        // The swipe screen receives a one-element list holding a copy of this
                        // class with subscribed forced to true, alongside the clicked model
                        // itself.
                        List<mobile.en.com.models.classes.Class> myClasses = new ArrayList<>();

                        myClasses.add(new mobile.en.com.models.classes.Class(
                                myClassModel.getCourseName(),
                                myClassModel.getClassName(),
                                myClassModel.getCode(),
                                myClassModel.getLocation(),
                                myClassModel.getNumAssignments(),
                                myClassModel.getDepartments(),
                                myClassModel.getTerms(), myClassModel.getStaff(), myClassModel.getItems(),
                                true,
                                myClassModel.getRECID(),
                                myClassModel.getDescription(),
                                myClassModel.getFiles(),
                                myClassModel.isHasHTMLContent(),
                                myClassModel.getWebViewURL(),
                                myClassModel.getNumStudents()
                        ));
                        Intent intent = new Intent(c, NewClassDetailsActivitySwipe.class);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("class_details", myClassModel);
                        // The cast relies on ArrayList being Serializable; the Class entries it
                        // holds must be serializable too for the bundle to be written.
                        bundle.putSerializable("class_list", (Serializable) myClasses);
                        bundle.putString("current_screen_title", "");
                        bundle.putParcelable("bundle_id_homescreen", null);
                        bundle.putString("actionbar_title", "My Classes");
                        // position is the parameter captured when the row was bound, so this is
                        // the row's position at bind time.
                        bundle.putInt("clicked_row_position", position);
                        bundle.putString("TYPE", "Account");
                        intent.putExtras(bundle);

                        c.startActivity(intent);
                    }
                } catch (Exception ex) {
                }

            }
        });

    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes each row its own view type; RecyclerView pools holders by
        // type, so a holder is only reused for the same position and a view hidden above never
        // carries over to another row.
        return position;
    }

    @Override
    public int getItemCount() {
        // The list must be non-null here; a null list from the constructor makes this throw.
        return List.size();
    }

    /**
     * Looks up the row's views once per holder; the bind method reaches them through a cast from
     * RecyclerView.ViewHolder.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title,tv_summary,tv_assignment,tv_count;
        CardView cv_card;
        RelativeLayout rl_item, rl_badge;
        public MyViewHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_summary = itemView.findViewById(R.id.tv_summary);
            tv_assignment = itemView.findViewById(R.id.tv_assignment);
            cv_card = itemView.findViewById(R.id.cv_card);
            rl_item = itemView.findViewById(R.id.rl_item);
            tv_count = itemView.findViewById(R.id.tv_count);
            rl_badge = itemView.findViewById(R.id.rl_badge);
        }
    }
}
