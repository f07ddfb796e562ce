package com.velvomex.android.recyclerview;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Submits a diff callback and runs the given commit callback once the diff is applied.
 */
public interface DiffSubmitter {
    /**
     * onCommit is a raw Function1, so its argument type goes unchecked.
     */
    void submitDiff(DiffUtil.Callback diffCallback, Function1<DiffUtil.DiffResult, Unit> onCommit);

    void cancel();
}
