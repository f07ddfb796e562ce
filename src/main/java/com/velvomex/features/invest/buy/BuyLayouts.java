/*
 * Four non-final static ints; the inflate methods of the button, list and overview bindings use B,
 * C and D.
 */
package com.velvomex.features.invest.buy;

public abstract class BuyLayouts {
  public static int buyLayoutA = 2131558907;

  public static int buyLayoutB = 2131558908;

  public static int buyLayoutC = 2131558909;

  public static int buyLayoutD = 2131558910;
}
