package com.velvomex.pin.ui.activity;

/**
 * Injector for PinCreateConfirmActivity instances
 */
public interface PinCreateConfirmActivityInjector {
    /**
     * Injects the dependencies of the PinCreateConfirmActivity instance
     *
     * @param instance The instance of PinCreateConfirmActivity
     *                 that needs dependencies injected
     */
    void injectActivity(PinCreateConfirmActivity instance);
}
