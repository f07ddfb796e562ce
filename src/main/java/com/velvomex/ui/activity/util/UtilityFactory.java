/*
 * Dagger factory helper that returns a new SessionTimer from its no-argument constructor.
 */
package com.velvomex.ui.activity.util;

import dagger.internal.Factory;

public abstract class UtilityFactory implements Factory {
    public static SessionTimer newInstance() {
        return new SessionTimer();
    }
}
