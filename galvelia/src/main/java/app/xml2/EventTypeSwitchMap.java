/*
 * Lookup table from an nl.adaptivity.xmlutil EventType ordinal to a dense case number, filled once
 * when the class loads.
 */
package app.xml2;

import nl.adaptivity.xmlutil.EventType;

public abstract class EventTypeSwitchMap {
    public static final int[] $SwitchMap$nl$adaptivity$xmlutil$EventType;

    static {
        // Sized to hold every EventType, so any ordinal is a valid index. Constants not listed
        // below read as 0.
        int[] mapping = new int[EventType.values().length];
        // Each store is guarded on its own: if a named constant is absent from the EventType
        // loaded at run time, the NoSuchFieldError is swallowed and the remaining entries still
        // fill. For example, END_ELEMENT maps to 6.
        try {
            mapping[EventType.END_DOCUMENT.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[EventType.START_DOCUMENT.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            mapping[EventType.PROCESSING_INSTRUCTION.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            mapping[EventType.DOCDECL.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            mapping[EventType.START_ELEMENT.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            mapping[EventType.END_ELEMENT.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        $SwitchMap$nl$adaptivity$xmlutil$EventType = mapping;
    }
}
