package com.velvomex.widgets.bank.bankBalance;

/**
 * Injects dependencies into {@link BankBalanceUpdateJobService}.
 */
public interface BankBalanceServiceInjector {
    /**
     * Injects the members of the given service.
     * @param job the service to inject
     */
    void inject(BankBalanceUpdateJobService job);
}
