/*
 * Converts network profile, auth and transaction responses into token data, UI profile models,
 * cached entities and history rows, replacing each missing field with an empty string, zero, false
 * or -1. Profile info is converted two ways: straight to ProfileModel, with the bonus card,
 * addresses and friends, or to ProfileEntity, which keeps the birth date as its raw string and the
 * level expiration as seconds text. Converting that entity back yields a model with no card and
 * empty address and friend lists. getBonusCard bases every card field on the first card whose
 * state is REGISTERED.
 */
package ru.talneno.`as`.domain.converters

import java.util.Date
import kotlin.math.roundToInt
import ru.talneno.`as`.consts.TRANSACTION_TYPES
import ru.talneno.`as`.data.entities.local.ProfileEntity
import ru.talneno.`as`.data.entities.remote.response.profile.AuthActionResponse
import ru.talneno.`as`.data.entities.remote.response.profile.CodeConfirmResponse
import ru.talneno.`as`.data.entities.remote.response.profile.ProfileInfoResponse
import ru.talneno.`as`.data.entities.remote.response.profile.TransactionHistoryResponse
import ru.talneno.`as`.domain.data.models.profile.AccessTokenData
import ru.talneno.`as`.domain.data.models.profile.CardModel
import ru.talneno.`as`.presentation.models.more.profile.transactionhistory.RecyclerTransactionHistoryItem
import ru.talneno.`as`.presentation.models.profile.ProfileModel
import ru.talneno.`as`.presentation.models.profile.RecyclerAddressModel
import ru.talneno.`as`.presentation.models.profile.RecyclerFamilyMemberModel
import ru.talneno.`as`.utils.toDate
import ru.talneno.`as`.utils.toPriceText

/**
 * An empty first name counts as unfilled, because the converters below turn a missing first name
 * into an empty string rather than null.
 */
fun ProfileModel.needFillNameOrBirthday(): Boolean {
    return firstName.isEmpty() || birthDate == null
}

/**
 * A missing token becomes an empty string and a missing expiry becomes zero; the
 * AuthActionResponse converter below applies the same mapping field for field.
 */
fun CodeConfirmResponse.toAccessTokenData(): AccessTokenData = AccessTokenData(
    accessToken ?: "",
    accessTokenExpiredAt ?: 0,
    tokenType ?: "",
    refreshToken ?: "",
    refreshTokenExpiredAt ?: 0
)

fun AuthActionResponse.toAccessTokenData(): AccessTokenData = AccessTokenData(
    accessToken ?: "",
    accessTokenExpiredAt ?: 0,
    tokenType ?: "",
    refreshToken ?: "",
    refreshTokenExpiredAt ?: 0
)

/**
 * The level is -1 when the level or its ordering is absent or the ordering is not an integer: "3"
 * gives 3, "x" gives -1.
 */
fun ProfileInfoResponse.toProfileModel(): ProfileModel {
    return ProfileModel(
        id ?: "",
        tenantId ?: "",
        lastName ?: "",
        firstName ?: "",
        middleName ?: "",
        birthDate?.toDate(),
        email ?: "",
        phone ?: "",
        level?.ordering?.toIntOrNull() ?: -1,
        getBonusCard(),
        isSmsInfoEnabled ?: false,
        isEmailInfoEnabled ?: false,
        addresses.orEmpty().map {
            // The name line joins city type, city, short name and apartment, so "г", "Town", "Main
            // 5" and "12" give "г. Town, Main 5, кв. 12"; a blank apartment adds nothing, and with
            // no address only ", кв. 12" remains.
            RecyclerAddressModel(
                it.toAddressParams(),
                it.id ?: "",
                StringBuilder().apply {
                    it.address?.let { address ->
                        address.cityType?.also { cityType ->
                            append("$cityType.")
                        }
                        address.city?.also { city ->
                            append(" $city")
                        }
                        address.shortName?.also { shortName ->
                            append(", $shortName")
                        }
                    }
                    it.apartment?.also { apartment ->
                        if (apartment.isNotBlank()) append(", кв. $apartment")
                    }
                }.toString(),
                StringBuilder().apply {
                    // The street line is type plus street, so "ул" and "Main" give "ул. Main";
                    // with no street type it is just the street name.
                    it.address?.let { address ->
                        address.streetType?.also { streetType ->
                            append("$streetType. ")
                        }
                        address.street?.also { street ->
                            append(street)
                        }
                    }
                }.toString(),
                it.address?.statusName ?: ""
            )
        },
        friends?.map {
            // A null friends list skips the map and ends up as an empty list through orEmpty.
            RecyclerFamilyMemberModel(
                it.firstName ?: "",
                it.birthDate?.toDate()
            )
        }.orEmpty(),
        // levelExpirationDate is given in seconds
        Date((levelExpirationDate ?: 0) * 1000),
        balance ?: 0.0
    )
}

