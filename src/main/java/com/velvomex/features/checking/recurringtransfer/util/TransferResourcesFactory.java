/*
 * Dagger factory helper: each create() call returns a new RecurringTransferTextFormatter from its
 * no-argument constructor.
 */
package com.velvomex.features.checking.recurringtransfer.util;

import dagger.internal.Factory;

public abstract class TransferResourcesFactory implements Factory<RecurringTransferTextFormatter> {

	public static RecurringTransferTextFormatter create() {
		return new RecurringTransferTextFormatter();
	}
}
