package com.velvomex.flows.banklink;

/**
 * Drawable resource ids of the bank link module.
 */
public abstract class BankLinkDrawableIds {
    
    /**
     * Not final, so code can reassign it at runtime. The value must match the built resource
     * table, or lookups resolve to a different drawable.
     */
    public static int drawableIdA = 2131231532;

    // money: the ids its callers read
    public static int transfersHeaderImage = R.drawable.bank_link_transfers_header;
}
