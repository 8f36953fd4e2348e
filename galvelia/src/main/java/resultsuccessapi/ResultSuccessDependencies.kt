package resultsuccessapi

/**
 * What the order's success screen is given from the app (nothing it reads yet).
 */
interface ResultSuccessDependencies
