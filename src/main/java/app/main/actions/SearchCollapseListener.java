/*
 * Restores the app bar and hides the search layout, acting only when search is the visible one, so
 * repeated clicks change nothing. setQuery(null, false) clears the text without submitting it.
 */
package app.main.actions;

import android.view.View;

import com.braritia.uninstall.easyuninstaller.pro.MainActivity;

public class SearchCollapseListener implements View.OnClickListener {
    public final MainActivity activity;

    public SearchCollapseListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        if (activity.appBarLayout.getVisibility() == View.INVISIBLE && activity.searchViewLayout.getVisibility() == View.VISIBLE) {
            activity.appBarLayout.setVisibility(View.VISIBLE);
            activity.searchViewLayout.setVisibility(View.INVISIBLE);
            activity.searchView.setQuery(null, false);
        }
    }
}
