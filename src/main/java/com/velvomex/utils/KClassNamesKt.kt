package com.velvomex.utils

import kotlin.reflect.KClass

/**
 * Nested classes come out dot-separated. Anonymous or local classes throw NullPointerException.
 */
fun KClass<*>.getKClassName(): String = ClassNameUtils.getCanonicalName(java)

/**
 * The same name for callers that pass the class as an argument.
 */
@JvmName("getKClassNameOf")
fun getKClassName(clazz: KClass<*>): String = clazz.getKClassName()
