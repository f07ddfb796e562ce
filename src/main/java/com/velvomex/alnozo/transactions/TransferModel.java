/*
 * Carries a transfer being set up (amount, chosen card id and name, auto-stash settings and
 * origin) and turns it into BuyWithDeposit request objects. An id of "-1" marks a plain deposit
 * with no card. It is Parcelable, with field order set by TransferModelParcelablePlease.
 */
package com.velvomex.alnozo.transactions;

import android.os.Parcel;
import android.os.Parcelable;

import com.hannesdorfmann.parcelableplease.annotation.ParcelablePlease;
import com.velvomex.alnozo.api.model.Buy;
import com.velvomex.alnozo.api.model.BuyWithDeposit;
import com.velvomex.alnozo.api.model.Deposit;

@ParcelablePlease
public class TransferModel implements Parcelable {

    /**
     * amount is the value placed in both the Deposit and the Buy.
     */
    protected float amount;
    protected float availableCashStash;
    /**
     * A card id as a decimal string, parsed by makeBuyWithDeposit and makeBuy, or "-1" for a
     * deposit.
     */
    protected String id;
    protected String name;
    protected String autoStashFrequency;
    protected boolean createAutoStash;
    protected boolean updateAutoStash;

    protected boolean autoStashEnabledForId;

    protected String origin;

    public float getAmount() {
        return amount;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAutoStashFrequency() {
        return autoStashFrequency;
    }

    public void setAutoStashFrequency(String autoStashFrequency) {
        this.autoStashFrequency = autoStashFrequency;
    }

    public float getAvailableCashStash() {
        return availableCashStash;
    }

    public void setAvailableCashStash(float availableCashStash) {
        this.availableCashStash = availableCashStash;
    }

    public boolean isUpdateAutoStash() {
        return updateAutoStash;
    }

    public void setUpdateAutoStash(boolean updateAutoStash) {
        this.updateAutoStash = updateAutoStash;
    }

    public boolean isCreateAutoStash() {
        return createAutoStash;
    }

    public void setCreateAutoStash(boolean createAutoStash) {
        this.createAutoStash = createAutoStash;
    }

    public boolean isAutoStashEnabledForId() {
        return autoStashEnabledForId;
    }

    public void setAutoStashEnabledForId(boolean autoStashEnabledForId) {
        this.autoStashEnabledForId = autoStashEnabledForId;
    }

    /**
     * The literal "-1" is the only deposit marker; a null id counts as not a deposit.
     */
    public boolean isDeposit() {
        return "-1".equals(id);
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    /**
     * Always includes a Deposit for the amount and adds a Buy on the card only when this is not a
     * deposit: amount 25 with id "7" gives a deposit of 25 plus a buy of 25 on card 7, while id
     * "-1" gives the deposit alone.
     */
    public BuyWithDeposit makeBuyWithDeposit() {
        BuyWithDeposit buyWithDeposit = new BuyWithDeposit();

        Deposit deposit = new Deposit();
        deposit.setAmount(getAmount());

        buyWithDeposit.setDeposit(deposit);

        if (!isDeposit()) {
            Buy buy = new Buy();
            // Integer.parseInt throws NumberFormatException for a null or non-numeric id.
            buy.setCardId(Integer.parseInt(getId()));
            buy.setAmount(getAmount());

            buyWithDeposit.setBuy(buy);
        }

        return buyWithDeposit;
    }


    /**
     * Builds a request holding only a Buy and no Deposit, parsing id the same way.
     */
    public BuyWithDeposit makeBuy() {
        BuyWithDeposit buyWithDeposit = new BuyWithDeposit();

        Buy buy = new Buy();
        buy.setCardId(Integer.parseInt(getId()));
        buy.setAmount(getAmount());

        buyWithDeposit.setBuy(buy);

        return buyWithDeposit;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        TransferModelParcelablePlease.writeToParcel(this, dest, flags);
    }

    /**
     * Rebuilds a model by reading fields in the order the helper writes them.
     */
    public static final Parcelable.Creator<TransferModel> CREATOR = new Parcelable.Creator<TransferModel>() {
        @Override
        public TransferModel createFromParcel(Parcel source) {
            TransferModel target = new TransferModel();
            TransferModelParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public TransferModel[] newArray(int size) {
            return new TransferModel[size];
        }
    };
}
