/*
 * Wraps one PushProvisionDeviceData in a request object under the field pushProvisionData.
 */
package com.velvomex.features.checking.integration.model.request

import com.velvomex.features.checking.integration.model.PushProvisionDeviceData

data class PushProvisionDataRequest(
    val pushProvisionData: PushProvisionDeviceData
)
