/*
 * Robolectric tests of the main list: the first load, tapping rows, the search filter, the sort
 * dialog and its saved choice, and the comparators. @Before installs the sample apps and starts a
 * laid-out activity through SampleApps. Loading and filtering finish off the main thread, so steps
 * that change rows wait with SampleApps.idleUntil before asserting.
 */
package com.braritia.uninstall.easyuninstaller.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.main.actions.AppItem;
import app.main.actions.DateComparator;
import app.main.actions.NameComparator;
import app.main.actions.SelectedApps;
import app.main.actions.SizeComparator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainListTest {

    MainActivity activity;

    @Before
    public void start() throws Exception {
        activity = SampleApps.start();
    }

    /**
     * The default order is by name, descending: Uninstaller, Notes, Camera, Browser.
     */
    @Test
    public void startListsUserAndUpdatedSystemAppsByNameDescending() {
        // Settings, a plain system app, is left out; the app's own package is a user app.
        assertEquals("Uninstaller,Notes,Camera,Browser", SampleApps.names(activity));
        assertEquals(4, activity.recyclerView.getChildCount());
        AppItem notes = activity.appList.get(1);
        // Notes was installed with a 3000-byte APK dated day 2, so date is 2 * 86,400,000 =
        // 172,800,000 ms and versionName is "1." + 2 = "1.2".
        assertEquals(3000, notes.size);
        assertEquals(2 * 86_400_000L, notes.date);
        assertEquals("1.2", notes.versionName);
        assertEquals(View.GONE, activity.progressBar.getVisibility());
        assertEquals(View.GONE, activity.loadingText.getVisibility());
        assertEquals("0 out of 4 apps selected", activity.selectedAppsText.getText().toString());
        assertEquals("App Version: 6.1", activity.versionText.getText().toString());
    }

    @Test
    public void tapTogglesTheTappedAppEvenWhileSearchNarrowsTheList() throws Exception {
        // Position 2 is Camera in the name-descending order; the first tap selects it and the
        // second clears it.
        SampleApps.tap(activity, 2);
        assertTrue(activity.appList.get(2).isSelected);
        assertEquals(Arrays.asList("com.sample.camera"), SelectedApps.selectedApps);
        assertEquals("1 out of 4 apps selected", activity.selectedAppsText.getText().toString());
        CheckBox check = activity.recyclerView.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.check);
        assertTrue(check.isChecked());

        SampleApps.tap(activity, 2);
        assertFalse(activity.appList.get(2).isSelected);
        assertTrue(SelectedApps.selectedApps.isEmpty());
        assertEquals("0 out of 4 apps selected", activity.selectedAppsText.getText().toString());

        // With the query "browser" the only row is Browser, so tapping position 0 selects it and
        // not Uninstaller, the first app of the full list.
        type("browser", "Browser");
        SampleApps.tap(activity, 0);
        assertEquals(Arrays.asList("com.sample.browser"), SelectedApps.selectedApps);
    }

    @Test
    public void searchNarrowsRowsAndBackArrowOrBackBringsAllRowsBack() throws Exception {
        activity.searchButton.performClick();
        assertEquals(View.INVISIBLE, activity.appBarLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.searchViewLayout.getVisibility());
        // "CAM" matches Camera whatever the case, and "xyz" matches nothing, leaving no rows.
        type("CAM", "Camera");
        type("xyz", "");

        // The back arrow clears the query; the refilter finishes off the main thread, hence the
        // wait for four rows.
        activity.backButton.performClick();
        SampleApps.idleUntil(() -> MainActivity.appAdapter.getItemCount() == 4);
        assertEquals(View.VISIBLE, activity.appBarLayout.getVisibility());
        assertEquals("", activity.searchView.getQuery().toString());
        assertEquals("Uninstaller,Notes,Camera,Browser", SampleApps.names(activity));

        activity.searchButton.performClick();
        type("o", "Notes,Browser");
        activity.onBackPressed();
        SampleApps.idleUntil(() -> MainActivity.appAdapter.getItemCount() == 4);
        assertEquals(View.VISIBLE, activity.appBarLayout.getVisibility());
        assertEquals("Uninstaller,Notes,Camera,Browser", SampleApps.names(activity));
    }

    @Test
    public void sortApplySortsSavesAndIsReadAtNextStart_cancelChangesNothing() throws Exception {
        // With no interstitial held, Apply sorts at once; sortWaitsForTheHeldInterstitialToClose
        // covers the held case.
        MainActivity.interstitialAd = null;
        Dialog dialog = openSortDialog();
        dialog.findViewById(R.id.btnCancel).performClick();
        assertFalse(dialog.isShowing());
        assertNull(ShadowToast.getLatestToast());
        SharedPreferences preferences = activity.getSharedPreferences("EASYUNINSTALLER", Context.MODE_PRIVATE);
        assertFalse(preferences.contains("SORTBY"));

        // While a search narrows the rows, they follow the sort too.
        type("o", "Notes,Browser");
        dialog = openSortDialog();
        RadioGroup sortGroup = dialog.findViewById(R.id.sortGroup), orderGroup = dialog.findViewById(R.id.orderGroup);
        assertEquals("Name", checked(sortGroup));
        assertEquals("Descending", checked(orderGroup));
        // Child 1 of the sort group is Size and child 0 of the order group is Ascending, as the
        // toast below confirms.
        sortGroup.getChildAt(1).performClick();
        orderGroup.getChildAt(0).performClick();
        dialog.findViewById(R.id.btnApply).performClick();
        // Browser (2000 bytes) now comes before Notes (3000), so the narrowed rows were sorted as
        // well.
        SampleApps.idleUntil(() -> SampleApps.names(activity).startsWith("Browser"));
        assertEquals("Browser,Notes", SampleApps.names(activity));
        assertEquals("Sorted By Size in ascending order", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        assertEquals("size", preferences.getString("SORTBY", null));
        assertEquals("ascending", preferences.getString("ORDERBY", null));

        // A new activity reads the saved choice. Ascending size gives Camera 1000, Browser 2000,
        // Notes 3000, and the app's own package is expected last.
        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        SampleApps.load(next);
        assertEquals("Camera,Browser,Notes,Uninstaller", SampleApps.names(next));
        assertEquals("Size", checked(openSortDialogOf(next).findViewById(R.id.sortGroup)));
    }

    @Test
    public void sortWaitsForTheHeldInterstitialToClose() throws Exception {
        Object held = MainActivity.interstitialAd;
        assertTrue(held != null);
        Dialog dialog = openSortDialog();
        ((RadioGroup) dialog.findViewById(R.id.sortGroup)).getChildAt(2).performClick();
        // Child 2 is Date, and the order stays Descending. While the interstitial is up, Apply
        // leaves the dialog open and the rows unsorted.
        dialog.findViewById(R.id.btnApply).performClick();
        assertTrue(dialog.isShowing());
        assertEquals("Uninstaller,Notes,Camera,Browser", SampleApps.names(activity));

        // Once the dialog closes, the sort has run: the app's own package first, then Camera (day
        // 3), Notes (day 2), Browser (day 1). A new interstitial replaces the one shown.
        SampleApps.idleUntil(() -> !dialog.isShowing());
        assertEquals("Uninstaller,Camera,Notes,Browser", SampleApps.names(activity));
        assertFalse(dialog.isShowing());
        assertEquals("Sorted By Date in descending order", ShadowToast.getTextOfLatestToast());
        assertTrue(MainActivity.interstitialAd != null && MainActivity.interstitialAd != held);
    }

    @Test
    public void comparatorsOrderBothWaysAndLeaveOtherOrdersAlone() {
        AppItem a = new AppItem("apple", "a", null, 3), b = new AppItem("Banana", "b", null, 1), c = new AppItem("cherry", "c", null, 2);
        a.size = 20; b.size = 10; c.size = 30;
        List<AppItem> apps = new ArrayList<>(Arrays.asList(a, b, c));
        // NameComparator ignores case: descending gives cherry, Banana, apple. A case-sensitive
        // compare would put Banana last, since 'B' sorts before 'a'.
        Collections.sort(apps, new NameComparator(null, "descending"));
        assertEquals(Arrays.asList(c, b, a), apps);
        Collections.sort(apps, new SizeComparator(null, "descending"));
        assertEquals(Arrays.asList(c, a, b), apps);
        // Any other order than the two lower-case words leaves the list as it is.
        Collections.sort(apps, new DateComparator(null, "Descending"));
        // A real date sort would give a, c, b. The list stays c, a, b because every pair compares
        // equal and Collections.sort is stable.
        assertEquals(Arrays.asList(c, a, b), apps);
    }

    /** Types into the search field and waits for the filter to show the expected rows. */
    void type(String text, String expected) throws InterruptedException {
        // search_src_text is the SearchView's own text field; setting its text fires the query
        // listener as typing would.
        EditText field = activity.searchView.findViewById(R.id.search_src_text);
        field.setText(text);
        SampleApps.idleUntil(() -> SampleApps.names(activity).equals(expected));
        assertEquals(expected, SampleApps.names(activity));
        SampleApps.layout(activity);
    }

    Dialog openSortDialog() {
        return openSortDialogOf(activity);
    }

    /**
     * Picks the drawer menu's sort item as if it were tapped, then runs the queue so the dialog is
     * showing.
     */
    static Dialog openSortDialogOf(MainActivity activity) {
        activity.navigationView.getMenu().performIdentifierAction(R.id.sort, 0);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    static String checked(RadioGroup group) {
        return ((RadioButton) group.findViewById(group.getCheckedRadioButtonId())).getText().toString();
    }
}
