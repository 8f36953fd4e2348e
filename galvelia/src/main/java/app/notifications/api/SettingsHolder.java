package app.notifications.api;

import d6.d_2;

import app.client.ClientCache;

public final class SettingsHolder {
   public final d_2 settings;

   /**
    * clientCache.get() is called once, at construction, and settings is never reassigned.
    */
   public SettingsHolder(ClientCache clientCache) {
      this.settings = clientCache.get();
   }
}
