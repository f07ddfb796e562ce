/*
 * Static setters that each copy one dependency into a ContentMoatReopenTiersPickPlanFragment
 * field: the glossary controller, presenter, router, pager adapter, contact helper and bottom
 * sheet controller. Each setter assigns directly, with no null check, and the setters may run in
 * any order.
 */
package com.velvomex.features.reopen.contentmoat.ui.fragment;

import com.velvomex.base.ui.controller.GlossaryBottomSheetController;
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController;
import com.velvomex.features.onboarding.signup.platformtiers.ui.adapter.OnboardingPagerAdapter;
import com.velvomex.features.reopen.contentmoat.ui.mvp.presenter.ContentMoatReopenTiersPickPlanPresenter;
import com.velvomex.router.AppRouter;
import com.velvomex.utils.ContactUtil;

import dagger.MembersInjector;

public abstract class ContentMoatReopenTiersPickPlanFragmentMembersInjector implements MembersInjector {

    /**
     * Calling a setter again replaces the field with the latest value, and null is stored as
     * given.
     */
    public static void injectController(ContentMoatReopenTiersPickPlanFragment instance, GlossaryBottomSheetController controller) {
        instance.controller = controller;
    }

    public static void injectPresenter(ContentMoatReopenTiersPickPlanFragment instance, ContentMoatReopenTiersPickPlanPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectRouter(ContentMoatReopenTiersPickPlanFragment instance, AppRouter router) {
        instance.router = router;
    }

    /**
     * The fragment keeps a reference to the adapter that was passed in, not a copy of it.
     */
    public static void injectAdapter(ContentMoatReopenTiersPickPlanFragment instance, OnboardingPagerAdapter adapter) {
        instance.adapter = adapter;
    }

    public static void injectUtils(ContentMoatReopenTiersPickPlanFragment instance, ContactUtil contactUtil) {
        instance.contactUtil = contactUtil;
    }

    public static void injectBottomSheetView(ContentMoatReopenTiersPickPlanFragment instance, BottomSheetDialogController bottomSheetMenu) {
        instance.bottomSheetMenu = bottomSheetMenu;
    }
}
