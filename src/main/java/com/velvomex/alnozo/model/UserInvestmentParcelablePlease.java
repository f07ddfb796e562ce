/*
 * Writes a UserInvestment's fields into a Parcel and reads them back in exactly the same sequence.
 * A Parcel records no field names, so values are matched purely by position.
 */
package com.velvomex.alnozo.model;

import android.os.Parcel;

public class UserInvestmentParcelablePlease {
  public static void writeToParcel(UserInvestment source, Parcel dest, int flags) {
    dest.writeInt(source.id);
    dest.writeString(source.percentOfStash);
    dest.writeString(source.percentOfStashFormatted);
    dest.writeString(source.initialInvestment);
    dest.writeString(source.initialInvestmentFormatted);
    dest.writeString(source.position);
    dest.writeString(source.positionFormatted);
    dest.writeString(source.currentValue);
    dest.writeString(source.currentValueFormatted);
    dest.writeString(source.rateOfReturn);
    dest.writeString(source.rateOfReturnFormatted);
    dest.writeString(source.totalGain);
    dest.writeString(source.totalGainFormatted);
    // Booleans travel as a single byte, 1 for true and 0 for false.
    dest.writeByte((byte) (source.hasPendingTransaction ? 1 : 0));
    dest.writeByte((byte) (source.hasPosition ? 1 : 0));
    dest.writeString(source.averagePrice);
    dest.writeString(source.averagePriceFormatted);
  }

  public static void readFromParcel(UserInvestment target, Parcel in) {
      // Must mirror writeToParcel step for step. Swapping two reads hands each value to the other
      // field, and a changed count misaligns every value after it.
      target.id = in.readInt();
      target.percentOfStash = in.readString();
      target.percentOfStashFormatted = in.readString();
      target.initialInvestment = in.readString();
      target.initialInvestmentFormatted = in.readString();
      target.position = in.readString();
      target.positionFormatted = in.readString();
      target.currentValue = in.readString();
      target.currentValueFormatted = in.readString();
      target.rateOfReturn = in.readString();
      target.rateOfReturnFormatted = in.readString();
      target.totalGain = in.readString();
      target.totalGainFormatted = in.readString();
      // Only a byte equal to 1 reads as true; any other byte reads as false.
      target.hasPendingTransaction = in.readByte() == 1;
      target.hasPosition = in.readByte() == 1;
      target.averagePrice = in.readString();
      target.averagePriceFormatted = in.readString();
  }
}
