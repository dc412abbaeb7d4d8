/*
 * Reads the sort field and order from two radio groups and applies the sort through MainActivity's
 * static sort methods. It then saves both choices to preferences under SORTBY and ORDERBY,
 * dismisses the dialog and reruns the list filter. When an interstitial ad is held, these steps
 * run inside its callback methods a and b rather than right away, while c clears the ad field and
 * asks the activity to load another. Without an ad, they run at once in the click. The three
 * copies of these steps are identical apart from their log lines, so a change to one must be made
 * to all.
 */
package app.main.actions;

import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.braritia.uninstall.easyuninstaller.pro.MainActivity;

// Applies the sort and order chosen in the sort dialog, showing the interstitial ad first when one is loaded
public class SortApplyListener implements View.OnClickListener{

    public final RadioGroup sortGroup;
    public final RadioGroup orderGroup;
    public final Dialog dialog;
    public final MainActivity activity;

    public SortApplyListener(MainActivity activity, RadioGroup sortGroup, RadioGroup orderGroup, Dialog dialog) {
        this.activity = activity;
        this.sortGroup = sortGroup;
        this.orderGroup = orderGroup;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        // The ad field is static on MainActivity, so this check sees whatever ad the activity set
        // most recently, or null after c has cleared it.
        if (MainActivity.interstitialAd != null) {
            // c is called with the activity before the callback object is passed to b. The sort
            // itself waits for a or b of that object to run.
            MainActivity.interstitialAd.c(activity);
            MainActivity.interstitialAd.b(new c.e.b.a.a.j() {
                @Override
                public void c() {
                    // Invoked once the ad is shown: drop it and load the next one.
                    MainActivity.interstitialAd = null;
                    // Clearing the field first means later clicks skip the ad branch until the
                    // activity sets the field again.
                    activity.loadInterstitialAd();
                    Log.d("lll", "new intertstitial ad loaded.");
                    Log.d("ttt", "The ad was shown.");
                }

                @Override
                public void a() {
                    // Each group is expected to have a checked button, because findViewById on the
                    // returned id must yield a RadioButton whose text is read next.
                    int id = sortGroup.getCheckedRadioButtonId();
                    Log.d("iii", "onClick: id: "+id);
                    int order = orderGroup.getCheckedRadioButtonId();
                    RadioButton button = (RadioButton) sortGroup.findViewById(id);
                    RadioButton orderButton = (RadioButton) orderGroup.findViewById(order);
                    // The shown button text, lowercased and trimmed, becomes the key: a label "
                    // Size " gives "size", and an order label "Descending" gives "descending".
                    MainActivity.sortBy = button.getText().toString().toLowerCase().trim();
                    MainActivity.orderBy = orderButton.getText().toString().toLowerCase().trim();

                    // Only "name", "size" and "date" sort anything. Any other label skips the sort
                    // and the toast, but it is still saved and the dialog still closes.
                    switch(MainActivity.sortBy)
                    {
                        case "name":
                            MainActivity.sortByName(activity, MainActivity.orderBy);
                            // The toast echoes the order string, for example "Sorted By Name in
                            // ascending order".
                            Toast.makeText(activity, "Sorted By Name in "+MainActivity.orderBy+" order", Toast.LENGTH_LONG).show();
                            break;
                        case "size":
                            MainActivity.sortBySize(activity, MainActivity.orderBy);
                            Toast.makeText(activity, "Sorted By Size in "+MainActivity.orderBy+" order", Toast.LENGTH_LONG).show();
                            break;
                        case "date":
                            MainActivity.sortByDate(activity,MainActivity.orderBy);
                            Toast.makeText(activity, "Sorted By Date in "+MainActivity.orderBy+" order", Toast.LENGTH_LONG).show();
                            break;
                    }

                    //write selected sortby, orderby to preference
                    activity.preferencesEditor = activity.preferences.edit();
                    // Both values are stored as the normalized strings, the same form the switch
                    // compares against.
                    activity.preferencesEditor.putString("SORTBY", MainActivity.sortBy);
                    activity.preferencesEditor.putString("ORDERBY", MainActivity.orderBy);
                    // apply writes the editor's changes asynchronously, so the click does not wait
                    // on storage.
                    activity.preferencesEditor.apply();

                    dialog.dismiss();
                    // Rerunning the adapter filter with the search box's current query keeps any
                    // active search applied after the sort.
                    MainActivity.appAdapter.getFilter().filter(activity.searchView.getQuery());
                    Log.d("ttt", "The ad was dismissed.");
                }

                @Override
                public void b(c.e.b.a.a.a_2 adError) {
                    // Code to be invoked when the ad is failed to show.
                    Log.d("ttt", "The ad failed to show.");
                    // The failure path repeats the steps of a, so the user's choice is applied
                    // even when the ad cannot be shown.
                    int id = sortGroup.getCheckedRadioButtonId();
                    Log.d("iii", "onClick: id: "+id);
                    int order = orderGroup.getCheckedRadioButtonId();
                    RadioButton button = (RadioButton) sortGroup.findViewById(id);
                    RadioButton orderButton = (RadioButton) orderGroup.findViewById(order);
                    MainActivity.sortBy = button.getText().toString().toLowerCase().trim();
                    MainActivity.orderBy = orderButton.getText().toString().toLowerCase().trim();

                    switch(MainActivity.sortBy)
                    {
                        case "name":
                            MainActivity.sortByName(activity, MainActivity.orderBy);
                            Toast.makeText(activity, "Sorted By Name in "+MainActivity.orderBy+" order", Toast.LENGTH_LONG).show();
                            break;
                        case "size":
                            MainActivity.sortBySize(activity, MainActivity.orderBy);
                            Toast.makeText(activity, "Sorted By Size in "+MainActivity.orderBy+" order", Toast.LENGTH_LONG).show();
                            break;
                        case "date":
                            MainActivity.sortByDate(activity,MainActivity.orderBy);
                            Toast.makeText(activity, "Sorted By Date in "+MainActivity.orderBy+" order", Toast.LENGTH_LONG).show();
                            break;
                    }

                    //write selected sortby, orderby to preference
                    activity.preferencesEditor = activity.preferences.edit();
                    activity.preferencesEditor.putString("SORTBY", MainActivity.sortBy);
                    activity.preferencesEditor.putString("ORDERBY", MainActivity.orderBy);
                    activity.preferencesEditor.apply();

                    dialog.dismiss();
                    MainActivity.appAdapter.getFilter().filter(activity.searchView.getQuery());
                }
            });
        } else {
            // These are the same steps as in the ad callbacks, run directly in the click because
            // no ad is held.
            int id = sortGroup.getCheckedRadioButtonId();
            Log.d("iii", "onClick: id: "+id);
            int order = orderGroup.getCheckedRadioButtonId();
            RadioButton button = (RadioButton) sortGroup.findViewById(id);
            RadioButton orderButton = (RadioButton) orderGroup.findViewById(order);
            MainActivity.sortBy = button.getText().toString().toLowerCase().trim();
            MainActivity.orderBy = orderButton.getText().toString().toLowerCase().trim();

            switch(MainActivity.sortBy)
            {
                case "name":
                    MainActivity.sortByName(activity, MainActivity.orderBy);
                    Toast.makeText(activity, "Sorted By Name in "+MainActivity.orderBy+" order", Toast.LENGTH_LONG).show();
                    break;
                case "size":
                    MainActivity.sortBySize(activity, MainActivity.orderBy);
                    Toast.makeText(activity, "Sorted By Size in "+MainActivity.orderBy+" order", Toast.LENGTH_LONG).show();
                    break;
                case "date":
                    MainActivity.sortByDate(activity,MainActivity.orderBy);
                    Toast.makeText(activity, "Sorted By Date in "+MainActivity.orderBy+" order", Toast.LENGTH_LONG).show();
                    break;
            }

            //write selected sortby, orderby to preference
            activity.preferencesEditor = activity.preferences.edit();
            activity.preferencesEditor.putString("SORTBY", MainActivity.sortBy);
            activity.preferencesEditor.putString("ORDERBY", MainActivity.orderBy);
            activity.preferencesEditor.apply();

            dialog.dismiss();
            MainActivity.appAdapter.getFilter().filter(activity.searchView.getQuery());
            Log.d("ttt", "The interstitial ad wasn't ready yet.");
        }
    }
}
