/*
 * Static setters that write an adapter, a glossary controller and a presenter into fields of
 * PlatformTiersRetirementSelectionFragment. Each setter is a bare assignment without checks, so
 * they can run in any order and a repeated call replaces the earlier value.
 */
package com.velvomex.features.onboarding.signup.platformtiers.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.base.ui.controller.GlossaryBottomSheetController;
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.presenter.PlatformTiersRetirementSelectionPresenter;

import dagger.MembersInjector;

public abstract class PlatformTiersRetirementSelectionFragmentMembersInjector implements MembersInjector {
    public static void injectAdapter(PlatformTiersRetirementSelectionFragment platformTiersRetirementSelectionFragment, DiffAdapter diffAdapter) {
        platformTiersRetirementSelectionFragment.adapter = diffAdapter;
    }

    /**
     * The controller lands in glossaryViewController, the same field name that
     * PlatformTiersPickPlanFragment's injector writes.
     */
    public static void injectController(PlatformTiersRetirementSelectionFragment platformTiersRetirementSelectionFragment, GlossaryBottomSheetController glossaryBottomSheetController) {
        platformTiersRetirementSelectionFragment.glossaryViewController = glossaryBottomSheetController;
    }

    public static void injectPresenter(PlatformTiersRetirementSelectionFragment platformTiersRetirementSelectionFragment, PlatformTiersRetirementSelectionPresenter platformTiersRetirementSelectionPresenter) {
        platformTiersRetirementSelectionFragment.presenter = platformTiersRetirementSelectionPresenter;
    }
}
