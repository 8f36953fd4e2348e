/*
 * Marker type with no members, implemented by use-case parameter holders such as
 * ToggleFavoriteParams.
 */
package ru.talneno.as.domain.data.params.common;

public interface IUseCaseParams {
}
