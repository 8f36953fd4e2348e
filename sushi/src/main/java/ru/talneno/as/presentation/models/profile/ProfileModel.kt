/*
 * Holds a user's profile for screens as an immutable parcelable value: personal details, optional
 * birth date and bonus card, notification flags, addresses, family members, loyalty level data and
 * balance.
 */
package ru.talneno.`as`.presentation.models.profile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.talneno.`as`.domain.data.models.profile.CardModel
import java.util.Date

/**
 * Parcelize generates the Parcel writing and reading from the constructor properties, so every
 * property type must itself be supported by Parcelize.
 */
@Parcelize
data class ProfileModel(
    val id: String,
    val tenantId: String,
    val lastName: String,
    val firstName: String,
    val middleName: String,
    val birthDate: Date?,
    val email: String,
    val phone: String,
    val levelOrdering: Int,
    val bonusCard: CardModel?,
    val isSmsInfoEnabled: Boolean,
    val isEmailInfoEnabled: Boolean,
    val addresses: List<RecyclerAddressModel>,
    val family: List<RecyclerFamilyMemberModel>,
    val levelExpirationDate: Date,
    val balance: Double
) : Parcelable
