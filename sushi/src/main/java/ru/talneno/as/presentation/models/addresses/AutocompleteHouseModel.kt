package ru.talneno.`as`.presentation.models.addresses

import ru.talneno.`as`.domain.data.models.common.BaseAutocompleteModel
import ru.talneno.`as`.domain.data.params.profile.AddressParams
import ru.talneno.`as`.utils.createUniqueId

/** Модель для отображения номера дома в автозаполнении. */
data class AutocompleteHouseModel(
    override val value: String,
    val additionalInfo: AddressParams,
    override val id: Long = createUniqueId()
) : BaseAutocompleteModel
