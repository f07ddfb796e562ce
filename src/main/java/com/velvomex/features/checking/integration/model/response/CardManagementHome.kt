/*
 * Pairs a non-null list of PaymentInstrumentActionCard entries with a DefaultStockBack that may be
 * null, so readers must handle its absence while cards can still be empty.
 */
package com.velvomex.features.checking.integration.model.response

import com.velvomex.features.checking.integration.model.DefaultStockBack
import com.velvomex.features.checking.integration.model.PaymentInstrumentActionCard

data class CardManagementHome(
    val cards: List<PaymentInstrumentActionCard>,
    val defaultStockBack: DefaultStockBack?,
)
