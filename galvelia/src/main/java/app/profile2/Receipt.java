/*
 * Screen config for an order's receipt, carried as the ComponentArgs of the document to show. It
 * is a value type over that one field, like DocumentDetails. Even so, a Receipt never equals a
 * DocumentDetails with the same args, because equals checks the class first.
 */
package app.profile2;

import product.ComponentArgs;

/**
 * An order's receipt, shown as a document.
 */
@kotlinx.serialization.Serializable
public final class Receipt implements Screen {
    public static final CheckEmailSerializersHolder Companion = new CheckEmailSerializersHolder();
    /**
     * Precondition: it must not be null, because equals and hashCode dereference it.
     */
    public final ComponentArgs document;

    public Receipt(ComponentArgs document) {
        this.document = document;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Receipt)) {
            return false;
        }
        return this.document.equals(((Receipt) obj).document);
    }

    @Override
    public final int hashCode() {
        return this.document.hashCode();
    }

    @Override
    public final String toString() {
        return "Receipt(document=" + this.document + ")";
    }
}
