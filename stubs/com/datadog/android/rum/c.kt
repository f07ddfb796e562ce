// Short name in the shrunk Datadog RUM release for com.datadog.android.rum.RumResourceAttributesProvider; a typealias standing for it (Kotlin callers).
package com.datadog.android.rum

typealias c = com.datadog.android.rum.RumResourceAttributesProvider
