/*
 * Dagger factory helper whose static newInstance returns a new ToolbarModelFactory built with no
 * arguments.
 */
package com.velvomex.toolbar;

import dagger.internal.Factory;

public abstract class ToolbarFactory implements Factory {
    public static ToolbarModelFactory newInstance() {
        return new ToolbarModelFactory();
    }
}
