package app.prompts

/** What offers the user a prompt (FeedbackPrompter: the rating prompt). */
interface PromptProvider
