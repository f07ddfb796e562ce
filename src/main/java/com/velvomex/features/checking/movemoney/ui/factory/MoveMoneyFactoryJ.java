/*
 * Single shared UniqueId subtype whose private constructor passes null, 1 and null to the
 * superclass.
 */
package com.velvomex.features.checking.movemoney.ui.factory;

public final class MoveMoneyFactoryJ extends MoveMoneyCellFactory.Companion.UniqueId {

  public static final MoveMoneyFactoryJ INSTANCE = new MoveMoneyFactoryJ();

  private MoveMoneyFactoryJ() {
    super(null, 1, null);
  }
}
