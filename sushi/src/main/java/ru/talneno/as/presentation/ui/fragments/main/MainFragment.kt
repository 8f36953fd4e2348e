/*
 * Hosts the main screen: the four graphs in mainScreenDestinations are handed with the child
 * fragment manager to a bottom navigation bar, which also shows a cart badge and leads to
 * permission prompts. onViewCreated restores the selected tab, wires the bar, starts collecting
 * cart updates and city-change results, and checks location and notification permissions. onStart
 * then styles the cart badge and sends OnStart to the activity-scoped MainViewModel. Its effects
 * either show a session-expired toast and switch to the "more" tab, or open a permission dialog
 * whose positive answer triggers the system notification request.
 */
package ru.talneno.`as`.presentation.ui.fragments.main

import android.Manifest
import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import ru.talneno.`as`.R
import ru.talneno.`as`.databinding.FragmentMainBinding
import ru.talneno.`as`.presentation.ui.activities.RootActivity
import ru.talneno.`as`.presentation.ui.viewmodels.common.BaseViewModel
import ru.talneno.`as`.presentation.ui.viewmodels.main.CartMainViewModel
import ru.talneno.`as`.presentation.ui.viewmodels.main.MainViewModel
import ru.talneno.`as`.utils.checkLocationPermissions
import ru.talneno.`as`.utils.getColor
import ru.talneno.`as`.utils.permissionIsGranted
import ru.talneno.`as`.utils.navigation.BottomNavDestination
import ru.talneno.`as`.utils.navigation.setupWithNavController

@AndroidEntryPoint
class MainFragment : Hilt_MainFragment<RootActivity>(R.layout.fragment_main) {
    /**
     * CreateMethod.BIND binds views from the fragment_main layout already inflated through the
     * constructor rather than inflating a new one.
     */
    override val binding: FragmentMainBinding by viewBinding(CreateMethod.BIND)

    /** Главная ViewModel фрагмента разметки */
    override val viewModel: MainViewModel by activityViewModels()

    /** ViewModel для получения данных об изменении корзины с других фрагментов */
    private val cartViewModel: CartMainViewModel by activityViewModels()

    /**
     * The same key is passed to the dialog and used for the result listener, so the two must match
     * for the answer to arrive.
     */
    private val PERMISSION_DIALOG_RESULT_KEY: String = "main_perm_dialog_res"

    /** Список направлений навигации между фрагментами представления из нижней панели
     * @see BottomNavDestination */
    var mainScreenDestinations = listOf(
        BottomNavDestination(
            graphId = R.navigation.menu_nav_graph,
            startDestinationArgs = R.id.menuPageFragment
        ),
        BottomNavDestination(
            graphId = R.navigation.contacts_nav_graph,
            startDestinationArgs = R.id.contactsPageFragment
        ),
        BottomNavDestination(
            graphId = R.navigation.cart_nav_graph,
            startDestinationArgs = R.id.cartPageFragment
        ),
        BottomNavDestination(
            graphId = R.navigation.more_nav_graph,
            startDestinationArgs = R.id.morePageFragment
        )
    )
    /** id выбранного графа из списка mainScreenDestinations */
    private var selectedNavigationItemId = R.navigation.menu_nav_graph
    /** id вкладки корзины в нижней навигации */
    private var cartNavigationItemId = R.id.cart_page


    /** Метод для обработки действий для [Build.VERSION_CODES.TIRAMISU] */
    private fun checkPushPermission() {
        // Below Android 13 notifications need no runtime permission, so nothing is asked.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return

        // When the permission is missing, the view model decides whether to ask and may answer
        // with ShowPushPermissionDialog.
        if (!permissionIsGranted(this,Manifest.permission.POST_NOTIFICATIONS))
            viewModel.obtainEvent(MainViewModel.MainEvents.CheckNeedRequestPushPermission)
    }

