package com.ixbetra.gofly.main.data.entity

//启动配置
data class BootConfig(
    val bootAdvertise: String?,
    val isService: String?,
    val url: String
)
