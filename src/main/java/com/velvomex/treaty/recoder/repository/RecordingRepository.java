/*
 * Declares getRecordings, which returns a list of java.io.File recordings.
 */
package com.velvomex.treaty.recoder.repository;

import java.util.List;

public interface RecordingRepository {
    List<java.io.File> getRecordings();
}
