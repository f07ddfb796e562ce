package com.velvomex.datamanager.global;

public abstract class StringResIds {
    /**
     * Public and non-final, so any code can reassign it at runtime.
     */
    public static int stringResId = 2132023950;
}
