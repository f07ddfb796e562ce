/*
 * View contract for a billing summary screen that combines CombinedView, PresenterLifecycle and
 * AlertView. It adds methods to show a summary model and a frequency model, to show or hide a
 * loading state, and to show retirement options for a PlatformTier.
 */
package com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract;

import com.velvomex.features.onboarding.checkout.billingsummary.model.BillingSummaryModel;
import com.velvomex.features.onboarding.signup.platformtiers.model.PlatformTier;
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvvm.model.SubscriptionTiersModel;
import com.velvomex.mvp.PresenterLifecycle;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;

public interface BillingSummaryView extends CombinedView, PresenterLifecycle, AlertView {
    void showBillingSummary(BillingSummaryModel billingSummaryModel);

    void showFrequency(SubscriptionTiersModel subscriptionTiersModel);

    void showLoadingState();

    void hideLoadingState();

    void showRetirementOptions(PlatformTier platformTier2);
}
