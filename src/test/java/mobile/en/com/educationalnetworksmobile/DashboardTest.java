package mobile.en.com.educationalnetworksmobile;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    @Before
    public void freshInstall() throws Exception {
        TestApp.freshInstall();
    }

    @Test
    public void explore() throws Exception {
        TestApp.chooseSchool("1001");
        NavigationActivity nav = TestApp.open(new Intent(TestApp.app(), NavigationActivity.class));
        RecyclerView list = nav.findViewById(R.id.recycler_view_dashboard_modules);
        TestApp.waitFor(() -> false, 3000);
        System.out.println("FRAGMENTS " + nav.getSupportFragmentManager().getFragments());
        System.out.println("TEXTS " + TestApp.texts(nav.getWindow().getDecorView()));
        try { System.out.println("TOKEN " + com.google.firebase.iid.FirebaseInstanceId.getInstance().getToken()); } catch (Throwable t) { t.printStackTrace(System.out); }
        try { System.out.println("UUID " + mobile.en.com.datastore.EdunetPreferences.getInstance(nav).createAndReturnUUID()); } catch (Throwable t) { t.printStackTrace(System.out); }
        try { System.out.println("NRD " + mobile.en.com.educationalnetworksmobile.utils.Utils.getNotificationRequestDataFromPreferences(nav)); } catch (Throwable t) { t.printStackTrace(System.out); }
        try { System.out.println("INST " + mobile.en.com.educationalnetworksmobile.utils.DateUtils.getAppInstallationDate(nav)); } catch (Throwable t) { t.printStackTrace(System.out); }
        System.out.println("COUNT " + (list == null ? -1 : list.getAdapter() == null ? -2 : list.getAdapter().getItemCount()));
    }
}
