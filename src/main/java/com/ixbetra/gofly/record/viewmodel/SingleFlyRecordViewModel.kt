/*
 * Wraps single-fly record requests for a screen: each public method runs a SingleRepository call
 * inside BaseViewModel's launch block, then switches to the main dispatcher to publish the
 * outcome. Query results replace the value held in list or detail, while apply and delete outcomes
 * fire one-shot success events.
 */
package com.ixbetra.gofly.record.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ixbetra.gofly.record.core.BaseViewModel
import com.ixbetra.gofly.record.core.UnPeekLiveData
import com.ixbetra.gofly.record.entity.ApplySingleFlyRecordReq
import com.ixbetra.gofly.record.entity.SingleFlyRecord
import com.ixbetra.gofly.record.repository.SingleRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SingleFlyRecordViewModel : BaseViewModel() {

    /**
     * Resolved on first use, so the repository instance is fetched only when a request method
     * first runs.
     */
    private val repository: SingleRepository by lazy {
        SingleRepository.getInstance()
    }

    /**
     * Void type means observers receive a signal with no payload; a failed request emits nothing.
     */
    val flyRecordSuccess: UnPeekLiveData<Void> by lazy {
        UnPeekLiveData<Void>()
    }

    val deleteSuccess: UnPeekLiveData<Void> by lazy {
        UnPeekLiveData<Void>()
    }

    val list: MutableLiveData<List<SingleFlyRecord>> by lazy {
        MutableLiveData<List<SingleFlyRecord>>()
    }

    val detail: MutableLiveData<SingleFlyRecord> by lazy {
        MutableLiveData<SingleFlyRecord>()
    }


    fun getSingeFlyRecordList(machineRecordId: Int) {
        // Loads without showing the loading dialog
        launch({
            val result = repository.getSingeFlyRecordList(machineRecordId)
            // LiveData.value may only be set on the main thread, hence the switch before
            // assigning.
            withContext(Dispatchers.Main) {
                list.value = result
            }
        }, isShowDialog = false)
    }


    /**
     * Uses launch's default arguments, unlike the list query, which turns the dialog off.
     */
    fun getSingeFlyRecordDetail(id: Int) {
        launch {
            val result = repository.getSingeFlyRecordDetail(id)
            withContext(Dispatchers.Main) {
                detail.value = result
            }
        }
    }

    fun applySingleFlyRecord(req: ApplySingleFlyRecordReq) {
        launch {
            val success = repository.applySingleFlyRecord(req)
            withContext(Dispatchers.Main) {
                // A false result leaves the event silent, so the screen cannot tell failure apart
                // from a request still running.
                if (success) {
                    flyRecordSuccess.call()
                }
            }
        }
    }

    fun deleteSingleFlyRecord(id: Int) {
        launch {
            val success = repository.deleteSingleFlyRecord(id)
            withContext(Dispatchers.Main) {
                if (success) {
                    deleteSuccess.call()
                }
            }
        }
    }

}
