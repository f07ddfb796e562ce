/*
 * One public static int id; being non-final, javac doesn't inline it.
 */
package com.velvomex.features.invest.portfolio;

public abstract class PortfolioDrawableIds {
    public static int portfolioIcon = 2131231977;
}
