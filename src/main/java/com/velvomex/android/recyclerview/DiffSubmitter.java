package com.velvomex.android.recyclerview;

import androidx.recyclerview.widget.i;

import kotlin.jvm.functions.Function1;

/**
 * Submits a diff callback and runs the given commit callback once the diff is applied.
 */
public interface DiffSubmitter {
    /**
     * onCommit is a raw Function1, so its argument type goes unchecked.
     */
    void submitDiff(i.b diffCallback, Function1 onCommit);

    void cancel();
}
