/*
 * Copies every Portfolio field to and from a Parcel: fourteen PortfolioItem values and two
 * strings, sixteen entries in all. A Parcel has no field names, so readFromParcel must take
 * entries in exactly the order writeToParcel puts them, including the two strings that sit between
 * unclearedDeposits and availableToWithdraw.
 */
package com.velvomex.alnozo.model;

import android.os.Parcel;

public class PortfolioParcelablePlease {
    /**
     * Each PortfolioItem goes through writeParcelable, which records the class name before the
     * contents, or a null marker when the field is null, so missing figures round-trip as null.
     */
    public static void writeToParcel(Portfolio source, Parcel parcel, int flags) {
        parcel.writeParcelable(source.availableToUse, flags);
        parcel.writeParcelable(source.portfolioValue, flags);
        parcel.writeParcelable(source.nextMilestone, flags);
        parcel.writeParcelable(source.moneyEarned, flags);
        parcel.writeParcelable(source.gainOrLoss, flags);
        parcel.writeParcelable(source.buyingPower, flags);
        parcel.writeParcelable(source.cashBalance, flags);
        parcel.writeParcelable(source.unsettledFunds, flags);
        parcel.writeParcelable(source.unclearedDeposits, flags);
        // Strings are written inline here, after the ninth PortfolioItem; adding a field means
        // inserting its write and its read at the same position.
        parcel.writeString(source.buyingPowerStatus);
        parcel.writeString(source.updatedAt);
        parcel.writeParcelable(source.availableToWithdraw, flags);
        parcel.writeParcelable(source.pendingDeposits, flags);
        parcel.writeParcelable(source.pendingPurchases, flags);
        parcel.writeParcelable(source.pendingSales, flags);
        parcel.writeParcelable(source.pendingWithdrawals, flags);
    }

    public static void readFromParcel(Portfolio target, Parcel parcel) {
        // PortfolioItem's class loader is passed so the stored class name can be resolved when the
        // Parcel is unmarshalled in another component.
        target.availableToUse = parcel.readParcelable(PortfolioItem.class.getClassLoader());
        target.portfolioValue = parcel.readParcelable(PortfolioItem.class.getClassLoader());
        target.nextMilestone = parcel.readParcelable(PortfolioItem.class.getClassLoader());
        target.moneyEarned = parcel.readParcelable(PortfolioItem.class.getClassLoader());
        target.gainOrLoss = parcel.readParcelable(PortfolioItem.class.getClassLoader());
        target.buyingPower = parcel.readParcelable(PortfolioItem.class.getClassLoader());
        target.cashBalance = parcel.readParcelable(PortfolioItem.class.getClassLoader());
        target.unsettledFunds = parcel.readParcelable(PortfolioItem.class.getClassLoader());
        target.unclearedDeposits = parcel.readParcelable(PortfolioItem.class.getClassLoader());
        // Read here, between unclearedDeposits and availableToWithdraw, to mirror the write order.
        target.buyingPowerStatus = parcel.readString();
        target.updatedAt = parcel.readString();
        target.availableToWithdraw = parcel.readParcelable(PortfolioItem.class.getClassLoader());
        target.pendingDeposits = parcel.readParcelable(PortfolioItem.class.getClassLoader());
        target.pendingPurchases = parcel.readParcelable(PortfolioItem.class.getClassLoader());
        target.pendingSales = parcel.readParcelable(PortfolioItem.class.getClassLoader());
        target.pendingWithdrawals = parcel.readParcelable(PortfolioItem.class.getClassLoader());
    }
}
