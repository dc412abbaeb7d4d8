// Stand-in for the Google Mobile Ads SDK (not served here), under the shrunk names the app calls:
// an interstitial ad. Loads always succeed; an ad shows once, a second show fails.
// Callbacks come on a later pass of the main looper, as the app sets its callback after show.
package c.e.b.a.a.y;

import android.app.Activity;
import android.content.Context;

import c.e.b.a.a.e;
import c.e.b.a.a.j;
import c.e.b.a.e.a.mf0;

public class a_2 {

    public j callback;
    public boolean shown;

    public static void a(Context context, String adUnitId, e request, b_2 loadCallback) {
        mf0.b.post(() -> loadCallback.b(new a_2()));
    }

    public void b(j callback) {
        this.callback = callback;
    }

    public void c(Activity activity) {
        mf0.b.post(() -> {
            boolean failed = shown;
            shown = true;
            if (callback == null) return;
            if (failed) {
                callback.b(new c.e.b.a.a.a_2());
            } else {
                callback.c();
                // Dismissal follows the show at once in this stub, unlike the SDK, which waits
                // until the user closes the ad.
                callback.a();
            }
        });
    }
}
