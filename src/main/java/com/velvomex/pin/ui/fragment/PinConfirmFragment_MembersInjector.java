/*
 * Static field setters for PinConfirmFragment, each storing one dependency directly in a field of
 * the instance without a null check. A field keeps its prior value until its setter is called.
 */
package com.velvomex.pin.ui.fragment;

import com.velvomex.configuration.AppConfig;
import com.velvomex.ui.core.alert.AlertModelFactory;

import dagger.MembersInjector;

import java.util.Map;

public abstract class PinConfirmFragment_MembersInjector implements MembersInjector {


    /**
     * Performs field level injection required to construct instances
     *
     * @param instance The instance of PinConfirmFragment that needs dependencies injected
     */
    public static void injectAlertHelper(
        PinConfirmFragment instance,
        AlertModelFactory alertModelFactory
    ) {
        instance.alertModelFactory = alertModelFactory;
    }

    public static void injectConfiguration(
        PinConfirmFragment instance,
        AppConfig environmentConfiguration
    ) {
        // The AppConfig is stored in environmentConfiguration.
        instance.environmentConfiguration = environmentConfiguration;
    }

    public static void injectExtras(
        PinConfirmFragment instance,
        Map presenterProvider
    ) {
        // The map is raw, so neither its keys nor its values are type-checked when it is stored in
        // presenterProvider.
        instance.presenterProvider = presenterProvider;
    }

}
