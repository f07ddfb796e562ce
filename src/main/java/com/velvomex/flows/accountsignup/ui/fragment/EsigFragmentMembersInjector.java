/*
 * Holds static setters that write a DiffAdapter, presenter and router straight into
 * CreateAccountEsigFragment's fields. Each setter only assigns, so the three can run in any order,
 * and a null argument is stored as is.
 */
package com.velvomex.flows.accountsignup.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.flows.accountsignup.ui.mvp.presenter.CreateAccountEsigPresenter;
import com.velvomex.router.AppRouter;

import dagger.MembersInjector;

public abstract class EsigFragmentMembersInjector implements MembersInjector<CreateAccountEsigFragment> {

    /**
     * The fields are assigned directly, so they must be visible to this package.
     */
    public static void injectDiffAdapter(CreateAccountEsigFragment instance, DiffAdapter diffAdapter) {
        instance.adapter = diffAdapter;
    }

    public static void injectPresenter(CreateAccountEsigFragment instance, CreateAccountEsigPresenter createAccountEsigPresenter) {
        instance.presenter = createAccountEsigPresenter;
    }

    public static void injectRouter(CreateAccountEsigFragment instance, AppRouter appRouter) {
        instance.router = appRouter;
    }
}
