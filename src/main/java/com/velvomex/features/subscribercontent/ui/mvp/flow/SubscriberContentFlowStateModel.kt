/*
 * Holds the origin and flow type; the flow presenter's start sets both, and flowType stays
 * uninitialized until then.
 */
package com.velvomex.features.subscribercontent.ui.mvp.flow

import com.velvomex.router.model.SubscriberContentFlowType

class SubscriberContentFlowStateModel {
    var origin: String = ""
    lateinit var flowType: SubscriberContentFlowType
}
