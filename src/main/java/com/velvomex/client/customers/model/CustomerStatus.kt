package com.velvomex.client.customers.model

/** The details of a [CustomersRemoteError], picked by its "@type" label. */
sealed interface CustomerStatus {
    /** An unrecognized "@type" label. */
    data object Unknown : CustomerStatus
}
