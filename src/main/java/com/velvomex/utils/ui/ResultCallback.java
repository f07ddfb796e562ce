package com.velvomex.utils.ui;

/**
 * A callback for returning {@link GlossaryState}.
 */
public interface ResultCallback
{
    /**
     * Delivers a result.
     *
     * @param result a result of an action.
     */
    void onResult(GlossaryState result);
}
