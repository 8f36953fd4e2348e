package app.types

/** Links one [TypeRef] to another, in that order (ItemActionLambda's second kind). */
interface TypeRegistry {
    fun link(from: TypeRef, to: TypeRef)
}
