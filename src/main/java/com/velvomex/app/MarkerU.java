/*
 * Empty abstract class; nothing inside it can be inherited or invoked.
 */
package com.velvomex.app;

public abstract class MarkerU {
}
