/*
 * Value holder pairing an email with a password; equality compares both fields.
 */
package com.velvomex.features.appetizer.models

data class DevUser(val email: String, val password: String)
