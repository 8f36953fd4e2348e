package app.prompts

/** What shows a prompt and waits for its answer (FeedbackPrompter). */
interface PromptHandler
