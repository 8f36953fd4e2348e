package app.component

/** A component that draws itself: the app's renderable component. */
typealias ComposeComponent = component.RenderableComponent
