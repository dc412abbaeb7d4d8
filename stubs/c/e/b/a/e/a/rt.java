// Stand-in for the Google Mobile Ads SDK (not served here), under the shrunk names the app calls:
// the one settings manager that onCreate initialises. Its service s completes the
// initialisation on a later pass of the main looper, through the registered qt.
package c.e.b.a.e.a;

import android.content.Context;
import android.os.RemoteException;

import c.e.b.a.a.o;
import c.e.b.a.a.w.b_2;
import c.e.b.a.a.w.c_2;

import java.util.ArrayList;
import java.util.List;

public class rt {

    private static rt instance;

    public final List<c_2> a = new ArrayList<>();
    public final Object b = new Object();
    /** d: initialising; e: initialised. */
    public boolean d, e;
    public s c_4;
    public final o f = new o();
    public pt g;

    public static synchronized rt a() {
        if (instance == null) instance = new rt();
        return instance;
    }

    public String b() {
        return "0.0.0";
    }

    public b_2 c() {
        return new b_2();
    }

    public void d(Context context) {
        if (c_4 == null) c_4 = new s();
    }

    public static class s {

        public qt completion;

        public void U2(qt completion) throws RemoteException {
            this.completion = completion;
        }

        public void x4(t50 adapterCreator) throws RemoteException {
        }

        public void b() throws RemoteException {
            if (completion != null) mf0.b.post(completion);
        }

        public void D2(String appId, c.e.b.a.c.b_2<?> context) throws RemoteException {
        }

        public void J2(eu configuration) throws RemoteException {
        }
    }
}
