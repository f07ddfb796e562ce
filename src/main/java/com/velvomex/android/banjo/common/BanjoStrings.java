package com.velvomex.android.banjo.common;

/**
 * String resource ids of the banjo common module, by the names its readers use. The fields are
 * not final, as in the module's other id tables.
 */
public abstract class BanjoStrings {

    /**
     * The generic error shown when a failure carries no message of its own.
     */
    public static int default_error = R.string.default_error_message;

    public static int cancel = R.string.cancel;

    /*
     * The other ids its readers name, each the string resource of the same name.
     */
    public static int CANCEL = R.string.cancel;

    public static int bankLinkTitle = R.string.bank_link_title;

    public static int cashBalance = R.string.cash_balance;

    public static int confirm = R.string.confirm;

    public static int faqTitle = R.string.faq_title;

    public static int generic_error_message = R.string.generic_error_message;

    public static int stateLabel = R.string.stateLabel;

    public static int takePhoto = R.string.take_photo;

    public static int verifyDobBody = R.string.verify_dob_body;

    public static int verifyDobTitle = R.string.verify_dob_title;

    public static int verifyHomeAddressBody = R.string.verify_home_address_body;

    public static int verifyHomeAddressTitle = R.string.verify_home_address_title;

    public static int verifyNameBody = R.string.verify_name_body;

    public static int verifyNameSecondaryBody = R.string.verify_name_secondary_body;

    public static int verifyNameTitle = R.string.verify_name_title;

    public static int verifySsnBody = R.string.verify_ssn_body;

    public static int verifySsnTitle = R.string.verify_ssn_title;
}
