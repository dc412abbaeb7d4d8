// Stand-in for the Google Mobile Ads SDK (not served here), under the shrunk names the app calls:
// the SDK's log.
package c.e.b.a.b.l;

import android.util.Log;

public class d_2 {

    public static void D2(String message) {
        Log.i("Ads", message);
    }

    public static void J2(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void W2(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
