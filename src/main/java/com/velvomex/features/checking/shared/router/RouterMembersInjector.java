/*
 * Fills the three injected fields of an already built CheckingRouter: its Context, the
 * CheckingIntentFactory kept as intentFactory, and a TransactionIdRouterMapper kept as
 * transactionMapper. Each method is one field assignment with no checks, and the calls can run in
 * any order.
 */
package com.velvomex.features.checking.shared.router;

import android.content.Context;

import com.velvomex.features.checking.transactions.shared.router.mapper.TransactionIdRouterMapper;

import dagger.MembersInjector;

public abstract class RouterMembersInjector implements MembersInjector {
    public static void injectContext(CheckingRouter checkingRouter, Context context) {
        checkingRouter.context = context;
    }

    /**
     * injectRouter sets intentFactory, not a router field.
     */
    public static void injectRouter(CheckingRouter checkingRouter, CheckingIntentFactory checkingIntentFactory) {
        checkingRouter.intentFactory = checkingIntentFactory;
    }

    public static void injectMapper(CheckingRouter checkingRouter, TransactionIdRouterMapper transactionIdRouterMapper) {
        checkingRouter.transactionMapper = transactionIdRouterMapper;
    }
}
