package ru.talneno.`as`.presentation.models.addresses

import ru.talneno.`as`.domain.data.models.common.BaseAutocompleteModel
import ru.talneno.`as`.utils.createUniqueId

/** Модель для отображения улицы в автозаполнении. */
data class AutocompleteStreetModel(
    override val value: String,
    val streetId: String,
    override val id: Long = createUniqueId()
) : BaseAutocompleteModel
