/*
 * Holds the state for single check records. Each public method runs a repository call inside the
 * base class's launch block, then switches to the main dispatcher before publishing the result.
 * List and detail results are stored in LiveData. Apply and delete only fire a payload-less event
 * when the repository returns true, so a false result emits nothing.
 */
package com.ixbetra.gofly.record.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ixbetra.gofly.record.core.BaseViewModel
import com.ixbetra.gofly.record.core.UnPeekLiveData
import com.ixbetra.gofly.record.entity.ApplySingleCheckReq
import com.ixbetra.gofly.record.entity.SingleCheck
import com.ixbetra.gofly.record.repository.SingleRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SingleCheckViewModel : BaseViewModel() {

    /**
     * Built lazily on first use, from the repository's getInstance rather than a new object.
     */
    private val repository: SingleRepository by lazy {
        SingleRepository.getInstance()
    }

    /**
     * The Void type means observers receive only the signal, with no data.
     */
    val checkSuccess: UnPeekLiveData<Void> by lazy { UnPeekLiveData<Void>() }

    val deleteSuccess: UnPeekLiveData<Void> by lazy { UnPeekLiveData<Void>() }

    val list: MutableLiveData<List<SingleCheck>> by lazy { MutableLiveData<List<SingleCheck>>() }

    val detail: MutableLiveData<SingleCheck> by lazy { MutableLiveData<SingleCheck>() }

    fun getSingeCheckList(machineRecordId: Int) {
        // Unlike the other calls, this one passes isShowDialog = false; the others use launch's
        // default.
        launch({
            val result = repository.getSingeCheckList(machineRecordId)
            // LiveData.value may only be set on the main thread, hence the switch after the
            // repository call.
            withContext(Dispatchers.Main) {
                list.value = result
            }
        }, isShowDialog = false)
    }

    fun getSingeCheckDetail(id: Int) {

        launch({
            val result = repository.getSingeCheckDetail(id)
            withContext(Dispatchers.Main) {
                detail.value = result
            }
        })
    }


    fun applySingleCheck(req: ApplySingleCheckReq) {

        launch({
            val result = repository.applySingleCheck(req)
            withContext(Dispatchers.Main) {
                // A false result leaves checkSuccess silent, so observers get no signal when an
                // apply is rejected.
                if (result) {
                    checkSuccess.call()
                }
            }
        })
    }

    fun deleteSingeCheck(id: Int) {
        launch({
            val result = repository.deleteSingeCheck(id)
            withContext(Dispatchers.Main) {
                // As with apply, a false result fires nothing on deleteSuccess.
                if (result) {
                    deleteSuccess.call()
                }
            }
        })
    }
}
