/*
 * Creates requested ViewModels reflectively through their no-argument constructor.
 */
package com.ixbetra.gofly.record.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * @Description 创建无参ViewModel
 */
class ViewModelFactory : ViewModelProvider.Factory {
    /**
     * newInstance throws when no accessible no-argument constructor exists.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = modelClass.newInstance()
}
