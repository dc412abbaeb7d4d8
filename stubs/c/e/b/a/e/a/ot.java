// Stand-in for the Google Mobile Ads SDK (not served here), under the shrunk names the app calls:
// hands a listener the status of an unavailable initialisation.
package c.e.b.a.e.a;

import c.e.b.a.a.w.c_2;

public class ot implements Runnable {

    public final rt a;
    public final c_2 b;

    public ot(rt manager, c_2 listener) {
        a = manager;
        b = listener;
    }

    @Override
    public void run() {
        b.a(a.g);
    }
}
