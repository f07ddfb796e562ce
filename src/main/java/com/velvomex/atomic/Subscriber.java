/*
 * Declares one subscribe method whose success and failure callbacks each receive a JSONObject,
 * returning an RxJava Disposable.
 */
package com.velvomex.atomic;

import kotlin.jvm.functions.Function1;

public interface Subscriber {
    io.reactivex.disposables.Disposable subscribe(Function1<? super org.json.JSONObject, kotlin.Unit> onSuccess, Function1<? super org.json.JSONObject, kotlin.Unit> onFailure);
}
