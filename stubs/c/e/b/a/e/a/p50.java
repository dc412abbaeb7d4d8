// Stand-in for the Google Mobile Ads SDK (not served here), under the shrunk names the app calls:
// the mediation adapters' initialiser; there are none.
package c.e.b.a.e.a;

import android.content.Context;

public class p50 {

    public static p50 b;

    public void a(Context context, String appId) {
    }
}
