/*
 * Social link row: both icon links may be null, the target link may not.
 */
package ru.talneno.`as`.presentation.models.more

import ru.talneno.`as`.domain.data.models.common.BaseModel

data class RecyclerSocialLinkModel(
    override val id: Long,
    val blackIconLink: String?,
    val whiteIconLink: String?,
    val link: String
) : BaseModel
