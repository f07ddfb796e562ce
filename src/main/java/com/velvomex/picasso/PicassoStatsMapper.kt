/*
 * Turns a snapshot of a Picasso instance's statistics into a map nested under a single picasso
 * key, for use as logging and RUM attributes.
 */
package com.velvomex.picasso

import com.squareup.picasso.Picasso

class PicassoStatsMapper {
    /**
     * The snapshot is taken once, so all counters and sizes come from the same moment rather than
     * from separate live reads.
     */
    fun toStatsMap(picasso: Picasso) = with(picasso.snapshot) {
        // Nesting under one key keeps these entries grouped when the map is merged with other
        // attributes such as request_path.
        mapOf(
            "picasso" to mapOf(
                "max_size_bytes" to maxSize,
                "size" to size,
                "cache_hits" to cacheHits,
                "cache_misses" to cacheMisses,
                "total_download_size_bytes" to totalDownloadSize,
                "total_original_bitmap_size_bytes" to totalOriginalBitmapSize,
                "total_transformed_bitmap_size_bytes" to totalTransformedBitmapSize,
                "average_download_size_bytes" to averageDownloadSize,
                "average_original_bitmap_size_bytes" to averageOriginalBitmapSize,
                "average_transformed_bitmap_size_bytes" to averageTransformedBitmapSize,
                "download_count" to downloadCount,
                "original_bitmap_count" to originalBitmapCount,
                "transformed_bitmap_count" to transformedBitmapCount
            )
        )
    }

    private companion object
}
