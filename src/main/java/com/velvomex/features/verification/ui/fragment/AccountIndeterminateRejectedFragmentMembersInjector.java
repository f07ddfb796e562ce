/*
 * Static setters that assign a presenter and a DiffAdapter to an
 * AccountIndeterminateRejectedFragment. Each overwrites its field with the argument as given, null
 * included, and reads nothing else, so they can run in any order.
 */
package com.velvomex.features.verification.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.features.verification.ui.mvp.presenter.AccountIndeterminateRejectedPresenter;

public abstract class AccountIndeterminateRejectedFragmentMembersInjector implements dagger.MembersInjector {
    public static void injectPresenter(AccountIndeterminateRejectedFragment instance,
            AccountIndeterminateRejectedPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectDiffAdapter(AccountIndeterminateRejectedFragment instance,
            DiffAdapter adapter) {
        instance.adapter = adapter;
    }
}
