/*
 * Holds one card's identifiers, texts, optional numeric figures, nine image strings, nested
 * summaries and flags, and moves them across an Android Parcel. writeToParcel writes every
 * property in a fixed sequence. Each nullable number, boolean, list and nested object gets a
 * leading int that is 0 when absent and 1 when present. CardCreator.createFromParcel reads the
 * same sequence by position to rebuild the object, and the companion CREATOR field exposes that
 * creator to the framework. Any property that is added, removed or reordered must be changed the
 * same way in the writer, the reader and the constructor, or every later value is read from the
 * wrong position.
 */
package com.velvomex.features.invest.card.domain.model

import com.velvomex.features.invest.card.domain.model.CardId as CardId2
import com.velvomex.features.invest.card.domain.model.CardUuid as CardUuid2
import android.os.Parcel
import android.os.Parcelable

/**
 * Only userInvestment is declared var, so it can be replaced after construction. It takes part in
 * the generated equals and hashCode, so changing it on an instance held in a hash-based collection
 * breaks lookups of that instance.
 */
data class Card2(
    val id: CardId2,
    val cardUuid: CardUuid2,
    val name: String,
    val description: String?,
    val longDescription: String?,
    val underlyingSecurity: String?,
    val tickerSymbol: String?,
    val riskLevel: Int?,
    val fundUrl: String?,
    val lastPrice: Float?,
    val lastPriceFormatted: String?,
    val dividendRatePercent: Float?,
    val dividendRatePercentFormatted: String?,
    val expenseRatioPercent: Float?,
    val expenseRatioPercentFormatted: String?,
    val oneDayChangePercent: Float?,
    val oneDayChangePercentFormatted: String?,
    val yearToDateChangePercent: Float?,
    val yearToDateChangePercentFormatted: String?,
    val publicInvestmentsUrl: String?,
    val lastDividendPayDate: String?,
    val lastDividendAmount: String?,
    val lastRefresh: String?,
    val icon65x65a: String,
    val icon65x65b: String,
    val icon65x65c: String,
    val icon90x90a: String,
    val icon90x90b: String,
    val icon90x90c: String,
    val icon375x170a: String,
    val icon375x170b: String,
    val icon375x170c: String,
    val topCompanies: List<AllocationSummary>?,
    val topCompany: AllocationSummary?,
    val bookmarked: Boolean?,
    val isBuyable: Boolean,
    val isSellable: Boolean,
    val topReturns: List<ReturnValue>?,
    var userInvestment: PositionMetrics?,
    val investmentType: InvestmentType,
    val volume: Float?,
    val marketCap: Float?,
    val priceEarningsRatio: Float?,
    val circulatingSupply: Float?,
) : Parcelable {

    // Returns 0, declaring that the written data holds no file descriptors that need special
    // handling.
    override fun describeContents(): Int {
        return 0
    }

    // Replaces the generated text with one that lists every constructor property in declaration
    // order, but starts with the label Card rather than Card2.
    override fun toString(): String {
        return "Card(id=$id, cardUuid=$cardUuid, name=$name, description=$description" +
            ", longDescription=$longDescription, underlyingSecurity=$underlyingSecurity" +
            ", tickerSymbol=$tickerSymbol, riskLevel=$riskLevel, fundUrl=$fundUrl" +
            ", lastPrice=$lastPrice, lastPriceFormatted=$lastPriceFormatted" +
            ", dividendRatePercent=$dividendRatePercent" +
            ", dividendRatePercentFormatted=$dividendRatePercentFormatted" +
            ", expenseRatioPercent=$expenseRatioPercent" +
            ", expenseRatioPercentFormatted=$expenseRatioPercentFormatted" +
            ", oneDayChangePercent=$oneDayChangePercent" +
            ", oneDayChangePercentFormatted=$oneDayChangePercentFormatted" +
            ", yearToDateChangePercent=$yearToDateChangePercent" +
            ", yearToDateChangePercentFormatted=$yearToDateChangePercentFormatted" +
            ", publicInvestmentsUrl=$publicInvestmentsUrl, lastDividendPayDate=$lastDividendPayDate" +
            ", lastDividendAmount=$lastDividendAmount, lastRefresh=$lastRefresh" +
            ", icon65x65a=$icon65x65a, icon65x65b=$icon65x65b, icon65x65c=$icon65x65c" +
            ", icon90x90a=$icon90x90a, icon90x90b=$icon90x90b, icon90x90c=$icon90x90c" +
            ", icon375x170a=$icon375x170a, icon375x170b=$icon375x170b, icon375x170c=$icon375x170c" +
            ", topCompanies=$topCompanies, topCompany=$topCompany, bookmarked=$bookmarked" +
            ", isBuyable=$isBuyable, isSellable=$isSellable, topReturns=$topReturns" +
            ", userInvestment=$userInvestment, investmentType=$investmentType, volume=$volume" +
            ", marketCap=$marketCap, priceEarningsRatio=$priceEarningsRatio" +
            ", circulatingSupply=$circulatingSupply)"
    }

    // with(output) makes the bare writeInt and writeFloat calls target the same parcel as the
    // explicit output.writeString calls, so both forms append to one stream in the order shown.
    override fun writeToParcel(output: Parcel, flags: Int) = with(output) {
        // Both identifier types write themselves here and are read back through their own CREATOR
        // objects, so each must consume exactly what it writes for the later fields to line up.
        id.writeToParcel(output, flags)
        cardUuid.writeToParcel(output, flags)
        // writeString accepts null, so nullable strings need no flag. The reader applies !! only
        // to the strings backed by non-null properties.
        output.writeString(name)
        output.writeString(description)
        output.writeString(longDescription)
        output.writeString(underlyingSecurity)
        output.writeString(tickerSymbol)
        // Nullable primitives use a presence flag. A riskLevel of 3 writes 1 then 3, while null
        // writes only 0, and the reader returns null as soon as it sees 0 without reading a value.
        if (riskLevel == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(riskLevel)
        }
        output.writeString(fundUrl)
        if (lastPrice == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeFloat(lastPrice)
        }
        output.writeString(lastPriceFormatted)
        if (dividendRatePercent == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeFloat(dividendRatePercent)
        }
        output.writeString(dividendRatePercentFormatted)
        if (expenseRatioPercent == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeFloat(expenseRatioPercent)
        }
        output.writeString(expenseRatioPercentFormatted)
        if (oneDayChangePercent == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeFloat(oneDayChangePercent)
        }
        output.writeString(oneDayChangePercentFormatted)
        if (yearToDateChangePercent == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeFloat(yearToDateChangePercent)
        }
        output.writeString(yearToDateChangePercentFormatted)
        output.writeString(publicInvestmentsUrl)
        output.writeString(lastDividendPayDate)
        output.writeString(lastDividendAmount)
        output.writeString(lastRefresh)
        output.writeString(icon65x65a)
        output.writeString(icon65x65b)
        output.writeString(icon65x65c)
        output.writeString(icon90x90a)
        output.writeString(icon90x90b)
        output.writeString(icon90x90c)
        output.writeString(icon375x170a)
        output.writeString(icon375x170b)
        output.writeString(icon375x170c)
        // Lists write the presence flag, then the size, then each element, so two entries produce
        // 1, 2, element, element. An empty list writes 1 and 0 and is read back as an empty list
        // rather than null.
        if (topCompanies == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(topCompanies?.size ?: 0)
            topCompanies?.forEach { value -> value.writeToParcel(output, flags) }
        }
        if (topCompany == null) {
            writeInt(0)
        } else {
            writeInt(1)
            topCompany?.writeToParcel(output, flags)
        }
        // The nullable boolean needs two ints: true gives 1,1, false gives 1,0 and null gives 0,
        // which keeps all three states distinct.
        if (bookmarked == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (bookmarked) 1 else 0)
        }
        // Non-null booleans take a single int, read back as true for any non-zero value.
        writeInt(if (isBuyable) 1 else 0)
        writeInt(if (isSellable) 1 else 0)
        if (topReturns == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(topReturns?.size ?: 0)
            topReturns?.forEach { value -> value.writeToParcel(output, flags) }
        }
        if (userInvestment == null) {
            writeInt(0)
        } else {
            writeInt(1)
            userInvestment?.writeToParcel(output, flags)
        }
        // The enum travels as its constant name and is restored with valueOf, which throws
        // IllegalArgumentException if the name is not a constant of InvestmentType on the reading
        // side.
        output.writeString(investmentType.name)
        if (volume == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeFloat(volume)
        }
        if (marketCap == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeFloat(marketCap)
        }
        if (priceEarningsRatio == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeFloat(priceEarningsRatio)
        }
        if (circulatingSupply == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeFloat(circulatingSupply)
        }
    }

    // Reads the exact sequence that writeToParcel produces, with no checks of its own, so a layout
    // that does not match shows up as wrong values or an exception.
    class CardCreator : Parcelable.Creator<Card2> {

        override fun createFromParcel(input: Parcel): Card2 {
            // Kotlin evaluates arguments left to right, so each read lands on the constructor
            // parameter at the same position. The argument list must stay in step with both the
            // constructor and writeToParcel.
            return Card2(
                CardId2.CREATOR.createFromParcel(input),
                CardUuid2.CREATOR.createFromParcel(input),
                input.readString()!!,
                input.readString(),
                input.readString(),
                input.readString(),
                input.readString(),
                if (input.readInt() == 0) null else input.readInt(),
                input.readString(),
                if (input.readInt() == 0) null else input.readFloat(),
                input.readString(),
                if (input.readInt() == 0) null else input.readFloat(),
                input.readString(),
                if (input.readInt() == 0) null else input.readFloat(),
                input.readString(),
                if (input.readInt() == 0) null else input.readFloat(),
                input.readString(),
                if (input.readInt() == 0) null else input.readFloat(),
                input.readString(),
                input.readString(),
                input.readString(),
                input.readString(),
                input.readString(),
                input.readString()!!,
                input.readString()!!,
                input.readString()!!,
                input.readString()!!,
                input.readString()!!,
                input.readString()!!,
                input.readString()!!,
                input.readString()!!,
                input.readString()!!,
                if (input.readInt() == 0) {
                    null
                } else {
                    // The size is read only after a presence flag of 1, matching the writer, which
                    // writes the size inside its non-null branch.
                    val listSize = input.readInt()
                    // The capacity is preset from the size just read, and the loop then rebuilds
                    // that many elements one after another from the parcel.
                    ArrayList<AllocationSummary>(listSize).apply {
                        for (i in 0 until listSize) {
                            add(AllocationSummary.CREATOR.createFromParcel(input))
                        }
                    }
                },
                if (input.readInt() == 0) null else AllocationSummary.CREATOR.createFromParcel(input),
                if (input.readInt() == 0) null else input.readInt() != 0,
                input.readInt() != 0,
                input.readInt() != 0,
                if (input.readInt() == 0) {
                    null
                } else {
                    // Uses the same presence, size and element layout as the list above, with
                    // ReturnValue.CREATOR reading each element.
                    val listSize = input.readInt()
                    ArrayList<ReturnValue>(listSize).apply {
                        for (i in 0 until listSize) {
                            add(ReturnValue.CREATOR.createFromParcel(input))
                        }
                    }
                },
                if (input.readInt() == 0) null else PositionMetrics.CREATOR.createFromParcel(input),
                InvestmentType.valueOf(input.readString()!!),
                if (input.readInt() == 0) null else input.readFloat(),
                if (input.readInt() == 0) null else input.readFloat(),
                if (input.readInt() == 0) null else input.readFloat(),
                if (input.readInt() == 0) null else input.readFloat(),
            )
        }

        /**
         * Supplies an array of the requested length filled with nulls, for use when a typed array
         * of these objects is read from a parcel.
         */
        override fun newArray(size: Int): Array<Card2?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Card2> = CardCreator()
    }
}
