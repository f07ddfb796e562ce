/*
 * Static setters that assign the three injected fields of BuySelectContributionYearFragment
 * directly, one per method, storing any value passed, null included.
 */
package com.velvomex.features.invest.buy.ui.fragment;

import com.velvomex.base.ui.controller.GlossaryBottomSheetController;
import com.velvomex.features.invest.buy.ui.mvp.presenter.BuySelectContributionYearPresenter;
import com.velvomex.toolbar.ToolbarModelFactory;

import dagger.MembersInjector;

public abstract class BuySelectContributionYearFragment_MembersInjector implements MembersInjector {
    /**
     * Fills glossaryViewController with the GlossaryBottomSheetController.
     */
    public static void injectBaseController(BuySelectContributionYearFragment fragment,
            GlossaryBottomSheetController glossaryViewController) {
        fragment.glossaryViewController = glossaryViewController;
    }

    public static void injectPresenter(BuySelectContributionYearFragment fragment,
            BuySelectContributionYearPresenter presenter) {
        fragment.presenter = presenter;
    }

    /**
     * The ToolbarModelFactory goes into toolbarBinderFactory, even though the method name does not
     * match the field.
     */
    public static void injectToolbarController(BuySelectContributionYearFragment fragment,
            ToolbarModelFactory toolbarBinderFactory) {
        fragment.toolbarBinderFactory = toolbarBinderFactory;
    }
}
