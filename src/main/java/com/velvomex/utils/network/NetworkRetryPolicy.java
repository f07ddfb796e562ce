package com.velvomex.utils.network;

/**
 * shouldRetry judges each Throwable, while getDelayMillis and onRetry take no error argument.
 */
public interface NetworkRetryPolicy {
    int getDelayMillis();
    boolean shouldRetry(Throwable error);
    void onRetry();
}
