/*
 * Runs the signup onboarding carousel and picks the landing page that follows it. onCreate builds
 * and injects the activity's dependency component, inflates the layout and puts the device-swipe
 * fragment in the container. onStart chooses the landing fragment. With a stored promo code it
 * requests a custom landing, and onResponse builds a promo landing with the server's button text.
 * With no code, or after a failed request, it uses the default landing. The next button forwards
 * to whatever OnboardingFragment is in the container. The swipe callbacks show the landing page at
 * the carousel's end, pop back on a left swipe and switch the button text between the
 * call-to-action and "next".
 */
package com.velvomex.alnozo.signup.onboarding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvomex.core.BaseActivity;
import com.velvomex.alnozo.App;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.api.model.ReferralCustomLandingResponse;
import com.velvomex.alnozo.api.service.ReferralService;
import com.velvomex.alnozo.common.PreferenceManager;
import com.velvomex.alnozo.injection.ActivityComponent;
import com.velvomex.alnozo.injection.ActivityComponentProvider;
import com.velvomex.alnozo.injection.ActivityModule;
import com.velvomex.util.FragmentUtil;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class ScreenSlidePagerActivity extends BaseActivity implements ActivityComponentProvider, OnboardingDeviceSwipeListener, OnLandingSwipeListener {

    @Inject
    ReferralService mReferralController;
    @Inject
    CompositeSubscription compositeSubscription;
    @Inject
    PreferenceManager mPreferenceManager;
    @Inject
    AnalyticLogger analyticLogger;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.onboarding_next_button)
    Button nextButton;

    /**
     * Button label for the landing page: the default string set in onCreate, replaced by the
     * server's call-to-action in onResponse when a promo landing loads.
     */
    private String ctaText;
    /**
     * Fragment shown when the carousel ends; onStart or onResponse sets it, and onSwipeEnd creates
     * a default one if it is still null.
     */
    private Fragment landingFragment;
    private ActivityComponent activityComponent;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, ScreenSlidePagerActivity.class);
        // NEW_TASK together with CLEAR_TASK removes any activities already in the task, so this
        // screen becomes the only one, and a non-activity context can start it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built before inject so the injected fields are ready below; getActivityComponent hands
        // this same component out afterwards.
        activityComponent = App.getInstance().getAppComponent().plus(new ActivityModule(this));
        activityComponent.inject(this);

        // Layout, view binding and the first fragment are only set up when the activity is not
        // already finishing.
        if (!isFinishing()) {
            setContentView(R.layout.signup_onboarding_screenslide_activity);
            ButterKnife.bind(this);

            analyticLogger.logScreenEvent("Reg Flow/Onboarding Carousel");
            ctaText = getString(R.string.onboarding_default_cta);

            // onNext needs the fragment in R.id.fragment_container to be an OnboardingFragment.
            nextButton.setOnClickListener(v -> onNext());

            FragmentUtil.add(getSupportFragmentManager(), R.id.fragment_container, OnboardingDeviceSwipeFragment.newInstance());
        }

    }

    @Override
    protected void onStart() {
        super.onStart();

        // A null or empty code skips the network request and uses the default landing at once.
        String promoCode = mPreferenceManager.getPromoCode();
        if (promoCode != null && !promoCode.isEmpty()) {
            // Results are observed on the main thread because onResponse changes views; an error
            // is turned into onResponse(null), so the default landing is chosen and the progress
            // bar still hides.
            compositeSubscription.add(mReferralController.getCustomLanding(promoCode)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onResponse, throwable -> onResponse(null)));
        } else {
            landingFragment = OnboardingLandingFragment.newInstance();
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribes a pending landing request so onResponse does not run after the activity is
        // destroyed.
        compositeSubscription.clear();
    }

    public void onResponse(ReferralCustomLandingResponse customLandingResponse) {
        // Only a non-null response without an error gives a promo landing; anything else falls
        // through to the default one.
        if (customLandingResponse != null && !customLandingResponse.hasError()) {
            ctaText = customLandingResponse.getCta();
            landingFragment = OnboardingPromoLandingFragment.newInstance(customLandingResponse.getImageUrl(),
                    customLandingResponse.getSender(),
                    customLandingResponse.getInsert(),
                    customLandingResponse.getFocus(),
                    customLandingResponse.getClincher(),
                    customLandingResponse.getDisclosureUrl());
        } else {
            landingFragment = OnboardingLandingFragment.newInstance();
        }

        progressBar.setVisibility(View.GONE);
    }

    public void onNext() {
        // The cast requires the container to hold an OnboardingFragment; that fragment decides
        // what "next" does, e.g. advancing the carousel.
        OnboardingFragment onboardingFragment = (OnboardingFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        onboardingFragment.onNext();
    }

    @Override
    public void onSwipeEnd() {
        // Still null when the carousel ends before the landing request has returned, so the
        // default landing is used.
        if (landingFragment == null) {
            landingFragment = OnboardingLandingFragment.newInstance();
        }
        FragmentUtil.replace(getSupportFragmentManager(), R.id.fragment_container, landingFragment);
        nextButton.setText(ctaText);
    }

    @Override
    public void onLeftSwipe() {
        // Pops the fragment back stack to return from the landing page, and restores the button
        // label to "next".
        getSupportFragmentManager().popBackStack();
        nextButton.setText(getString(R.string.next));
    }

    @Override
    public ActivityComponent getActivityComponent() {
        // Null until onCreate has built the component.
        return activityComponent;
    }

}
