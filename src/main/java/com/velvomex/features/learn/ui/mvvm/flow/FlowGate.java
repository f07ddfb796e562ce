/*
 * Static switch for this flow; enabled() always returns true, holding no state.
 */
package com.velvomex.features.learn.ui.mvvm.flow;

public abstract class FlowGate
{

    public static boolean enabled() {
        return true;
    }
}
