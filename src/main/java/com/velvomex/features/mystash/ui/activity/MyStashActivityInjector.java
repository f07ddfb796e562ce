/*
 * Contract a generated component implements to inject MyStashActivity's dependencies.
 */
package com.velvomex.features.mystash.ui.activity;

public interface MyStashActivityInjector {
    void injectActivity(MyStashActivity activity);
}
