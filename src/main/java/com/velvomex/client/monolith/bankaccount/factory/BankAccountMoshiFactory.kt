/*
 * Extends a parent Moshi, by default from DefaultMoshiFactory, with the bank account type adapters
 * and reflective Kotlin class support; buildMoshi returns a new instance on each call.
 */
package com.velvomex.client.monolith.bankaccount.factory

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.velvomex.client.monolith.bankaccount.adapter.ApprovalMethodAdapter
import com.velvomex.client.monolith.bankaccount.adapter.BankAccountStateAasmAdapter
import com.velvomex.client.monolith.bankaccount.adapter.FundingSourceIdAdapter
import com.velvomex.client.monolith.shared.factory.DefaultMoshiFactory

class BankAccountMoshiFactory(
    private val parentMoshi: Moshi = DefaultMoshiFactory().build()
) {
    /**
     * Builds a [Moshi] on top of [parentMoshi] with the bank account adapters registered.
     */
    fun buildMoshi(): Moshi {
        // Moshi consults adapters in the order added, so the three type adapters take precedence
        // over KotlinJsonAdapterFactory for their types.
        return parentMoshi
            .newBuilder()
            .add(ApprovalMethodAdapter())
            .add(BankAccountStateAasmAdapter())
            .add(FundingSourceIdAdapter())
            .add(KotlinJsonAdapterFactory())
            .build()
    }
}
