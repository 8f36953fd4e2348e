package review

import app.config.ConfigLambda
import org.koin.core.module.Module

/**
 * Koin module: FeedbackPrompter (also as PromptProvider, TraversalUtils, PromptHandler), RatingPair (also as RatingComponent, which ConfigLambda calls FeedbackDeps). Its definitions are declared by ConfigLambda(22).
 */
object ReviewModule {
    val module: Module = Module(false).also { ConfigLambda(22).invoke(it) }
}
