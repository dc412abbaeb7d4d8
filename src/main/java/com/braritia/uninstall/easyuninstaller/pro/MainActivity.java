/*
 * Runs the main screen that lists installed apps and uninstalls the selected ones in turn.
 * onCreate reads the saved sort and order and starts LoadAppsTask, which builds the list on a
 * background thread, sorts it and installs a new AppAdapter kept in a static field that the search
 * box filters. Helper listeners from app.main.actions get this activity and use its public
 * members. Each uninstall result comes back to onActivityResult, which drops the app and either
 * starts the next uninstall or opens FinishActivity. The interstitial sits in a static field
 * shared with FinishActivity and is requested again on resume while null.
 */
package com.braritia.uninstall.easyuninstaller.pro;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.main.actions.AdEventListener;
import app.main.actions.AppAdapter;
import app.main.actions.AppItem;
import app.main.actions.DateComparator;
import app.main.actions.DialogDismissListener;
import app.main.actions.ExitClickListener;
import app.main.actions.LoadBannerAdRunnable;
import app.main.actions.MainSelectionCallback;
import app.main.actions.NameComparator;
import app.main.actions.OpenDrawerListener;
import app.main.actions.RecyclerTouchListener;
import app.main.actions.SearchCollapseListener;
import app.main.actions.SearchExpandListener;
import app.main.actions.SelectedApps;
import app.main.actions.SizeComparator;
import app.main.actions.SortApplyListener;
import app.main.actions.UninstallClickListener;

import c.e.b.a.a.f;
import c.e.b.a.b.l.d_2;
import c.e.b.a.e.a.cv;
import c.e.b.a.e.a.eu;
import c.e.b.a.e.a.mf0;
import c.e.b.a.e.a.ot;
import c.e.b.a.e.a.p50;
import c.e.b.a.e.a.pt;
import c.e.b.a.e.a.qt;
import c.e.b.a.e.a.rt;
import c.e.b.a.e.a.t50;
import c.e.b.a.e.a.xq;

