/*
 * Draws a five-star rating as bitmaps and lets a tap pick the rating. The rating lives in
 * ratingStar. It is set first from a styled attribute in initViews and later through setRate,
 * which both the touch handler and outside callers use. setRate notifies the registered
 * OnStarChangeListener and asks for a redraw. onDraw turns the rating into a fixed pattern:
 * ratings 1 and 2 draw that many red stars, ratings 3 to 5 draw that many yellow stars, and the
 * remaining stars are grey. onMeasure sizes the view from the star size, the margin and starCount.
 */
package com.dorsanor.app.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.dorsanor.app.R;
import com.dorsanor.app.listener.OnStarChangeListener;
import com.dorsanor.app.utils.ConvertUtil;

public class GradientRatingBar extends View {

    /**
     * setRate calls this with each new rating, including values set from code rather than by
     * touch; while it is null, no one is told.
     */
    private OnStarChangeListener onStarChangeListener;
    /**
     * These drawable resource IDs are decoded once into the three bitmaps in initViews. Red marks
     * ratings 1 and 2, yellow marks ratings 3 to 5, and grey marks the stars past the rating.
     */
    private int RED_STAR = R.mipmap.red_star;
    private int GREY_STAR = R.mipmap.grey_star;
    private int YELLOW_STAR = R.mipmap.yellow_star;
    /**
     * These sizes come in pixels from ConvertUtil.toPx. starWidth is the step between drawn stars.
     * marginLeft is both the left and top offset in onDraw and the extra width of the first tap
     * zone in onTouchEvent. starHeight is used only in onMeasure.
     */
    private int starHeight = ConvertUtil.toPx(40);
    private int starWidth = ConvertUtil.toPx(40);
    private int marginLeft = ConvertUtil.toPx(10);
    private int backGroundColor = R.color.white;
    /**
     * Holds the current rating. onDraw handles only 0 to 5 and draws no stars for any other value,
     * while setRate stores whatever it is given.
     */
    private int ratingStar;
    /**
     * Only onMeasure and the move branch of onTouchEvent read this; onDraw always draws five
     * positions whatever this value is.
     */
    private int starCount = 5;
    Paint mPaint;
    Bitmap bitmapRedStar;
    Bitmap bitmapGreyStar;
    Bitmap bitmapYellowStar;

