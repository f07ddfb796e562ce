/*
 * Static setter that writes the injected Resources into the resources field of
 * RestrictionMessageFactory.
 */
package com.velvomex.features.restricted.ui.factory;

import android.content.res.Resources;

public abstract class DataMembersInjector implements dagger.MembersInjector {
  public static void injectResources(RestrictionMessageFactory instance, Resources resources) {
    instance.resources = resources;
  }
}
