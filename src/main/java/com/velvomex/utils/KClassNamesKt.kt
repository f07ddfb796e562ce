package com.velvomex.utils

import kotlin.reflect.KClass

/**
 * Nested classes come out dot-separated. Anonymous or local classes throw NullPointerException.
 */
fun KClass<*>.getKClassName(): String = ClassNameUtils.getCanonicalName(java)
