/*
 * Lists the screens the checking area can open as a sealed set of parcelable routes, so a route
 * can ride in an intent's extras and a when over CheckingRoute must cover each case. Data classes
 * carry the screen's start page, prefill or id. Their optional arguments default to null or false,
 * so a bare route such as Home() carries no origin. Objects stand for screens that take no
 * arguments. Parcelize writes each route's parcel code from its constructor properties.
 */
package com.velvomex.router.checking

import android.os.Parcelable
import com.velvomex.router.domain.model.PaymentInstrumentId
import com.velvomex.router.domain.model.PrefillAddMoneyType
import com.velvomex.router.domain.model.PrefillTransferType
import com.velvomex.router.domain.model.TransactionId
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * A place in the checking (bank) area that a link, a tile or a button opens. It travels in the
 * entry activity's intent; the entry screen navigates by it.
 */
sealed class CheckingRoute : Parcelable {

    @Parcelize
    data class Home(val origin: String? = null) : CheckingRoute()

    @Parcelize
    data class Settings(val page: LegalDestination? = null) : CheckingRoute()

    @Parcelize
    data class MoveMoney(val page: CheckingDestination? = null) : CheckingRoute()

    /**
     * chainId has no default, so no AddMoney route can be built without one. config, the prefill,
     * stays null when none is given.
     */
    @Parcelize
    data class AddMoney(val chainId: String, val config: PrefillAddMoneyType? = null) : CheckingRoute()

    @Parcelize
    data class RecurringTransfers(val details: RecurringTransferDetails? = null) : CheckingRoute()

    @Parcelize
    data class Transfer2(val prefillTransferType: PrefillTransferType? = null) : CheckingRoute()

    @Parcelize
    data class DirectDeposit(val page: CardReplacementOutcome? = null) : CheckingRoute()

    /**
     * transactionId is required here, as is DigitalWalletSetup's paymentInstrumentId, so neither
     * route can be built without its id.
     */
    @Parcelize
    data class TransactionDetails(val transactionId: TransactionId) : CheckingRoute()

    @Parcelize
    data class Registration(val skipValueProp: Boolean = false) : CheckingRoute()

    @Parcelize
    data class CardManagement(val page: CardReplacementOption? = null) : CheckingRoute()

    @Parcelize
    data class DigitalWalletSetup(val paymentInstrumentId: PaymentInstrumentId) : CheckingRoute()

    /** The card's payment instrument id, as its uuid or its text. */
    @Parcelize
    data class WalletProvisioning(val paymentInstrumentId: Serializable) : CheckingRoute()

    @Parcelize
    data class Wallet(val destination: OnboardingDestination) : CheckingRoute() {
        /**
         * page only reads through to destination, which is the one stored and parcelled field.
         * Code that reads page on the other page-carrying routes therefore reads Wallet the same
         * way.
         */
        val page: OnboardingDestination get() = destination
    }

    /**
     * From here on, each route is an object with no arguments, matched in a when by its name.
     */
    @Parcelize
    object MoneyMovementV2 : CheckingRoute()

    @Parcelize
    object Overview : CheckingRoute()

    @Parcelize
    object Statements : CheckingRoute()

    @Parcelize
    object Profile2 : CheckingRoute()

    @Parcelize
    object Security2 : CheckingRoute()

    @Parcelize
    object Notifications2 : CheckingRoute()

    @Parcelize
    object Help : CheckingRoute()

    @Parcelize
    object Verification2 : CheckingRoute()

    @Parcelize
    object Support : CheckingRoute()

    @Parcelize
    object Onboarding : CheckingRoute()

    @Parcelize
    object Rewards : CheckingRoute()

    @Parcelize
    object Funding : CheckingRoute()

    @Parcelize
    object Payments : CheckingRoute()

    @Parcelize
    object Alerts : CheckingRoute()

    @Parcelize
    object Preferences : CheckingRoute()

    @Parcelize
    object Deposit2 : CheckingRoute()

    @Parcelize
    object Summary : CheckingRoute()
}
