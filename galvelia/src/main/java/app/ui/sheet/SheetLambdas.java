package app.ui.sheet;

public abstract class SheetLambdas {
    public static final Z.c_2 headerContent;
    public static final Z.c_2 bodyContent;
    public static final Z.c_2 footerContent;

    static {
        headerContent = new Z.c_2(1055782991, SheetContent.sheetHeader, false);
        // bodyContent wraps sheetFooter, the tinted primary image, and footerContent wraps
        // sheetBody, the secondary image.
        bodyContent = new Z.c_2(1911419379, SheetContent.sheetFooter, false);
        footerContent = new Z.c_2(1620151146, SheetContent.sheetBody, false);
    }
}
