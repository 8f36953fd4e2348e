package app.layout

/** The receiver of ConfigLambda(26), which does nothing with it. */
interface LayoutScope
