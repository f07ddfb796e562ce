/*
 * Models where a buy is funded as a sealed Parcelable hierarchy, so it can be written to a Parcel.
 * The two singletons implement parceling by hand so that unparceling returns the same object
 * instance and identity checks keep working. The two data classes rely on @Parcelize.
 */
package com.velvomex.features.invest.buy.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.velvomex.api.plastic.model.FundingSourceId
import com.velvomex.api.plastic.model.ProviderId
import com.velvomex.client.banklink.model.response.ManageBankAccountState
import com.velvomex.internal.models.Money2
import kotlinx.parcelize.Parcelize

sealed class FundingSource2 : Parcelable {
    object NoSource : FundingSource2() {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NoSource> {
            override fun createFromParcel(parcel: Parcel): NoSource {
                // Consumes the int written by writeToParcel; skipping it would shift every later
                // read from the same parcel.
                parcel.readInt()
                return NoSource
            }

            override fun newArray(size: Int): Array<NoSource?> = arrayOfNulls(size)
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    object ExternalBankExisting : FundingSource2() {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ExternalBankExisting> {
            override fun createFromParcel(parcel: Parcel): ExternalBankExisting {
                parcel.readInt()
                return ExternalBankExisting
            }

            override fun newArray(size: Int): Array<ExternalBankExisting?> = arrayOfNulls(size)
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    /**
     * Unlike ExternalBankExisting, it carries data, and its fundingSourceId is nullable, so a new
     * bank may have no id yet.
     */
    @Parcelize
    data class ExternalBankNew(
        val bankName: String,
        val fundingSourceId: FundingSourceId?,
        val state: ManageBankAccountState,
    ) : FundingSource2()

    @Parcelize
    data class InternalBank(
        val fundingSourceId: FundingSourceId,
        val providerId: ProviderId,
        val status: CheckingAccountStatus,
        val availableBalance: Money2,
    ) : FundingSource2()
}
