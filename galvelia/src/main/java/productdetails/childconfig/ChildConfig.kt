package productdetails.childconfig

/**
 * Configurations of the product card's stack: the product itself (NoneChildConfig), ChangeProduct,
 * ComboProductDetails and PizzaHalfConstructor; saved through ChildConfigSerializerProvider.
 */
sealed interface ChildConfig

/**
 * The product card itself, the stack's first entry; carries nothing.
 */
data object NoneChildConfig : ChildConfig
