/*
 * Carries a card's ids, name, ticker, icon URL and investment type, and parcels them by hand. The
 * two id wrappers write themselves inline, the URL goes through serialization and the enum goes as
 * its name. The creator reads in the same order and reuses the id types' creators on the same
 * parcel.
 */
package com.velvomex.features.invest.card.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.net.URL

data class TransactionCard(
	val id: CardId,
	val cardUuid: CardUuid,
	val name: String,
	val tickerSymbol: String?,
	val icon90x90a: URL,
	val investmentType: InvestmentType,
	val isStateZeroTransaction: Boolean = false
) : Parcelable {

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.run {
			id.writeToParcel(this, flags)
			cardUuid.writeToParcel(this, flags)
			writeString(name)
			writeString(tickerSymbol)
			writeSerializable(icon90x90a)
			// Stored by name, so on reading valueOf throws if the name matches no member.
			writeString(investmentType.name)
			writeInt(if (isStateZeroTransaction) 1 else 0)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	class TransactionCardCreator : Parcelable.Creator<TransactionCard> {
		override fun createFromParcel(source: Parcel): TransactionCard = with(source) {
			// tickerSymbol is the only string read without !!, since it is nullable.
			TransactionCard(
				CardId.CREATOR.createFromParcel(source),
				CardUuid.CREATOR.createFromParcel(source),
				readString()!!,
				readString(),
				readSerializable() as URL,
				InvestmentType.valueOf(readString()!!),
				readInt() != 0
			)
		}

		override fun newArray(size: Int): Array<TransactionCard?> = arrayOfNulls(size)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<TransactionCard> = TransactionCardCreator()
	}
}
