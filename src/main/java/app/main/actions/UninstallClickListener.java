/*
 * Starts the uninstall through the activity when at least one package is selected. With none, it
 * only shows a short "No Apps Selected!" snackbar anchored to the clicked view.
 */
package app.main.actions;

import android.view.View;

import com.braritia.uninstall.easyuninstaller.pro.MainActivity;
import com.google.android.material.snackbar.Snackbar;

public class UninstallClickListener implements View.OnClickListener{

    public final MainActivity activity;

    public UninstallClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if(SelectedApps.selectedCount() > 0)
            MainActivity.startUninstall(activity);
        else {
            Snackbar snackbar = Snackbar.make(v,"No Apps Selected!", Snackbar.LENGTH_SHORT);
            snackbar.show();
        }
    }
}
