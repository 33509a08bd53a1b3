/*
 * Acts as one of iText's SVG node renderer creators, choosing which renderer class to build from
 * an integer fixed at construction. Each create() call returns a new renderer instance, so a
 * single creator can serve many nodes. Indexes 0 through 10 select specific renderers, and every
 * other value falls to the pattern renderer.
 */
package renderer;

import com.itextpdf.svg.renderers.ISvgNodeRenderer;
import com.itextpdf.svg.renderers.factories.DefaultSvgNodeRendererMapper;
import com.itextpdf.svg.renderers.impl.ClipPathSvgNodeRenderer;
import com.itextpdf.svg.renderers.impl.EllipseSvgNodeRenderer;
import com.itextpdf.svg.renderers.impl.ImageSvgNodeRenderer;
import com.itextpdf.svg.renderers.impl.LinearGradientSvgNodeRenderer;
import com.itextpdf.svg.renderers.impl.PathSvgNodeRenderer;
import com.itextpdf.svg.renderers.impl.PatternSvgNodeRenderer;
import com.itextpdf.svg.renderers.impl.PolylineSvgNodeRenderer;
import com.itextpdf.svg.renderers.impl.StopSvgNodeRenderer;
import com.itextpdf.svg.renderers.impl.SymbolSvgNodeRenderer;
import com.itextpdf.svg.renderers.impl.TextLeafSvgNodeRenderer;
import com.itextpdf.svg.renderers.impl.TextSvgTSpanBranchRenderer;

public final class PathRendererCreator implements DefaultSvgNodeRendererMapper.ISvgNodeRendererCreator {
    /**
     * Set once in the constructor and never changed, so a given creator always builds the same
     * renderer type.
     */
    public final int index;

    @Override
    public final ISvgNodeRenderer create() {
        switch (this.index) {
            case 0:
                return new PathSvgNodeRenderer();
            case 1:
                return new PolylineSvgNodeRenderer();
            case 2:
                return new StopSvgNodeRenderer();
            case 3:
                return new SymbolSvgNodeRenderer();
            case 4:
                return new TextSvgTSpanBranchRenderer();
            case 5:
                return new ClipPathSvgNodeRenderer();
            case 6:
                return new ClipPathSvgNodeRenderer();
            case 7:
                return new TextLeafSvgNodeRenderer();
            case 8:
                return new EllipseSvgNodeRenderer();
            case 9:
                return new ImageSvgNodeRenderer();
            case 10:
                return new LinearGradientSvgNodeRenderer();
            // Any index outside 0 to 10, such as 11 or -1, lands here and yields a
            // PatternSvgNodeRenderer rather than an error.
            default:
                return new PatternSvgNodeRenderer();
        }
    }

    public PathRendererCreator(int i) {
        this.index = i;
    }
}
