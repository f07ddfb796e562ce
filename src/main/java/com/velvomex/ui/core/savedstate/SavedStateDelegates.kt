package com.velvomex.ui.core.savedstate

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.velvomex.api.alnozo.model.nudata.NudataSession
import com.velvomex.oauth.model.AuthenticationType
import java.io.Serializable
import kotlin.properties.ReadWriteProperty

/**
 * Retrieve a nullable [String] from [SavedStateHandle] by [key].
 *
 * @param key The same key used in [SavedStateHandle.set].
 *
 * @param defaultValue The default value to return if the value associated with the given key
 * doesn't exist.
 */
fun SavedStateHandle.savedStateNullableString(key: String, defaultValue: String? = null): ReadWriteProperty<Any?, String?> {
    // Wrapping the receiver in a lazy lets the receiver-based and lazy-based overloads share one
    // constructor that takes Lazy<SavedStateHandle>. Since the handle already exists, resolving
    // the lazy later returns this same instance.
    val handle = lazy { nullableStringHandle(this) }
    // Nullable variants build a SavedStateProperty. Non-null variants build an
    // InitializingSavedStateProperty. In both cases key and defaultValue are passed on unchanged.
    return SavedStateProperty(handle, key, defaultValue)
}

/**
 * Retrieve a nullable [String] by [key] from the [SavedStateHandle] returned by this lazy delegate.
 *
 * @param key The same key used in [SavedStateHandle.set].
 *
 * @param defaultValue The default value to return if the value associated with the given key
 * doesn't exist.
 */
fun Lazy<SavedStateHandle>.nullableStringFromLazy(
    key: String,
    defaultValue: String? = null
): ReadWriteProperty<Any?, String?> {
    // The given lazy is passed through without reading its value, so the handle is not resolved
    // when the delegate is created.
    return SavedStateProperty(this, key, defaultValue)
}

/**
 * Returns its argument unchanged, so a lazy built from it yields the receiver handle itself. Every
 * private handle function below does the same.
 */
private fun nullableStringHandle(savedStateHandle: SavedStateHandle) = savedStateHandle

/**
 * Retrieve a [String] from [SavedStateHandle] by [key].
 *
 * @param key The same key used in [SavedStateHandle.set].
 *
 * @param defaultValue The default value to return if the value associated with the given key
 * doesn't exist.
 */
fun SavedStateHandle.savedStateString(key: String, defaultValue: String? = null): ReadWriteProperty<Any?, String> {
    // This wraps the receiver the same way as the nullable String variant, but the result is an
    // InitializingSavedStateProperty.
    val handle = lazy { stringHandle(this) }
    return InitializingSavedStateProperty(handle, key, defaultValue)
}

/**
 * Retrieve a [String] by [key] from the [SavedStateHandle] returned by this lazy delegate.
 *
 * @param key The same key used in [SavedStateHandle.set].
 *
 * @param defaultValue The default value to return if the value associated with the given key
 * doesn't exist.
 */
fun Lazy<SavedStateHandle>.stringFromLazy(
    key: String,
    defaultValue: String? = null
): ReadWriteProperty<Any?, String> {
    // The lazy is passed through unread, so declaring this delegate does not force a holder's
    // savedStateHandleLazy.
    return InitializingSavedStateProperty(this, key, defaultValue)
}

private fun stringHandle(savedStateHandle: SavedStateHandle) = savedStateHandle

/**
 * Retrieve a nullable [Boolean] from [SavedStateHandle] by [key].
 *
 * @param key The same key used in [SavedStateHandle.set].
 *
 * @param defaultValue The default value to return if the value associated with the given key
 * doesn't exist.
 */
fun SavedStateHandle.savedStateNullableBoolean(key: String, defaultValue: Boolean? = null): ReadWriteProperty<Any?, Boolean?> {
    // defaultValue is a Boolean? that defaults to null, so an absent key with no explicit default
    // falls back to null rather than false.
    val handle = lazy { nullableBooleanHandle(this) }
    return SavedStateProperty(handle, key, defaultValue)
}

private fun nullableBooleanHandle(savedStateHandle: SavedStateHandle) = savedStateHandle

/**
 * Retrieve a [Boolean] from [SavedStateHandle] by [key].
 *
 * @param key The same key used in [SavedStateHandle.set].
 *
 * @param defaultValue The default value to return if the value associated with the given key
 * doesn't exist.
 */
fun SavedStateHandle.savedStateBoolean(key: String, defaultValue: Boolean? = null): ReadWriteProperty<Any?, Boolean> {
    // Even the non-null Boolean variant takes a nullable defaultValue that defaults to null. Every
    // non-null variant in this file follows that pattern.
    val handle = lazy { booleanHandle(this) }
    return InitializingSavedStateProperty(handle, key, defaultValue)
}

