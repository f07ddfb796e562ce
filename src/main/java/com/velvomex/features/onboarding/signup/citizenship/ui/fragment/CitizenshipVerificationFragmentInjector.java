/*
 * Assigns KeyboardUtils, the verification presenter, a DiffAdapter and a
 * BottomSheetDialogController into OnboardingCitizenshipVerificationFragment's fields, with one
 * static setter per field. The setters write fields directly, so those fields must stay visible
 * within this package.
 */
package com.velvomex.features.onboarding.signup.citizenship.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController;
import com.velvomex.features.onboarding.signup.citizenship.ui.mvp.presenter.OnboardingCitizenshipVerificationPresenter;
import com.velvomex.utils.KeyboardUtils;

import dagger.MembersInjector;

public abstract class CitizenshipVerificationFragmentInjector implements MembersInjector {

    /**
     * Stores the KeyboardUtils in keyboardUtils.
     */
    public static void injectFormatter(OnboardingCitizenshipVerificationFragment cell,
                                       KeyboardUtils utils) {
        cell.keyboardUtils = utils;
    }

    /**
     * The presenter is a concrete OnboardingCitizenshipVerificationPresenter, not looked up from a
     * map by type.
     */
    public static void injectPresenter(OnboardingCitizenshipVerificationFragment cell,
                                       OnboardingCitizenshipVerificationPresenter presenter) {
        cell.presenter = presenter;
    }

    public static void injectAdapter(OnboardingCitizenshipVerificationFragment cell,
                                     DiffAdapter adapter) {
        cell.adapter = adapter;
    }

    /**
     * The controller is stored in the bottomSheetMenu field.
     */
    public static void injectBottomSheet(
        OnboardingCitizenshipVerificationFragment cell,
        BottomSheetDialogController controller) {
        cell.bottomSheetMenu = controller;
    }
}
