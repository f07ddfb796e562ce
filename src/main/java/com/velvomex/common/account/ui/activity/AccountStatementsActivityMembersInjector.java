/*
 * Static injector that sets one field on an AccountStatementsActivity.
 */
package com.velvomex.common.account.ui.activity;

import com.velvomex.router.mapper.InternalModelMapper;

import dagger.MembersInjector;

public abstract class AccountStatementsActivityMembersInjector implements MembersInjector {
    public static void injectRouter(AccountStatementsActivity accountStatementsActivity, InternalModelMapper router) {
        // The mapper lands in stashAccountIdMapper, despite the parameter being called router.
        accountStatementsActivity.stashAccountIdMapper = router;
    }
}
