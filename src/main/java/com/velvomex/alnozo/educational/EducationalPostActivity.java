/*
 * Loads one learning article by numeric id and renders its HTML in a WebView behind the PIN
 * screen. onCreate requests the content through learnService; on a response without error it
 * stores the slug, logs a screen event and hides the progress bar. The subscription is held in
 * compositeSubscription until onDestroy clears it. onResume and onPause bracket each visible
 * stretch with a timeEvent and a logEvent under the name "Learn". An inner WebChromeClient moves
 * full-screen video into an overlay and hides the app bar until full screen ends.
 */
package com.velvomex.alnozo.educational;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvomex.core.PinProtectedActivity;
import com.velvomex.alnozo.App;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.analytics.MixpanelLogger;
import com.velvomex.alnozo.api.model.LearnContentResponse;
import com.velvomex.alnozo.api.service.LearnService;
import com.velvomex.alnozo.common.UserManager;
import com.velvomex.utils.CollectionUtils;

import java.util.Map;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class EducationalPostActivity extends PinProtectedActivity {

    /**
     * Starts the Intent built by getLaunchIntent.
     */
    public static void startActivity(Context context, int postId, String origin) {
        Intent intent = getLaunchIntent(context, postId, origin);
        context.startActivity(intent);
    }

    /**
     * Lets callers build the Intent without starting it; the extra keys here must match the reads
     * in onCreate.
     */
    public static Intent getLaunchIntent(Context context, int postId, String origin) {
        Intent intent = new Intent(context, EducationalPostActivity.class);
        intent.putExtra("post_id", postId);
        intent.putExtra("arg_origin", origin);
        return intent;
    }

    @Inject
    LearnService learnService;
    @Inject
    UserManager userManager;
    @Inject
    CompositeSubscription compositeSubscription;
    @Inject
    AnalyticLogger analyticLogger;
    @Inject
    MixpanelLogger mixpanelLogger;

    @BindView(R.id.menu_button)
    protected ImageView menuView;
    @BindView(R.id.app_bar_layout)
    protected AppBarLayout appBar;
    @BindView(R.id.educational_post_video_overlay)
    protected FrameLayout videoOverlay;
    @BindView(R.id.educational_post_webview)
    protected WebView webView;
    @BindView(R.id.progress_bar)
    protected ProgressBar progressBar;

    /**
     * Article id from the Intent; it is 0 when the extra is absent.
     */
    private int postId;
    /**
     * Stays null until a successful response arrives, which onPause checks before adding the
     * article name.
     */
    private String slug;
    private String origin;

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields are injected before the layout is set, so learnService and the loggers exist when
        // the request below is built.
        App.getInstance().getAppComponent().inject(this);
        if (!isFinishing()) {
            setContentView(R.layout.activity_educational_post);
            ButterKnife.bind(this);
            // A missing post_id yields 0, which is still sent to the service as the string "0".
            postId = getIntent().getIntExtra("post_id", 0);
            origin = getIntent().getStringExtra("arg_origin");

            WebSettings webSettings = webView.getSettings();
            // JavaScript is enabled so that scripts in the article HTML can run.
            webSettings.setJavaScriptEnabled(true);
            webView.setWebChromeClient(new EducationalPostClient());

            menuView.setOnClickListener(view -> this.onBackPressed());

            // Results are delivered on the main thread because the callback touches views; a
            // response whose hasError is true changes nothing, so the progress bar keeps showing.
            compositeSubscription.add(
                    learnService.getLearnPostContent(String.valueOf(postId))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    (LearnContentResponse response) -> {
                                        if (!response.hasError()) {
                                            slug = response.getSlug();
                                            analyticLogger.logScreenEvent("Learn - " + slug);
                                            // With a null base URL, relative links in the content
                                            // have nothing to resolve against; the content type
                                            // and the encoding are both given as UTF-8.
                                            webView.loadDataWithBaseURL(null,
                                                    response.getContent(), "text/html; charset=utf-8", "UTF-8", null);
                                            progressBar.setVisibility(View.GONE);
                                        }
                                    }));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the logEvent call in onPause under the same event name.
        mixpanelLogger.timeEvent("Learn");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Example: a post with slug "intro" opened from origin "home" gives ScreenName=Article,
        // ArticleName=intro, Origin=home; before the content arrives ArticleName is left out,
        // while Origin is put even when it is null.
        Map<String, String> eventInfo = CollectionUtils.newMap("ScreenName", "Article");
        if (slug != null) {
            eventInfo.put("ArticleName", slug);
        }
        eventInfo.put("Origin", origin);
        mixpanelLogger.logEvent("Learn", eventInfo);
    }

    @Override
    public void onBackPressed() {
        // Loading a blank page first replaces the article, so any media it is playing stops before
        // the activity finishes.
        webView.loadUrl("about:blank");
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing unsubscribes a pending request so its callback cannot touch the views of a
        // destroyed activity.
        compositeSubscription.clear();
    }

    /**
     * Handles the WebView's full-screen requests, which the base WebChromeClient does nothing
     * with.
     */
    private class EducationalPostClient extends WebChromeClient {

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            appBar.setVisibility(View.GONE);
            // Only a FrameLayout custom view is moved into the overlay, on a black background.
            if (view instanceof FrameLayout) {
                FrameLayout frameLayout = (FrameLayout) view;
                appBar.setVisibility(View.GONE);
                frameLayout.setBackgroundColor(Color.BLACK);
                videoOverlay.addView(frameLayout);
            }
        }

        @Override
        public void onHideCustomView() {
            appBar.setVisibility(View.VISIBLE);
            // Removing every child clears the full-screen view that onShowCustomView added.
            videoOverlay.removeAllViews();
        }
    }
}
