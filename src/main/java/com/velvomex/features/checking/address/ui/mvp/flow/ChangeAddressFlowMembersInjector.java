package com.velvomex.features.checking.address.ui.mvp.flow;

import com.velvomex.features.checking.address.ui.mvp.contract.AddressResultListener;
import com.velvomex.flows.address.factory.AddressFlowItemFactory;
import com.velvomex.flows.address.ui.mvp.contract.ResultEmitter;

import dagger.MembersInjector;

/**
 * Each method writes one ChangeAddressFlow field directly, so those fields must stay visible to
 * this package and must not be final.
 */
public abstract class ChangeAddressFlowMembersInjector implements MembersInjector {

    /**
     * Injects the result emitter into the {@link ChangeAddressFlow}.
     *
     * @param instance for injection.
     * @param view     result emitter to inject.
     */
    public static void injectView(
            ChangeAddressFlow instance,
            ResultEmitter view
    ) {
        // The emitter passed as view is stored as addressFlowCompletePublisher, so the parameter
        // and field names differ.
        instance.addressFlowCompletePublisher = view;
    }

    /**
     * Injects the item factory into the {@link ChangeAddressFlow}.
     *
     * @param instance for injection.
     * @param factory  item factory to inject.
     */
    public static void injectFactory(ChangeAddressFlow instance, AddressFlowItemFactory factory) {
        instance.addressFlowConfigurationFactory = factory;
    }

    /**
     * Injects the listener for the {@link ChangeAddressFlow} objects.
     *
     * @param instance for injection.
     * @param listener for the result callback.
     */
    public static void injectListener(ChangeAddressFlow instance, AddressResultListener listener) {
        instance.flowCompleteListener = listener;
    }
}
