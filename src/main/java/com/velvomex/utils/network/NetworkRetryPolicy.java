package com.velvomex.utils.network;

/**
 * shouldRetry judges each Throwable, while getRetryCount and onRetry take no error argument.
 */
public interface NetworkRetryPolicy {
    int getRetryCount();
    boolean shouldRetry(Throwable error);
    void onRetry();
}
