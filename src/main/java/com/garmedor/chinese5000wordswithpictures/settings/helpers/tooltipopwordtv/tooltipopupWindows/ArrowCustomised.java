/*
 * Holds an arrow's colour and size and builds a view that paints it. ToolPopupWindows reads the
 * size to lay the view out, places its tip over the tapped spot, and calls createArrowView on each
 * show.
 */
package com.garmedor.chinese5000wordswithpictures.settings.helpers.tooltipopwordtv.tooltipopupWindows;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;
import android.view.View;

/**
 * The arrow of a tooltip: a triangle of the given colour whose base is twice its size (px),
 * pointing up at the selected word.
 */
public class ArrowCustomised {
    private final Context context;
    private final int arrowColor;
    private final int arrowSize;

    private ArrowCustomised(Builder builder) {
        this.context = builder.context;
        this.arrowColor = builder.arrowColor;
        this.arrowSize = builder.arrowSize;
    }

    int getArrowSize() {
        return arrowSize;
    }

    /** A new view drawing the arrow, arrowSize * 2 wide and arrowSize high. */
    View createArrowView() {
        Path path = new Path();
        // The path runs from the bottom-left corner up to the apex at the middle of the top edge,
        // then down to the bottom-right corner, so the point faces up.
        path.moveTo(0, arrowSize);
        path.lineTo(arrowSize, 0);
        path.lineTo(arrowSize * 2f, arrowSize);
        path.close();
        // The shape's standard size matches the path's box, so the triangle scales to whatever
        // bounds the view is laid out with.
        ShapeDrawable drawable = new ShapeDrawable(new PathShape(path, arrowSize * 2f, arrowSize));
        drawable.getPaint().setColor(arrowColor);
        View view = new View(context);
        view.setBackground(drawable);
        return view;
    }

    public static class Builder {
        private final Context context;
        private int arrowColor = Color.BLACK;
        /**
         * Defaults are black and 20 px, which give a 40 by 20 px arrow.
         */
        private int arrowSize = 20;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setArrowColor(int color) {
            this.arrowColor = color;
            return this;
        }

        public Builder setArrowSize(int size) {
            this.arrowSize = size;
            return this;
        }

        public ArrowCustomised build() {
            return new ArrowCustomised(this);
        }
    }
}
