// Stand-in for the Google Mobile Ads SDK (not served here), under the shrunk names the app calls:
// the completion callback: marks the manager initialised and calls each waiting listener once.
package c.e.b.a.e.a;

import c.e.b.a.a.w.c_2;

public class qt implements Runnable {

    public final rt a;

    public qt(rt manager) {
        a = manager;
    }

    @Override
    public void run() {
        synchronized (a.b) {
            a.e = true;
            a.d = false;
            for (c_2 listener : a.a) listener.a(a.c());
            a.a.clear();
        }
    }
}
