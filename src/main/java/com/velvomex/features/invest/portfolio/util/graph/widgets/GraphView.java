/*
 * An abstract Android view base that gives subclasses a time-based animation value and helpers
 * that draw rounded or square-capped bars, lines and aligned text with one shared Paint.
 * startAnimation posts a Runnable every 20 ms; each tick calls advanceAnimation, which moves the
 * eased progress in animating from 0.01 up to 1.0 and calls stopAnimation when it finishes. onDraw
 * stores the Canvas in a field before calling drawContent, so the drawing helpers only work while
 * drawContent runs. Each helper sets its own style, width, cap and color on the shared Paint
 * before drawing.
 */
package com.velvomex.features.invest.portfolio.util.graph.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.velvomex.features.invest.portfolio.util.graph.util.CurveMath;
import com.velvomex.theme.ThemeAttributes;
import com.velvomex.ui.core.extensions.ContextExtensionsKt;
import com.velvomex.utils.ClassNameUtils;
import com.velvomex.utils.DimensionScaler;

public abstract class GraphView extends View
{
	private static final String TAG = ClassNameUtils.getClassName( GraphView.class );

	/**
	 * Eased animation progress, kept between 0.01 and 1.0 before easing; subclasses multiply bar
	 * lengths by it.
	 */
	public float animating = 0.01f;
	/**
	 * Duration and delay are in seconds; advanceAnimation multiplies them by 1000 and compares the
	 * result with the accumulated milliseconds.
	 */
	public float animationDuration = 0.4f;
	public float animationDelay = 0.2f;

	protected Handler animationHandler = null;
	protected Runnable animationUpdater = null;

	protected Typeface font = null;

	protected float fontSize = 12;
	// -1 = top, 0 = center, 1 = bottom
	protected int vertAlign = -1;
	// -1 = left, 0 = center, 1 = right
	protected int horzAlign = -1;

	boolean debugRect = false;

	private boolean animationStarted = false;

	private boolean animationPending = false;

	/**
	 * Milliseconds accumulated by advanceAnimation; after completion it is clamped to delay plus
	 * duration, and only reset() sets it back to zero.
	 */
	private int elapsedTime = 0;

	/**
	 * Set on each onDraw; stays null until the first draw, so the helpers below fail if they are
	 * called outside drawContent.
	 */
	private Canvas canvas = null;
	private Paint paint = null;

	DimensionScaler dimens;
	int positiveColor;
	int negativeColor;
	protected int baseColor;
	int neutralColor;
	int accentColor;



	public GraphView( Context context, AttributeSet attr )
	{
		super( context, attr );

		dimens = new DimensionScaler( context );
		paint = new Paint();

		positiveColor = ContextExtensionsKt.resolveColorAttr(context, ThemeAttributes.positiveColor);
		negativeColor = ContextExtensionsKt.resolveColorAttr(context, ThemeAttributes.negativeColor);
		baseColor = ContextExtensionsKt.resolveColorAttr(context, ThemeAttributes.baseColor);
		neutralColor = ContextExtensionsKt.resolveColorAttr(context, ThemeAttributes.neutralColor);
		accentColor = ContextExtensionsKt.resolveColorAttr(context, ThemeAttributes.accentColor);

		// Initialize the paint object using the default settings.
		paint.setTypeface( font );
		paint.setTextSize( fontSize );
		paint.setStyle( Paint.Style.FILL );
		paint.setAntiAlias( true );
		paint.setPathEffect( null );
		paint.setColor( baseColor );
		paint.setTextAlign( Paint.Align.LEFT );
	}
	/**
	 * Returns false while the delay is running, so the tick does not invalidate the view. With the
	 * defaults (200 ms delay, 400 ms duration), an elapsed time of 300 ms gives 100/400 = 0.25
	 * before easing. At 600 ms the value becomes 1.0 and the animation stops.
	 */
	public boolean advanceAnimation( int timeElapsed )
	{
		elapsedTime += timeElapsed;
		if ( elapsedTime < animationDelay*1000 )
		{
			animating = 0.01f;
			return false;
		}

		float adjustedElapsedTime = elapsedTime - (int)(animationDelay*1000);
		if ( adjustedElapsedTime >= animationDuration*1000 )
		{
			// Pins elapsed time to the end so that later calls keep producing 1.0.
			elapsedTime = (int)((animationDuration + animationDelay)*1000);
			animating = 1.0f;
			stopAnimation();
		}
		else
		{
			animating = adjustedElapsedTime / (animationDuration*1000);
		}

		if ( animating < 0.01f ) animating = 0.01f;
		if ( animating > 1.0f ) animating = 1.0f;

		// Easing is applied after clamping, so the stored value is the eased one, not the linear
		// one.
		animating = (float)CurveMath.curve( animating, 1.0 );

		return true;
	}



