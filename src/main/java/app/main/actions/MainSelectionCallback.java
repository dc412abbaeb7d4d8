/*
 * Carries the MainActivity to RecyclerTouchListener, which casts its callback to this type to
 * reach the activity.
 */
package app.main.actions;

import com.braritia.uninstall.easyuninstaller.pro.MainActivity;

public class MainSelectionCallback implements RecyclerTouchListener.SelectionCallback{

    public final MainActivity activity;

    public MainSelectionCallback(MainActivity activity) {
        this.activity = activity;
    }
}
