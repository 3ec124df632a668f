/*
 * Invoking this object returns whatever RecordRepository.getInstance() gives back on that call.
 */
package com.ixbetra.gofly.record.viewmodel

import com.ixbetra.gofly.record.repository.RecordRepository

internal object RecordRepositoryProvider : () -> RecordRepository {
    override fun invoke() = RecordRepository.getInstance()
}
