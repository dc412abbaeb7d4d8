// Stand-in for the Google Mobile Ads SDK (not served here), under the shrunk names the app calls:
// the request configuration; -1 means unset.
package c.e.b.a.a;

public class o {

    public int a = -1;
    public int b = -1;
}
