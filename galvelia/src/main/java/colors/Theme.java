package colors;

import R.W0_2;
import app.factories.ProviderFactory;

public abstract class Theme {

    /**
     * STYLE is created once, when Theme is first initialized.
     */
    public static final W0_2 STYLE = new W0_2(new ProviderFactory(14));

}
