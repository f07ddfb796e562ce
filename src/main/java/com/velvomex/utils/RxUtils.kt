/*
 * Subscribes a Single and delivers its outcome on the main thread, unless the given Disposable is
 * still live. In that case it returns that Disposable and does not subscribe again.
 */
package com.velvomex.utils

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class RxUtils
{
  fun execute(
      disposable: Disposable?,
      single : Single<Any>,
      onComplete: (Any?) -> Unit
  ): Disposable = if (disposable == null || disposable.isDisposed)
  {
    single.observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            { data ->
              onComplete.invoke(data)
            },
            {
              // Errors reach the callback as null.
              onComplete.invoke(null)
            }
        )
  }
  else
  {
    disposable
  }

}
