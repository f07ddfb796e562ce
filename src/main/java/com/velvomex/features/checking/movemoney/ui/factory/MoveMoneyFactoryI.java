/*
 * Single shared UniqueId subtype whose private constructor passes null, 1 and null to the
 * superclass.
 */
package com.velvomex.features.checking.movemoney.ui.factory;

public final class MoveMoneyFactoryI extends MoveMoneyCellFactory.Companion.UniqueId {

  public static final MoveMoneyFactoryI INSTANCE = new MoveMoneyFactoryI();

  private MoveMoneyFactoryI() {
    super(null, 1, null);
  }
}
