// Short name in the shrunk Maps SDK release for com.google.android.gms.maps.GoogleMap; a typealias standing for it (Kotlin callers).
package com.google.android.gms.maps

typealias c = com.google.android.gms.maps.GoogleMap
