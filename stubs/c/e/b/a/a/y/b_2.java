// Stand-in for the Google Mobile Ads SDK (not served here), under the shrunk names the app calls:
// the interstitial load callback: b() loaded, a() failed.
package c.e.b.a.a.y;

import c.e.b.a.a.k;

public interface b_2 {

    void b(Object interstitialAd);

    void a(k loadAdError);
}
