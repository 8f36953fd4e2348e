package app.compose

// The layout names CartSummaryContent (the compiler's form) reads, as the cost card's (app.modifiers) are.

/** Compose's Alignment: start is Alignment.Start. */
typealias Alignments = app.modifiers.Alignment

/** The modifier with its composed parts resolved (Composer.materialize). */
typealias ComposedModifiers = app.modifiers.ComposedModifier
