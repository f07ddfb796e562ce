/*
 * Carries one investment position as returned in JSON, with every amount held as a string next to
 * a *_formatted string meant for display. Numeric helpers turn selected raw strings into floats
 * and fall back to 0 instead of failing. The class is also a Parcelable and hands all parcel
 * reading and writing to UserInvestmentParcelablePlease, which reaches the package-private fields
 * directly. The write order in that helper is the one readers depend on.
 */
package com.velvomex.alnozo.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.hannesdorfmann.parcelableplease.annotation.ParcelablePlease;
import com.velvomex.util.ParseUtils;

@ParcelablePlease
public class UserInvestment implements Parcelable {

    /**
     * Fields stay package-private rather than private so the parcel helper in the same package can
     * read and assign them.
     */
    int id;

    @SerializedName("has_pending_transaction")
    boolean hasPendingTransaction;

    @SerializedName("has_position")
    boolean hasPosition;

    /**
     * Raw amounts stay strings as delivered. Callers that need numbers use the *Float helpers,
     * which exist only for percent of stash, initial investment and total gain.
     */
    @SerializedName("average_price")
    String averagePrice;

    @SerializedName("average_price_formatted")
    String averagePriceFormatted;

    @SerializedName("percent_of_stash")
    String percentOfStash;

    @SerializedName("percent_of_stash_formatted")
    String percentOfStashFormatted;

    @SerializedName("initial_investment")
    String initialInvestment;

    @SerializedName("initial_investment_formatted")
    String initialInvestmentFormatted;

    @SerializedName("position")
    String position;

    @SerializedName("position_formatted")
    String positionFormatted;

    @SerializedName("current_value")
    String currentValue;

    @SerializedName("current_value_formatted")
    String currentValueFormatted;

    @SerializedName("rate_of_return")
    String rateOfReturn;

    @SerializedName("rate_of_return_formatted")
    String rateOfReturnFormatted;

    @SerializedName("total_gain")
    String totalGain;

    @SerializedName("total_gain_formatted")
    String totalGainFormatted;

    public boolean isHasPendingTransaction() {
        return hasPendingTransaction;
    }

    public void setHasPendingTransaction(boolean hasPendingTransaction) {
        this.hasPendingTransaction = hasPendingTransaction;
    }

    public boolean isHasPosition() {
        return hasPosition;
    }

    public void setHasPosition(boolean hasPosition) {
        this.hasPosition = hasPosition;
    }

    public String getAveragePrice() {
        return averagePrice;
    }

    public void setAveragePrice(String averagePrice) {
        this.averagePrice = averagePrice;
    }

    public String getAveragePriceFormatted() {
        return averagePriceFormatted;
    }

    public void setAveragePriceFormatted(String averagePriceFormatted) {
        this.averagePriceFormatted = averagePriceFormatted;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPercentOfStash() {
        return percentOfStash;
    }

    public void setPercentOfStash(String percentOfStash) {
        this.percentOfStash = percentOfStash;
    }

    /**
     * Parsing is handed to ParseUtils.floatValue, so that method decides how null or bad text is
     * handled, not the try/catch pattern the other float helpers use.
     */
    public float getPercentOfStashFloat() {
        return ParseUtils.floatValue(percentOfStash);
    }

    public String getPercentOfStashFormatted() {
        return percentOfStashFormatted;
    }

    public void setPercentOfStashFormatted(String percentOfStashFormatted) {
        this.percentOfStashFormatted = percentOfStashFormatted;
    }

    public String getInitialInvestment() {
        return initialInvestment;
    }

    public void setInitialInvestment(String initialInvestment) {
        this.initialInvestment = initialInvestment;
    }

    /**
     * Starts from 0f and replaces it only on a successful parse. So null gives 0f, "12.50" gives
     * 12.5f, and text such as "$12.50" throws NumberFormatException inside and also gives 0f.
     */
    public float getInitialInvestmentFloat() {
        float value = 0.0f;
        try {
            if (initialInvestment != null) {
                value = Float.parseFloat(initialInvestment);
            }
        } catch (NumberFormatException e) {
            // Suppress and return 0
        }
        return value;
    }

    public String getInitialInvestmentFormatted() {
        return initialInvestmentFormatted;
    }

    public void setInitialInvestmentFormatted(String initialInvestmentFormatted) {
        this.initialInvestmentFormatted = initialInvestmentFormatted;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getCurrentValue() {
        return currentValue;
    }

    public void setCurrentValue(String currentValue) {
        this.currentValue = currentValue;
    }

    public String getCurrentValueFormatted() {
        return currentValueFormatted;
    }

    public void setCurrentValueFormatted(String currentValueFormatted) {
        this.currentValueFormatted = currentValueFormatted;
    }

    public String getPositionFormatted() {
        return positionFormatted;
    }

    public void setPositionFormatted(String positionFormatted) {
        this.positionFormatted = positionFormatted;
    }

    public String getRateOfReturn() {
        return rateOfReturn;
    }

    public void setRateOfReturn(String rateOfReturn) {
        this.rateOfReturn = rateOfReturn;
    }

    public String getRateOfReturnFormatted() {
        return rateOfReturnFormatted;
    }

    public void setRateOfReturnFormatted(String rateOfReturnFormatted) {
        this.rateOfReturnFormatted = rateOfReturnFormatted;
    }

    public String getTotalGain() {
        return totalGain;
    }

    public void setTotalGain(String totalGain) {
        this.totalGain = totalGain;
    }

    /**
     * Uses the same fallback as getInitialInvestmentFloat: "-3.2" gives -3.2f, while null or
     * unparseable text gives 0f. A zero result therefore cannot tell a real zero gain apart from a
     * missing value.
     */
    public float getTotalGainFloat() {
        float value = 0.0f;
        try {
            if (totalGain != null) {
                value = Float.parseFloat(totalGain);
            }
        } catch (NumberFormatException e) {
            // Suppress and return 0
        }
        return value;
    }

    public String getTotalGainFormatted() {
        return totalGainFormatted;
    }

    public void setTotalGainFormatted(String totalGainFormatted) {
        this.totalGainFormatted = totalGainFormatted;
    }

    /**
     * Returns the same field as isHasPendingTransaction; either accessor can be used.
     */
    public boolean hasPendingTransaction() {
        return hasPendingTransaction;
    }

    public boolean hasPosition () {
        return hasPosition;
    }

    /**
     * Creates a blank instance with the no-arg constructor, then lets the helper fill every field
     * from the parcel in the order writeToParcel wrote them.
     */
    public static final Parcelable.Creator<UserInvestment> CREATOR = new Parcelable.Creator<UserInvestment>() {
        public UserInvestment createFromParcel(Parcel source) {
            UserInvestment target = new UserInvestment();
            UserInvestmentParcelablePlease.readFromParcel(target, source);
            return target;
        }

        public UserInvestment[] newArray(int size) {
            return new UserInvestment[size];
        }
    };

    /**
     * Zero signals that the parcel holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Any field added to the class must also be added to both helper methods at matching
     * positions, or it will be lost or misread after unparceling.
     */
    public void writeToParcel(Parcel dest, int flags) {
        UserInvestmentParcelablePlease.writeToParcel(this, dest, flags);
    }
}
