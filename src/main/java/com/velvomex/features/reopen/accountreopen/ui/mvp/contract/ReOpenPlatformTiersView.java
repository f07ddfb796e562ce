package com.velvomex.features.reopen.accountreopen.ui.mvp.contract;

import com.velvomex.designcomponents.components.ui.ModelFactory;
import com.velvomex.features.onboarding.signup.identityverification.model.IdentityVerificationFlowConfig;
import com.velvomex.internal.models.StashAccountId2;
import com.velvomex.mvp.PresenterArgs;
import com.velvomex.mvp.PresenterLifecycle;

/**
 * View for picking a platform tier while reopening an account. It also extends ModelFactory and
 * the presenter lifecycle, so the presenter can build design-component models through it.
 */
public interface ReOpenPlatformTiersView extends
        PresenterArgs,
        PresenterLifecycle,
        ModelFactory {

    /**
     * Show the loading state for platform tiers
     */
    void showLoading();

    /**
     * Dismiss the loading state from platform tiers
     */
    void hideLoading();

    /**
     * Show the identity verification screen
     *
     * @param config The config model for identity verification
     */
    void showIdentityVerification(IdentityVerificationFlowConfig config);

    /**
     * Show the error dialog
     */
    void showErrorDialog();

    /**
     * Display the platform tiers
     */
    void showPlatformTiers(StashAccountId2 stashAccountId);

    /**
     * Display the confirmation for the user
     */
    void showConfirmation();

    /**
     * Callback when reopening an account was successful
     */
    void onReOpenSuccess();

    /**
     * Displays the empty state
     */
    void showEmptyState();

    /**
     * Displays the review screen
     */
    void showReviewScreen();

    /**
     * Navigates to the next step
     */
    void navigateToNextStep();

}
