/*
 * Builds a lookup table sized to ValueCounts.values(9), mapping each index 0 to 8 to a number from
 * 1 to 9; for example ordinalMap[6] is 3 and ordinalMap[2] is 4. Each write sits in its own try,
 * so a skipped write leaves its slot at 0, as are any slots beyond index 8.
 */
package app.mapping;

import app.values.ValueCounts;

public abstract class EnumOrdinalMap {
    public static final int[] ordinalMap;

    static {
        int[] iArr = new int[ValueCounts.values(9).length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[1] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr[6] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            iArr[2] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            iArr[3] = 5;
        } catch (NoSuchFieldError e5) {
        }
        try {
            iArr[4] = 6;
        } catch (NoSuchFieldError e6) {
        }
        try {
            iArr[5] = 7;
        } catch (NoSuchFieldError e7) {
        }
        try {
            iArr[7] = 8;
        } catch (NoSuchFieldError e8) {
        }
        try {
            iArr[8] = 9;
        } catch (NoSuchFieldError e9) {
        }
        ordinalMap = iArr;
    }
}
