/*
 * Lets a field show an error message and later remove it.
 */
package com.velvomex.alnozo.home;

public interface ErrorHolder {
    void setError(String error);

    void clearError();
}
