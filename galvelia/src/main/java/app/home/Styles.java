package app.home;

public abstract class Styles {
    /**
     * Built once when the class loads and shared by every reader of primaryStyle.
     */
    public static final Z.c_2 primaryStyle = new Z.c_2(880675900, ContentLambda.INSTANCE_ITEM, false);

    static {
        // The second composable lambda is created but not kept.
        new Z.c_2(781811833, ContentLambda.INSTANCE, false);
    }
}
