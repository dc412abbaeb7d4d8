// Stand-in for the Google Mobile Ads SDK (not served here), under the shrunk names the app calls:
// an ad request, made from its builder a_2.
package c.e.b.a.a;

public class e {

    public e(a_2 builder) {
    }

    public static class a_2 {
    }
}
