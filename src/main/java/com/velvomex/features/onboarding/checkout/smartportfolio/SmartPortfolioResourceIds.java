package com.velvomex.features.onboarding.checkout.smartportfolio;

public abstract class SmartPortfolioResourceIds {
    /**
     * Public and non-final, so any code may reassign this value.
     */
    public static int resourceId = 2130903060;

    // checkout: the schedule screen's amount steps (the values its factory's comment gives)
    public static int setScheduleAmounts = com.velvomex.app.R.array.smart_portfolio_resource_ids_set_schedule_amounts;
}
