package app.root;

import composable.RestartableLambda;

/**
 * Both lambdas are created once at class load and shared by every composition.
 */
public abstract class ComposableConstants {
    public static final RestartableLambda composableFirst = new RestartableLambda(1950605224, ChildSlotContent.INSTANCE, false);
    public static final RestartableLambda composableSecond = new RestartableLambda(-1928337013, StackAnimatedContent.INSTANCE, false);
}
