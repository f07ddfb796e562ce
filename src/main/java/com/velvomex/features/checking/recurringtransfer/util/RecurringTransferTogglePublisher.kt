package com.velvomex.features.checking.recurringtransfer.util

import io.reactivex.subjects.PublishSubject

/**
 * A publisher used for triggering a toggle click event.
 */
class RecurringTransferTogglePublisher {
    /**
     * Hot subject with no replay; clicks emitted before anything subscribes are dropped.
     */
    internal val toggleSubject: PublishSubject<Unit> = PublishSubject.create()
}
