package lazy

/**
 * A value built on its first read (kotlin.Lazy): the type the resource holders give their
 * fields, made by LazyFactory.lazyOf.
 */
interface LazyValue<out T> : Lazy<T>
