/*
 * Supplies the Play Core ReviewManager to Hilt, building it from the application context within
 * the activity-retained component.
 */
package com.velvomex.features.inappreview.injection.module

import android.content.Context
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
@InstallIn(ActivityRetainedComponent::class)
class ReviewManagerModule() {
    /**
     * The method has no scope annotation, so each injection request creates a new ReviewManager.
     */
    @Provides
    fun provideReviewManager(
        @ApplicationContext context: Context,
    ): ReviewManager = ReviewManagerFactory.create(context)
}
