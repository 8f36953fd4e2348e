/*
 * Immutable parameter pair for a favourite toggle, holding the product id and the favourite flag,
 * passed to a use case as an IUseCaseParams.
 */
package ru.talneno.as.domain.data.params.favorite;

import ru.talneno.as.domain.data.params.common.IUseCaseParams;

public final class ToggleFavoriteParams implements IUseCaseParams {
    public final long productId;
    public final boolean isFavorite;

    public ToggleFavoriteParams(long productId, boolean isFavorite) {
        this.productId = productId;
        this.isFavorite = isFavorite;
    }

    public final long getProductId() {
        return this.productId;
    }

    public final boolean isFavorite() {
        return this.isFavorite;
    }
}
