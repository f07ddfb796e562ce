/*
 * Static setters that assign four dependencies into PlatformTiersPickPlanFragment fields with no
 * checks. Order is free, and later calls overwrite earlier values.
 */
package com.velvomex.features.onboarding.signup.platformtiers.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.base.ui.controller.GlossaryBottomSheetController;
import com.velvomex.router.AppRouter;

import dagger.MembersInjector;

import java.util.Map;

public abstract class PlatformTiersPickPlanFragmentMembersInjector implements MembersInjector {
    /**
     * Writes to the field named cellAdapter rather than to one called adapter.
     */
    public static void injectAdapter(PlatformTiersPickPlanFragment platformTiersPickPlanFragment, DiffAdapter diffAdapter) {
        platformTiersPickPlanFragment.cellAdapter = diffAdapter;
    }

    public static void injectController(PlatformTiersPickPlanFragment platformTiersPickPlanFragment, GlossaryBottomSheetController glossaryBottomSheetController) {
        platformTiersPickPlanFragment.glossaryViewController = glossaryBottomSheetController;
    }

    /**
     * The raw Map passed to injectLookup is stored by reference in the presenterProvider field.
     */
    public static void injectLookup(PlatformTiersPickPlanFragment platformTiersPickPlanFragment, Map map) {
        platformTiersPickPlanFragment.presenterProvider = map;
    }

    public static void injectRouter(PlatformTiersPickPlanFragment platformTiersPickPlanFragment, AppRouter appRouter) {
        platformTiersPickPlanFragment.router = appRouter;
    }
}
