/*
 * Robolectric tests of uninstalling from MainActivity and of the finish screen. The FAB asks the
 * system to uninstall the selected apps one at a time with startActivityForResult. Each test plays
 * the system's answer with receiveResult, and askedToUninstall checks and takes each request. OK
 * is expected to drop the app from the list and the selection, and to open FinishActivity after
 * the last one. Failure shows a toast, cancel stays silent, and both leave the list and selection
 * unchanged.
 */
package com.braritia.uninstall.easyuninstaller.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import app.main.actions.SelectedApps;

import com.google.android.gms.ads.AdView;
import com.google.android.material.R.id;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class UninstallTest {

    MainActivity activity;

    @Before
    public void start() throws Exception {
        activity = SampleApps.start();
    }

    @Test
    public void fabUninstallsEachSelectedAppThenOpensFinishScreen() throws Exception {
        // With nothing selected, the FAB only shows a snackbar and starts no activity.
        activity.findViewById(R.id.fab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextView snackbar = activity.getWindow().getDecorView().findViewById(id.snackbar_text);
        assertEquals("No Apps Selected!", snackbar.getText().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Rows 1 and 2 are Notes and Camera; Notes is asked about first.
        SampleApps.tap(activity, 1);
        SampleApps.tap(activity, 2);
        activity.findViewById(R.id.fab).performClick();
        IntentForResult request = askedToUninstall("com.sample.notes");
        // A search narrows the rows while the system dialog is open; success shows them all again.
        EditText search = activity.searchView.findViewById(R.id.search_src_text);
        search.setText("camera");
        SampleApps.idleUntil(() -> MainActivity.appAdapter.getItemCount() == 1);
        // After OK the list is rebuilt from the remaining apps, so the Camera-only search no
        // longer narrows it: three rows, with Camera still selected.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null);
        assertEquals("Uninstaller,Camera,Browser", SampleApps.names(activity));
        assertEquals(Arrays.asList("com.sample.camera"), SelectedApps.selectedApps);
        assertEquals("1 out of 3 apps selected", activity.selectedAppsText.getText().toString());

        request = askedToUninstall("com.sample.camera");
        // The last OK leaves none selected out of two and opens FinishActivity.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null);
        assertEquals("0 out of 2 apps selected", activity.selectedAppsText.getText().toString());
        assertEquals(FinishActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void uninstallFailureShowsToastAndChangesNothing() {
        IntentForResult request = selectCameraAndUninstall();
        // RESULT_FIRST_USER counts as a failure, while RESULT_CANCELED in the next test brings no
        // toast.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_FIRST_USER, null);
        assertEquals("Failed to Uninstall the App", ShadowToast.getTextOfLatestToast());
        assertUnchanged();
    }

    @Test
    public void uninstallCancelChangesNothing() {
        IntentForResult request = selectCameraAndUninstall();
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        assertNull(ShadowToast.getLatestToast());
        assertUnchanged();
    }

    /**
     * The held interstitial is shown only when the finish animation ends, which clears
     * MainActivity.interstitialAd.
     */
    @Test
    public void finishScreenPlaysAnimationThenShowsHeldInterstitial() throws Exception {
        assertNotNull("MainActivity.onResume loaded one", MainActivity.interstitialAd);
        // A paused Choreographer draws a frame only when the looper is advanced by the frame
        // delay, so the animation is stepped one frame at a time.
        ShadowChoreographer.setPaused(true);
        FinishActivity finish = Robolectric.buildActivity(FinishActivity.class).setup().get();
        Duration frame = ShadowChoreographer.getFrameDelay();
        shadowOf(Looper.getMainLooper()).idleFor(frame);
        assertTrue((finish.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        assertEquals("Ad", ((AdView) finish.findViewById(R.id.adView)).getText().toString());
        assertTrue(finish.lottieView.isAnimating());
        assertNotNull(MainActivity.interstitialAd);

        // At most 120 frames are stepped, stopping as soon as the animation ends.
        for (int i = 0; i < 120 && finish.lottieView.isAnimating(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(frame);
        }
        assertFalse(finish.lottieView.isAnimating());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull("shown, so MainActivity loads another", MainActivity.interstitialAd);

        // The up arrow, android.R.id.home, finishes the screen.
        finish.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(finish.isFinishing());
    }

    IntentForResult selectCameraAndUninstall() {
        SampleApps.tap(activity, 2);
        activity.findViewById(R.id.fab).performClick();
        return askedToUninstall("com.sample.camera");
    }

    IntentForResult askedToUninstall(String packageName) {
        // Also takes the same intent off the plain started-activities queue, so later
        // getNextStartedActivity calls see only what starts after it.
        IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertTrue(request.intent.filterEquals(shadowOf(activity).getNextStartedActivity()));
        // An uninstall intent for "package:" plus the name, asking for a result, with request code
        // 1.
        assertEquals(Intent.ACTION_UNINSTALL_PACKAGE, request.intent.getAction());
        assertEquals("package:" + packageName, request.intent.getDataString());
        assertTrue(request.intent.getBooleanExtra(Intent.EXTRA_RETURN_RESULT, false));
        assertEquals(1, request.requestCode);
        return request;
    }

    /**
     * All four rows, Camera still the only selection, and no new activity started.
     */
    void assertUnchanged() {
        assertEquals("Uninstaller,Notes,Camera,Browser", SampleApps.names(activity));
        assertEquals(Arrays.asList("com.sample.camera"), SelectedApps.selectedApps);
        assertEquals("1 out of 4 apps selected", activity.selectedAppsText.getText().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
