/*
 * A custom Android View that gives subclasses a timed, eased reveal animation and a set of shared
 * drawing helpers. Subclasses override drawCanvas. onDraw stores the canvas of the current draw
 * pass in targetCanvas and then calls drawCanvas, so every helper draws onto that canvas. All
 * helpers share one Paint and reset the style and color they need before drawing. startRefreshTick
 * posts a Runnable that calls advanceFrame every 20 ms and invalidates the view while it returns
 * true. The column and row helpers scale their lengths by animationPercent. targetCanvas stays
 * null until the first onDraw, so the helpers depend on being called from drawCanvas.
 */
package com.velvomex.widgets.graphs;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.velvomex.core.ADCore;
import com.velvomex.alnozo.R;
import com.velvomex.util.FontType;

public class GraphView extends View {
    private final static String TAG = GraphView.class.getSimpleName();

    /**
     * Eased reveal progress. advanceFrame keeps it between 0.01 and 1.0 and resetFrame puts it
     * back to 0.01. drawRowWithFrame reads this field, while animateColumnFrom takes its own
     * percent as a parameter.
     */
    public float animationPercent       = 0.01f;
    
    /**
     * With the defaults, the delay plus the animation last 0.6 s, which is 30 ticks of 20 ms.
     */
    public float animationTime =        0.4f;   //seconds
    public float delayTime =            0.2f;   //seconds (before animation)

    protected Handler mHandler =        null;
    protected Runnable  mTick =         null;
    
    protected Typeface TextFont =           null; 
    protected float TextFontSize =          12.0f;
    protected int TextForgroundColor =      Color.WHITE;

    /**
     * drawString reads both alignment fields. The default -1 selects left and top alignment.
     */
    protected int TextAlignmentV =          -1;
    protected int TextAlignmentH =          -1;

    /**
     * When true, drawString outlines each text frame in red after drawing the text.
     */
    boolean debugTextBoxes =                false;

    /**
     * Guards both the tick loop and start/stop. It is true only while a tick is posted or running.
     */
    private boolean isAnimating =   false;
    private boolean TextWrapped =   false;
    /**
     * Set at the start of every onDraw. The helpers draw onto this canvas, and it is null before
     * the first draw.
     */
    private Canvas targetCanvas =   null;
    /**
     * Shared by every helper. Settings a helper does not reset, such as stroke width in drawBox or
     * stroke cap, carry over from whichever helper ran last.
     */
    private Paint targetPaint   =   null;

    // Animation
    private int currentTick =       0;  //ms
    
