@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package O

/** The minified name of material3's TooltipScope (the receiver of a tooltip's content). */
typealias N1_2 = androidx.compose.material3.TooltipScope
