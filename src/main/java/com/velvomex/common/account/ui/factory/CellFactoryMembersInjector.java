package com.velvomex.common.account.ui.factory;

import com.velvomex.designcomponents.cells.factory.ListViewOneCellFactory;

/**
 * Sets cellFactory on an existing instance, with no null check; a repeat call overwrites it.
 */
public abstract class CellFactoryMembersInjector implements dagger.b {
  public static void injectCellFactory(ClearingStatementCellFactory instance,
      ListViewOneCellFactory cellFactory) {
    instance.cellFactory = cellFactory;
  }
}
