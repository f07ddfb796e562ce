/*
 * Constant flag: isEnabled always returns true and reads no configuration.
 */
package com.velvomex.features.checking.onboarding.ui.mvvm.viewmodel;

public abstract class OnboardingFeatureFlags {

	public static boolean isEnabled() {
		return true;
	}
}
