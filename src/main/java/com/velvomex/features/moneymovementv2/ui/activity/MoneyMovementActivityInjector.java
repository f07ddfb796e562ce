package com.velvomex.features.moneymovementv2.ui.activity;

public interface MoneyMovementActivityInjector {
    /**
     * Hilt_MoneyMovementActivity casts generatedComponent() to this type, so that object must implement it.
     */
    void injectActivity(MoneyMovementV2Activity injectedActivity);
}
