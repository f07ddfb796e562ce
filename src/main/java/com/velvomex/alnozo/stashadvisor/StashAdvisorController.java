/*
 * Overlays a dismissible message panel on the current activity, filled from a StashAdvisor model
 * and animated in and out. showAdvisor inflates the overlay into the activity's content view once,
 * then reuses it for each advisor: it sets the texts, picks a button background by severity, wires
 * the click handlers and posts the slide-in. Either button, when no animation is running, logs
 * analytics, starts the slide-out and asks the service to mark the advisor seen; the
 * call-to-action button also opens the advisor's link first. When the slide-out ends, the overlay
 * is set to GONE and the listener gets the advisor id.
 */
package com.velvomex.alnozo.stashadvisor;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velvomex.alnozo.R;
import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.api.model.StashAdvisor;
import com.velvomex.alnozo.api.service.StashAdvisorService;
import com.velvomex.alnozo.common.DeepLinkController;
import com.velvomex.datamanager.user.UserManager;
import com.velvomex.alnozo.injection.ActivityScope;
import com.velvomex.alnozo.injection.ForApplication;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

@ActivityScope
public class StashAdvisorController {

    private static final String TAG = StashAdvisorController.class.getSimpleName();

    private static final int ANIMATION_DURATION_MS = 300;

    /**
     * Last value passed to showAdvisor, null included. The click handlers, markAsSeen,
     * redirectToDeepLink and the hide end callback all read this field rather than a captured
     * argument, so each acts on whichever advisor was set most recently.
     */
    private StashAdvisor stashAdvisor;
    /**
     * Starts false, so the first press after the show animation has ended is handled.
     */
    private boolean isAnimating;
    /**
     * Inflated on the first showAdvisor call and then reused; it stays attached to the content
     * view and only toggles between VISIBLE and GONE.
     */
    private StashAdvisorLayout cachedLayout;
    /**
     * Optional; when null, dismissals are simply not reported.
     */
    private StashAdvisorListener stashAdvisorListener;

    /**
     * These fields are assigned by StashAdvisorController_MembersInjector after the empty
     * constructor has run, so none of them can be used inside the constructor.
     */
    @Inject
    UserManager userManager;
    @Inject
    StashAdvisorService advisorService;
    @Inject
    AnalyticLogger analyticLogger;
    @Inject
    DeepLinkController deepLinkController;
    /**
     * Used here only to load the button drawables; the window, content view and inflater come from
     * activity.
     */
    @ForApplication
    @Inject
    Context context;
    @ActivityScope
    @Inject
    Activity activity;

    @Inject
    public StashAdvisorController() {
    }

    public void setStashAdvisorListener(StashAdvisorListener stashAdvisorListener) {
        this.stashAdvisorListener = stashAdvisorListener;
    }

    /**
     * Shows the helper view
     */
    public void showAdvisor(StashAdvisor stashAdvisor) {
        // With a null advisor, the overlay is still inflated if needed, but nothing is shown and
        // the stored advisor is cleared.
        setupAdvisor(stashAdvisor);
    }

    private void setupAdvisor(StashAdvisor stashAdvisor) {

        if (cachedLayout == null) {
            // Set up view that covers the activity content
            ViewGroup rootView =
                    (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context
                    .LAYOUT_INFLATER_SERVICE);
            // Inflating with rootView as parent but attachToRoot false resolves the XML layout
            // params against rootView; addView below attaches it explicitly, as the last child, so
            // it draws over the existing content.
            cachedLayout =
                    (StashAdvisorLayout) inflater.inflate(R.layout.stash_advisor_layout, rootView, false);
            rootView.addView(cachedLayout);
        }

        // Null skips the texts, the listeners and the show, so the overlay keeps whatever
        // visibility it already had.
        if (stashAdvisor != null) {

            cachedLayout.topTextView.setText(stashAdvisor.getTitle());
            cachedLayout.bottomTextView.setText(stashAdvisor.getMessage());
            cachedLayout.orangeButton.setText(stashAdvisor.getCta());

            // Comparing against the literal tolerates a null severity: "urgent" gives red,
            // "referral" gives green, and anything else, null included, gives orange.
            if ("urgent".equals(stashAdvisor.getSeverity())) {
                cachedLayout.orangeButton.setBackgroundDrawable(context.getResources()
                        .getDrawable(R.drawable.drw_button_red_rounded_corners));
            } else if ("referral".equals(stashAdvisor.getSeverity())) {
                cachedLayout.orangeButton.setBackgroundDrawable(context.getResources()
                        .getDrawable(R.drawable.drw_button_green_rounded_corners));
            } else {
                cachedLayout.orangeButton.setBackgroundDrawable(context.getResources()
                        .getDrawable(R.drawable.drw_button_orange_rounded_corners));
            }

            // Listeners are replaced on every call, so clicks never trigger duplicate handlers, no
            // matter how many advisors have been shown.
            cachedLayout.closeButton.setOnClickListener(view -> dismissButtonPressed());
            cachedLayout.orangeButton.setOnClickListener(view -> orangeButtonPressed());

            // post defers the show until after this method returns, so the stashAdvisor assignment
            // below is already done; the slide offset comes from getHeight() at the time the
            // posted task runs.
            cachedLayout.post(() -> showAdvisorLayout());
        }

        // Assigned even when the argument is null.
        this.stashAdvisor = stashAdvisor;
    }

