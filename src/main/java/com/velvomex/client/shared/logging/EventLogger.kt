package com.velvomex.client.shared.logging

/** The client error logger, by the name the response adapters take it. */
typealias EventLogger = ErrorLogger
