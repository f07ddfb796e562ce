/*
 * Single shared UniqueId subtype whose private constructor passes null, 1 and null to the
 * superclass.
 */
package com.velvomex.features.checking.movemoney.ui.factory;

public final class MoveMoneyFactoryL extends MoveMoneyCellFactory.Companion.UniqueId {

  public static final MoveMoneyFactoryL INSTANCE = new MoveMoneyFactoryL();

  private MoveMoneyFactoryL() {
    super(null, 1, null);
  }
}
