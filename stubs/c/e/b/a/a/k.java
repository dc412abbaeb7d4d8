// Stand-in for the Google Mobile Ads SDK (not served here), under the shrunk names the app calls:
// an ad load error.
package c.e.b.a.a;

public class k extends a_2 {
}
