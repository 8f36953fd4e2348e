package G

/** R8's name for Compose's RoundedCornerShape (the shapes [e_2] makes). */
typealias d_2 = androidx.compose.foundation.shape.RoundedCornerShape