import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /*
    Views
     */
    public LinearLayout appBarLayout;
    public LinearLayout searchViewLayout;
    public SearchView searchView;
    public AdView adView;
    public FrameLayout adContainer;
    public ImageView backButton, searchButton;
    public RecyclerView recyclerView;
    public TextView loadingText;
    public TextView selectedAppsText, appTitleText, versionText;
    public ProgressBar progressBar;
    public DrawerLayout drawerLayout;
    public ImageView navMenuButton;
    public NavigationView navigationView;

    /**
     * The list that the sorts and uninstall results change; loadInstalledApps fills it and
     * LoadAppsTask hands the same object to the adapter.
     */
    public List<AppItem> appList;
    /**
     * Static so helper listeners and the search box can reach the adapter; it is set when
     * LoadAppsTask finishes.
     */
    public static AppAdapter appAdapter;

    /**
     * Request code compared in onActivityResult to recognise uninstall results.
     */
    public int uninstallRequestCode = 1;
    public SharedPreferences preferences;
    public SharedPreferences.Editor preferencesEditor;
    /**
     * totalAppCount feeds the 'N out of M apps selected' text; sortBy and orderBy hold the
     * lowercased saved choices read in onCreate.
     */
    public static int totalAppCount;
    public static String sortBy;
    public static String orderBy;
    /**
     * Shared with FinishActivity: null means no interstitial is ready or the last one was
     * consumed, and onResume then calls loadInterstitialAd.
     */
    public static c.e.b.a.a.y.a_2 interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.drawer_layout);

        // Mobile Ads SDK initialization
        AdEventListener initListener = new AdEventListener(MainActivity.this);
        // The branches depend on the manager's flags d and e: with d set the listener only joins
        // list a, with e set c is called and the listener is not added, and otherwise d is set
        // before the setup steps so a later onCreate only queues its listener.
        rt adsManager = rt.a();
        synchronized (adsManager.b) {
            if (adsManager.d) {
                adsManager.a.add(initListener);
            } else if (adsManager.e) {
                adsManager.c();
            } else {
                adsManager.d = true;
                adsManager.a.add(initListener);
                try {
                    // Created once and kept in the static field, so later passes reuse the same
                    // instance.
                    if (p50.b == null) {
                        p50.b = new p50();
                    }
                    p50.b.a(this, null);
                    adsManager.d(this);
                    adsManager.c_4.U2(new qt(adsManager));
                    adsManager.c_4.x4(new t50());
                    adsManager.c_4.b();
                    adsManager.c_4.D2(null, new c.e.b.a.c.b_2<>(null));
                    // This step runs only when f.a or f.b differs from -1.
                    if (adsManager.f.a != -1 || adsManager.f.b != -1) {
                        try {
                            adsManager.c_4.J2(new eu(adsManager.f));
                        } catch (RemoteException e) {
                            d_2.J2("Unable to set request configuration parcel.", e);
                        }
                    }
                    cv.a(this);
                    if (!xq.d.c.a(cv.j3) && !adsManager.b().endsWith("0")) {
                        d_2.D2("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        adsManager.g = new pt(adsManager);
                        mf0.b.post(new ot(adsManager, initListener));
                    }
                } catch (RemoteException e) {
                    // A RemoteException from any setup step is logged and skips the steps after
                    // it.
                    d_2.W2("MobileAdsSettingManager initialization failed", e);
                }
            }
        }

        FloatingActionButton fab =  findViewById(R.id.fab);
        // The floating button starts the uninstall flow through UninstallClickListener.
        fab.setOnClickListener(new UninstallClickListener(MainActivity.this));

        /*
        Binding the views
         */
        searchView = (SearchView) findViewById(R.id.searchView);
        backButton = (ImageView) findViewById(R.id.btnBack);
        appTitleText =(TextView) findViewById(R.id.appTitle);
        searchButton = (ImageView)findViewById(R.id.btnSearch) ;
        appBarLayout =(LinearLayout) findViewById(R.id.linearAppBar) ;
        searchViewLayout =(LinearLayout) findViewById(R.id.linearSearchView) ;
        recyclerView =  findViewById(R.id.recycler_view);
        progressBar =  findViewById(R.id.progress);
        loadingText =  findViewById(R.id.tv_loading);
        selectedAppsText =  findViewById(R.id.tv_selectedApps);
        versionText = findViewById(R.id.tv_AppVersion);
        drawerLayout = findViewById(R.id.drawer);
        navMenuButton = findViewById(R.id.nav_menu);
        navigationView = findViewById(R.id.nv);

        // Navigation drawer item selection
        navigationView.setNavigationItemSelectedListener(this);
        // To use colored icons
        navigationView.setItemIconTintList(null);

        navMenuButton.setOnClickListener(new OpenDrawerListener(MainActivity.this));

        backButton.setOnClickListener(new SearchCollapseListener(MainActivity.this));

        searchButton.setOnClickListener(new SearchExpandListener(MainActivity.this));
        /*
        Preference Manager
         */
        preferences = getSharedPreferences("EASYUNINSTALLER",MODE_PRIVATE);

        // Values are lowercased and trimmed so they match the switch cases in
        // LoadAppsTask.onPostExecute and the radio labels compared in onNavigationItemSelected;
        // for example a stored ' Size' becomes 'size'. A value matching no case leaves the list
        // unsorted.
        sortBy = preferences.getString("SORTBY","name").toLowerCase().trim();
        orderBy = preferences.getString("ORDERBY","descending").toLowerCase().trim();


        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(MainActivity.this, recyclerView, new MainSelectionCallback(MainActivity.this)));
        // doInBackground only loads for the exact argument "Apps"; any other argument yields null
        // and onPostExecute leaves the screen as it is.
        LoadAppsTask loadAppsTask = new LoadAppsTask();
        loadAppsTask.execute("Apps");



        // The same font asset styles both the title bar and the drawer header text.
        Typeface face = Typeface.createFromAsset(getAssets(),"font/Lobster_1.3.otf");
        appTitleText.setTypeface(face);
        View header = navigationView.getHeaderView(0);
        TextView txtName =  header.findViewById(R.id.nav_headerText);
        txtName.setTypeface(face);

        versionText.setText("App Version: 6.1");
        // Clearing selected apps if any
        SelectedApps.selectedApps.clear();

        adContainer = (FrameLayout) findViewById(R.id.ad_view_container);
        final ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // Connected means an active network exists and reports isConnected; otherwise the
        // container is hidden and no banner load is posted.
        boolean isConnected = manager.getActiveNetworkInfo() != null && manager.getActiveNetworkInfo().isConnected();
        if(isConnected) {
            adContainer.setVisibility(View.VISIBLE);
            // Posting defers loadBannerAd to a later turn of the main thread; if the container
            // still has zero width then, loadBannerAd uses the screen width.
            adContainer.post(new LoadBannerAdRunnable(MainActivity.this));
        } else {
            adContainer.setVisibility(View.GONE);
        }

        EditText searchText = searchView.findViewById(R.id.search_src_text);
        // The SearchView's inner text field and close icon are looked up by their framework ids
        // and tinted white.
        searchText.setTextColor(getResources().getColor(R.color.white));
        ImageView closeButton = searchView.findViewById(R.id.search_close_btn);
        closeButton.setColorFilter(Color.WHITE);


        // The hint is wrapped in a font tag so Html.fromHtml shows it in light grey.
        searchView.setQueryHint(Html.fromHtml("<font color = #CCCCCC>" + getResources().getString(R.string.hintSearchview) + "</font>"));
        searchView.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String searchquery =  searchView.getQuery().toString();
                // When the search opens with an empty query the close icon is hidden.
                closeButton.setVisibility(searchquery.isEmpty() ? View.GONE : View.VISIBLE);
            }
        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submission to SearchView's default handling; filtering
                // happens as the text changes instead.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // The rows show the names that hold the text, ignoring case.
                appAdapter.getFilter().filter(newText);
                return false;
            }
        });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {

        // The drawer's one item, Sort, opens the sort dialog with the saved choice checked.
        drawerLayout.closeDrawer(navigationView, true);
        Dialog dialog = new Dialog(MainActivity.this);
        dialog.setContentView(R.layout.dialog_sort);
        RadioGroup sortGroup = dialog.findViewById(R.id.sortGroup);
        RadioGroup orderGroup = dialog.findViewById(R.id.orderGroup);
        // Each button in both groups is checked when its lowercased, trimmed label equals sortBy
        // or orderBy, so a label 'Size' is checked while sortBy is 'size'.
        for (RadioGroup group : new RadioGroup[]{sortGroup, orderGroup}) {
            for (int i = 0; i < group.getChildCount(); i++) {
                RadioButton button = (RadioButton) group.getChildAt(i);
                String label = button.getText().toString().toLowerCase().trim();
                button.setChecked(label.equals(sortBy) || label.equals(orderBy));
            }
        }
        // SortApplyListener receives both groups and the dialog; Cancel only dismisses it through
        // DialogDismissListener.
        dialog.findViewById(R.id.btnApply).setOnClickListener(new SortApplyListener(MainActivity.this, sortGroup, orderGroup, dialog));
        dialog.findViewById(R.id.btnCancel).setOnClickListener(new DialogDismissListener(MainActivity.this, dialog));
        dialog.show();
        return true;
    }

    @Override
    public void onBackPressed() {

        // Back first closes an open search bar, then an open drawer, and only otherwise asks to
        // exit.
        if(appBarLayout.getVisibility() == View.INVISIBLE && searchViewLayout.getVisibility() == View.VISIBLE) {
            appBarLayout.setVisibility(View.VISIBLE);
            searchViewLayout.setVisibility(View.INVISIBLE);
            // The query is cleared without submitting it.
            searchView.setQuery(null, false);
        } else {

            boolean drawerOpen = drawerLayout.isDrawerOpen(Gravity.START);

            if (drawerOpen) {
                // Closes the drawer at Gravity.START, the same side checked above.
                drawerLayout.closeDrawer(Gravity.START, true);
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                builder.setTitle("Exit?");
                builder.setMessage("Do you want to exit the app?");
                builder.setPositiveButton("YES", new ExitClickListener(MainActivity.this));
                builder.setNegativeButton("NO", null);
                builder.setIcon(R.drawable.exit);
                AlertDialog alert = builder.create();
                alert.show();
            }
        }

    }

    /**
     * Raw AsyncTask: onPreExecute and onPostExecute run on the main thread and doInBackground on a
     * worker thread, so only doInBackground calls loadInstalledApps.
     */
    public class LoadAppsTask extends AsyncTask {

        @Override
        public void onPreExecute() {

            super.onPreExecute();
            // The spinner and its label are shown only if the bar is currently gone.
            if(progressBar.getVisibility() == View.GONE && !progressBar.isShown()){
                progressBar.setVisibility(View.VISIBLE);
                loadingText.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public Object doInBackground(Object[] objects) {

            if(objects[0].equals("Apps")){
                return loadInstalledApps(MainActivity.this);
            } else {
                return null;
            }

        }

        @Override
        public void onPostExecute(Object o) {

            super.onPostExecute(o);
            // The result is null when the argument was not "Apps", in which case nothing below
            // runs.
            List<AppItem> appList = (List<AppItem>) o;
            if(appList != null){
                // loadInstalledApps already stored this same list in the field, so the sorts below
                // reorder the list the adapter receives.
                MainActivity.this.appList = appList;

                if(progressBar.getVisibility() == View.VISIBLE){
                    progressBar.setVisibility(View.GONE);
                    loadingText.setVisibility(View.GONE);
                }

                // Only the three known keys sort; any other value keeps the package manager's
                // order.
                switch (sortBy) {
                    case "name":
                        sortByName(MainActivity.this, orderBy);
                        break;
                    case "size":
                        sortBySize(MainActivity.this, orderBy);
                        break;
                    case "date":
                        sortByDate(MainActivity.this, orderBy);
                        break;
                }

                // A fresh adapter replaces any previous one in the static field.
                appAdapter = new AppAdapter(MainActivity.this, appList);
                recyclerView.setAdapter(appAdapter);
                LinearLayoutManager layoutManager = new LinearLayoutManager(MainActivity.this, LinearLayoutManager.VERTICAL, false);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setItemAnimator(new DefaultItemAnimator());
                totalAppCount = MainActivity.this.appList.size();
                // For example 0 selected of 42 loaded apps reads '0 out of 42 apps selected'.
                selectedAppsText.setText(SelectedApps.selectedCount()+" out of " + totalAppCount + " apps selected");
            }
        }
    }

    /**
     * Runs on the worker thread and writes context.appList directly as well as returning it.
     * Updated system apps and apps without the system flag are kept; other system apps are
     * skipped. For example flags FLAG_SYSTEM|FLAG_UPDATED_SYSTEM_APP keep the app, FLAG_SYSTEM
     * alone drops it, and neither flag keeps it.
     */
    public static List loadInstalledApps(MainActivity context) {

        context.appList = new ArrayList<>();
        for (ApplicationInfo info : context.getPackageManager().getInstalledApplications(0)) {
            // This test must come before the next one, whose mask also contains
            // FLAG_UPDATED_SYSTEM_APP and would otherwise skip these apps.
            if ((info.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) > 0) {
                // Updated system apps are listed
                Log.d("sss", "getAll: " + info.packageName);
                String packageName = info.packageName;
                String appName = context.getPackageManager().getApplicationLabel(info).toString();
                Log.d("aaa", "appname " + context.getPackageManager().getApplicationLabel(info));
                Drawable icon = info.loadIcon(context.getPackageManager());
                // The date is the last-modified time of the file at sourceDir and the size is the
                // length of the file at publicSourceDir; File returns 0 for either when the file
                // can't be read.
                long lastModified = new File(info.sourceDir).lastModified();
                File file = new File(info.publicSourceDir);
                AppItem appItem = new AppItem(appName, packageName, icon, lastModified);
                appItem.isSelected = false;
                appItem.size = file.length();
                try {
                    // If the package is not found, versionName keeps the AppItem's default and the
                    // app is still listed.
                    appItem.versionName = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                context.appList.add(appItem);
                Log.d("sss", "getAll: " + info.packageName);
                continue;
            }
            if ((info.flags & (ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)) > 0) {
                // Other system apps are skipped
                continue;
            }
            String packageName = info.packageName;
            String appName = context.getPackageManager().getApplicationLabel(info).toString();
            Log.d("aaa", "appname " + context.getPackageManager().getApplicationLabel(info));
            Drawable icon = info.loadIcon(context.getPackageManager());
            long lastModified = new File(info.sourceDir).lastModified();
            File file = new File(info.publicSourceDir);
            AppItem appItem = new AppItem(appName, packageName, icon, lastModified);
            appItem.isSelected = false;
            appItem.size = file.length();
            try {
                appItem.versionName = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            context.appList.add(appItem);
        }
        return context.appList;
    }

    /**
     * The three sorts reorder context.appList in place and need it already loaded; orderBy is
     * passed to the comparator unchanged.
     */
    public static void sortByName(MainActivity context, String orderBy){

        Collections.sort(context.appList, new NameComparator(context, orderBy));
    }

    public static void sortBySize(MainActivity context, String orderBy){

        Collections.sort(context.appList, new SizeComparator(context, orderBy));
    }

    public static void sortByDate(MainActivity context, String orderBy){

        Collections.sort(context.appList, new DateComparator(context, orderBy));
    }

    /**
     * Static entry point for listeners that hold only the activity.
     */
    public static void startUninstall(MainActivity context){

        context.launchUninstall();
    }

    /**
     * Starts the system uninstall for the first selected package only; callers must have at least
     * one app selected, and onActivityResult continues with the rest.
     */
    public final void launchUninstall(){

        Intent intentUninstall = new Intent(Intent.ACTION_UNINSTALL_PACKAGE);
        intentUninstall.setData(Uri.parse("package:" + SelectedApps.selectedApps.get(0)));
        // EXTRA_RETURN_RESULT asks the system to report the outcome, so onActivityResult receives
        // RESULT_OK, RESULT_CANCELED or RESULT_FIRST_USER.
        intentUninstall.putExtra(Intent.EXTRA_RETURN_RESULT, true);
        startActivityForResult(intentUninstall, uninstallRequestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent response) {

        super.onActivityResult(requestCode, resultCode, response);
        if (requestCode == uninstallRequestCode) {
            // On success the uninstalled app leaves the list and the selection, then the next one
            // starts; for example with a and b selected, a is removed, b is uninstalled, and after
            // b FinishActivity opens. A cancel stops the chain and keeps the remaining selection.
            if (resultCode == Activity.RESULT_OK) {
                Log.d("ddd", "onActivityResult: user accepted the (un)install");
                // remove from appList
                if(!SelectedApps.selectedApps.isEmpty()) {
                    for (AppItem appItem : appList) {
                        if (appItem.packageName.equals(SelectedApps.selectedApps.get(0))) {
                            appList.remove(appItem);
                            // Breaking right after remove leaves the for-each before its iterator
                            // would throw ConcurrentModificationException.
                            break;
                        }
                    }
                    SelectedApps.selectedApps.remove(0);
                    MainActivity.totalAppCount = appList.size();
                    appAdapter.notifyDataSetChanged();
                    // The shown rows are reset to the adapter's full list, which drops any active
                    // search filter.
                    appAdapter.filteredApps.clear();
                    appAdapter.filteredApps.addAll(appAdapter.allApps);
                    selectedAppsText.setText(SelectedApps.selectedCount()+" out of " + MainActivity.totalAppCount + " apps selected");
                }
                if(SelectedApps.selectedCount() > 0) {
                    launchUninstall();
                } else {
                    Intent intent = new Intent(this, FinishActivity.class);
                    startActivity(intent);
                }

            } else if (resultCode == Activity.RESULT_CANCELED) {
                Log.d("ddd", "onActivityResult: user canceled the (un)install");
            } else if (resultCode == Activity.RESULT_FIRST_USER) {
                Log.d("ddd", "onActivityResult: failed to (un)install");
                Toast.makeText(this, "Failed to Uninstall the App", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (adView != null) {
            // adView may still be null here, for example when offline no banner load is posted, so
            // each lifecycle hook checks first.
            adView.d();
        }

        // A new interstitial is requested whenever the shared field is empty, including after
        // FinishActivity consumed one.
        if(interstitialAd == null){
            loadInterstitialAd();
            Log.d("lll", "interstitial ad loaded");
        } else {
            Log.d("lll", "interstitial ad is not null");
        }
    }

    @Override
    public void onPause() {
        if (adView != null) {
            adView.c();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.a();
        }
        super.onDestroy();
    }

    public static void loadBannerAd(MainActivity context) {

        // Each call replaces the container's content with a new AdView, so only one banner is
        // attached.
        context.adView = new AdView(context);
        context.adView.setAdUnitId(context.getResources().getString(R.string.bannerID));

        // Replaces ad container with new ad view.
        context.adContainer.removeAllViews();
        context.adContainer.addView(context.adView);
        Display display = context.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Use the container width, or the screen width while the container is not laid out yet
        float adWidthPixels = context.adContainer.getWidth();
        if (adWidthPixels == 0) {
            adWidthPixels = widthPixels;
        }

        // Pixels become density-independent units by dividing by density: a 1080 px container at
        // density 2.75 gives 392.7, truncated to 392.
        int adWidth = (int) (adWidthPixels / density);

        // The dp width goes to f.a and its result becomes the banner's size before the request is
        // made.
        f adSize = f.a(context, adWidth);
        context.adView.setAdSize(adSize);

        c.e.b.a.a.e.a_2 builder = new c.e.b.a.a.e.a_2();
        c.e.b.a.a.e adRequest = new c.e.b.a.a.e(builder);
        context.adView.b(adRequest);
    }

    public final void loadInterstitialAd(){
        c.e.b.a.a.e.a_2 interstitialAdRequest = new c.e.b.a.a.e.a_2();
        c.e.b.a.a.e interstitialRequest = new c.e.b.a.a.e(interstitialAdRequest);
        // Results come back through the callback: b stores the received object in the shared field
        // and a sets it to null; until either runs the field stays as it was.
        c.e.b.a.a.y.a_2.a(this, this.getResources().getString(R.string.interstitialID), interstitialRequest, new c.e.b.a.a.y.b_2() {
            @Override
            public void b(Object loadedAd) {
                MainActivity.interstitialAd = (c.e.b.a.a.y.a_2) loadedAd;
                Log.d("ttt", "The ad was loaded.");
            }

            @Override
            public void a(c.e.b.a.a.k loadAdError) {
                MainActivity.interstitialAd = null;
                Log.d("ttt", "The ad failed to load");
            }
        });
    }
}
