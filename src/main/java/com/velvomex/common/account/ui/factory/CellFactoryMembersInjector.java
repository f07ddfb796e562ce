/*
 * Sets the ListViewOneCellFactory dependency of a ClearingStatementCellFactory by writing its
 * cellFactory field directly, with no null check.
 */
package com.velvomex.common.account.ui.factory;

import com.velvomex.designcomponents.cells.factory.ListViewOneCellFactory;

public abstract class CellFactoryMembersInjector implements dagger.MembersInjector {
  public static void injectCellFactory(ClearingStatementCellFactory instance,
      ListViewOneCellFactory cellFactory) {
    instance.cellFactory = cellFactory;
  }
}
