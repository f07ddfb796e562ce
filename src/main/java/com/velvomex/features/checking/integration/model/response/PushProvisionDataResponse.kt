/*
 * Wraps a single non-null GooglePushProvisionData value in a data class with a read-only property.
 */
package com.velvomex.features.checking.integration.model.response

import com.velvomex.features.checking.integration.model.GooglePushProvisionData

data class PushProvisionDataResponse(
    val pushProvisionData: GooglePushProvisionData,
)
