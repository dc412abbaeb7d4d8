/*
 * Implements the c_2 interface with a method a that ignores the initializationStatus it receives
 * and does nothing.
 */
package app.main.actions;

import com.braritia.uninstall.easyuninstaller.pro.MainActivity;

public class AdEventListener implements c.e.b.a.a.w.c_2 {

    public final MainActivity activity;

    public AdEventListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.e.b.a.a.w.b_2 initializationStatus) {}
}
