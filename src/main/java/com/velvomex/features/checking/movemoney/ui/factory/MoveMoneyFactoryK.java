/*
 * Single shared UniqueId subtype whose private constructor passes null, 1 and null to the
 * superclass.
 */
package com.velvomex.features.checking.movemoney.ui.factory;

public final class MoveMoneyFactoryK extends MoveMoneyCellFactory.Companion.UniqueId {

  public static final MoveMoneyFactoryK INSTANCE = new MoveMoneyFactoryK();

  private MoveMoneyFactoryK() {
    super(null, 1, null);
  }
}
