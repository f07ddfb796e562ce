package com.velvomex.router.deeplink

/** The home deep link resolver under the name the checking deep links use. */
typealias RouteResolver = DeeplinkRouter
