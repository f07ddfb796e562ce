package com.velvomex.api.checking.model

import java.util.UUID

/**
 * The id of a checking payment instrument (a card). Its own type, so instrument UUIDs cannot be
 * passed where other ids are expected. Java contracts name this class; Kotlin screens also use the
 * names below for it.
 */
data class PaymentInstrumentId2(val uuid: UUID)

typealias PaymentInstrumentId = PaymentInstrumentId2

typealias CheckingPaymentInstrumentId = PaymentInstrumentId2
