/*
 * Static setters that write a DiffAdapter, a presenter and an AppRouter into their own
 * PrerequisitesFragment fields. No setter reads another's field, so their order does not matter.
 * The class is abstract and offers only these static methods.
 */
package com.velvomex.features.checking.mrdc.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.features.checking.mrdc.ui.mvp.presenter.PrerequisitesPresenter;
import com.velvomex.router.AppRouter;

import dagger.MembersInjector;

public abstract class PrerequisitesFragmentMembersInjector implements MembersInjector<PrerequisitesFragment> {
    /**
     * Writes the DiffAdapter argument into the fragment's cellAdapter field.
     */
    public static void injectAdapter(PrerequisitesFragment instance, DiffAdapter cellAdapter2) {
        instance.cellAdapter = cellAdapter2;
    }

    public static void injectPresenter(PrerequisitesFragment instance, PrerequisitesPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectRouter(PrerequisitesFragment instance, AppRouter router) {
        instance.router = router;
    }
}
