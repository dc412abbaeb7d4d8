/*
 * Closes a given dialog when a view is clicked. The activity reference is stored alongside it, but
 * the click only touches the dialog.
 */
package app.main.actions;

import android.app.Dialog;
import android.view.View;

import com.braritia.uninstall.easyuninstaller.pro.MainActivity;

public class DialogDismissListener implements View.OnClickListener {

    public final MainActivity activity;
    public final Dialog dialog;

    public DialogDismissListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        dialog.dismiss();
    }
}
