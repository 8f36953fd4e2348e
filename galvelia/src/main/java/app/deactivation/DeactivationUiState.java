/*
 * Immutable value holding one loading flag; equality, hash and text all come from that flag alone,
 * so two instances with the same flag are equal.
 */
package app.deactivation;

public final class DeactivationUiState {
    public final boolean isLoading;

    public DeactivationUiState(boolean isLoading) {
        this.isLoading = isLoading;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DeactivationUiState other)) return false;
        return this.isLoading == other.isLoading;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so this equals
        // Boolean.valueOf(isLoading).hashCode().
        return isLoading ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return "DeactivationUiState(isLoading=" + isLoading + ")";
    }
}
