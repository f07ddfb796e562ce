/*
 * Static setters used for injection: each writes one argument directly into an
 * OnboardingLastNameFragment field, with no null check, so a null argument is stored as is.
 */
package com.velvomex.features.onboarding.shared.ui.fragment;

import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController;
import com.velvomex.features.onboarding.shared.ui.mvp.presenter.OnboardingLastNamePresenter;
import com.velvomex.utils.KeyboardUtils;

import dagger.MembersInjector;

public abstract class OnboardingLastNameFragmentMembersInjector implements MembersInjector<OnboardingLastNameFragment> {
    /**
     * Writes bottomSheetMenu, whose name differs from the method's.
     */
    public static void injectBottomSheetView(OnboardingLastNameFragment onboardingLastNameFragment, BottomSheetDialogController bottomSheetDialogController) {
        onboardingLastNameFragment.bottomSheetMenu = bottomSheetDialogController;
    }

    public static void injectPresenter(OnboardingLastNameFragment onboardingLastNameFragment, OnboardingLastNamePresenter onboardingLastNamePresenter) {
        onboardingLastNameFragment.presenter = onboardingLastNamePresenter;
    }

    /**
     * Sets the keyboardUtils field, despite the method being named injectUtilityHelper.
     */
    public static void injectUtilityHelper(OnboardingLastNameFragment onboardingLastNameFragment, KeyboardUtils keyboardUtils) {
        onboardingLastNameFragment.keyboardUtils = keyboardUtils;
    }
}
