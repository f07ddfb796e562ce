package com.velvomex.base.pin.ui.fragment;

/**
 * Abstract and has no members, so it can only be subclassed.
 */
public abstract class PinFragmentUtils {
}