	/**
	 * Caps target and actual at base, then draws a neutral bar plus a colored bar for the change.
	 * Example with base 10, target 6, actual 8: delta is -2, so the neutral bar is 12 tall and a
	 * negative bar 2 tall sits above height 10. With target 8 and actual 5, delta is 3, so the
	 * neutral bar is 10 tall and a positive bar covers its top 3.
	 */
	protected void drawDeltaBar( Point pointBottom, float width, float base, float target, float actual, float scale )
	{
		if ( target > base ) target = base;
		if ( actual > base ) actual = base;
		float delta = target - actual;

		// The baseline segment is extended by the change when the change is negative.
		if ( base > 0 )
		{
			drawSegment( pointBottom, width, (delta < 0 ? base - delta : base)*scale, neutralColor, false, false );
		}

		// The change segment is colored by the direction of the change.
		if ( delta < 0 )
		{
			Point point = new Point( pointBottom.x, pointBottom.y );
			// The compound assignment narrows the float result to the int field of Point.
			point.y -= base*scale;
			// flipped is false only when the change fills the whole base, which lets the segment
			// use one cap style at both ends.
			drawSegment( point, width, -delta*scale, negativeColor, -delta != base, false );
		}
		else if ( delta > 0 )
		{
			Point point = new Point( pointBottom.x, pointBottom.y );
			point.y -= (base - delta)*scale;
			drawSegment( point, width, delta*scale, positiveColor, delta != base, false );
		}
	}



	/**
	 * Draws a vertical stroke width wide, centered on pointBottom.x + width/2, reaching height
	 * above pointBottom.y. When the ends need different caps, it draws two clipped halves.
	 */
	protected void drawSegment( Point pointBottom, float width, float height, int color, boolean flipped, boolean animate )
	{
		float extra = 0;
		float thickness = width/2;

		// A flipped segment shorter than half the width is lengthened to that size. extra records
		// the increase so the clip rectangles can still stop at pointBottom.y. For example, width
		// 20 and height 4 give extra 6 and height 10.
		if (( height < thickness ) && ( flipped ))
		{
			extra = thickness - height;
			height = thickness;
		}

		paint.setStyle( Paint.Style.STROKE );
		paint.setStrokeWidth( width );
		paint.setColor( color );

		// Reaching the else branch means exactly one of flipped and animate is true.
		if ( flipped == animate )
		{
			// Both ends use the same cap style, so draw a single path.
			Path path = new Path();

			float x = pointBottom.x + width/2;
			float y = pointBottom.y - height;

			path.moveTo( x, y );
			path.lineTo( x, y + height );

			if ( animate ) paint.setStrokeCap( Paint.Cap.SQUARE );
			else paint.setStrokeCap( Paint.Cap.ROUND );

			canvas.drawPath( path, paint );
		}
		else
		{
			// Draw the segment in two halves, each with its own cap style.

			float ySpan = height/2;

			// Draw the top of the segment.
			if ( animate ) paint.setStrokeCap( Paint.Cap.SQUARE );
			else paint.setStrokeCap( Paint.Cap.ROUND );

			float x = pointBottom.x + width/2;
			float y = pointBottom.y - height + extra;

			Path pathTop = new Path();
			pathTop.moveTo( x, y );
			pathTop.lineTo( x, y + ySpan );

			canvas.save();
			// The top half's clip ends at the midpoint, so its cap cannot overdraw the bottom
			// half.
			float clipTop = y + height - extra;
			// The top half is clipped no lower than its midpoint.
			if ( clipTop > y + ySpan ) clipTop = y + ySpan;
			safeClipRect( x - width, y - width, x + width, clipTop, canvas );
			canvas.drawPath( pathTop, paint );
			canvas.restore();

			// Draw the bottom of the segment.
			if ( flipped ) paint.setStrokeCap( Paint.Cap.SQUARE );
			else paint.setStrokeCap( Paint.Cap.ROUND );

			Path pathBottom = new Path();
			pathBottom.moveTo( x, y + ySpan );
			pathBottom.lineTo( x, y + height );

			canvas.save();
			clipTop = y + ySpan;
			// y + height - extra works out to pointBottom.y, so the bottom end is cut off flat at
			// the base point.
			safeClipRect( x - width, clipTop, x + width, y + height - extra, canvas );
			canvas.drawPath( pathBottom, paint );
			canvas.restore();
		}
	}

