/*
 * Hosts the app's navigation host, toolbar, splash screen, theme switching and in-app update
 * checks. When MainViewModel emits CheckAppUpdate, checkAppUpdate picks the Google Play, Huawei or
 * RuStore path from the OS constant. Each path that finds an update reports it back as an
 * UpdateIsAvailable event. A Google flexible update is finished either by the install listener,
 * which is registered only after the user accepts, or by the check in onResume. The splash exit
 * animation sets a flag and calls whatever listener fragments registered, and theme reads go
 * through a Hilt entry point so they work before injection.
 */
package ru.talneno.`as`.presentation.ui.activities

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.huawei.hms.jos.JosApps
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import java.lang.ref.WeakReference
import ru.talneno.`as`.R
import ru.talneno.`as`.consts.OS
import ru.talneno.`as`.databinding.ActivityRootBinding
import ru.talneno.`as`.domain.data.models.more.Themes
import ru.talneno.`as`.domain.usecases.theme.ThemeConfigurator
import ru.talneno.`as`.presentation.ui.viewmodels.main.CartMainViewModel
import ru.talneno.`as`.presentation.ui.viewmodels.main.MainViewModel
import ru.talneno.`as`.presentation.ui.viewmodels.main.MainViewModel.MainEffects
import ru.talneno.`as`.presentation.ui.viewmodels.main.MainViewModel.MainEvents
import ru.talneno.`as`.presentation.ui.viewmodels.main.MainViewModel.MainStates
import ru.talneno.`as`.utils.RuStoreUpdateManager
import ru.talneno.`as`.utils.deviceThemeIsDark
import ru.talneno.`as`.utils.openPermissionSettings
import ru.talneno.`as`.utils.with

