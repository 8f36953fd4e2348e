/*
 * Chooses an evaluator for each property path: a null key gets the shared DefaultEvaluator, and
 * any other key gets a new ScopedStateEvaluator bound to that key and the captured state store.
 * When it is used as an evaluator itself, it always returns EmptyValue.
 */
package fentevia.animation.property

import animation.RawProperty
import app.di6.CameraZoom
import evaluation.DefaultEvaluator
import evaluation.EmptyValue
import evaluation.EvalContext
import evaluation.EvaluatorSource
import evaluation.StateStore
import evaluation.ValueEvaluator
import paths.PropertyPath

class StateEvaluator(@JvmField val sourceState: StateStore) : ValueEvaluator,
    EvaluatorSource {
    override fun evaluatorFor(path: PropertyPath, key: String?): ValueEvaluator {
        val state = sourceState
        return if (key == null) {
            DefaultEvaluator
        } else {
            ScopedStateEvaluator(key, state)
        }
    }

    override fun evaluate(property: RawProperty<*>, context: EvalContext, state: CameraZoom): Any {
        return EmptyValue
    }
}
