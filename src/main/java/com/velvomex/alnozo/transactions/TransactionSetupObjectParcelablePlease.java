/*
 * Writes the nine fields of TransactionSetupObject in one fixed order, eight strings and then the
 * float, and reads them back in the same order.
 */
package com.velvomex.alnozo.transactions;

import android.os.Parcel;

/**
 * Writes and reads the fields of a TransactionSetupObject to and from a Parcel.
 */
public class TransactionSetupObjectParcelablePlease {
    /**
     * Parcel stores values by position, so any field added or moved here must be mirrored in
     * readFromParcel, or each later field is read into the wrong place.
     */
    public static void writeToParcel(TransactionSetupObject source, Parcel parcel, int flags) {
        parcel.writeString(source.buyingPower);
        parcel.writeString(source.buyingPowerStr);
        parcel.writeString(source.cashBalance);
        parcel.writeString(source.cashBalanceStr);
        parcel.writeString(source.currentHolding);
        parcel.writeString(source.currentHoldingStr);
        parcel.writeString(source.availableToWithdraw);
        parcel.writeString(source.availableToWithdrawStr);
        parcel.writeFloat(source.fullValue);
    }

    /**
     * A null string written above reads back as null.
     */
    public static void readFromParcel(TransactionSetupObject target, Parcel parcel) {
        target.buyingPower = parcel.readString();
        target.buyingPowerStr = parcel.readString();
        target.cashBalance = parcel.readString();
        target.cashBalanceStr = parcel.readString();
        target.currentHolding = parcel.readString();
        target.currentHoldingStr = parcel.readString();
        target.availableToWithdraw = parcel.readString();
        target.availableToWithdrawStr = parcel.readString();
        target.fullValue = parcel.readFloat();
    }
}
