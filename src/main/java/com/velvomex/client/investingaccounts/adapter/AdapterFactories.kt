/*
 * Builds the Moshi factory that picks an InvestingAccountStatus subtype from the JSON "@type"
 * label.
 */
package com.velvomex.client.investingaccounts.adapter

import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import com.velvomex.client.investingaccounts.model.ErrorMessage
import com.velvomex.client.investingaccounts.model.InvestingAccountStatus

abstract class AdapterFactories {

    companion object {
        fun createPolymorphicFactory(): PolymorphicJsonAdapterFactory<InvestingAccountStatus> {
            // Only the ErrorMessage label is registered; any other label decodes to
            // Unknown.INSTANCE instead of failing.
            return PolymorphicJsonAdapterFactory.of(
                InvestingAccountStatus::class.java,
                "@type"
            ).withSubtype(
                ErrorMessage::class.java,
                "px.api.v1.ErrorMessage"
            ).withDefaultValue(
                InvestingAccountStatus.Unknown.INSTANCE
            )
        }
    }
}
