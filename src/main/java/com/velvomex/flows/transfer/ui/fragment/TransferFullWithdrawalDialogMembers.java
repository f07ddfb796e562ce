/*
 * Fills a TransferFullWithdrawalDialogFragment's alert displayer, presenter and dimension
 * converter through three static setters. Each setter assigns one field and shares no state with
 * the others, so their order does not matter.
 */
package com.velvomex.flows.transfer.ui.fragment;

import com.velvomex.flows.transfer.ui.mvp.presenter.TransferFullWithdrawalPresenter;
import com.velvomex.ui.core.alert.AlertDisplayer;
import com.velvomex.utils.DimensionConverter;

import dagger.MembersInjector;

public abstract class TransferFullWithdrawalDialogMembers implements MembersInjector {
    public static void injectAlert(TransferFullWithdrawalDialogFragment instance,
            AlertDisplayer alertUtils) {
        instance.alertUtils = alertUtils;
    }

    public static void injectPresenter(TransferFullWithdrawalDialogFragment instance,
            TransferFullWithdrawalPresenter presenter) {
        instance.presenter = presenter;
    }

    /**
     * The DimensionConverter is stored in the field named resourcesUtils, and the AlertDisplayer
     * above is stored as alertUtils.
     */
    public static void injectUtils(TransferFullWithdrawalDialogFragment instance,
            DimensionConverter resourcesUtils) {
        instance.resourcesUtils = resourcesUtils;
    }
}
