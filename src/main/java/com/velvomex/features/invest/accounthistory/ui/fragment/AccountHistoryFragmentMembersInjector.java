/*
 * Static setters that write an AppRouter and a PagingEntryAdapter into the router and pagedAdapter
 * fields of an AccountHistoryFragment. Each call overwrites the previous value.
 */
package com.velvomex.features.invest.accounthistory.ui.fragment;

import com.velvomex.designcomponents.recyclerview.PagingEntryAdapter;
import com.velvomex.router.AppRouter;

import dagger.MembersInjector;

public abstract class AccountHistoryFragmentMembersInjector implements MembersInjector {

    public static void injectRouter(AccountHistoryFragment setTo, AppRouter router) {
        setTo.router = router;
    }
    public static void injectAdapter(AccountHistoryFragment setTo, PagingEntryAdapter adapter) {
        setTo.pagedAdapter = adapter;
    }
}
