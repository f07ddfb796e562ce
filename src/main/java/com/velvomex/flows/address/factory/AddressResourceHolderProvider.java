/*
 * Static helper that creates a fresh AddressFlowItemFactory with its no-argument constructor on
 * each call.
 */
package com.velvomex.flows.address.factory;

import dagger.internal.Factory;

public abstract class AddressResourceHolderProvider implements Factory<AddressFlowItemFactory> {

  public static AddressFlowItemFactory newInstance() {
    return new AddressFlowItemFactory();
  }
}
