/*
 * Holds the account figures a transaction screen shows, each as a raw string from the API model
 * plus a formatted money string, together with the fullValue that the down arrow in
 * TransactionFragment writes into the amount. fromTransactionDetail builds it from a
 * TransactionDetail. It travels as a Parcelable whose field order is set by
 * TransactionSetupObjectParcelablePlease.
 */
package com.velvomex.alnozo.transactions;

import android.os.Parcel;
import android.os.Parcelable;

import com.hannesdorfmann.parcelableplease.annotation.ParcelablePlease;
import com.velvomex.alnozo.api.model.TransactionDetail;
import com.velvomex.util.ParseUtils;
import com.velvomex.util.TextFormatUtils;

@ParcelablePlease
public class TransactionSetupObject implements Parcelable {
    /**
     * Fields come in pairs: the plain value as received and a Str version formatted for display;
     * package-private so the parcel helper can read and write them.
     */
    String buyingPower;
    String buyingPowerStr;
    String cashBalance;
    String cashBalanceStr;
    String currentHolding;
    String currentHoldingStr;
    String availableToWithdraw;
    String availableToWithdrawStr;
    /**
     * Not set by fromTransactionDetail, so it stays 0.0 until setFullValue is called.
     */
    float fullValue;

    /**
     * Each pair is filled by storing the raw string and then parsing it with ParseUtils.floatValue
     * and formatting it with TextFormatUtils.formatDecimalMoney; the raw field must be assigned
     * first because the formatted one is computed from it.
     */
    public static TransactionSetupObject fromTransactionDetail(TransactionDetail transactionDetail) {
        TransactionSetupObject o = new TransactionSetupObject();
        o.buyingPower = transactionDetail.getBuyingPowerStr();
        o.buyingPowerStr = TextFormatUtils.formatDecimalMoney(ParseUtils.floatValue(o.buyingPower));
        o.currentHolding = transactionDetail.getCurrentHoldingStr();
        o.currentHoldingStr = TextFormatUtils.formatDecimalMoney(ParseUtils.floatValue(o.currentHolding));
        o.cashBalance = transactionDetail.getCashBalanceStr();
        o.cashBalanceStr = TextFormatUtils.formatDecimalMoney(ParseUtils.floatValue(o.cashBalance));
        o.availableToWithdraw = transactionDetail.getAvailableToWithdrawStr();
        o.availableToWithdrawStr = TextFormatUtils.formatDecimalMoney(ParseUtils.floatValue(o.availableToWithdraw));

        return o;
    }

    /**
     * Plain accessors; a setter does not update the paired formatted string, so changing a value
     * means setting both.
     */
    public String getAvailableToWithdraw() {
        return availableToWithdraw;
    }

    public void setAvailableToWithdraw(String availableToWithdraw) {
        this.availableToWithdraw = availableToWithdraw;
    }

    public String getAvailableToWithdrawStr() {
        return availableToWithdrawStr;
    }

    public void setAvailableToWithdrawStr(String availableToWithdrawStr) {
        this.availableToWithdrawStr = availableToWithdrawStr;
    }

    public String getBuyingPower() {
        return buyingPower;
    }

    public void setBuyingPower(String buyingPower) {
        this.buyingPower = buyingPower;
    }

    public String getBuyingPowerStr() {
        return buyingPowerStr;
    }

    public void setBuyingPowerStr(String buyingPowerStr) {
        this.buyingPowerStr = buyingPowerStr;
    }

    public String getCashBalance() {
        return cashBalance;
    }

    public void setCashBalance(String cashBalance) {
        this.cashBalance = cashBalance;
    }

    public String getCashBalanceStr() {
        return cashBalanceStr;
    }

    public void setCashBalanceStr(String cashBalanceStr) {
        this.cashBalanceStr = cashBalanceStr;
    }

    public String getCurrentHolding() {
        return currentHolding;
    }

    public void setCurrentHolding(String currentHolding) {
        this.currentHolding = currentHolding;
    }

    public String getCurrentHoldingStr() {
        return currentHoldingStr;
    }

    public void setCurrentHoldingStr(String currentHoldingStr) {
        this.currentHoldingStr = currentHoldingStr;
    }

    public float getFullValue() {
        return fullValue;
    }

    public void setFullValue(float fullValue) {
        this.fullValue = fullValue;
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Delegates to the helper class, so the write order is defined in one place next to the
     * matching read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        TransactionSetupObjectParcelablePlease.writeToParcel(this, dest, flags);
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<TransactionSetupObject> CREATOR = new Parcelable.Creator<TransactionSetupObject>() {
        @Override
        public TransactionSetupObject createFromParcel(Parcel source) {
            TransactionSetupObject target = new TransactionSetupObject();
            TransactionSetupObjectParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public TransactionSetupObject[] newArray(int size) {
            return new TransactionSetupObject[size];
        }
    };
}
