/*
 * Fills the three injected fields of CellFactory from Providers. injectMembers sets all three in
 * one call after rejecting a null instance, while the static injectContext, injectDeviceInfo and
 * injectManifestManager helpers each set one field and skip the null check. Each assignment calls
 * get() on its provider at that moment, so the factory holds whatever instance the provider
 * returns then.
 */
package com.velvomex.alnozo.common;

import android.content.Context;

import com.velvomex.alnozo.api.service.ManifestManager;
import com.velvomex.util.DeviceInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CellFactory_MembersInjector implements MembersInjector<CellFactory> {
    private final Provider<Context> contextProvider;
    private final Provider<DeviceInfo> deviceInfoProvider;
    private final Provider<ManifestManager> manifestManagerProvider;

    public CellFactory_MembersInjector(Provider<Context> contextProvider, Provider<DeviceInfo>
            deviceInfoProvider, Provider<ManifestManager> manifestManagerProvider) {  
      // Each assert runs only when assertions are enabled; otherwise a null provider surfaces
      // later as a NullPointerException inside injectMembers.
      assert contextProvider != null;
      this.contextProvider = contextProvider;
      assert deviceInfoProvider != null;
      this.deviceInfoProvider = deviceInfoProvider;
      assert manifestManagerProvider != null;
      this.manifestManagerProvider = manifestManagerProvider;
    }

    public static MembersInjector<CellFactory> create(Provider<Context> contextProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<ManifestManager> manifestManagerProvider) {  
      return new CellFactory_MembersInjector(contextProvider, deviceInfoProvider, manifestManagerProvider);
    }

    @Override
    public void injectMembers(CellFactory instance) {  
      if (instance == null) {
        // Throwing here keeps a null instance from reaching the field writes below.
        throw new NullPointerException("Cannot inject members into a null reference");
      }
      instance.context = contextProvider.get();
      instance.deviceInfo = deviceInfoProvider.get();
      instance.manifestManager = manifestManagerProvider.get();
    }
    
    public static void injectContext(CellFactory instance, Provider<Context> contextProvider) {
      instance.context = contextProvider.get();
    }
    
    public static void injectDeviceInfo(CellFactory instance, Provider<DeviceInfo>
            deviceInfoProvider) {
      instance.deviceInfo = deviceInfoProvider.get();
    }
    
    public static void injectManifestManager(CellFactory instance, Provider<ManifestManager>
            manifestManagerProvider) {
      instance.manifestManager = manifestManagerProvider.get();
    }
}
