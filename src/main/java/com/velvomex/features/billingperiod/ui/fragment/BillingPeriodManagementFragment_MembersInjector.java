/*
 * Static setters that write a DiffAdapter, a presenter and a SnackbarView into
 * BillingPeriodManagementFragment's non-private fields, one field per method; nothing is checked
 * for null, so a null argument leaves that field null, and the calls are independent of order.
 */
package com.velvomex.features.billingperiod.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.features.billingperiod.ui.mvp.presenter.BillingPeriodManagementPresenter;
import com.velvomex.snackbar.ui.SnackbarView;

import dagger.MembersInjector;

public abstract class BillingPeriodManagementFragment_MembersInjector implements MembersInjector {


    public static void injectAdapter(BillingPeriodManagementFragment instance, DiffAdapter adapter) {
        instance.adapter = adapter;
    }

    public static void injectPresenter(BillingPeriodManagementFragment instance, BillingPeriodManagementPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectSnackbarView(BillingPeriodManagementFragment instance, SnackbarView snackbarView) {
        instance.snackbarView = snackbarView;
    }
}
