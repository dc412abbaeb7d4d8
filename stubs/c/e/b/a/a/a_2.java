// Stand-in for the Google Mobile Ads SDK (not served here), under the shrunk names the app calls:
// an ad error.
package c.e.b.a.a;

public class a_2 {
}
