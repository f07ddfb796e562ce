package com.velvomex.client.monolith.stockparty

import com.velvomex.client.monolith.shared.model.MonolithError

/** A failed stock-party call: the monolith error the response mapper gives. */
typealias StockPartyClientError = MonolithError
