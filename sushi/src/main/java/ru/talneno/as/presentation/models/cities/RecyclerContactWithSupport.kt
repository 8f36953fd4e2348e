/*
 * Describes one support contact entry, identified by its ContactType.
 */
package ru.talneno.`as`.presentation.models.cities

import ru.talneno.`as`.domain.data.models.common.BaseModel
import ru.talneno.`as`.utils.createUniqueId

/**
 * When no id is passed, each instance takes its id from createUniqueId.
 */
data class RecyclerContactWithSupport(
    override val id: Long = createUniqueId(),
    val type: ContactType,
) : BaseModel
