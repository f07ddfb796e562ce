/*
 * Starts the checking deep-link activity tagged with the caller's origin; the lateinit context and
 * intentFactory must both be assigned before launch is called.
 */
package com.velvomex.features.checking.shared.router

import android.content.Context
import com.velvomex.features.checking.transactions.shared.router.mapper.TransactionIdRouterMapper

class CheckingRouter {
    lateinit var context: Context
    lateinit var intentFactory: CheckingIntentFactory
    lateinit var transactionMapper: TransactionIdRouterMapper

    fun launch(origin: String) {
        context.startActivity(intentFactory.buildIntentWithOrigin(origin))
    }
}
