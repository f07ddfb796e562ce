package com.velvomex.utils.exception;

import dagger.internal.e;

public abstract class ExceptionModule implements e {
    /**
     * Returns a new CrashGuard each call. ExceptionMembersInjector sets its settings.
     */
    public static  CrashGuard provideExceptionHandler() {
        return new CrashGuard();
    }
}
