/*
 * Static setters used for injection: each assigns its argument directly to an
 * OnboardingFirstNameFragment field, with no null check, so the fields must be visible within this
 * package.
 */
package com.velvomex.features.onboarding.shared.ui.fragment;

import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController;
import com.velvomex.features.onboarding.shared.ui.mvp.presenter.OnboardingFirstNamePresenter;
import com.velvomex.utils.KeyboardUtils;

import dagger.MembersInjector;

public abstract class OnboardingFirstNameFragmentMembersInjector implements MembersInjector<OnboardingFirstNameFragment> {
    /**
     * Stores the controller in bottomSheetMenu; the field name differs from the method name.
     */
    public static void injectBottomSheetView(OnboardingFirstNameFragment onboardingFirstNameFragment, BottomSheetDialogController bottomSheetDialogController) {
        onboardingFirstNameFragment.bottomSheetMenu = bottomSheetDialogController;
    }

    public static void injectPresenter(OnboardingFirstNameFragment onboardingFirstNameFragment, OnboardingFirstNamePresenter onboardingFirstNamePresenter) {
        onboardingFirstNameFragment.presenter = onboardingFirstNamePresenter;
    }

    /**
     * The helper lands in the keyboardUtils field, not a field named after the method.
     */
    public static void injectUtilityHelper(OnboardingFirstNameFragment onboardingFirstNameFragment, KeyboardUtils keyboardUtils) {
        onboardingFirstNameFragment.keyboardUtils = keyboardUtils;
    }
}
