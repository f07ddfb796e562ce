/*
 * Holds one public static int that is not final, so any code may reassign it.
 */
package com.velvomex.features.invest.card;

public abstract class InvestCardDrawables {

   public static int drawable = 2131165597;
}
