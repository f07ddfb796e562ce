/*
 * Holds a late-assigned bank home and three Boolean flags that start false.
 */
package com.velvomex.features.checking.home.ui.mvp.flow

import com.velvomex.features.checking.integration.model.BankHome

class HomeFlowState {

    lateinit var bankHome: BankHome
    var gatewayAccepted = false
    var valuePropSeen = false
    var pendingReview = false
}
