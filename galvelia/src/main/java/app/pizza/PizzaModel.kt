package app.pizza

import app.analytics.AnalyticsEvent
import app.analytics.toProductViewEvent
import app.nutrition.ModifierGroup
import app.nutrition.ModifierRequestResponse
import app.nutrition.ProductRequestResponse

/** The half-and-half pizza's halves: its modifier groups (left, right). */
internal val ProductRequestResponse.halves: List<ModifierGroup> get() = modifierGroups

/** The pizzas a half can be chosen from. */
internal val ModifierGroup.items: List<ModifierRequestResponse> get() = modifiers

internal fun ProductRequestResponse.toCardModel(cardType: String): AnalyticsEvent = toProductViewEvent(cardType)
