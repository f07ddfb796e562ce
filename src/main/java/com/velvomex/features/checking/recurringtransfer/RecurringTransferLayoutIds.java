/*
 * Holds a single layout id in a public, non-final static int.
 */
package com.velvomex.features.checking.recurringtransfer;

public abstract class RecurringTransferLayoutIds {
    public static int layoutId = 2131427336;
}
