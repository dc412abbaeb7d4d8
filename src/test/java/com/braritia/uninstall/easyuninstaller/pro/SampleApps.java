/*
 * Gives the tests a prepared device and input helpers. install fills the package manager before
 * any activity is built. start and load wait for the list to reach the adapter, and layout gives
 * the window a fixed size so rows exist. tap clicks a row by touch, and names reads the shown
 * order. Several helpers read the static MainActivity.appAdapter, so they see whichever activity
 * set it last.
 */
package com.braritia.uninstall.easyuninstaller.pro;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import app.main.actions.AppItem;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

/**
 * The host's part: installs apps in Robolectric's package manager, each with an APK file whose
 * length and date are its size and date. Notes and Camera are user apps, Browser an updated
 * system app, Settings a plain system app, which the list leaves out.
 */
public class SampleApps {

    public static void install() throws IOException {
        add("com.sample.notes", "Notes", 3000, 2, 0);
        add("com.sample.camera", "Camera", 1000, 3, 0);
        add("com.sample.browser", "Browser", 2000, 1, ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_UPDATED_SYSTEM_APP);
        add("com.sample.settings", "Settings", 500, 4, ApplicationInfo.FLAG_SYSTEM);
    }

    /**
     * Writes size zero bytes so File.length() equals size, and dates the file day days after the
     * epoch (day 3 is 259,200,000 ms). The version is named "1." + day.
     */
    static void add(String packageName, String label, int size, int day, int flags) throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        File apk = new File(context.getFilesDir(), packageName + ".apk");
        Files.write(apk.toPath(), new byte[size]);
        // day is widened to long before the multiply, so the product cannot overflow int.
        apk.setLastModified(day * 86_400_000L);
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionName = "1." + day;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.flags = flags;
        // Both source fields point at the written APK, so size and date can be read from either.
        info.applicationInfo.sourceDir = info.applicationInfo.publicSourceDir = apk.getPath();
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    /** Installs the apps, starts MainActivity and waits until its rows are laid out. */
    public static MainActivity start() throws Exception {
        // The packages must exist before the activity is built, so they are there for its first
        // load.
        install();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        load(activity);
        return activity;
    }

    /** Runs the main looper until the condition holds, while a background task or filter works. */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // Up to 500 rounds of 10 ms, about 5 seconds. On timeout it returns quietly, so callers
        // assert afterwards.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            // The sleep gives the worker thread time; idle then runs what it posted to the main
            // looper.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Waits for the background load to reach the adapter, then lays the rows out. */
    public static void load(MainActivity activity) throws InterruptedException {
        // appAdapter is static and may still belong to an earlier activity, so this also waits
        // until the adapter wraps this activity's appList.
        idleUntil(() -> MainActivity.appAdapter != null && MainActivity.appAdapter.allApps == activity.appList);
        layout(activity);
    }

    public static void layout(MainActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        View decor = activity.getWindow().getDecorView();
        // An exact 480 by 1600 px size, so the RecyclerView lays out its rows as children that
        // getChildAt and tap can reach.
        decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 480, 1600);
    }

    /** A finger's tap on the row at this position of the list, as the user gives it. */
    public static void tap(MainActivity activity, int position) {
        // position is a child index. It matches the adapter position only while the list is
        // unscrolled, as when all rows fit.
        View row = activity.recyclerView.getChildAt(position);
        // 10 px in from the row's left edge, at its vertical middle.
        float x = row.getLeft() + 10, y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart, sent through the RecyclerView like a
        // real finger.
        activity.recyclerView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        activity.recyclerView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Lays out again so rebound rows show the new check state.
        layout(activity);
    }

    /** The names of the rows in the order the list shows them. */
    public static String names(MainActivity activity) {
        StringBuilder names = new StringBuilder();
        for (AppItem app : MainActivity.appAdapter.filteredApps) {
            // A comma goes only between names, so no rows give "" and one row gives just its name.
            names.append(names.length() == 0 ? "" : ",").append(app.name);
        }
        return names.toString();
    }
}
