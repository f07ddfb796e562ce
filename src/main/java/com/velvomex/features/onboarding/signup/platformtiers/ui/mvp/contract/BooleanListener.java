/*
 * Callback that receives a single boolean value.
 */
package com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract;

public interface BooleanListener {
    void onToggle(boolean value);
}
