package com.ixbetra.basiclib.ui.fragment

import com.trello.rxlifecycle4.components.support.RxFragment

/**
 * Base fragment: an RxFragment, so it is a LifecycleProvider for the presenters.
 */
open class BaseFragment : RxFragment()
