/*
 * Single shared UniqueId subtype whose private constructor passes null, 1 and null to the
 * superclass.
 */
package com.velvomex.features.checking.movemoney.ui.factory;

public final class MoveMoneyFactoryC extends MoveMoneyCellFactory.Companion.UniqueId {

  public static final MoveMoneyFactoryC INSTANCE = new MoveMoneyFactoryC();

  private MoveMoneyFactoryC() {
    super(null, 1, null);
  }
}
