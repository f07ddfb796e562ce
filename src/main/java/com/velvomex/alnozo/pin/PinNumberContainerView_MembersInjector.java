/*
 * Fills the two injected fields of a PinNumberContainerView, calling each provider's get once per
 * injection. injectMembers sets both fields and rejects a null target. The static helpers each set
 * one field without that null check.
 */
package com.velvomex.alnozo.pin;

import com.velvomex.util.ConversionUtils;
import com.velvomex.util.EnvironmentConfiguration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PinNumberContainerView_MembersInjector
        implements MembersInjector<PinNumberContainerView> {
    private final Provider<EnvironmentConfiguration> environmentConfigurationProvider;

    private final Provider<ConversionUtils> conversionUtilsProvider;

    public PinNumberContainerView_MembersInjector(
            Provider<EnvironmentConfiguration> environmentConfigurationProvider,
            Provider<ConversionUtils> conversionUtilsProvider) {
        // These checks run only when assertions are enabled; otherwise a null provider is stored
        // and fails later, at injection.
        assert environmentConfigurationProvider != null;
        this.environmentConfigurationProvider = environmentConfigurationProvider;
        assert conversionUtilsProvider != null;
        this.conversionUtilsProvider = conversionUtilsProvider;
    }

    public static MembersInjector<PinNumberContainerView> create(
            Provider<EnvironmentConfiguration> environmentConfigurationProvider,
            Provider<ConversionUtils> conversionUtilsProvider) {
        return new PinNumberContainerView_MembersInjector(
                environmentConfigurationProvider, conversionUtilsProvider);
    }

    @Override
    public void injectMembers(PinNumberContainerView instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Whether get returns a shared or a new object depends on the provider.
        instance.environmentConfiguration = environmentConfigurationProvider.get();
        instance.conversionUtils = conversionUtilsProvider.get();
    }

    public static void injectEnvironmentConfiguration(
            PinNumberContainerView instance,
            Provider<EnvironmentConfiguration> environmentConfigurationProvider) {
        instance.environmentConfiguration = environmentConfigurationProvider.get();
    }

    public static void injectConversionUtils(
            PinNumberContainerView instance, Provider<ConversionUtils> conversionUtilsProvider) {
        instance.conversionUtils = conversionUtilsProvider.get();
    }
}
