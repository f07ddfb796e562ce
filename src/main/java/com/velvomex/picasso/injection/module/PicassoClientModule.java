/*
 * Static provider that returns PicassoModule.providePicasso, and throws NullPointerException
 * instead of handing a null Picasso to the graph.
 */
package com.velvomex.picasso.injection.module;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PicassoClientModule implements Factory {

    public static Picasso providePicasso(PicassoModule picassoModule){
        return Preconditions.checkNotNullFromProvides(picassoModule.providePicasso());
    }

}
