package com.velvomex.alnozo.settings.ui.activity;

/**
 * ChangePasswordActivityBase casts the object from generatedComponent() to this to inject the activity.
 */
public interface ChangePasswordActivityComponent {

    void injectChangePasswordActivity(ChangePasswordActivity activity);
}
