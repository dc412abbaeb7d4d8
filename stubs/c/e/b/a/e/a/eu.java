// Stand-in for the Google Mobile Ads SDK (not served here), under the shrunk names the app calls:
// the request configuration as sent to the service.
package c.e.b.a.e.a;

import c.e.b.a.a.o;

public class eu {

    public final o a;

    public eu(o configuration) {
        a = configuration;
    }
}
