/*
 * Loads and submits application records for the screens that observe this view model. Each public
 * method starts a coroutine through the inherited launch helper and awaits one repository call. It
 * then switches to the main dispatcher and publishes the result into its matching LiveData holder.
 * Lists, details, upload results and area data go into MutableLiveData. Create and delete outcomes
 * are signalled through UnPeekLiveData, and only when the repository reports true.
 */
package com.ixbetra.gofly.record.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ixbetra.componentservice.data.entity.SimpleData
import com.ixbetra.gofly.record.core.BaseViewModel
import com.ixbetra.gofly.record.core.UnPeekLiveData
import com.ixbetra.gofly.record.entity.ApplySingleReq
import com.ixbetra.gofly.record.entity.ModelRecord
import com.ixbetra.gofly.record.entity.SingleRecordApply
import com.ixbetra.gofly.record.repository.SingleRepository
import com.ixbetra.gofly.user.data.entity.Area
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SingleApplyViewModel: BaseViewModel() {
    /**
     * Resolved through SingleRepository.getInstance() on first use, so creating the view model
     * makes no repository call until a loader runs.
     */
    private val repository by lazy { SingleRepository.getInstance() }

    //创建成功
    val applySuccess by lazy { UnPeekLiveData<Void>() }
    //撤回成功
    val deleteSuccess by lazy { UnPeekLiveData<Void>() }
    //单飞申报列表
    val list: MutableLiveData<List<SingleRecordApply>> by lazy { MutableLiveData<List<SingleRecordApply>>() }
    //申报详情
    val detail by lazy { MutableLiveData<SingleRecordApply>() }
    //上传图片成功
    val uploadSuccess by lazy { MutableLiveData<String>() }
    //单飞机型列表
    val modelList by lazy { MutableLiveData<List<ModelRecord>>() }
    //申请单飞类型列表
    val typeList by lazy { MutableLiveData<List<SimpleData>>() }
    //市级数据
    val city by lazy { MutableLiveData<List<Area>>() }
    //省级数据
    val province by lazy { MutableLiveData<List<Area>>() }
    //区县数据
    val town by lazy { MutableLiveData<List<Area>>() }


    /**
     *获取飞行申报列表
     */
    fun getSingleApplyList(){
        // Only this loader passes isShowDialog = false to launch; every other method here leaves
        // that argument at its default.
        launch({
            val result = repository.getSingleApplyList()
            // LiveData.value may only be set on the main thread, so every method switches to
            // Dispatchers.Main before publishing its result.
            withContext(Dispatchers.Main){
                list.value = result
            }
        }, isShowDialog = false)
    }

    /**
     * 获取申报详情
     */
    fun getSingleApplyDetail(id:Int) {
        launch({
            val result = repository.getSingleApplyDetail(id)
            withContext(Dispatchers.Main){
                detail.value = result
            }
        })
    }

    /**
     * 申请单飞
     */
    fun applySingle(req:ApplySingleReq){
        launch({
            val success = repository.applySingle(req)
            withContext(Dispatchers.Main){
                // A false result publishes nothing, so observers of applySuccess hear only about
                // success; deleteSingle follows the same rule for deleteSuccess.
                if(success){
                    applySuccess.call()
                }
            }
        })
    }

    /**
     * 删除申报
     */
    fun deleteSingle(id:Int){
        launch({
            val success = repository.deleteSingle(id)
            withContext(Dispatchers.Main){
                if(success){
                    deleteSuccess.call()
                }
            }
        })
    }

    /**
     *获取用户可用机型列表
     */
    fun getModelList(){
        launch({
            val result = repository.getModelList()
            withContext(Dispatchers.Main){
                modelList.value = result
            }
        })
    }

    /**
     *获取单飞申请类型列表
     */
    fun getTypeList(){
        launch({
            val result = repository.getTypeList()
            withContext(Dispatchers.Main){
                typeList.value = result
            }
        })
    }

    /**
     *上传图片
     */
    fun uploadImg(path: String){
        launch({
            // The path is wrapped in a File with no check that it exists, and the repository's
            // returned string is published unchanged to uploadSuccess.
            val result = repository.uploadImg(File(path))
            withContext(Dispatchers.Main){
                uploadSuccess.value = result
            }
        })
    }

    /**
     *获取市级数据
     */
    fun getCity(code: String,level: String){
        launch({
            val result = repository.getCity(code,level)
            withContext(Dispatchers.Main){
                city.value = result
            }
        })
    }

    /**
     *获取省级数据
     */
    fun getProvince(code: String,level: String){
        launch({
            // Province, city and town loads all call repository.getCity with the caller's code and
            // level; they differ only in which LiveData receives the list.
            val result = repository.getCity(code,level)
            withContext(Dispatchers.Main){
                this@SingleApplyViewModel.province.value = result
            }
        })
    }

    /**
     *获取区县数据
     */
    fun getTown(code: String,level: String){
        launch({
            val result = repository.getCity(code,level)
            withContext(Dispatchers.Main){
                town.value = result
            }
        })
    }


}
