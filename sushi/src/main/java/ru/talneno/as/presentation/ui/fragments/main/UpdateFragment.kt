package ru.talneno.`as`.presentation.ui.fragments.main

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import ru.talneno.`as`.R
import ru.talneno.`as`.databinding.FragmentInstallGalveliaAppBinding
import ru.talneno.`as`.presentation.ui.activities.RootActivity
import ru.talneno.`as`.utils.openMarket

/**
 * Shown instead of the app when the server says this version is too old: the only way on is the
 * store page of the app. It has no view model; the splash screen decides to come here.
 */
@AndroidEntryPoint
class UpdateFragment : Hilt_UpdateFragment<RootActivity>(R.layout.fragment_install_galvelia_app) {

    override val binding: FragmentInstallGalveliaAppBinding by viewBinding(CreateMethod.BIND)
    override val destinationId: Int = R.id.updateFragment

    override fun bind() {
        with(binding) {
            tvDescription.text = "Эта версия приложения устарела. Обновите приложение, чтобы продолжить."
            btnInsatll.text = "Обновить"
            btnInsatll.setOnClickListener { requireContext().openMarket() }
        }
    }
}
