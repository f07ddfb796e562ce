/*
 * Abstract class with no members that joins AppInjector with the SMS retriever builder, flagging,
 * theme, tracing, UI core and both widget-provider injector interfaces, plus the framework entry
 * points. A component object of this type can be cast to any of them; for example, a cast to
 * AppInjector gives access to injectApp.
 */
package com.velvomex.app;

import com.velvomex.base.smsretriever.SmsRetrieverReceiverComponentBuilder;
import com.velvomex.router.injection.entrypoint.FlaggingEntryPoint;
import com.velvomex.theme.injection.entrypoint.ThemeEntryPoint;
import com.velvomex.tracing.PerformanceTraceInitializer;
import com.velvomex.ui.core.injection.entrypoint.UiCoreEntryPoint;
import com.velvomex.widgets.bank.bankBalance.BankBalanceWidgetProviderInjector;
import com.velvomex.widgets.bank.stockBack.StockBackGoalWidgetProviderInjector;

public abstract class AppEntryPoints implements AppInjector, SmsRetrieverReceiverComponentBuilder, FlaggingEntryPoint, ThemeEntryPoint, PerformanceTraceInitializer.PerformanceTraceComponent, UiCoreEntryPoint, BankBalanceWidgetProviderInjector, StockBackGoalWidgetProviderInjector, dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
