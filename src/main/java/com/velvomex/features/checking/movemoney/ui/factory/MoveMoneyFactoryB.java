/*
 * Single shared UniqueId subtype whose private constructor passes null, 1 and null to the
 * superclass.
 */
package com.velvomex.features.checking.movemoney.ui.factory;

public final class MoveMoneyFactoryB extends MoveMoneyCellFactory.Companion.UniqueId {

  public static final MoveMoneyFactoryB INSTANCE = new MoveMoneyFactoryB();

  private MoveMoneyFactoryB() {
    super(null, 1, null);
  }
}
