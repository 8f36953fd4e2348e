package nd

/** R8's name for the tooltip's position provider (app.ui.tooltip.TooltipPositioner). */
typealias a_2 = app.ui.tooltip.TooltipPositioner
