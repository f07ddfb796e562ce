package com.velvomex.features.onboarding.checkout.smartportfolio;

public abstract class SmartPortfolioResourceIds {
    /**
     * Public and non-final, so any code may reassign this value.
     */
    public static int resourceId = 2130903060;
}
