/*
 * Holds the two child view ids that RecurringTransferItemBinding.bind looks up.
 */
package com.velvomex.features.checking.recurringtransfer;

public abstract class RecurringTransferViewIds {
    public static int titleTextId = 2131362817;
    public static int detailTextId = 2131363916;
}
