/*
 * Assigns the given Resources to the resources field of an existing
 * RecurringTransferTextFormatter, such as one returned by TransferResourcesFactory.create().
 */
package com.velvomex.features.checking.recurringtransfer.util;

import android.content.res.Resources;

import dagger.MembersInjector;

public abstract class TransferResourcesMembersInjector implements MembersInjector<RecurringTransferTextFormatter> {
	public static void injectResources(RecurringTransferTextFormatter instance, Resources resources) {
		instance.resources = resources;
	}
}
