package city.search

import app.delivery.api.DeliveryDataSource

/**
 * The city search's dependencies, built by ServiceDefinition(2); the receiving method's delivery
 * dependencies (addresspicker.AddressDependencies) hold it as their data source.
 */
class BasketDeps(val basketItems: BasketItems) : DeliveryDataSource
