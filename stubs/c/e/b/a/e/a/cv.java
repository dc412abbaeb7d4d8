// Stand-in for the Google Mobile Ads SDK (not served here), under the shrunk names the app calls:
// the flags; j3 (initialisation available) defaults to true.
package c.e.b.a.e.a;

import android.content.Context;

public class cv {

    public static final tu<Boolean> j3 = new tu<>(true);

    public static void a(Context context) {
    }
}
