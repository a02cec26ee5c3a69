// Stand-in for MPAndroidChart 3.0's Easing (com.github.mikephil.charting, not served by any
// registry): the easing names the chart animations take.
package com.github.mikephil.charting.animation;

public class Easing {
    public enum EasingOption {
        Linear, EaseInOutQuad
    }
}
