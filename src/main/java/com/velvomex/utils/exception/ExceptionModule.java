/*
 * Factory method that creates a new CrashGuard on each call.
 */
package com.velvomex.utils.exception;

import dagger.internal.Factory;

public abstract class ExceptionModule implements Factory {
    public static  CrashGuard provideExceptionHandler() {
        return new CrashGuard();
    }
}
