/*
 * Static setters that give a BundleConfigApplier its ConfigurationStore and two JSON adapters, one
 * for flags and one for endpoints. Each call writes one field directly.
 */
package com.velvomex.configuration;

import com.velvomex.configuration.adapter.EndpointsJsonAdapter;
import com.velvomex.configuration.adapter.FlagsJsonAdapter;

import dagger.MembersInjector;

public abstract class ConfigurationStoreMembersInjector implements MembersInjector {
   /**
    * The cache setter stores a ConfigurationStore in configPreferences.
    */
   public static void injectCache(BundleConfigApplier applier, ConfigurationStore configPreferences) {
      applier.configPreferences = configPreferences;
   }

   public static void injectAdapter(BundleConfigApplier applier, FlagsJsonAdapter featureFlagsAdapter) {
      applier.featureFlagsAdapter = featureFlagsAdapter;
   }

   /**
    * Named as an item adapter, but the value is an EndpointsJsonAdapter, kept in
    * staticEndpointsAdapter.
    */
   public static void injectItemAdapter(BundleConfigApplier applier, EndpointsJsonAdapter staticEndpointsAdapter) {
      applier.staticEndpointsAdapter = staticEndpointsAdapter;
   }
}
