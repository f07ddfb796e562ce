/*
 * Models the stock-back tracker tile as a closed set of states: an empty placeholder, a loaded
 * tracker with stocks and earned totals, or a failure; each passes its ContentId up to
 * ContentReference.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonClass

/**
 * Kept private, so each data subclass declares its own public contentId and hands it to this
 * constructor.
 */
public sealed class StockBackTrackerTileContent(
  private val contentId: ContentId
) : ContentReference(contentId) {
  public object Empty : StockBackTrackerTileContent(ContentId(""))

  @JsonClass(generateAdapter = true)
  public data class StockBackTracker(
    val contentId: ContentId,
    val title: String,
    val subtitle: String,
    val stocks: List<StockBackTrackerTileStock>,
    val totalRewardsEarned: TotalRewardsEarned
  ) : StockBackTrackerTileContent(contentId)

  @JsonClass(generateAdapter = true)
  public data class Failure(
    val contentId: ContentId
  ) : StockBackTrackerTileContent(contentId)
}
