/*
 * Profile screen shown when there is no signed-in user. Its only interaction is the login button,
 * which navigates through generated directions to phone input.
 */
package ru.talneno.`as`.presentation.ui.fragments.more.profile

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.talneno.`as`.R
import ru.talneno.`as`.databinding.FragmentUnauthorizedProfileBinding
import ru.talneno.`as`.presentation.ui.activities.RootActivity
import ru.talneno.`as`.presentation.ui.fragments.common.BaseFragment

class UnauthorizedProfileFragment : BaseFragment<RootActivity>(R.layout.fragment_unauthorized_profile) {

    override val binding by viewBinding<FragmentUnauthorizedProfileBinding>(createMethod = CreateMethod.BIND)

    /**
     * Reports this fragment's navigation-graph id to the base class.
     */
    override val destinationId: Int
        get() = R.id.unauthorizedProfileFragment

    override fun bind() = binding.run {

        btnLogin.setOnClickListener {
            // The false argument is passed to the phone input destination unchanged.
            UnauthorizedProfileFragmentDirections.actionUnauthorizedProfileFragmentToPhoneInputFragment(false)
                .also { directions -> navigateTo(directions) }
        }
    }
}
