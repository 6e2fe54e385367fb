/*
 * Shows school rows in a RecyclerView where each school can be marked as a favourite, and a null
 * entry in the list becomes a "can't find your school" footer. The constructor marks schools whose
 * website IDs are already stored through Utils and seeds arr_keys with the non-mandatory ones.
 * From then on, every bind and every checkbox click writes arr_keys back through
 * Utils.save_ManageSchool_List, so the stored list follows the rows as they are shown. Tapping a
 * row container takes one of two paths: when the nonBranded string resource reads "nonBranded" it
 * stores the school's flags and asks the fragment to open its dashboards, otherwise it toggles the
 * favourite. Mandatory schools can't be deselected from either path.
 */
package mobile.en.com.educationalnetworksmobile.adapters;

import android.os.Build;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.BR;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.AddSchoolsActivity;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.utils.DashBoardDataBuilder;
import mobile.en.com.educationalnetworksmobile.utils.DataBuilder;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.schoolverification.SchoolModel;

public class SchoolSelectionAdapter extends RecyclerView.Adapter {

  /**
   * View type for a school row; getItemViewType returns it for every non-null entry.
   */
  private final int VIEW_ITEM = 1;
  /**
   * View type for the footer, chosen for a null entry in mSchoolsList, so a caller adds the footer
   * by putting null in the list.
   */
  private final int VIEW_FOOTER = 0;

  private final LayoutInflater mLayoutInflater;
  /**
   * Held by reference, not copied, so the constructor's setSelected calls and setList's clear and
   * addAll change the caller's list too.
   */
  private final List<SchoolModel> mSchoolsList;
  /**
   * Supplies the context, activity and theme for every lookup, and receives navigateToDashBoards
   * and updateSearchSchool when a school is opened.
   */
  AddSchoolsActivity.SchoolSelectionFragment mSchoolSelectionFragment;

  /**
   * Website IDs of selected non-mandatory schools. It starts with the stored IDs that match a
   * school, and is rewritten to storage on every bind and every checkbox click.
   */
  ArrayList<String>arr_keys = new ArrayList<>();

  /**
   * Returns the live list, including any null footer entry and the selection flags the adapter has
   * set.
   */
  public List<SchoolModel> getmSchoolsList() {
    return mSchoolsList;
  }

