/*
 * RecordingRepository that never yields files: getRecordings returns Kotlin's shared empty list,
 * which is read-only, so callers must not try to add to it.
 */
package com.velvomex.treaty.recoder.repository;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EmptyRecordingRepository implements RecordingRepository {
    @Override // com.velvomex.treaty.recoder.repository.RecordingRepository
    public List<java.io.File> getRecordings() {
        return CollectionsKt.emptyList();
    }
}
