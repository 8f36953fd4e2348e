/*
 * Binder-backed client for the AppSet service: it names the interface descriptor and start action
 * used to find and bind the service. It also reports the required features and minimum version,
 * and turns the returned IBinder into a typed interface, returning null for a null binder.
 */
package app.shared;

import apicommon.ApiFeature;
import apiclient.ConnectionFailureListener;
import apiclient.ConnectionListener;
import appsetapi.AppSetFeatures;
import clientconfig.ClientConfig;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class AppSetServiceClient extends com.google.android.gms.common.internal.a_2 {
    // Minimum Play services version required by the service.
    @Override
    public final int a() {
        return 212800000;
    }

    @Override
    public final IInterface c(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.appset.internal.IAppSetService");
        // Uses the local stub when the service lives in this process; otherwise it wraps the
        // remote binder in a new AppSetServiceStub proxy.
        return localInterface instanceof AppSetServiceStub ? (AppSetServiceStub) localInterface : new AppSetServiceStub(iBinder);
    }

    @Override
    public final ApiFeature[] f() {
        return AppSetFeatures.FEATURES;
    }

    @Override
    public final String j() {
        // Must match the descriptor queried in c, or the local-interface lookup never finds a
        // stub.
        return "com.google.android.gms.appset.internal.IAppSetService";
    }

    @Override
    public final String k() {
        return "com.google.android.gms.appset.service.START";
    }

    @Override
    public final boolean l() {
        return true;
    }

    public AppSetServiceClient(Context context, Looper looper, int serviceId, ClientConfig clientConfig, ConnectionListener connectionListener, ConnectionFailureListener failureListener) {
        super(context, looper, serviceId, clientConfig, connectionListener, failureListener);
    }
}
