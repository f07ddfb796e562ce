/*
 * Receives messenger requests, each carrying a Bundle, and routes them by message code to the
 * configuration handler. Every message passes through verifyCallerUid before it is queued. The
 * handler then always replies with a Bundle that echoes the request tag. If the request asked for
 * it, the handler then forces a restart.
 */
package com.velvomex.configuration

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.os.RemoteException
import androidx.core.os.bundleOf
import com.velvomex.configuration.restart.EnvironmentRestarter

class IncomingHandler : Handler() {
    lateinit var authorization: CallerVerifier
    lateinit var configurationRequestHandler: ConfigMessageHandler
    lateinit var crasher: EnvironmentRestarter

    override fun handleMessage(msg: Message) {
        val data = msg.obj as Bundle
        // Echoing the tag lets the caller match this reply to its request. A missing tag is read
        // as 0.
        val resultData = bundleOf("_request_tag_" to data.getLong("_request_tag_"))

        val requestsRestart: Boolean =
            when (msg.what) {
                100 -> {
                    configurationRequestHandler.applyBundle(data)
                    configurationRequestHandler.requiresRestart(data)
                }
                101 -> {
                    resultData.putAll(configurationRequestHandler.handleMessage(msg, data))
                    false
                }
                110 -> {
                    configurationRequestHandler.resetConfiguration()
                    true
                }
                else -> {
                    super.handleMessage(msg)
                    false
                }
            }

        // A reply is sent for every code, including unknown ones, so no caller is left waiting.
        val replyMessage = Message.obtain()
        replyMessage.obj = resultData
        try {
            msg.replyTo.send(replyMessage)
        } catch (e: RemoteException) {
            e.printStackTrace()
        }

        // This runs after the reply, so the caller is answered before the restart exception leaves
        // handleMessage.
        if (requestsRestart) {
            crasher.throwRestart("Application restart")
        }
    }

    override fun sendMessageAtTime(msg: Message, uptimeMillis: Long): Boolean {
        authorization.verifyCallerUid(msg.sendingUid)
        return super.sendMessageAtTime(msg, uptimeMillis)
    }
}
