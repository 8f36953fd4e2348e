@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package O

/** The minified name of material3's TooltipState (what TooltipBox, O.M1_2.a, is given and its anchors show). */
typealias R1_2 = androidx.compose.material3.TooltipState
