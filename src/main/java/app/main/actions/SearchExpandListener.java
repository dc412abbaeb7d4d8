/*
 * Hides the app bar and shows the search layout, acting only when the app bar is the visible one.
 * setIconified(false) then expands the SearchView so its text field is open for typing.
 */
package app.main.actions;

import android.view.View;

import com.braritia.uninstall.easyuninstaller.pro.MainActivity;

public class SearchExpandListener implements View.OnClickListener {

    public final MainActivity activity;

    public SearchExpandListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        if (activity.appBarLayout.getVisibility() == View.VISIBLE && activity.searchViewLayout.getVisibility() == View.INVISIBLE) {
            activity.appBarLayout.setVisibility(View.INVISIBLE);
            activity.searchViewLayout.setVisibility(View.VISIBLE);
            activity.searchView.setIconified(false);
        }
    }
}
