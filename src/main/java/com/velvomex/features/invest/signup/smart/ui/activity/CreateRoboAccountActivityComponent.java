/*
 * HiltCreateRoboAccountActivity casts its component to this type and calls injectActivity once per
 * instance.
 */
package com.velvomex.features.invest.signup.smart.ui.activity;

public interface CreateRoboAccountActivityComponent {

    /**
     * Injects the activity's dependencies.
     */
    void injectActivity(CreateRoboAccountActivity activity);

}
