/*
 * Shows the user's saved schools in a refreshable list and keeps their order and selection in step
 * with preferences and the server. The list is read as JSON from EdunetPreferences in onCreate and
 * again in onResume, grouped with mandatory schools first and passed through
 * updateSchoolSelection, which marks which schools are selected and sorts the selected ones to the
 * top. onActivityCreated wires the adapter and the swipe refresh. A refresh calls SchoolDataHelper
 * with this fragment as its callback, and onSchoolDataResponseRecieved writes the fetched list
 * back to preferences. The menu and toolbar depend on whether the nonBranded string resource
 * equals "nonBranded", and the add action is capped at five schools.
 */
package mobile.en.com.educationalnetworksmobile.modules.manageschools;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.AddSchoolsActivity;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.helpers.NetworkUtil;
import mobile.en.com.educationalnetworksmobile.helpers.SchoolDataHelper;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.schoolverification.SchoolData;
import mobile.en.com.models.schoolverification.SchoolModel;

public class ManageSchoolsFragment extends Fragment implements SchoolDataHelper.OnSchoolDataResponseRecieved{
    MenuItem MenuItem_sv;
    ArrayList<String> al_data=new ArrayList<>();
    /**
     * Attaches the given bundle as the fragment's arguments; no method in this class reads
     * getArguments.
     */
    public static ManageSchoolsFragment newInstance(Bundle bundle) {
        ManageSchoolsFragment fragment = new ManageSchoolsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    /**
     * Decodes a JSON string array stored under the key "TAG" in the default shared preferences and
     * returns whatever Gson produces, which may be null.
     */
    public ArrayList<String> getArrayList() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        Gson gson = new Gson();
        String json = prefs.getString("TAG", "");
        // The anonymous TypeToken subclass keeps the generic type ArrayList<String> that erasure
        // would otherwise lose at runtime.
        Type type = new TypeToken<ArrayList<String>>(){}.getType();

        return gson.fromJson(json, type);
    }

    private RecyclerView mRecyclerView;
    private ManageSchoolsRecyclerViewAdapter mManageSchoolsRecyclerViewAdapter;
    private ArrayList<SchoolModel> mAddedSchools;
    private TextView mToolbarTitle;
    private TextView toolbarLogout;
    private SchoolDataHelper mSchoolDataHelper;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private MenuItem mAddItem;
    private MenuItem mEditItem;
    private EdunetPreferences mEdunetPreferences;
    MenuItem view_action_Add,view_action_Edit;



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here, before any view exists, because makeNewsApiCall uses it and can run as
        // early as the first onResume.
        mSchoolDataHelper = new SchoolDataHelper(getActivity());
        Gson gson = new Gson();

        String json = EdunetPreferences.getInstance(getActivity()).getSchoolModel();
        Constants.isDashboard = false;
        // A null decode result is replaced with an empty list so the loops below can run without a
        // null check.
        ArrayList<SchoolModel> webIds = gson.fromJson(json, new TypeToken<List<SchoolModel>>(){}.getType());
        if (webIds==null){
            webIds=new ArrayList<>();
        }
        // The two passes form a stable partition with mandatory schools first, each group in
        // stored order; for example [A optional, B mandatory, C optional] becomes [B, A, C].
        ArrayList<SchoolModel> supportTicket = new ArrayList<>();
        for(SchoolModel id :webIds){
            if(id.isMandatory()){
                supportTicket.add(id);
            }
        }

