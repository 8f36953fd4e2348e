/*
 * An exception that carries the CityModel it was built with.
 */
package ru.talneno.`as`.data.exceptions

import ru.talneno.`as`.domain.data.models.common.cities.CityModel

class CityNotServedException(val city: CityModel) : Exception()
