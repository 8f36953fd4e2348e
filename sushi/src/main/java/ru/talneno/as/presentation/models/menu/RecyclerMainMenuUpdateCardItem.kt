/*
 * A list item holding only the id that BaseModel requires.
 */
package ru.talneno.`as`.presentation.models.menu

import ru.talneno.`as`.domain.data.models.common.BaseModel

data class RecyclerMainMenuUpdateCardItem(
    override val id: Long
) : BaseModel
