/*
 * Inspects a loaded profile and asks the cart screen to open the fill-name dialog when
 * needFillNameOrBirthday reports missing data; otherwise nothing changes.
 */
package ru.talneno.`as`.presentation.ui.viewmodels.cart

import kotlinx.coroutines.flow.FlowCollector

import ru.talneno.`as`.domain.converters.needFillNameOrBirthday
import ru.talneno.`as`.presentation.models.profile.ProfileModel

class CheckUserNameCollector(private val viewModel: CartScreenViewModel) : FlowCollector<ProfileModel> {

    override suspend fun emit(model: ProfileModel) {
        if (model.needFillNameOrBirthday()) {
            viewModel.viewEffect = CartScreenViewModel.CartScreenEffect.OpenFillNameDialog
        }
    }

}
