package app.types

/** A type a [TypeRegistry] links to another (ItemActionLambda's second kind). */
interface TypeRef
