/*
 * Opens the store listing of the package in APP_PACKAGE from a single button, trying the market
 * link first and the web store page next.
 */
package ru.talneno.`as`.presentation.ui.fragments.main

import android.content.Intent
import android.net.Uri
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import ru.talneno.`as`.R
import ru.talneno.`as`.databinding.FragmentInstallGalveliaAppBinding
import ru.talneno.`as`.presentation.ui.activities.RootActivity

/**
 * Points the user to the brand's other app: its store page opens from the button. It has no view
 * model; the splash screen decides to come here.
 */
@AndroidEntryPoint
class InstallAvtosushAppFragment :
    Hilt_InstallAvtosushAppFragment<RootActivity>(R.layout.fragment_install_galvelia_app) {

    override val binding: FragmentInstallGalveliaAppBinding by viewBinding(CreateMethod.BIND)
    override val destinationId: Int = R.id.installAvtosushAppFragment

    override fun bind() {
        binding.btnInsatll.setOnClickListener { openStorePage() }
    }

    private fun openStorePage() {
        val market = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$APP_PACKAGE"))
        val web = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$APP_PACKAGE"))
        // If no app handles the market link, startActivity throws and the web page is tried; if
        // that also throws, a toast is shown instead of a crash.
        runCatching { startActivity(market) }
            .recoverCatching { startActivity(web) }
            .onFailure { showToastMessage(R.string.error_approach_app_not_found) }
    }

    companion object {
        /**
         * Package id placed in both store links.
         */
        const val APP_PACKAGE = "ru.talneno.galvelia"
    }
}
