/*
 * Many names for one tag. Every function and property here, whether top-level, extension or in
 * either object, returns the class's getKClassName() unchanged, so any two of them give the same
 * string for the same class.
 */
package com.velvomex.utils

import kotlin.reflect.KClass

/*
 * Log and fragment tags made from a class's canonical name, as getKClassName gives it.
 */

fun getClassTag(clazz: KClass<*>): String = clazz.getKClassName()

fun classTag(clazz: KClass<*>): String = clazz.getKClassName()

fun tag(clazz: KClass<*>): String = clazz.getKClassName()

val KClass<*>.kClassName: String
    get() = getKClassName()

val KClass<*>.tag: String
    get() = getKClassName()

object ClassTags {

    // @JvmStatic lets Java call these as static methods on the object; they still take a KClass.
    @JvmStatic
    fun tagOf(clazz: KClass<*>): String = clazz.getKClassName()

    @JvmStatic
    fun tagFor(clazz: KClass<*>): String = clazz.getKClassName()

    @JvmStatic
    fun getTag(clazz: KClass<*>): String = clazz.getKClassName()
}

/** The same tags, for callers that name them through [LogTags]. */
object LogTags {

    @JvmStatic
    fun tag(clazz: KClass<*>): String = clazz.getKClassName()

    /**
     * Takes a Java Class and converts it with .kotlin, for callers that hold no KClass.
     */
    @JvmStatic
    fun logTag(clazz: Class<*>): String = clazz.kotlin.getKClassName()

    @JvmStatic
    fun tagOf(clazz: KClass<*>): String = clazz.getKClassName()

    @JvmStatic
    fun tagFor(clazz: KClass<*>): String = clazz.getKClassName()

    @JvmStatic
    fun getTag(clazz: KClass<*>): String = clazz.getKClassName()
}

fun tagOf(clazz: KClass<*>): String = clazz.getKClassName()

@JvmName("tagOfReceiver")
fun KClass<*>.tagOf(): String = getKClassName()

fun KClass<*>.toTag(): String = getKClassName()
