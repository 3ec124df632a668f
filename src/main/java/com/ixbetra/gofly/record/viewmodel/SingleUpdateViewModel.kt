/*
 * Loads and changes single update records through SingleRepository, with each call wrapped in
 * BaseViewModel's launch. Results are assigned on the main thread. list and detail keep the latest
 * fetched data, while updateSuccess and deleteSuccess are triggered with call() only when the
 * repository returns true.
 */
package com.ixbetra.gofly.record.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ixbetra.gofly.record.core.BaseViewModel
import com.ixbetra.gofly.record.core.UnPeekLiveData
import com.ixbetra.gofly.record.entity.SingleUpdate
import com.ixbetra.gofly.record.entity.UpdateSingleReq
import com.ixbetra.gofly.record.repository.SingleRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SingleUpdateViewModel : BaseViewModel() {
    /**
     * Created on first use, so the repository instance is fetched only when a method first needs
     * it.
     */
    private val repository by lazy { SingleRepository.getInstance() }

    val updateSuccess by lazy { UnPeekLiveData<Void>() }
    val deleteSuccess by lazy { UnPeekLiveData<Void>() }
    val list by lazy { MutableLiveData<List<SingleUpdate>>() }
    val detail by lazy { MutableLiveData<SingleUpdate>() }

    fun getSingleUpdateList(machineRecordId: Int) {
        // Loads without showing the loading dialog
        launch({
            val data = repository.getSingeUpdateList(machineRecordId)
            // LiveData.value may only be set on the main thread, so the result is handed over once
            // the repository call returns.
            withContext(Dispatchers.Main) {
                list.value = data
            }
        }, isShowDialog = false)
    }

    fun getSingleUpdateDetail(id: Int) {
        launch({
            val data = repository.getSingeUpdateDetail(id)
            withContext(Dispatchers.Main) {
                detail.value = data
            }
        })
    }


    fun updateSingle(req: UpdateSingleReq) {
        launch({
            val data = repository.updateSingle(req)
            withContext(Dispatchers.Main) {
                // A false result triggers nothing, so updateSuccess observers get no event for a
                // failed update.
                if (data) {
                    updateSuccess.call()
                }
            }
        })
    }

    fun deleteSingeUpdate(id: Int) {
        launch({
            val data = repository.deleteSingeUpdate(id)
            withContext(Dispatchers.Main) {
                // As in updateSingle, only a true result triggers deleteSuccess.
                if (data) {
                    deleteSuccess.call()
                }
            }
        })
    }
}
