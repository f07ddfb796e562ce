/*
 * Carries one event's name, metric, optional properties and context, with value-based equality,
 * hashing and string form.
 */
package com.velvomex.product.events

/**
 * Wrapper class for event data.
 */
class Event(
    val name: String,
    val metric: String,
    val properties: Map<String, Any?>?,
    val context: Map<String, Any?>
) {
    /**
     * Equal only when all four fields match; two null properties maps count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Event) return false

        if (name != other.name) return false
        if (metric != other.metric) return false
        if (properties != other.properties) return false
        if (context != other.context) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + metric.hashCode()
        // Null properties hash as 0, matching how equals treats them.
        result = 31 * result + (properties?.hashCode() ?: 0)
        result = 31 * result + context.hashCode()
        return result
    }

    override fun toString(): String {
        return "Event(name=$name, metric=$metric, properties=$properties, context=$context)"
    }
}
