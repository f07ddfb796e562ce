package com.velvomex.base.ui.drawer.subscribercontent

/**
 *  Listing of possible entry click types.
 */
enum class SubscriberContentNavDrawerEntryType {
    /**
     * selectEntry publishes these to navSelectObservable after the drawer closes.
     */
    SUBSCRIPTION_MANAGEMENT,
    CONTACT_US,
    LOG_OUT
}