        for(SchoolModel id :webIds){
            if(!id.isMandatory()){
                supportTicket.add(id);
            }


        }
        // Runs before onCreateView, so mAddedSchools already exists when onActivityCreated hands
        // it to the adapter.
        updateSchoolSelection(supportTicket);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_manage_schools, container, false);
        mEdunetPreferences = EdunetPreferences.getInstance(getActivity());
        mRecyclerView = view.findViewById(R.id.schools_list);
        mSwipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The toolbar title and logout views belong to the host activity, so they are looked up
        // only when it is a NavigationActivity.
        if (getActivity()!=null && getActivity() instanceof NavigationActivity){
            mToolbarTitle = getActivity().findViewById(R.id.toolbar_title);
            toolbarLogout=getActivity().findViewById(R.id.ll_logout);
            toolbarLogout.setVisibility(View.GONE);
            // When the nonBranded resource holds "nonBranded", the title reads change-school;
            // otherwise it reads favorites and the static isFavoritesOpened flag is set.
            if ("nonBranded".equalsIgnoreCase(getString(R.string.nonBranded))){
                mToolbarTitle.setText(R.string.change_school);
            }else {
                mToolbarTitle.setText(R.string.favorites);
                Constants.isFavoritesOpened=true;
            }
            if (((NavigationActivity) getActivity()).getSupportActionBar()!=null){
                ((NavigationActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                ((NavigationActivity)getActivity()).disableSwipeDrawer(true);
                ((NavigationActivity)getActivity()).disableSwipeDrawer(true);
            }
        }
        // Reads mToolbarTitle, which is assigned only in the NavigationActivity branch above.
        NavigationActivity.screenGoogleAnalystics(getActivity(),mToolbarTitle.getText().toString());

        // The refresh spinner takes the colorPrimary attribute resolved from the current theme.
        mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getActivity(),
                ViewUtils.getThemeColors(getActivity().getTheme(), R.attr.colorPrimary)));
        // With a network connection a swipe refetches the list. Without one it stops the spinner
        // and shows the no-network dialog. If the static isAlertDialogVisible flag is set, that
        // swipe only clears the flag; both dialog buttons also clear it.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            if (NetworkUtil.isConnectionAvailable(getContext())) {
                makeNewsApiCall();
            } else {
                mSwipeRefreshLayout.setRefreshing(false);
                if (Constants.isAlertDialogVisible) {
                    Constants.isAlertDialogVisible = false;
                } else {
                    DialogUtils.showCustomAlertDialog(getContext(), ContextCompat.getDrawable(getContext(), R.drawable.ic_sleep), getContext().getString(R.string.no_network_title), getContext().getString(R.string.no_network_sub_text), getContext().getString(R.string.OK), "", false, true, false, new OkClickListener() {
                        @Override
                        public void onCancelClicked() {
                            Constants.isAlertDialogVisible = false;
                        }

                        @Override
                        public void onOkClicked() {
                            Constants.isAlertDialogVisible = false;
                        }
                    });

                }
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts with the list built in onCreate. Later rebuilds are pushed to it with
        // setmValues, because updateSchoolSelection replaces mAddedSchools with a new list each
        // time.
        mManageSchoolsRecyclerViewAdapter = new ManageSchoolsRecyclerViewAdapter((NavigationActivity) getActivity(), mAddedSchools);
        mRecyclerView.setAdapter(mManageSchoolsRecyclerViewAdapter);
          // When the settings showcase flag is not set, the host's static share and edit views are
          // shown with add-school and edit icons. onCreateOptionsMenu shows the matching menu
          // items only when the flag is set.
          if (!EdunetPreferences.getInstance(getActivity()).getIsSettings_Showcase()){
            NavigationActivity.ll_share.setVisibility(View.VISIBLE);
            NavigationActivity.ll_edit.setVisibility(View.VISIBLE);
            Typeface font = Typeface.createFromAsset(getActivity().getAssets(), "fonts/roboto_regular.ttf");
            NavigationActivity.iv_share.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ic_add_school_icon));
            NavigationActivity.iv_edit.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ic_edit_filled));
        }
    }

    /**
     * Copies the given order into a new mAddedSchools. Each school starts selected only if it is
     * mandatory, then schools whose website ID is in the saved manage-school list also become
     * selected, and finally the selected schools are sorted first. The SchoolModel objects are
     * shared with the caller's list, so their selected flags change in both.
     */
    private void updateSchoolSelection(ArrayList<SchoolModel> cachedSchools) {
        mAddedSchools = new ArrayList<>();
        mAddedSchools.clear();
        for (SchoolModel cachedSchoolModel : cachedSchools) {
            mAddedSchools.add(cachedSchoolModel);
        }
        for (int l=0;l<mAddedSchools.size();l++){
            mAddedSchools.get(l).setSelected(mAddedSchools.get(l).isMandatory());
        }

        // Exceptions are printed and swallowed. al_data is then left unreplaced: cleared, or still
        // null if an earlier read returned null.
        try {
            al_data.clear();
        al_data=Utils.get_Manage_School_List(getActivity());
        }catch (Exception e) {
            e.printStackTrace();
        }


        // Compares every school against every saved ID without regard to case and only ever sets
        // selected, so mandatory schools stay selected. For example, IDs "ab" and "cd" with saved
        // ["CD"] select only the second school.
        for (int j=0;j<mAddedSchools.size();j++){
            if(al_data!=null){
                for (int i=0; i<al_data.size();i++){
                    if(mAddedSchools.get(j).getWebsiteID().equalsIgnoreCase(al_data.get(i))){
                        mAddedSchools.get(j).setSelected(true);

                    }else{
                        Log.e("Data...","data...*****Else.."+al_data.get(i)+"..position.Else.."+mAddedSchools.get(j).getWebsiteID());
                    }
                }

            }
        }

        // Selected schools come first
        if(al_data!=null){
        // Boolean.compare(model2, model1) puts true before false, and Collections.sort is stable,
        // so the caller's mandatory-first order survives inside each group. For example [B
        // mandatory selected, A unselected, C selected] becomes [B, C, A]. The sort is skipped
        // when the saved list is null.
        Collections.sort(mAddedSchools, (model1, model2) -> {
            if(model2!=null&&model1!=null){
                Log.e("test", "return");
                return Boolean.compare(model2.isSelected(), model1.isSelected());
            }else{
                return 0;
            }



        });
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first keeps items from the host or from earlier inflations from piling up.
        menu.clear();
        if ("nonBranded".equalsIgnoreCase(getString(R.string.nonBranded))) {
            inflater.inflate(R.menu.manage_school_menu, menu);
            mAddItem = menu.findItem(R.id.action_add);
            mEditItem = menu.findItem(R.id.action_edit);

            // Add and edit show only when the settings showcase flag is set, the reverse of the
            // condition in onActivityCreated.
            if (EdunetPreferences.getInstance(getActivity()).getIsSettings_Showcase()) {
                mAddItem.setVisible(true);
                mEditItem.setVisible(true);
            } else {
                mAddItem.setVisible(false);
                mEditItem.setVisible(false);
            }
        } else {
            inflater.inflate(R.menu.manage_school_menu_branded, menu);
            // The branded edit item gets a white HTML title and is hidden; onPrepareOptionsMenu
            // attaches a click handler to its action view.
            menu.findItem(R.id.action_edit_favorites).setTitle(Html.fromHtml("<font color='#ffffff'>Edit</font>")).setVisible(false);
        }
    }
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        if ("nonBranded".equalsIgnoreCase(getString(R.string.nonBranded))) {
            // menu.getItem(1) is the second item of the inflated menu, expected to be the add
            // item. At exactly five saved schools its icon is dimmed to alpha 130 of 255, matching
            // the limit checked in onOptionsItemSelected.
            ArrayList<SchoolModel> schoolList= Utils.getSchoolsListFromPreferences(getActivity());
            menu.getItem(1).setIcon(R.drawable.ic_add_school_icon);
            // Dim the add icon once the school limit is reached
            if (schoolList!=null  && schoolList.size() ==  5)
                menu.getItem(1).getIcon().setAlpha(130);
            else
                menu.getItem(1).getIcon().setAlpha(255);
        }
        // If the branded edit item or its action view is missing, the resulting exception is
        // printed and the menu is left as is.
        try {
            TextView view_action_Edit_branded = (TextView) menu.findItem(R.id.action_edit_favorites).getActionView();
            view_action_Edit_branded.setOnClickListener(v -> ((NavigationActivity) getActivity()).navigateToAddSchoolForBrandedDistrict());
        }
        catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_add:
                // In nonBranded builds, a list of exactly five schools shows the max-schools
                // dialog; any other size opens AddSchoolsActivity for result with request code
                // 10001 and the is_from_dashboard extra. Branded builds hand off to the host's
                // add-school navigation.
                ArrayList<SchoolModel> schoolList= Utils.getSchoolsListFromPreferences(getActivity());
                if ("nonBranded".equalsIgnoreCase(getString(R.string.nonBranded))) {
                    if (schoolList.size() != 5) {
                        Intent intent = new Intent(getActivity(), AddSchoolsActivity.class);
                        intent.putExtra("is_from_dashboard",true);
                        startActivityForResult(intent, 10001);
                    } else {
                        DialogUtils.showCustomAlertDialog(getContext(), null, "", getString(R.string.max_schools_added), getString(R.string.OK), "", false, false, false, new OkClickListener() {
                            @Override
                            public void onCancelClicked() {

                            }

                            @Override
                            public void onOkClicked() {

                            }
                        });
                    }
                }
                else{
                    ((NavigationActivity)getActivity()).navigateToAddSchoolForBrandedDistrict();
                }
                break;
            case R.id.action_edit:
                // The mode is read from the icon itself. A filled-edit icon means editing is off,
                // so it switches to the done icon, turns on the adapter's edit mode and retitles
                // the toolbar; any other icon reverses all three.
                if (item.getIcon().getConstantState().equals(ContextCompat.getDrawable(getContext(), R.drawable.ic_edit_filled).getConstantState())) {
                    item.setIcon(R.drawable.ic_edit_done);
                    mManageSchoolsRecyclerViewAdapter.setEditMode(true);
                    mToolbarTitle.setText(R.string.edit_schools);

                } else {
                    item.setIcon(R.drawable.ic_edit_filled);
                    mManageSchoolsRecyclerViewAdapter.setEditMode(false);
                    mToolbarTitle.setText(R.string.change_school);

                }
                break;
            case R.id.action_edit_favorites: ((NavigationActivity)getActivity()).navigateToAddSchoolForBrandedDistrict();
                break;
        }
        // Returns the superclass result even for items handled above.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // In branded builds with a non-empty list, every resume also refetches from the server.
        if(!"nonBranded".equalsIgnoreCase(getString(R.string.nonBranded))&&mAddedSchools.size()!=0){
            makeNewsApiCall();
        }
        Gson gson = new Gson();
        String json = EdunetPreferences.getInstance(getActivity()).getSchoolModel();
        ArrayList<SchoolModel> webIds = gson.fromJson(json, new TypeToken<List<SchoolModel>>(){}.getType());
        if (webIds==null){
            webIds=new ArrayList<>();
        }

        // Three passes order the list as mandatory, then selected optional, then unselected
        // optional, each in stored order. For example [A optional unselected, B optional selected,
        // C mandatory] becomes [C, B, A]. The stored selected flags only shape this order;
        // updateSchoolSelection recomputes them.
        ArrayList<SchoolModel> supportTicket = new ArrayList<>();
        for(SchoolModel id :webIds){
            if(id.isMandatory()){
                supportTicket.add(id);
            }
        }
        for(SchoolModel id :webIds){
            if(!id.isMandatory()&&id.isSelected()){
                supportTicket.add(id);
            }
        }
        for(SchoolModel id :webIds){
            if(!id.isMandatory()&&!id.isSelected()){
                supportTicket.add(id);
            }
        }

        updateSchoolSelection(supportTicket);
        // Null only if the view was never set up.
        if (mManageSchoolsRecyclerViewAdapter != null) {
            // The adapter gets the three-pass order rather than updateSchoolSelection's sorted
            // copy, although both lists hold the same SchoolModel objects and so show the same
            // selected flags.
            mManageSchoolsRecyclerViewAdapter.setmValues(supportTicket);}
        if (getActivity() instanceof NavigationActivity) {
            ((NavigationActivity) getActivity()).showBottomNavigationBar();
            ((NavigationActivity) getActivity()).init();
        }
        // Resets the shared static selection position each time this screen resumes.
        Constants.selectedPosition_c = 0;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }
    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * With a network connection it requests the school data; the result arrives in
     * onSchoolDataResponseRecieved or onFailure, and the spinner is stopped at once rather than on
     * reply. Without one it disables swipe refresh, which in this class only onFailure turns back
     * on, and shows a no-network dialog whose OK scrolls the list to the top.
     */
    public void  makeNewsApiCall(){
        if (NetworkUtil.isConnectionAvailable(getActivity())) {
            mSchoolDataHelper.getSchoolData(this, mRecyclerView, "", "", null, getString(R.string.brandedWebsiteID));
            mSwipeRefreshLayout.setRefreshing(false);
        }else{
            mSwipeRefreshLayout.setRefreshing(false);
            mSwipeRefreshLayout.setEnabled(false);
            DialogUtils.showCustomAlertDialog(getActivity(), ContextCompat.getDrawable(getActivity(), R.drawable.ic_sleep), getActivity().getString(R.string.no_network_title), getActivity().getString(R.string.no_network_sub_text), getActivity().getString(R.string.OK), "", false, true, false, new OkClickListener() {
                @Override
                public void onCancelClicked() {


                }

                @Override
                public void onOkClicked() {
                    mRecyclerView.scrollTo(0,0);
                }
            });
        }
    }

    @Override
    public void onSchoolDataResponseRecieved(SchoolData schoolData) {
        // On success the fetched list is saved to preferences as JSON, which onCreate and onResume
        // read back, and is then regrouped mandatory-first before selection is recomputed.
        if (schoolData.getError()==null){
            mAddedSchools.clear();
            String json = new Gson().toJson(schoolData.getSchoolList());
            mEdunetPreferences.setSchoolModel(json);
            mAddedSchools=schoolData.getSchoolList();
            Gson gson = new Gson();

            ArrayList<SchoolModel> webIds = gson.fromJson(EdunetPreferences.getInstance(getActivity()).getSchoolModel(), new TypeToken<List<SchoolModel>>() {
            }.getType());
            if (webIds == null) {
                webIds = new ArrayList<>();
            }
            ArrayList<SchoolModel> supportTicket = new ArrayList<>();
            for (SchoolModel id : mAddedSchools) {
                if (id.isMandatory()) {
                    supportTicket.add(id);
                }
            }
            for (SchoolModel id : mAddedSchools) {
                if (!id.isMandatory()) {
                    supportTicket.add(id);
                }
            }
            updateSchoolSelection(supportTicket);
            // updateSchoolSelection has by now replaced mAddedSchools with its selected-first
            // copy, so here the adapter shows the sorted order, unlike in onResume.
            if (mManageSchoolsRecyclerViewAdapter != null) {
                mManageSchoolsRecyclerViewAdapter.setmValues(mAddedSchools);
            }
        }else{
            // Server errors are shown only when no schools are listed; with a list on screen they
            // pass silently.
            if (mAddedSchools.size()==0){
                DialogUtils.showCustomAlertDialogWithoutStyle(getActivity(), null, "", schoolData.getError().getMessage(), getString(R.string.OK), "", false, false, new OkClickListener() {
                    @Override
                    public void onCancelClicked() {

                    }

                    @Override
                    public void onOkClicked() {

                    }
                });
            }
        }
    }

    @Override
    public void onFailure() {
        // Swipe refresh is turned back on only when schools are listed; with an empty list it
        // stays as it was.
        if (mAddedSchools.size()!=0){
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }


}
