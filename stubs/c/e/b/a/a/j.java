// Stand-in for the Google Mobile Ads SDK (not served here), under the shrunk names the app calls:
// the full-screen content callback: a() dismissed, b() failed to show, c() shown.
package c.e.b.a.a;

public interface j {

    void a();

    void b(a_2 adError);

    void c();
}
