/*
 * Single-method contract that receives an App instance so its fields can be filled.
 */
package com.velvomex.app;

public interface AppInjector {
    void injectApp(App app);
}
