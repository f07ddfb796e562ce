/*
 * Holds the balance, buying power, withdrawal, portfolio share and holding figures for a confirm
 * screen. Most figures are kept twice: as a raw string from TransactionDetail and as a
 * money-formatted string built from it. fromTransactionDetail fills both forms, and the setters
 * and injectHoldingAfterValue change them later. CREATOR and writeToParcel hand the field-by-field
 * Parcel work to TransactionConfirmObjectParcelablePlease, which is why the fields are
 * package-private.
 */
package com.velvomex.alnozo.transactions;

import android.os.Parcel;
import android.os.Parcelable;

import com.hannesdorfmann.parcelableplease.annotation.ParcelablePlease;
import com.velvomex.alnozo.api.model.TransactionDetail;
import com.velvomex.util.ParseUtils;
import com.velvomex.util.TextFormatUtils;
import com.velvomex.util.ValidationUtils;

@ParcelablePlease
public class TransactionConfirmObject implements Parcelable {

    /* Parcable methods */
    public static final Creator<TransactionConfirmObject> CREATOR = new Creator<TransactionConfirmObject>() {
        // Starts from an empty object and lets the helper fill every field from the parcel, in the
        // order the helper writes them.
        @Override
        public TransactionConfirmObject createFromParcel(Parcel source) {
            TransactionConfirmObject target = new TransactionConfirmObject();
            TransactionConfirmObjectParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public TransactionConfirmObject[] newArray(int size) {
            return new TransactionConfirmObject[size];
        }
    };
    /**
     * A name without the Str suffix holds the raw value, and the same name with Str holds its
     * formatted text. percentOfPortfolio has only the raw form, and holdingAfterStr has only the
     * formatted one.
     */
    String buyingPower;
    String buyingPowerStr;
    String cashBalance;
    String cashBalanceStr;
    String percentOfPortfolio;
    String holdingAfterStr;
    String availableToWithdraw;
    String availableToWithdrawStr;

    public static TransactionConfirmObject fromTransactionDetail(TransactionDetail transactionDetail) {
        TransactionConfirmObject confirmObject = new TransactionConfirmObject();
        confirmObject.buyingPower = transactionDetail.getBuyingPowerStr();
        confirmObject.percentOfPortfolio = transactionDetail.getPercentOfPortfolioStr();
        confirmObject.cashBalance = transactionDetail.getCashBalanceStr();
        confirmObject.availableToWithdraw = transactionDetail.getAvailableToWithdrawStr();
        // Each formatted value is parsed from the raw field assigned just above, so the raw
        // assignments must come first.
        confirmObject.cashBalanceStr = TextFormatUtils.formatDecimalMoney(ParseUtils.floatValue(confirmObject.cashBalance));
        confirmObject.buyingPowerStr = TextFormatUtils.formatDecimalMoney(ParseUtils.floatValue(confirmObject.buyingPower));
        confirmObject.availableToWithdrawStr = TextFormatUtils.formatDecimalMoney(ParseUtils.floatValue(confirmObject.availableToWithdraw));
        // A null or empty percent is replaced by a fixed default string, so percentOfPortfolio is
        // never empty after this factory.
        if (ValidationUtils.isNullOrEmpty(confirmObject.percentOfPortfolio)) {
            confirmObject.percentOfPortfolio = "*15%*";
        }
        // The string form only decides whether this step runs; the text itself comes from the
        // numeric getHoldingAfterTransaction. When the string is null or empty, holdingAfterStr
        // stays null.
        if (ValidationUtils.isNotNullAndNotEmpty(transactionDetail.getHoldingAfterTransactionStr())) {
            confirmObject.holdingAfterStr = TextFormatUtils.formatDecimalMoney(transactionDetail.getHoldingAfterTransaction());
        }

        return confirmObject;
    }

    public String getAvailableToWithdraw() {
        return availableToWithdraw;
    }

    public String getAvailableToWithdrawStr() {
        return availableToWithdrawStr;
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

    public String getPercentOfPortfolio() {
        return percentOfPortfolio;
    }

    public void setPercentOfPortfolio(String percentOfPortfolio) {
        this.percentOfPortfolio = percentOfPortfolio;
    }

    public String getHoldingAfterStr() {
        return holdingAfterStr;
    }

    public void setHoldingAfterStr(String holdingAfterStr) {
        this.holdingAfterStr = holdingAfterStr;
    }

    /**
     * Replaces holdingAfterStr with the money-formatted value, whatever fromTransactionDetail set
     * before.
     */
    public void injectHoldingAfterValue(float holdingAfter) {
        holdingAfterStr = TextFormatUtils.formatDecimalMoney(holdingAfter);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        TransactionConfirmObjectParcelablePlease.writeToParcel(this, dest, flags);
    }
}
