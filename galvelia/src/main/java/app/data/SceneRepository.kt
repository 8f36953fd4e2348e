package app.data

/**
 * The scene repository the pizza scene's services take.
 */
interface SceneRepository
