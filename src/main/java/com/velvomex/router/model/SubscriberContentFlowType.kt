package com.velvomex.router.model

/**
 * Subscriber content flow variants: HOME, FEED or START_INVESTING, with no data.
 */
enum class SubscriberContentFlowType {
    HOME,
    FEED,
    START_INVESTING
}
