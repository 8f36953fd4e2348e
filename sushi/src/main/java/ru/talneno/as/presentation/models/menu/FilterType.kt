package ru.talneno.`as`.presentation.models.menu

/**
 * The two tabs of the menu filter: ingredients the dish should have, and those it should not.
 */
enum class FilterType {
    WANT_WITH,
    WANT_WITHOUT
}
