package com.velvomex.widgets.bank.stockBack;

/**
 * Injects dependencies into {@link StockBackGoalUpdateJobService}.
 */
public interface StockBackGoalUpdateJobInjector {
    /**
     * Injects the members of the given service.
     * @param job the service to inject
     */
    void inject(StockBackGoalUpdateJobService job);
}
