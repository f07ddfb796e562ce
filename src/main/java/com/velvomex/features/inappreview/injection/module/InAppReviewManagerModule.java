/*
 * Provides the Play Core ReviewManager by delegating to a ReviewManagerModule with the given
 * Context.
 */
package com.velvomex.features.inappreview.injection.module;

import android.content.Context;

import com.google.android.play.core.review.ReviewManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class InAppReviewManagerModule implements Factory {

    /**
     * checkNotNullFromProvides throws if the module returns null, so callers never receive a null
     * ReviewManager.
     */
    public static ReviewManager provideReviewManager(ReviewManagerModule reviewManagerModule,
                                               Context context) {
        // The module builds the ReviewManager; its result passes through Preconditions.checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(reviewManagerModule.provideReviewManager(context));
    }

}
