/*
 * Empty abstract base type with no members, usable only through subclasses.
 */
package com.velvomex.android.components.views;

public abstract class BaseCardView {
}
