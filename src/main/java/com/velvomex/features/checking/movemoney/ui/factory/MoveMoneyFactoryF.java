/*
 * Single shared UniqueId subtype whose private constructor passes null, 1 and null to the
 * superclass.
 */
package com.velvomex.features.checking.movemoney.ui.factory;

public final class MoveMoneyFactoryF extends MoveMoneyCellFactory.Companion.UniqueId {

  public static final MoveMoneyFactoryF INSTANCE = new MoveMoneyFactoryF();

  private MoveMoneyFactoryF() {
    super(null, 1, null);
  }
}
