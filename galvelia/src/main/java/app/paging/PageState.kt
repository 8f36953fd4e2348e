package app.paging

/** The value ConfigLambda(27) hands back as it is. */
interface PageState