    /**
     * Example: if advisorLayout is 400 px tall, it jumps to translationY -400 and slides to 0 over
     * 300 ms while backgroundLayout fades from 0 to 1.
     */
    final void showAdvisorLayout() {
        cachedLayout.setVisibility(View.VISIBLE);

        // Position the advisor layout just above its final position
        cachedLayout.advisorLayout.setTranslationY(-cachedLayout.advisorLayout.getHeight());
        // StashAdvisorLayout zeroes this alpha after inflation, and this line is the only place
        // that raises it again.
        cachedLayout.advisorLayout.setAlpha(1f);

        // Display expand animation
        AnimatorSet animatorSet = new AnimatorSet();

        // Animate the advisor panel from top to its final resting position
        ObjectAnimator advisorAnimator =
                ObjectAnimator.ofFloat(cachedLayout.advisorLayout, View.TRANSLATION_Y, 0f);

        // Animate the background layout to appear
        ObjectAnimator backgroundAnimator =
                ObjectAnimator.ofFloat(cachedLayout.backgroundLayout, View.ALPHA, 0f, 1f);

        // Both animators share the set's duration, so the slide and the fade start and finish
        // together.
        animatorSet.playTogether(advisorAnimator, backgroundAnimator);

        // Run animators
        animatorSet.setDuration(ANIMATION_DURATION_MS);
        // isAnimating is true while this show or a hide runs, and button presses are ignored
        // during that time.
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                isAnimating = true;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // clearAnimation affects only view Animations, not property animators, so
                // translation and alpha keep their end values.
                cachedLayout.backgroundLayout.clearAnimation();
                cachedLayout.advisorLayout.clearAnimation();
                isAnimating = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }
        });
        animatorSet.start();
    }

    /**
     * Hide the advisor layout
     */
    private void hideAdvisorLayout() {
        // Animate the collapse
        AnimatorSet animatorSet = new AnimatorSet();
        // With one target value, the slide starts from the panel's current translationY; the fade
        // always restarts from 1.
        ObjectAnimator backgroundAnimator =
                ObjectAnimator.ofFloat(cachedLayout.backgroundLayout, View.ALPHA, 1f, 0f);
        ObjectAnimator advisorAnimator = ObjectAnimator.ofFloat(cachedLayout.advisorLayout, View
                .TRANSLATION_Y, -cachedLayout.advisorLayout.getHeight());
        animatorSet.playTogether(backgroundAnimator, advisorAnimator);

        // Run animators
        animatorSet.setDuration(ANIMATION_DURATION_MS);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The overlay stays GONE until the next showAdvisorLayout sets it VISIBLE.
                cachedLayout.setVisibility(View.GONE);
                cachedLayout.advisorLayout.clearAnimation();
                cachedLayout.backgroundLayout.clearAnimation();
                isAnimating = false;

                if (stashAdvisorListener != null) {
                    // Reports the id of the advisor stored at the moment the animation ends.
                    stashAdvisorListener.onAdvisorDismissed(stashAdvisor.getIdString());
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }
        });
        // Set before start, not in onAnimationStart as in the show, so the flag is already true
        // when the click handler returns.
        isAnimating = true;
        animatorSet.start();

    }

    /**
     * Logs only a view event. A click that lands during the show or hide animation is dropped.
     */
    private void dismissButtonPressed() {
        if (!isAnimating) {
            // A dismiss logs the view before the hide starts; the service call to mark the advisor
            // seen follows and does not wait for the animation.
            analyticsLogViewed(stashAdvisor.getIdString());
            hideAdvisorLayout();
            markAsSeen();
        }
    }

    private void orangeButtonPressed() {
        if (!isAnimating) {
            // The click is logged before the view, and navigation starts before the slide-out, so
            // the panel animates out while the link opens.
            analyticsLogClicked(stashAdvisor.getIdString());
            analyticsLogViewed(stashAdvisor.getIdString());
            redirectToDeepLink();
            hideAdvisorLayout();
            markAsSeen();
        }
    }

    private void markAsSeen() {
        // The service is only called when the model's seen flag is false; the result is ignored
        // and a failure is only logged as a warning under TAG.
        if (!stashAdvisor.isSeen()) {
            advisorService
                    .markAdvisorAsSeen(stashAdvisor.getIdString())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> { },
                            throwable -> Log.w(TAG, "markAdvisorAsSeen failed", throwable));
        }
    }

    private void redirectToDeepLink() {
        // The advisor URL is passed through unchanged except for one exact match.
        String linkURL = stashAdvisor.getUrl();

        // The quick start guide web page is redirected to the in-app education post
        if ("https://www.invest.example/quick-start-guide".equals(linkURL)) {
            linkURL = "investapp://app.example/my_stash/learn/education_post?post_id=1265";
        }
        // The same "VirtualAdvisor" label goes with every advisor link.
        deepLinkController.goToDeepLink(linkURL, "VirtualAdvisor");
    }

    private void analyticsLogViewed(String advisorId) {
        Map<String, String> eventInfo = new HashMap<>();
        // Both events carry the advisor id under "Message ID"; a call-to-action press sends both
        // events, while a dismiss sends only the view event.
        eventInfo.put("Message ID", advisorId);
        analyticLogger.logEvent("In-app message viewed", eventInfo);
    }

    private void analyticsLogClicked(String advisorId) {
        Map<String, String> eventInfo = new HashMap<>();
        eventInfo.put("Message ID", advisorId);
        analyticLogger.logEvent("In-app message clicked", eventInfo);
    }

    /**
     * A listener notified when the StashAdvisor has been dismissed.
     */
    public interface StashAdvisorListener {

        /**
         * Called when a hide animation ends, with the id of the advisor stored at that time.
         */
        void onAdvisorDismissed(String advisorId);
    }


}
