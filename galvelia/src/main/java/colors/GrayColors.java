/*
 * Holds one fixed gray scale as fourteen long colour values: eleven shades from shade50 to
 * shade950, plus white, dark and black. The constructor sets each value once and exposes it three
 * ways: by shade name, by position (gray1 to gray14) and by letter getter. All fields are final,
 * so a shared instance such as Palette.grays cannot change after construction. equals, hashCode
 * and toString look only at the fourteen named fields. The positional copies need no checks
 * because the constructor fills them from the same arguments.
 */
package colors;

import k0.r_2;
import util.ResourceReader;

public final class GrayColors {

    public final long shade50;
    public final long shade100;
    public final long shade200;
    public final long shade300;
    public final long shade400;
    public final long shade500;
    public final long shade600;
    public final long shade700;
    public final long shade800;
    public final long shade900;
    public final long shade950;
    public final long white;
    public final long dark;
    public final long black;

    // The colour sets name the grays by position: gray1 = shade50 ... gray11 = shade950, gray12 = white, gray13 = dark, gray14 = black.
    public final long gray1;
    public final long gray2;
    public final long gray3;
    public final long gray4;
    public final long gray5;
    public final long gray6;
    public final long gray7;
    public final long gray8;
    public final long gray9;
    public final long gray10;
    public final long gray11;
    public final long gray12;
    public final long gray13;
    public final long gray14;

    /**
     * Arguments are positional, with the eleven shades first, then white, dark and black. Swapping
     * two arguments silently swaps those colours. Each argument lands in both a named field and
     * its grayN copy, so the twelfth argument sets both white and gray12.
     */
    public GrayColors(long shade50, long shade100, long shade200, long shade300, long shade400, long shade500, long shade600, long shade700, long shade800, long shade900, long shade950, long white, long dark, long black) {
        this.shade50 = shade50;
        this.shade100 = shade100;
        this.shade200 = shade200;
        this.shade300 = shade300;
        this.shade400 = shade400;
        this.shade500 = shade500;
        this.shade600 = shade600;
        this.shade700 = shade700;
        this.shade800 = shade800;
        this.shade900 = shade900;
        this.shade950 = shade950;
        this.white = white;
        this.dark = dark;
        this.black = black;
        // Each grayN is filled from the same parameter as its named field, so the two can never
        // differ for the life of the object.
        this.gray1 = shade50;
        this.gray2 = shade100;
        this.gray3 = shade200;
        this.gray4 = shade300;
        this.gray5 = shade400;
        this.gray6 = shade500;
        this.gray7 = shade600;
        this.gray8 = shade700;
        this.gray9 = shade800;
        this.gray10 = shade900;
        this.gray11 = shade950;
        this.gray12 = white;
        this.gray13 = dark;
        this.gray14 = black;
    }

    @Override
    public String toString() {
        // Prints the fourteen named values in constructor order, each passed through r_2.i; the
        // gray1 to gray14 copies are left out because they repeat those values.
        return "ASGrayColors(shade50=" + r_2.i(this.shade50) + ", shade100=" + r_2.i(this.shade100) + ", shade200=" + r_2.i(this.shade200) + ", shade300=" + r_2.i(this.shade300) + ", shade400=" + r_2.i(this.shade400) + ", shade500=" + r_2.i(this.shade500) + ", shade600=" + r_2.i(this.shade600) + ", shade700=" + r_2.i(this.shade700) + ", shade800=" + r_2.i(this.shade800) + ", shade900=" + r_2.i(this.shade900) + ", shade950=" + r_2.i(this.shade950) + ", white=" + r_2.i(this.white) + ", dark=" + r_2.i(this.dark) + ", black=" + r_2.i(this.black) + ")";
    }

    @Override
    public int hashCode() {
        // Seeds with Long.hashCode(shade50) * 31, then folds in shade100 through dark one at a
        // time with ResourceReader.combineHash and multiplier 31, and finally adds
        // Long.hashCode(black). Every one of the fourteen named fields feeds the result, in the
        // same order that equals checks them.
        return ResourceReader.combineHash(ResourceReader.combineHash(ResourceReader.combineHash(ResourceReader.combineHash(ResourceReader.combineHash(ResourceReader.combineHash(ResourceReader.combineHash(ResourceReader.combineHash(ResourceReader.combineHash(ResourceReader.combineHash(ResourceReader.combineHash(ResourceReader.combineHash(Long.hashCode(this.shade50) * 31, 31, this.shade100), 31, this.shade200), 31, this.shade300), 31, this.shade400), 31, this.shade500), 31, this.shade600), 31, this.shade700), 31, this.shade800), 31, this.shade900), 31, this.shade950), 31, this.white), 31, this.dark) + Long.hashCode(this.black);
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        // Null and any other type give false, since instanceof is false for null. After that, the
        // fields are compared pair by pair with r_2.c in constructor order, and the first false
        // result ends the check.
        if(!(other instanceof GrayColors)) {
            return false;
        }

        if(!r_2.c(this.shade50, ((GrayColors)other).shade50)) {
            return false;
        }

        if(!r_2.c(this.shade100, ((GrayColors)other).shade100)) {
            return false;
        }

        if(!r_2.c(this.shade200, ((GrayColors)other).shade200)) {
            return false;
        }

        if(!r_2.c(this.shade300, ((GrayColors)other).shade300)) {
            return false;
        }

        if(!r_2.c(this.shade400, ((GrayColors)other).shade400)) {
            return false;
        }

        if(!r_2.c(this.shade500, ((GrayColors)other).shade500)) {
            return false;
        }

        if(!r_2.c(this.shade600, ((GrayColors)other).shade600)) {
            return false;
        }

        if(!r_2.c(this.shade700, ((GrayColors)other).shade700)) {
            return false;
        }

        if(!r_2.c(this.shade800, ((GrayColors)other).shade800)) {
            return false;
        }

        if(!r_2.c(this.shade900, ((GrayColors)other).shade900)) {
            return false;
        }

        if(!r_2.c(this.shade950, ((GrayColors)other).shade950)) {
            return false;
        }

        if(!r_2.c(this.white, ((GrayColors)other).white)) {
            return false;
        }

        if(!r_2.c(this.dark, ((GrayColors)other).dark)) {
            return false;
        }

        if(!r_2.c(this.black, ((GrayColors)other).black)) {
            return false;
        }

        // Reached only when all fourteen pairs passed r_2.c; the gray copies need no check because
        // they mirror these fields.
        return true;
    }

    // The decompiled screens read these values by letter (a = first ... in constructor order).
    public long getA() {
        return shade50;
    }
    public long getB() {
        return shade100;
    }
    public long getC() {
        return shade200;
    }
    public long getD() {
        return shade300;
    }
    public long getE() {
        return shade400;
    }
    public long getF() {
        return shade500;
    }
    public long getG() {
        return shade600;
    }
    public long getH() {
        return shade700;
    }
    public long getI() {
        return shade800;
    }
    public long getJ() {
        return shade900;
    }
    public long getK() {
        return shade950;
    }
    /**
     * getL, getM and getN follow the three extra colours after the shades, so they return the same
     * values as gray12, gray13 and gray14.
     */
    public long getL() {
        return white;
    }
    public long getM() {
        return dark;
    }
    public long getN() {
        return black;
    }
}
