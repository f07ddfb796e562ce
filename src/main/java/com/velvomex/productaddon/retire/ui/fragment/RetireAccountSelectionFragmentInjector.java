/*
 * Static helpers fill a RetireAccountSelectionFragment's adapter, presenter and
 * glossaryViewController fields. Each is a plain assignment with no null check, so the calls can
 * run in any order and a later call overwrites the earlier value.
 */
package com.velvomex.productaddon.retire.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.base.ui.controller.GlossaryBottomSheetController;
import com.velvomex.productaddon.retire.ui.mvp.presenter.RetireAccountSelectionPresenter;

import dagger.MembersInjector;

public abstract class RetireAccountSelectionFragmentInjector implements MembersInjector {

    public static void injectAdapter(RetireAccountSelectionFragment retirementAccountSelectionFragment,
                                     DiffAdapter diffAdapter) {
        retirementAccountSelectionFragment.adapter = diffAdapter;
    }

    public static void injectPresenter(RetireAccountSelectionFragment retirementAccountSelectionFragment,
                                       RetireAccountSelectionPresenter presenter) {
        retirementAccountSelectionFragment.presenter = presenter;
    }

    /**
     * Unlike the funding and invest-suggestion injectors, this one also sets a
     * GlossaryBottomSheetController.
     */
    public static void injectController(RetireAccountSelectionFragment retirementAccountSelectionFragment,
                                        GlossaryBottomSheetController controller) {
        retirementAccountSelectionFragment.glossaryViewController = controller;
    }
}
