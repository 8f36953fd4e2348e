package app.ui2;

import Z.c_2;

public abstract class ContentHolder
{
    public static final c_2 content;

    static
    {
        DefaultContent defaultContent = DefaultContent.INSTANCE;
        // content is built once, at class initialization, around DefaultContent.INSTANCE.
        content = new c_2(-325578120, defaultContent, false);
    }
}
