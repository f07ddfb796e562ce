/*
 * Adapts a Transact receiver to an Rx Disposable. subscribe wraps the onClose and onFinish
 * callbacks in a subclass of a and passes it to Transact.d as soon as the Disposable is built.
 * Disposing passes the same receiver to Transact.e. Callers must keep the returned Disposable and
 * dispose it to end that pairing.
 */
package com.velvomex.atomic

import android.content.Context
import financial.atomic.transact.Transact
import financial.atomic.transact.receiver.a
import io.reactivex.disposables.Disposable
import org.json.JSONObject

class AtomicTransactGateway(private val context: Context) : Subscriber {

    override fun subscribe(
        onClose: (JSONObject) -> Unit,
        onFinish: (JSONObject) -> Unit
    ): Disposable = createSubscription(
        receiver = createCallbackReceiver(onClose = onClose, onFinish = onFinish)
    )

    /**
     * Registers the receiver right away and unregisters it when the subscription is disposed.
     */
    private fun createSubscription(receiver: a): Disposable {
        return object : Disposable {
            private var currentReceiver: a? = receiver

            /**
             * Runs during subscribe, before the caller receives the Disposable, so callbacks can
             * fire before subscribe returns.
             */
            init {
                registerTransactReceiver(receiver)
            }

            override fun dispose() {
                unregisterTransactReceiver(receiver)
                currentReceiver = null
            }

            /**
             * Starts false because currentReceiver begins as the constructor argument, and becomes
             * true once dispose clears it.
             */
            override fun isDisposed(): Boolean = currentReceiver == null
        }
    }

    private fun createCallbackReceiver(onClose: (JSONObject) -> Unit, onFinish: (JSONObject) -> Unit): a {
        return object : a() {
            /**
             * Each override runs the superclass version first, then hands the same JSONObject to
             * the caller's callback.
             */
            override fun b(data: JSONObject) {
                super.b(data)
                onClose.invoke(data)
            }

            override fun f(data: JSONObject) {
                super.f(data)
                onFinish.invoke(data)
            }
        }
    }

    private fun registerTransactReceiver(receiver: a) {
        Transact.d(context, receiver)
    }

    private fun unregisterTransactReceiver(receiver: a) {
        Transact.e(context, receiver)
    }
}
