/*
 * Defines one glossary entry, a key with its word and definition, and string constants for the
 * entry keys the app refers to. The keys cover portfolio, cash, pending-transaction, holding and
 * return terms. The class holds no map and does no matching between an entry and these constants.
 */
package com.velvomex.alnozo.api.model;

public class Glossary {
    /**
     * Each key is lowercase with underscores, and lookups must match the exact string.
     */
    public static final String KEY_AUTO_STASH = "auto_stash";
    public static final String KEY_PORTFOLIO_VALUE = "portfolio_value";
    public static final String KEY_CASH_BALANCE = "cash_balance";
    public static final String KEY_PENDING_PURCHASES = "pending_purchases";
    public static final String KEY_TOP_EXPOSURE = "top_exposure";
    public static final String KEY_RISK_LEVEL = "risk_level";
    public static final String KEY_GROWTH_POTENTIAL = "growth_potential";
    public static final String KEY_NUMBER_OF_SHARES = "number_of_shares";
    public static final String KEY_PERCENT_OF_STASH = "percent_of_stash";
    public static final String KEY_LAST_PRICE = "last_price";
    public static final String KEY_CURRENT_HOLDING = "current_holding";
    public static final String KEY_HISTORICAL_PERFORMANCE = "historical_performance";
    public static final String KEY_TICKER = "ticker";
    public static final String KEY_UNDERLYING_SECURITY = "underlying_security";
    public static final String KEY_ETF = "etf";
    public static final String KEY_BONDS = "bonds";
    public static final String KEY_DIVIDEND_YIELD = "dividend_yield";
    public static final String KEY_EXPENSE_RATIO = "expense_ratio";
    public static final String KEY_RATE_OF_RETURN = "rate_of_return";
    public static final String KEY_WITHDRAWABLE_CASH = "withdrawable_cash";
    public static final String KEY_UNSETTLED_FUNDS = "unsettled_funds";
    public static final String KEY_PENDING_SALES = "pending_sales";
    public static final String KEY_PENDING_WITHDRAWALS = "pending_withdrawals";
    public static final String KEY_PENDING_DEPOSITS = "pending_deposits";
    public static final String KEY_UNCLEARED_DEPOSITS = "uncleared_deposits";
    public static final String KEY_AVAILABLE_TO_WITHDRAW = "available_to_withdraw";
    public static final String KEY_AVERAGE_PRICE = "average_price";
    public static final String KEY_BUYING_POWER = "buying_power";
    public static final String KEY_AVAILABLE_TO_USE = "available_to_use";
    public static final String KEY_SHARES = "shares";
    public static final String KEY_CURRENT_VALUE = "current_value";
    /**
     * This is the only key that starts with a digit.
     */
    public static final String KEY_1_DAY_CHANGE = "1_day_change";
    public static final String KEY_YTD_CHANGE = "ytd_change";
    public static final String KEY_TOTAL_RETURN = "total_return";
    /**
     * The percent and dollar signs are part of these two key strings, so both keys must be written
     * with the symbol included.
     */
    public static final String KEY_TOTAL_RETURN_PERCENT = "total_return_%";
    public static final String KEY_TOTAL_RETURN_DOLLARS = "total_return_$";
    public static final String KEY_INVESTED = "invested";
    public static final String KEY_VALUE = "value";
    public static final String KEY_YOU_INVESTED = "you_invested";
    public static final String KEY_BANK_ACCOUNT = "bank_account";
    public static final String KEY_NEW_CASH_BALANCE = "new_cash_balance";
    public static final String KEY_HOLDING_AFTER_SELL = "holding_after_sell";
    public static final String KEY_NEXT_MILESTONE = "next_milestone";
    public static final String KEY_POTENTIAL_MONTHLY_DEPOSIT = "potential_monthly_deposit";


    /**
     * Package-visible fields, so code in this package, such as makeEmpty, assigns them directly
     * without the setters.
     */
    String key;
    String word;
    String definition;

    /**
     * Builds an entry whose key, word and definition are all empty strings rather than null.
     * Callers can then read any of the three and call string methods on it without a null check. A
     * Glossary made with the plain constructor instead leaves all three fields null.
     */
    public static Glossary makeEmpty() {
        final Glossary glossary = new Glossary();
        glossary.key = "";
        glossary.word = "";
        glossary.definition = "";
        return glossary;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public String getDefinition() {
        return definition;
    }

    public void setDefinition(String definition) {
        this.definition = definition;
    }
}
