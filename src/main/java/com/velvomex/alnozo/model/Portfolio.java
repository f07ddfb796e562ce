/*
 * Holds a snapshot of account figures parsed by Gson from JSON, where each figure is a
 * PortfolioItem and two values, a buying power status and an update time, are plain strings. The
 * object is Parcelable so it can pass between Android components: writeToParcel and CREATOR both
 * hand the field copying to PortfolioParcelablePlease, which writes and reads every field in one
 * fixed order. Fields are package-private rather than private so that helper, in the same package,
 * can set them directly on a freshly built instance.
 */
package com.velvomex.alnozo.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.hannesdorfmann.parcelableplease.annotation.ParcelablePlease;

/**
 * Marks the class for the ParcelablePlease library; the field-by-field copying lives in
 * PortfolioParcelablePlease, which must list every field in the same order on both sides.
 */
@ParcelablePlease
public class Portfolio implements Parcelable {

    /**
     * Any of these PortfolioItem fields stays null if its JSON key is absent, and that null
     * survives parceling because writeParcelable and readParcelable carry nulls.
     */
    @SerializedName("available_to_use")
    PortfolioItem availableToUse;

    @SerializedName("portfolio_value")
    PortfolioItem portfolioValue;

    @SerializedName("next_milestone")
    PortfolioItem nextMilestone;

    @SerializedName("money_earned")
    PortfolioItem moneyEarned;

    @SerializedName("gain_or_loss")
    PortfolioItem gainOrLoss;

    @SerializedName("buying_power")
    PortfolioItem buyingPower;

    @SerializedName("cash_balance")
    PortfolioItem cashBalance;

    @SerializedName("unsettled_funds")
    PortfolioItem unsettledFunds;

    @SerializedName("uncleared_deposits")
    PortfolioItem unclearedDeposits;

    /**
     * Kept as raw text, not an enum, so whatever status string the JSON holds passes through
     * unchanged.
     */
    @SerializedName("buying_power_status")
    String buyingPowerStatus;

    /**
     * Raw timestamp string; no date parsing is done on it here.
     */
    @SerializedName("updated_at")
    String updatedAt;

    @SerializedName("available_to_withdraw")
    PortfolioItem availableToWithdraw;

    @SerializedName("pending_deposits")
    PortfolioItem pendingDeposits;

    @SerializedName("pending_purchases")
    PortfolioItem pendingPurchases;

    @SerializedName("pending_sales")
    PortfolioItem pendingSales;

    @SerializedName("pending_withdrawals")
    PortfolioItem pendingWithdrawals;

    public PortfolioItem getAvailableToUse() {
        return availableToUse;
    }

    public void setAvailableToUse(final PortfolioItem availableToUse) {
        this.availableToUse = availableToUse;
    }

    public PortfolioItem getPendingDeposits() {
        return pendingDeposits;
    }

    public void setPendingDeposits(final PortfolioItem pendingDeposits) {
        this.pendingDeposits = pendingDeposits;
    }

    public PortfolioItem getPendingPurchases() {
        return pendingPurchases;
    }

    public void setPendingPurchases(final PortfolioItem pendingPurchases) {
        this.pendingPurchases = pendingPurchases;
    }

    public PortfolioItem getPendingSales() {
        return pendingSales;
    }

    public void setPendingSales(final PortfolioItem pendingSales) {
        this.pendingSales = pendingSales;
    }

    public PortfolioItem getPendingWithdrawals() {
        return pendingWithdrawals;
    }

    public void setPendingWithdrawals(final PortfolioItem pendingWithdrawals) {
        this.pendingWithdrawals = pendingWithdrawals;
    }

    public PortfolioItem getPortfolioValue() {
        return portfolioValue;
    }

    public void setPortfolioValue(final PortfolioItem portfolioValue) {
        this.portfolioValue = portfolioValue;
    }

    public PortfolioItem getNextMilestone() {
        return nextMilestone;
    }

    public void setNextMilestone(final PortfolioItem nextMilestone) {
        this.nextMilestone = nextMilestone;
    }

    public PortfolioItem getMoneyEarned() {
        return moneyEarned;
    }

    public void setMoneyEarned(final PortfolioItem moneyEarned) {
        this.moneyEarned = moneyEarned;
    }

    public PortfolioItem getGainOrLoss() {
        return gainOrLoss;
    }

    public void setGainOrLoss(final PortfolioItem gainOrLoss) {
        this.gainOrLoss = gainOrLoss;
    }

    public PortfolioItem getBuyingPower() {
        return buyingPower;
    }

    public void setBuyingPower(final PortfolioItem buyingPower) {
        this.buyingPower = buyingPower;
    }

    public PortfolioItem getCashBalance() {
        return cashBalance;
    }

    public void setCashBalance(final PortfolioItem cashBalance) {
        this.cashBalance = cashBalance;
    }

    public PortfolioItem getUnsettledFunds() {
        return unsettledFunds;
    }

    public void setUnsettledFunds(final PortfolioItem unsettledFunds) {
        this.unsettledFunds = unsettledFunds;
    }

    public PortfolioItem getUnclearedDeposits() {
        return unclearedDeposits;
    }

    public void setUnclearedDeposits(final PortfolioItem unclearedDeposits) {
        this.unclearedDeposits = unclearedDeposits;
    }

    public String getBuyingPowerStatus() {
        return buyingPowerStatus;
    }

    public void setBuyingPowerStatus(final String buyingPowerStatus) {
        this.buyingPowerStatus = buyingPowerStatus;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(final String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public PortfolioItem getAvailableToWithdraw() {
        return availableToWithdraw;
    }

    public void setAvailableToWithdraw(final PortfolioItem availableToWithdraw) {
        this.availableToWithdraw = availableToWithdraw;
    }

    /**
     * Returns 0 because none of the fields is a file descriptor, so no special content flags
     * apply.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Delegates so that writing and reading share one field order kept in
     * PortfolioParcelablePlease; flags pass through to each nested PortfolioItem write.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PortfolioParcelablePlease.writeToParcel(this, dest, flags);
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild a Portfolio; it makes an
     * empty instance with the implicit no-argument constructor, then fills it by reading fields in
     * the order they were written.
     */
    public static final Parcelable.Creator<Portfolio> CREATOR = new Parcelable.Creator<Portfolio>() {
        public Portfolio createFromParcel(Parcel source) 
        {
            Portfolio target = new Portfolio();
            PortfolioParcelablePlease.readFromParcel(target, source);
            return target;
        }
        // Returns an array of nulls of the requested size, for callers unparceling arrays of
        // Portfolio.
        public Portfolio[] newArray(int size) {
            return new Portfolio[size];
        }
    };
}
