/*
 * Robolectric tests of MainActivity's drawer, back-button order, exit dialog and ad setup, and of
 * VisibilityImageButton. Each test builds its own activity. After clicks and lifecycle steps the
 * main looper is idled before checking, so queued work has run. askToExit is shared by the exit
 * checks.
 */
package com.braritia.uninstall.easyuninstaller.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.main.actions.AdEventListener;

import c.e.b.a.e.a.rt;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import widget.visibility.VisibilityImageButton;

@RunWith(RobolectricTestRunner.class)
public class DrawerAdsTest {

    /**
     * Back handles one layer at a time: first the open search, then the drawer, and only then the
     * exit dialog. NO keeps the activity and YES finishes it.
     */
    @Test
    public void menuOpensDrawer_backLeavesSearchThenClosesDrawerThenAsksToExit() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView header = activity.navigationView.getHeaderView(0).findViewById(R.id.nav_headerText);
        // assertSame checks that the header shares the title's Typeface object, not merely an
        // equal font.
        assertSame(activity.appTitleText.getTypeface(), header.getTypeface());

        activity.navMenuButton.performClick();
        // Runs what the click queued before the drawer state is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.drawerLayout.isDrawerOpen(activity.navigationView));
        activity.searchButton.performClick();
        activity.onBackPressed();
        assertEquals(View.VISIBLE, activity.appBarLayout.getVisibility());
        assertEquals(View.INVISIBLE, activity.searchViewLayout.getVisibility());
        assertTrue(activity.drawerLayout.isDrawerOpen(activity.navigationView));

        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.drawerLayout.isDrawerOpen(activity.navigationView));

        // This is the third back; askToExit checks the icon, and the title and message are checked
        // here before any button is pressed.
        AlertDialog dialog = askToExit(activity);
        assertEquals("Exit?", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals("Do you want to exit the app?", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        // A fresh dialog is asked for, since NO dismissed the first one.
        askToExit(activity).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    /**
     * Starting the activity is expected to register an AdEventListener, load a banner into the
     * container and hold an interstitial. The banner follows pause, resume and destroy, and a
     * resume keeps the held interstitial.
     */
    @Test
    public void startInitialisesAdsLoadsBannerAndInterstitial_adViewFollowsLifecycle() {
        rt ads = rt.a();
        // Cleared first, so the check after start can only pass if starting the activity set it
        // again.
        ads.e = false;
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        // Right after create, before start: d is set and the app's AdEventListener is the first
        // entry of a.
        assertTrue(ads.d);
        assertTrue(ads.a.get(0) instanceof AdEventListener);
        controller.start().resume().visible();
        shadowOf(Looper.getMainLooper()).idle();
        // After start, resume and idling, e is set, d is cleared and a is emptied.
        assertTrue("the listeners were called", ads.e && !ads.d && ads.a.isEmpty());

        MainActivity activity = controller.get();
        assertEquals(View.VISIBLE, activity.adContainer.getVisibility());
        assertSame(activity.adView, activity.adContainer.getChildAt(0));
        assertEquals("Ad", activity.adView.getText().toString());
        // Kept to show that the later resume reuses this interstitial instead of loading a new
        // one.
        Object held = MainActivity.interstitialAd;
        assertNotNull(held);

        controller.pause();
        assertTrue(activity.adView.paused);
        controller.resume();
        assertFalse(activity.adView.paused);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(held, MainActivity.interstitialAd);
        // Taken before destroy, so the check reads the same banner whatever the field holds
        // afterwards.
        AdView adView = activity.adView;
        controller.pause().stop().destroy();
        assertTrue(adView.destroyed);
    }

    @Test
    public void offlineStartHidesAdContainer() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.adContainer.getVisibility());
        assertEquals(0, activity.adContainer.getChildCount());
        assertNull(activity.adView);
    }

    /**
     * Plain setVisibility records the value like a user change. setVisibilityAndRecord with false
     * changes only what is shown; with true it records the value as well.
     */
    @Test
    public void visibilityImageButtonRecordsOnlyTheVisibilityItsUserSets() {
        // The attribute "gone" is read at construction and counts as user-set.
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(android.R.attr.visibility, "gone").build();
        VisibilityImageButton button = new VisibilityImageButton(RuntimeEnvironment.getApplication(), attrs);
        assertEquals(View.GONE, button.getUserSetVisibility());
        assertTrue(button.isClickable());
        assertNotNull(button.getBackground());
        button.setVisibility(View.VISIBLE);
        button.setVisibilityAndRecord(View.INVISIBLE, false);
        assertEquals(View.INVISIBLE, button.getVisibility());
        assertEquals(View.VISIBLE, button.getUserSetVisibility());
        button.setVisibilityAndRecord(View.GONE, true);
        assertEquals(View.GONE, button.getUserSetVisibility());
    }

    /**
     * Presses back, runs the queue and returns the newest dialog, checking that it is showing with
     * an icon. Search and drawer must be closed first, or back closes them instead.
     */
    static AlertDialog askToExit(MainActivity activity) {
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(((ImageView) dialog.findViewById(android.R.id.icon)).getDrawable());
        return dialog;
    }
}
