/*
 * Binds the installed-app rows of a RecyclerView and narrows them by a name search. allApps is
 * only read here. filteredApps is this adapter's own list, and every position, count and bind goes
 * through it. The filter builds matches from allApps and publishResults refills filteredApps in
 * place, so the rows follow a change to allApps only once the filter runs again or filteredApps is
 * changed directly.
 */
package app.main.actions;

import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.braritia.uninstall.easyuninstaller.pro.MainActivity;
import com.braritia.uninstall.easyuninstaller.pro.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the app list. They show filteredApps, which the search filter narrows from allApps.
 */
public class AppAdapter extends RecyclerView.Adapter<AppAdapter.AppHolder> implements Filterable {

    public final MainActivity activity;
    /** The activity's appList itself, so sorting it reorders this list too. */
    public final List<AppItem> allApps;
    /**
     * Rows are numbered by this list, not by allApps: under the search "browser", position 0 is
     * Browser, while allApps.get(0) is still the first app of the full list.
     */
    public final List<AppItem> filteredApps;

    public AppAdapter(MainActivity activity, List<AppItem> allApps) {
        this.activity = activity;
        this.allApps = allApps;
        // A copy, not allApps itself: publishResults clears this list before refilling it, which
        // would otherwise wipe the activity's list.
        this.filteredApps = new ArrayList<>(allApps);
    }

    @Override
    public AppHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AppHolder(LayoutInflater.from(activity).inflate(R.layout.item_app, parent, false));
    }

    @Override
    public void onBindViewHolder(AppHolder holder, int position) {
        AppItem app = filteredApps.get(position);
        holder.icon.setImageDrawable(app.icon);
        holder.name.setText(app.name);
        holder.details.setText(app.versionName + " | " + Formatter.formatShortFileSize(activity, app.size));
        // Set on every bind because holders are reused; without it a recycled row would keep the
        // check of the app it showed before.
        holder.check.setChecked(app.isSelected);
    }

    @Override
    public int getItemCount() {
        return filteredApps.size();
    }

    // Keeps the apps whose name holds the text, ignoring case; an empty text keeps them all.
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Both the query and each name are lower-cased, so "CAM" becomes "cam" and matches
                // "Camera".
                String query = constraint.toString().toLowerCase();
                List<AppItem> matches = new ArrayList<>();
                // Walks allApps in its current order, so the matches keep that order: "o" over
                // Uninstaller, Notes, Camera, Browser gives Notes, Browser.
                for (AppItem app : allApps) {
                    if (app.name.toLowerCase().contains(query)) {
                        matches.add(app);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = matches;
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Refilled in place because the field is final, and this same object is what
                // getItemCount and other readers of filteredApps see.
                filteredApps.clear();
                filteredApps.addAll((List<AppItem>) results.values);
                notifyDataSetChanged();
            }
        };
    }

    public static class AppHolder extends RecyclerView.ViewHolder {

        public final ImageView icon;
        public final TextView name, details;
        public final CheckBox check;

        public AppHolder(View row) {
            super(row);
            icon = row.findViewById(R.id.icon);
            name = row.findViewById(R.id.name);
            details = row.findViewById(R.id.details);
            check = row.findViewById(R.id.check);
        }
    }
}
