/*
 * Contract with one method, showMessage, that takes a single String.
 */
package com.velvomex.features.onboarding.shared.ui.mvp.contract;

public interface OnboardingTextContract {
    void showMessage(String str);
}
