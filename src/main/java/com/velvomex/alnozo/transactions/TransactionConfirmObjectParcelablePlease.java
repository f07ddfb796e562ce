/*
 * Writes and reads the eight string fields of TransactionConfirmObject to and from a Parcel in one
 * fixed order. readFromParcel must read in exactly the order writeToParcel writes, so a new field
 * has to be added at the same position in both methods. Parcel's string methods keep null values
 * as null.
 */
package com.velvomex.alnozo.transactions;

import android.os.Parcel;

public class TransactionConfirmObjectParcelablePlease {

  public static void writeToParcel(TransactionConfirmObject object, Parcel dest, int flags) {
    dest.writeString(object.buyingPower);
    dest.writeString(object.buyingPowerStr);
    dest.writeString(object.cashBalance);
    dest.writeString(object.cashBalanceStr);
    dest.writeString(object.percentOfPortfolio);
    dest.writeString(object.holdingAfterStr);
    dest.writeString(object.availableToWithdraw);
    dest.writeString(object.availableToWithdrawStr);
  }

  public static void readFromParcel(TransactionConfirmObject object, Parcel source) {
    object.buyingPower = source.readString();
    object.buyingPowerStr = source.readString();
    object.cashBalance = source.readString();
    object.cashBalanceStr = source.readString();
    object.percentOfPortfolio = source.readString();
    object.holdingAfterStr = source.readString();
    object.availableToWithdraw = source.readString();
    object.availableToWithdrawStr = source.readString();
  }
}
