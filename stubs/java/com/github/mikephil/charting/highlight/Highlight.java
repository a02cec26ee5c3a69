// Stand-in for MPAndroidChart 3.0's Highlight (not served by any registry): a parameter type only
// (the app makes no highlights; it only clears them).
package com.github.mikephil.charting.highlight;

public class Highlight {
}
