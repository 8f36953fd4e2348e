package ru.talneno.as.presentation;

/**
 * Declares no fields or methods; only the type itself exists.
 */
public final class DaggerSushiApplication_HiltComponents_SingletonC$Builder_IA {
}
