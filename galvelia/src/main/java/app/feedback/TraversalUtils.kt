package app.feedback

/** The feedback prompt's dependency as the feedback screen takes it (FeedbackPrompter). */
interface TraversalUtils
