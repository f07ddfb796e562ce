/*
 * Fills PerformanceGraph's three @Inject fields from Dagger Providers, either all at once through
 * injectMembers or one at a time through the static inject methods. The constructor keeps the
 * providers, and each injection calls get() again, so whether instances are shared depends on each
 * provider.
 */
package com.velvomex.widgets.graphs;

import android.os.Handler;

import com.velvomex.alnozo.api.service.HistoricalQuotesService;
import com.velvomex.util.ConversionUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PerformanceGraph_MembersInjector implements MembersInjector<PerformanceGraph>
{
	private final Provider<HistoricalQuotesService> quotesServiceProvider;
	private final Provider<Handler> refreshHandlerProvider;
    private final Provider<ConversionUtils> conversionUtilsProvider;


    public PerformanceGraph_MembersInjector(Provider<HistoricalQuotesService> quotesServiceProvider, Provider<Handler> refreshHandlerProvider, Provider<ConversionUtils> conversionUtilsProvider)
	{
		// Asserts run only when assertions are enabled; otherwise a null provider is accepted and
		// fails at its first injection.
		assert quotesServiceProvider != null;
		this.quotesServiceProvider = quotesServiceProvider;
		assert refreshHandlerProvider != null;
		this.refreshHandlerProvider = refreshHandlerProvider;
		assert conversionUtilsProvider != null;
		this.conversionUtilsProvider = conversionUtilsProvider;
	}

	public static MembersInjector<PerformanceGraph> create(Provider<HistoricalQuotesService> quotesServiceProvider, Provider<Handler> refreshHandlerProvider, Provider<ConversionUtils> conversionUtilsProvider)
	{
		return new PerformanceGraph_MembersInjector(quotesServiceProvider, refreshHandlerProvider, conversionUtilsProvider);
	}

	@Override
	public void injectMembers(PerformanceGraph instance)
	{
		// A null instance throws before any provider is called.
		if (instance == null)
		{
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		instance.quotesService = quotesServiceProvider.get();
		instance.refreshHandler = refreshHandlerProvider.get();
        instance.conversionUtils = conversionUtilsProvider.get();
	}

	/**
	 * The single-field helpers skip the null check, so a null instance fails on the field write.
	 */
	public static void injectQuotesService(PerformanceGraph instance, Provider<HistoricalQuotesService> quotesServiceProvider)
	{
		instance.quotesService = quotesServiceProvider.get();
	}

	public static void injectRefreshHandler(PerformanceGraph instance, Provider<Handler> refreshHandlerProvider)
	{
		instance.refreshHandler = refreshHandlerProvider.get();
	}

	public static void injectConversionUtils(PerformanceGraph instance, Provider<ConversionUtils> conversionUtilsProvider)
	{
        instance.conversionUtils = conversionUtilsProvider.get();
	}

}
