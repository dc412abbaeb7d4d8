// Stand-in for the Google Mobile Ads SDK (not served here), under the shrunk names the app calls:
// the status given when initialisation is unavailable.
package c.e.b.a.e.a;

import c.e.b.a.a.w.b_2;

public class pt extends b_2 {

    public final rt a;

    public pt(rt manager) {
        a = manager;
    }
}
