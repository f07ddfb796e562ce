package com.velvomex.features.checking.onboarding;

/**
 * Layouts used in the onboarding feature
 */
public abstract class OnboardingLayouts {
    /**
     * Public and non-final, so any assignment changes the id for every reader in the process.
     */
    public static int layoutCardOrder = 2131558676;
}
