package com.velvomex.features.moneymovementv2.ui.activity;

public interface MoneyMovementActivityInjector {
    /**
     * Hilt_MoneyMovementActivity casts rb() to this type, so that object must implement it.
     */
    void injectActivity(MoneyMovementV2Activity injectedActivity);
}
