package app.service

/**
 * What ServiceModule gives ServiceImpl out as.
 */
interface Service
