/*
 * Collects account management string resource ids as public static ints. Eighteen numbered fields
 * hold raw literals. Eighteen named fields copy their ids from R, which resolves to the R class of
 * this same package because it is not imported. Every field is non-final, so the values are read
 * at run time rather than inlined, and any code can reassign them. None of them is a compile-time
 * constant, so none can be used as a switch case label or an annotation value.
 */
package com.velvomex.features.checking.accountmanagement;

public abstract class AccountManagementResources {
    /**
     * The literals are not one contiguous run, so no id can be computed from a neighbour by adding
     * an offset; read each field by name.
     */
    public static int accountManagementStringId1 = 2132019902;
    public static int accountManagementStringId2 = 2132019903;
    public static int accountManagementStringId3 = 2132019904;
    public static int accountManagementStringId4 = 2132019912;
    public static int accountManagementStringId5 = 2132019918;
    public static int accountManagementStringId6 = 2132019919;
    public static int accountManagementStringId7 = 2132019920;
    public static int accountManagementStringId8 = 2132019922;
    public static int accountManagementStringId9 = 2132019923;
    public static int accountManagementStringId10 = 2132019924;
    public static int accountManagementStringId11 = 2132019933;
    public static int accountManagementStringId12 = 2132019934;
    public static int accountManagementStringId13 = 2132019935;
    public static int accountManagementStringId14 = 2132019936;
    public static int accountManagementStringId15 = 2132019937;
    public static int accountManagementStringId16 = 2132019938;
    public static int accountManagementStringId17 = 2132019939;
    public static int accountManagementStringId18 = 2132019942;

    // the names the screens read, each on a string of its own
    public static int accountManagementTitle = R.string.account_management_resources_account_management_title;
    public static int accountsTitle = R.string.account_management_resources_accounts_title;
    public static int addressTitle = R.string.account_management_resources_address_title;
    public static int cardActivation = R.string.account_management_resources_card_activation;
    public static int cardManagement = R.string.account_management_resources_card_management;
    public static int cardTitle = R.string.account_management_resources_card_title;
    public static int changeAddress = R.string.account_management_resources_change_address;
    public static int contactUs = R.string.account_management_resources_contact_us;
    public static int depositCheck = R.string.account_management_resources_deposit_check;
    public static int disputeCharge = R.string.account_management_resources_dispute_charge;
    /**
     * Two separate ids sit side by side here; nothing in this class chooses between
     * disputeChargeDevUrl and disputeChargeUrl.
     */
    public static int disputeChargeDevUrl = R.string.account_management_resources_dispute_charge_dev_url;
    public static int disputeChargeUrl = R.string.account_management_resources_dispute_charge_url;
    public static int legal = R.string.account_management_resources_legal;
    public static int moveMoney = R.string.account_management_resources_move_money;
    public static int stashSettings = R.string.account_management_resources_stash_settings;
    public static int statements = R.string.account_management_resources_statements;
    public static int statementsTitle = R.string.account_management_resources_statements_title;
    public static int supportTitle = R.string.account_management_resources_support_title;
}
