// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), written for this project: only the members the app calls.
package com.github.mikephil.charting.animation;

public class Easing {

    public enum EasingOption {
        EaseInOutQuad;

        float getInterpolation(float input) {
            float t = input * 2f;
            if (t < 1f) {
                return 0.5f * t * t;
            }
            t -= 1f;
            return -0.5f * (t * (t - 2f) - 1f);
        }
    }

    /** The eased value (0..1) of option at input (0..1). */
    public static float ease(EasingOption option, float input) {
        return option.getInterpolation(input);
    }
}
