/*
 * Declares injectCallScreen, which takes the CallStashFragment to be injected.
 */
package com.velvomex.features.verification.ui.fragment;

public interface CallScreenInjector {
    void injectCallScreen(CallStashFragment fragment);
}
