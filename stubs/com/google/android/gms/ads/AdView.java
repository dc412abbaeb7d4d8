// Stand-in for the Google Mobile Ads SDK (not served here), under the shrunk names the app calls:
// a banner view that shows a plain grey strip with the word "Ad" once loaded. No network.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import c.e.b.a.a.e;
import c.e.b.a.a.f;
import c.e.b.a.e.a.mf0;

/**
 * A TextView in this stub, unlike the SDK's AdView, which is a ViewGroup holding the loaded ad's
 * view.
 */
public class AdView extends TextView {

    public String adUnitId;
    public f adSize;
    public boolean paused, destroyed;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(f adSize) {
        this.adSize = adSize;
    }

    /** Loads: the strip shows on a later pass of the main looper, unless destroyed by then. */
    public void b(e request) {
        mf0.b.post(() -> {
            if (destroyed) return;
            setText("Ad");
            setGravity(Gravity.CENTER);
            setBackgroundColor(Color.LTGRAY);
            if (adSize != null) setHeight((int) (adSize.heightDp * getResources().getDisplayMetrics().density));
        });
    }

    /** Destroy. */
    public void a() {
        destroyed = true;
        setText(null);
        setBackground(null);
    }

    /** Pause. */
    public void c() {
        paused = true;
    }

    /** Resume. */
    public void d() {
        paused = false;
    }
}
