/*
 * Bundles an account summary made of PortfolioItem values, two status strings and an optional list
 * of yearly Contribution records, and makes it Parcelable so it can move between Android
 * components. writeToParcel and the CREATOR must handle the fields in one identical sequence,
 * which differs from the declaration order below. The contributions list is preceded by a one-byte
 * flag, so a null list comes back as null rather than as an empty list. The two constructors
 * differ only in how many fields they fill; anything not passed stays null.
 */
package com.velvomex.api.alnozo.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class Portfolio implements Parcelable
{
    /**
     * Rebuilds a Portfolio field by field; each readParcelable is given PortfolioItem's class
     * loader so the nested items can be created, and an item written as null comes back as null.
     */
    public static final Creator<Portfolio> CREATOR = new Creator<Portfolio>()
    {
        @Override
        public Portfolio createFromParcel(Parcel in)
        {
            Portfolio portfolio = new Portfolio();

            // This sequence must mirror writeToParcel exactly: availableToUse through
            // unclearedDeposits, then the two strings, then availableToWithdraw through
            // roboAvailableToTransfer. Reading one field out of place shifts every later read and
            // corrupts the object.
            portfolio.availableToUse = in.readParcelable(PortfolioItem.class.getClassLoader());
            portfolio.portfolioValue = in.readParcelable(PortfolioItem.class.getClassLoader());
            portfolio.nextMilestone = in.readParcelable(PortfolioItem.class.getClassLoader());
            portfolio.moneyEarned = in.readParcelable(PortfolioItem.class.getClassLoader());
            portfolio.gainOrLoss = in.readParcelable(PortfolioItem.class.getClassLoader());
            portfolio.buyingPower = in.readParcelable(PortfolioItem.class.getClassLoader());
            portfolio.cashBalance = in.readParcelable(PortfolioItem.class.getClassLoader());
            portfolio.unsettledFunds = in.readParcelable(PortfolioItem.class.getClassLoader());
            portfolio.unclearedDeposits = in.readParcelable(PortfolioItem.class.getClassLoader());
            // The strings sit between the items here because writeToParcel writes them at this
            // point; readString returns null when null was written.
            portfolio.buyingPowerStatus = in.readString();
            portfolio.updatedAt = in.readString();
            portfolio.availableToWithdraw = in.readParcelable(PortfolioItem.class.getClassLoader());
            portfolio.pendingDeposits = in.readParcelable(PortfolioItem.class.getClassLoader());
            portfolio.pendingPurchases = in.readParcelable(PortfolioItem.class.getClassLoader());
            portfolio.pendingSales = in.readParcelable(PortfolioItem.class.getClassLoader());
            portfolio.pendingWithdrawals = in.readParcelable(PortfolioItem.class.getClassLoader());
            portfolio.totalInvested = in.readParcelable(PortfolioItem.class.getClassLoader());
            portfolio.roboPendingInvestment = in.readParcelable(PortfolioItem.class.getClassLoader());
            portfolio.roboPendingWithdrawal = in.readParcelable(PortfolioItem.class.getClassLoader());
            portfolio.roboAvailableToTransfer = in.readParcelable(PortfolioItem.class.getClassLoader());

            // A flag of 1 means writeToParcel found a non-null list and wrote it next; 0 means
            // nothing follows, so no list read is attempted.
            if (in.readByte() == 1)
            {
                List<Contribution> currentContributions = new ArrayList<>();
                // readList appends into the list it is given, so a fresh ArrayList is filled here;
                // an empty list written with flag 1 comes back as an empty list, not null.
                in.readList(currentContributions, Contribution.class.getClassLoader());
                portfolio.currentContributions = currentContributions;
            }
            else
            {
                portfolio.currentContributions = null;
            }

            return portfolio;
        }

        @Override
        public Portfolio[] newArray(int size)
        {
            return new Portfolio[size];
        }
    };

    /**
     * Each item pairs a raw and a formatted value with a glossary key; any of these fields may be
     * null, for instance when the object is built by the shorter constructor.
     */
    PortfolioItem availableToUse;
    PortfolioItem portfolioValue;
    PortfolioItem nextMilestone;
    PortfolioItem moneyEarned;
    PortfolioItem gainOrLoss;
    PortfolioItem buyingPower;
    PortfolioItem cashBalance;
    PortfolioItem unsettledFunds;
    PortfolioItem availableToWithdraw;
    PortfolioItem totalInvested;
    PortfolioItem roboPendingInvestment;
    PortfolioItem roboPendingWithdrawal;
    PortfolioItem roboAvailableToTransfer;
    /**
     * Null and empty are distinct states, and the flag byte keeps both of them intact through a
     * Parcel.
     */
    List<Contribution> currentContributions;
    PortfolioItem unclearedDeposits;

    /**
     * These are plain strings rather than PortfolioItem values; updatedAt is written and read like
     * the other fields even though its accessors are deprecated.
     */
    String buyingPowerStatus;
    String updatedAt;

    PortfolioItem pendingDeposits;
    PortfolioItem pendingPurchases;
    PortfolioItem pendingSales;
    PortfolioItem pendingWithdrawals;


    public Portfolio()
    {
    }

    /**
     * Fills the thirteen items and the contributions list; unclearedDeposits, the two strings and
     * the four pending items stay null. The parameter order puts roboAvailableToTransfer before
     * roboPendingInvestment and roboPendingWithdrawal, unlike the field order, so positional
     * callers must follow the signature.
     */
    public Portfolio(PortfolioItem availableToUse, PortfolioItem portfolioValue, PortfolioItem nextMilestone, PortfolioItem moneyEarned, PortfolioItem gainOrLoss, PortfolioItem buyingPower, PortfolioItem cashBalance, PortfolioItem unsettledFunds, PortfolioItem availableToWithdraw, PortfolioItem totalInvested, PortfolioItem roboAvailableToTransfer, PortfolioItem roboPendingInvestment, PortfolioItem roboPendingWithdrawal, List<Contribution> currentContributions)
    {
        this.availableToUse = availableToUse;
        this.portfolioValue = portfolioValue;
        this.nextMilestone = nextMilestone;
        this.moneyEarned = moneyEarned;
        this.gainOrLoss = gainOrLoss;
        this.buyingPower = buyingPower;
        this.cashBalance = cashBalance;
        this.unsettledFunds = unsettledFunds;
        this.availableToWithdraw = availableToWithdraw;
        this.totalInvested = totalInvested;
        this.roboPendingInvestment = roboPendingInvestment;
        this.roboPendingWithdrawal = roboPendingWithdrawal;
        this.roboAvailableToTransfer = roboAvailableToTransfer;
        this.currentContributions = currentContributions;
    }

    /**
     * Takes the same leading fourteen parameters as the shorter constructor, in the same order,
     * followed by unclearedDeposits, the two strings and the four pending items, so every field is
     * set.
     */
    public Portfolio(PortfolioItem availableToUse, PortfolioItem portfolioValue, PortfolioItem nextMilestone, PortfolioItem moneyEarned, PortfolioItem gainOrLoss, PortfolioItem buyingPower, PortfolioItem cashBalance, PortfolioItem unsettledFunds, PortfolioItem availableToWithdraw, PortfolioItem totalInvested, PortfolioItem roboAvailableToTransfer, PortfolioItem roboPendingInvestment, PortfolioItem roboPendingWithdrawal, List<Contribution> currentContributions, PortfolioItem unclearedDeposits, String buyingPowerStatus, String updatedAt, PortfolioItem pendingDeposits, PortfolioItem pendingPurchases, PortfolioItem pendingSales, PortfolioItem pendingWithdrawals)
    {
        this.availableToUse = availableToUse;
        this.portfolioValue = portfolioValue;
        this.nextMilestone = nextMilestone;
        this.moneyEarned = moneyEarned;
        this.gainOrLoss = gainOrLoss;
        this.buyingPower = buyingPower;
        this.cashBalance = cashBalance;
        this.unsettledFunds = unsettledFunds;
        this.availableToWithdraw = availableToWithdraw;
        this.totalInvested = totalInvested;
        this.roboPendingInvestment = roboPendingInvestment;
        this.roboPendingWithdrawal = roboPendingWithdrawal;
        this.roboAvailableToTransfer = roboAvailableToTransfer;
        this.currentContributions = currentContributions;
        this.unclearedDeposits = unclearedDeposits;
        this.buyingPowerStatus = buyingPowerStatus;
        this.updatedAt = updatedAt;
        this.pendingDeposits = pendingDeposits;
        this.pendingPurchases = pendingPurchases;
        this.pendingSales = pendingSales;
        this.pendingWithdrawals = pendingWithdrawals;

    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public PortfolioItem getAvailableToUse()
    {
        return availableToUse;
    }

    public PortfolioItem getAvailableToWithdraw()
    {
        return availableToWithdraw;
    }

    public PortfolioItem getBuyingPower()
    {
        return buyingPower;
    }

    public String getBuyingPowerStatus()
    {
        return buyingPowerStatus;
    }

    public PortfolioItem getCashBalance()
    {
        return cashBalance;
    }

    public List<Contribution> getCurrentContributions()
    {
        return currentContributions;
    }

    public PortfolioItem getGainOrLoss()
    {
        return gainOrLoss;
    }

    public PortfolioItem getMoneyEarned()
    {
        return moneyEarned;
    }

    public PortfolioItem getNextMilestone()
    {
        return nextMilestone;
    }

    public PortfolioItem getPendingDeposits()
    {
        return pendingDeposits;
    }

    public PortfolioItem getPendingPurchases()
    {
        return pendingPurchases;
    }

    public PortfolioItem getPendingSales()
    {
        return pendingSales;
    }

    public PortfolioItem getPendingWithdrawals()
    {
        return pendingWithdrawals;
    }

    public PortfolioItem getPortfolioValue()
    {
        return portfolioValue;
    }

    public PortfolioItem getRoboAvailableToTransfer()
    {
        return roboAvailableToTransfer;
    }

    public PortfolioItem getRoboPendingInvestment()
    {
        return roboPendingInvestment;
    }

    public PortfolioItem getRoboPendingWithdrawal()
    {
        return roboPendingWithdrawal;
    }

    public PortfolioItem getTotalInvested()
    {
        return totalInvested;
    }

    public PortfolioItem getUnclearedDeposits()
    {
        return unclearedDeposits;
    }

    public PortfolioItem getUnsettledFunds()
    {
        return unsettledFunds;
    }

    @Deprecated
    public String getUpdatedAt()
    {
        return updatedAt;
    }

    @Deprecated
    public void setUpdatedAt(String updatedAt)
    {
        this.updatedAt = updatedAt;
    }

    /**
     * Writes in the sequence createFromParcel reads; writeParcelable records a null marker for a
     * missing item, which readParcelable turns back into null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeParcelable(availableToUse, flags);
        dest.writeParcelable(portfolioValue, flags);
        dest.writeParcelable(nextMilestone, flags);
        dest.writeParcelable(moneyEarned, flags);
        dest.writeParcelable(gainOrLoss, flags);
        dest.writeParcelable(buyingPower, flags);
        dest.writeParcelable(cashBalance, flags);
        dest.writeParcelable(unsettledFunds, flags);
        dest.writeParcelable(unclearedDeposits, flags);
        dest.writeString(buyingPowerStatus);
        dest.writeString(updatedAt);
        dest.writeParcelable(availableToWithdraw, flags);
        dest.writeParcelable(pendingDeposits, flags);
        dest.writeParcelable(pendingPurchases, flags);
        dest.writeParcelable(pendingSales, flags);
        dest.writeParcelable(pendingWithdrawals, flags);
        dest.writeParcelable(totalInvested, flags);
        dest.writeParcelable(roboPendingInvestment, flags);
        dest.writeParcelable(roboPendingWithdrawal, flags);
        dest.writeParcelable(roboAvailableToTransfer, flags);
        // The flag byte lets createFromParcel tell a null list from a present one; for example, a
        // list of two contributions writes 1 followed by the list, while null writes only 0.
        dest.writeByte((byte) (currentContributions != null ? 1 : 0));

        if (currentContributions != null)
        {
            // writeList stores each Contribution through its own writeToParcel, so Contribution
            // must stay Parcelable for the list to round-trip.
            dest.writeList(currentContributions);
        }
    }
}
