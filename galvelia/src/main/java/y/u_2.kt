package y

/** R8's name for Compose's layout BoxScope. */
typealias u_2 = androidx.compose.foundation.layout.BoxScope

/** align(alignment) of this scope on [modifier] */
fun u_2.a(modifier: androidx.compose.ui.Modifier, alignment: androidx.compose.ui.Alignment): androidx.compose.ui.Modifier =
    with(this) { modifier.align(alignment) }
