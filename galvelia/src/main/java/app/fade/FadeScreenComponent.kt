package app.fade

import component.RenderableComponent

/**
 * A root screen that the stack only fades to and from (no slide): see stackTransitionSpec.
 */
interface FadeScreenComponent : RenderableComponent
