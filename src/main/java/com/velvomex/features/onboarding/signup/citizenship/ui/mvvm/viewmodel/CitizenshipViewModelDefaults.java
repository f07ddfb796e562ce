/*
 * Stateless static holder for a fixed enablement default; being abstract, it cannot be
 * instantiated.
 */
package com.velvomex.features.onboarding.signup.citizenship.ui.mvvm.viewmodel;

public abstract class CitizenshipViewModelDefaults {

    /**
     * @return always true.
     */
    public static boolean isEnabled() {
        return true;
    }
}
