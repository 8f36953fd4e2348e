package app.nutritiontooltip

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The product's nutrition tooltip: the title, then energy value, proteins, fats, carbohydrates
 * and weight, each shown only when known. arrowX (the anchor's centre from the tooltip's left, in
 * px) and fitsAbove place the arrow; called with an explicit composer.
 */
object NutritionTooltip {
    @JvmStatic
    fun Content(
        title: String?,
        calories: Number?,
        proteins: Number?,
        fats: Number?,
        carbohydrates: Number?,
        weight: Number?,
        modifier: Modifier,
        arrowX: Float?,
        fitsAbove: Boolean,
        composer: Composer,
        changed: Int,
    ) {
        val content: @Composable () -> Unit = {
            Column(
                modifier.background(Color(0xFF1F2937), RoundedCornerShape(12.dp)).padding(12.dp),
            ) {
                if (title != null) Text(title, color = Color.White)
                calories?.let { Text("$it kcal", color = Color.White) }
                proteins?.let { Text("$it g", color = Color.White) }
                fats?.let { Text("$it g", color = Color.White) }
                carbohydrates?.let { Text("$it g", color = Color.White) }
                weight?.let { Text("$it g", color = Color.White) }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 1)
    }
}
