/*
 * Holds a third interpolator singleton, forwarding to Transition.h, plus PathBuilder helpers, a
 * two-pair string concatenation and a Compose error helper. The factories a and b return an open
 * builder started with moveTo. d builds and closes a whole subpath and returns its nodes. The
 * remaining path helpers extend a caller's builder, and e, f, j and k also close it and return the
 * node list.
 */
package talvenix.chrome.net.impl;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import java.util.List;

import kotlin.KotlinNothingValueException;

public final class c_2 implements Interpolator {
    public static final c_2 a = new c_2();

    @Override
    public float getInterpolation(float input) {
        return Transition.h(input);
    }

    public static final PathBuilder a(float x, float y, float x2) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(x, y);
        builder.horizontalLineTo(x2);
        return builder;
    }

    /**
     * b(0, 0, 4, 2, 1) visits (4, 0), (4, 2), then (1, 2).
     */
    public static final PathBuilder b(float x, float y, float x2, float dy, float x3) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(x, y);
        builder.horizontalLineTo(x2);
        builder.verticalLineToRelative(dy);
        builder.horizontalLineTo(x3);
        return builder;
    }

    /**
     * c("x", 1, ",y", 2) gives x1,y2.
     */
    public static final String c(String first, int firstValue, String second, int secondValue) {
        StringBuilder sb = new StringBuilder();
        return sb.append(first).append(firstValue).append(second).append(secondValue).toString();
    }

    public static final List d(float x, float y, float dx, float dy, float x2) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(x, y);
        builder.horizontalLineToRelative(dx);
        builder.verticalLineToRelative(dy);
        builder.horizontalLineTo(x2);
        builder.close();
        List<PathNode> nodes = builder.getNodes();
        return nodes;
    }

    public static final List e(PathBuilder builder, float dy, float dx) {
        builder.verticalLineToRelative(dy);
        builder.horizontalLineToRelative(dx);
        builder.close();
        List<PathNode> nodes = builder.getNodes();
        return nodes;
    }

    /**
     * reflectiveCurveTo draws a cubic curve whose first control point mirrors the previous curve's
     * second control point about the current point. (x1, y1) is the second control point and (x2,
     * y2) is the end.
     */
    public static final List f(PathBuilder builder, float x1, float y1, float x2, float y2) {
        builder.reflectiveCurveTo(x1, y1, x2, y2);
        builder.close();
        List<PathNode> nodes = builder.getNodes();
        return nodes;
    }

    /**
     * A null message throws NullPointerException at toString, before the runtime error call is
     * reached. Otherwise a new KotlinNothingValueException is returned.
     */
    public static final KotlinNothingValueException g(String message) {
        ComposerKt.composeRuntimeError(message.toString());
        return new KotlinNothingValueException();
    }

    public static final void h(PathBuilder builder, float y, float dx, float dy) {
        builder.verticalLineTo(y);
        builder.horizontalLineToRelative(dx);
        builder.verticalLineToRelative(dy);
    }

    /**
     * Mixes absolute and relative moves: from (0, 0), i(b, 3, 1, 2, 0) goes to (3, 0), (4, 2),
     * then (0, 2).
     */
    public static final void i(PathBuilder builder, float x, float dx, float dy, float x2) {
        builder.horizontalLineTo(x);
        builder.lineToRelative(dx, dy);
        builder.horizontalLineTo(x2);
    }

    public static final List j(PathBuilder builder, float dy, float x) {
        builder.verticalLineToRelative(dy);
        builder.horizontalLineTo(x);
        builder.close();
        List<PathNode> nodes = builder.getNodes();
        return nodes;
    }

    public static final List k(PathBuilder builder, float dx, float dy, float dx2, float y) {
        builder.horizontalLineToRelative(dx);
        builder.verticalLineToRelative(dy);
        builder.horizontalLineToRelative(dx2);
        builder.verticalLineTo(y);
        builder.close();
        List<PathNode> nodes = builder.getNodes();
        return nodes;
    }
}