/**
 * Retrieve a [Boolean] by [key] from the [SavedStateHandle] returned by this lazy delegate.
 *
 * @param key The same key used in [SavedStateHandle.set].
 *
 * @param defaultValue The default value to return if the value associated with the given key
 * doesn't exist.
 */
fun Lazy<SavedStateHandle>.booleanFromLazy(
    key: String,
    defaultValue: Boolean? = null
): ReadWriteProperty<Any?, Boolean> = InitializingSavedStateProperty(this, key, defaultValue)

private fun booleanHandle(savedStateHandle: SavedStateHandle) = savedStateHandle

/**
 * Retrieve a [Float] from [SavedStateHandle] by [key].
 *
 * @param key The same key used in [SavedStateHandle.set].
 *
 * @param defaultValue The default value to return if the value associated with the given key
 * doesn't exist.
 */
fun SavedStateHandle.savedStateFloat(key: String, defaultValue: Float? = null): ReadWriteProperty<Any?, Float> {
    // As with Boolean, the Float default is nullable and defaults to null, not 0f.
    val handle = lazy { floatHandle(this) }
    return InitializingSavedStateProperty(handle, key, defaultValue)
}

/**
 * Retrieve a [Float] by [key] from the [SavedStateHandle] returned by this lazy delegate.
 *
 * @param key The same key used in [SavedStateHandle.set].
 *
 * @param defaultValue The default value to return if the value associated with the given key
 * doesn't exist.
 */
fun Lazy<SavedStateHandle>.floatFromLazy(
    key: String,
    defaultValue: Float?
): ReadWriteProperty<Any?, Float> {
    // Unlike the other lazy overloads, defaultValue has no default here, so every caller must pass
    // one, even if it is null.
    return InitializingSavedStateProperty(this, key, defaultValue)
}

private fun floatHandle(savedStateHandle: SavedStateHandle) = savedStateHandle

/**
 * Retrieve a nullable [Float] from [SavedStateHandle] by [key].
 *
 * @param key The same key used in [SavedStateHandle.set].
 *
 * @param defaultValue The default value to return if the value associated with the given key
 * doesn't exist.
 */
fun SavedStateHandle.savedStateNullableFloat(key: String, defaultValue: Float? = null): ReadWriteProperty<Any?, Float?> {
    val handle = lazy { nullableFloatHandle(this) }
    return SavedStateProperty(handle, key, defaultValue)
}

/**
 * Retrieve a nullable [Float] by [key] from the [SavedStateHandle] returned by this lazy delegate.
 *
 * @param key The same key used in [SavedStateHandle.set].
 *
 * @param defaultValue The default value to return if the value associated with the given key
 * doesn't exist.
 */
fun Lazy<SavedStateHandle>.nullableFloatFromLazy(
    key: String,
    defaultValue: Float? = null
): ReadWriteProperty<Any?, Float?> {
    return SavedStateProperty(this, key, defaultValue)
}

private fun nullableFloatHandle(savedStateHandle: SavedStateHandle) = savedStateHandle

/**
 * Retrieve a [List] from [SavedStateHandle] by [key].
 *
 * @param key The same key used in [SavedStateHandle.set].
 *
 * @param defaultValue The default value to return if the value associated with the given key
 * doesn't exist.
 */
fun SavedStateHandle.savedStateList(key: String,
                                    defaultValue: List<*>?): ReadWriteProperty<Any?, List<*>> {
    // defaultValue has no default here, so each call site must supply one explicitly, even if it
    // is null.
    val handle = lazy { listHandle(this) }
    return InitializingSavedStateProperty(handle, key, defaultValue)
}

/**
 * Retrieve a [List] by [key] from the [SavedStateHandle] returned by this lazy delegate.
 *
 * @param key The same key used in [SavedStateHandle.set].
 *
 * @param defaultValue The default value to return if the value associated with the given key
 * doesn't exist.
 */
fun <T> Lazy<SavedStateHandle>.listFromLazy(key: String,
                                        defaultValue: List<T>? = null
): ReadWriteProperty<Any?, List<T>> {
    // Unlike savedStateList, this lazy overload gives defaultValue a null default, so callers may
    // omit it.
    return InitializingSavedStateProperty(this, key, defaultValue)
}

private fun listHandle(savedStateHandle: SavedStateHandle) = savedStateHandle

/**
 * Retrieve a nullable [List] from [SavedStateHandle] by [key].
 *
 * @param key The same key used in [SavedStateHandle.set].
 *
 * @param defaultValue The default value to return if the value associated with the given key
 * doesn't exist.
 */
fun SavedStateHandle.savedStateNullableList(key: String,
                                            defaultValue: List<*>?): ReadWriteProperty<Any?, List<*>?> {
    // As in savedStateList, defaultValue must be given explicitly at every call site.
    val handle = lazy { nullableListHandle(this) }
    return SavedStateProperty(handle, key, defaultValue)
}

