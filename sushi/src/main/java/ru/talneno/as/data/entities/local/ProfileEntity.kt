/*
 * Stores one profile as a Room table row, keyed by the string id, with dates kept as plain
 * strings.
 */
package ru.talneno.`as`.data.entities.local

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Every column is non-null, so each field must be filled before an insert.
 */
@Entity
data class ProfileEntity (
    @PrimaryKey val id: String,
    val tenantId: String,
    val lastName: String,
    val firstName: String,
    val middleName: String,
    val birthDate: String,
    val email: String,
    val phone: String,
    val levelOrdering: Int,
    val isSmsInfoEnabled: Boolean,
    val isEmailInfoEnabled: Boolean,
    val levelExpirationDate: String,
    val balance: Double
)
