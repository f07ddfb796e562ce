/*
 * Empty abstract base type for MyStash models; it declares no members.
 */
package com.velvomex.features.mystash.ui.mvvm.model;

public abstract class MyStashModelBase {
}
