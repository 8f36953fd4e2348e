/*
 * Wraps one SceneServices instance so it can be passed around as a single value.
 */
package app.pizza;

public final class SceneDependencies {
    public final SceneServices dependencies;

    public SceneDependencies(SceneServices sceneServices) {
        this.dependencies = sceneServices;
    }
}
