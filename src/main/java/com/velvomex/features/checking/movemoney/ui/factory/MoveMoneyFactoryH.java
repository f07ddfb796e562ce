/*
 * Single shared UniqueId subtype whose private constructor passes null, 1 and null to the
 * superclass.
 */
package com.velvomex.features.checking.movemoney.ui.factory;

public final class MoveMoneyFactoryH extends MoveMoneyCellFactory.Companion.UniqueId {

  public static final MoveMoneyFactoryH INSTANCE = new MoveMoneyFactoryH();

  private MoveMoneyFactoryH() {
    super(null, 1, null);
  }
}
