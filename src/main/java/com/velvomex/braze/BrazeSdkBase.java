/*
 * Abstract class with no members, serving only as a base type.
 */
package com.velvomex.braze;

public abstract class BrazeSdkBase {
}
