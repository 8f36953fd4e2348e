/*
 * A single P4.a_2 provider whose get() switches on kind. Kind 0 builds a U4.a_2 config whose flag
 * comes from per-key preferences, with the manifest as fallback. Kind 1 sorts a component
 * definition's dependencies into sets on a fresh u_2 container, then hands the container to the
 * definition's factory. Any other kind builds an N4.h_2 from the stored context and key.
 * Constructor arguments must match the casts of the chosen branch, or get() throws
 * ClassCastException.
 */
package app.init;

import D4.k_2;
import D4.s_2;
import D4.u_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ComponentFactory implements P4.a_2 {
    public final int kind;
    public final Object payload;
    public final Object arg;

    /**
     * Sets kind 2, so get() falls to the default branch and builds N4.h_2.
     */
    public ComponentFactory(Context context, String key) {
        this.kind = 2;
        this.arg = context;
        this.payload = key;
    }

    /**
     * For kind 0, payload must be a g and arg a Context. For kind 1, payload must be a D4.h_2 and
     * arg a D4.c_2.
     */
    public ComponentFactory(int kind, Object payload, Object arg) {
        this.kind = kind;
        this.payload = payload;
        this.arg = arg;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                g app = (g) this.payload;
                String key = app.e();
                M4.a_2 component = (M4.a_2) app.d.b(M4.a_2.class);
                Context context = (Context) this.arg;
                U4.a_2 config = new U4.a_2();
                Context storageContext = context.createDeviceProtectedStorageContext();
                // The preference file name is suffixed with app.e(), so each key reads its own
                // file.
                SharedPreferences sharedPreferences = storageContext.getSharedPreferences("com.google.firebase.common.prefs:" + key, 0);
                boolean containsKey = sharedPreferences.contains("firebase_data_collection_default_enabled");
                // The flag defaults to true. It stays true when neither preferences nor meta-data
                // define it, and when the package lookup throws NameNotFoundException.
                boolean z = true;
                if (containsKey) {
                    z = sharedPreferences.getBoolean("firebase_data_collection_default_enabled", true);
                } else {
                    // fall back to the manifest meta-data
                    try {
                        PackageManager packageManager = storageContext.getPackageManager();
                        if (packageManager != null) {
                            // The flag value 128 is PackageManager.GET_META_DATA; without it the
                            // metaData bundle is not filled in.
                            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(storageContext.getPackageName(), 128);
                            if (applicationInfo != null) {
                                BaseBundle metaData = applicationInfo.metaData;
                                if (metaData != null && metaData.containsKey("firebase_data_collection_default_enabled")) {
                                    z = applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
                                }
                            }
                        }
                    } catch (PackageManager.NameNotFoundException unused) {
                    }
                }
                config.a = z;
                return config;
            case 1:
                D4.h_2 runtime = (D4.h_2) this.payload;
                // Fails fast with a NullPointerException if payload is null.
                runtime.getClass();
                D4.c_2 definition = (D4.c_2) this.arg;
                D4.f_2 factory = definition.f;
                u_2 container = new u_2();
                HashSet hashSet = new HashSet();
                HashSet hashSet2 = new HashSet();
                HashSet hashSet3 = new HashSet();
                HashSet hashSet4 = new HashSet();
                HashSet hashSet5 = new HashSet();
                // Sorting rule: c==0 with b==2 goes to container.c, and c==0 otherwise goes to
                // container.a. c==2 goes to a set that is not stored. Any other c goes to
                // container.d if b==2, otherwise to container.b. For example, c=1 with b=1 lands
                // in container.b.
                for (k_2 entry : (Set<k_2>) definition.c) {
                    boolean direct = entry.c == 0;
                    int i = entry.b;
                    s_2 type = entry.a;
                    if (direct) {
                        if (i == 2) {
                            hashSet4.add(type);
                        } else {
                            hashSet.add(type);
                        }
                    } else if (entry.c == 2) {
                        hashSet3.add(type);
                    } else if (i == 2) {
                        hashSet5.add(type);
                    } else {
                        hashSet2.add(type);
                    }
                }
                // A definition with a non-empty g also gets M4.a_2 added to container.a.
                if (!definition.g.isEmpty()) {
                    hashSet.add(s_2.a(M4.a_2.class));
                }
                container.a = Collections.unmodifiableSet(hashSet);
                container.b = Collections.unmodifiableSet(hashSet2);
                Collections.unmodifiableSet(hashSet3);
                container.c = Collections.unmodifiableSet(hashSet4);
                container.d = Collections.unmodifiableSet(hashSet5);
                container.e = runtime;
                return factory.a(container);
            // Any kind other than 0 or 1 lands here, not only 2.
            default:
                return new N4.h_2((Context) this.arg, (String) this.payload);
        }
    }
}
