package w2

import app.resources3.ResourceEntryFactory
import org.jetbrains.compose.resources.StringResource

/** The order result's generated string accessors (Res.string, galvelia.components.order.createorderresult); each comment names the field's key. */
object b_2 {
    /** button_text_failer */
    val a: Lazy<StringResource> = lazy { ResourceEntryFactory(20).invoke() as StringResource }

    /** subtitle_failer */
    val f: Lazy<StringResource> = lazy { ResourceEntryFactory(21).invoke() as StringResource }

    /** title_failer */
    val g: Lazy<StringResource> = lazy { ResourceEntryFactory(23).invoke() as StringResource }

    /** title_failer_create_order */
    val h: Lazy<StringResource> = lazy { ResourceEntryFactory(24).invoke() as StringResource }
}
