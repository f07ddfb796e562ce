/*
 * Static setters that fill an AccountNeedsAttentionFragment's router, presenter and adapter fields
 * from their arguments.
 */
package com.velvomex.features.verification.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.features.verification.ui.mvp.presenter.AccountNeedsAttentionPresenter;
import com.velvomex.router.AppRouter;

public abstract class AccountNeedsAttentionFragmentMembersInjector implements dagger.MembersInjector {
    public static void injectRouter(AccountNeedsAttentionFragment instance, AppRouter router) {
        instance.router = router;
    }

    public static void injectPresenter(AccountNeedsAttentionFragment instance,
            AccountNeedsAttentionPresenter presenter) {
        instance.presenter = presenter;
    }

    /**
     * Writes to the field named adapter. Like the other two fields, it must stay package-visible
     * for this direct assignment to compile, and a second call replaces the first value.
     */
    public static void injectDiffAdapter(AccountNeedsAttentionFragment instance,
            DiffAdapter adapter) {
        instance.adapter = adapter;
    }
}
