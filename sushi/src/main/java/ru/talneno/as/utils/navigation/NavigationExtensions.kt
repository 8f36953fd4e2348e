package ru.talneno.`as`.utils.navigation

import android.content.Intent
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * One tab of the bottom navigation: its nested graph and the start destination of that graph.
 */
data class BottomNavDestination(val graphId: Int, val startDestinationArgs: Int)

/**
 * Gives each tab its own NavHostFragment (and so its own back stack) in [containerId]: the
 * selected tab's host is attached, the others are detached and keep their state. A menu item's
 * id is the id of its tab's graph. [defaultItemId] is a tab's graph resource or graph id. The
 * returned LiveData holds the selected tab's NavController.
 */
fun BottomNavigationView.setupWithNavController(
    navGraphIds: List<Int>,
    fragmentManager: FragmentManager,
    containerId: Int,
    intent: Intent,
    defaultItemId: Int
): LiveData<NavController> {
    val selectedNavController = MutableLiveData<NavController>()
    val hosts = navGraphIds.mapIndexed { index, navGraphId ->
        val tag = "bottomNavigation#$index"
        val host = fragmentManager.findFragmentByTag(tag) as NavHostFragment?
            ?: NavHostFragment.create(navGraphId).also {
                fragmentManager.beginTransaction().add(containerId, it, tag).commitNow()
            }
        host
    }
    val graphIds = hosts.map { it.navController.graph.id }

    fun select(itemId: Int): Boolean {
        val index = graphIds.indexOf(itemId)
        if (index < 0 || fragmentManager.isStateSaved) return false
        val transaction = fragmentManager.beginTransaction()
        hosts.forEachIndexed { i, host -> if (i == index) transaction.attach(host) else transaction.detach(host) }
        transaction.setPrimaryNavigationFragment(hosts[index]).setReorderingAllowed(true).commitNow()
        selectedNavController.value = hosts[index].navController
        return true
    }

    val defaultIndex = navGraphIds.indexOf(defaultItemId).takeIf { it >= 0 } ?: graphIds.indexOf(defaultItemId).coerceAtLeast(0)
    selectedItemId = graphIds[defaultIndex]
    select(graphIds[defaultIndex])
    setOnItemSelectedListener { select(it.itemId) }
    // A second tap on the selected tab goes back to that tab's start destination.
    setOnItemReselectedListener { item ->
        val controller = hosts[graphIds.indexOf(item.itemId)].navController
        controller.popBackStack(controller.graph.startDestinationId, false)
    }
    // A deep link opens the tab whose graph holds it.
    hosts.forEachIndexed { index, host ->
        if (host.navController.handleDeepLink(intent) && selectedItemId != graphIds[index]) selectedItemId = graphIds[index]
    }
    return selectedNavController
}
