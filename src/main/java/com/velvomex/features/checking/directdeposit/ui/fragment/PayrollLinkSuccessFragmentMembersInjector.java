/*
 * Static setters for PayrollLinkSuccessFragment that assign its presenter and its DiffAdapter. The
 * class is abstract and holds no state. Each call is one unchecked assignment, so order does not
 * matter.
 */
package com.velvomex.features.checking.directdeposit.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.features.checking.directdeposit.ui.mvp.presenter.PayrollLinkSuccessPresenter;

import dagger.MembersInjector;

public abstract class PayrollLinkSuccessFragmentMembersInjector implements MembersInjector<PayrollLinkSuccessFragment> {
    public static void injectPresenter(PayrollLinkSuccessFragment instance,
                                       PayrollLinkSuccessPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectAdapter(PayrollLinkSuccessFragment instance, DiffAdapter adapter) {
        instance.adapter = adapter;
    }
}
