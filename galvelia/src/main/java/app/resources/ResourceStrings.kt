package app.resources

import galvelia.resources.ResourceSupplier
import org.jetbrains.compose.resources.StringResource

/** The address search's empty-result title and subtitle (the address picker's delivery_search_empty_*). */
object ResourceStrings {
    val titleRes: Lazy<StringResource> = lazy { ResourceSupplier(13).invoke() as StringResource }
    val subtitleRes: Lazy<StringResource> = lazy { ResourceSupplier(12).invoke() as StringResource }
}
