// Stand-in for MPAndroidChart (highlight.Highlight): a type only.
package com.github.mikephil.charting.highlight;

public class Highlight {
}
