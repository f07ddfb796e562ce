/*
 * Returns a new ErrorResponseHandler on every call; no instance is cached here.
 */
package com.velvomex.base.integration.service;

import dagger.internal.Factory;

public abstract class ServiceModule implements Factory<ErrorResponseHandler> {
    public static ErrorResponseHandler provideService() {
        return new ErrorResponseHandler();
    }
}
