/*
 * Single shared UniqueId subtype whose private constructor passes null, 1 and null to the
 * superclass.
 */
package com.velvomex.features.checking.movemoney.ui.factory;

public final class MoveMoneyFactoryD extends MoveMoneyCellFactory.Companion.UniqueId {

  public static final MoveMoneyFactoryD INSTANCE = new MoveMoneyFactoryD();

  private MoveMoneyFactoryD() {
    super(null, 1, null);
  }
}
