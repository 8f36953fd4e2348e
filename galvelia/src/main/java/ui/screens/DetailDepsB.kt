package ui.screens

/**
 * The order detail screen's dependencies, a Koin definition of ConfigLambda(8).
 */
class DetailDepsB
