/*
 * Server-supplied app configuration: feature switches, money limits, an email pattern and the
 * auto-stash limits. The limits arrive as strings, which the setters store as they are; the
 * getters parse them to float on every call. Nothing is cached, so a changed string takes effect
 * at the next read.
 */
package com.velvomex.alnozo.api.model;

import com.google.gson.annotations.SerializedName;

public class Configuration {
    @SerializedName("enable_password_reset")
    boolean enablePasswordReset;

    @SerializedName("enable_friends")
    boolean enableFriends;

    @SerializedName("max_daily_deposit")
    String maxDailyDeposit;

    @SerializedName("min_transaction_value")
    String minTransactionValue;

    @SerializedName("min_transfer_value")
    String minTransferValue;

    /**
     * Returned as raw text; it is never compiled or applied in this class.
     */
    @SerializedName("email_regex")
    String emailRegex;

    /**
     * Kept as a string rather than a boolean and returned unparsed, so the caller must interpret
     * its text.
     */
    @SerializedName("enable_microdeposit")
    String enableMicroDeposit;

    /**
     * A nested object read from auto_stash; null when that key is absent.
     */
    @SerializedName("auto_stash")
    AutoStashConfig autoStashConfig;

    /**
     * Float.parseFloat throws NullPointerException for a null field and NumberFormatException for
     * non-numeric text. For example, "5.00" gives 5.0f.
     */
    public float getMinTransferValue() {
        return Float.parseFloat(minTransferValue);
    }

    public void setMinTransferValue(String minTransferValue) {
        this.minTransferValue = minTransferValue;
    }

    /**
     * Parsed on each call, with the same failure cases as getMinTransferValue.
     */
    public float getMinTransactionValue() {
        return Float.parseFloat(minTransactionValue);
    }

    public void setMinTransactionValue(String minTransactionValue) {
        this.minTransactionValue = minTransactionValue;
    }

    /**
     * Parsed on each call, with the same failure cases as getMinTransferValue.
     */
    public float getMaxDailyDeposit() {
        return Float.parseFloat(maxDailyDeposit);
    }

    public void setMaxDailyDeposit(String maxDailyDeposit) {
        this.maxDailyDeposit = maxDailyDeposit;
    }

    public boolean isEnableFriends() {
        return enableFriends;
    }

    public void setEnableFriends(boolean enableFriends) {
        this.enableFriends = enableFriends;
    }

    public boolean isEnablePasswordReset() {
        return enablePasswordReset;
    }

    public void setEnablePasswordReset(boolean enablePasswordReset) {
        this.enablePasswordReset = enablePasswordReset;
    }

    public String getEmailRegex() {
        return emailRegex;
    }

    public void setEmailRegex(String emailRegex) {
        this.emailRegex = emailRegex;
    }

    public String getEnableMicroDeposit() {
        return enableMicroDeposit;
    }

    public void setEnableMicroDeposit(String enableMicroDeposit) {
        this.enableMicroDeposit = enableMicroDeposit;
    }

    public AutoStashConfig getAutoStashConfig() {
        return autoStashConfig;
    }

    public void setAutoStashConfig(AutoStashConfig autoStashConfig) {
        this.autoStashConfig = autoStashConfig;
    }
}
