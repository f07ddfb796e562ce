/*
 * Static setters assign five dependencies into a RecurringTransferConfirmationCells by direct
 * field writes. They match RecurringTransferHelperInjector setter for setter, except that the
 * fifth one supplies a ListViewTwoModelFactory in place of a Context. There are no null checks and
 * no required order, and a second call replaces the earlier value.
 */
package com.velvomex.features.checking.recurringtransfer.factory;

import android.content.res.Resources;

import com.velvomex.designcomponents.cells.factory.ListViewTwoModelFactory;
import com.velvomex.features.checking.recurringtransfer.util.RecurringTransferTextFormatter;
import com.velvomex.utils.MoneyFormatter;
import com.velvomex.utils.TextFormatter;

public abstract class RecurringTransferPresenterInjector implements dagger.MembersInjector {
    /**
     * injectHelper fills textFormatUtils with the TextFormatter.
     */
    public static void injectHelper(RecurringTransferConfirmationCells cells, TextFormatter textFormatter) {
        cells.textFormatUtils = textFormatter;
    }

    public static void injectResources(RecurringTransferConfirmationCells cells, Resources resources) {
        cells.resources = resources;
    }

    public static void injectRecurringTransferUtil(RecurringTransferConfirmationCells cells,
            RecurringTransferTextFormatter recurringTransferTextFormatter) {
        cells.recurringTransferUtil = recurringTransferTextFormatter;
    }

    public static void injectUtils(RecurringTransferConfirmationCells cells,
            MoneyFormatter moneyUtils) {
        cells.moneyUtils = moneyUtils;
    }

    public static void injectCellFactory(RecurringTransferConfirmationCells cells,
            ListViewTwoModelFactory listViewTwoCellFactory) {
        cells.listViewTwoCellFactory = listViewTwoCellFactory;
    }
}
