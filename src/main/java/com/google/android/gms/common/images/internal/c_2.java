/*
 * Least-recently-used cache of drawables keyed by a width and height pair, holding at most ten
 * entries because each entry counts as one. Keys compare both values in equals and hash both in
 * hashCode, so two keys built from the same dimensions find the same drawable.
 */
package com.google.android.gms.common.images.internal;

import android.support.v4.util.LruCache;

import android.graphics.drawable.Drawable;

import java.util.Objects;

public final class c_2 extends LruCache<c_2.a_2, Drawable> {
    protected c_2() {
        super(10);
    }

    public static final class a_2 {
        public final int a;
        public final int b;

        public a_2(int width, int height) {
            this.a = width;
            this.b = height;
        }

        @Override
        public final boolean equals(Object obj) {
            if (!(obj instanceof a_2)) {
                return false;
            }
            if (this == obj) {
                return true;
            }
            a_2 cacheKey = (a_2) obj;
            return cacheKey.a == this.a && cacheKey.b == this.b;
        }

        @Override
        public final int hashCode() {
            return Objects.hash(a, b);
        }
    }
}
