// Stand-in for the Google Mobile Ads SDK (not served here), under the shrunk names the app calls:
// the main-thread handler that the stand-in's callbacks are posted to.
package c.e.b.a.e.a;

import android.os.Handler;
import android.os.Looper;

public class mf0 {

    public static final Handler b = new Handler(Looper.getMainLooper());
}
