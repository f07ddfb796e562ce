/*
 * Defines public String constants for use as keys, so every place that stores or reads a value
 * under a key refers to one constant instead of repeating the literal.
 */
package com.velvomex.alnozo.common;

public class ArgKeys
{
    public static final String POST_ID = "post_id";
    public static final String IMAGE = "image";
    public static final String TITLE = "title";
    public static final String MESSAGE = "message";
    public static final String LONG_TAIL = "long_tail";
    public static final String URL = "url";
    public static final String FRAGMENT_ID = "fragment_id";
    public static final String PAGE_ID = "page_id";
    public static final String CARD = "card";
    public static final String DISCLOSURE = "disclosure";
    public static final String BANK_ACCOUNT = "bank_account";
    public static final String ACCOUNTS = "accounts";
    public static final String BANK_NAME = "bank_name";
    public static final String BANK_ID = "bank_id";
    public static final String LINK_IN_FLOW = "link_in_flow";
    public static final String SETUP_OBJECT = "setup_object";
    public static final String AWS = "aws";
    public static final String TOKEN = "token";
    public static final String DOCUMENTS = "documents";
    public static final String STATUS_MESSAGES = "status_messages";
    /**
     * DISCLOSURE_KEY holds a different string from DISCLOSURE, so values stored under the two keys
     * never overwrite each other.
     */
    public static final String DISCLOSURE_KEY = "disclosure_key";
    public static final String BANK_TYPE = "bank_type";
    /**
     * S_MICRO_DEPOSIT and IS_MICRO_DEPOSIT hold the same string, so a value stored under either
     * constant is read back under the other.
     */
    public static final String S_MICRO_DEPOSIT = "is_micro_deposit";
    /**
     * The constant's name and its string differ; the key actually used is the string,
     * transaction_model.
     */
    public static final String TRANSFER_MODEL = "transaction_model";
    public static final String ARG_ORIGIN = "arg_origin";
    public static final String IS_MICRO_DEPOSIT = "is_micro_deposit";
    public static final String CARD_ID = "card_id";
    public static final String NAME = "name";
    public static final String RELINK = "relink";
    public static final String BANK_INSTITUTION = "bank_institution";
    public static final String ID = "id";
}
