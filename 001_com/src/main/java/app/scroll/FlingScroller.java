/*
 * Animates a vertical fling whose distance and duration follow a precomputed friction spline.
 * fling stamps the start time and records the velocity, the duration and a final position clamped
 * to the bounds. The owner then calls computeScrollOffset on each frame; it reads the animation
 * clock, interpolates in splineValues and updates currX, currY and currVelocity until it reports
 * the end. abortAnimation jumps straight to the final position. With flywheel set, a fling issued
 * before the previous one ends can inherit that one's remaining speed.
 */
package app.scroll;

import android.content.Context;
import android.view.ViewConfiguration;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

/**
 * FlingScroller 类
 *
 * 这个类用于实现滚动
 */
public final class FlingScroller {
    private static final int SCROLL_MODE = 0;
    private static final int FLING_MODE = 1;

    public final Interpolator interpolator;
    public final float ppi;
    public int mode;

    public int startX;
    public int startY;
    public int finalX;
    public int finalY;

    public int minX;
    public int maxX;
    public int minY;
    public int maxY;

    public int currX;
    public int currY;
    public long startTime;
    public float distance;
    public int duration;
    public float velocity;// Initial velocity
    /**
     * Unsigned spline distance in pixels from the last fling; computeScrollOffset turns the spline
     * slope into currVelocity with it.
     */
    public int totalDistance;

    /**
     * When true, fling adds the remaining velocity of an unfinished run to a new fling that points
     * the same way.
     */
    public boolean flywheel;
    public float currVelocity;

    private static final float INFLEXION = 0.35f;

    // Fling friction
    public float flingFriction = ViewConfiguration.getScrollFriction();
    // Current state of the animation.
    public boolean finished = true;
    public float deceleration;
    public float physicalCoeff;
    /**
     * About 2.358 (ln 0.78 / ln 0.9). Both fling and getSplineDuration use it, and it minus one
     * (about 1.358), in their exponents.
     */
    public static float decelerationRate = (float) (Math.log(0.78) / Math.log(0.9));

    /**
     * Entry i holds the fraction of the total distance covered at time fraction i/100. The last
     * entry is set to exactly 1, so a fling ends at its full distance.
     */
    public static final float[] splineValues = new float[101];

    // Precomputes the spline positions used in fling mode
    static {
        float x_min = 0.0f;
        float y_min = 0.0f;
        // For each time fraction alpha = i/100, the first loop bisects x until the curve tx
        // matches alpha within 1e-5, then stores the matching distance value. x_min is not reset
        // between iterations, so each search starts at the previous root.
        for (int i = 0; i < 100; i++) {
            float alpha = (float) i / 100;
            float x_max = 1.0f;
            float x, y;
            while (true) {
                x = x_min + (x_max - x_min) / 2.0f;
                float coef = 3.0f * x * (1.0f - x);
                float tx = coef * (x * 0.35000002f + (1.0f - x) * 0.175f) + x * x * x;
                if (Math.abs(tx - alpha) < 1E-5) {
                    splineValues[i] = coef * ((1.0f - x) * 0.5f + x) + x * x * x;
                    break;
                }
                if (tx > alpha) {
                    x_max = x;
                } else {
                    x_min = x;
                }
            }

            float y_max = 1.0f;
            while (true) {
                y = y_min + (y_max - y_min) / 2.0f;
                float coef = 3.0f * y * (1.0f - y);
                float dy = coef * ((1.0f - y) * 0.5f + y * 1.0f) + y * y * y;
                if (Math.abs(dy - alpha) < 1E-5) {
                    break;
                }
                if (dy > alpha) {
                    y_max = y;
                } else {
                    y_min = y;
                }
            }
        }
        splineValues[100] = 1.0f;
    }

    public FlingScroller(Context context, boolean flywheel) {
        ppi = context.getResources().getDisplayMetrics().density * 160.0f;
        interpolator = new ScrollInterpolator();
        deceleration = physicalFriction(ViewConfiguration.getScrollFriction());
        this.flywheel = flywheel;
        physicalCoeff = physicalFriction(0.84f);
    }

    public static final class ScrollInterpolator implements Interpolator {
        public static final float normalizationScale;
        public static final float normalizationOffset;

        @Override
        public final float getInterpolation(float input) {
            final float scaled = normalizationScale * viscousFluid(input);
            if (scaled > 0) {
                return scaled + normalizationOffset;
            }
            return scaled;
        }

        public static float viscousFluid(float x) {
            x = x * 8.0F;
            // Input is stretched to 0..8. Below 1 the curve is x minus (1 - e^-x), and above 1 it
            // rises toward 1 exponentially. Both branches give e^-1 at x = 1, and the two
            // constants sum to 1, so the curve is continuous and levels off near 1.
            if (x < 1.0F) {
                x = x - (1.0F - (float) Math.exp(-x));
            } else {
                float start = 0.36787945f; //Math.exp(-1)
                x = 1.0F - (float) Math.exp(1.0F - x);
                x = start + x * 0.63212055f;
            }
            return x;
        }

        static {
            // viscousFluid(1) is about 0.99942, which makes the scale about 1.00058 and the offset
            // close to zero, so getInterpolation(1) returns about 1.
            normalizationScale = 1.0f / viscousFluid(1.0f);
            normalizationOffset = 1.0f - normalizationScale * viscousFluid(1.0f);
        }
    }

    public final void abortAnimation() {
        currX = finalX;
        currY = finalY;
        finished = true;
    }

