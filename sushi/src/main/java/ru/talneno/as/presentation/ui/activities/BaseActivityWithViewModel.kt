package ru.talneno.`as`.presentation.ui.activities

import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import ru.talneno.`as`.presentation.ui.activities.common.BaseActivity
import ru.talneno.`as`.presentation.ui.viewmodels.common.BaseViewModel

/**
 * BaseActivity whose binding and view model have the concrete types of the subclass.
 */
abstract class BaseActivityWithViewModel<VB : ViewBinding, VM : BaseViewModel>(@LayoutRes layoutRes: Int) :
    BaseActivity(layoutRes) {
    abstract override val binding: VB
    abstract override val viewModel: VM
}
