/*
 * Turns taps on rows of the main app list into selection toggles. A GestureDetector whose
 * onSingleTapUp returns true decides when a touch counts as a tap. onInterceptTouchEvent then
 * flips the tapped app's isSelected flag, adds or removes its package name in the shared
 * SelectedApps list, and refreshes the row and the count label on the activity. The callback
 * passed in must be a MainSelectionCallback, because the activity is read from it.
 */
package app.main.actions;

import android.content.Context;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.braritia.uninstall.easyuninstaller.pro.MainActivity;

//this class is responsible for selection action of apps in main activity
public class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

    public GestureDetector gestureDetector;
    public SelectionCallback callback;

    public RecyclerTouchListener(Context context, final RecyclerView recyclerView, final SelectionCallback callback) {
        this.callback = callback;

        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener()
        {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returning true makes gestureDetector.onTouchEvent report true on the finger-up
                // event of a tap, and that is the signal onInterceptTouchEvent toggles on.
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null && callback != null)
                {
                    // a long press takes no further action
                    recyclerView.getChildAdapterPosition(child);
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {

        View child = rv.findChildViewUnder(e.getX(), e.getY());

        // Because of short-circuiting, the detector is only fed events that land on a row while a
        // callback is set.
        if (child != null && callback != null && gestureDetector.onTouchEvent(e)) {
            int position = rv.getChildAdapterPosition(child);
            MainActivity activity = ((MainSelectionCallback) callback).activity;

            // a tap toggles the selection of the app
            if (MainActivity.appAdapter.filteredApps.get(position).isSelected) {
                // The flag decides the list change: a package is added only from an unselected row
                // and removed only from a selected one.
                MainActivity.appAdapter.filteredApps.get(position).isSelected = false;
                MainActivity.appAdapter.notifyItemChanged(position);

                String pack = MainActivity.appAdapter.filteredApps.get(position).packageName;
                SelectedApps.selectedApps.remove(pack);
                Log.d("aaa", "onClick: item removed, size:" + SelectedApps.selectedCount());
            } else {
                MainActivity.appAdapter.filteredApps.get(position).isSelected = true;
                MainActivity.appAdapter.notifyItemChanged(position);

                String pack = MainActivity.appAdapter.filteredApps.get(position).packageName;
                SelectedApps.selectedApps.add(pack);
                Log.d("aaa", "onClick: item added, size:" + SelectedApps.selectedCount());
            }
            activity.selectedAppsText.setText(SelectedApps.selectedCount() + " out of " + MainActivity.totalAppCount + " apps selected");
        }

        // Returning false never claims the gesture, so the rows and scrolling still receive every
        // touch.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    public interface SelectionCallback
    {
    }
}