    /**
     * Returns false once the animation has ended and true otherwise, including on the call that
     * reaches the end. A frame loop should keep polling until it gets false.
     */
    public final boolean computeScrollOffset() {
        if (finished) {
            return false;
        }

        int timePassed = (int) (AnimationUtils.currentAnimationTimeMillis() - startTime);

        if (timePassed < duration) {
            switch (mode) {
                case SCROLL_MODE:
                    final float x = interpolator.getInterpolation(timePassed * 0);
                    currX = startX + Math.round(x * 0);
                    currY = startY + Math.round(x * distance);
                    break;

                case FLING_MODE:
                    final float t = (float) timePassed / duration;
                    // Example: a duration of 1000 with 250 ms elapsed gives t = 0.25 and index 25.
                    // The distance is interpolated between splineValues[25] and [26], and
                    // velocityCoef is their difference divided by 0.01.
                    final int index = (int) (100 * t);
                    float distanceCoef = 1.f;
                    float velocityCoef = 0.f;
                    // Keeps index + 1 inside the 101-entry table; at index 100 the coefficients
                    // stay at 1 and 0.
                    if (index < 100) {
                        final float t_inf = index / 100.0f;
                        final float t_sup = (index + 1) / 100.0f;
                        final float d_inf = splineValues[index];
                        final float d_sup = splineValues[index + 1];
                        velocityCoef = (d_sup - d_inf) / (t_sup - t_inf);
                        distanceCoef = d_inf + (t - t_inf) * velocityCoef;
                    }

                    currVelocity = velocityCoef * totalDistance / duration * 1000.0f;
                    currX = startX + Math.round(distanceCoef * (finalX - startX));
                    // Pin to minX <= currX <= maxX
                    currX = Math.min(currX, this.maxX);
                    currX = Math.max(currX, this.minX);

                    int currY = startY + Math.round(distanceCoef * (this.finalY - startY));
                    // Pin to minY <= currY <= maxY
                    currY = Math.min(currY, this.maxY);
                    currY = Math.max(currY, this.minY);

                    if (currX == finalX && currY == this.finalY) {
                        finished = true;
                    }
                    this.currY = currY;
                    break;
            }
        } else {
            currX = finalX;
            currY = this.finalY;
            finished = true;
        }
        return true;
    }

    public final void fling(int startY, int velocityY, int maxY) {
        // Continue a scroll or fling in progress
        if (flywheel && !finished) {
            final float oldVel = mode == FLING_MODE ? currVelocity
                    : velocity - deceleration * (int) (AnimationUtils.currentAnimationTimeMillis() - startTime) / 2000.0f;

            float dx = (finalX - startX);
            float dy = (this.finalY - this.startY);
            // If the old start and final points coincide, hyp is 0 and the unit components become
            // NaN. Neither sign check can then pass, so no velocity is carried over.
            float hyp = (float) Math.hypot(dx, dy);

            float ndx = dx / hyp;
            float ndy = dy / hyp;

            float oldVelocityX = ndx * oldVel;

            // This passes only when the old X component is zero, as it is with the zero X range
            // that fling sets. The old Y speed is then added if its sign matches the new velocity;
            // for example, 800 carried into 1500 gives 2300.
            if (Math.signum(0) == Math.signum(oldVelocityX)) {
                float oldVelocityY = ndy * oldVel;

                if (Math.signum(velocityY) == Math.signum(oldVelocityY)) {
                    velocityY += oldVelocityY;
                }
            }
        }

        mode = FLING_MODE;
        finished = false;

        // hypot with a zero X term is the absolute Y velocity, so velocity is never negative and
        // coeffY is +1 or -1.
        float velocity = (float) Math.hypot(0, velocityY);

        this.velocity = velocity;
        duration = getSplineDuration(velocity);
        startTime = AnimationUtils.currentAnimationTimeMillis();
        startX = 0;
        this.startY = startY;

        float coeffX = velocity == 0 ? 1.0f : 0 / velocity;
        float coeffY = velocity == 0 ? 1.0f : velocityY / velocity;

        // For a velocity of 0 the log is negative infinity, so both this distance and the duration
        // come out as 0.
        final double l = Math.log(Math.abs(velocity) * INFLEXION / (flingFriction * physicalCoeff));
        final double decelMinusOne = decelerationRate - 1.0;
        double totalDistance = flingFriction * physicalCoeff * Math.exp(decelerationRate / decelMinusOne * l);
        this.totalDistance = (int) (totalDistance * Math.signum(velocity));

        this.minX = 0;
        this.maxX = 0;
        this.minY = 0;
        this.maxY = maxY;

        finalX = startX + (int) Math.round(totalDistance * coeffX);
        // Pin to minX <= finalX <= maxX
        finalX = Math.min(finalX, this.maxX);
        finalX = Math.max(finalX, this.minX);

        finalY = startY + (int) Math.round(totalDistance * coeffY);
        // Pin to minY <= finalY <= maxY
        finalY = Math.min(finalY, this.maxY);
        finalY = Math.max(finalY, this.minY);
    }

    public final int getSplineDuration(float velocity) {
        final double l = Math.log(Math.abs(velocity) * INFLEXION / (flingFriction * physicalCoeff));
        final double decelMinusOne = decelerationRate - 1.0;
        return (int) (1000 * Math.exp(l / decelMinusOne));
    }

    public final float physicalFriction(float friction) {
        return ppi * 386.0878f * friction;
    }
}
