package com.velvomex.widgets.bank.stockBack;

/**
 * Injects dependencies into {@link StockBackGoalWidgetProvider}.
 */
public interface StockBackGoalWidgetProviderInjector {
    /**
     * Injects the members of the given provider.
     * @param provider the provider to inject
     */
    void inject(StockBackGoalWidgetProvider provider);
}
