package com.velvomex.alnozo.transactions.buy;

import com.velvomex.alnozo.common.StatusMessage;

import java.util.List;

/**
 * Implemented by the screen hosting the buy flow: told when the purchase is done, with the status
 * messages to show next (null when the flow ends without a transfer).
 */
public interface OnBuyManagerListener {
    void onBuyComplete(List<StatusMessage> statusMessages);
}
