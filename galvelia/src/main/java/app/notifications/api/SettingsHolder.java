/*
 * Takes one HttpClient from the ClientCache at construction and keeps it in the settings field.
 */
package app.notifications.api;

import io.ktor.client.HttpClient;

import app.client.ClientCache;

public final class SettingsHolder {
   public final HttpClient settings;

   public SettingsHolder(ClientCache clientCache) {
      this.settings = clientCache.get();
   }
}
