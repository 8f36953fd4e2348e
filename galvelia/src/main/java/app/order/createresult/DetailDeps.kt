package app.order.createresult

import app.detail.DetailSection

/**
 * The order result's detail dependencies, a Koin definition of ConfigLambda(8).
 */
class DetailDeps : DetailSection
