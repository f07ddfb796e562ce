/*
 * Registration-time variant of the buy screen. It packs card id, card name and origin into the
 * fragment's arguments, and checks a deposit amount against the inherited minimum and daily
 * maximum, showing the matching alert on failure. It also shows a no-linked-bank alert and logs a
 * choose_amount event tagged as a registration purchase.
 */
package com.velvomex.alnozo.transactions.buy;

import android.os.Bundle;

import com.velvomex.core.BaseActivity;
import com.velvomex.alnozo.R;
import com.velvomex.util.Alert;
import com.velvomex.util.dialogs.AlertDialogFragment;

import java.util.HashMap;
import java.util.Map;

public class BuyRegFragment extends BuyFragment {

    /**
     * The values go through setArguments rather than a constructor so they survive the framework
     * recreating the fragment.
     */
    public static BuyRegFragment newInstance(String cardId, String cardName, String origin) {
        Bundle bundle = new Bundle();
        bundle.putString("id", cardId);
        bundle.putString("name", cardName);
        bundle.putString("arg_origin", origin);

        BuyRegFragment fragment = new BuyRegFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The minimum is checked first, so only one alert ever shows, and values equal to either limit
     * pass. Example: with a minimum of 5 and a daily maximum of 1000, both 5 and 1000 pass, 4.99
     * fails low and 1000.01 fails high.
     */
    @Override
    protected boolean passValidations(float depositAmount) {
        boolean isValid = true;
        if(depositAmount < minTransferValue) {
            isValid = false;
            showMinDepositAmountAlert();
        }
        else if(depositAmount > maxDailyDeposit) {
            isValid = false;
            showAboveMaxDailyDepositAlert();
        }
        return isValid;
    }

    /**
     * Casts the host to BaseActivity, so this fragment must sit in one or the cast throws
     * ClassCastException.
     */
    @Override
    protected void showBankLinkAlert() {
        String title = getString(R.string.card_detail_no_bank_linked_title);
        String message = getString(R.string.card_detail_no_bank_linked_message);
        AlertDialogFragment alert = Alert.createAlert(title, message);
        ((BaseActivity) getActivity()).presentFragment(alert);
    }

    @Override
    protected void logEvent() {
        Map<String, String> properties = new HashMap<>();
        properties.put("action", "choose_amount");
        properties.put("origin", "registration_purchase");
        // The amount is logged as the builder's current text, not as a parsed number.
        properties.put("amount", amountBuilder.getAmountString());
        properties.put("card_name", name);
        analyticLogger.logEvent("Transaction", properties);
    }
}
