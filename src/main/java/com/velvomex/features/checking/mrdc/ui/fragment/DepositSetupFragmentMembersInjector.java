/*
 * Static setters that each write one dependency into its own DepositSetupFragment field: a
 * DiffAdapter, a Defaults, a KeyboardUtils and the presenter. Each touches a different field, so
 * they can run in any order.
 */
package com.velvomex.features.checking.mrdc.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.features.checking.mrdc.ui.mvp.presenter.DepositSetupPresenter;
import com.velvomex.utils.Defaults;
import com.velvomex.utils.KeyboardUtils;

import dagger.MembersInjector;

public abstract class DepositSetupFragmentMembersInjector implements MembersInjector<DepositSetupFragment> {
    public static void injectAdapter(DepositSetupFragment instance, DiffAdapter cellAdapter2) {
        instance.cellAdapter = cellAdapter2;
    }

    /**
     * Writes the Defaults argument into the fragment's inlineFunctions field.
     */
    public static void injectResourceResolver(DepositSetupFragment instance, Defaults inlineFunctions2) {
        instance.inlineFunctions = inlineFunctions2;
    }

    /**
     * Writes the KeyboardUtils argument into the fragment's keyboardUtils field.
     */
    public static void injectDepositFormatter(DepositSetupFragment instance, KeyboardUtils keyboardUtils2) {
        instance.keyboardUtils = keyboardUtils2;
    }

    public static void injectPresenter(DepositSetupFragment instance, DepositSetupPresenter presenter) {
        instance.presenter = presenter;
    }
}
