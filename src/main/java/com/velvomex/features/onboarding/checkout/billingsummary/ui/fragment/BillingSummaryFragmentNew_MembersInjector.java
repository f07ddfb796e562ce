/*
 * Sets the members of a BillingSummaryFragmentNew. One static method writes the cell factory and
 * another writes the router, each straight into the fragment's field with no null check. The two
 * calls touch separate fields, so their order does not matter.
 */
package com.velvomex.features.onboarding.checkout.billingsummary.ui.fragment;

import androidx.annotation.NonNull;

import com.velvomex.features.onboarding.checkout.billingsummary.factory.BillingSummaryCellFactory;
import com.velvomex.router.AppRouter;

import dagger.MembersInjector;

public abstract class BillingSummaryFragmentNew_MembersInjector implements MembersInjector {
    public static void injectFactory(@NonNull BillingSummaryFragmentNew instance,
                                      BillingSummaryCellFactory billingSummaryCellFactory) {
        instance.billingSummaryCellFactory = billingSummaryCellFactory;
    }

    public static void injectRouter(@NonNull BillingSummaryFragmentNew instance, AppRouter router) {
        instance.router = router;
    }
}
