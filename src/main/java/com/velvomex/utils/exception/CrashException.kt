/*
 * Unchecked exception holding only a message, thrown by the crash guard.
 */
package com.velvomex.utils.exception

class CrashException(message: String): RuntimeException(message)
