/*
 * Routes navigation requests from screens to the activities they open, using the one injected
 * Activity as the launch context for every call. Each method hands off to the target screen's
 * static start helper, or to the Activity itself for back and result-based launches, so callers
 * never build Intents themselves. The activity field must be injected before any method runs,
 * since every call dereferences it.
 */
package com.velvomex.alnozo.common;

import android.app.Activity;
import android.content.Intent;

import com.desk.android.sdk.activity.TopicListActivity;
import com.velvomex.alnozo.account.ChangePasswordActivity;
import com.velvomex.alnozo.accounteditprofile.EditSuitabilityQuestionsActivity;
import com.velvomex.alnozo.home.HomeActivity;
import com.velvomex.alnozo.injection.ActivityScope;
import com.velvomex.alnozo.model.Card;
import com.velvomex.alnozo.pin.PinChangeActivity;
import com.velvomex.alnozo.transactions.PurchaseBankLinkActivity;
import com.velvomex.alnozo.transactions.TransactionSetupObject;
import com.velvomex.alnozo.transactions.sell.TransactionSellActivity;

import javax.inject.Inject;

@ActivityScope
public class ActivityLauncher {

    @Inject
    Activity activity;

    @Inject
    public ActivityLauncher() {

    }

    public void launchHomeWithFragment(String fragmentTag) {
        HomeActivity.startActivity(activity, fragmentTag);
    }

    public void launchHomeWithFragmentAndPage(String fragmentTag, String pageId) {
        HomeActivity.startActivity(activity, fragmentTag, pageId);

    }

    public void launchTransactionSellActivity(Card card, TransactionSetupObject setupObject,
            boolean showElementsForSellingEverything, String origin) {
        TransactionSellActivity.startActivity(activity, card, setupObject,
                showElementsForSellingEverything, origin);
    }

    public void launchPurchaseBankLinkActivity(Card card, String origin) {
        // The card id is turned into a String with String.valueOf before it is passed along with
        // the card name and origin.
        PurchaseBankLinkActivity.startActivity(activity, String.valueOf(card.getId()),
                card.getName(),
                origin);
    }

    public void launchFaqActivity() {
        TopicListActivity.start(activity);
    }

    public void goBack() {
        // Uses the activity's own back handling, so this behaves exactly as if the user pressed
        // back.
        activity.onBackPressed();
    }

    public void launchChangePassword() {
        ChangePasswordActivity.startActivity(activity);
    }

    public void launchPinChange() {
        PinChangeActivity.startActivity(activity);
    }

    public void launchEditSuitabilityQuestions() {
        EditSuitabilityQuestionsActivity.startActivity(activity);
    }

    /**
     * The injected activity starts the Intent, so the result comes back to that activity's
     * onActivityResult with this requestCode, not to this launcher.
     */
    public void startActivityForResult(Intent intentToStart, int requestCode) {
        activity.startActivityForResult(intentToStart, requestCode);
    }
}