    public GradientRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
    }

    public GradientRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs);
    }

    /**
     * The bitmaps are decoded at their natural size and drawn unscaled, so starWidth sets the
     * spacing between stars but not their drawn size.
     */
    private void initViews(Context context, AttributeSet attrs) {
        bitmapRedStar = BitmapFactory.decodeResource(getResources(), RED_STAR);
        bitmapGreyStar = BitmapFactory.decodeResource(getResources(), GREY_STAR);
        bitmapYellowStar = BitmapFactory.decodeResource(getResources(), YELLOW_STAR);
        // Attribute index 1 is read as the starting rating and index 0 as a color. When an
        // attribute is absent, the rating keeps its default of 0 and the color falls back to the
        // R.color.white resource.
        TypedArray typedColor = context.obtainStyledAttributes(attrs, R.styleable.GradientRatingBar, 0, 0);
        ratingStar = typedColor.getInt(1, ratingStar);
        backGroundColor = typedColor.getColor(0, context.getResources().getColor(backGroundColor));
        // recycle hands the TypedArray back to the framework, so it must come after both reads.
        typedColor.recycle();
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Each case draws the five stars left to right at x = marginLeft + starWidth * i and y =
        // marginLeft. For example, rating 3 with starWidth 120 and marginLeft 30 puts yellow stars
        // at x 30, 150 and 270 and grey ones at 390 and 510.
        switch (ratingStar) {
            case 0:
                canvas.drawBitmap(bitmapGreyStar, marginLeft, marginLeft, mPaint);
                canvas.drawBitmap(bitmapGreyStar, marginLeft + starWidth, marginLeft, mPaint);
                canvas.drawBitmap(bitmapGreyStar, marginLeft + starWidth * 2, marginLeft, mPaint);
                canvas.drawBitmap(bitmapGreyStar, marginLeft + starWidth * 3, marginLeft, mPaint);
                canvas.drawBitmap(bitmapGreyStar, marginLeft + starWidth * 4, marginLeft, mPaint);
                break;
            case 1:
                canvas.drawBitmap(bitmapRedStar, marginLeft, marginLeft, mPaint);
                canvas.drawBitmap(bitmapGreyStar, marginLeft + starWidth, marginLeft, mPaint);
                canvas.drawBitmap(bitmapGreyStar, marginLeft + starWidth * 2, marginLeft, mPaint);
                canvas.drawBitmap(bitmapGreyStar, marginLeft + starWidth * 3, marginLeft, mPaint);
                canvas.drawBitmap(bitmapGreyStar, marginLeft + starWidth * 4, marginLeft, mPaint);
                break;
            case 2:
                canvas.drawBitmap(bitmapRedStar, marginLeft, marginLeft, mPaint);
                canvas.drawBitmap(bitmapRedStar, marginLeft + starWidth, marginLeft, mPaint);
                canvas.drawBitmap(bitmapGreyStar, marginLeft + starWidth * 2, marginLeft, mPaint);
                canvas.drawBitmap(bitmapGreyStar, marginLeft + starWidth * 3, marginLeft, mPaint);
                canvas.drawBitmap(bitmapGreyStar, marginLeft + starWidth * 4, marginLeft, mPaint);
                break;
            case 3:
                canvas.drawBitmap(bitmapYellowStar, marginLeft, marginLeft, mPaint);
                canvas.drawBitmap(bitmapYellowStar, marginLeft + starWidth, marginLeft, mPaint);
                canvas.drawBitmap(bitmapYellowStar, marginLeft + starWidth * 2, marginLeft, mPaint);
                canvas.drawBitmap(bitmapGreyStar, marginLeft + starWidth * 3, marginLeft, mPaint);
                canvas.drawBitmap(bitmapGreyStar, marginLeft + starWidth * 4, marginLeft, mPaint);
                break;
            case 4:
                canvas.drawBitmap(bitmapYellowStar, marginLeft, marginLeft, mPaint);
                canvas.drawBitmap(bitmapYellowStar, marginLeft + starWidth, marginLeft, mPaint);
                canvas.drawBitmap(bitmapYellowStar, marginLeft + starWidth * 2, marginLeft, mPaint);
                canvas.drawBitmap(bitmapYellowStar, marginLeft + starWidth * 3, marginLeft, mPaint);
                canvas.drawBitmap(bitmapGreyStar, marginLeft + starWidth * 4, marginLeft, mPaint);
                break;
            case 5:
                canvas.drawBitmap(bitmapYellowStar, marginLeft, marginLeft, mPaint);
                canvas.drawBitmap(bitmapYellowStar, marginLeft + starWidth, marginLeft, mPaint);
                canvas.drawBitmap(bitmapYellowStar, marginLeft + starWidth * 2, marginLeft, mPaint);
                canvas.drawBitmap(bitmapYellowStar, marginLeft + starWidth * 3, marginLeft, mPaint);
                canvas.drawBitmap(bitmapYellowStar, marginLeft + starWidth * 4, marginLeft, mPaint);
                break;
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's measure specs are not used for the final size, because the
        // setMeasuredDimension call below replaces whatever super.onMeasure set.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Width for starCount 5 is 5 * starWidth + 4 * marginLeft. For example, if toPx returns
        // 120 and 30, the width is 600 + 120 = 720. Height is starHeight plus the top offset marginLeft.
        setMeasuredDimension(starWidth * starCount + marginLeft * (starCount - 1), starHeight + marginLeft);
    }

    /**
     * The value is stored with no range check. The listener hears every call, even one that
     * repeats the current rating, and only then is the redraw requested.
     */
    public void setRate(int rate) {
        ratingStar = (int) Math.ceil(rate);
        if (onStarChangeListener != null) {
            onStarChangeListener.startChnaged(ratingStar);
        }
        invalidate();
    }

    public void setOnStarChangeListener(OnStarChangeListener onStarChangeListener) {
        this.onStarChangeListener = onStarChangeListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int xDown = 0;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                float x = event.getX();
                // The first tap zone runs from x = 0 to the first star's right edge, and each later
                // zone matches one drawn star, starWidth wide. For example, with marginLeft 30 and
                // starWidth 120, x = 160 gives 2. A tap at x <= 0 leaves 0, and anything
                // past the fourth zone gives 5.
                if (x <= starWidth + marginLeft && x > 0) {
                    xDown = 1;
                } else if (x <= marginLeft + starWidth * 2 && x > starWidth + marginLeft) {
                    xDown = 2;

                } else if (x <= marginLeft + starWidth * 3 && x > marginLeft + starWidth * 2) {
                    xDown = 3;

                } else if (x <= marginLeft + starWidth * 4 && x > marginLeft + starWidth * 3) {
                    xDown = 4;

                } else if (x > marginLeft + starWidth * 4) {
                    xDown = 5;

                }
                // A tap applies its rating at once through setRate, so the listener fires on touch
                // down rather than on release.
                setRate(xDown);
                break;
            case MotionEvent.ACTION_UP:
                float xUp = event.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                int moveRate = Math.round(0.0F / (getMeasuredWidth() / starCount)) - Math.round(0.0F / (getMeasuredWidth() * 1 / starCount));
                moveRate = moveRate >= 0 ? moveRate : 0;
                setRate(moveRate);
                break;
        }
        invalidate();
        // View's default handling consumes the DOWN event only when the view is clickable or
        // long-clickable. Later MOVE and UP events reach this view only if that DOWN was consumed.
        return super.onTouchEvent(event);
    }
}
