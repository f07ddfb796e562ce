/*
 * Holds one transaction's figures as strings plus two dates. Moshi builds it from JSON through a
 * generated adapter, and Android passes it between components as a Parcelable. The parcel layout
 * is seven strings in declaration order, then the two dates. writeToParcel and CREATOR must read
 * and write that same sequence, because a parcel carries no field names.
 */
package com.velvomex.api.alnozo.model.transactions

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDate

@JsonClass(generateAdapter = true)
data class TransactionDetail(
    @Json(name = "current_available_to_withdraw")
    val availableToWithdrawStr: String?,
    @Json(name = "current_buying_power")
    val buyingPowerStr: String?,
    @Json(name = "current_cash_balance")
    val currentCashBalanceStr: String?,
    @Json(name = "cash_balance")
    val cashBalanceStr: String,
    @Json(name = "current_holding")
    val currentHoldingStr: String?,
    @Json(name = "holding_after_transaction")
    val holdingAfterTransactionStr: String,
    @Json(name = "percent_of_portfolio")
    val percentOfPortfolioStr: String,
    @Json(name = "fund_sale_date")
    val fundSaleDate: LocalDate,
    @Json(name = "available_to_use")
    val availableToUse: LocalDate
) : Parcelable {
    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(availableToWithdrawStr)
        dest.writeString(buyingPowerStr)
        dest.writeString(currentCashBalanceStr)
        dest.writeString(cashBalanceStr)
        dest.writeString(currentHoldingStr)
        dest.writeString(holdingAfterTransactionStr)
        dest.writeString(percentOfPortfolioStr)
        // Each LocalDate goes into the parcel as a Serializable, so the reader must cast it back
        // to LocalDate.
        dest.writeSerializable(fundSaleDate)
        dest.writeSerializable(availableToUse)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransactionDetail> =
            object : Parcelable.Creator<TransactionDetail> {
                // Reads the values in exactly the order writeToParcel wrote them. The !! and casts
                // on non-null fields hold only if that order is unchanged; reordering either side
                // would put values into the wrong fields or throw.
                override fun createFromParcel(source: Parcel): TransactionDetail =
                    TransactionDetail(
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString()!!,
                        source.readString(),
                        source.readString()!!,
                        source.readString()!!,
                        source.readSerializable() as LocalDate,
                        source.readSerializable() as LocalDate
                    )

                // Gives the framework an all-null array of the requested size to fill.
                override fun newArray(size: Int): Array<TransactionDetail?> = arrayOfNulls(size)
            }
    }
}
