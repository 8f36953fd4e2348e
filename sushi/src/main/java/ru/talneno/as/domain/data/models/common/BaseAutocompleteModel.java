package ru.talneno.as.domain.data.models.common;

import org.jetbrains.annotations.NotNull;

public interface BaseAutocompleteModel {
    long getId();

    @NotNull
    String getValue();
}
