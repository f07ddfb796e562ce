/*
 * Java-serializable call to action that pairs a title with a java.net.URI. equals and hashCode use
 * both fields, and the hash is 31 times the title's hash plus the action's hash.
 */
package com.velvomex.router.domain.model

import java.io.Serializable
import java.net.URI

class Cta(
    val title: String,
    val action: URI
) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Cta) return false

        if (title != other.title) return false
        if (action != other.action) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + action.hashCode()
        return result
    }

    override fun toString(): String {
        return "Cta(title=$title, action=$action)"
    }

    companion object {
        /**
         * A fixed serialVersionUID keeps previously serialized instances readable as long as this
         * value stays unchanged.
         */
        private const val serialVersionUID = -6132L
    }
}
