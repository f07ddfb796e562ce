/*
 * Static setters used for injection: each writes its argument straight into a field of
 * OnboardingDobFragment, with no null check, so whatever is passed, null included, is stored.
 */
package com.velvomex.features.onboarding.shared.ui.fragment;

import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController;
import com.velvomex.features.onboarding.shared.ui.mvp.presenter.OnboardingDobPresenter;
import com.velvomex.utils.KeyboardUtils;

import dagger.MembersInjector;

public abstract class OnboardingDobFragmentMembersInjector implements MembersInjector<OnboardingDobFragment> {
    /**
     * Writes the field named bottomSheetMenu, which differs from the method's name.
     */
    public static void injectBottomSheetView(OnboardingDobFragment onboardingDobFragment, BottomSheetDialogController bottomSheetDialogController) {
        onboardingDobFragment.bottomSheetMenu = bottomSheetDialogController;
    }

    public static void injectPresenter(OnboardingDobFragment onboardingDobFragment, OnboardingDobPresenter onboardingDobPresenter) {
        onboardingDobFragment.presenter = onboardingDobPresenter;
    }

    /**
     * Despite the method name, the target is the keyboardUtils field.
     */
    public static void injectUtilityHelper(OnboardingDobFragment onboardingDobFragment, KeyboardUtils keyboardUtils) {
        onboardingDobFragment.keyboardUtils = keyboardUtils;
    }
}
