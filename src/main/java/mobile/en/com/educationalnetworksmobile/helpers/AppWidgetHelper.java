/*
 * Fetches the app widget list from a given URL and passes it to a listener only when it differs
 * from the version delivered last time. getWidget records the listener, context and URL and starts
 * the request. mDashboardCallback builds a key from the stored base URL and the X-prop-version
 * response header and compares it with the key saved in EdunetPreferences. When the two differ it
 * delivers the list and saves the new key; error bodies and failures reach the listener through
 * the other paths.
 */
package mobile.en.com.educationalnetworksmobile.helpers;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.ArrayList;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.widgets.WidgetData;
import mobile.en.com.educationalnetworksmobile.widgets.Widgets;
import mobile.en.com.networkmanager.NetworkManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AppWidgetHelper extends BaseHelper {
    /**
     * Context passed back to the listener with each result, kept apart from the mContext used for
     * network and preference access.
     */
    Context _context;
    private static final String TAG = "AppWidgetHelper";
    private AppWidgetHelper.OnAppWidgetResponseReceived mOnAppWidgetResponseReceived;
    String URL;

    public AppWidgetHelper(Context context) {
        super(context);
    }

    /**
     * get data for appwidget
     */
    public void getWidget(AppWidgetHelper.OnAppWidgetResponseReceived OnDashboardResponseReceived,Context context,String Uurl) {
        mOnAppWidgetResponseReceived = OnDashboardResponseReceived;
        _context = context;
        URL=Uurl;

        NetworkManager.getInstance(mContext).getAppwidget(mDashboardCallback, "",Uurl);
    }


    private Callback<ArrayList<Widgets>> mDashboardCallback = new BaseCallback<ArrayList<Widgets>>(mContext) {
        @Override
        public void onResponse(Call<ArrayList<Widgets>> call, Response<ArrayList<Widgets>> response) {
            super.onResponse(call, response);
            WidgetData widgetData = new WidgetData();
            if (response != null && response.body() != null) {
                Log.e("testHeader","test" +response.headers().get("X-prop-version")+" "+EdunetPreferences.getInstance(mContext).getURL()
                +" header "+EdunetPreferences.getInstance(mContext).getXProp());
                if(response.headers().get("X-prop-version")!=null) {
                    // Example: a stored URL "u" and header "7" give the key "u7"; if "u7" is
                    // already saved, nothing is delivered, so an unchanged version does not
                    // refresh the widget twice.
                    String x=EdunetPreferences.getInstance(mContext).getURL()+response.headers().get("X-prop-version");
                    if (!EdunetPreferences.getInstance(mContext).getXProp().equalsIgnoreCase(x)) {
                        widgetData.setDashboardList(response.body());
                        mOnAppWidgetResponseReceived.onAppWidgetResponseReceived(widgetData,_context);
                        Log.d(TAG, "onResponseWidget: " + response.headers());
                        EdunetPreferences.getInstance(mContext).setXProp(EdunetPreferences.getInstance(mContext).getURL()+response.headers().get("X-prop-version"));

                    }
                }else{
                    // Without the header the key is the URL alone, so the list is delivered once
                    // per URL until the saved key changes.
                    if(!EdunetPreferences.getInstance(mContext).getXProp().equalsIgnoreCase(EdunetPreferences.getInstance(mContext).getURL())){
                        widgetData.setDashboardList(response.body());
                        mOnAppWidgetResponseReceived.onAppWidgetResponseReceived(widgetData,_context);
                        Log.d(TAG, "onResponseWidget: " + response.headers());
                        EdunetPreferences.getInstance(mContext).setXProp(EdunetPreferences.getInstance(mContext).getURL());
                    }
                }

            } else {
                Log.d(TAG, "onResponseWidget - Status : "+ response.headers());
                // An unsuccessful response's error body is parsed as WidgetData and delivered
                // through the normal result callback rather than through onFailure.
                TypeAdapter<WidgetData> adapter = new Gson().getAdapter(WidgetData.class);
                WidgetData errorBody = null;
                try {
                    if (response.errorBody() != null) {
                        errorBody = adapter.fromJson(response.errorBody().string());
                        mOnAppWidgetResponseReceived.onAppWidgetResponseReceived(errorBody,_context);
                    } else {
                        mOnAppWidgetResponseReceived.onFailure();
                    }
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                    mOnAppWidgetResponseReceived.onFailure();
                }
            }
        }

        @Override
        public void onFailure(Call<ArrayList<Widgets>> call, Throwable t) {
            t.printStackTrace();
            // Network or conversion failures reach the listener through onFailure with no data.
            mOnAppWidgetResponseReceived.onFailure();
        }
    };

    public interface OnAppWidgetResponseReceived {
        void onAppWidgetResponseReceived(WidgetData dashboardData,Context context);

        void onFailure();
    }
}
