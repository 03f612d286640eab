// Stand-in for SpeedView's components.Style: the ends of a gauge's marks, square (BUTT) or ROUND.
package com.github.anastr.speedviewlib.components;

import android.graphics.Paint;

public enum Style {
    BUTT(Paint.Cap.BUTT),
    ROUND(Paint.Cap.ROUND);

    public final Paint.Cap paintCap;

    Style(Paint.Cap paintCap) {
        this.paintCap = paintCap;
    }
}
