/*
 * Feeds a ViewPager2 with fragments built on demand from a list of factory lambdas, one page per
 * lambda.
 */
package ru.talneno.`as`.utils.pager

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

open class BasePagerAdapter<T : Fragment>(
    fragment: Fragment,
    val items: List<() -> T>,
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = items.size

    override fun createFragment(position: Int): T = items[position].invoke()
}
