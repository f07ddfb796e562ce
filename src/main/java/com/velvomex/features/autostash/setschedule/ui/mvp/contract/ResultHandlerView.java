package com.velvomex.features.autostash.setschedule.ui.mvp.contract;

public interface ResultHandlerView {
    /**
     * Single entry point; the whole result arrives as one arrow.core.Either value.
     */
    public abstract void handleResult(arrow.core.Either result);
}
