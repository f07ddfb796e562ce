/*
 * Contract a generated component implements to inject NoConnectionActivity's dependencies.
 */
package com.velvomex.features.noconnection.ui;

public interface NoConnectionActivityInjector {
    void injectActivity(NoConnectionActivity activity);
}
