package com.velvomex.features.checking.registration.ui.mvp.contract;

import com.velvomex.flows.address.model.AddressModel;
import com.velvomex.flows.address.ui.mvp.contract.Configuration;
import com.velvomex.flows.moneymovement.ui.mvp.model.MoneyMovementConfiguration;
import com.velvomex.mvp.PresenterArgs;
import com.velvomex.mvp.PresenterLifecycle;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.Retryable;

/**
 * Provides an interface definition for the view in the Registration MVP contracts.
 *
 */
public interface RegistrationView extends PresenterArgs,
        PresenterLifecycle,
        CombinedView,
        Retryable {

    /**
     * Hides the loading screen.
     */
    void hideLoading();

    /**
     * Shows the loading screen.
     */
    void showProgress();

    /**
     * Shows an error.
     */
    void showError();

    /**
     * Shows the success screen.
     */
    void showSuccess();

    /**
     * Clears any errors that may be showing.
     */
    void clearErrors();

    /**
     * Shows the next screen.
     */
    void showNextScreen();

    /**
     * Shows the previous screen.
     */
    void showPreviousScreen();

    /**
     * Shows the summary.
     */
    void showSummary();

    /**
     * Shows the intro.
     */
    void showIntro();

    /**
     * Shows the given {@link AddressModel}.
     *
     * @param addressModel {@link AddressModel} model to display
     */
    void showAddress(AddressModel addressModel);

    /**
     * Shows the confirmation.
     */
    void showConfirmation();

    /**
     * Shows the edit fields for the given {@link AddressModel}.
     *
     * @param addressModel {@link AddressModel} model to edit
     */
    void showEditAddress(AddressModel addressModel);

    /**
     * Refreshes the screen.
     */
    void refresh();

    /**
     * Dismisses the view.
     */
    void dismiss();

    /**
     * Sets the enabled state for input on the view.
     *
     * @param enabled {@code TRUE} to enable input, otherwise {@code FALSE}
     */
    void setEnabled(boolean enabled);

    /**
     * Shows money movement UI with its configuration.
     *
     * @param moneyMovementConfiguration {@link MoneyMovementConfiguration} to show with
     */
    void showMoneyMovement(MoneyMovementConfiguration moneyMovementConfiguration);

    /**
     * Shows the address flow UI with its configuration.
     *
     * @param addressFlowConfiguration {@link Configuration} for the address flow to show with
     * @param isNestedScroll           {@code TRUE} if nested scrolling is supported, otherwise
     *                                 {@code FALSE}
     */
    void showAddressFlow(Configuration addressFlowConfiguration,
                         boolean isNestedScroll);

    /**
     * Finishes the view.
     */
    void finish();
}
