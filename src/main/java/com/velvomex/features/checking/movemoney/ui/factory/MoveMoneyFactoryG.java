/*
 * Single shared UniqueId subtype whose private constructor passes null, 1 and null to the
 * superclass.
 */
package com.velvomex.features.checking.movemoney.ui.factory;

public final class MoveMoneyFactoryG extends MoveMoneyCellFactory.Companion.UniqueId {

  public static final MoveMoneyFactoryG INSTANCE = new MoveMoneyFactoryG();

  private MoveMoneyFactoryG() {
    super(null, 1, null);
  }
}