  public SchoolSelectionAdapter(final List<SchoolModel> schoolsModels, AddSchoolsActivity.SchoolSelectionFragment schoolSelectionFragment,
          RecyclerView recyclerView) {
    mSchoolsList = schoolsModels;
    mSchoolSelectionFragment = schoolSelectionFragment;
    mLayoutInflater = LayoutInflater.from(schoolSelectionFragment.getContext());
    if(Utils.get_Manage_School_List(mSchoolSelectionFragment.getActivity()) !=null){
      List<String> data_list = Utils.get_Manage_School_List(mSchoolSelectionFragment.getActivity());
      Log.v("Data list...","Data list...."+data_list.size());
      // An empty stored list skips the matching, leaving every school with the selection state it
      // arrived with.
      if(data_list.size()>=1) {
        for (int i = 0; i < mSchoolsList.size(); i++) {
          // Every school is compared with every stored ID, ignoring case, so with stored IDs
          // ["12", "40"] a school with website ID "40" is marked selected.
          for (int j = 0; j < data_list.size(); j++) {
            Log.v("Data list...","Data list.for loop..."+data_list.get(j));
            // The catch covers null list entries such as the footer, and schools whose website ID
            // is null, whose calls throw; that pair is skipped and matching goes on.
            try {
              if (mSchoolsList.get(i).getWebsiteID().equalsIgnoreCase(data_list.get(j))) {
                Log.v("Data list...","Data list.for website ID....."+data_list.get(j));
                mSchoolsList.get(i).setSelected(true);
                // Mandatory schools are marked selected but kept out of arr_keys, so arr_keys
                // holds removable favourites only; the contains check keeps an ID that is stored
                // twice from being added twice.
                if (!mSchoolsList.get(i).isMandatory() && !arr_keys.contains(mSchoolsList.get(i).getWebsiteID())) {
                  arr_keys.add(mSchoolsList.get(i).getWebsiteID());
                }
              }
            }catch (Exception e){
              e.printStackTrace();
            }
          }
        }
      }
    }
    if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
      final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView
              .getLayoutManager();
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
    // Two row layouts exist; the test layout is used when the nonBrandedTest string resource reads
    // "nonBranded", ignoring case. Both must contain list_item_container, text_title and checkbox,
    // because SchoolsViewHolder looks them up by those ids and uses them.
    if (viewType == VIEW_ITEM) {
      ViewDataBinding binding;
      if(mSchoolSelectionFragment.getContext().getString(R.string.nonBrandedTest).equalsIgnoreCase("nonBranded")){
       binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.school_list_item_nbtest, viewGroup, false);
      }else {
       binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.manage_school_list_item, viewGroup, false);
      }
      return new SchoolsViewHolder(binding);
    } else {
      // The footer is a plain inflated view without data binding.
      final View view = LayoutInflater.from(viewGroup.getContext())
              .inflate(R.layout.school_selection_footer_layout, viewGroup, false);
      return new FooterViewHolder(view);
    }
  }

  @Override
  public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
    if (viewHolder instanceof SchoolsViewHolder) {
      SchoolModel schoolsModel = mSchoolsList.get(position);
      SchoolsViewHolder schoolsViewHolder = (SchoolsViewHolder) viewHolder;
      // Binding variable BR.school is the same id that bindItem sets. Both places must change together if
      // the layout variable changes.
      schoolsViewHolder.mBinding.setVariable(BR.school, schoolsModel);
      schoolsViewHolder.schoolsModel = schoolsModel;
      // Three cases set the checkbox: a selected mandatory school shows the default icon and stays
      // out of arr_keys, a selected optional school shows the checked icon and the list is saved,
      // and anything else, including an unselected mandatory school, shows unchecked, has its ID
      // removed and the list saved.
      if (schoolsModel.isMandatory() && schoolsModel.isSelected()) {
        schoolsViewHolder.checkBox.setChecked(true);
        schoolsViewHolder.checkBox.setButtonDrawable(R.drawable.ic_favorite_default);
      }else if(schoolsModel.isSelected()&& !schoolsModel.isMandatory()) {
        schoolsViewHolder.checkBox.setChecked(true);
        schoolsViewHolder.checkBox.setButtonDrawable(R.drawable.ic_favorite_checked);
        // The ID is added only once, since ArrayList.remove drops only the first copy.
        if (!arr_keys.contains(schoolsModel.getWebsiteID())) {
          arr_keys.add( schoolsModel.getWebsiteID());
        }
        Utils.save_ManageSchool_List(arr_keys,mSchoolSelectionFragment.getContext());
      }else {
        schoolsViewHolder.checkBox.setChecked(false);
        schoolsViewHolder.checkBox.setButtonDrawable(R.drawable.ic_favorite_unchecked);
        arr_keys.remove( schoolsModel.getWebsiteID());
        Utils.save_ManageSchool_List(arr_keys,mSchoolSelectionFragment.getContext());
      }
      schoolsViewHolder.bindItem(schoolsModel);
      TypedValue typedValue = new TypedValue();

      // Branded builds, where neither nonBranded nor nonBrandedTest reads "nonBranded", restyle
      // the school name from the theme attribute manage_schools_school_name_alternate.
      if(!"nonBranded".equalsIgnoreCase(mSchoolSelectionFragment.getContext().getString(R.string.nonBranded))
              && !"nonBranded".equalsIgnoreCase(mSchoolSelectionFragment.getContext().getString(R.string.nonBrandedTest))){
        final int theme_schoolNameResId = R.attr.manage_schools_school_name_alternate;
        mSchoolSelectionFragment.getActivity().getTheme().resolveAttribute(theme_schoolNameResId, typedValue, true);
        // The single-argument setTextAppearance exists from API 23 (M); older devices need the
        // overload that takes a context.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
          schoolsViewHolder.textSchoolName.setTextAppearance(typedValue.resourceId);
        }else {
          schoolsViewHolder.textSchoolName.setTextAppearance(mSchoolSelectionFragment.getContext(),typedValue.resourceId);
        }
      }
      // A CheckBox flips its own checked state before its click listener runs, so isChecked below
      // already holds the state the user just chose.
      schoolsViewHolder.checkBox.setOnClickListener(v -> {
        if (schoolsModel.isMandatory()) {
          DialogUtils.showCustomAlertDialogWithoutStyle(mSchoolSelectionFragment.getContext(), null, "", "Unfortunately, option to deselect is not available for this school.", mSchoolSelectionFragment.getContext().getString(R.string.OK), "", false, false, new OkClickListener() {
            @Override
            public void onOkClicked() {

            }


            @Override
            public void onCancelClicked() {

            }
          });
        } else {
          SchoolsViewHolder viewHolder12 = ((SchoolsViewHolder) viewHolder);
          // Each branch updates the model, the icon and arr_keys together and saves at once, so
          // storage matches what the user sees without waiting for a rebind.
          if (viewHolder12.checkBox.isChecked()) {
            Log.v("Check box checked...", "check box** checkedd");
            schoolsModel.setSelected(true);
            viewHolder12.checkBox.setChecked(true);
            viewHolder12.checkBox.setButtonDrawable(R.drawable.ic_favorite_checked);
            arr_keys.add( schoolsModel.getWebsiteID());
            Utils.save_ManageSchool_List(arr_keys,mSchoolSelectionFragment.getContext());

          } else {
            Log.v("Check box UNchecked...", "check box** UNcheckedd");
            schoolsModel.setSelected(false);
            viewHolder12.checkBox.setChecked(false);
            arr_keys.remove( schoolsModel.getWebsiteID());
            viewHolder12.checkBox.setButtonDrawable(R.drawable.ic_favorite_unchecked);
            Log.v("get Position...", "get position.else."+position);
            Utils.save_ManageSchool_List(arr_keys,mSchoolSelectionFragment.getContext());
            Log.v("retrive data..", "Retrive Data.ELSE......."+Utils.get_Manage_School_List(mSchoolSelectionFragment.getContext()).toString());
          }
        }
      });
    }
  }

  @Override
  public int getItemCount() {
    // A null list counts as empty.
    return mSchoolsList != null ? mSchoolsList.size() : 0;
  }

  public void setList(final List<SchoolModel> schools) {
    // An empty list is ignored and the current rows stay; otherwise the contents are replaced in
    // place and every row rebinds.
    if (schools.size() != 0) {
      mSchoolsList.clear();
      mSchoolsList.addAll(schools);
      notifyDataSetChanged();
    }
  }

  /**
   * Appends at the end and redraws every row; adding null appends a footer.
   */
  public void addItem(SchoolModel list) {
    mSchoolsList.add(list);
    notifyDataSetChanged();
  }

  @Override
  public int getItemViewType(int position) {
    // Only null marks the footer; every SchoolModel, whatever its state, is a school row.
    if (mSchoolsList.get(position) == null) {
      return VIEW_FOOTER;
    } else {
      return VIEW_ITEM;
    }

  }

  /**
   * Footer row whose whole view opens an informational dialog built from the
   * can_t_find_your_school string resources.
   */
  public class FooterViewHolder extends RecyclerView.ViewHolder {

    public FooterViewHolder(View view) {
      super(view);

      view.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          DialogUtils.showCustomAlertDialog(mSchoolSelectionFragment.getContext(), null, R.string.can_t_find_your_school, R.string.only_schools_powered_by_the_educational_networks_system_are_available_within_this_application, R.string.OK, R.string.cancel, false, null);
        }
      });
    }
  }

  /**
   * Row holder for one school; schoolsModel is reassigned on each bind, so the container's click
   * handler acts on the school now shown.
   */
  public class SchoolsViewHolder extends RecyclerView.ViewHolder {

    private final ViewDataBinding mBinding;
    public SchoolModel schoolsModel;
    public RelativeLayout itemContainer;
    public TextView textSchoolName;
    public CheckBox checkBox;

    public SchoolsViewHolder(ViewDataBinding v) {
      super(v.getRoot());
      mBinding = v;
      final View rootLayout = v.getRoot();
      itemContainer = rootLayout.findViewById(R.id.list_item_container);
      textSchoolName = rootLayout.findViewById(R.id.text_title);
      checkBox = rootLayout.findViewById(R.id.checkbox);
      itemContainer.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
          DashBoardDataBuilder.makeNullInstance();
          DataBuilder.makeNullInstance();
          // In the nonBranded build a tap opens the school: its notification, login, secure-link
          // and upload flags are stored in EdunetPreferences before navigateToDashBoards is
          // called.
          if("nonBranded".equalsIgnoreCase(mSchoolSelectionFragment.getContext().getString(R.string.nonBranded))){
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("SELECTED_SCHOOL_NAME", schoolsModel.getWebsiteName());
            schoolsModel.setSelected(true);
            EdunetPreferences.getInstance(mSchoolSelectionFragment.getActivity()).setdisplayNotificationIconFlag(schoolsModel.getdisplayNotificationIcon());
            EdunetPreferences.getInstance(mSchoolSelectionFragment.getActivity()).setdisplayLoginIconFlag(schoolsModel.getdisplayLoginIcon());
            EdunetPreferences.getInstance(mSchoolSelectionFragment.getActivity()).setsecureLinkKeywords(schoolsModel.getsecureLinkKeywords());
            EdunetPreferences.getInstance(mSchoolSelectionFragment.getActivity()).setisUploadOptional(schoolsModel.getPublicAccounts().isUploadOptional());
            EdunetPreferences.getInstance(mSchoolSelectionFragment.getActivity()).setVERSIONCODE("");
            mSchoolSelectionFragment.navigateToDashBoards(schoolsModel);
            mSchoolSelectionFragment.updateSearchSchool(schoolsModel);
            Utils.googleAnalyticsHitsUpdate(mSchoolSelectionFragment.getContext(),"list_select", "Choose your school", schoolsModel.getDisplayName());
          } else {
            // Otherwise a tap toggles an optional school by setting the model and the checkbox
            // directly; setChecked does not fire the checkbox's click listener, so arr_keys, the
            // icon and storage are left to the next bind of this row.
            if (!schoolsModel.isMandatory()) {
              if (checkBox.isChecked()) {
                schoolsModel.setSelected(false);
                checkBox.setChecked(false);
              }else {
                schoolsModel.setSelected(true);
                checkBox.setChecked(true);
              }
            }else if(schoolsModel.isMandatory()) {
              // A mandatory school only gets a toast and stays selected.
              ViewUtils.showToast(mSchoolSelectionFragment.getContext(), mSchoolSelectionFragment.getContext().getString(R.string.mandatory_school_cant_be_removed));
            }
            // Both branches log an analytics hit with the school's display name, under a different
            // screen label.
            Utils.googleAnalyticsHitsUpdate(mSchoolSelectionFragment.getContext(),"list_select", "Favourites", schoolsModel.getDisplayName());
          }
        }
      });
    }

    /**
     * Sets binding variable BR.school and flushes it at once, so the row shows the new model in the same
     * frame it is bound.
     */
    public void bindItem(Object object) {
      mBinding.setVariable(BR.school, object);
      mBinding.executePendingBindings();
    }
  }
}
