// Stand-in for the Sprig (UserLeap) SDK's event payload (not served by the registry).
package com.userleap

class EventPayload(
    val name: String,
    val userId: String? = null,
    val partnerAnonymousId: String? = null,
    val eventAttributes: Map<String, Any?>? = null,
    val completionHandler: ((SurveyState) -> Unit)? = null,
)
