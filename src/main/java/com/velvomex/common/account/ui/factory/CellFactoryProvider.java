/*
 * Returns a new ClearingStatementCellFactory on every call; no instance is cached or shared.
 */
package com.velvomex.common.account.ui.factory;

public abstract class CellFactoryProvider implements dagger.internal.Factory {
  public static ClearingStatementCellFactory create() {
    return new ClearingStatementCellFactory();
  }
}
