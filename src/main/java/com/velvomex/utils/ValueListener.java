/*
 * Receives validation outcomes: an error message on failure, or a plain call on success.
 */
package com.velvomex.utils;

public interface ValueListener {

    void onInvalid( String errorMessage );

    void onValid();

}
