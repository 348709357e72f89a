/*
 * Wraps a Context to answer permission and package-manager queries, passing each call straight
 * through without caching. f reports whether the calling app is an instant app, and g checks that
 * a uid owns a package name.
 */
package com.google.android.gms.common.o;

import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;

import android.os.Build;

public class b_2 {

    private final Context a;

    public b_2(Context context) {
        this.a = context;
    }

    public int a(String permission) {
        return a.checkCallingOrSelfPermission(permission);
    }

    public ApplicationInfo b(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return a.getPackageManager().getApplicationInfo(packageName, flags);
    }

    /**
     * Looks up the package's application info with no flags, then its display label; an unknown
     * package throws NameNotFoundException.
     */
    public CharSequence c(String packageName) throws PackageManager.NameNotFoundException {
        return a.getPackageManager().getApplicationLabel(
                a.getPackageManager().getApplicationInfo(packageName, 0)
        );

    }

    public PackageInfo d(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return a.getPackageManager().getPackageInfo(packageName, flags);
    }

    public String[] e(int uid) {
        return a.getPackageManager().getPackagesForUid(uid);
    }

    public boolean f() {
        // A caller with this process's uid gets a_2's cached check for this app.
        if (Binder.getCallingUid() == android.os.Process.myUid()) {
            return a_2.a(a);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String packageName = a.getPackageManager().getNameForUid(Binder.getCallingUid());
            // A uid with no known name gives null here and falls through to false.
            if (packageName != null) {
                return a.getPackageManager().isInstantApp(packageName);
            }
        }
        return false;
    }

    @TargetApi(19)
    public boolean g(int uid, String pkgName) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                ((AppOpsManager) a.getSystemService("appops")).checkPackage(uid, pkgName);
                return true;
            } catch (SecurityException e) {
                return false;
            }
        }
        // Before KitKat, ownership is checked by scanning the uid's packages; a null name or a uid
        // with no packages gives false.
        String[] packages = a.getPackageManager().getPackagesForUid(uid);
        if (pkgName != null && packages != null) {
            for (String str : packages) {
                if (pkgName.equals(str)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }
}
