package app.catalog

/**
 * What the product repository (ScreenViewModel) is given out as besides ProductRepository.
 */
interface ProductSource
