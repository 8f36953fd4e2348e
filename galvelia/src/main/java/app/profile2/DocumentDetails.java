/*
 * Screen config that opens one document described by ComponentArgs. Equality, hash code and text
 * all go through that single field, so two configs built from equal args count as the same stack
 * entry.
 */
package app.profile2;

import product.ComponentArgs;

/**
 * A document (DocumentHandler type 0 opens it from the legal documents).
 */
@kotlinx.serialization.Serializable
public final class DocumentDetails implements Screen {
    public static final ScreenSerializersHolder Companion = new ScreenSerializersHolder();
    /**
     * Precondition: it must not be null, because equals and hashCode dereference it without a
     * check.
     */
    public final ComponentArgs document;

    public DocumentDetails(ComponentArgs document) {
        this.document = document;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Because of this check, another Screen type never matches, even one holding the same
        // ComponentArgs, such as a Receipt.
        if (!(obj instanceof DocumentDetails)) {
            return false;
        }
        return this.document.equals(((DocumentDetails) obj).document);
    }

    @Override
    public final int hashCode() {
        return this.document.hashCode();
    }

    @Override
    public final String toString() {
        return "DocumentDetails(document=" + this.document + ")";
    }
}