	/**
	 * If clipRect throws, the exception is logged and the caller still draws, using the canvas's
	 * existing clip.
	 */
	public void safeClipRect( float left, float top, float right, float bottom, Canvas canvas )
	{
		try
		{
			canvas.clipRect( left, top, right, bottom );

		}
		catch ( Exception e )
		{
			Log.e( TAG,"error with clipRect()", e );
		}
	}

	/**
	 * Draws only horizontal or vertical lines. The dominant axis is chosen and the other
	 * coordinate is averaged. For example, (0,10) to (100,14) with thickness 4 gives a path from
	 * (1.75,12) to (98.25,12).
	 */
	protected void drawLine( Point start, Point end, float thickness, int color )
	{
		paint.setStyle( Paint.Style.STROKE );
		paint.setStrokeWidth( thickness );
		paint.setStrokeCap( Paint.Cap.ROUND );
		paint.setColor( color );

		Path path = new Path();

		float dx = Math.abs( (float) ((start.x - end.x)));
		float dy = Math.abs( (float) ((start.y - end.y)));

		// The stroke width has already been set, so this reduction only changes how far the
		// endpoints are pulled in for the round caps.
		if ( thickness > 1 ) thickness -= 0.5f;

		if ( dx > dy )
		{
			if ( start.x < end.x )
			{
				path.moveTo( start.x + thickness/2, ((start.y + end.y)/2f) );
				path.lineTo( end.x - thickness/2, ((start.y + end.y)/2f) );
			}
			else
			{
				path.moveTo( start.x - thickness/2, ((start.y + end.y)/2f) );
				path.lineTo( end.x + thickness/2, ((start.y + end.y)/2f) );
			}
		}
		else
		{
			if ( start.y < end.y )
			{
				path.moveTo( ((start.x + end.x)/2f), start.y + thickness/2 );
				path.lineTo( ((start.x + end.x)/2f), end.y - thickness/2 );
			}
			else
			{
				path.moveTo( ((start.x + end.x)/2f), start.y - thickness/2 );
				path.lineTo( ((start.x + end.x)/2f), end.y + thickness/2 );
			}
		}

		canvas.drawPath( path, paint );
	}



	/**
	 * Horizontal counterpart of drawSegment: a stroke height thick, centered on y + height/2,
	 * running from x to x + width. flipped flattens the left end and animate flattens the right
	 * end.
	 */
	protected void drawHorizontalSegment(float x, float y, float xOffset, float height, float width, int color, boolean flipped, boolean animate)
	{
		paint.setStyle( Paint.Style.STROKE );
		paint.setStrokeWidth( height );
		paint.setColor( color );

		if ( flipped == animate )
		{
			Path path = new Path();
			path.moveTo( x, y + height/2 );
			path.lineTo( x + width, y + height/2 );

			// Both ends use the same cap style, so draw a single path.
			if ( flipped ) paint.setStrokeCap( Paint.Cap.SQUARE );
			else paint.setStrokeCap( Paint.Cap.ROUND );

			canvas.drawPath( path, paint );
		}
		else
		{
			// Draw the segment in two halves, each with its own cap style.

			float xSpan = width/2;

			float t = 0;
			// Draw the left half of the segment.
			if ( flipped )  { t += height; paint.setStrokeCap( Paint.Cap.SQUARE ); }
			else paint.setStrokeCap( Paint.Cap.ROUND );

			Path pathTop = new Path();
			pathTop.moveTo( x, y + height/2 );
			pathTop.lineTo( x + xSpan, y + height/2 );

			canvas.save();
			// When flipped, t moves the clip to exactly x, which cuts off the square cap on the
			// left. Otherwise the clip starts at x - height, which leaves room for the round cap.
			float clipLeft = x - height + t;
			float clipTop = y - height;
			float clipRight = x + xSpan;
			float clipBottom = y + height + height;
			safeClipRect( clipLeft, clipTop, clipRight, clipBottom, canvas );
			canvas.drawPath( pathTop, paint );
			canvas.restore();

			t = 0;
			// Draw the right half of the segment.
			if ( animate ) { t -= height; paint.setStrokeCap( Paint.Cap.SQUARE ); }
			else paint.setStrokeCap( Paint.Cap.ROUND );

			Path pathBottom = new Path();
			pathBottom.moveTo( x + xSpan, y + height/2 );
			pathBottom.lineTo( x + width, y + height/2 );

			canvas.save();
			clipLeft = x + xSpan;
			clipTop = y - height;
			// When animate is set, t pulls the clip back to x + width, which cuts the right cap
			// off flat.
			clipRight = x + width + height + t;
			clipBottom = y + height + height;
			safeClipRect( clipLeft, clipTop, clipRight, clipBottom, canvas );

			canvas.drawPath( pathBottom, paint );
			canvas.restore();
		}
	}

