/*
 * Returns a new TransferCellFactory on each call, built with no arguments; its resources and text
 * formatter are not passed here but are set by DetailMembersInjector.
 */
package com.velvomex.features.autostash.transfer.ui.factory;

import dagger.internal.Factory;

public abstract class DetailFactoryProvider implements Factory {
  public static TransferCellFactory createFactory() {
    return new TransferCellFactory();
  }
}
