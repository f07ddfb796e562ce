/*
 * Static setters that each write one dependency into a field of ContentTiersPickPlanFragment that
 * this package can reach. The class holds no state, and no setter reads what another wrote, so
 * they can run in any order. Each setter does no validation, so a null argument is stored as given
 * and a repeated call replaces the earlier value.
 */
package com.velvomex.features.onboarding.signup.platformtiers.ui.fragment;

import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController;
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.presenter.ContentTiersPickPlanPresenter;
import com.velvomex.router.AppRouter;
import com.velvomex.utils.ContactUtil;

import dagger.MembersInjector;

public abstract class ContentTiersPickPlanFragmentMembersInjector implements MembersInjector {
    /**
     * Stores the controller in the field named bottomSheetMenu, which differs from the method
     * name.
     */
    public static void injectBottomSheetView(ContentTiersPickPlanFragment contentTiersPickPlanFragment, BottomSheetDialogController bottomSheetDialogController) {
        contentTiersPickPlanFragment.bottomSheetMenu = bottomSheetDialogController;
    }

    /**
     * The value is a ContactUtil and lands in the contactUtil field, which differs from the method
     * name.
     */
    public static void injectDisplayHelper(ContentTiersPickPlanFragment contentTiersPickPlanFragment, ContactUtil contactUtil) {
        contentTiersPickPlanFragment.contactUtil = contactUtil;
    }

    public static void injectPresenter(ContentTiersPickPlanFragment contentTiersPickPlanFragment, ContentTiersPickPlanPresenter contentTiersPickPlanPresenter) {
        contentTiersPickPlanFragment.presenter = contentTiersPickPlanPresenter;
    }

    public static void injectRouter(ContentTiersPickPlanFragment contentTiersPickPlanFragment, AppRouter appRouter) {
        contentTiersPickPlanFragment.router = appRouter;
    }
}
