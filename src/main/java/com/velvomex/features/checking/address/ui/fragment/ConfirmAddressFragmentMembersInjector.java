/*
 * Static setters used for Dagger members injection that write a DiffAdapter into cellAdapter and a
 * ConfirmAddressPresenter into presenter on a ConfirmAddressFragment.
 */
package com.velvomex.features.checking.address.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.features.checking.address.ui.mvp.presenter.ConfirmAddressPresenter;

import dagger.MembersInjector;

public abstract class ConfirmAddressFragmentMembersInjector implements MembersInjector {

    public static void injectAdapter(ConfirmAddressFragment fragment, DiffAdapter adapter) {
        fragment.cellAdapter = adapter;
    }

    public static void injectPresenter(ConfirmAddressFragment fragment, ConfirmAddressPresenter presenter) {
        fragment.presenter = presenter;
    }
}