/**
 * Retrieve a nullable [List] by [key] from the [SavedStateHandle] returned by this lazy delegate.
 *
 * @param key The same key used in [SavedStateHandle.set].
 *
 * @param defaultValue The default value to return if the value associated with the given key
 * doesn't exist.
 */
fun Lazy<SavedStateHandle>.nullableListFromLazy(key: String,
                                                defaultValue: List<*>? = null): ReadWriteProperty<Any?, List<*>?> {
    return SavedStateProperty(this, key, defaultValue)
}

private fun nullableListHandle(savedStateHandle: SavedStateHandle) = savedStateHandle

/**
 * Retrieve a nullable [Serializable] from [SavedStateHandle] by [key].
 *
 * @param key The same key used in [SavedStateHandle.set].
 *
 * @param defaultValue The default value to return if the value associated with the given key
 * doesn't exist.
 */
fun SavedStateHandle.savedStateNullableSerializable(key: String,
                                                    defaultValue: Serializable? = null): ReadWriteProperty<Any?, Serializable?> {
    // defaultValue is typed only as Serializable, so no narrower type is checked when the delegate
    // is built.
    val handle = lazy { nullableSerializableHandle(this) }
    return SavedStateProperty(handle, key, defaultValue)
}

/**
 * Retrieve a nullable [Serializable] by [key] from the [SavedStateHandle] returned by this lazy delegate.
 *
 * @param key The same key used in [SavedStateHandle.set].
 *
 * @param defaultValue The default value to return if the value associated with the given key
 * doesn't exist.
 */
fun <T : Serializable> Lazy<SavedStateHandle>.nullableSerializableFromLazy(key: String,
                                                        defaultValue: T? = null
): ReadWriteProperty<Any?, T?> {
    return SavedStateProperty(this, key, defaultValue)
}

private fun nullableSerializableHandle(savedStateHandle: SavedStateHandle) = savedStateHandle

/**
 * Retrieve a nullable [Parcelable] by [key] from [SavedStateHandle].
 *
 * @param key The same key used in [SavedStateHandle.set].
 *
 * @param defaultValue The default value to return if the value associated with the given key
 * doesn't exist.
 */
fun SavedStateHandle.savedStateNullableParcelable(key: String,
                                                  defaultValue: Parcelable? = null
): ReadWriteProperty<Any?, Parcelable?> {
    // defaultValue is typed only as Parcelable, so any Parcelable is accepted as the fallback.
    val handle = lazy { nullableParcelableHandle(this) }
    return SavedStateProperty(handle, key, defaultValue)
}

/**
 * Retrieve a nullable [Parcelable] by [key] from the [SavedStateHandle] returned by this lazy delegate.
 *
 * @param key The same key used in [SavedStateHandle.set].
 *
 * @param defaultValue The default value to return if the value associated with the given key
 * doesn't exist.
 */
fun <T : Parcelable> Lazy<SavedStateHandle>.nullableParcelableFromLazy(key: String,
                                                      defaultValue: T? = null
): ReadWriteProperty<Any?, T?> {
    return SavedStateProperty(this, key, defaultValue)
}

private fun nullableParcelableHandle(savedStateHandle: SavedStateHandle) = savedStateHandle

/**
 * Retrieve a nullable [Long] from [SavedStateHandle] by [key].
 *
 * @param key The same key used in [SavedStateHandle.set].
 *
 * @param defaultValue The default value to return if the value associated with the given key
 * doesn't exist.
 */
fun SavedStateHandle.savedStateNullableLong(key: String, defaultValue: Long?): ReadWriteProperty<Any?, Long?> {
    // defaultValue has no default here, so callers must pass a Long or null explicitly.
    val handle = lazy { nullableLongHandle(this) }
    return SavedStateProperty(handle, key, defaultValue)
}

private fun nullableLongHandle(savedStateHandle: SavedStateHandle) = savedStateHandle

/**
 * Retrieve a [Parcelable] by [key] from a [SavedStateHandle].
 *
 * @param key The same key used in [SavedStateHandle.set].
 *
 * @param defaultValue The default value to return if the value associated with the given key
 * doesn't exist.
 */
fun SavedStateHandle.savedStateParcelable(key: String,
                                          defaultValue: Parcelable? = null
): ReadWriteProperty<Any?, Parcelable> {
    // The same wrapping as the nullable Parcelable variant, but the result is an
    // InitializingSavedStateProperty.
    val handle = lazy { parcelableHandle(this) }
    return InitializingSavedStateProperty(handle, key, defaultValue)
}

