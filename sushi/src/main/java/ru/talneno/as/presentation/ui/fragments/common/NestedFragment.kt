/*
 * Fragment base that reaches the fragment two parents up: the lookup runs once, on first use of
 * rootFragment, and each read casts it to F.
 */
package ru.talneno.`as`.presentation.ui.fragments.common

import androidx.annotation.LayoutRes

import ru.talneno.`as`.presentation.ui.activities.common.BaseActivity

abstract class NestedFragment<A : BaseActivity, F : BaseFragment<*>>(
    @LayoutRes layoutRes: Int
) : BaseFragment<A>(layoutRes) {

    private val rootFragmentLazy = lazy {
        requireParentFragment().requireParentFragment() as BaseFragment<*>
    }

    @Suppress("UNCHECKED_CAST")
    val rootFragment: F
        get() = (rootFragmentLazy.value as F)

}
