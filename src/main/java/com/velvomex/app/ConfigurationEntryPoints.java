/*
 * Abstract class with no members that joins the service component with the configuration builder
 * and the bank-balance and stock-back-goal injector interfaces, so one object can serve as each.
 */
package com.velvomex.app;

import com.velvomex.configuration.ConfigurationServiceComponentBuilder;
import com.velvomex.widgets.bank.bankBalance.BankBalanceServiceInjector;
import com.velvomex.widgets.bank.stockBack.StockBackGoalUpdateJobInjector;

public abstract class ConfigurationEntryPoints implements ConfigurationServiceComponentBuilder, BankBalanceServiceInjector, StockBackGoalUpdateJobInjector, dagger.hilt.android.components.ServiceComponent, dagger.hilt.internal.GeneratedComponent {
}
