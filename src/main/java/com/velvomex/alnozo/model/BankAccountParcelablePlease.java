/*
 * Serialises and restores a BankAccount through an Android Parcel by touching its package-private
 * fields directly. readFromParcel must consume values in exactly the order writeToParcel produces
 * them, so adding or moving a field means changing both methods together.
 */
package com.velvomex.alnozo.model;

import android.os.Parcel;

public class BankAccountParcelablePlease {

    public static void writeToParcel(BankAccount source, Parcel parcel, int flags) {
        parcel.writeInt(source.id);
        parcel.writeString(source.bankName);
        parcel.writeString(source.accountName);
        parcel.writeString(source.maskedAccountNumber);
        parcel.writeString(source.accountType);
        parcel.writeString(source.approvalMethod);
        parcel.writeString(source.aasmState);
        parcel.writeString(source.institutionType);
        // Booleans travel as one byte, 1 for true and 0 for false, and the reader treats only 1 as
        // true.
        parcel.writeByte((byte) (source.actionRequired ? 1 : 0));
        parcel.writeByte((byte) (source.cancelable ? 1 : 0));
    }

    public static void readFromParcel(BankAccount target, Parcel parcel) {
        target.id = parcel.readInt();
        target.bankName = parcel.readString();
        target.accountName = parcel.readString();
        target.maskedAccountNumber = parcel.readString();
        target.accountType = parcel.readString();
        target.approvalMethod = parcel.readString();
        target.aasmState = parcel.readString();
        target.institutionType = parcel.readString();
        target.actionRequired = parcel.readByte() == 1;
        target.cancelable = parcel.readByte() == 1;
    }
}
