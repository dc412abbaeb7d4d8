// Stand-in for the Google Mobile Ads SDK (not served here), under the shrunk names the app calls:
// a flag with its default value.
package c.e.b.a.e.a;

public class tu<T> {

    public final T a;

    public tu(T defaultValue) {
        a = defaultValue;
    }
}
