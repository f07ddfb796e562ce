/*
 * Runs the promo code entry screen: it sets up the view, sends the typed code with the current
 * user's id to the referral service, and shows a success or failure dialog. Dependencies are
 * injected first in onCreate, and views and click listeners are wired only if the activity is not
 * already finishing. Each request started by submit is held in the shared CompositeSubscription,
 * which onDestroy clears so no dialog is shown once the activity is gone.
 */
package com.velvomex.alnozo.promotion;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvomex.core.PinProtectedActivity;
import com.velvomex.alnozo.App;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.api.service.ReferralService;
import com.velvomex.alnozo.common.UserManager;
import com.velvomex.util.AlertFactory;
import com.velvomex.util.dialogs.MessageDialogFragment;
import com.velvomex.widgets.fonted.FontedButton;
import com.velvomex.widgets.fonted.FontedEditText;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * This class is the activity for the promo code redemption flow.
 */
public class PromotionRedemptionActivity extends PinProtectedActivity {

    @BindView(R.id.menu_button)
    protected ImageView backButton;

    @BindView(R.id.promotion_redemption_code_edit)
    protected FontedEditText promoCodeText;

    @BindView(R.id.promotion_redemption_submit_button)
    protected FontedButton submitButton;

    @Inject CompositeSubscription compositeSubscription;
    @Inject ReferralService referralService;
    @Inject UserManager userManager;
    @Inject AnalyticLogger analyticLogger;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, PromotionRedemptionActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the finishing check, since the setup below uses
        // analyticLogger right away.
        App.getInstance().getAppComponent().inject(this);

        if (!isFinishing()) {
            setContentView(R.layout.promotion_redemption_layout);
            // Binding has to follow setContentView, because the bound views are looked up in the
            // layout that was just inflated.
            ButterKnife.bind(this);
            analyticLogger.logScreenEvent("Promo Code - Entry Screen");
            promoCodeText = (FontedEditText) findViewById(R.id.promotion_redemption_code_edit);
            submitButton = (FontedButton) findViewById(R.id.promotion_redemption_submit_button);
            submitButton.setOnClickListener((View view) -> submit());
            backButton.setOnClickListener((View view) -> onBackPressed());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing unsubscribes any request still in flight, so neither onResponse nor the error
        // alert runs against a destroyed activity.
        compositeSubscription.clear();
    }

    /**
     * A helper method to submit the promo code given by the user.
     */
    public void submit() {
        analyticLogger.logEvent("Promo Code - Submit Button Click");
        // The text is sent exactly as typed, with no trimming, and an empty field is sent as an
        // empty string.
        String promoCode = promoCodeText.getText().toString();
        // The service call's result is moved to the main thread so the dialog is shown from the UI
        // thread. Any error shows the generic failure alert. Each tap adds a new subscription, so
        // repeated taps send repeated requests.
        compositeSubscription.add(referralService
            .applyPromoCode(userManager.getUserIdString(), promoCode)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::onResponse, throwable -> presentFragment(AlertFactory.createAlert(
                getString(R.string.promotion_redemption_failure_title),
                getString(R.string.promotion_redemption_failure_message)))));
    }

    /**
     * A helper method that pops up a dialog on whether the promo code was redeemed or not.
     */
    final void onResponse(PromotionResponse response) {
        final MessageDialogFragment fragment;
        // A response without an error shows the success title with the server's own message.
        // Otherwise the server's message is ignored and the fixed failure text is shown instead.
        if (!response.hasError()) {
            fragment = AlertFactory.createAlert(
                getString(R.string.promotion_redemption_success_title),
                response.getMessage()
            );
        } else {
            fragment = AlertFactory.createAlert(
                getString(R.string.promotion_redemption_failure_title),
                getString(R.string.promotion_redemption_failure_message)
            );
        }
        presentFragment(fragment);
    }
}
