/*
 * Collects resource ids for the bank management screens as public static int fields, which any
 * code can read or reassign at run time. The first nineteen hold literal numbers. The rest take
 * their values from named R.string entries.
 */
package com.velvomex.features.bankmanage;

public abstract class BankManageResources {

    /**
     * These nineteen literals rise by one, from 2132017635 to 2132017653. As plain numbers they do
     * not follow the resource table if it changes, unlike the R.string-based fields below.
     */
    public static int bankManageResId1 = 2132017635;
    public static int bankManageResId2 = 2132017636;
    public static int bankManageResId3 = 2132017637;
    public static int bankManageResId4 = 2132017638;
    public static int bankManageResId5 = 2132017639;
    public static int bankManageResId6 = 2132017640;
    public static int bankManageResId7 = 2132017641;
    public static int bankManageResId8 = 2132017642;
    public static int bankManageResId9 = 2132017643;
    public static int bankManageResId10 = 2132017644;
    public static int bankManageResId11 = 2132017645;
    public static int bankManageResId12 = 2132017646;
    public static int bankManageResId13 = 2132017647;
    public static int bankManageResId14 = 2132017648;
    public static int bankManageResId15 = 2132017649;
    public static int bankManageResId16 = 2132017650;
    public static int bankManageResId17 = 2132017651;
    public static int bankManageResId18 = 2132017652;
    public static int bankManageResId19 = 2132017653;

    // money: the texts the micro-deposit screens read by name
    public static int microDepositConfirmTitle = R.string.bank_manage_micro_deposit_confirm_title;
    /**
     * None of these fields is final, so a screen reading one gets whatever value was last
     * assigned, which need not be the R.string value it started with.
     */
    public static int verifyAmountsButton = R.string.bank_manage_verify_amounts_button;
    public static int testDepositsButton = R.string.bank_manage_test_deposits_button;
    public static int verifySuccessTitle = R.string.bank_manage_verify_success_title;
    public static int verifySuccessMessage = R.string.bank_manage_verify_success_message;
    public static int testDepositAmountsFormat = R.string.bank_manage_test_deposit_amounts_format;
    public static int testDepositAmountsMissing = R.string.bank_manage_test_deposit_amounts_missing;
    public static int resendButtonText = R.string.bank_manage_resend_button_text;
    public static int connectAnotherAccountButtonText = R.string.bank_manage_connect_another_account_button_text;
}
