/*
 * Single shared UniqueId subtype whose private constructor passes null, 1 and null to the
 * superclass.
 */
package com.velvomex.features.checking.movemoney.ui.factory;

public final class MoveMoneyFactoryA extends MoveMoneyCellFactory.Companion.UniqueId {

  public static final MoveMoneyFactoryA INSTANCE = new MoveMoneyFactoryA();

  private MoveMoneyFactoryA() {
    super(null, 1, null);
  }
}
