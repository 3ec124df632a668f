/*
 * Returns a new UnPeekLiveData<Void> on every invoke, so no two callers share one instance.
 */
package com.ixbetra.gofly.record.viewmodel

import com.ixbetra.gofly.record.core.UnPeekLiveData

//删除年检记录成功
object DeleteYearCheckRecordSuccessSupplier : () -> UnPeekLiveData<Void> {
    override fun invoke(): UnPeekLiveData<Void> {
        return UnPeekLiveData()
    }
}
