/*
 * Sets the logger field of an already built RecurringTransferResultPublisher, such as one from
 * RecurringTransferPublisherFactory.create(), to the given CrashLogger.
 */
package com.velvomex.features.checking.recurringtransfer.ui.mvp.publisher;

import com.velvomex.crash.logging.CrashLogger;

import dagger.MembersInjector;

public abstract class RecurringTransferPublisherMembersInjector implements MembersInjector<RecurringTransferResultPublisher> {

	public static void injectLogger(RecurringTransferResultPublisher instance,
		CrashLogger logger) {
		instance.logger = logger;
	}
}
