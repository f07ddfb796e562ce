/*
 * Shows the splash screen while waiting up to six seconds for an MParticle deep-link result, then
 * opens StashActivity with whatever link it found. onStart registers a deep-link listener and
 * posts a timeout on a Handler; onStop removes both. A BRANCH_METRICS result, a BRANCH_METRICS
 * error or the timeout each lead to startStash. Parameters from a result are saved to a private
 * preferences file before navigating, and with no link startStash looks at the launch intent
 * instead.
 */
package com.velvomex.alnozo;

import android.app.SearchManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import com.mparticle.DeepLinkError;
import com.mparticle.DeepLinkListener;
import com.mparticle.DeepLinkResult;
import com.mparticle.MParticle;

import org.json.JSONException;

public class SplashActivity extends FragmentActivity {
    private static final String TAG = SplashActivity.class.getSimpleName();

    /**
     * Schemes accepted from launch intent data, compared ignoring case. Adding an entry here lets
     * links with that scheme through as deep links.
     */
    private static final String[] DEEPLINK_SCHEMES = new String[]{"alnozo"};
    public static final String PROMO_CODE = "code";
    private ProgressBar mProgressBar;
    private Handler mHandler;
    /**
     * Set by the timeout callback. Once it is true, a late BRANCH_METRICS result still saves its
     * data but no longer starts StashActivity from onResult.
     */
    private boolean mCancelBranch;
    private Runnable mBranchCancelCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_activity);
        mProgressBar = new ProgressBar(this, null, android.R.attr.progressBarStyleLarge);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Created in onStart on the main thread, so the timeout callback posted to it also runs on
        // the main thread.
        mHandler = new Handler();
        MParticle.getInstance().checkForDeepLink(new DeepLinkListener() {
            @Override
            public void onResult(DeepLinkResult deepLinkResult) {
                // Results from other providers are ignored and leave the timeout running.
                if (deepLinkResult.getServiceProviderId() == MParticle.ServiceProviders.BRANCH_METRICS) {
                    mHandler.removeCallbacks(mBranchCancelCallback);

                    // Clearing the listener stops further deep-link callbacks once the
                    // BRANCH_METRICS one has been handled.
                    MParticle.getInstance().setDeepLinkListener(null);
                    SharedPreferences sharedPreferences = getSharedPreferences(getString(R.string.preference_promo),
                            Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    if (deepLinkResult.getParameters() != null) {
                        Log.i("BranchConfigTest", "deep link data: " + deepLinkResult.getParameters().toString());
                        try {
                            // The full parameter JSON is put before the promo code is read. It is
                            // therefore still written by apply in the finally block even when
                            // getString throws because the "code" key is absent.
                            String branchString = deepLinkResult.getParameters().toString();
                            editor.putString(SplashActivity.this
                                    .getString(R.string.preference_key_branch_data), branchString);
                            String promoCode = deepLinkResult.getParameters().getString(PROMO_CODE);
                            // A promo code already stored is never overwritten, so the first one
                            // received is kept.
                            if (!sharedPreferences.contains(getString(R.string.preference_key_promo_code))) {
                                editor.putString(getString(R.string.preference_key_promo_code), promoCode);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } finally {
                            editor.apply();
                        }
                    }
                    if(!mCancelBranch) {
                        // With no parameters, or no "deeplink" key, null is passed and startStash
                        // falls back to the launch intent.
                        String deepLink = deepLinkResult.getParameters() != null
                                ? deepLinkResult.getParameters().optString("deeplink", null)
                                : null;
                        startStash(deepLink);
                    }
                }
            }

            @Override
            public void onError(DeepLinkError deepLinkError) {
                // Does the same cleanup as a result, then continues with no link so the intent
                // fallback applies.
                if (deepLinkError.getServiceProviderId() == MParticle.ServiceProviders.BRANCH_METRICS) {
                    mHandler.removeCallbacks(mBranchCancelCallback);
                    MParticle.getInstance().setDeepLinkListener(null);
                    startStash(null);
                }
            }
        });

        // Marks the wait as abandoned before navigating, so an onResult arriving afterwards skips
        // its own startStash.
        mBranchCancelCallback = () -> {
            mCancelBranch = true;
            SplashActivity.this.startStash(null);
        };

        // 6000 ms: if no BRANCH_METRICS callback removes this within six seconds, the app moves on
        // without a link.
        mHandler.postDelayed(mBranchCancelCallback, 6000);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Leaving the screen cancels the pending timeout and drops the listener.
        mHandler.removeCallbacks(mBranchCancelCallback);
        MParticle.getInstance().setDeepLinkListener(null);
    }

    private void startStash(@Nullable String deepLink) {
        mProgressBar.setVisibility(View.GONE);

        // With no Branch link, falls back to a search action whose query mentions "investment", or
        // to a alnozo link in the launch intent.
        if (deepLink == null) {
            // Example: a search action with query "best investment apps" yields the discover link.
            // A query without the lower-case word "investment", or with no query at all, leaves
            // the link null.
            if ("com.google.android.gms.actions.SEARCH_ACTION".equalsIgnoreCase(getIntent().getAction())) {
                String query = getIntent().getStringExtra(SearchManager.QUERY);

                if (query != null && query.contains("investment")) {
                    deepLink = "alnozo://stash.app/discover";
                }
            } else if (getIntent().getData() != null) {
                Uri data = getIntent().getData();
                // Data whose scheme is "ALNOZO" also matches, because the comparison ignores case.
                // A different scheme leaves the link null.
                for (int i = 0; i < DEEPLINK_SCHEMES.length; i++) {
                    if (DEEPLINK_SCHEMES[i].equalsIgnoreCase(data.getScheme())) {
                        deepLink = data.toString();
                        // This check is exact and case-sensitive, so a differently cased bare open
                        // link passes through unchanged.
                        if (deepLink.equals("alnozo://open")) {
                            // a bare open link names no target screen
                            deepLink = null;
                        }
                        Log.d(TAG, "deeplink: " + data);
                        break;
                    }
                }
            }
        }
        // Launches StashActivity even when deepLink is null, so every path through this method
        // ends on that screen.
        startActivity(StashActivity.newIntent(this, deepLink));
        // Passing zero for both animations turns off the transition animation.
        overridePendingTransition(0, 0);

    }
}
