/*
 * Static setters that store the main adapter, the footer adapter and the presenter in a
 * CardReadyFragment's fields, with no null checks.
 */
package com.velvomex.features.checking.onboarding.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.features.checking.onboarding.ui.mvp.presenter.CardReadyPresenter;

import dagger.MembersInjector;

public abstract class CardReadyFragmentInjector implements MembersInjector {
    public static void injectAdapter(CardReadyFragment $this, DiffAdapter adapter) {
        $this.adapter = adapter;
    }

    /**
     * The footer adapter is a second DiffAdapter and is kept in its own field, apart from the main
     * adapter.
     */
    public static void injectSecondaryAdapter(CardReadyFragment $this, DiffAdapter footerAdapter) {
        $this.footerAdapter = footerAdapter;
    }

    public static void injectPresenter(CardReadyFragment $this, CardReadyPresenter presenter) {
        $this.presenter = presenter;
    }
}
