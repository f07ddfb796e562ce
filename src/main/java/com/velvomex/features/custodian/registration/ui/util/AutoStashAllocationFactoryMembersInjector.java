/*
 * Dagger members-injector hook that sets the resources field on an existing
 * AutoStashAllocationFactory, which works only because that field is package-visible.
 */
package com.velvomex.features.custodian.registration.ui.util;

import android.content.res.Resources;

public abstract class AutoStashAllocationFactoryMembersInjector implements dagger.MembersInjector {

  public static void injectResources(AutoStashAllocationFactory instance, Resources resources) {
    instance.resources = resources;
  }
}
