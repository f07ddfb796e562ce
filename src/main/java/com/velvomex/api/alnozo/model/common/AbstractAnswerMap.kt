/*
 * Keeps answers in a private string-keyed HashMap that subclasses fill through put, exposes the
 * live map through answers, and lets merge copy another instance's entries in, overwriting
 * duplicate keys.
 */
package com.velvomex.api.alnozo.model.common

abstract class AbstractAnswerMap {

    private val answerMap = HashMap<String, Any>()

    abstract fun put(key: String, value: String)

    val answers: MutableMap<String, Any> get() = answerMap

    fun clear() = answerMap.clear()

    fun merge(map: AbstractAnswerMap?) {
        if (map != null) {
            this.answerMap.putAll(map.answerMap)
        }
    }
}
