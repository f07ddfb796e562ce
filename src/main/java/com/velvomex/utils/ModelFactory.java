/*
 * Static factory whose createModel builds a new ContactUtil on each call.
 */
package com.velvomex.utils;

public abstract class ModelFactory implements dagger.internal.Factory {
    public static ContactUtil createModel() {
        return new ContactUtil();
    }
}
