// Stand-in for SpeedView's util.getRoundAngle: the angle (in degrees) that a round stroke cap of width
// `a` adds at each end of an arc drawn on a circle of diameter `d`.
package com.github.anastr.speedviewlib.util

fun getRoundAngle(a: Float, d: Float): Float {
    if (d <= 0f) {
        return 0f
    }
    return (a / d * 180.0 / Math.PI).toFloat()
}
