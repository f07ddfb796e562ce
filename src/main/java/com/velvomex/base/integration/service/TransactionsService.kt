/*
 * Sends a cancel request for a path on the IO scheduler, publishes a cancel event after success
 * and maps client errors for callers.
 */
package com.velvomex.base.integration.service

import com.velvomex.client.monolith.transactions.MonolithTransactionsClient
import com.velvomex.datapolicy.event.EventJet
import com.velvomex.datapolicy.topic.invest.InvestCancelTopic
import com.velvomex.repo.monolith.utils.MonolithErrorMapper
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.rx2.rxMaybe

class TransactionsService(
    private val client: MonolithTransactionsClient,
    private val errorMapper: MonolithErrorMapper,
    private val eventJet: EventJet,
) {
    fun requestCancel(path: String) = rxMaybe {
        // tap runs only on the success side, so a failed request never publishes the event.
        client.requestCancel(path).tap {
            eventJet.publish(InvestCancelTopic)
        }
    }.subscribeOn(Schedulers.io())
        .map { it.mapLeft { error -> errorMapper.mapErrors(error) }.map { } }
}
