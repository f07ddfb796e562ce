/*
 * Static setters that put a DiffAdapter and a TransactionListPresenter into a
 * TransactionListFragment. Each writes one field directly, with no check for null.
 */
package com.velvomex.features.checking.transactions.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.features.checking.transactions.ui.mvp.presenter.TransactionListPresenter;

import dagger.MembersInjector;

public abstract class TransactionListFragment_MembersInjector
        implements MembersInjector<TransactionListFragment> {

    public static void injectAdapter(TransactionListFragment instance, DiffAdapter adapter) {
        instance.adapter = adapter;
    }

    public static void injectPresenter(TransactionListFragment instance, TransactionListPresenter presenter) {
        instance.presenter = presenter;
    }
}
