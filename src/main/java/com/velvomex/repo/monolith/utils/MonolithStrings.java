package com.velvomex.repo.monolith.utils;

/**
 * The monolith's error strings. Static but not final, like the other resource holders.
 */
public abstract class MonolithStrings {
    public static int default_error = R.string.string_onMonolithErrorDefaultMessage;
}
