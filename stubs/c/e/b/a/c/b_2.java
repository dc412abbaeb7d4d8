// Stand-in for the Google Mobile Ads SDK (not served here), under the shrunk names the app calls:
// a wrapper of an object handed to the service.
package c.e.b.a.c;

public class b_2<T> {

    public final T a;

    public b_2(T wrapped) {
        a = wrapped;
    }
}
