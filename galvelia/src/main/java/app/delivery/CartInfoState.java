/*
 * Immutable value holding a cart's item count and three float amounts: total, discount and
 * oldTotal. Equality, hashing and text are all built from these four fields.
 */
package app.delivery;

import util.ResourceReader;

public final class CartInfoState {
    public final int count;
    public final float total;
    public final float discount;
    public final float oldTotal;

    public CartInfoState(int i, float f, float f2, float f3) {
        this.count = i;
        this.total = f;
        this.discount = f2;
        this.oldTotal = f3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CartInfoState)) {
            return false;
        }
        CartInfoState cartInfoState = (CartInfoState) obj;
        if (this.count != cartInfoState.count) {
            return false;
        }
        // Float.compare is used instead of == so that NaN equals NaN and 0.0f differs from -0.0f.
        // This keeps equals consistent with Float.hashCode.
        if (Float.compare(this.total, cartInfoState.total) != 0) {
            return false;
        }
        if (Float.compare(this.discount, cartInfoState.discount) != 0) {
            return false;
        }
        return Float.compare(this.oldTotal, cartInfoState.oldTotal) == 0;
    }

    public final int hashCode() {
        // The hash starts from count's hash times 31. It folds in total and then discount through
        // ResourceReader.combineHash with factor 31, and adds oldTotal's Float hash last.
        return Float.hashCode(this.oldTotal) + ResourceReader.combineHash(ResourceReader.combineHash(Integer.hashCode(this.count) * 31, 31, this.total), 31, this.discount);
    }

    public final String toString() {
        return "CartInfoState(count=" + this.count + ", total=" + this.total + ", discount=" + this.discount + ", oldTotal=" + this.oldTotal + ")";
    }
}
