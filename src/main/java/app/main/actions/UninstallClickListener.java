package app.main.actions;

import android.os.Build;
import android.view.View;
import android.view.accessibility.AccessibilityManager;

import com.braritia.uninstall.easyuninstaller.pro.MainActivity;
import com.google.android.material.snackbar.Snackbar;

public class UninstallClickListener implements View.OnClickListener{

    public final MainActivity activity;

    public UninstallClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Uninstall starts only when at least one package is selected; otherwise the message below
        // is shown.
        if(SelectedApps.selectedCount() > 0)
            MainActivity.startUninstall(activity);
        else {
            Snackbar snackbar = Snackbar.h(v,"No Apps Selected!", Snackbar.LENGTH_SHORT);

            // show the snackbar through the snackbar manager
            c.e.b.b.g0.o manager = c.e.b.b.g0.o.b();
            int duration = snackbar.e;
            int timeout = Snackbar.LENGTH_INDEFINITE;
            // An indefinite duration is passed on unchanged. From Android 10 (Q) the timeout comes
            // from AccessibilityManager, which may lengthen it for content with icons and text;
            // older versions use the duration as is.
            if (duration != Snackbar.LENGTH_INDEFINITE) {
                timeout = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                        ? snackbar.s.getRecommendedTimeoutMillis(duration,
                                AccessibilityManager.FLAG_CONTENT_ICONS | AccessibilityManager.FLAG_CONTENT_TEXT)
                        : duration;
            }
            c.e.b.b.g0.o.b_2 managerCallback = snackbar.n;
            // Every read and write of the manager fields below happens while holding manager.a.
            synchronized (manager.a) {
                if (manager.c(managerCallback)) {
                    manager.c.b = timeout;
                    manager.b.removeCallbacksAndMessages(manager.c);
                    manager.g(manager.c);
                } else {
                    if (manager.d(managerCallback)) {
                        manager.d.b = timeout;
                    } else {
                        manager.d = new c.e.b.b.g0.o.c_2(timeout, managerCallback);
                    }
                    if (manager.c == null || !manager.a(manager.c, 4)) {
                        manager.c = null;
                        manager.h();
                    }
                }
            }
        }
    }
}
