package com.velvomex.alnozo.transactions.buy;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * The buy screen's payment method spinner: one text row a method (Stash Cash first, then the
 * linked bank's name).
 */
public class PaymentMethodAdapter extends ArrayAdapter<String> {

    public PaymentMethodAdapter(Context context, List<String> methods) {
        super(context, android.R.layout.simple_spinner_item, methods);
    }
}
