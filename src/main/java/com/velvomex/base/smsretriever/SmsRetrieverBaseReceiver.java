/*
 * Broadcast receiver base that performs Hilt field injection lazily, on the first onReceive.
 * Double-checked locking makes concurrent first broadcasts inject only once.
 */
package com.velvomex.base.smsretriever;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Injects {@link SmsRetrieverBroadcastReceiver} once, on the first received broadcast.
 */
public abstract class SmsRetrieverBaseReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;
  private final Object lock = new Object();

  protected void inject(
      Context context) {
    // The volatile read skips the lock on every later call. The second check inside the lock stops
    // a thread that waited from injecting again.
    if (!injected) {
      synchronized (lock) {
        if (!injected) {
          SmsRetrieverReceiverComponent component = (SmsRetrieverReceiverComponent)dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager.generatedComponent(context);
           // The explicit cast requires the concrete receiver to be a
           // SmsRetrieverBroadcastReceiver.
           component.injectReceiver(
              (SmsRetrieverBroadcastReceiver) dagger.hilt.internal.UnsafeCasts.unsafeCast(
                  this)
          );
          // Set only after injectReceiver returns, so if injection throws, the next broadcast
          // tries again.
          injected = true;
        }
      }
    }
  }

  @Override
  public void onReceive(
      Context context,
      Intent intent
  ) {
    inject(context);
  }
}
