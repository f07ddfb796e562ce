/*
 * Dagger factory helper: each create() call returns a new RecurringTransferResultPublisher built
 * through its no-argument constructor.
 */
package com.velvomex.features.checking.recurringtransfer.ui.mvp.publisher;

import dagger.internal.Factory;

public abstract class RecurringTransferPublisherFactory implements Factory<RecurringTransferResultPublisher> {

	public static RecurringTransferResultPublisher create() {
		return new RecurringTransferResultPublisher();
	}
}
