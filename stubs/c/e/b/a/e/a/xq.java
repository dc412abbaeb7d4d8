// Stand-in for the Google Mobile Ads SDK (not served here), under the shrunk names the app calls:
// the flag reader; d.c.a(flag) answers the flag's default.
package c.e.b.a.e.a;

public class xq {

    public static final xq d = new xq();
    public final r c = new r();

    public static class r {

        public <T> T a(tu<T> flag) {
            return flag.a;
        }
    }
}
