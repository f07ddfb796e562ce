/*
 * Declares one method that fills an existing DisputesActivity's dependencies; it returns nothing
 * and creates no new activity.
 */
package com.velvomex.features.disputes.ui.activity;

public interface DisputesActivityComponent {
    void injectActivity(DisputesActivity activity);
}
