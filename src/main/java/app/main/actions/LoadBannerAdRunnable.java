/*
 * Defers a call to the static MainActivity.loadBannerAd for one activity until whatever it is
 * posted to runs it.
 */
package app.main.actions;

import com.braritia.uninstall.easyuninstaller.pro.MainActivity;

/**
 * Posted by MainActivity.onCreate while online, so the banner loads after onCreate returns.
 */
public class LoadBannerAdRunnable implements Runnable {

    public final MainActivity activity;

    public LoadBannerAdRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {

        MainActivity.loadBannerAd(activity);
    }
}
