/*
 * Lifecycle owner that accepts a result callback taking a fragment activity and returning an
 * object.
 */
package com.velvomex.android.navigation.flow;

import androidx.lifecycle.LifecycleOwner;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function1;

public interface FlowHost extends LifecycleOwner {
    void setOnResult(Function1<FragmentActivity, Object> onResult);
}
