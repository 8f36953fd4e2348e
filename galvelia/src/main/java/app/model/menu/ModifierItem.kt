/*
 * Plain value record for a modifier line: ids, title, quantity and three costs.
 */
package app.model.menu

data class ModifierItem(
    val uuid: String,
    val productUuid: String,
    val title: String,
    val quantity: Int,
    val cost: Float,
    val totalCost: Float,
    val oldCost: Float,
)
