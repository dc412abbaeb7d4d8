// Stand-in for the Google Mobile Ads SDK (not served here), under the shrunk names the app calls:
// the initialisation status.
package c.e.b.a.a.w;

public class b_2 {
}
