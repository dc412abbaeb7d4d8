// Stand-in for the Google Mobile Ads SDK (not served here), under the shrunk names the app calls:
// an ad size; a() gives a banner as wide as asked and 50 dp high.
package c.e.b.a.a;

import android.content.Context;

public class f {

    public final int widthDp, heightDp;

    public f(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    public static f a(Context context, int widthDp) {
        return new f(widthDp, 50);
    }
}
