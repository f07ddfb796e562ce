/*
 * Holds the layout id that RecurringTransferItemBinding.inflate expands.
 */
package com.velvomex.features.checking.recurringtransfer;

public abstract class RecurringTransferItemLayoutIds {
    public static int itemLayoutId = 2131558712;
}
