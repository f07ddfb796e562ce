/*
 * Static field setters for PinCreateFragment, each writing one dependency straight into a field of
 * the instance without a null check. A field stays at its prior value until its setter runs.
 */
package com.velvomex.pin.ui.fragment;

import com.velvomex.configuration.AppConfig;
import com.velvomex.ui.core.alert.AlertModelFactory;

import dagger.MembersInjector;

import java.util.Map;

public abstract class PinCreateFragment_MembersInjector implements MembersInjector {


    /**
     * Performs field level injection required to construct instances
     *
     * @param instance The instance of PinCreateFragment that needs dependencies injected
     */
    public static void injectAlertHelper(
        PinCreateFragment instance,
        AlertModelFactory alertModelFactory
    ){
        instance.alertModelFactory = alertModelFactory;
    }

    public static void injectConfiguration(
            PinCreateFragment instance,
            AppConfig environmentConfiguration
    ){
        // The AppConfig is stored in environmentConfiguration.
        instance.environmentConfiguration = environmentConfiguration;
    }

    public static void injectExtras(
            PinCreateFragment instance,
            Map presenterProvider
    ){
        // The raw Map is stored in presenterProvider with no type check of its keys or values.
        instance.presenterProvider = presenterProvider;
    }

}
