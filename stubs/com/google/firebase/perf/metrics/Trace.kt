// Stand-in for Firebase Performance Monitoring's Trace (firebase-perf is not served): a named span with attributes.
package com.google.firebase.perf.metrics

class Trace(val name: String) {
    private val attributes = LinkedHashMap<String, String>()
    var startTimeMillis: Long = 0
        private set
    var stopTimeMillis: Long = 0
        private set

    fun start() {
        startTimeMillis = System.currentTimeMillis()
    }

    fun stop() {
        stopTimeMillis = System.currentTimeMillis()
    }

    fun putAttribute(attribute: String, value: String) {
        attributes[attribute] = value
    }

    fun getAttribute(attribute: String): String? = attributes[attribute]
}
