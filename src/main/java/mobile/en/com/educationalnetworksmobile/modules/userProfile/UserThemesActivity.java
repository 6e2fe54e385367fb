/*
 * Builds the list of selectable color themes and shows it in a RecyclerView handled by
 * ThemesAdapter. Each entry is assembled from three parallel arrays, so position i in each array
 * gives one theme's display name, theme id and hex color. Theme and font styles are applied before
 * the layout is set, so the screen itself uses the current choice.
 */
package mobile.en.com.educationalnetworksmobile.modules.userProfile;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.BaseActivity;
import mobile.en.com.educationalnetworksmobile.adapters.ThemesAdapter;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.ThemesModel;

public class UserThemesActivity extends BaseActivity {
    // List of strings to map custom themes to ID's
    String[] str_arr_colorValue = {"Red", "Pink", "Yellow", "Brown", "Purple", "Deep purple", "Indigo", "Blue", "Light blue", "Cyan", "Teal", "Green", "Light green", "Lime", "Amber", "Orange", "Deep orange", "Grey", "Blue grey", "Primary color", "Black"};
    /**
     * Hex colors for the names above, in the same order, so each index pairs a name with its
     * swatch.
     */
    String[] str_arr_colorCodes = {"#D32F2F", "#C2185B", "#FBC02D", "#5D4037", "#7B1FA2", "#512DA8", "#303F9F", "#1976D2", "#0288D1", "#0097A7", "#00796B", "#388E3C", "#689F38", "#A4B42B", "#FFA000", "#F57C00", "#E64A19", "#616161", "#455A64", "#004196", "#1a1c1c"};
    /**
     * Theme ids are not in display order: index 0 is "Red" with id 1 and "#D32F2F", while index 19
     * is "Primary color" with id 0 and "#004196". All three arrays must keep the same length,
     * since the loop runs over the names and indexes the other two arrays with the same i.
     */
    int[] str_arr_colorIds = {1, 11, 8, 10, 2, 12, 3, 19, 13, 14, 4, 5, 6, 7, 15, 9, 16, 17, 18, 0, 20};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewUtils.setAppTheme(this, Constants.CURRENT_THEME);
        ViewUtils.setFontFaceStyle(this, Constants.CURRENT_FONT_STYLE);
        getTheme().applyStyle(EdunetPreferences.getInstance(this).getFontStyle().getResId(), true);

        setContentView(R.layout.activity_themes);
        Toolbar toolbar = findViewById(R.id.toolbar_themes);
        setSupportActionBar(toolbar);
        if(toolbar != null){
            toolbar.setTitle("");
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }

        ArrayList<ThemesModel> list = new ArrayList<>();

        for (int i = 0; i < str_arr_colorValue.length; i++) {
            ThemesModel themes = new ThemesModel();
            themes.setColorName(str_arr_colorValue[i]);
            themes.setColorId(str_arr_colorIds[i]);
            themes.setColorCode(str_arr_colorCodes[i]);
            list.add(themes);
        }
        RecyclerView recyclerView = findViewById(R.id.list_themes);
        // The adapter gets the application context rather than this activity.
        ThemesAdapter adapter = new ThemesAdapter(getApplicationContext(), list);
        // setHasFixedSize tells the RecyclerView that adapter changes will not alter its own size,
        // so it can skip re-measuring itself.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);


    }
}
