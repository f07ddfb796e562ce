/*
 * Holds one public, non-final static int, buyIconDrawable, set to a literal value.
 */
package com.velvomex.features.invest.buy;

public abstract class BuyDrawables {
  public static int buyIconDrawable = 2131231545;
}
