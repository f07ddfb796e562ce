/*
 * Static setters store a DisputeEsigPresenter and a DiffAdapter into a DisputeEsigFragment's
 * fields. Each call replaces the previous value without a null check.
 */
package com.velvomex.features.disputes.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.features.disputes.ui.mvp.presenter.DisputeEsigPresenter;

public abstract class DisputeEsigFragmentModule implements dagger.MembersInjector {
    public static void setPresenter(DisputeEsigFragment instance, DisputeEsigPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void setAdapter(DisputeEsigFragment instance, DiffAdapter adapter) {
        instance.adapter = adapter;
    }
}
