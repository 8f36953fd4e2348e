package app.decompose.viewmodel

import kotlin.reflect.KClass

/** The key a screen keeps its view model under in its instance keeper: one per view model class. */
data class ViewModelKey(val type: KClass<*>)
