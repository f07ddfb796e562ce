/*
 * A single non-final static int id, read afresh at each use.
 */
package com.velvomex.features.invest.portfolio;

public abstract class PortfolioSizeIds {
    public static int cardSpacing = 2131101059;
}
