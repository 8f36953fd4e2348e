/*
 * Implements PermissionDepsA without declaring any members of its own.
 */
package app.ui.config;

public final class NoopListener implements PermissionDepsA
{
}
