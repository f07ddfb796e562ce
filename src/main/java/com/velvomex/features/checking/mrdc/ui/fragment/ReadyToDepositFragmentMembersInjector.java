/*
 * Static setters that write a DiffAdapter, a Defaults and a presenter into their own
 * ReadyToDepositFragment fields. Each assigns a separate field, so they can be applied in any
 * order.
 */
package com.velvomex.features.checking.mrdc.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.features.checking.mrdc.ui.mvp.presenter.ReadyToDepositPresenter;
import com.velvomex.utils.Defaults;

import dagger.MembersInjector;

public abstract class ReadyToDepositFragmentMembersInjector implements MembersInjector<ReadyToDepositFragment> {
    public static void injectAdapter(ReadyToDepositFragment instance, DiffAdapter cellAdapter2) {
        instance.cellAdapter = cellAdapter2;
    }

    /**
     * Writes the Defaults argument into the fragment's inlineFunctions field.
     */
    public static void injectResourceResolver(ReadyToDepositFragment instance, Defaults inlineFunctions2) {
        instance.inlineFunctions = inlineFunctions2;
    }

    public static void injectPresenter(ReadyToDepositFragment instance, ReadyToDepositPresenter presenter) {
        instance.presenter = presenter;
    }
}
