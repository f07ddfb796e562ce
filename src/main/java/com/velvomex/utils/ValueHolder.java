/*
 * Combines Labeled's label and value getters with the ValueListener contract.
 */
package com.velvomex.utils;

public interface ValueHolder extends Labeled, ValueListener
{
}
