/*
 * Client for the AppSet API: each instance binds the shared API definition with no client options
 * and default settings, and keeps the context and availability helper.
 */
package app.shared;

import apicommon.ApiAvailability;
import apiclient.ApiClient;
import apiclient.ApiClientKey;
import apiclient.ApiDefinition;
import apiclient.ApiSettings;
import apiclient.NoClientOptions;
import clientbuilders.ClientBuilder;

import android.content.Context;

public final class AppSetClient extends ApiClient {
    public final Context context;
    public final ApiAvailability options;
    /**
     * A single definition built once at class load and shared by every instance.
     */
    public static final ApiDefinition API = new ApiDefinition("AppSet.API", new ClientBuilder(1), new ApiClientKey());

    public AppSetClient(Context context, ApiAvailability options) {
        super(context, API, NoClientOptions.INSTANCE, ApiSettings.DEFAULT);
        this.context = context;
        this.options = options;
    }
}
