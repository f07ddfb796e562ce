package com.velvomex.widgets.bank.bankBalance;

/**
 * Injects dependencies into {@link BankBalanceWidgetProvider}.
 */
public interface BankBalanceWidgetProviderInjector {
    /**
     * Injects the members of the given provider.
     * @param provider the provider to inject
     */
    void inject(BankBalanceWidgetProvider provider);
}
