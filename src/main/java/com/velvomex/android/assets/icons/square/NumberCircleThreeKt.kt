/*
 * Lazily builds a filled vector icon: a ring around a glyph made of a top bar, a slanted stroke
 * and a lower curved bowl. The result is cached in a file-private variable, so repeated reads
 * return the same ImageVector. On the first read the getter traces three closed contours in a 32
 * by 32 viewport and adds them as one NonZero-filled path. It then stores the built vector and
 * returns it; later reads return the stored instance at once.
 */
package com.velvomex.android.assets.icons.square

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import com.velvomex.android.assets.icons.Icons

/**
 * Top-level and private, so it is separate from the caches of the other icon files; null until
 * NumberCircleThree is first read.
 */
private var cachedIcon: ImageVector? = null

/**
 * Numbercirclethree
 */
public val Icons.NumberCircleThree: ImageVector
  get() {
    // The !! is needed since Kotlin does not smart-cast a mutable top-level var after checking it
    // for null.
    if(cachedIcon != null) return cachedIcon!!
    val builder = ImageVector.Builder(name = "Numbercirclethree", defaultWidth = 288.0.dp,
        defaultHeight = 288.0.dp, viewportWidth = 32.0f, viewportHeight = 32.0f)
    val filledBrush = SolidColor(Color(4279835677L))
    val pathBuilder = PathBuilder().apply {
      // These two circle contours have radius 13 and 11 around (16, 16) and turn in opposite
      // directions. Under NonZero filling their windings cancel inside the inner circle, leaving
      // only a 2-unit ring filled.
      moveTo(16.0f, 3.0f)
      curveTo(13.4288f, 3.0f, 10.9154f, 3.7624f, 8.7776f, 5.1909f)
      curveTo(6.6398f, 6.6193f, 4.9735f, 8.6497f, 3.9896f, 11.0251f)
      curveTo(3.0056f, 13.4006f, 2.7482f, 16.0144f, 3.2498f, 18.5362f)
      curveTo(3.7514f, 21.0579f, 4.9895f, 23.3743f, 6.8076f, 25.1924f)
      curveTo(8.6257f, 27.0105f, 10.9421f, 28.2486f, 13.4638f, 28.7502f)
      curveTo(15.9856f, 29.2518f, 18.5995f, 28.9944f, 20.9749f, 28.0104f)
      curveTo(23.3503f, 27.0265f, 25.3807f, 25.3603f, 26.8091f, 23.2224f)
      curveTo(28.2376f, 21.0846f, 29.0f, 18.5712f, 29.0f, 16.0f)
      curveTo(28.9964f, 12.5533f, 27.6256f, 9.2488f, 25.1884f, 6.8116f)
      curveTo(22.7512f, 4.3745f, 19.4467f, 3.0036f, 16.0f, 3.0f)
      close()
      moveTo(16.0f, 27.0f)
      curveTo(13.8244f, 27.0f, 11.6977f, 26.3549f, 9.8887f, 25.1462f)
      curveTo(8.0798f, 23.9375f, 6.6699f, 22.2195f, 5.8373f, 20.2095f)
      curveTo(5.0048f, 18.1995f, 4.7869f, 15.9878f, 5.2114f, 13.854f)
      curveTo(5.6358f, 11.7202f, 6.6835f, 9.7602f, 8.2218f, 8.2218f)
      curveTo(9.7602f, 6.6835f, 11.7202f, 5.6358f, 13.854f, 5.2114f)
      curveTo(15.9878f, 4.7869f, 18.1995f, 5.0048f, 20.2095f, 5.8373f)
      curveTo(22.2195f, 6.6699f, 23.9375f, 8.0798f, 25.1462f, 9.8887f)
      curveTo(26.3549f, 11.6977f, 27.0f, 13.8244f, 27.0f, 16.0f)
      curveTo(26.9967f, 18.9164f, 25.8367f, 21.7123f, 23.7745f, 23.7745f)
      curveTo(21.7123f, 25.8367f, 18.9164f, 26.9967f, 16.0f, 27.0f)
      close()
      // Third contour: it starts at the right edge of the lower bowl at (20, 19) and sweeps
      // clockwise round its underside to about (12.29, 22.15).
      moveTo(20.0f, 19.0f)
      curveTo(19.9998f, 19.8938f, 19.7334f, 20.7672f, 19.2349f, 21.509f)
      curveTo(18.7363f, 22.2508f, 18.0282f, 22.8273f, 17.2007f, 23.1651f)
      curveTo(16.3732f, 23.5029f, 15.4639f, 23.5866f, 14.5886f, 23.4056f)
      curveTo(13.7134f, 23.2246f, 12.9119f, 22.787f, 12.2863f, 22.1488f)
      // A rounded end turns the stroke back near (12.0, 21.4), so the bowl ends with a finite
      // thickness at about (13.71, 20.75).
      curveTo(12.1885f, 22.0563f, 12.1105f, 21.9451f, 12.0567f, 21.8218f)
      curveTo(12.003f, 21.6985f, 11.9747f, 21.5656f, 11.9735f, 21.4311f)
      curveTo(11.9723f, 21.2966f, 11.9983f, 21.1632f, 12.0499f, 21.039f)
      curveTo(12.1014f, 20.9147f, 12.1775f, 20.8022f, 12.2736f, 20.708f)
      curveTo(12.3697f, 20.6139f, 12.4838f, 20.5401f, 12.609f, 20.4911f)
      curveTo(12.7343f, 20.4421f, 12.8682f, 20.4188f, 13.0026f, 20.4227f)
      curveTo(13.1371f, 20.4267f, 13.2693f, 20.4577f, 13.3915f, 20.5139f)
      curveTo(13.5137f, 20.5701f, 13.6233f, 20.6504f, 13.7138f, 20.75f)
      // Inner side of the bowl, lying about 2 units inside the outer side. It rises back to (15.5,
      // 16.5), where the bowl meets the slanted stroke.
      curveTo(14.0023f, 21.0443f, 14.3591f, 21.2628f, 14.7524f, 21.3859f)
      curveTo(15.1457f, 21.509f, 15.5634f, 21.5329f, 15.9682f, 21.4556f)
      curveTo(16.373f, 21.3783f, 16.7525f, 21.202f, 17.0727f, 20.9426f)
      curveTo(17.393f, 20.6832f, 17.6441f, 20.3486f, 17.8038f, 19.9687f)
      curveTo(17.9635f, 19.5887f, 18.0268f, 19.1752f, 17.988f, 18.7648f)
      curveTo(17.9493f, 18.3545f, 17.8097f, 17.9602f, 17.5816f, 17.6168f)
      curveTo(17.3536f, 17.2735f, 17.0442f, 16.9919f, 16.681f, 16.797f)
      curveTo(16.3179f, 16.6022f, 15.9122f, 16.5001f, 15.5f, 16.5f)
      // A short rounded corner leads from the bowl's inner side into the slanted stroke at (14.68,
      // 14.93).
      curveTo(15.3171f, 16.4999f, 15.1377f, 16.4497f, 14.9813f, 16.3548f)
      curveTo(14.8249f, 16.2598f, 14.6976f, 16.1238f, 14.6132f, 15.9615f)
      curveTo(14.5287f, 15.7992f, 14.4904f, 15.6169f, 14.5024f, 15.4344f)
      curveTo(14.5144f, 15.2518f, 14.5763f, 15.0761f, 14.6813f, 14.9263f)
      // The slanted stroke goes up to (17.08, 11.5). From there the lower edge of the top bar runs
      // left to x 13, then round a half-circle end of radius 1 centred at (13, 10.5) to the bar's
      // top edge at y 9.5.
      lineTo(17.0788f, 11.5f)
      horizontalLineTo(13.0f)
      curveTo(12.7348f, 11.5f, 12.4804f, 11.3946f, 12.2929f, 11.2071f)
      curveTo(12.1054f, 11.0196f, 12.0f, 10.7652f, 12.0f, 10.5f)
      curveTo(12.0f, 10.2348f, 12.1054f, 9.9804f, 12.2929f, 9.7929f)
      curveTo(12.4804f, 9.6054f, 12.7348f, 9.5f, 13.0f, 9.5f)
      // The top bar runs right to x 19 and turns a rounded corner. The slant then comes back down
      // to (17.19, 14.82), and a final curve joins the starting point (20, 19), so the bar is 2
      // units thick.
      horizontalLineTo(19.0f)
      curveTo(19.1829f, 9.5f, 19.3624f, 9.5503f, 19.5187f, 9.6452f)
      curveTo(19.6751f, 9.7402f, 19.8024f, 9.8762f, 19.8869f, 10.0385f)
      curveTo(19.9713f, 10.2008f, 20.0096f, 10.3831f, 19.9976f, 10.5656f)
      curveTo(19.9856f, 10.7482f, 19.9237f, 10.9239f, 19.8188f, 11.0737f)
      lineTo(17.1938f, 14.8237f)
      curveTo(18.0236f, 15.1621f, 18.7338f, 15.7402f, 19.2336f, 16.484f)
      curveTo(19.7334f, 17.2279f, 20.0003f, 18.1038f, 20.0f, 19.0f)
      close()
    }
    // With stroke set to null, the stroke alpha, width, cap, join and miter values have no visible
    // effect; the icon is fill only.
    builder.addPath(pathData = pathBuilder.nodes, pathFillType = PathFillType.NonZero, name = "",
        fill = filledBrush, fillAlpha = 1.0f, stroke = null, strokeAlpha = 1.0f, strokeLineWidth = 0.0f,
        strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0f)
    cachedIcon = builder.build()
    return cachedIcon!!
  }