    /** Метод для получения общего состояния корзины */
    private fun observeCartViewModel() {
        // Collection runs in the view lifecycle scope, so it stops with the view and restarts on
        // each onViewCreated.
        viewLifecycleOwner.lifecycleScope.launch {
            cartViewModel.viewActions.collect {
                when(it) {
                    is CartMainViewModel.MainCartActions.CartUpdated -> {
                        // getBadge gives null until onStart has created the badge, so updates
                        // before that are skipped. Only entries whose parentId is null are summed,
                        // e.g. top-level items with counts 2 and 3 plus a child item give 5.
                        binding.bottomNavigation.getBadge(cartNavigationItemId)?.let { badge ->
                            badge.number = it.cart.filter { cart-> cart.cartEntity.parentId == null }.sumOf { item-> item.count }
                            // The badge is hidden when the sum is zero.
                            badge.isVisible = badge.number > 0
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /** Метод для переключения на экран каталога */
    fun goToMenu() {
        // Simulates a tap on the tab so the bar switches graphs as it would for the user.
        binding.bottomNavigation.findViewById<View>(R.id.menu_page).performClick()
    }

    /** Метод для переключения на экран еще */
    fun goToMore() {
        binding.bottomNavigation.findViewById<View>(R.id.more_page).performClick()
    }

    /** Метод для получения результата выбора города */
    fun observeCityResult() {
        // The listener sits on the activity's fragment manager, so the city result must be set
        // there under this key; it is bound to this fragment's lifecycle.
        parentActivity?.supportFragmentManager?.setFragmentResultListener("CITY_UPDATED_RESULT_KEY",
            this) { _, result ->
            val needReload =
                result.getBoolean("CITY_UPDATED_RESULT_FIELD")

            // A missing field reads as false, so no reload happens.
            if (needReload) {
                viewModel.obtainEvent(MainViewModel.MainEvents.CityChanged)
            }
        }
    }

    /** Метод для обработки событий */
    override fun observeViewEffects(effect: BaseViewModel.Effect) {
        // Effects not listed here are ignored.
        when(effect) {
            MainViewModel.MainEffects.Logout -> {
                showToastMessage(R.string.error_session_expired)
                // After the session expires the user is moved to the "more" tab.
                goToMore()
            }
            MainViewModel.MainEffects.ShowPushPermissionDialog -> {
                showRequestPushPermissionDialog()
            }
        }
    }

    /**
     * The stored id is read back in onViewCreated as the tab to reopen.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        // Хранение выбранного пункта нижней навигации при смене конфигурации
        outState.putInt("selectedItemId", binding.bottomNavigation.selectedItemId)
    }

    override fun onStart() {
        super.onStart()
        // getOrCreateBadge makes the badge the cart observer updates; styling is reapplied on
        // every start.
        binding.bottomNavigation.getOrCreateBadge(cartNavigationItemId).run {
            verticalOffset =
                resources.getDimensionPixelOffset(R.dimen.spacing_8)
            setBadgeTextColor(
                getColor(this@MainFragment, R.color.color_fill_text_input_black_night)
            )
            backgroundColor = getColor(this@MainFragment, R.color.color_primary)
        }

        // OnStart is sent after the badge exists, so a resulting cart update can be shown.
        viewModel.obtainEvent(MainViewModel.MainEvents.OnStart)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        parentActivity?.supportActionBar?.show()

        // On a fresh start the menu graph stays the default.
        if (savedInstanceState != null) {
            selectedNavigationItemId = savedInstanceState.getInt("selectedItemId")
        }

        // The bar is set up before observers that touch its badge or tabs.
        setupBottomNavBar()
        observeCartViewModel()
        observeCityResult()

        checkLocationPermissions(this)

        checkPushPermission()
    }

    /**
     * Hiding lasts only until the next destination change, which shows the bar again.
     */
    fun setBottomNavBarVisibility(isVisible: Boolean) {
        binding.bottomNavigation.isVisible = isVisible
    }

    /** Метод для настройки нижней панели навигации */
    fun setupBottomNavBar() {
        // Graph ids keep list order: menu, contacts, cart, more.
        val navGraphIds = mainScreenDestinations.map(BottomNavDestination::graphId)
        binding.bottomNavigation.setupWithNavController(
            navGraphIds = navGraphIds,
            fragmentManager = childFragmentManager,
            containerId = R.id.mainNavHostFragment, // основной контейнер для фрагментов вложенной навигации
            intent = requireActivity().intent,
            defaultItemId = selectedNavigationItemId
        ).observe(this.viewLifecycleOwner) { navController ->
            navController.addOnDestinationChangedListener { _, destination, _ ->
                // Установка заголовка фрагмента преставления на AppBar
                val title = destination.label
                // Destinations without a label leave the toolbar title and back button unchanged.
                if (!title.isNullOrEmpty()) {
                    parentActivity?.setToolbarTitle(destination.label.toString())
                    // The back button is hidden on the graph's start destination and on the online
                    // payment screen; elsewhere it navigates up within the current tab's graph.
                    if (!(destination.id == navController.graph.startDestinationId || destination.id == R.id.onlinePaymentFragment)) {
                        parentActivity?.setVisibleToolbarNavButton(true) {
                            navController.navigateUp()
                        }
                    } else {
                        parentActivity?.setVisibleToolbarNavButton(false) {}
                    }
                }

                binding.bottomNavigation.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The InlinedApi suppression concerns the POST_NOTIFICATIONS constant, which exists only on
     * newer API levels.
     */
    @SuppressLint("InlinedApi")
    fun showRequestPushPermissionDialog() {
        findNavController().navigate(
            MainFragmentDirections.actionMainFragmentToPermissionDialogFragment(
            PERMISSION_DIALOG_RESULT_KEY,
            getString(R.string.push_permission_description),
            getString(R.string.push_permission_positive),
            getString(R.string.push_permission_negative)
        ))

        // The listener is registered on this fragment right after navigating; a true
        // "permission_dialog_res" field means the user agreed.
        setFragmentResultListener(PERMISSION_DIALOG_RESULT_KEY) { _, bundle ->
            if (bundle.getBoolean("permission_dialog_res")) {
                // The request code is 1004.
                ActivityCompat.requestPermissions(
                    requireActivity(),
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                    100_4)
            }
        }
    }
}
