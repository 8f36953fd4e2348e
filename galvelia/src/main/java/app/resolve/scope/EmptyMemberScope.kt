/*
 * Member scope whose lookups always yield no members; its four presets differ only in whether e
 * accepts classes carrying the marker annotation.
 */
package app.resolve.scope

import app.resolve.scope.b_2
import app.resolve.scope.d_2

internal class EmptyMemberScope(
    private val mode: Int,
) : b_2, d_2 {

    /**
     * Each lookup ignores its arguments and returns an empty list, whatever the mode.
     */
    override fun a(classDescriptor: t7.e_2): Collection<Nothing> = emptyList()
    override fun b(name: R7.f_2, classDescriptor: t7.e_2): Collection<Nothing> = emptyList()
    override fun c(classDescriptor: t7.e_2): Collection<Nothing> = emptyList()
    override fun d(classDescriptor: t7.e_2): Collection<Nothing> = emptyList()

    override fun e(classDescriptor: t7.e_2, annotated: g8.r_2): Boolean {
        // Mode 1 accepts every class; the others reject classes carrying the marker annotation
        return mode == 1 || !annotated.annotations.E1(v7.e_2.a)
    }

    companion object {
        /**
         * Only mode 1 accepts annotated classes in e; modes 0, 2 and 3 behave identically.
         */
        val FUNCTIONS_ONLY = EmptyMemberScope(0)
        val CONSTRUCTORS_ONLY = EmptyMemberScope(1)
        val PROPERTIES_ONLY = EmptyMemberScope(2)
        val NESTED_ONLY = EmptyMemberScope(3)
    }
}
