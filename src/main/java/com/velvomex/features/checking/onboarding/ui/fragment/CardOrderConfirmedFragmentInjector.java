/*
 * Static setters that store the list adapter and the presenter in a CardOrderConfirmedFragment's
 * fields. Each writes straight to its field with no null check and replaces any earlier value.
 */
package com.velvomex.features.checking.onboarding.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.features.checking.onboarding.ui.mvp.presenter.CardOrderConfirmedPresenter;

import dagger.MembersInjector;

public abstract class CardOrderConfirmedFragmentInjector implements MembersInjector {
    public static void injectAdapter(CardOrderConfirmedFragment $this, DiffAdapter adapter) {
        $this.adapter = adapter;
    }

    public static void injectPresenter(CardOrderConfirmedFragment $this, CardOrderConfirmedPresenter presenter) {
        $this.presenter = presenter;
    }
}
