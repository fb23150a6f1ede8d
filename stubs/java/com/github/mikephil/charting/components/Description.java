// Stand-in for MPAndroidChart (components.Description).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