/**
 * The type is used as a key into TRANSACTION_TYPES, with "" standing in for a missing type; any
 * type not found yields an empty label, and the date string is passed through unparsed.
 */
fun TransactionHistoryResponse.toRecyclerTransactionHistoryItem(): RecyclerTransactionHistoryItem =
    RecyclerTransactionHistoryItem(
        TRANSACTION_TYPES[type ?: ""] ?: "",
        totalCost?.toPriceText(true, "") ?: "",
        balanceIncrement?.toPriceText(true, "") ?: "",
        date ?: "",
    )

/**
 * The birth date stays the raw response string and the expiration becomes seconds text, so
 * ProfileEntity.toProfileModel must parse both again; the level follows the same -1 rule as
 * toProfileModel.
 */
fun ProfileInfoResponse.toProfileEntity(): ProfileEntity {
    return ProfileEntity(
        id ?: "",
        tenantId ?: "",
        lastName ?: "",
        firstName ?: "",
        middleName ?: "",
        birthDate ?: "",
        email ?: "",
        phone ?: "",
        level?.ordering?.toIntOrNull() ?: -1,
        isSmsInfoEnabled ?: false,
        isEmailInfoEnabled ?: false,
        (levelExpirationDate ?: 0).toString(),
        balance ?: 0.0
    )
}

/**
 * The card is null and the address and friend lists are empty because the entity does not store
 * them; expiration text that does not parse as a number gives Date(0).
 */
fun ProfileEntity.toProfileModel(): ProfileModel {
    return ProfileModel(
        id,
        tenantId,
        lastName,
        firstName,
        middleName,
        birthDate.toDate(),
        email,
        phone,
        levelOrdering,
        null,
        isSmsInfoEnabled,
        isEmailInfoEnabled,
        listOf(),
        listOf(),
        // levelExpirationDate is stored as seconds
        Date((levelExpirationDate.toLongOrNull() ?: 0) * 1000),
        balance
    )
}

/**
 * Returns null only when no card has REGISTERED state, since a registered card with no number
 * still yields "". Each field searches the cards with the same predicate, and find matches
 * firstOrNull, so all fields come from one card; mode, state and status that match no enum value
 * fall back to OTHER.
 */
fun ProfileInfoResponse.getBonusCard(): CardModel? {
    return CardModel(
        cards?.firstOrNull {
            it.state == CardModel.CardState.REGISTERED.value
        }?.let {
            it.num ?: ""
        } ?: return null,
        CardModel.CardMode.values().find { value ->
            value.value == cards?.find {
                it.state == CardModel.CardState.REGISTERED.value
            }?.mode
        } ?: CardModel.CardMode.OTHER,
        CardModel.CardState.values().find { value ->
            value.value == cards?.find {
                it.state == CardModel.CardState.REGISTERED.value
            }?.state
        } ?: CardModel.CardState.OTHER,
        CardModel.CardStatus.values().find { value ->
            value.value == cards?.find {
                it.state == CardModel.CardState.REGISTERED.value
            }?.status
        } ?: CardModel.CardStatus.OTHER,
        cards?.firstOrNull {
            it.state == CardModel.CardState.REGISTERED.value
        }?.balance?.roundToInt() ?: 0,
        // dateExpired is given in seconds
        Date((cards?.firstOrNull {
            it.state == CardModel.CardState.REGISTERED.value
        }?.dateExpired ?: 0) * 1000)
    )
}
