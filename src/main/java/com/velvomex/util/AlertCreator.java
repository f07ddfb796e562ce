/*
 * Builds Auto-Stash dialogs with fixed English text through AlertFactory and returns each one
 * unshown. The caller's listener is attached to the positive button only, and the negative button
 * gets no listener.
 */
package com.velvomex.util;

import android.content.DialogInterface;

import com.velvomex.alnozo.model.AutoStashAllocation;
import com.velvomex.util.dialogs.MessageDialogFragment;

import java.util.List;

/**
 * This class holds functions for responding to the user's actions.  Errors and other float messages should be handled
 * by this class
 */
public class AlertCreator {

    public static MessageDialogFragment showConfirmDeleteInvestments(List<AutoStashAllocation> allocations, DialogInterface.OnClickListener onPositiveClick) {
        String investment_s_str = "these investments";
        // Only a list of exactly one allocation gives the singular wording; an empty list or a
        // larger one gives "these investments".
        if (allocations.size() == 1){
            investment_s_str = "this investment";
        }

        String message = "You have entered an amount of $0.00.\n" +
                "Would you like to turn off Auto-Stash for " + investment_s_str + "?";
        // "YES" runs onPositiveClick, and "NO" has no listener attached.
        return AlertFactory.createAlert("Stash", message, "YES", "NO", onPositiveClick, null);
    }

    public static MessageDialogFragment showOfferApplyMinAmount(int minAmount, DialogInterface.OnClickListener onPositiveClick) {
        // The minimum is whole dollars joined as plain text, for example 25 gives "$25.00" and
        // 1000 gives "$1000.00" with no grouping.
        String amountString = "$" + minAmount + ".00";
        String minString = "Min. Auto-Stash amount is " + amountString;
        String changeToString = "Change amount to " + amountString;
        return AlertFactory.createAlert("Auto-Stash amount too low", minString, changeToString, "Cancel", onPositiveClick, null);
    }

    public static MessageDialogFragment showOfferApplyMaxAmount(final float maxAmount, DialogInterface.OnClickListener onPositiveClick) {
        // Unlike the minimum, the float maximum is formatted by TextFormatUtils.formatDecimalMoney
        // rather than joined as text.
        String amountString = TextFormatUtils.formatDecimalMoney(maxAmount);
        String minString = "Max Auto-Stash amount is " + amountString;
        String changeToString = "Change amount to " + amountString;
        return AlertFactory.createAlert("Auto-Stash amount too high", minString, changeToString, "Cancel", onPositiveClick, null);
    }
}
