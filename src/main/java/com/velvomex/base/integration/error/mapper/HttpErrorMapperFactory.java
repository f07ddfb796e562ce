/*
 * Creates an HttpErrorMapper with no dependencies set; HttpErrorMapperInjector fills its fields
 * afterwards.
 */
package com.velvomex.base.integration.error.mapper;

import dagger.internal.Factory;

public abstract class HttpErrorMapperFactory implements Factory {
    public static HttpErrorMapper newInstance() {
        return new HttpErrorMapper();
    }
}
