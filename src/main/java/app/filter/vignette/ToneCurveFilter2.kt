/*
 * Builds a 256-entry color lookup from red, green, blue and master tone curves and hands it to a
 * wrapped ToneCurveFilter as a bitmap. CurveUtil.computeValues turns each curve's control points
 * into a value list. buildCurveBitmap then combines each channel's list with the master list. Each
 * setter recomputes one list and pushes a new bitmap. The channel curves come from the
 * constructor, while the master curve starts from its three default points.
 */
package app.filter.vignette

import android.graphics.Bitmap
import app.graphics.core.geometry.ControlPoint
import app.graphics.core.geometry.CurveUtil
import app.graphics.core.geometry.Orientation
import kotlin.math.max
import kotlin.math.min

class ToneCurveFilter2(
        redCurve: Array<ControlPoint>,
        greenCurve: Array<ControlPoint>,
        blueCurve: Array<ControlPoint>
) : OrientedFilter(ToneCurveFilter(), Orientation.UP) {

    /**
     * The constructor keeps these default master points; only setMasterPoints replaces them.
     */
    @JvmField
    var masterPoints: Array<ControlPoint> = arrayOf(ControlPoint(0.0f, 0.0f), ControlPoint(128.0f, 128.0f), ControlPoint(255.0f, 255.0f))
    @JvmField
    var redPoints: Array<ControlPoint> = arrayOf(ControlPoint(0.0f, 0.0f), ControlPoint(128.0f, 128.0f), ControlPoint(255.0f, 255.0f))
    @JvmField
    var greenPoints: Array<ControlPoint> = arrayOf(ControlPoint(0.0f, 0.0f), ControlPoint(128.0f, 128.0f), ControlPoint(255.0f, 255.0f))
    @JvmField
    var bluePoints: Array<ControlPoint> = arrayOf(ControlPoint(0.0f, 0.0f), ControlPoint(128.0f, 128.0f), ControlPoint(255.0f, 255.0f))
    lateinit var redValues: ArrayList<Float>
    lateinit var greenValues: ArrayList<Float>
    lateinit var blueValues: ArrayList<Float>
    lateinit var masterValues: ArrayList<Float>

    init {
        // Initialize points and values.
        this.redPoints = redCurve
        this.greenPoints = greenCurve
        this.bluePoints = blueCurve
        // The !! makes construction throw if computeValues returns null for any curve.
        this.redValues = CurveUtil.computeValues(redCurve)!!
        this.greenValues = CurveUtil.computeValues(greenCurve)!!
        this.blueValues = CurveUtil.computeValues(blueCurve)!!
        this.masterValues = CurveUtil.computeValues(this.masterPoints)!!

        // Build curve bitmap and set it to filter.
        this.curveFilter().setCurveBitmap(this.buildCurveBitmap())
    }

    /**
     * Returns null when any list holds fewer than 256 entries; entries past index 255 are ignored.
     */
    fun buildCurveBitmap(): Bitmap? {
        if (this.redValues.size < 256 || this.greenValues.size < 256 || this.blueValues.size < 256 || this.masterValues.size < 256) {
            return null
        }
        val colorList: MutableList<Int> = ArrayList()
        for (i in 0..255) {
            // Curve values act as offsets added to the identity level i, together with the master
            // value; for example, i=100, red 12 and master -4 give 108.
            val r = i + this.redValues[i] + this.masterValues[i]
            val g = i + this.greenValues[i] + this.masterValues[i]
            val b = i + this.blueValues[i] + this.masterValues[i]
            val a = 255 shl 24
            // Clamping keeps each channel in 0..255 before shifting, so -3 becomes 0 and 270
            // becomes 255 instead of spilling into the neighboring byte.
            val red = min(max(r, 0.0f), 255.0f).toInt() shl 16
            val green = min(max(g, 0.0f), 255.0f).toInt() shl 8
            val blue = min(max(b, 0.0f), 255.0f).toInt()
            colorList.add(a.or(red).or(green).or(blue))
        }
        // The result is one row of 256 opaque ARGB pixels, indexed by input level.
        return Bitmap.createBitmap(colorList.toIntArray(), 256, 1, Bitmap.Config.ARGB_8888)
    }

    fun setMasterPoints(controlPoints: Array<ControlPoint>) {
        this.masterPoints = controlPoints
        // If computeValues returns null, the new points stay stored, but the old values and bitmap
        // are kept.
        this.masterValues = CurveUtil.computeValues(this.masterPoints) ?: return
        this.curveFilter().setCurveBitmap(this.buildCurveBitmap())
    }

    fun setRedPoints(controlPoints: Array<ControlPoint>) {
        this.redPoints = controlPoints
        this.redValues = CurveUtil.computeValues(this.redPoints) ?: return
        this.curveFilter().setCurveBitmap(this.buildCurveBitmap())
    }

    fun setGreenPoints(controlPoints: Array<ControlPoint>) {
        this.greenPoints = controlPoints
        this.greenValues = CurveUtil.computeValues(this.greenPoints) ?: return
        this.curveFilter().setCurveBitmap(this.buildCurveBitmap())
    }

    fun setBluePoints(controlPoints: Array<ControlPoint>) {
        this.bluePoints = controlPoints
        this.blueValues = CurveUtil.computeValues(this.bluePoints) ?: return
        this.curveFilter().setCurveBitmap(this.buildCurveBitmap())
    }

    fun curveFilter(): ToneCurveFilter {
        // Throws ClassCastException if sink is not a ToneCurveFilter.
        return this.sink as ToneCurveFilter
    }
}
