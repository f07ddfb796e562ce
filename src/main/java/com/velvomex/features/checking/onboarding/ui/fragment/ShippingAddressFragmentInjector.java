/*
 * Static setters that store the list adapter and the presenter in a ShippingAddressFragment's
 * fields. Each writes its field directly with no null check and replaces any earlier value.
 */
package com.velvomex.features.checking.onboarding.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.features.checking.onboarding.ui.mvp.presenter.ShippingAddressPresenter;

import dagger.MembersInjector;

public abstract class ShippingAddressFragmentInjector implements MembersInjector {
    public static void injectAdapter(ShippingAddressFragment $this, DiffAdapter adapter) {
        $this.adapter = adapter;
    }

    public static void injectPresenter(ShippingAddressFragment $this, ShippingAddressPresenter presenter) {
        $this.presenter = presenter;
    }
}
