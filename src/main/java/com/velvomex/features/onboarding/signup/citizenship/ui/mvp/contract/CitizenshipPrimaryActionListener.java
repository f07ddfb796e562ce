/*
 * One-method callback for a primary action, with no arguments or result.
 */
package com.velvomex.features.onboarding.signup.citizenship.ui.mvp.contract;

public interface CitizenshipPrimaryActionListener {
    void onPrimaryAction();
}
