// Stand-in for MPAndroidChart (components.Legend): kept settings only; the stand-in charts draw no legend.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    public enum LegendVerticalAlignment { TOP, CENTER, BOTTOM }

    public enum LegendHorizontalAlignment { LEFT, CENTER, RIGHT }

    public enum LegendOrientation { HORIZONTAL, VERTICAL }

    private LegendVerticalAlignment verticalAlignment = LegendVerticalAlignment.BOTTOM;
    private LegendHorizontalAlignment horizontalAlignment = LegendHorizontalAlignment.LEFT;
    private LegendOrientation orientation = LegendOrientation.HORIZONTAL;
    /**
     * No getter here, unlike the library's isDrawInsideEnabled, so the value is only stored.
     */
    private boolean drawInside;
    private float xEntrySpace = 6f;
    private float yEntrySpace;

    public LegendVerticalAlignment getVerticalAlignment() { return verticalAlignment; }

    public void setVerticalAlignment(LegendVerticalAlignment v) { verticalAlignment = v; }

    public LegendHorizontalAlignment getHorizontalAlignment() { return horizontalAlignment; }

    public void setHorizontalAlignment(LegendHorizontalAlignment v) { horizontalAlignment = v; }

    public LegendOrientation getOrientation() { return orientation; }

    public void setOrientation(LegendOrientation v) { orientation = v; }

    public void setDrawInside(boolean v) { drawInside = v; }

    public float getXEntrySpace() { return xEntrySpace; }

    public void setXEntrySpace(float v) { xEntrySpace = v; }

    public float getYEntrySpace() { return yEntrySpace; }

    public void setYEntrySpace(float v) { yEntrySpace = v; }
}
