/*
 * Sealed reference to content by id, with a shared Empty case.
 */
package com.velvomex.client.checking.model

public sealed class ContentReference(
  private val contentId: ContentId
) {
  public object Empty : ContentReference(ContentId(""))
}
