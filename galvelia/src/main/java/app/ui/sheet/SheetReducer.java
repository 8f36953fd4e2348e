/*
 * Satisfies OrderDependencies by holding the SheetDependencies bundle it was built with.
 */
package app.ui.sheet;

import app.order.OrderDependencies;

public final class SheetReducer implements OrderDependencies {
    public final SheetDependencies dependencies;

    public SheetReducer(SheetDependencies sheetDependencies) {
        this.dependencies = sheetDependencies;
    }
}
