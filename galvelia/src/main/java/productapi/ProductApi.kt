package productapi

/**
 * The product API the product repository (ScreenViewModel) takes.
 */
class ProductApi
