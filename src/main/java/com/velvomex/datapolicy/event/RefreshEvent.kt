package com.velvomex.datapolicy.event

/**
 * Asks the cached data to be fetched again; it carries nothing else.
 */
object RefreshEvent
