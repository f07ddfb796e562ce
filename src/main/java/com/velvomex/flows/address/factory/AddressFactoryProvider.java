/*
 * Static helper that builds a new AddressModelFactory with its no-argument constructor.
 */
package com.velvomex.flows.address.factory;

import dagger.internal.Factory;

public abstract class AddressFactoryProvider implements Factory<AddressModelFactory> {

  public static AddressModelFactory newInstance() {
    return new AddressModelFactory();
  }
}
