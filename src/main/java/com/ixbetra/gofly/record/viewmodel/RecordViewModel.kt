/*
 * Publishes the record screens' data as LiveData. Each public method starts a job through the
 * inherited launch helper and calls one RecordRepository method, then switches to the main
 * dispatcher to publish the result. Fetch methods store lists or details in MutableLiveData
 * fields. Apply and delete methods fire a UnPeekLiveData event only when the repository returns
 * true. Every field is created lazily on first access, so observers and the calls below share the
 * instances this view model holds.
 */
package com.ixbetra.gofly.record.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ixbetra.componentservice.data.entity.SimpleData
import com.ixbetra.gofly.record.core.BaseViewModel
import com.ixbetra.gofly.record.core.UnPeekLiveData
import com.ixbetra.gofly.record.entity.ApplyCompanyRecordReq
import com.ixbetra.gofly.record.entity.ApplyModelRecordReq
import com.ixbetra.gofly.record.entity.ApplyYearCheckRecordReq
import com.ixbetra.gofly.record.entity.CompanyRecord
import com.ixbetra.gofly.record.entity.ModelRecord
import com.ixbetra.gofly.record.entity.YearCheckRecord
import com.ixbetra.gofly.record.repository.RecordRepository
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RecordViewModel : BaseViewModel() {

    // 数据仓库
    internal val repository: RecordRepository by lazy { RecordRepository.getInstance() }

    // 申请飞行器备案成功回调
    val applyModelRecordSuccess: UnPeekLiveData<Void> by lazy {
        UnPeekLiveData<Void>()
    }

    // 备案信息列表
    val modelRecordList: MutableLiveData<MutableList<ModelRecord>> by lazy {
        MutableLiveData<MutableList<ModelRecord>>()
    }

    // 备案信息详情
    val modelRecordDetail: MutableLiveData<ModelRecord> by lazy { MutableLiveData<ModelRecord>() }

    // 公司备案详情
    val companyRecordDetail: MutableLiveData<CompanyRecord> by lazy { MutableLiveData<CompanyRecord>() }

    // 申请公司备案成功回调
    val applyCompanyRecordSuccess: UnPeekLiveData<Void> by lazy {
        UnPeekLiveData<Void>()
    }

    // 删除备案成功回调
    val deleteModelRecordSuccess: UnPeekLiveData<Void> by lazy { UnPeekLiveData<Void>() }

    // 年检信息列表
    val yearCheckList: MutableLiveData<MutableList<YearCheckRecord>> by lazy {
        MutableLiveData<MutableList<YearCheckRecord>>()
    }

    // 年检信息详情
    val yearCheckDetail: MutableLiveData<YearCheckRecord> by lazy { MutableLiveData<YearCheckRecord>() }

    // 申请年检备案成功回调
    val applyYearCheckRecordSuccess: UnPeekLiveData<Void> by lazy {
        UnPeekLiveData<Void>()
    }

    // 删除年检成功回调
    val deleteYearCheckRecordSuccess: UnPeekLiveData<Void> by lazy {
        UnPeekLiveData<Void>()
    }

    // 上传成功回调
    val uploadSuccess: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    // 类型列表
    val typeList: MutableLiveData<MutableList<SimpleData>> by lazy { MutableLiveData<MutableList<SimpleData>>() }

    /**
     * 获取备案信息列表
     */
    fun getModelRecordList() {
        // Only this request passes isShowDialog = false; every other method here relies on
        // launch's default for that flag.
        launch({
            val list = repository.getModelRecordList()
            // LiveData.value may only be set on the main thread, hence the switch before
            // assigning. The list is stored as returned, so an empty list is published like any
            // other.
            withContext(Dispatchers.Main) {
                modelRecordList.value = list
            }
        }, isShowDialog = false)
    }

    /**
     * 获取备案详情
     */
    fun getModelRecordDetail(id: Int) {
        // Each call overwrites modelRecordDetail, so if two ids are requested close together,
        // observers end with the record whose request finished last.
        launch({
            val detail = repository.getModelRecordDetail(id)
            withContext(Dispatchers.Main) {
                modelRecordDetail.value = detail
            }
        })
    }

    /**
     * 申请飞行器备案
     */
    fun applyModelRecord(req: ApplyModelRecordReq) {
        launch({
            val success = repository.applyModelRecord(req)
            withContext(Dispatchers.Main) {
                // When the repository returns false, nothing is emitted, so a screen waiting on
                // this event gets no signal of the failure from this method.
                if (success) {
                    applyModelRecordSuccess.call()
                }
            }
        })
    }

    /**
     * 删除飞行器备案
     */
    fun deleteModelRecord(id: Int) {
        launch({
            val success = repository.deleteModelRecord(id)
            withContext(Dispatchers.Main) {
                if (success) {
                    deleteModelRecordSuccess.call()
                }
            }
        })
    }

    /**
     * 获取类型列表
     */
    fun getTypeList() {
        launch({
            val list = repository.getTypeList()
            withContext(Dispatchers.Main) {
                typeList.value = list
            }
        })
    }

    /**
     * 获取公司备案详情
     */
    fun getCompanyRecordDetail() {
        // Unlike the other detail fetches this takes no id; the repository alone decides which
        // company record comes back.
        launch({
            val detail = repository.getCompanyRecordDetail()
            withContext(Dispatchers.Main) {
                companyRecordDetail.value = detail
            }
        })
    }

    /**
     * 申请公司备案
     */
    fun applyCompanyRecord(req: ApplyCompanyRecordReq) {
        launch({
            val success = repository.applyCompanyRecord(req)
            withContext(Dispatchers.Main) {
                if (success) {
                    applyCompanyRecordSuccess.call()
                }
            }
        })
    }

    /**
     * 获取年检列表
     */
    fun getYearCheckRecordList(){
        launch({
            val list = repository.getYearCheckRecordList()
            withContext(Dispatchers.Main) {
                yearCheckList.value = list
            }
        })
    }

    /**
     * 获取年检备案详情
     */
    fun getYearCheckRecordDetail(id:Int){
        launch({
            val detail = repository.getYearCheckRecordDetail(id)
            withContext(Dispatchers.Main) {
                yearCheckDetail.value = detail
            }
        })
    }

    /**
     * 申请年检
     */
    fun applyYearCheckRecord(req: ApplyYearCheckRecordReq){
        launch({
            val result = repository.applyYearCheckRecord(req)
            withContext(Dispatchers.Main) {
                // Same rule as the other apply and delete methods: only a true result fires the
                // event, and false leaves observers untouched.
                if (result) {
                    applyYearCheckRecordSuccess.call()
                }
            }
        })
    }

    /**
     * 删除年检
     */
    fun deleteYearCheckRecord(id: Int){
        launch({
            val success = repository.deleteYearCheckRecord(id)
            withContext(Dispatchers.Main) {
                if (success) {
                    deleteYearCheckRecordSuccess.call()
                }
            }
        })
    }

    /**
     * 上传图片
     */
    fun uploadImg(path: String){
        launch({
            // The path is only wrapped in a File here. The repository does the upload and returns
            // the value that becomes the upload result.
            val url = repository.uploadImg(File(path))
            withContext(Dispatchers.Main) {
                uploadSuccess.value = url
            }
        })
    }
}
