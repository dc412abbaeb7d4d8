/*
 * Runs SampleApps.start and prints the title. It then prints one line per laid-out row, with "[x]
 * " or "[ ] " for its checkbox, its name and its details, and finally the selection count and the
 * version. It asserts nothing, so it fails only if start throws.
 */
package com.braritia.uninstall.easyuninstaller.pro;

import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Example start (not part of the test run): mvn -B -q test -Dtest=StartApp
 * Installs the sample apps, starts MainActivity and prints what its main screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        MainActivity activity = SampleApps.start();
        System.out.println("== " + activity.appTitleText.getText());
        RecyclerView list = activity.recyclerView;
        // Only rows laid out as children are printed.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.name);
            TextView details = list.getChildAt(i).findViewById(R.id.details);
            CheckBox check = list.getChildAt(i).findViewById(R.id.check);
            System.out.println((check.isChecked() ? "[x] " : "[ ] ") + name.getText() + "  " + details.getText());
        }
        System.out.println(activity.selectedAppsText.getText());
        System.out.println(activity.versionText.getText());
    }
}
