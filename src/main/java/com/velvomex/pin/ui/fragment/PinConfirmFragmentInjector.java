package com.velvomex.pin.ui.fragment;

/**
 * Injector for PinConfirmFragment instances
 */
public interface PinConfirmFragmentInjector {
    /**
     * Injects the dependencies of the PinConfirmFragment instance
     *
     * @param instance The instance of PinConfirmFragment that needs dependencies injected
     */
    void injectPinConfirmFragment(PinConfirmFragment instance);
}
