/*
 * Flow gate whose isEnabled check always returns true, unconditionally.
 */
package com.velvomex.features.mystash.ui.mvvm.flow;

public abstract class MyStashFlowGate {
    public static boolean isEnabled() { return true; }
}
