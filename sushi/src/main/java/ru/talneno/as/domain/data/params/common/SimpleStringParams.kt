/*
 * Wraps one string value as a use-case parameter object.
 */
package ru.talneno.`as`.domain.data.params.common

data class SimpleStringParams(val value : String) : IUseCaseParams
