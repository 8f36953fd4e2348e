package details

/**
 * A row of the order details: the title and subtitle ItemPanelLambda shows, and the value
 * ConfigLambda(20) reads.
 */
class DetailItem(val title: String, val subtitle: String, val value: Any?)
