/*
 * Static helper Dagger uses to write Resources straight into an AddressFlowItemFactory's resources
 * field.
 */
package com.velvomex.flows.address.factory;

import android.content.res.Resources;

import dagger.MembersInjector;

public abstract class AddressResourceHolderMembersInjector implements MembersInjector<AddressFlowItemFactory> {

  public static void injectResources(AddressFlowItemFactory instance, Resources resources) {
    instance.resources = resources;
  }
}
