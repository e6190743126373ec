/*
 * Holds a stateless interpolator singleton that forwards to Transition.c, a Compose helper that
 * remembers a color and closes the current replaceable group, string concatenation shortcuts and
 * PathBuilder fragments. The factories b, c, d, k and l start a new path with moveTo and add a few
 * segments. The continuation methods h, i, j and m append to a builder the caller passes in. h
 * also closes the subpath and returns the accumulated nodes.
 */
package talvenix.chrome.net.impl;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import com.alibaba.fastjson.asm.h_2;

import java.util.List;

public final class a implements Interpolator {
    public static final a a = new a();

    @Override
    public float getInterpolation(float input) {
        return Transition.c(input);
    }

    /**
     * Wraps the packed color with Color.box_impl, remembers it as updated state, then ends a
     * replaceable group on the composer. The caller must therefore have started that group first.
     */
    public static final State a(long color, Composer composer, int changed) {
        State state = SnapshotStateKt.rememberUpdatedState(Color.box_impl(color), composer, changed);
        State result = state;
        composer.endReplaceableGroup();
        return result;
    }

    public static final PathBuilder b(float x, float y) {
        PathBuilder result;
        PathBuilder builder = new PathBuilder();
        builder.moveTo(x, y);
        result = builder;
        return result;
    }

    /**
     * Relative moves: c(2, 3, 4, 5) goes to (2, 3), down to (2, 7), then right to (7, 7).
     */
    public static final PathBuilder c(float x, float y, float dy, float dx) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(x, y);
        builder.verticalLineToRelative(dy);
        builder.horizontalLineToRelative(dx);
        return builder;
    }

    public static final PathBuilder d(float x, float y, float dy, float dx, float dy2) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(x, y);
        builder.verticalLineToRelative(dy);
        builder.horizontalLineToRelative(dx);
        builder.verticalLineToRelative(dy2);
        return builder;
    }

    /**
     * The returned StringBuilder is new and empty and carries nothing from the call on visitor.
     */
    public static final StringBuilder e(h_2 visitor, int value, String first, String second, String third) {
        visitor.i(value, first, second, third);
        return new StringBuilder();
    }

    /**
     * f("w=", 5, "px") gives w=5px.
     */
    public static final StringBuilder f(String prefix, int value, String suffix) {
        StringBuilder sb = new StringBuilder();
        return sb.append(prefix).append(value).append(suffix);
    }

    public static final StringBuilder g(String first, String second, String third) {
        StringBuilder sb = new StringBuilder();
        return sb.append(first).append(second).append(third);
    }

    /**
     * Mixes relative and absolute segments. From (1, 1), h(b, 2, 5, 0) goes to (1, 3), across to x
     * = 5, up to y = 0, then closes back to the subpath start.
     */
    public static final List h(PathBuilder builder, float dy, float x, float y) {
        builder.verticalLineToRelative(dy);
        builder.horizontalLineTo(x);
        builder.verticalLineTo(y);
        builder.close();
        List<PathNode> nodes = builder.getNodes();
        return nodes;
    }

    public static final void i(PathBuilder builder, float dy, float dx, float dy2) {
        builder.verticalLineToRelative(dy);
        builder.horizontalLineToRelative(dx);
        builder.verticalLineToRelative(dy2);
    }

    /**
     * Closes the current subpath, then moveTo starts the next one, so later segments begin at
     * (moveX, moveY).
     */
    public static final void j(PathBuilder builder, float dx, float y, float moveX, float moveY) {
        builder.horizontalLineToRelative(dx);
        builder.verticalLineTo(y);
        builder.close();
        builder.moveTo(moveX, moveY);
    }

    public static final PathBuilder k(float x, float y, float y2, float dx) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(x, y);
        builder.verticalLineTo(y2);
        builder.horizontalLineToRelative(dx);
        return builder;
    }

    public static final PathBuilder l(float x, float y, float x2, float y2, float dx) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(x, y);
        builder.lineTo(x2, y2);
        builder.horizontalLineToRelative(dx);
        return builder;
    }

    public static final void m(PathBuilder builder, float x, float y, float x2) {
        builder.lineTo(x, y);
        builder.horizontalLineTo(x2);
        builder.close();
    }
}
