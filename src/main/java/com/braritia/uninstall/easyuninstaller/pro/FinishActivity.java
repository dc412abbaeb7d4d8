/*
 * Shows a finish screen with a Lottie animation and a banner, and when the animation ends passes
 * this screen to the interstitial held in MainActivity's static field. The ad callback clears that
 * field when its c event fires, so MainActivity.onResume requests a new one when the user returns.
 * The banner request is built again on every resume, and the up arrow acts like the back button.
 */
package com.braritia.uninstall.easyuninstaller.pro;

import android.animation.Animator;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import c.e.b.a.a.e;
import c.e.b.a.a.j;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdView;

public class FinishActivity extends AppCompatActivity {

    public LottieAnimationView lottieView;
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finish);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        lottieView = findViewById(R.id.lottie);
        lottieView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // The field is null when no interstitial finished loading or the last one already
                // fired its c callback; in that case only a log line is written.
                if (MainActivity.interstitialAd != null) {
                    MainActivity.interstitialAd.c(FinishActivity.this);
                    MainActivity.interstitialAd.b(new j() {
                        @Override
                        public void a() {
                            // Called when fullscreen content is dismissed.
                            Log.d("ttt", "The ad was dismissed.");
                        }

                        @Override
                        public void b(c.e.b.a.a.a_2 adError) {
                            // Called when fullscreen content failed to show.
                        }

                        @Override
                        public void c() {
                            // Clearing the shared field makes each loaded object single use: the
                            // next MainActivity.onResume sees null and calls loadInterstitialAd.
                            MainActivity.interstitialAd = null;
                            Log.d("ttt", "The ad was shown.");
                        }
                    });
                } else {
                    Log.d("ttt", "The interstitial ad wasn't ready yet.");
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        AdView adView = findViewById(R.id.adView);
        // Each resume builds a new request from a default builder and passes it to the banner
        // view, so the request is repeated whenever the screen comes back.
        e.a_2 builder = new e.a_2();
        e adRequest = new e(builder);
        adView.b(adRequest);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                // The up arrow runs the same path as the system back key.
                onBackPressed();
                return false;
        }
        return super.onOptionsItemSelected(item);
    }
}
