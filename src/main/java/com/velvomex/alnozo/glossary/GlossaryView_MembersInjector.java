/*
 * Gives GlossaryView its ManifestManager, AnalyticLogger, DeviceInfo and ConversionUtils as a
 * Dagger MembersInjector. The four providers are fixed when the injector is built, through the
 * constructor or create. injectMembers then asks each provider for a value and writes it into the
 * view's matching field. The static inject methods do the same for one field at a time.
 */
package com.velvomex.alnozo.glossary;

import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.api.service.ManifestManager;
import com.velvomex.util.ConversionUtils;
import com.velvomex.util.DeviceInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GlossaryView_MembersInjector 
    implements MembersInjector<GlossaryView> {
  /**
   * The four providers are held for the injector's lifetime and read again on every injection.
   */
  private final Provider<ManifestManager> manifestManagerProvider;

  private final Provider<AnalyticLogger> analyticLoggerProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<ConversionUtils> conversionUtilsProvider;

  public GlossaryView_MembersInjector(
      Provider<ManifestManager> manifestManagerProvider, 
      Provider<AnalyticLogger> analyticLoggerProvider, 
      Provider<DeviceInfo> deviceInfoProvider, 
      Provider<ConversionUtils> conversionUtilsProvider) {  
    // These asserts reject a null provider only when the JVM runs with assertions enabled;
    // otherwise the null is stored.
    assert manifestManagerProvider != null;
    this.manifestManagerProvider = manifestManagerProvider;
    assert analyticLoggerProvider != null;
    this.analyticLoggerProvider = analyticLoggerProvider;
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
    assert conversionUtilsProvider != null;
    this.conversionUtilsProvider = conversionUtilsProvider;
  }

  @Override
  public void injectMembers(GlossaryView instance) {  
    // The null check runs first, so a null instance throws before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call to get() happens on every injection, so whether the view gets a fresh or shared
    // object depends on that provider's scope.
    instance.manifestManager = manifestManagerProvider.get();  
    instance.analyticLogger = analyticLoggerProvider.get();  
    instance.deviceInfo = deviceInfoProvider.get();  
    instance.conversionUtils = conversionUtilsProvider.get();  
  }

  /**
   * Gives the same result as the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<GlossaryView> create(
      Provider<ManifestManager> manifestManagerProvider, 
      Provider<AnalyticLogger> analyticLoggerProvider, 
      Provider<DeviceInfo> deviceInfoProvider, 
      Provider<ConversionUtils> conversionUtilsProvider) {  
    return new GlossaryView_MembersInjector(manifestManagerProvider, analyticLoggerProvider, deviceInfoProvider, conversionUtilsProvider);
  }

  /**
   * Unlike injectMembers, these single-field setters do not check the instance, so a null view
   * fails with a plain NullPointerException.
   */
  public static void injectManifestManager(GlossaryView instance, Provider<ManifestManager> manifestManagerProvider) {
    instance.manifestManager = manifestManagerProvider.get();
  }

  public static void injectAnalyticLogger(GlossaryView instance, Provider<AnalyticLogger> analyticLoggerProvider) {
    instance.analyticLogger = analyticLoggerProvider.get();
  }

  public static void injectDeviceInfo(GlossaryView instance, Provider<DeviceInfo> deviceInfoProvider) {
    instance.deviceInfo = deviceInfoProvider.get();
  }

  public static void injectConversionUtils(GlossaryView instance, Provider<ConversionUtils> conversionUtilsProvider) {
    instance.conversionUtils = conversionUtilsProvider.get();
  }
}
