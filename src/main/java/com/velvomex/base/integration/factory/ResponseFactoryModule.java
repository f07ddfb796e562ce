/*
 * Builds a new ResponseFactory on each call, so callers never share an instance obtained through
 * it.
 */
package com.velvomex.base.integration.factory;

import dagger.internal.Factory;

public abstract class ResponseFactoryModule implements Factory<ResponseFactory> {

    public static ResponseFactory provideResponseFactory() {
        return new ResponseFactory();
    }
}
