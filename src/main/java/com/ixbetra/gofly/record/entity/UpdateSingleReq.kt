/*
 * Holds one update request for a machine record: its identifiers, its current details, and new
 * values for five of those details.
 */
package com.ixbetra.gofly.record.entity

/**
 * Every field is non-null and has no default, so each value must be supplied when constructing.
 */
data class UpdateSingleReq(
    val machineRecordId: Int,
    val registerNumber: String,

        val companyName: String,     //单位名称
        val address: String,   //单位地址
        val name: String,    //联系人
        val contactPhone: String,    //联系人手机号
        val brandName: String,  //品牌名称
        val brandNo: String,  //无人机型号
        val wingSerialNumber: String,   //机翼编号
        val engineSerialNumber: String, //电机序列号
        val equipmentPhoto: String,   //无人机照片

    val brandType: String,  //机种

    val companyNameNew: String,
    val addressNew: String,
    val nameNew: String,
    val contactPhoneNew: String,
    val wingSerialNumberNew: String,
)
