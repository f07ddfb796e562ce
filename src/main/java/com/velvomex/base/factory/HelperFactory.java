/*
 * Returns a new DialogButtonFactory on every call; nothing is cached.
 */
package com.velvomex.base.factory;

import dagger.internal.Factory;

public abstract class HelperFactory implements Factory<DialogButtonFactory> {
    public static DialogButtonFactory newHelper() {
        return new DialogButtonFactory();
    }
}
