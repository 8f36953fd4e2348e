package app.promo.ui

import org.jetbrains.compose.resources.StringResource
import util.ResourceReader

/** A string of the promo screens' Compose resources (module, key and its place in the file). */
fun promoString(module: String, key: String, offset: Long, size: Long) = StringResource("string:$key", key, ResourceReader.itemsOf(offset, size,
    "composeResources/galvelia.components.promo.$module.generated.resources/values/strings.commonMain.cvr"))
