/*
 * Static setters that write a router, presenter and DiffAdapter straight into an
 * AccountInReviewFragment's fields. Each call sets one field, so the order of calls does not
 * matter. Those fields must stay visible within this package, or these direct assignments stop
 * compiling.
 */
package com.velvomex.features.verification.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.features.verification.ui.mvp.presenter.AccountInReviewPresenter;
import com.velvomex.router.AppRouter;

public abstract class AccountInReviewFragmentMembersInjector implements dagger.MembersInjector {
    public static void injectRouter(AccountInReviewFragment instance, AppRouter router) {
        instance.router = router;
    }

    public static void injectPresenter(AccountInReviewFragment instance,
            AccountInReviewPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectDiffAdapter(AccountInReviewFragment instance, DiffAdapter adapter) {
        instance.adapter = adapter;
    }
}
