/*
 * The selection lives in the static Constants.CURRENT_THEME and Constants.colorcode, not in the
 * adapter, so each bind works out the check mark by comparing ids. A tap writes both statics,
 * redraws the list so the check mark moves, then unwraps the view's context to reach the enclosing
 * activity and recreate it.
 */
package mobile.en.com.educationalnetworksmobile.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.models.ThemesModel;

/**
 * Lists the colour themes, each with its swatch and name; the current theme is checked. Tapping a
 * row makes its theme the app's current one (Constants.CURRENT_THEME, which every screen applies
 * when it is created) and recreates the hosting screen so it shows the new colours.
 */
public class ThemesAdapter extends RecyclerView.Adapter<ThemesAdapter.ThemeViewHolder> {

    private final ArrayList<ThemesModel> mThemes;

    public ThemesAdapter(Context context, ArrayList<ThemesModel> themes) {
        mThemes = themes;
    }

    @Override
    public ThemeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.themes_item, parent, false);
        return new ThemeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ThemeViewHolder holder, int position) {
        ThemesModel theme = mThemes.get(position);
        holder.name.setText(theme.getColorName());
        // The colour code must be in a form Color.parseColor accepts, such as #RRGGBB; otherwise
        // it throws IllegalArgumentException.
        holder.swatch.setBackgroundColor(Color.parseColor(theme.getColorCode()));
        // INVISIBLE rather than GONE keeps the check mark's space, so rows do not shift when the
        // selection moves.
        holder.selected.setVisibility(theme.getColorId() == Constants.CURRENT_THEME ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(v -> {
            Constants.CURRENT_THEME = theme.getColorId();
            Constants.colorcode = theme.getColorCode();
            // Rebinds every row so the old check mark clears and the new one shows before the
            // recreate.
            notifyDataSetChanged();
            Context host = v.getContext();
            // A view's context can be a wrapper, such as a ContextThemeWrapper, around the
            // activity, so base contexts are unwrapped until an Activity turns up or the chain
            // ends.
            while (!(host instanceof Activity) && host instanceof ContextWrapper) {
                host = ((ContextWrapper) host).getBaseContext();
            }
            // If no activity is found, the theme is still stored but nothing is recreated.
            if (host instanceof Activity) {
                ((Activity) host).recreate();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mThemes.size();
    }

    static class ThemeViewHolder extends RecyclerView.ViewHolder {
        final View swatch;
        final TextView name;
        final ImageView selected;

        ThemeViewHolder(View view) {
            super(view);
            swatch = view.findViewById(R.id.view_theme_color);
            name = view.findViewById(R.id.text_theme_name);
            selected = view.findViewById(R.id.img_theme_selected);
        }
    }
}
