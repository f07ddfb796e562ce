/*
 * Dagger factory hook whose newInstance builds an AutoStashAllocationFactory through its
 * no-argument constructor, without injecting its members.
 */
package com.velvomex.features.custodian.registration.ui.util;

public abstract class AutoStashAllocationFactoryFactory implements dagger.internal.Factory {

  public static AutoStashAllocationFactory newInstance() {
    return new AutoStashAllocationFactory();
  }
}
