/*
 * Holds one eleven-step colour group as final long values from shade50 to shade950, fixed at
 * construction. It exposes the same values by position (shade1 to shade11), by role alias (value,
 * main, light, strong, muted) and by letter getter. equals, hashCode and toString use only the
 * eleven named steps. That is enough because every alias is assigned from one of the same
 * constructor arguments. Palette creates the shared instances, and readers pick whichever name
 * they use.
 */
package colors;

import k0.r_2;
import util.ResourceReader;

public final class ShadedColors {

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

    // The colour sets (ColorDefaults, EnabledColors, DisabledColors) name the shades by position: shade1 = shade50 ... shade11 = shade950.
    public final long shade1;
    public final long shade2;
    public final long shade3;
    public final long shade4;
    public final long shade5;
    public final long shade6;
    public final long shade7;
    public final long shade8;
    public final long shade9;
    public final long shade10;
    public final long shade11;

    // The base shade of the set, shade500 (Palette.shades7.value tints ConfigLambda's glow), also
    // read as main; light is shade200.
    public final long value;
    public final long main;
    public final long light;

    // The strong and the muted shade (shade900, shade500), as the replacement screen's header and placeholder read them.
    public final long strong;
    public final long muted;

    /**
     * Arguments map one to one onto shade50 through shade950. The sixth argument becomes shade500
     * and with it shade6, value, main and muted, so one changed argument moves five fields at
     * once.
     */
    public ShadedColors(long shade50, long shade100, long shade200, long shade300, long shade400, long shade500, long shade600, long shade700, long shade800, long shade900, long shade950) {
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
        this.shade1 = shade50;
        this.shade2 = shade100;
        this.shade3 = shade200;
        this.shade4 = shade300;
        this.shade5 = shade400;
        this.shade6 = shade500;
        this.shade7 = shade600;
        this.shade8 = shade700;
        this.shade9 = shade800;
        this.shade10 = shade900;
        this.shade11 = shade950;
        // None of these aliases is compared in equals or hashed. That holds because each one
        // copies a shade field that is already checked.
        this.value = shade500;
        this.main = shade500;
        this.light = shade200;
        this.strong = shade900;
        this.muted = shade500;
    }

    @Override
    public String toString() {
        // Prints the eleven steps through r_2.i in constructor order; the positional and role
        // aliases are left out since they repeat these values.
        return "ASShadedColors(shade50=" + r_2.i(this.shade50) + ", shade100=" + r_2.i(this.shade100) + ", shade200=" + r_2.i(this.shade200) + ", shade300=" + r_2.i(this.shade300) + ", shade400=" + r_2.i(this.shade400) + ", shade500=" + r_2.i(this.shade500) + ", shade600=" + r_2.i(this.shade600) + ", shade700=" + r_2.i(this.shade700) + ", shade800=" + r_2.i(this.shade800) + ", shade900=" + r_2.i(this.shade900) + ", shade950=" + r_2.i(this.shade950) + ")";
    }

    @Override
    public int hashCode() {
        // Seeds with Long.hashCode(shade50) * 31, folds in shade100 through shade900 in order with
        // ResourceReader.combineHash and multiplier 31, then adds Long.hashCode(shade950). This
        // covers exactly the fields equals compares.
        return ResourceReader.combineHash(ResourceReader.combineHash(ResourceReader.combineHash(ResourceReader.combineHash(ResourceReader.combineHash(ResourceReader.combineHash(ResourceReader.combineHash(ResourceReader.combineHash(ResourceReader.combineHash(Long.hashCode(this.shade50) * 31, 31, this.shade100), 31, this.shade200), 31, this.shade300), 31, this.shade400), 31, this.shade500), 31, this.shade600), 31, this.shade700), 31, this.shade800), 31, this.shade900) + Long.hashCode(this.shade950);
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        // Null and any other type give false, as instanceof is false for null. After that, each
        // pair goes through r_2.c in constructor order, and the first false stops the check.
        if(!(other instanceof ShadedColors)) {
            return false;
        }

        if(!r_2.c(this.shade50, ((ShadedColors)other).shade50)) {
            return false;
        }

        if(!r_2.c(this.shade100, ((ShadedColors)other).shade100)) {
            return false;
        }

        if(!r_2.c(this.shade200, ((ShadedColors)other).shade200)) {
            return false;
        }

        if(!r_2.c(this.shade300, ((ShadedColors)other).shade300)) {
            return false;
        }

        if(!r_2.c(this.shade400, ((ShadedColors)other).shade400)) {
            return false;
        }

        if(!r_2.c(this.shade500, ((ShadedColors)other).shade500)) {
            return false;
        }

        if(!r_2.c(this.shade600, ((ShadedColors)other).shade600)) {
            return false;
        }

        if(!r_2.c(this.shade700, ((ShadedColors)other).shade700)) {
            return false;
        }

        if(!r_2.c(this.shade800, ((ShadedColors)other).shade800)) {
            return false;
        }

        if(!r_2.c(this.shade900, ((ShadedColors)other).shade900)) {
            return false;
        }

        if(!r_2.c(this.shade950, ((ShadedColors)other).shade950)) {
            return false;
        }

        // Reached only when all eleven pairs passed r_2.c; the aliases need no separate check.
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
    /**
     * getK is the last of the eleven getters and returns shade950, the same value as shade11.
     */
    public long getK() {
        return shade950;
    }
}
