/*
 * Carries identity, invoice and bank details together as one immutable data class value; every
 * property is non-null, so callers must supply each, even when invoice is 0.
 */
package com.ixbetra.gofly.user.data.protocol

data class ApplyPayReq(
    val credentialsNumber: String,              //证件号

    val yearString: String,                     //分次成绩 格式：a_b,a_b,可能a存在多个，例如：1_0,1_2

    val invoice: Int,                           //0不要，1个人，2公司

    val memberNo: String,                       //会员号

    val invoiceTitle: String,                   //发票抬头

    val dutyParagraph: String,                  //发票号

    val bankOfDeposit: String,                  //开户银行

    val cardNo: String,                         //账号

    val named: String                           //姓名
)
