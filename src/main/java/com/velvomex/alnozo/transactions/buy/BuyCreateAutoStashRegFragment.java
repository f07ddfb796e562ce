/*
 * Variant of the auto-stash creation step used for a purchase made during registration.
 * newInstance stores the transfer model in the arguments under "transaction_model", and logEvent
 * reports a Transaction event with the amount, card name and a registration_purchase origin.
 */
package com.velvomex.alnozo.transactions.buy;

import android.os.Bundle;

import com.velvomex.alnozo.transactions.TransferModel;

import java.util.HashMap;
import java.util.Map;

public class BuyCreateAutoStashRegFragment extends BuyCreateAutoStashFragment {

  public static BuyCreateAutoStashRegFragment newInstance(TransferModel transferModel) {
    Bundle args = new Bundle();
    args.putParcelable("transaction_model", transferModel);

    BuyCreateAutoStashRegFragment fragment = new BuyCreateAutoStashRegFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected void logEvent() {
    Map<String, String> properties = new HashMap<>();
    properties.put("amount", String.valueOf(transferModel.getAmount()));
    properties.put("card_name", transferModel.getName());
    properties.put("action", "create_auto_stash");
    properties.put("origin", "registration_purchase");
    // A chosen frequency counts as the auto stash being created; with none, the event records it
    // as declined.
    if (viewModel.getFrequency() != null) {
      properties.put("frequency", viewModel.getFrequency().getEventString());
      properties.put("auto_stash", "created");
    } else {
      properties.put("auto_stash", "declined");
    }
    analyticLogger.logEvent("Transaction", properties);
  }
}
