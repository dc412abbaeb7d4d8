// Stand-in for the Google Mobile Ads SDK (not served here), under the shrunk names the app calls:
// the adapter creator.
package c.e.b.a.e.a;

public class t50 {
}
