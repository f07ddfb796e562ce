/*
 * Dagger factory helper that creates a new AppRestartHelper with no arguments.
 */
package com.velvomex.ui.activity.session;

import dagger.internal.Factory;

public abstract class SessionFactory implements Factory {
    public static AppRestartHelper newInstance() {
        return new AppRestartHelper();
    }
}
