package com.velvomex.features.checking.recurringtransfer.ui.activity;

/**
 * injectActivity casts the object from generatedComponent() to this type, so that object must implement it.
 */
public interface RecurringTransferActivityInjector {
    void inject(RecurringTransferActivity recurringTransferHiltActivity);
}
