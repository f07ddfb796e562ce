/*
 * Marker exception with no message or cause, recognised only by its type.
 */
package com.velvomex.client.shared.error

class ServerOfflineException : Exception()
