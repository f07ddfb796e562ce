/*
 * One-method interface that a view implements to react to a back action.
 */
package com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract;

public interface BackView {
    void onBack();
}
