/*
 * Static setters write five dependencies straight into a RecurringTransferConfirmationFactory's
 * fields: a TextFormatter, Resources, the recurring transfer text formatter, a MoneyFormatter and
 * a Context. None of them checks for null or for a repeat call, so each one simply overwrites its
 * field, and a setter that is never called leaves its field untouched.
 */
package com.velvomex.features.checking.recurringtransfer.factory;

import android.content.Context;
import android.content.res.Resources;

import com.velvomex.features.checking.recurringtransfer.util.RecurringTransferTextFormatter;
import com.velvomex.utils.MoneyFormatter;
import com.velvomex.utils.TextFormatter;

public abstract class RecurringTransferHelperInjector implements dagger.MembersInjector {
    /**
     * Despite its name, injectHelper sets textFormatUtils, not a helper field.
     */
    public static void injectHelper(RecurringTransferConfirmationFactory helper, TextFormatter textFormatter) {
        helper.textFormatUtils = textFormatter;
    }

    public static void injectResources(RecurringTransferConfirmationFactory helper, Resources resources) {
        helper.resources = resources;
    }

    public static void injectRecurringTransferUtil(RecurringTransferConfirmationFactory helper,
            RecurringTransferTextFormatter recurringTransferTextFormatter) {
        helper.recurringTransferUtil = recurringTransferTextFormatter;
    }

    public static void injectUtils(RecurringTransferConfirmationFactory helper, MoneyFormatter moneyUtils) {
        helper.moneyUtils = moneyUtils;
    }

    public static void injectContext(RecurringTransferConfirmationFactory helper, Context context) {
        helper.context = context;
    }
}
