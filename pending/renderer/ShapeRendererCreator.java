/*
 * Supplies iText's SVG renderer mapper with a creator whose integer, fixed at construction,
 * selects which shape or structural renderer to build. The switch in create() runs on every call
 * and always returns a fresh instance. Indexes 0 through 10 name specific renderers, and all
 * remaining values produce a marker renderer.
 */
package renderer;

import com.itextpdf.svg.renderers.ISvgNodeRenderer;
import com.itextpdf.svg.renderers.factories.DefaultSvgNodeRendererMapper;
import com.itextpdf.svg.renderers.impl.CircleSvgNodeRenderer;
import com.itextpdf.svg.renderers.impl.DefsSvgNodeRenderer;
import com.itextpdf.svg.renderers.impl.GroupSvgNodeRenderer;
import com.itextpdf.svg.renderers.impl.LineSvgNodeRenderer;
import com.itextpdf.svg.renderers.impl.LinearGradientSvgNodeRenderer;
import com.itextpdf.svg.renderers.impl.MarkerSvgNodeRenderer;
import com.itextpdf.svg.renderers.impl.PolygonSvgNodeRenderer;
import com.itextpdf.svg.renderers.impl.RectangleSvgNodeRenderer;
import com.itextpdf.svg.renderers.impl.SvgTagSvgNodeRenderer;
import com.itextpdf.svg.renderers.impl.TextLeafSvgNodeRenderer;
import com.itextpdf.svg.renderers.impl.TextSvgBranchRenderer;
import com.itextpdf.svg.renderers.impl.UseSvgNodeRenderer;

public final class ShapeRendererCreator implements DefaultSvgNodeRendererMapper.ISvgNodeRendererCreator {
    /**
     * Immutable selector read by create(); for example, index 3 always builds an
     * SvgTagSvgNodeRenderer.
     */
    public final int index;

    @Override
    public final ISvgNodeRenderer create() {
        switch (this.index) {
            case 0:
                return new CircleSvgNodeRenderer();
            case 1:
                return new PolygonSvgNodeRenderer();
            case 2:
                return new RectangleSvgNodeRenderer();
            case 3:
                return new SvgTagSvgNodeRenderer();
            case 4:
                return new TextSvgBranchRenderer();
            case 5:
                return new UseSvgNodeRenderer();
            case 6:
                return new TextLeafSvgNodeRenderer();
            case 7:
                return new LinearGradientSvgNodeRenderer();
            case 8:
                return new DefsSvgNodeRenderer();
            case 9:
                return new GroupSvgNodeRenderer();
            case 10:
                return new LineSvgNodeRenderer();
            // Covers every index beyond the listed cases, including negative ones, so create()
            // never returns null or throws on an unknown value.
            default:
                return new MarkerSvgNodeRenderer();
        }
    }

    public ShapeRendererCreator(int i) {
        this.index = i;
    }
}
