package com.velvomex.pin.ui.fragment;

/**
 * Injector for PinCreateFragment instances
 */
public interface PinCreateFragmentInjector {
    /**
     * Injects the dependencies of the PinCreateFragment instance
     *
     * @param instance The instance of PinCreateFragment that needs dependencies injected
     */
    void injectPinCreateFragment(PinCreateFragment instance);
}
