package com.ixbetra.gofly.record.core

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * @Description Base ViewModel: runs requests off the main thread and reports loading and errors
 * through defUI, which BaseVmActivity observes.
 */
open class BaseViewModel : ViewModel(), LifecycleObserver {

    val defUI: UIChange by lazy { UIChange() }

    /**
     * Runs block on the IO dispatcher (blocks switch to Main themselves to publish results). With
     * isShowDialog the loading dialog shows while it runs; a thrown error goes to defUI.error.
     */
    fun launch(block: suspend CoroutineScope.() -> Unit, isShowDialog: Boolean = true) {
        viewModelScope.launch(Dispatchers.IO) {
            // The event is posted on Main because LiveData setValue must run on the main thread.
            if (isShowDialog) withContext(Dispatchers.Main) { defUI.showLoading.call() }
            try {
                block()
            } catch (e: Throwable) {
                // Cancellation is rethrown so a cleared ViewModel stops the coroutine instead of
                // reporting it as an error.
                if (e is CancellationException) throw e
                // The message may be null, which is why error carries String?.
                withContext(Dispatchers.Main) { defUI.error.value = e.message }
            } finally {
                // NonCancellable lets a cancelled request still post the dismiss event after the
                // show event.
                if (isShowDialog) withContext(Dispatchers.Main + NonCancellable) {
                    defUI.dismissLoading.call()
                }
            }
        }
    }

    /**
     * 请求，显示加载框
     */
    fun launch(block: suspend CoroutineScope.() -> Unit) = launch(block, true)

    /**
     * UI事件
     */
    inner class UIChange {
        val showLoading by lazy { UnPeekLiveData<Void>() }
        val dismissLoading by lazy { UnPeekLiveData<Void>() }
        val error by lazy { UnPeekLiveData<String?>() }
    }
}