    public GraphView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Applies only on API level 19 and older. Newer devices keep the default layer type.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT){
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        
        // Create a reuseable brush
        targetPaint =                   new Paint();
        // Defaults
        if (isInEditMode() == false){
            // Outside the layout editor the typeface comes from FontType. The editor preview uses
            // Typeface.DEFAULT instead.
            FontType font = FontType.LATO_REGULAR;
            Typeface chalkduster = font.getTypeface();
            TextFont = chalkduster;
        } else {
            TextFont = Typeface.DEFAULT;
        }
        targetPaint.setTypeface(                TextFont);
        targetPaint.setTextSize(                TextFontSize);
        targetPaint.setStyle(                   Paint.Style.FILL);
        targetPaint.setAntiAlias(               true);
        targetPaint.setPathEffect(              null);
        targetPaint.setColor(                   TextForgroundColor);
        targetPaint.setTextAlign(               Paint.Align.LEFT);
    }

    // Subclasses override this to draw their content
    public void drawCanvas(Canvas c) {
    }

    /**
     * Rewinds the clock to before the delay. It neither starts the tick nor invalidates the view.
     */
    public void resetFrame(){
        currentTick = 0;
        animationPercent = 0.01f;
    }
    
    /**
     * Adds ms to the clock and derives animationPercent from it. With the defaults: at 200 ms the
     * adjusted tick is 0, so the percent clamps to 0.01 before easing. At 400 ms the linear value
     * is 200/400 = 0.5. At 600 ms or later the percent is pinned to 1.0 and ticking stops. It
     * returns false only during the delay, so the tick loop skips invalidate until the animation
     * begins.
     */
    public boolean advanceFrame(int ms){
        currentTick += ms;
        
        if (currentTick < delayTime * 1000){ //Don't start until we're done delayingg
            animationPercent = 0.01f;
            return false;
        }
        int adjustedTick = currentTick - (int) (delayTime * 1000);

        // Pinning currentTick at delay plus animation makes later calls land in this branch again.
        // The method still returns true, so the final 1.0 frame gets drawn.
        if ((float) adjustedTick >= animationTime * 1000){
            currentTick = (int) ((animationTime + delayTime) * 1000);
            animationPercent = 1.0f;
            // When this runs from inside the tick Runnable, clearing isAnimating stops the repost
            // at the end of run(), after that frame's invalidate.
            stopRefreshTick();
        } else {
            // Linear
            animationPercent = ((float) (adjustedTick) / (float) (animationTime * 1000));
        }
        // Clamps the linear value to the 0.01–1.0 range before easing.
        if (animationPercent < 0.01f){
            animationPercent = 0.01f;
        }
        if (animationPercent > 1.0f){
            animationPercent = 1.0f;
        }
        // The clamped value passes through Easing.easeOutQuad with 1.0 as its second argument. The
        // eased result is what the helpers read.
        animationPercent = (float)Easing.easeOutQuad(animationPercent, 1.0);
        
        return true;
    }

    @Override
    public void onDraw(Canvas c) {
        targetCanvas = c;
        drawCanvas(c);
    }

    // Animation control
    public void startRefreshTick(){
        // Calls made while already animating are ignored. The Handler and Runnable are created
        // once and reused on every later start.
        if (isAnimating == false) {
            if (mHandler == null) {
                // A no-argument Handler binds to the calling thread's Looper, so ticks run on
                // whichever thread first started the animation.
                mHandler = new Handler();
            }
            if (mTick == null) {
                mTick = new Runnable() {
                    @Override
                    public void run() {
                        boolean refresh = false;
                        if (isAnimating){
                            refresh = advanceFrame(20);
                        }

                        if (refresh) {
                            invalidate();
                        }
                        // Reposts only while animating, so a stop from advanceFrame or
                        // stopRefreshTick ends the 20 ms loop.
                        if (isAnimating){
                            mHandler.postDelayed(this, 20);
                        }
                    }
                };
            }
            // Removing any pending tick before posting keeps at most one tick queued.
            mHandler.removeCallbacks(mTick);
            isAnimating = true;
            mHandler.post(mTick);
        }
    }

    public void stopRefreshTick(){
        // mHandler is non-null here, because startRefreshTick creates it before setting
        // isAnimating.
        if (isAnimating) {
            isAnimating = false;
            mHandler.removeCallbacks(mTick);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the loop so it does not keep posting ticks and invalidating a detached view.
        stopRefreshTick();
    }

    // ----------------------------------------------------------------------------------------------------------------
    // Utility helpers
    // ----------------------------------------------------------------------------------------------------------------
    protected void drawBar(Point from, Point to, float size, int color){
        // Draws an axis-aligned bar with round caps. The stroke width is set from the unreduced
        // size. The path is then shortened by half the reduced size at each end, so the caps end
        // just past the points. Example: size 10, from x=0 to x=100: the size becomes 9.5, the
        // path runs 4.75 to 95.25, and the 5-unit caps reach -0.25 and 100.25.
        targetPaint.setStyle(Paint.Style.STROKE);
        targetPaint.setStrokeWidth(size);
        targetPaint.setStrokeCap(Paint.Cap.ROUND);
        targetPaint.setColor(color);

        Path path = new Path();

        float xsize = Math.abs((float)(from.x - to.x));
        float ysize = Math.abs((float)(from.y - to.y));

        if (size > 1.0f){
            size -= 0.5f;
        }

        // Special case of draw a horizontal or vertical bar passed in
        if (xsize > ysize){
            if (from.x < to.x){
                path.moveTo(  from.x + size/2.0f, (from.y + to.y)/2.0f);
                path.lineTo(  to.x - size/2.0f,   (from.y + to.y)/2.0f);
            } else {
                path.moveTo(  from.x - size/2.0f, (from.y + to.y)/2.0f);
                path.lineTo(  to.x + size/2.0f,   (from.y + to.y)/2.0f);
            }
        } else {
            if (from.y < to.y){
                path.moveTo(  (from.x + to.x)/2.0f, from.y + size/2.0f);
                path.lineTo(  (from.x + to.x)/2.0f, to.y - size/2.0f);
            } else {
                path.moveTo(  (from.x + to.x)/2.0f, from.y - size/2.0f);
                path.lineTo(  (from.x + to.x)/2.0f, to.y + size/2.0f);
            }
        }
        targetCanvas.drawPath(path, targetPaint);
    }

    protected void drawLine(Point from, Point to, float size, int color){
        targetPaint.setStyle(Paint.Style.STROKE);
        targetPaint.setStrokeWidth(size);
        // Square caps extend the line by size/2 past both points.
        targetPaint.setStrokeCap(Paint.Cap.SQUARE);
        targetPaint.setColor(color);

        Path path = new Path();
        path.moveTo(  from.x,   from.y);
        path.lineTo(  to.x,     to.y);

        targetCanvas.drawPath(path, targetPaint);
    }

    // ----------------------------------------------------------------------------------------------------------------
    // String drawing code
    // ----------------------------------------------------------------------------------------------------------------
    protected void drawStringMultiline(String string, Rect frame){
        targetPaint.setStyle(Paint.Style.FILL);
        targetPaint.setColor(TextForgroundColor);
        targetPaint.setTextSize(TextFontSize);
        targetPaint.setTypeface(TextFont);

        TextPaint tp = new TextPaint();
        tp.setStyle(Paint.Style.FILL);
        tp.setColor(TextForgroundColor);
        tp.setTextSize(TextFontSize);
        tp.setTypeface(TextFont);

        // The StaticLayout wraps at frame.width() using its own TextPaint. The frame height is not
        // applied as a clip, so long text can run below the frame.
        StaticLayout sl = new StaticLayout(string, tp, frame.width(), Layout.Alignment.ALIGN_NORMAL, 1.0f, 1.0f, false);
        // save/translate/restore places the layout at the frame's top-left without leaving the
        // translation on the canvas.
        targetCanvas.save();
        targetCanvas.translate(frame.left, frame.top);
        sl.draw(targetCanvas);
        targetCanvas.restore();
    }

    protected void drawString(String string, Rect frame, Typeface fontType){
        targetCanvas.save();
        // The given typeface is applied only for this call. TextFont is restored afterwards.
        targetPaint.setTypeface(fontType);
        drawString(string, frame);
        targetCanvas.restore();
        targetPaint.setTypeface(TextFont);
    }

    protected void drawString(String string, Rect frame){
        targetPaint.setStyle(Paint.Style.FILL);
        targetPaint.setColor(TextForgroundColor);
        targetPaint.setTextSize(TextFontSize);

        Rect bounds = new Rect();

        // bounds.top is negative: it is the glyph height above the baseline.
        targetPaint.getTextBounds(string, 0, string.length(), bounds);

        // Alignment: 0 centers, 1 aligns right/bottom, anything else aligns left/top
        int xOff = 0, yOff = 0;
        int xDiff = frame.width() - bounds.width();
        switch (TextAlignmentH) {
            case 0:
                xOff = xDiff / 2;
                break;
            case 1:
                xOff = xDiff;
                break;
        }
        yOff += -bounds.top;   // distance from the top of the text down to its baseline
        // Equals the frame height minus the text height above the baseline. Descenders below the
        // baseline are not counted. Example: a 100x40 frame, text 60 wide with bounds.top of -12,
        // centered both ways: xOff = 20, yOff = 12 + 14 = 26, so the baseline sits 26 below the
        // frame top.
        int yDiff = frame.height() + bounds.top;
        switch (TextAlignmentV) {
            case 0:
                yOff += yDiff / 2;
                break;
            case 1:
                yOff += yDiff;
                break;
        }

        targetCanvas.drawText(string, frame.left + xOff, frame.top + yOff, targetPaint);

        if (debugTextBoxes) {
            targetPaint.setStyle(Paint.Style.STROKE);
            targetPaint.setStrokeWidth(1f);
            targetPaint.setColor(Color.RED);
            targetCanvas.drawRect(frame, targetPaint);
        }
    }

    // ----------------------------------------------------------------------------------------------------------------
    // Column charts
    // ----------------------------------------------------------------------------------------------------------------
    protected void animateColumnPart(Point pos, float size, float height, int color, boolean flatBottom, boolean flatTop){
        // Short flat-bottomed parts are drawn at least half a bar tall and clipped back down
        float clipOffset = 0.0f;
        // A short part with a flat bottom is raised to size/2 tall. clipOffset records how much
        // was added, and the mixed-cap branch uses it to cut the part back.
        if (height < size/2.0f && flatBottom){
            clipOffset = size/2.0f - height;
            height = size/2.0f;
        }
        targetPaint.setStyle(Paint.Style.STROKE);
        targetPaint.setStrokeWidth(size);
        targetPaint.setColor(color);
        if (flatTop == flatBottom){
            // pos.x is the column's left edge and pos.y its bottom. The stroke of width size is
            // centered at pos.x + size/2 and runs upward by height.
            float x = pos.x + size/2.0f;
            float y = pos.y - height;
            Path endPath = new Path();

            endPath.moveTo(  x, y);
            endPath.lineTo(  x, y + height);

            if (flatTop){
                targetPaint.setStrokeCap(Paint.Cap.SQUARE);
            } else {
                targetPaint.setStrokeCap(Paint.Cap.ROUND);    //clean accute angles for us
            }
            targetCanvas.drawPath(endPath, targetPaint);
        } else {
            // One part will be flat, the other one wont be
            if (flatTop){
                targetPaint.setStrokeCap(Paint.Cap.SQUARE);
            } else {
                targetPaint.setStrokeCap(Paint.Cap.ROUND);    //clean accute angles for us
            }
            // With mixed caps, the part is drawn as two halves. Each half is stroked with its own
            // cap and clipped at the midpoint, so only its outer end shows that cap.
            float x = pos.x + size/2.0f;
            float y = pos.y - height + clipOffset;
            Path endPath = new Path();

            endPath.moveTo(  x, y);
            endPath.lineTo(  x, y + height/2.0f);

            targetCanvas.save(Canvas.CLIP_SAVE_FLAG);

            float yclip1 = y + height/2.0f;
            float yclip2 = y+height - clipOffset;
            // Example: size 20, height 4, flat bottom: clipOffset is 6, height becomes 10, and y
            // is pos.y - 4. yclip2 is then pos.y, below yclip1 of pos.y + 1, so the top half is
            // clipped at pos.y.
            if (yclip2 < yclip1){
                yclip1 = yclip2;
            }
            clipRect(x - size, y - size, x + size, yclip1, targetCanvas);
            targetCanvas.drawPath(endPath, targetPaint);
            targetCanvas.restore();

            if (flatBottom){
                targetPaint.setStrokeCap(Paint.Cap.SQUARE);
            } else {
                targetPaint.setStrokeCap(Paint.Cap.ROUND);    //clean accute angles for us
            }

            Path endPath1 = new Path();

            endPath1.moveTo(  x, y + height/2.0f);
            endPath1.lineTo(  x, y+height);
            targetCanvas.save(Canvas.CLIP_SAVE_FLAG);
            // This clip runs from the midpoint down to yclip2, so the bottom cap is cut at the
            // requested bottom.
            clipRect(x - size, y + height/2.0f, x + size, yclip2, targetCanvas);
            targetCanvas.drawPath(endPath1, targetPaint);
            targetCanvas.restore();
        }
    }

    /**
     * Any exception from the clip is logged and swallowed. Drawing then continues without that
     * clip.
     */
    public void clipRect(float left, float top, float right, float bottom, Canvas canvas){
        try {
            canvas.clipRect(left, top, right, bottom);
        } catch (Exception e){
            Log.e(TAG, "error with clipRect()", e);
        }
    }



    // the goal here is to show the balance as a white bar at the current location, and then overlay two colors (green and red) on top of that
    protected void animateColumnFrom(Point pos, float size, float balanceHeight, float depositHeight, float withdrawHeight, float animationPercent){
        // Net change, with deposit and withdrawal each capped at the balance. Example: balance
        // 100, deposit 30, withdraw 50 gives -20.
        float totalMovement = (depositHeight > balanceHeight ? balanceHeight : depositHeight) - (withdrawHeight > balanceHeight ? balanceHeight : withdrawHeight);

        if (balanceHeight > 0.0f){
            float whiteBarHeight = balanceHeight;
            // A net withdrawal makes the white bar taller by that amount. For balance 100 and
            // movement -20, the bar is 120 tall times the percent.
            if (totalMovement < 0.0f){
                whiteBarHeight -= totalMovement;
            }
            animateColumnPart(pos, size, whiteBarHeight * animationPercent, 0xCCffffff, false, false);
        }
        if (totalMovement < 0.0f){
            Point newpos = new Point(pos.x,pos.y);
            // Red starts at the balance top and covers the extra height above it. In the -20
            // example, it spans from 100p to 120p.
            newpos.y -= balanceHeight * animationPercent;
            // The bottom is flat unless the movement equals the whole balance. In that case the
            // colored part is the entire column and gets a round bottom.
            animateColumnPart(newpos, size, -totalMovement * animationPercent, ADCore.getColor(R.color.red), (-totalMovement == balanceHeight? false : true), false);
        } else if (totalMovement > 0.0f){
            Point newpos = new Point(pos.x,pos.y);
            // Green covers the top of the white bar. With balance 100 and movement 40, it spans
            // from 60p to 100p.
            newpos.y -= (balanceHeight - totalMovement) * animationPercent;
            animateColumnPart(newpos, size, totalMovement * animationPercent, ADCore.getColor(R.color.green), (totalMovement == balanceHeight? false : true), false);
        }
    }


    /**
     * Horizontal counterpart of animateColumnFrom, scaled by the animationPercent field. Example
     * at full progress: total 200, white 150, green 50. The background spans 0–200, green 100–150
     * and the white part 0–100, so white and green meet at x + whiteLength - greenLength.
     */
    protected void drawRowWithFrame(float x, float y, float w, float h, float totalLength, float whiteLength, float greenLength){
        if (totalLength > 0.0f){
            drawRowPartWithFrame(x, y, w, h, totalLength * animationPercent, ADCore.getColor(R.color.light_gray_background_opacity_20), false, false);
        }

        float greenOffset = 0.0f;
        if (whiteLength > 0.0f){
            // Green starts where the white-minus-green part ends.
            greenOffset = greenOffset + (whiteLength - greenLength);
        }

        if (greenLength > 0.0f){
            drawRowPartWithFrame(x + animationPercent * greenOffset, y, w, h, greenLength * animationPercent, ADCore.getColor(R.color.green), true, false);
        }

        if (whiteLength > 0.0f){
            drawRowPartWithFrame(x, y, w, h, (whiteLength - greenLength) * animationPercent, ADCore.getColor(R.color.light_gray_background_opacity_80), false, true);
        }
    }

    /**
     * The row spans y to y + height, stroked along its center line. A flat end is clipped exactly
     * at its endpoint, and a round end extends height/2 past it.
     */
    protected void drawRowPartWithFrame(float x, float y, float w, float height, float width, int color, boolean flatLeft, boolean flatRight){
        targetPaint.setStyle(Paint.Style.STROKE);
        targetPaint.setStrokeWidth(height);
        targetPaint.setColor(color);

        if (flatLeft == flatRight){
            Path path = new Path();
            path.moveTo(  x, y + height/2.0f);
            path.lineTo(  x + width, y + height/2.0f);

            if (flatLeft){
                targetPaint.setStrokeCap(Paint.Cap.SQUARE);
            } else {
                targetPaint.setStrokeCap(Paint.Cap.ROUND);    //clean accute angles for us
            }

            targetCanvas.drawPath(path, targetPaint);
        } else {
            // One part will be flat, the other one wont be
            float clipOff = 0.0f;
            if (flatLeft){
                // Moves the left clip edge from x - height to x, which cuts the square cap off at
                // the start point.
                clipOff += height;
                targetPaint.setStrokeCap(Paint.Cap.SQUARE);
            } else {
                targetPaint.setStrokeCap(Paint.Cap.ROUND);    //clean accute angles for us
            }
            Path path = new Path();
            path.moveTo(  x, y + height/2.0f);
            path.lineTo(  x + width/2.0f, y + height/2.0f);
            targetCanvas.save(Canvas.CLIP_SAVE_FLAG);
            clipRect(x - height + clipOff, y - height, x + width/2.0f, y + height + height, targetCanvas);
            targetCanvas.drawPath(path, targetPaint);
            targetCanvas.restore();

            clipOff = 0.0f;
            if (flatRight){
                // Moves the right clip edge back to x + width, which cuts the square cap at the
                // end point.
                clipOff -= height;
                targetPaint.setStrokeCap(Paint.Cap.SQUARE);
            } else {
                targetPaint.setStrokeCap(Paint.Cap.ROUND);    //clean accute angles for us
            }
            Path path1 = new Path();
            path1.moveTo(  x + width/2.0f, y + height/2.0f);
            path1.lineTo(  x + width, y + height/2.0f);
            targetCanvas.save(Canvas.CLIP_SAVE_FLAG);
            clipRect(x + width/2.0f, y - height, x + width + height + clipOff, y + height + height, targetCanvas);
            targetCanvas.drawPath(path1, targetPaint);
            targetCanvas.restore();
        }
    }


    // ----------------------------------------------------------------------------------------------------------------
    // Primitive drawing
    // ----------------------------------------------------------------------------------------------------------------
    protected void fillBox(Rect frame, int color){
        targetPaint.setStyle(Paint.Style.FILL);
        targetPaint.setColor(color);
        targetCanvas.drawRect(frame, targetPaint);
    }

    protected void drawBox(Rect frame, int color){
        // The stroke width is whatever the shared paint last held.
        targetPaint.setStyle(Paint.Style.STROKE);
        targetPaint.setColor(color);
        targetCanvas.drawRect(frame, targetPaint);
    }

    protected void drawCircleoid(Point position, double cWidth, double cHeight, int color){
        targetPaint.setStyle(Paint.Style.FILL);
        targetPaint.setColor(color);

        // The oval is centered on position, with cWidth and cHeight as its full width and height.
        RectF oval = new RectF((float) (position.x - cWidth / 2.0), (float) (position.y - cHeight / 2.0), (float) (position.x + cWidth / 2.0), (float) (position.y + cHeight / 2.0));
        targetCanvas.drawOval(oval, targetPaint);
    }

    protected void drawUIImage(Bitmap image, Point point){
        if (image == null){
            return;
        }

        // Draws at native size with the top-left at point. A null image draws nothing.
        targetCanvas.drawBitmap(image, point.x, point.y, targetPaint);
        return;
    }

    /**
     * Fits the image inside rect with the aspect ratio kept, anchored at rect's top-left. Example:
     * a 200x200 image in a 100x50 rect uses scale 0.25 and draws 50x50.
     */
    protected void drawUIImage(Bitmap image, Rect rect){
        if (image == null){
            return;	
        }

        float nativeWidth = image.getWidth();
        float nativeHeight = image.getHeight();

        // Size the image to the smallest dimension
        float widthScale = rect.width() / nativeWidth;
        float heightScale = rect.height() / nativeHeight;
        float scale = widthScale;
        if (heightScale < widthScale){
            scale = heightScale;
        }
        RectF targetRect =          new RectF(rect.left, rect.top, rect.left + nativeWidth * scale, rect.top + nativeHeight * scale);

        targetCanvas.drawBitmap(image, null, targetRect, targetPaint);
        return;
    }

    /**
     * Uses the same fit as above, but rect.left and rect.top act as an anchor. A negative centerX
     * or centerY puts the image before the anchor on that axis, a positive one after it, and zero
     * centers it on it.
     */
    protected void drawUIImage(Bitmap image, Rect rect, int centerX, int centerY){
        if (image == null){
            return;
        }

        float nativeWidth = image.getWidth();
        float nativeHeight = image.getHeight();

        // Size the image to the smallest dimension
        float widthScale = rect.width() / nativeWidth;
        float heightScale = rect.height() / nativeHeight;
        float scale = widthScale;
        if (heightScale < widthScale) scale = heightScale;

        float finalWidth = nativeWidth * scale;
        float finalHeight = nativeHeight * scale;

        float xOff, yOff;
        if (centerX < 0){
            xOff = -finalWidth;
        } else if (centerX > 0){
            xOff = 0;
        } else {
            xOff = -finalWidth/2f;
        }
        if (centerY < 0){
            yOff = -finalHeight;
        } else if (centerY > 0){
            yOff = 0;
        } else {
            yOff = -finalHeight/2f;
        }

        RectF targetRect =          new RectF(rect.left + xOff, rect.top + yOff, rect.left + finalWidth + xOff, rect.top + finalHeight + yOff);

        targetCanvas.drawBitmap(image, null, targetRect, targetPaint);
        return;
        
    }

    /**
     * The explicit scale replaces fitting. rect supplies only the anchor point, with the same
     * centerX and centerY rules.
     */
    protected void drawUIImage(Bitmap image, Rect rect, int centerX, int centerY, float scale){
        if (image == null){
            return;
        }

        float nativeWidth = image.getWidth();
        float nativeHeight = image.getHeight();

        float finalWidth = nativeWidth * scale;
        float finalHeight = nativeHeight * scale;

        float xOff, yOff;
        if (centerX < 0){
            xOff = -finalWidth;
        } else if (centerX > 0){
            xOff = 0;
        } else {
            xOff = -finalWidth/2f;
        }
        if (centerY < 0){
            yOff = -finalHeight;
        } else if (centerY > 0){
            yOff = 0;
        } else {
            yOff = -finalHeight/2f;
        }

        RectF targetRect =          new RectF(rect.left + xOff, rect.top + yOff, rect.left + finalWidth + xOff, rect.top + finalHeight + yOff);

        targetCanvas.drawBitmap(image, null, targetRect, targetPaint);
        return;
        
    }

}