/**
 * Retrieve a [Parcelable] by [key] from the [SavedStateHandle] returned by this lazy delegate.
 *
 * @param key The same key used in [SavedStateHandle.set].
 *
 * @param defaultValue The default value to return if the value associated with the given key
 * doesn't exist.
 */
fun Lazy<SavedStateHandle>.parcelableFromLazy(key: String,
                                              defaultValue: Parcelable? = null
): ReadWriteProperty<Any?, Parcelable> {
    return InitializingSavedStateProperty(this, key, defaultValue)
}

private fun parcelableHandle(savedStateHandle: SavedStateHandle) = savedStateHandle

/**
 * Retrieve a [Serializable] by [key] from a [SavedStateHandle].
 *
 * @param key The same key used in [SavedStateHandle.set].
 *
 * @param defaultValue The default value to return if the value associated with the given key
 * doesn't exist.
 */
fun SavedStateHandle.savedStateSerializable(key: String,
                                            defaultValue: Serializable? = null
): ReadWriteProperty<Any?, Serializable> {
    // The same wrapping as the nullable Serializable variant, but the result is an
    // InitializingSavedStateProperty.
    val handle = lazy { serializableHandle(this) }
    return InitializingSavedStateProperty(handle, key, defaultValue)
}

/**
 * Retrieve a [Serializable] by [key] from the [SavedStateHandle] returned by this lazy delegate.
 *
 * @param key The same key used in [SavedStateHandle.set].
 *
 * @param defaultValue The default value to return if the value associated with the given key
 * doesn't exist.
 */
fun <T : Serializable> Lazy<SavedStateHandle>.serializableFromLazy(key: String,
                                                defaultValue: T? = null
): ReadWriteProperty<Any?, T> {
    return InitializingSavedStateProperty(this, key, defaultValue)
}

private fun serializableHandle(savedStateHandle: SavedStateHandle) = savedStateHandle

/**
 * Retrieve a value of any type from [SavedStateHandle] by [key]; null while nothing is stored and
 * [defaultValue] is null.
 */
fun <T> SavedStateHandle.savedStateProperty(key: String, defaultValue: T? = null): ReadWriteProperty<Any?, T> =
    SavedStateProperty(lazy { this }, key, defaultValue)

@JvmName("savedStatePropertyOf")
fun <T> savedStateProperty(savedStateHandle: SavedStateHandle, key: String, defaultValue: T? = null): ReadWriteProperty<Any?, T> =
    savedStateHandle.savedStateProperty(key, defaultValue)

fun <T> savedStateProperty(savedStateHandle: Lazy<SavedStateHandle>, key: String, defaultValue: T? = null): ReadWriteProperty<Any?, T> =
    SavedStateProperty(savedStateHandle, key, defaultValue)

@JvmName("lazySavedStateProperty")
fun <T> Lazy<SavedStateHandle>.savedStateProperty(key: String, defaultValue: T? = null): ReadWriteProperty<Any?, T> =
    SavedStateProperty(this, key, defaultValue)

/** Retrieve a nullable enum value from [SavedStateHandle] by [key]; null while nothing is stored. */
fun <T : Enum<T>> Lazy<SavedStateHandle>.nullableEnum(key: String): ReadWriteProperty<Any?, T?> =
    SavedStateProperty(this, key, null)

/**
 * Retrieve a nullable section model from [SavedStateHandle] by [key].
 */
fun <T> SavedStateHandle.savedStateSection(key: String): ReadWriteProperty<Any?, T?> = savedStateProperty(key)

fun SavedStateHandle.savedStateNullableAuthenticationType(key: String): ReadWriteProperty<Any?, AuthenticationType?> =
    savedStateProperty(key)

fun SavedStateHandle.savedStateNullableNudataSession(key: String): ReadWriteProperty<Any?, NudataSession?> =
    savedStateProperty(key)

/**
 * [savedStateString] with the handle as first argument, for a var that writes back to the handle.
 */
fun mutableSavedStateString(savedStateHandle: SavedStateHandle, key: String): ReadWriteProperty<Any?, String> =
    savedStateHandle.savedStateString(key)

/**
 * [savedStateNullableString] with the handle as first argument.
 */
@JvmName("savedStateNullableStringOf")
fun savedStateNullableString(savedStateHandle: SavedStateHandle, key: String): ReadWriteProperty<Any?, String?> =
    savedStateHandle.savedStateNullableString(key)

/**
 * Retrieve a value of any type the [SavedStateHandle] can hold by [key] from the handle returned
 * by this lazy delegate.
 *
 * @param key The same key used in [SavedStateHandle.set].
 *
 * @param defaultValue The default value to return if the value associated with the given key
 * doesn't exist.
 */
fun <T> Lazy<SavedStateHandle>.objectFromLazy(
    key: String,
    defaultValue: T? = null
): ReadWriteProperty<Any?, T> = InitializingSavedStateProperty(this, key, defaultValue)
