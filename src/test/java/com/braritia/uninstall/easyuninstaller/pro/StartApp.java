package com.braritia.uninstall.easyuninstaller.pro;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Example start (not part of the test run): mvn -B -q test -Dtest=StartApp
 * Installs the sample apps, starts MainActivity and prints what its main screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        SampleApps.install();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SampleApps.load(activity);
        System.out.println("== " + activity.appTitleText.getText());
        RecyclerView list = activity.recyclerView;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.name);
            TextView details = list.getChildAt(i).findViewById(R.id.details);
            System.out.println("[ ] " + name.getText() + "  " + details.getText());
        }
        System.out.println(activity.selectedAppsText.getText());
        System.out.println(activity.versionText.getText());
    }
}
