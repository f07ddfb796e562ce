/*
 * Sets the three injected members of a BillingSummaryFragment: its adapter, presenter and router.
 * Each has its own static method that assigns the argument directly to the fragment's field.
 * Nothing is checked, and the calls write separate fields, so they can run in any order.
 */
package com.velvomex.features.onboarding.checkout.billingsummary.ui.fragment;

import androidx.annotation.NonNull;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.features.onboarding.checkout.billingsummary.ui.mvp.presenter.BillingSummaryPresenter;
import com.velvomex.router.AppRouter;

import dagger.MembersInjector;

public abstract class BillingSummaryFragment_MembersInjector implements MembersInjector {
    public static void injectAdapter(@NonNull BillingSummaryFragment instance, DiffAdapter adapter) {
        instance.adapter = adapter;
    }

    public static void injectPresenter(@NonNull BillingSummaryFragment instance,
                                        BillingSummaryPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectRouter(@NonNull BillingSummaryFragment instance, AppRouter router) {
        instance.router = router;
    }
}
