/*
 * Reports whether the app runs as an instant app and caches the answer together with the
 * application context it was computed for, so a later call with the same application context
 * reuses it. Android O and newer ask the package manager; older versions count as instant when the
 * instant apps runtime class loads.
 */
package com.google.android.gms.common.o;

import android.content.Context;

import android.os.Build;

public class a_2 {
    private static Context a;
    private static Boolean b;

    public static synchronized boolean a(Context context) {
        Context applicationContext = context.getApplicationContext();
        Context cachedContext = a;
        if (cachedContext != null && b != null && cachedContext == applicationContext) {
            return b;
        }
        b = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            b = Boolean.valueOf(applicationContext.getPackageManager().isInstantApp());
        } else {
            // Older platforms: detect the instant apps runtime by its class
            try {
                context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                b = Boolean.TRUE;
            } catch (ClassNotFoundException e) {
                b = Boolean.FALSE;
            }
        }
        a = applicationContext;
        return b.booleanValue();
    }
}
