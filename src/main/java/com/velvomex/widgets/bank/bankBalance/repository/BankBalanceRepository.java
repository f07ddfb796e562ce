package com.velvomex.widgets.bank.bankBalance.repository;

import kotlin.coroutines.Continuation;

public interface BankBalanceRepository {
    /**
     * This has the form of a Kotlin suspend call. It may return a suspension marker instead of the
     * balance.
     */
    Object getBankBalance(Continuation continuation);
}
