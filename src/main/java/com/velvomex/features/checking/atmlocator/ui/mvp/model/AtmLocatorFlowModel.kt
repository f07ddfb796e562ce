/*
 * Holds the origin string set by start and sent with ATM selection tracking.
 */
package com.velvomex.features.checking.atmlocator.ui.mvp.model

class AtmLocatorFlowModel {
    lateinit var origin: String
}
