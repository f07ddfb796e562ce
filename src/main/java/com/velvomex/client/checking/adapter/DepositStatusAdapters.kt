/*
 * Builds the Moshi factory that picks a DepositStatus subtype from each JSON object's "value"
 * field; the private constructor leaves the companion function as the class's only use.
 */
package com.velvomex.client.checking.adapter

import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import com.velvomex.client.checking.model.DepositStatus

abstract class DepositStatusAdapters private constructor() {
    companion object {
        fun createDepositStatusFactory(): PolymorphicJsonAdapterFactory<DepositStatus> {
            // An unrecognised label decodes to one SettledDepositStatus instance, created once
            // when this factory is built.
            return PolymorphicJsonAdapterFactory.of(DepositStatus::class.java, "value")
                .withSubtype(DepositStatus.AbstractDepositStatus::class.java, "underReview")
                .withSubtype(DepositStatus.Pending::class.java, "pending")
                .withDefaultValue(DepositStatus.SettledDepositStatus())
        }
    }
}
