package com.velvomex.features.checking.registration.ui.mvp.flowview;

import androidx.fragment.app.FragmentActivity;

import com.velvomex.features.checking.registration.ui.mvp.flow.RegistrationFlow;
import com.velvomex.flows.address.ui.mvp.view.HomeAddressViewImpl;
import com.velvomex.flows.moneymovement.ui.mvp.view.MoneyMovementFlowView;
import com.velvomex.router.AppRouter;
import com.velvomex.router.util.DestinationRegistry;
import com.velvomex.ui.core.progress.InlineProgressController;

import dagger.MembersInjector;

/**
 * Static setters that write RegistrationFlowViewImpl fields directly, so those fields must stay
 * reachable from this package. No argument is checked, and a null is stored as given.
 */
public abstract class RegistrationFlowViewMembersInjector
        implements MembersInjector<RegistrationFlowViewImpl> {

    /**
     * This static method injects a dependency of type {@link r} into the specified
     * {@link RegistrationFlowViewImpl} instance.
     */
    public static void setFragmentManager(RegistrationFlowViewImpl instance, FragmentActivity activity) {
        // The r argument is stored in activity, even though the setter is named
        // setFragmentManager.
        instance.activity = activity;
    }

    /**
     * This static method injects a dependency of type {@link HomeAddressViewImpl} into the specified
     * {@link RegistrationFlowViewImpl} instance.
     */
    public static void setAddressView(RegistrationFlowViewImpl instance,
            HomeAddressViewImpl addressFlowView) {
        // addressFlowView keeps the HomeAddressViewImpl reference, and a later call overwrites it.
        instance.addressFlowView = addressFlowView;
    }

    /**
     * This static method injects a dependency of type {@link InlineProgressController} into the specified
     * {@link RegistrationFlowViewImpl} instance.
     */
    public static void setProgressView(RegistrationFlowViewImpl instance,
            InlineProgressController loaderView) {
        // InlineProgressController goes into loaderView.
        instance.loaderView = loaderView;
    }

    /**
     * This static method injects a dependency of type {@link MoneyMovementFlowView} into the specified
     * {@link RegistrationFlowViewImpl} instance.
     */
    public static void setMoneyMovementFlowView(RegistrationFlowViewImpl instance, MoneyMovementFlowView moneyMovementFlowView) {
        instance.moneyMovementFlowView = moneyMovementFlowView;
    }

    /**
     * This static method injects a dependency of type {@link RegistrationFlow} into the specified
     * {@link RegistrationFlowViewImpl} instance.
     */
    public static void setRegistrationFlow(RegistrationFlowViewImpl instance, RegistrationFlow registrationFlow) {
        // Each setter writes a distinct field, so the calls can run in any order.
        instance.registrationFlow = registrationFlow;
    }

    /**
     * This static method injects a dependency of type {@link AppRouter} into the specified
     * {@link RegistrationFlowViewImpl} instance.
     */
    public static void setRouter(RegistrationFlowViewImpl instance, AppRouter router) {
        instance.router = router;
    }

    /**
     * This static method injects a dependency of type {@link DestinationRegistry} into the specified
     * {@link RegistrationFlowViewImpl} instance.
     */
    public static void setNavigator(RegistrationFlowViewImpl instance, DestinationRegistry webViewModels) {
        // DestinationRegistry is stored in webViewModels, although the setter is named
        // setNavigator.
        instance.webViewModels = webViewModels;
    }

}
