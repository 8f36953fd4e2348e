/*
 * Launch fragment that reveals its logo and texts once the activity removes the system splash,
 * then moves on according to effects from the shared MainViewModel. Its removal listener sends
 * SplashRemoved to the view model and shows the views. A later SplashEnded effect leads into the
 * app, and ShowUpdateScreen leads to the update screen, each after a short pause.
 */
package ru.talneno.`as`.presentation.ui.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import kotlinx.coroutines.delay
import ru.talneno.`as`.R
import ru.talneno.`as`.databinding.FragmentSplashBinding
import ru.talneno.`as`.presentation.ui.activities.RootActivity
import ru.talneno.`as`.presentation.ui.fragments.common.BaseFragment
import ru.talneno.`as`.presentation.ui.viewmodels.common.BaseViewModel
import ru.talneno.`as`.presentation.ui.viewmodels.main.MainViewModel
import ru.talneno.`as`.utils.changeStatusBarForLifetime

@SuppressLint("CustomSplashScreen")
class SplashScreen : BaseFragment<RootActivity>(R.layout.fragment_splash) {

    /**
     * Scoped to the hosting activity, so the same instance is shared with that activity's other
     * fragments.
     */
    override val viewModel: MainViewModel by activityViewModels()
    override val binding by viewBinding<FragmentSplashBinding>()
    override val destinationId = R.id.splashScreen


    override fun observeViewEffects(effect: BaseViewModel.Effect) {
        when (effect) {
            is MainViewModel.MainEffects.SplashEnded -> {
                // The message is optional, so a toast appears only when it is non-null.
                effect.message?.let { showToastMessage(it) }
                navigateIntoApp(effect.withCityChoose)
            }
            is MainViewModel.MainEffects.ShowUpdateScreen -> {
                navigateIntoUpdateScreen()
            }
        }
    }

    @Suppress("WrongThread")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If parentActivity is null, no listener is registered and SplashRemoved is never sent.
        parentActivity?.setRemoveSplashScreenListener {
            viewModel.obtainEvent(MainViewModel.MainEvents.SplashRemoved)
            showScreen()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        changeStatusBarForLifetime(R.color.splashScreenBackgroundColor)
        super.onViewCreated(view, savedInstanceState)
    }

    fun navigateIntoApp(withCityChoose: Boolean) {
        // Waits until the lifecycle is at least CREATED, shows the views, and then pauses 400 ms
        // before navigating.
        lifecycleScope.launchWhenCreated {
            setVisibleUi()
            delay(400L)
            navigateTo(
                if (withCityChoose)
                    SplashScreenDirections.actionSplashScreenTou421hooseCityNavGraph()
                else
                    SplashScreenDirections.actionSplashScreenToMainNavGraph()
            )
        }
    }

    fun navigateIntoUpdateScreen() {
        lifecycleScope.launchWhenCreated {
            setVisibleUi()
            delay(400L)
            navigateTo(
                SplashScreenDirections.actionSplashScreenToUpdateFragment()
            )
        }
    }

    fun setVisibleUi() {
        binding.ivSplashLogo.isVisible = true
        binding.tvWelcome.isVisible = true
        binding.tvBrand.isVisible = true
    }

    /**
     * Waits for STARTED, so the views are only touched once the fragment is started.
     */
    fun showScreen() = lifecycleScope.launchWhenStarted {
        setVisibleUi()
    }


}
