/*
 * Holds one public static int that is not final, so any code may reassign it.
 */
package com.velvomex.features.invest.card;

public abstract class InvestCardColors {

   public static int color = 2131689484;
}
