/*
 * Static setters, one per dependency, that assign straight into AccountSettingsFragment fields;
 * they keep no state, check no nulls, and can run in any order.
 */
package com.velvomex.features.invest.portfolio.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.features.invest.portfolio.ui.mvp.presenter.AccountSettingsPresenter;
import com.velvomex.router.AppRouter;
import com.velvomex.router.mapper.InternalModelMapper;

public abstract class AccountSettingsFragmentMembersInjector implements dagger.MembersInjector {
    /**
     * Calling a setter again overwrites the field, so the last value passed wins.
     */
    public static void injectAdapter(AccountSettingsFragment instance, DiffAdapter adapter) {
        instance.adapter = adapter;
    }

    public static void injectMapperHelper(AccountSettingsFragment instance, InternalModelMapper mapperHelper) {
        instance.mapperHelper = mapperHelper;
    }

    public static void injectPresenter(AccountSettingsFragment instance, AccountSettingsPresenter presenter) {
        instance.presenter = presenter;
    }

    /**
     * Direct assignment from this class requires the fragment's fields to stay non-private and
     * reachable within this package.
     */
    public static void injectRouter(AccountSettingsFragment instance, AppRouter router) {
        instance.router = router;
    }
}
