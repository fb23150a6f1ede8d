// Stand-in for MPAndroidChart (components.YAxis).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
