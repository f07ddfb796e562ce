package com.velvomex.alnozo.settings.ui.activity;

/**
 * ContactVerificationActivityBase casts the object from generatedComponent() to this to inject the activity.
 */
public interface ContactVerificationActivityComponent {

    void injectContactVerificationActivity(ContactVerificationActivity activity);
}
