@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.config

import app.di6._createdAtStart
import app.di6.saveMapping
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.InstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier
import androidx.compose.ui.unit.Dp
import kotlinx.serialization.json.JsonBuilder
import org.jetbrains.compose.resources.vector.xmldom.NodeImpl
import kotlin.reflect.KClass
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle

// Koin's members under the names ConfigLambda's decompiled module code calls them by.

/** Koin's BeanDefinition as the module code makes it: scope qualifier, primary type, definition, kind. */
internal fun <T> BeanDefinition(scopeQualifier: Qualifier, primaryType: KClass<*>, definition: (Any?, Any?) -> T, kind: Kind): BeanDefinition<T> =
    BeanDefinition(scopeQualifier, primaryType, definition = definition, kind = kind)

/** Module.indexPrimaryType */
internal fun Module.addRoute(factory: InstanceFactory<*>) = indexPrimaryType(factory)

/** Module.saveMapping: the factory under the key of a secondary type too */
internal fun Module.put(mapping: String, factory: InstanceFactory<*>) = saveMapping(mapping, factory)

/** Module._createdAtStart */
internal val Module.debug: Boolean get() = _createdAtStart

/** Module.eagerInstances */
internal val Module.listeners: MutableSet<SingleInstanceFactory<*>> get() = eagerInstances

/** InstanceFactory.beanDefinition */
internal val <T> InstanceFactory<T>.definition: BeanDefinition<T> get() = beanDefinition

/**
 * JsonBuilder.ignoreUnknownKeys: the one flag the app's single-flag Json builder (TokenRefresher's
 * Json { ignoreUnknownKeys = true }) sets.
 */
internal var JsonBuilder.enabled: Boolean
    get() = ignoreUnknownKeys
    set(value) {
        ignoreUnknownKeys = value
    }

/** Compose resources' xmldom NodeImpl.n: the DOM node it wraps */
internal val NodeImpl.node: org.w3c.dom.Node get() = n

/** Dp's constructor-impl as R8 left it: the value a Dp holds, unchanged */
internal fun Dp.Companion.unwrap(value: Float): Float = value

/**
 * Method.getReturnType: kotlin-reflect's FakeJavaAnnotationConstructor describes each method of an
 * annotation by the descriptor of its return type
 */
internal val java.lang.reflect.Method.key: Class<*> get() = returnType

/** DrawScope.drawCircle with its blend mode passed as the Int value R8 left (3 = BlendMode.SrcOver) */
internal fun DrawScope.drawCircle(brush: Brush, radius: Float, center: Offset, alpha: Float, style: DrawStyle, colorFilter: ColorFilter?, blendMode: Int) =
    drawCircle(brush, radius, center, alpha, style, colorFilter, BlendMode(blendMode))

/**
 * LazyListScope.items with its item content as the composable lambda object R8 left (invoked, not
 * cast: Kotlin's cast takes the object for a two-argument function)
 */
internal fun LazyListScope.items(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: ComposableLambda) =
    items(count, key, contentType) { index -> itemContent.invoke(this, index, currentComposer, 0) }

/** LazyListScope.item with its content as the composable lambda object R8 left */
internal fun LazyListScope.item(key: Any?, content: ComposableLambda) =
    item(key) { content.invoke(this, currentComposer, 0) }

/** LazyListScope.item with no key and no content type */
internal fun LazyListScope.addSection(content: @Composable LazyItemScope.() -> Unit) = item(content = content)
