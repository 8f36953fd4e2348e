package app.model.promo

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The promotions' grid's last line: room below the last cards. */
val PromoFooter: @Composable LazyGridItemScope.() -> Unit = { Spacer(Modifier.height(16.dp)) }
