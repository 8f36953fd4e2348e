/*
 * Shows notifications as three swipeable tabs, each a NotificationsFilterTabFragment for one
 * request type (all, orders, actions). bind gives the pager an adapter built from fragment
 * factories, then links the tab strip to the pager and labels each tab from a string array.
 */
package ru.talneno.`as`.presentation.ui.fragments.more.profile.notification

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import ru.talneno.`as`.R
import ru.talneno.`as`.databinding.FragmentMenuFilterBinding
import ru.talneno.`as`.domain.data.params.profile.NotificationsParams
import ru.talneno.`as`.presentation.ui.activities.RootActivity
import ru.talneno.`as`.utils.with
import ru.talneno.`as`.utils.pager.BasePagerAdapter

@AndroidEntryPoint
class NotificationsFragment : Hilt_NotificationsFragment<RootActivity>(R.layout.fragment_menu_filter) {

    override val binding by viewBinding<FragmentMenuFilterBinding>(CreateMethod.BIND)

    override fun bind() = with(binding) {
        // Titles are looked up by tab position, so the array needs at least three entries, in the
        // same order as the factories below.
        val titles = resources.getStringArray(R.array.notifications_filter_types).asList()
        // Each entry is a lambda, so a tab's fragment is created only when the adapter asks for
        // that position.
        val fragmentFactories = arrayListOf(
            { NotificationsFilterTabFragment.newInstance(NotificationsParams.NotificationsRequestType.ALL) },
            { NotificationsFilterTabFragment.newInstance(NotificationsParams.NotificationsRequestType.ORDERS) },
            { NotificationsFilterTabFragment.newInstance(NotificationsParams.NotificationsRequestType.ACTIONS) })
        vpFilters.adapter = BasePagerAdapter(this@NotificationsFragment, fragmentFactories)
        // The mediator is attached only after the adapter is set, because it reads the tab count
        // from the pager's adapter.
        TabLayoutMediator(tabs, vpFilters) { tab, position ->
            tab.text = titles[position]
        }.attach()
    }

}
