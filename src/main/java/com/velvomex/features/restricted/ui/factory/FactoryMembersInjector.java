/*
 * Static setters that write a RouteUriBuilder and Resources directly into fields of
 * RestrictedUriFactory, one field per method.
 */
package com.velvomex.features.restricted.ui.factory;

import android.content.res.Resources;

import com.velvomex.router.RouteUriBuilder;

public abstract class FactoryMembersInjector implements dagger.MembersInjector {
  public static void injectExternalUriBuilder(RestrictedUriFactory instance,
      RouteUriBuilder externalUriBuilder) {
    instance.externalUriBuilder = externalUriBuilder;
  }

  public static void injectResources(RestrictedUriFactory instance, Resources resources) {
    instance.resources = resources;
  }
}