	/**
	 * horzAlign 0 centers, 1 right-aligns and any other value left-aligns. The offsets use integer
	 * division on the text bounds.
	 */
	protected void drawAlignedText( String text, Rect rect )
	{
		paint.setStyle( Paint.Style.FILL );
		paint.setColor( baseColor );
		paint.setTextSize( fontSize );

		// get bounds for text that will be drawn
		Rect bounds = new Rect();
		paint.getTextBounds( text, 0, text.length(), bounds );

		int xOffset = 0;
		switch ( horzAlign )
		{
			case 0: // center
				xOffset = (rect.width() - bounds.width())/2;
				break;
			case 1: // right
				xOffset = (rect.width() - bounds.width());
				break;
		}

		// bounds.top is negative above the baseline, so this offset puts the top of the glyphs at
		// rect.top.
		int yOffset = -bounds.top;
		switch ( vertAlign )
		{
			case 0: // center
				// For example, a rect height of 40 with bounds.top -12 gives 12 + 14 = 26 for
				// center, and 12 + 28 = 40 for bottom, which puts the baseline on the rect's
				// bottom edge.
				yOffset += ( (rect.height() + bounds.top)/ 2 );
				break;
			case 1: // bottom
				yOffset += (rect.height() + bounds.top);
				break;
		}
		canvas.drawText( text, rect.left + xOffset, rect.top + yOffset, paint );

		if ( debugRect )
		{
			// Debug statements
			paint.setStyle( Paint.Style.STROKE );
			paint.setStrokeWidth( 1 );
			paint.setColor( 0xFFFF0000 );
			canvas.drawRect( rect, paint );
		}
	}

	/**
	 * Restarts progress at the minimum but does not start or stop the Runnable.
	 */
	public void reset()
	{
		elapsedTime = 0;
		animating = 0.01f;
	}
	/**
	 * Starts the animation, advancing it every 20 ms until it is stopped.
	 */
	public void startAnimation()
	{
		// The early return stops a second start from posting a second chain of ticks.
		if ( animationStarted ) return;

		if ( animationHandler == null )
			animationHandler = new Handler();

		if ( animationUpdater == null )
		{
			animationUpdater = new Runnable()
			{

				@Override
				public void run()
				{
					boolean updated = false;
					// The Runnable reposts itself only while animationStarted is true.
					// stopAnimation clears that flag and removes pending callbacks, which ends the
					// chain.
					if ( animationStarted ) updated = advanceAnimation( 20 );
					if ( updated )
					{
						invalidate();
					}
					if ( animationStarted ) animationHandler.postDelayed( this, 20 );
				}
			};
		}
		// Removes any queued tick before posting, so only one callback is pending at a time.
		animationHandler.removeCallbacks( animationUpdater );
		animationStarted = true;
		animationHandler.post( animationUpdater );
	}

	public void stopAnimation()
	{
		if ( !animationStarted ) return;

		animationStarted = false;
		animationHandler.removeCallbacks( animationUpdater );
	}

	@Override
	protected void onDetachedFromWindow()
	{
		super.onDetachedFromWindow();
		// Stops the 20 ms ticks so the handler does not keep reposting after the view leaves the
		// window.
		stopAnimation();
	}


	@Override
    public void onDraw( Canvas canvas )
    {
		// Must be stored before drawContent runs, because every drawing helper reads this field.
		this.canvas = canvas;
		drawContent( canvas );
    }

	public abstract void drawContent( Canvas canvas );
}
