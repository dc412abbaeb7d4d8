/*
 * Opens the activity's navigation drawer from its start edge, with animation, whenever the view it
 * is attached to is clicked.
 */
package app.main.actions;

import android.view.View;

import androidx.core.view.GravityCompat;

import com.braritia.uninstall.easyuninstaller.pro.MainActivity;

public class OpenDrawerListener implements View.OnClickListener {

    public final MainActivity activity;

    public OpenDrawerListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.drawerLayout.openDrawer(GravityCompat.START, true);
    }
}
