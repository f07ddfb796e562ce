/*
 * Static helpers that assign a BreakdownFragment's cellFactory and router fields directly. Each
 * writes one field and overwrites any earlier value, and the two calls do not depend on each
 * other's order.
 */
package com.velvomex.features.invest.diversificationanalysis.ui.fragment;

import com.velvomex.features.invest.diversificationanalysis.ui.factory.DiversificationAnalysisFactory;
import com.velvomex.router.AppRouter;

import dagger.MembersInjector;

public abstract class BreakdownFragmentMembersInjector implements MembersInjector {
    public static void injectCellFactory(
            BreakdownFragment instance, DiversificationAnalysisFactory cellFactory) {
        instance.cellFactory = cellFactory;
    }

    public static void injectRouter(BreakdownFragment instance, AppRouter router) {
        instance.router = router;
    }
}
