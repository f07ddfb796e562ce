/*
 * Dagger-style factory whose static create builds a new DividerDecorationFactory from the given
 * Context, returning a separate instance on each call.
 */
package com.velvomex.designcomponents.recyclerview.decoration;

import android.content.Context;

import dagger.internal.Factory;

public abstract class ItemDecorationFactory implements Factory<DividerDecorationFactory> {
    public static DividerDecorationFactory create(Context context) {
        return new DividerDecorationFactory(context);
    }
}
