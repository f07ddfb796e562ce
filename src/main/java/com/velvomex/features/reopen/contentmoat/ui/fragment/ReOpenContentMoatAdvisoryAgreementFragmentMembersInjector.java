/*
 * Static setters that write the presenter, the router and the DiffAdapter into an advisory
 * agreement fragment. Each setter sets one field and checks nothing.
 */
package com.velvomex.features.reopen.contentmoat.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.features.reopen.contentmoat.ui.mvp.presenter.ReOpenContentMoatAdvisoryAgreementPresenter;
import com.velvomex.router.AppRouter;

import dagger.MembersInjector;

public abstract class ReOpenContentMoatAdvisoryAgreementFragmentMembersInjector implements MembersInjector {
    /**
     * Calling a setter again overwrites the field, and a null argument is stored unchanged.
     */
    public static void injectPresenter(ReOpenContentMoatAdvisoryAgreementFragment fragment, ReOpenContentMoatAdvisoryAgreementPresenter presenter) {
        fragment.presenter = presenter;
    }
    public static void injectRouter(ReOpenContentMoatAdvisoryAgreementFragment fragment, AppRouter router) {
        fragment.router = router;
    }

    public static void injectAdapter(ReOpenContentMoatAdvisoryAgreementFragment fragment, DiffAdapter adapter) {
        fragment.adapter = adapter;
    }
}