@AndroidEntryPoint
class RootActivity :
    Hilt_RootActivity(R.layout.activity_root) {
    /**
     * CreateMethod.BIND binds to the view already inflated from the layout given to the base
     * constructor, instead of inflating a second copy.
     */
    override val binding: ActivityRootBinding by viewBinding(CreateMethod.BIND)
    override val viewModel: MainViewModel by viewModels()
    val cartViewModel: CartMainViewModel by viewModels()
    /**
     * Paired with splashIsRemoved so a listener registered after the splash animation ended still
     * runs; see setRemoveSplashListener.
     */
    private var removeSplashListener: () -> Unit = { }
    private var splashIsRemoved: Boolean = false
    /**
     * Lazy so the lookup waits until the layout is set; findNavController throws if the host view
     * is not in the hierarchy yet.
     */
    val navController by lazy {
        findNavController(R.id.appNavHostFragment)
    }
    /**
     * Once the flexible download reaches DOWNLOADED, this installs it, which restarts the app.
     */
    private val installStateListener = InstallStateUpdatedListener {
        if (it.installStatus() == InstallStatus.DOWNLOADED) {
            appUpdateManager.completeUpdate()
        }
    }
    /**
     * Created as a field initializer because registerForActivityResult must be called before the
     * activity reaches STARTED; the launcher is handed to startUpdateFlowForResult.
     */
    val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            appUpdateManager.registerListener(installStateListener)
        }
    }
    private val appUpdateManager by lazy {
        AppUpdateManagerFactory.create(this)
    }
    private val ruStoreUpdateManager by lazy {
        RuStoreUpdateManager(context = this)
    }
    /**
     * The toolbar shows no Up arrow on these two destinations.
     */
    val appBarConfiguration by lazy {
        AppBarConfiguration(
            topLevelDestinationIds = setOf(R.id.main_fragment, R.id.citiesFragment)
        )
    }

    /**
     * Lets themeConfigurator be reached from the application component, because updateTheme runs
     * in onCreate before super.onCreate, where Hilt performs field injection.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface ThemeConfiguratorFactory {
        fun getThemeConfigurator(): ThemeConfigurator
    }

    /**
     * Each read resolves the entry point again, so methods below copy it into a local first.
     */
    private val themeConfigurator: ThemeConfigurator
        get() =
            EntryPointAccessors.fromApplication(
                this,
                ThemeConfiguratorFactory::class.java
            ).getThemeConfigurator()

    /**
     * Any OS value other than these three starts no check.
     */
    private fun checkAppUpdate() {
        when (OS) {
            "huawei" -> {
                checkHuaweiAppUpdate()
            }

            "android" -> {
                checkGoogleAppUpdate()
            }

            "rustore" -> {
                checkRuStoreAppUpdate()
            }
        }
    }

    /**
     * Only FLEXIBLE updates are started, and failures are only logged. The isFinishing check
     * matters because the success listener runs asynchronously and the activity may be closing by
     * then.
     */
    private fun checkGoogleAppUpdate() {
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
            ) {
                if (!this@RootActivity.isFinishing) {
                    // Availability is reported before the flow starts, so the view model learns of
                    // it whether or not the user accepts.
                    viewModel.obtainEvent(MainEvents.UpdateIsAvailable(true))
                    appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        activityResultLauncher,
                        AppUpdateOptions.newBuilder(AppUpdateType.FLEXIBLE).build()
                    )
                }
            }
        }.addOnFailureListener {
            Log.e("GoogleAppUpdateManager", "onFailure: ${it.message}")
        }
    }

    /**
     * The result arrives asynchronously in Callback.onUpdateInfo.
     */
    private fun checkHuaweiAppUpdate() {
        val mUpdateClient = JosApps.getAppUpdateClient(this@RootActivity)
        mUpdateClient.checkAppUpdate(
            this@RootActivity,
            Callback(this@RootActivity)
        )
    }

    private fun checkRuStoreAppUpdate() {
        // The boolean from the RuStore manager is forwarded as is, so a false result is also sent.
        ruStoreUpdateManager.checkRuStoreAppUpdate { viewModel.obtainEvent(MainEvents.UpdateIsAvailable(it)) }
    }

    /**
     * Holds the context weakly and skips the dialog if that context has been collected by the time
     * the result arrives.
     */
    inner class Callback(context: Context) : CheckUpdateCallBack {
        private val mContextWeakReference = WeakReference(context)
        private val TAG = "HuaweiAppUpdate"

        override fun onUpdateInfo(intent: Intent?) {
            if (intent != null) {
                // -99 is only the fallback logged when the extra is absent.
                val status = intent.getIntExtra("status", -99)
                Log.i(TAG, "check update status is:$status")

                val rtnCode = intent.getIntExtra("failcause", -99)
                val rtnMessage = intent.getStringExtra("failreason")
                Log.i(TAG, "rtnCode = $rtnCode" + "rtnMessage = $rtnMessage")

                // An update counts as available only when this extra deserializes to
                // ApkUpgradeInfo; any other result is just logged.
                val info = intent.getSerializableExtra("updatesdk_update_info")
                if (info is ApkUpgradeInfo) {
                    val context: Context? = mContextWeakReference.get()
                    if (context != null) {
                        viewModel.obtainEvent(MainEvents.UpdateIsAvailable(true))
                        val mUpdateClient = JosApps.getAppUpdateClient(context)
                        mUpdateClient.showUpdateDialog(context, info, false)
                    }
                }
            }
        }

        /**
         * These store callbacks are accepted and ignored.
         */
        override fun onMarketInstallInfo(intent: Intent) {}

        override fun onMarketStoreError(errorCode: Int) {}

        override fun onUpdateStoreError(errorCode: Int) {}
    }

    private fun observeEffects() {
        // Collection suspends while the activity is below STARTED and resumes when it starts
        // again.
        lifecycleScope.launchWhenStarted {
            viewModel.viewEffects.collect {
                when (it) {
                    // A separate coroutine runs the check, so the effect collector keeps
                    // receiving.
                    MainEffects.CheckAppUpdate -> lifecycleScope.launchWhenStarted {
                        checkAppUpdate()
                    }
                }
            }
        }
    }

    private fun observeStates() {
        lifecycleScope.launchWhenStarted {
            viewModel.viewStates.collect {
                // Only PingError produces UI, a toast; other states are ignored here.
                when (it) {
                    is MainStates.PingError -> showToastMessage(it.message, duration = 1)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // True after recreation, such as rotation or the recreate in toggleTheme, and false on a
        // fresh launch.
        var isRestored = savedInstanceState != null
        // Must run before views are inflated so the saved night mode applies to the first layout.
        updateTheme()
        // The splash is installed only on a fresh launch and before super.onCreate. The exit lasts
        // 300 ms, scaling to 1.35 and fading out while rising a fifth of its height; a 2000 px
        // view moves up 400 px.
        if (!isRestored) installSplashScreen().setOnExitAnimationListener { splashScreenViewProvider ->
            splashScreenViewProvider.view.animate()
                .setDuration(300L)
                .scaleX(1.35f)
                .scaleY(1.35f)
                .alpha(0f)
                .translationY(-splashScreenViewProvider.view.height / 5f)
                .withEndAction {
                    splashIsRemoved = true
                    removeSplashListener()
                    splashScreenViewProvider.remove()
                }.start()
        } else {
            // On recreation the launching intent is emptied, so later reads of intent see no data,
            // extras or flags. The base theme is set directly because no splash screen switches to
            // it.
            intent.data = null
            intent.replaceExtras(Bundle())
            intent.flags = 0
            setTheme(R.style.AppTheme_Base)
        }
        super.onCreate(savedInstanceState)
        with(binding) {
            setSupportActionBar(toolbarMain)
            toolbarMain.setupWithNavController(navController)
        }
        setupActionBarWithNavController(navController, appBarConfiguration)
        // The action bar starts hidden only on a fresh launch; after a restore it keeps its
        // default visibility.
        if (!isRestored) supportActionBar?.hide()
        observeStates()
        observeEffects()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the listeners registered by both update managers so neither outlives the
        // activity.
        ruStoreUpdateManager.unregister()
        appUpdateManager.unregisterListener(installStateListener)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Handles deep links delivered to an existing instance, which onCreate does not see.
        navController.handleDeepLink(intent)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // This handles only request code 1004. When the permission is denied and no rationale
        // should be shown, it can no longer be requested in-app, so the system settings are opened.
        if (requestCode == 1004 && permissions.isNotEmpty()) {
            val permission = permissions.firstOrNull()
            if (grantResults.firstOrNull() != PackageManager.PERMISSION_GRANTED &&
                !shouldShowRequestPermissionRationale(permission ?: "")
            ) {
                openPermissionSettings()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Finishes an update that completed downloading while the activity was in the background,
        // when the install listener may not have seen DOWNLOADED.
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                appUpdateManager.completeUpdate()
            }
        }
    }

    /**
     * Only one listener is kept, and a new one replaces the old. If the splash is already gone it
     * runs at once; otherwise it runs at the end of the exit animation.
     */
    fun setRemoveSplashListener(value: () -> Unit) {
        removeSplashListener = value
        if (splashIsRemoved) removeSplashListener()
    }

    fun setRemoveSplashScreenListener(listener: () -> Unit) = setRemoveSplashListener(listener)

    /**
     * Rewires the toolbar to another controller. AppBarConfiguration built from a graph treats
     * only that graph's start destination as top-level.
     */
    fun setToolbarNavController(navController: NavController) {
        lifecycleScope.launchWhenStarted {
            with(binding) {
                setSupportActionBar(toolbarMain)
                toolbarMain.setupWithNavController(navController)
            }
            val appBarConfiguration = AppBarConfiguration(navController.graph)
            setupActionBarWithNavController(navController, appBarConfiguration)
        }
    }

    fun setToolbarTitle(title: String) {
        lifecycleScope.launchWhenCreated {
            binding.toolbarMain.title = title
        }
    }

    fun setTopToolbarVisibility(isVisible: Boolean = true) {
        lifecycleScope.launchWhenStarted {
            // The visibility change is applied only when the toolbar already has child views.
            if (binding.toolbarMain.childCount != 0)
                binding.toolbarMain.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }

    /**
     * Passing false clears the icon; onClick defaults to doing nothing.
     */
    fun setVisibleToolbarNavButton(isVisible: Boolean, onClick: () -> Unit = { }) {
        lifecycleScope.launchWhenStarted {
            if (isVisible) {
                binding.toolbarMain.setNavigationIcon(R.drawable.ic_left_arrow)
                binding.toolbarMain.setNavigationOnClickListener { onClick() }
            } else binding.toolbarMain.navigationIcon = null
        }
    }

    /**
     * DEVICE is resolved against the current system mode and then flipped. For example, DEVICE on
     * a dark device saves LIGHT, and the new theme is applied by the recreate and the local night
     * mode.
     */
    fun toggleTheme() {
        val themeConfig = themeConfigurator
        val oldTheme = themeConfig.preferencesRepository.theme
        val newTheme = when (oldTheme) {
            Themes.DARK -> Themes.LIGHT
            Themes.LIGHT -> Themes.DARK
            Themes.DEVICE -> if (deviceThemeIsDark()) Themes.LIGHT else Themes.DARK
        }
        themeConfig.saveTheme(newTheme)
        recreate()
        delegate.localNightMode = newTheme.toThemeMode()
    }

    /**
     * Applies the saved theme as the app-wide default night mode.
     */
    fun updateTheme() =
        AppCompatDelegate.setDefaultNightMode(themeConfigurator.preferencesRepository.theme.toThemeMode())

    /**
     * Never returns DEVICE, which is resolved to DARK or LIGHT from the system mode. For example,
     * DEVICE on a light device returns LIGHT.
     */
    fun getCurrentTheme(): Themes {
        val themeConfiguratorLocal = themeConfigurator
        var themeNightLocal = themeConfiguratorLocal.preferencesRepository.theme
        val deviceThemeIsDark = deviceThemeIsDark()
        themeNightLocal = if (themeNightLocal == Themes.DEVICE && deviceThemeIsDark) Themes.DARK
        else if (themeNightLocal == Themes.DEVICE && !deviceThemeIsDark) Themes.LIGHT
        else themeNightLocal
        return themeNightLocal
    }
}
