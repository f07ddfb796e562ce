/*
 * Holds the bank link module's layout resource ids in public static int fields. None of these
 * fields is final, so callers read the current value at run time and any code can reassign one.
 * Fields layoutIdA to layoutIdH hold fixed integer literals that are not read from R. The rest
 * read R.layout when the class is first initialized.
 */
package com.velvomex.flows.banklink;

/**
 * Layout resource ids of the bank link module.
 */
public abstract class BankLinkLayoutIds {

    public static int layoutIdA = 2131558517;
    
    public static int layoutIdB = 2131558519;

    public static int layoutIdC = 2131558670;

    public static int layoutIdD = 2131558856;

    public static int layoutIdE = 2131558872;

    public static int layoutIdF = 2131558873;

    public static int layoutIdG = 2131558874;

    public static int layoutIdH = 2131558875;

    // money: the ids its callers read
    public static int fragmentMicroDepositAccountNumber = R.layout.fragment_recycler_cta;

    // money: the ids its callers read
    public static int autoTransactionCellLayout = R.layout.bank_link_auto_transaction_cell;
    public static int toolTipLayout = R.layout.bank_link_tooltip_row;
    public static int bankLinkAction = R.layout.bank_link_action;
    public static int bankLinkSummary = R.layout.bank_link_summary;
    public static int bankLinkLoading = R.layout.bank_link_loading;
    public static int bankLinkProgress = R.layout.bank_link_progress;
    public static int bankLinkList = R.layout.bank_link_list;
    /**
     * Field names do not always match their resource names. bankAccountLayout reads
     * R.layout.banklink_card, which has no underscore between bank and link, unlike the bank_link_
     * layouts above. Likewise, fragmentMicroDepositAccountNumber reads fragment_recycler_cta.
     */
    public static int bankAccountLayout = R.layout.banklink_card;
}
