/*
 * Holds one StashBank and one ExternalBank source, and neither may be null.
 */
package com.velvomex.api.rosie.model

data class SetScheduleFundingSources(
    val stashBank: SetScheduleFundingSource.StashBank,
    val externalBank: SetScheduleFundingSource.ExternalBank
)
