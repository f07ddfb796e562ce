/*
 * Card data for a transaction, made Parcelable through Parcelize so it can travel in a Bundle;
 * isStateZeroTransaction is false unless the caller passes it.
 */
package com.velvomex.api.alnozo.model

import android.os.Parcelable
import com.velvomex.api.alnozo.model.card.CardId
import com.velvomex.api.alnozo.model.card.CardUuid
import java.net.URL

@kotlinx.android.parcel.Parcelize
data class TransactionCard(
        val id: CardId,
        val cardUuid: CardUuid,
        val name: String,
        val tickerSymbol: String?,
        val icon90x90a: URL,
        val investmentType: InvestmentType,
        val isStateZeroTransaction: Boolean = false
) : Parcelable
