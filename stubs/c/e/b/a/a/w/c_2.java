// Stand-in for the Google Mobile Ads SDK (not served here), under the shrunk names the app calls:
// the initialisation listener.
package c.e.b.a.a.w;

public interface c_2 {

    void a(b_2 initializationStatus);
}
