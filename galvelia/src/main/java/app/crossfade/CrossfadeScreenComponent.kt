package app.crossfade

import component.RenderableComponent

/**
 * A root screen that the stack only cross-fades to and from (no slide): see stackTransitionSpec.
 */
interface CrossfadeScreenComponent : RenderableComponent
