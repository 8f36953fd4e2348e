/*
 * Stores one social link as a Room row with optional URLs; leaving id at 0 lets Room generate the
 * key on insert.
 */
package ru.talneno.`as`.data.entities.local

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class SocLinkEntity (
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0L,
    val linkUrl: String? = null,
    val imageWhiteUrl: String? = null,
    val imageBlackUrl: String? = null
)
