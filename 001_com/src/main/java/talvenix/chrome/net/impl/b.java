/*
 * Holds another interpolator singleton, forwarding to Transition.d, alongside static helpers.
 * These are PathBuilder fragments that extend a vector path, string concatenation, a set-filling
 * shortcut and a report call. The path helpers c and d close the current subpath and return the
 * builder's node list. The void helpers only append segments, and some of them also close.
 */
package talvenix.chrome.net.impl;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import com.kwad.sdk.core.report.ReportAction;
import com.kwad.sdk.core.response.model.AdTemplate;

import java.util.HashSet;
import java.util.List;

public final class b implements Interpolator {
    public static final b a = new b();

    @Override
    public float getInterpolation(float input) {
        return Transition.d(input);
    }

    public static final PathBuilder a(float x, float y, float y2, float x2, float dy) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(x, y);
        builder.verticalLineTo(y2);
        builder.horizontalLineTo(x2);
        builder.verticalLineToRelative(dy);
        return builder;
    }

    /**
     * b("item", 3) returns item3.
     */
    public static final String b(String text, int value) {
        StringBuilder sb = new StringBuilder();
        return sb.append(text).append(value).toString();
    }

    public static final List c(PathBuilder builder, float x, float y, float dy) {
        builder.lineTo(x, y);
        builder.verticalLineToRelative(dy);
        builder.close();
        List<PathNode> nodes = builder.getNodes();
        return nodes;
    }

    /**
     * lineToRelative offsets from the current point, while lineTo goes to absolute coordinates.
     * From (0, 0), d(b, 2, 2, 0, 4) visits (2, 2) and then (0, 4) before closing.
     */
    public static final List d(PathBuilder builder, float dx, float dy, float x, float y) {
        builder.lineToRelative(dx, dy);
        builder.lineTo(x, y);
        builder.close();
        List<PathNode> nodes = builder.getNodes();
        return nodes;
    }

    /**
     * Builds a ReportAction from the action type and template and passes it to the report helper
     * in one step.
     */
    public static final void e(long actionType, AdTemplate template) {
        ReportAction reportAction = new ReportAction(actionType, template);
        com.kwad.sdk.core.report.c_2.a(reportAction);
    }

    public static final void f(PathBuilder builder, float x, float y, float dx) {
        builder.lineTo(x, y);
        builder.horizontalLineToRelative(dx);
        builder.close();
    }

    public static final void g(PathBuilder builder, float dy, float x, float y, float dy2) {
        builder.verticalLineToRelative(dy);
        builder.lineTo(x, y);
        builder.verticalLineToRelative(dy2);
        builder.close();
    }

    /**
     * HashSet ignores repeats, so passing the same string twice adds only one entry.
     */
    public static final void h(HashSet set, String first, String second, String third, String fourth) {
        set.add(first);
        set.add(second);
        set.add(third);
        set.add(fourth);
    }

    public static final void i(PathBuilder builder, float dx, float dy, float x) {
        builder.lineToRelative(dx, dy);
        builder.horizontalLineTo(x);
        builder.close();
    }

    public static final void j(PathBuilder builder, float dy, float x, float y, float dy2) {
        builder.verticalLineToRelative(dy);
        builder.lineTo(x, y);
        builder.verticalLineToRelative(dy2);
    }

    /**
     * From (0, 0), k(b, 1, 2, 3, 0) visits (0, 1), (2, 1), (2, 4) and (0, 4), then closes.
     */
    public static final void k(PathBuilder builder, float dy, float dx, float dy2, float x) {
        builder.verticalLineToRelative(dy);
        builder.horizontalLineToRelative(dx);
        builder.verticalLineToRelative(dy2);
        builder.horizontalLineTo(x);
        builder.close();
    }

    /**
     * Closes the current subpath after the vertical line, then starts a new one at (moveX, moveY)
     * and draws to y2 from there.
     */
    public static final void l(PathBuilder builder, float y, float moveX, float moveY, float y2) {
        builder.verticalLineTo(y);
        builder.close();
        builder.moveTo(moveX, moveY);
        builder.verticalLineTo(y2);
    }
}
