/*
 * Evaluates a property through a provider and turns the result into a concrete value. With no
 * transform, the raw value is resolved at the given state. Otherwise the transform's result must
 * be a Number, and it is applied with withZoom around a kind 0 DispatchFunction that resolves the
 * same property.
 */
package fentevia.animation.property

import animation.RawProperty
import app.di6.CameraZoom
import evaluation.EvalContext
import evaluation.ValueEvaluator
import providers.PropertyProvider

class PropertyValueEvaluator(
    @JvmField val source: PropertyProvider,
    @JvmField val transform: ValueEvaluator?
) : ValueEvaluator {
    override fun evaluate(property: RawProperty<*>, context: EvalContext, state: CameraZoom): Any {
        val evaluated = source.evaluate(property, context, state)
        val rawProperty = evaluated as RawProperty<*>
        val transform = this.transform
        if (transform == null) {
            return ClickAction.resolve(rawProperty.rawValue(state))
        }
        val resolved = transform.evaluate(rawProperty, context, state)
        return when (resolved) {
            is Number -> {
                // Any Number is accepted, so an Int result of 2 becomes 2f before withZoom is
                // called.
                val value = resolved.toFloat()
                val function = DispatchFunction(0, rawProperty)
                state.withZoom(value, function)
            }

            else -> {
                throw IllegalArgumentException("Internal error. Unable to cast $resolved to Number")
            }
        }
    }
}
