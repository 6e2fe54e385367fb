/*
 * Builds the contact screen for one school. currentSchool decides which school that is.
 * addressRows turns its website, phone and postal address into AdditionalAddress rows placed ahead
 * of the school's own extra addresses, and AddressAdapter renders them. When no school is found,
 * the list gets no adapter and stays empty. The contact button and the analytics screen hit are
 * wired either way.
 */
package mobile.en.com.educationalnetworksmobile.modules.contactus;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.adapters.AddressAdapter;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.models.AdditionalAddress;
import mobile.en.com.models.schoolverification.SchoolAddress;
import mobile.en.com.models.schoolverification.SchoolModel;

/**
 * Contact us / locate us for the school in use: its website, phone, address and further addresses
 * (AddressAdapter opens each), and the contact form (ContactUsBottomSheet).
 */
public class LocateUsFragment extends Fragment {

    public static LocateUsFragment newInstance() {
        return new LocateUsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_locate_us, container, false);
        SchoolModel school = currentSchool();
        // With no school at all, the list is left without an adapter and shows nothing.
        if (school != null) {
            RecyclerView addressList = view.findViewById(R.id.address_list);
            addressList.setLayoutManager(new LinearLayoutManager(getActivity()));
            addressList.setAdapter(new AddressAdapter(addressRows(school), getActivity(), school));
        }
        view.findViewById(R.id.button_contact_us).setOnClickListener(v ->
                ContactUsBottomSheet.newInstance().show(getChildFragmentManager(), ContactUsBottomSheet.TAG));
        NavigationActivity.screenGoogleAnalystics(getActivity(), getString(R.string.contact_us_title));
        return view;
    }

    /**
     * The school the app shows: the one NavigationActivity holds, else the saved school the user
     * picked last, else the first saved school.
     */
    private SchoolModel currentSchool() {
        // The host can be any activity; the cast happens only after the instanceof check.
        if (getActivity() instanceof NavigationActivity && ((NavigationActivity) getActivity()).getmSchoolModel() != null) {
            return ((NavigationActivity) getActivity()).getmSchoolModel();
        }
        List<SchoolModel> schools = Utils.getSchoolsListFromPreferences(getContext());
        if (schools == null || schools.isEmpty()) {
            return null;
        }
        String selectedId = EdunetPreferences.getInstance(getContext()).getUserSelectedSchoolId();
        for (SchoolModel school : schools) {
            // The ids are compared ignoring case. An empty selected id matches nothing, so the
            // loop falls through to the first saved school.
            if (!TextUtils.isEmpty(selectedId) && selectedId.equalsIgnoreCase(school.getWebsiteID())) {
                return school;
            }
        }
        return schools.get(0);
    }

    /**
     * AddressAdapter's rows by position: 0 the website, 1 the phone, 2 the school's address, then
     * the school's further addresses.
     */
    static List<AdditionalAddress> addressRows(SchoolModel school) {
        List<AdditionalAddress> rows = new ArrayList<>();
        SchoolAddress address = school.getSchoolAddress();
        // The website and phone rows are always added, even when the value is null (row stores
        // ""), so AddressAdapter can rely on fixed positions 0 and 1.
        rows.add(row(school.getWWWSiteURL(), null, null));
        rows.add(row(school.getSchoolPhone(), null, null));
        if (address != null) {
            // Example: address1 "12 Main St", city "Springfield", state "IL", ZIP "62701". The
            // inner join gives "IL 62701", because the ZIP starts with a digit and gets a space.
            // The outer join gives "12 Main St, Springfield, IL 62701".
            rows.add(row(join(address.getSchoolAddress1(), address.getSchoolCity(),
                    join(address.getSchoolState(), address.getSchoolZIP())), address.getLat(), address.getLon()));
        } else {
            // A blank placeholder keeps the further addresses starting at position 3 when the
            // school has no address.
            rows.add(row("", null, null));
        }
        if (school.getAdditionalAddresses() != null) {
            rows.addAll(school.getAdditionalAddresses());
        }
        return rows;
    }

    private static AdditionalAddress row(String text, String lat, String lon) {
        JsonObject json = new JsonObject();
        json.addProperty("address", text == null ? "" : text);
        json.addProperty("lat", lat);
        json.addProperty("lon", lon);
        // The row is built through a JsonObject so Gson fills the model by its serialized field
        // names. A null lat or lon is added as a JSON null and comes through as null.
        return new Gson().fromJson(json, AdditionalAddress.class);
    }

    private static String join(String... parts) {
        StringBuilder text = new StringBuilder();
        for (String part : parts) {
            // Null or empty parts are skipped, so a missing city never leaves a doubled ", , ".
            if (TextUtils.isEmpty(part)) continue;
            // A part that starts with a digit, such as a ZIP code, is joined with a space; any
            // other part is joined with a comma.
            if (text.length() > 0) text.append(part.matches("\\d.*") ? " " : ", ");
            text.append(part);
        }
        return text.toString();
    }
}
