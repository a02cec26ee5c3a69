// Stand-in for MPAndroidChart 3.0's Description (not served by any registry): the chart's
// description label. The app only switches it off, and it carries no text here.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
