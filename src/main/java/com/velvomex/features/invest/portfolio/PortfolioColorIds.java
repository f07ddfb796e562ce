/*
 * Four public static int ids; being non-final, they aren't compile-time constants and can't serve
 * as switch case labels.
 */
package com.velvomex.features.invest.portfolio;

public abstract class PortfolioColorIds {
    public static int portfolioColorA = 2131689504;
    public static int portfolioColorB = 2131689505;
    public static int portfolioColorC = 2131689506;
    public static int portfolioColorD = 2131689507;
}
