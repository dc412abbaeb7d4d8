/*
 * Finishes the given MainActivity when a dialog button it is set on is pressed; dialog and which
 * are ignored, so any such button closes the activity.
 */
package app.main.actions;

import android.content.DialogInterface;

import com.braritia.uninstall.easyuninstaller.pro.MainActivity;

/**
 * YES of the exit dialog: closes the app.
 */
public class ExitClickListener implements DialogInterface.OnClickListener {

    public final MainActivity activity;

    public ExitClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        activity.finish();
    }
}
