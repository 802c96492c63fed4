/*
 * Places and sizes the views of one screen layout, looked up by name in the given map, using the
 * width and height passed in. After a scale rate is set and every view is scaled once, each named
 * view gets its left, width, top and height. Each value is either a fraction of width or height or
 * is read back from views placed earlier. The views form a top bar, a three-by-three grid of tiles
 * under it, and several full-width panels below the bar that hold titles, lists, fields and
 * buttons. Many lines read values written above them, so statement order is part of the layout,
 * and lbltitulosaque is placed twice with the later placement kept. Every key used must exist in
 * the map, since get returns null for a missing key and the following .vw then throws a
 * NullPointerException.
 */
package consulta.fgts.apps4.br.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

/**
 * Holds only the static layout routine and no fields, so each call recomputes every position from
 * the width and height it receives.
 */
public class LS_layout_main {

/**
 * Examples in these comments use width 1000 and height 2000. Each (int) cast truncates toward
 * zero, so a tile width of 1000/3 - 80 = 253.33 becomes 253, and that truncated value is what
 * later lines read back.
 */
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
// The rate is set first so that the scaleAll call on the next line uses it.
LayoutBuilder.setScaleRate(0.3);
// For each view named below, the explicit left, top, width and height assignments replace whatever
// scaleAll gave those properties.
LayoutBuilder.scaleAll(views);
// Using its own left on both sides centres the label: left 100, width 1000 - 200 = 800, top 1540,
// height 240, so its bottom is at 1780.
views.get("lblpaginainicialaniver").vw.setLeft((int)((0.1*width)));
views.get("lblpaginainicialaniver").vw.setWidth((int)((1d*width)-(views.get("lblpaginainicialaniver").vw.getLeft())*2));
views.get("lblpaginainicialaniver").vw.setTop((int)((0.77*height)));
views.get("lblpaginainicialaniver").vw.setHeight((int)((0.12*height)));
// The bar spans the full width at the top, with height 9% (180). Its top and height feed the top
// and height of every full-screen panel below, so it must be placed before them.
views.get("barmenu").vw.setLeft((int)((0d*width)));
views.get("barmenu").vw.setWidth((int)((1d*width)-(0d*width)));
views.get("barmenu").vw.setTop((int)((0d*height)));
views.get("barmenu").vw.setHeight((int)((0.09*height)));
views.get("iconbarmenu").vw.setWidth((int)((0.07*width)));
views.get("iconbarmenu").vw.setLeft((int)((0.04*width)));
views.get("iconbarmenu").vw.setTop((int)((0.015*height)));
// The icon is centred vertically in the bar, with its top offset used again as the bottom gap.
// Example: bar height 180, top 30, icon height 180 - 60 = 120. This needs barmenu's height and
// the icon's top, both set above.
views.get("iconbarmenu").vw.setHeight((int)(views.get("barmenu").vw.getHeight()-(views.get("iconbarmenu").vw.getTop())*2));
// The title starts at the icon's right edge, so it depends on the icon's width and left set
// above. Example: 40 + 70 = 110.
views.get("lbltitulobarmenu").vw.setLeft((int)(views.get("iconbarmenu").vw.getLeft()+(views.get("iconbarmenu").vw.getWidth())));
// Width is bar width minus icon width minus 4%: 1000 - 70 - 40 = 890. With left 110, the right
// edge lands at 1000, the bar's right edge, as long as the icon's left stays at the same 4%.
views.get("lbltitulobarmenu").vw.setWidth((int)((views.get("barmenu").vw.getWidth()-(views.get("iconbarmenu").vw.getWidth()))-(0.04*width)));
views.get("lbltitulobarmenu").vw.setTop((int)((0d*height)));
// With top 0 the subtraction removes nothing, so the title's height equals the bar's height of
// 180.
views.get("lbltitulobarmenu").vw.setHeight((int)(views.get("barmenu").vw.getHeight()-(views.get("lbltitulobarmenu").vw.getTop())*2));
// The panel fills everything under the bar: top 0 + 180 = 180 and height 2000 - 180 = 1820, so its
// bottom is at 2000.
views.get("pinicial").vw.setLeft((int)((0d*width)));
views.get("pinicial").vw.setWidth((int)((1d*width)-(0d*width)));
views.get("pinicial").vw.setTop((int)(views.get("barmenu").vw.getTop()+(views.get("barmenu").vw.getHeight())));
views.get("pinicial").vw.setHeight((int)((1d*height)-((views.get("barmenu").vw.getHeight())+views.get("barmenu").vw.getTop())));
BA.NumberToString((15d*scale));
// Tile width is a third of pinicial's width minus the tile's own left: 333.33 - 80, truncated to
// 253. With 4% gaps the three columns start at 80, 373 and 666, and the last one ends at 919.
views.get("pnlguiainicio").vw.setLeft((int)((0.08*width)));
views.get("pnlguiainicio").vw.setWidth((int)((views.get("pinicial").vw.getWidth()/3d)-(views.get("pnlguiainicio").vw.getLeft())));
views.get("pnlguiainicio").vw.setTop((int)((0.02*height)));
views.get("pnlguiainicio").vw.setHeight((int)((0.18*height)));
// Height is set before top because top reads it. The title sits at the tile's bottom edge: 360 -
// 140 = 220, with the tile's full width of 253.
views.get("lbltituloguiainicio").vw.setLeft((int)((0d*width)));
views.get("lbltituloguiainicio").vw.setWidth((int)(views.get("pnlguiainicio").vw.getWidth()));
views.get("lbltituloguiainicio").vw.setHeight((int)((0.07*height)));
views.get("lbltituloguiainicio").vw.setTop((int)(views.get("pnlguiainicio").vw.getHeight()-views.get("lbltituloguiainicio").vw.getHeight()));
// The icon is inset by its own left on both sides, giving 253 - 140 = 113. Its height removes its
// top twice and the title height, 360 - 80 - 140 = 140, so the icon ends above the title.
views.get("iconguiainicio").vw.setLeft((int)((0.07*width)));
views.get("iconguiainicio").vw.setWidth((int)((views.get("pnlguiainicio").vw.getWidth())-(views.get("iconguiainicio").vw.getLeft())*2));
views.get("iconguiainicio").vw.setTop((int)((0.02*height)));
views.get("iconguiainicio").vw.setHeight((int)((views.get("pnlguiainicio").vw.getHeight()-(views.get("iconguiainicio").vw.getTop())*2)-(views.get("lbltituloguiainicio").vw.getHeight())));
// The second column starts at the first tile's right edge plus 4%: 80 + 253 + 40 = 373. Copying
// size and top keeps the row aligned.
views.get("pnlemergencialinicio").vw.setLeft((int)(views.get("pnlguiainicio").vw.getLeft()+(views.get("pnlguiainicio").vw.getWidth())+(0.04*width)));
views.get("pnlemergencialinicio").vw.setWidth((int)(views.get("pnlguiainicio").vw.getWidth()));
views.get("pnlemergencialinicio").vw.setHeight((int)(views.get("pnlguiainicio").vw.getHeight()));
views.get("pnlemergencialinicio").vw.setTop((int)(views.get("pnlguiainicio").vw.getTop()));
views.get("lbltituloemergencialinicio").vw.setLeft((int)((0d*width)));
views.get("lbltituloemergencialinicio").vw.setWidth((int)(views.get("pnlemergencialinicio").vw.getWidth()));
views.get("lbltituloemergencialinicio").vw.setHeight((int)(views.get("lbltituloguiainicio").vw.getHeight()));
views.get("lbltituloemergencialinicio").vw.setTop((int)(views.get("lbltituloguiainicio").vw.getTop()));
// This reuses the first icon's left and the same width formula, and since both tiles have width
// 253, this icon is also 113 wide.
views.get("iconemergencialinicio").vw.setLeft((int)(views.get("iconguiainicio").vw.getLeft()));
views.get("iconemergencialinicio").vw.setWidth((int)((views.get("pnlemergencialinicio").vw.getWidth())-(views.get("iconguiainicio").vw.getLeft())*2));
views.get("iconemergencialinicio").vw.setTop((int)(views.get("iconguiainicio").vw.getTop()));
views.get("iconemergencialinicio").vw.setHeight((int)(views.get("iconguiainicio").vw.getHeight()));
// The third column starts at 373 + 253 + 40 = 666.
views.get("pnlimediatoinicio").vw.setLeft((int)(views.get("pnlemergencialinicio").vw.getLeft()+(views.get("pnlemergencialinicio").vw.getWidth())+(0.04*width)));
views.get("pnlimediatoinicio").vw.setWidth((int)(views.get("pnlguiainicio").vw.getWidth()));
views.get("pnlimediatoinicio").vw.setHeight((int)(views.get("pnlguiainicio").vw.getHeight()));
views.get("pnlimediatoinicio").vw.setTop((int)(views.get("pnlguiainicio").vw.getTop()));
// The remaining tiles copy the first tile's icon and title geometry, which is relative to each
// tile. The lines that place iconguiainicio and lbltituloguiainicio therefore have to run before
// these copies.
views.get("iconimediatoinicio").vw.setLeft((int)(views.get("iconguiainicio").vw.getLeft()));
views.get("iconimediatoinicio").vw.setWidth((int)(views.get("iconguiainicio").vw.getWidth()));
views.get("iconimediatoinicio").vw.setHeight((int)(views.get("iconguiainicio").vw.getHeight()));
views.get("iconimediatoinicio").vw.setTop((int)(views.get("iconguiainicio").vw.getTop()));
views.get("lbltituloimediatoinicio").vw.setLeft((int)(views.get("lbltituloguiainicio").vw.getLeft()));
views.get("lbltituloimediatoinicio").vw.setWidth((int)(views.get("lbltituloguiainicio").vw.getWidth()));
views.get("lbltituloimediatoinicio").vw.setHeight((int)(views.get("lbltituloguiainicio").vw.getHeight()));
views.get("lbltituloimediatoinicio").vw.setTop((int)(views.get("lbltituloguiainicio").vw.getTop()));
// The second row reuses the first row's columns. aniversario takes guia's left, poupanca takes
// emergencial's, and sempoupanca takes imediato's, so the first-row lines must run first.
views.get("pnlaniversarioinicio").vw.setLeft((int)(views.get("pnlguiainicio").vw.getLeft()));
views.get("pnlaniversarioinicio").vw.setWidth((int)(views.get("pnlguiainicio").vw.getWidth()));
views.get("pnlaniversarioinicio").vw.setHeight((int)(views.get("pnlguiainicio").vw.getHeight()));
// The second row starts below the first with a 2% gap. Example: 40 + 360 + 40 = 440. Row members
// copy this top value, so this line must come before the tops of pnlpoupancainicio and
// pnlsempoupancainicio.
views.get("pnlaniversarioinicio").vw.setTop((int)(views.get("pnlimediatoinicio").vw.getTop()+(views.get("pnlimediatoinicio").vw.getHeight())+(0.02*height)));
views.get("iconaniversarioinicio").vw.setLeft((int)(views.get("iconguiainicio").vw.getLeft()));
views.get("iconaniversarioinicio").vw.setWidth((int)(views.get("iconguiainicio").vw.getWidth()));
views.get("iconaniversarioinicio").vw.setHeight((int)(views.get("iconguiainicio").vw.getHeight()));
views.get("iconaniversarioinicio").vw.setTop((int)(views.get("iconguiainicio").vw.getTop()));
views.get("lbltituloaniversarioinicio").vw.setLeft((int)(views.get("lbltituloguiainicio").vw.getLeft()));
views.get("lbltituloaniversarioinicio").vw.setWidth((int)(views.get("lbltituloguiainicio").vw.getWidth()));
views.get("lbltituloaniversarioinicio").vw.setHeight((int)(views.get("lbltituloguiainicio").vw.getHeight()));
views.get("lbltituloaniversarioinicio").vw.setTop((int)(views.get("lbltituloguiainicio").vw.getTop()));
views.get("pnlpoupancainicio").vw.setLeft((int)(views.get("pnlemergencialinicio").vw.getLeft()));
views.get("pnlpoupancainicio").vw.setWidth((int)(views.get("pnlguiainicio").vw.getWidth()));
views.get("pnlpoupancainicio").vw.setHeight((int)(views.get("pnlguiainicio").vw.getHeight()));
views.get("pnlpoupancainicio").vw.setTop((int)(views.get("pnlaniversarioinicio").vw.getTop()));
views.get("iconpoupancainicio").vw.setLeft((int)(views.get("iconguiainicio").vw.getLeft()));
views.get("iconpoupancainicio").vw.setWidth((int)(views.get("iconguiainicio").vw.getWidth()));
views.get("iconpoupancainicio").vw.setHeight((int)(views.get("iconguiainicio").vw.getHeight()));
views.get("iconpoupancainicio").vw.setTop((int)(views.get("iconguiainicio").vw.getTop()));
views.get("lblpoupancainicio").vw.setLeft((int)(views.get("lbltituloguiainicio").vw.getLeft()));
views.get("lblpoupancainicio").vw.setWidth((int)(views.get("lbltituloguiainicio").vw.getWidth()));
views.get("lblpoupancainicio").vw.setHeight((int)(views.get("lbltituloguiainicio").vw.getHeight()));
views.get("lblpoupancainicio").vw.setTop((int)(views.get("lbltituloguiainicio").vw.getTop()));
views.get("pnlsempoupancainicio").vw.setLeft((int)(views.get("pnlimediatoinicio").vw.getLeft()));
views.get("pnlsempoupancainicio").vw.setWidth((int)(views.get("pnlguiainicio").vw.getWidth()));
views.get("pnlsempoupancainicio").vw.setHeight((int)(views.get("pnlguiainicio").vw.getHeight()));
views.get("pnlsempoupancainicio").vw.setTop((int)(views.get("pnlaniversarioinicio").vw.getTop()));
views.get("iconsempoupancainicio").vw.setLeft((int)(views.get("iconguiainicio").vw.getLeft()));
views.get("iconsempoupancainicio").vw.setWidth((int)(views.get("iconguiainicio").vw.getWidth()));
views.get("iconsempoupancainicio").vw.setHeight((int)(views.get("iconguiainicio").vw.getHeight()));
views.get("iconsempoupancainicio").vw.setTop((int)(views.get("iconguiainicio").vw.getTop()));
views.get("lblsempoupancainicio").vw.setLeft((int)(views.get("lbltituloguiainicio").vw.getLeft()));
views.get("lblsempoupancainicio").vw.setWidth((int)(views.get("lbltituloguiainicio").vw.getWidth()));
views.get("lblsempoupancainicio").vw.setHeight((int)(views.get("lbltituloguiainicio").vw.getHeight()));
views.get("lblsempoupancainicio").vw.setTop((int)(views.get("lbltituloguiainicio").vw.getTop()));
// The third row uses a 3% gap rather than 2%: 440 + 360 + 60 = 860. noticias and avaliar copy this
// top and the lefts of poupanca and sempoupanca, so this line comes before theirs.
views.get("pnlduvidasinicio").vw.setLeft((int)(views.get("pnlguiainicio").vw.getLeft()));
views.get("pnlduvidasinicio").vw.setWidth((int)(views.get("pnlguiainicio").vw.getWidth()));
views.get("pnlduvidasinicio").vw.setHeight((int)(views.get("pnlguiainicio").vw.getHeight()));
views.get("pnlduvidasinicio").vw.setTop((int)(views.get("pnlaniversarioinicio").vw.getTop()+(views.get("pnlaniversarioinicio").vw.getHeight())+(0.03*height)));
views.get("iconduvidasinicio").vw.setLeft((int)(views.get("iconguiainicio").vw.getLeft()));
views.get("iconduvidasinicio").vw.setWidth((int)(views.get("iconguiainicio").vw.getWidth()));
views.get("iconduvidasinicio").vw.setHeight((int)(views.get("iconguiainicio").vw.getHeight()));
views.get("iconduvidasinicio").vw.setTop((int)(views.get("iconguiainicio").vw.getTop()));
views.get("lbltituloduvidasinicio").vw.setLeft((int)(views.get("lbltituloguiainicio").vw.getLeft()));
views.get("lbltituloduvidasinicio").vw.setWidth((int)(views.get("lbltituloguiainicio").vw.getWidth()));
views.get("lbltituloduvidasinicio").vw.setHeight((int)(views.get("lbltituloguiainicio").vw.getHeight()));
views.get("lbltituloduvidasinicio").vw.setTop((int)(views.get("lbltituloguiainicio").vw.getTop()));
views.get("pnlnoticiasinicio").vw.setLeft((int)(views.get("pnlpoupancainicio").vw.getLeft()));
views.get("pnlnoticiasinicio").vw.setWidth((int)(views.get("pnlguiainicio").vw.getWidth()));
views.get("pnlnoticiasinicio").vw.setHeight((int)(views.get("pnlguiainicio").vw.getHeight()));
views.get("pnlnoticiasinicio").vw.setTop((int)(views.get("pnlduvidasinicio").vw.getTop()));
views.get("iconnoticiasinicio").vw.setLeft((int)(views.get("iconguiainicio").vw.getLeft()));
views.get("iconnoticiasinicio").vw.setWidth((int)(views.get("iconguiainicio").vw.getWidth()));
views.get("iconnoticiasinicio").vw.setHeight((int)(views.get("iconguiainicio").vw.getHeight()));
views.get("iconnoticiasinicio").vw.setTop((int)(views.get("iconguiainicio").vw.getTop()));
views.get("lbltitulonoticiasinicio").vw.setLeft((int)(views.get("lbltituloguiainicio").vw.getLeft()));
views.get("lbltitulonoticiasinicio").vw.setWidth((int)(views.get("lbltituloguiainicio").vw.getWidth()));
views.get("lbltitulonoticiasinicio").vw.setHeight((int)(views.get("lbltituloguiainicio").vw.getHeight()));
views.get("lbltitulonoticiasinicio").vw.setTop((int)(views.get("lbltituloguiainicio").vw.getTop()));
views.get("pnlavaliarinicio").vw.setLeft((int)(views.get("pnlsempoupancainicio").vw.getLeft()));
views.get("pnlavaliarinicio").vw.setWidth((int)(views.get("pnlguiainicio").vw.getWidth()));
views.get("pnlavaliarinicio").vw.setHeight((int)(views.get("pnlguiainicio").vw.getHeight()));
views.get("pnlavaliarinicio").vw.setTop((int)(views.get("pnlduvidasinicio").vw.getTop()));
views.get("iconavaliarinicio").vw.setLeft((int)(views.get("iconguiainicio").vw.getLeft()));
views.get("iconavaliarinicio").vw.setWidth((int)(views.get("iconguiainicio").vw.getWidth()));
views.get("iconavaliarinicio").vw.setHeight((int)(views.get("iconguiainicio").vw.getHeight()));
views.get("iconavaliarinicio").vw.setTop((int)(views.get("iconguiainicio").vw.getTop()));
views.get("lbltituloavaliarinicio").vw.setLeft((int)(views.get("lbltituloguiainicio").vw.getLeft()));
views.get("lbltituloavaliarinicio").vw.setWidth((int)(views.get("lbltituloguiainicio").vw.getWidth()));
views.get("lbltituloavaliarinicio").vw.setHeight((int)(views.get("lbltituloguiainicio").vw.getHeight()));
views.get("lbltituloavaliarinicio").vw.setTop((int)(views.get("lbltituloguiainicio").vw.getTop()));
// This uses the same formula as pinicial, so it covers the same area: top 180, height 1820.
views.get("pnlduvidasfundo").vw.setLeft((int)((0d*width)));
views.get("pnlduvidasfundo").vw.setWidth((int)((1d*width)-(0d*width)));
views.get("pnlduvidasfundo").vw.setTop((int)(views.get("barmenu").vw.getTop()+(views.get("barmenu").vw.getHeight())));
views.get("pnlduvidasfundo").vw.setHeight((int)((1d*height)-((views.get("barmenu").vw.getHeight())+views.get("barmenu").vw.getTop())));
// The title fills the band from 2% to 10% of height (top 40, height 160), ending at 200, which is
// where the scroll view below starts.
views.get("lbltituloduvidasinfo").vw.setLeft((int)((0d*width)));
views.get("lbltituloduvidasinfo").vw.setWidth((int)((1d*width)-(0d*width)));
views.get("lbltituloduvidasinfo").vw.setTop((int)((0.02*height)));
views.get("lbltituloduvidasinfo").vw.setHeight((int)((0.1*height)-(0.02*height)));
views.get("svduvidasfundo").vw.setLeft((int)((0d*width)));
views.get("svduvidasfundo").vw.setWidth((int)((1d*width)-(0d*width)));
views.get("svduvidasfundo").vw.setTop((int)((0.1*height)));
// Height is the panel height minus 10%: 1820 - 200 = 1620, so the scroll view ends at the panel's
// height. It reads pnlduvidasfundo's height, which must already be set.
views.get("svduvidasfundo").vw.setHeight((int)(views.get("pnlduvidasfundo").vw.getHeight()-((0.1*height))));
views.get("pnllistanoticiasfundo").vw.setLeft((int)((0d*width)));
views.get("pnllistanoticiasfundo").vw.setWidth((int)((1d*width)-(0d*width)));
views.get("pnllistanoticiasfundo").vw.setTop((int)(views.get("barmenu").vw.getTop()+(views.get("barmenu").vw.getHeight())));
// This panel ends at 90% of height instead of the full height: 1800 - 180 = 1620, which leaves 200
// below it.
views.get("pnllistanoticiasfundo").vw.setHeight((int)((0.9*height)-((views.get("barmenu").vw.getHeight())+views.get("barmenu").vw.getTop())));
views.get("lbtitulolistanoticias").vw.setLeft((int)((0d*width)));
views.get("lbtitulolistanoticias").vw.setWidth((int)((1d*width)-(0d*width)));
views.get("lbtitulolistanoticias").vw.setTop((int)((0.02*height)));
views.get("lbtitulolistanoticias").vw.setHeight((int)((0.1*height)-(0.02*height)));
views.get("clvnoticiasfundo").vw.setLeft((int)((0d*width)));
views.get("clvnoticiasfundo").vw.setWidth((int)((1d*width)-(0d*width)));
views.get("clvnoticiasfundo").vw.setTop((int)((0.1*height)));
// The list takes the panel height minus its 200 top: 1620 - 200 = 1420.
views.get("clvnoticiasfundo").vw.setHeight((int)(views.get("pnllistanoticiasfundo").vw.getHeight()-((0.1*height))));
// Unlike the other full-screen panels, this one starts at 0,0 and spans the whole width and height
// without being offset by the bar's height.
views.get("pnlrespostanoticias").vw.setLeft((int)((0d*width)));
views.get("pnlrespostanoticias").vw.setWidth((int)((1d*width)-(0d*width)));
views.get("pnlrespostanoticias").vw.setTop((int)((0d*height)));
views.get("pnlrespostanoticias").vw.setHeight((int)((1d*height)-(0d*height)));
// From here, sizes are written as far edge minus near edge. The title runs from 310 to 960 and the
// image from 40 to 290, leaving a 20 gap, and both span 20 to 440 vertically.
views.get("lbltituloresnoticias").vw.setLeft((int)((0.31*width)));
views.get("lbltituloresnoticias").vw.setWidth((int)((0.96*width)-(0.31*width)));
views.get("lbltituloresnoticias").vw.setTop((int)((0.01*height)));
views.get("lbltituloresnoticias").vw.setHeight((int)((0.22*height)-(0.01*height)));
views.get("imageresnoticias").vw.setLeft((int)((0.04*width)));
views.get("imageresnoticias").vw.setWidth((int)((0.29*width)-(0.04*width)));
views.get("imageresnoticias").vw.setTop((int)((0.01*height)));
views.get("imageresnoticias").vw.setHeight((int)((0.22*height)-(0.01*height)));
// The source and date labels split the row at 50%, running 40 to 500 and 500 to 960, both from 440
// to 600.
views.get("lblfonteresnoticias").vw.setLeft((int)((0.04*width)));
views.get("lblfonteresnoticias").vw.setWidth((int)((0.5*width)-(0.04*width)));
views.get("lblfonteresnoticias").vw.setTop((int)((0.22*height)));
views.get("lblfonteresnoticias").vw.setHeight((int)((0.3*height)-(0.22*height)));
views.get("lbldataresnoticias").vw.setLeft((int)((0.5*width)));
views.get("lbldataresnoticias").vw.setWidth((int)((0.96*width)-(0.5*width)));
views.get("lbldataresnoticias").vw.setTop((int)((0.22*height)));
views.get("lbldataresnoticias").vw.setHeight((int)((0.3*height)-(0.22*height)));
// The description spans 40 to 960 across and 640 to 1320 down. The button below it spans 200 to
// 800 and 1440 to 1600.
views.get("lbldescprincipalnoticias").vw.setLeft((int)((0.04*width)));
views.get("lbldescprincipalnoticias").vw.setWidth((int)((0.96*width)-(0.04*width)));
views.get("lbldescprincipalnoticias").vw.setTop((int)((0.32*height)));
views.get("lbldescprincipalnoticias").vw.setHeight((int)((0.66*height)-(0.32*height)));
views.get("btnoticiacompleta").vw.setLeft((int)((0.2*width)));
views.get("btnoticiacompleta").vw.setWidth((int)((0.8*width)-(0.2*width)));
views.get("btnoticiacompleta").vw.setTop((int)((0.72*height)));
views.get("btnoticiacompleta").vw.setHeight((int)((0.8*height)-(0.72*height)));
// The same under-the-bar formula gives top 180 and height 1820.
views.get("pnlguiasaque").vw.setLeft((int)((0d*width)));
views.get("pnlguiasaque").vw.setWidth((int)((1d*width)-(0d*width)));
views.get("pnlguiasaque").vw.setTop((int)(views.get("barmenu").vw.getTop()+(views.get("barmenu").vw.getHeight())));
views.get("pnlguiasaque").vw.setHeight((int)((1d*height)-((views.get("barmenu").vw.getHeight())+views.get("barmenu").vw.getTop())));
views.get("lbltitulosaque").vw.setLeft((int)((0.05*width)));
views.get("lbltitulosaque").vw.setWidth((int)((views.get("pnlguiasaque").vw.getWidth())-(views.get("pnlfundoperguntaprincipalguia").vw.getLeft())*2));
// This first placement gives top 8% and height 10%, that is 160 and 200, so the panel below starts
// at 160 + 200 + 20 = 380.
views.get("lbltitulosaque").vw.setTop((int)((0.08*height)));
views.get("lbltitulosaque").vw.setHeight((int)((0.1*height)));
// The panel is inset by its own left on both sides: 1000 - 100 = 900 wide, running from 50 to 950.
views.get("pnlfundoperguntaprincipalguia").vw.setLeft((int)((0.05*width)));
views.get("pnlfundoperguntaprincipalguia").vw.setWidth((int)((views.get("pnlguiasaque").vw.getWidth())-(views.get("pnlfundoperguntaprincipalguia").vw.getLeft())*2));
// This panel is placed below lbltitulosaque using the title's geometry set above. Lines near the
// end move that title again, but this top value is not recomputed.
views.get("pnlfundoperguntaprincipalguia").vw.setTop((int)(views.get("lbltitulosaque").vw.getTop()+(views.get("lbltitulosaque").vw.getHeight())+(0.01*height)));
views.get("pnlfundoperguntaprincipalguia").vw.setHeight((int)((0.3*height)));
// The question label is inset 5% inside the panel (800 wide) and takes 16% of height, 320,
// starting at 20.
views.get("lblperguntaprincipalguia").vw.setLeft((int)((0.05*width)));
views.get("lblperguntaprincipalguia").vw.setWidth((int)((views.get("pnlfundoperguntaprincipalguia").vw.getWidth())-(views.get("lblperguntaprincipalguia").vw.getLeft())*2));
views.get("lblperguntaprincipalguia").vw.setTop((int)((0.01*height)));
views.get("lblperguntaprincipalguia").vw.setHeight((int)((0.16*height)));
// Height is set before top because top reads it. The label is bottom-aligned with a 2% gap: 600 -
// 160 - 40 = 400, so it ends at 560.
views.get("lblopcaonaoguia").vw.setLeft((int)((0.07*width)));
views.get("lblopcaonaoguia").vw.setWidth((int)((0.36*width)));
views.get("lblopcaonaoguia").vw.setHeight((int)((0.08*height)));
views.get("lblopcaonaoguia").vw.setTop((int)((views.get("pnlfundoperguntaprincipalguia").vw.getHeight()-views.get("lblopcaonaoguia").vw.getHeight())-(0.02*height)));
// The second option starts 5% after the first one ends: 70 + 360 + 50 = 480, ending at 840. It
// copies the first option's size and top.
views.get("lblopcaosimguia").vw.setLeft((int)(views.get("lblopcaonaoguia").vw.getLeft()+(views.get("lblopcaonaoguia").vw.getWidth())+(0.05*width)));
views.get("lblopcaosimguia").vw.setWidth((int)(views.get("lblopcaonaoguia").vw.getWidth()));
views.get("lblopcaosimguia").vw.setTop((int)(views.get("lblopcaonaoguia").vw.getTop()));
views.get("lblopcaosimguia").vw.setHeight((int)(views.get("lblopcaonaoguia").vw.getHeight()));
// The spinner is 700 wide from 100 and copies the second option's top and height, so it occupies
// the same 400 to 560 band as both option labels.
views.get("spnmesaniverguia").vw.setLeft((int)((0.1*width)));
views.get("spnmesaniverguia").vw.setWidth((int)((views.get("pnlfundoperguntaprincipalguia").vw.getWidth())-(views.get("spnmesaniverguia").vw.getLeft())*2));
views.get("spnmesaniverguia").vw.setTop((int)(views.get("lblopcaosimguia").vw.getTop()));
views.get("spnmesaniverguia").vw.setHeight((int)(views.get("lblopcaosimguia").vw.getHeight()));
// Width is set before left because left reads it. The label is right-aligned to the panel, 50 +
// 900 - 500 = 450, so both end at 950. Its top is 380 + 600 + 100 = 1080.
views.get("lblcontinuarguiasaque").vw.setWidth((int)((0.5*width)));
views.get("lblcontinuarguiasaque").vw.setLeft((int)(views.get("pnlfundoperguntaprincipalguia").vw.getLeft()+(views.get("pnlfundoperguntaprincipalguia").vw.getWidth())-(views.get("lblcontinuarguiasaque").vw.getWidth())));
views.get("lblcontinuarguiasaque").vw.setTop((int)(views.get("pnlfundoperguntaprincipalguia").vw.getTop()+(views.get("pnlfundoperguntaprincipalguia").vw.getHeight())+(0.05*height)));
views.get("lblcontinuarguiasaque").vw.setHeight((int)((0.12*height)));
// Height subtracts only the bar's height, not its top. With the bar's top at 0 this still gives
// 1820, matching the other panels, but it would diverge from them if the bar's top changed.
views.get("pnlsaqueaniversariotextos").vw.setLeft((int)((0d*width)));
views.get("pnlsaqueaniversariotextos").vw.setWidth((int)((1d*width)));
views.get("pnlsaqueaniversariotextos").vw.setTop((int)(views.get("barmenu").vw.getTop()+(views.get("barmenu").vw.getHeight())));
views.get("pnlsaqueaniversariotextos").vw.setHeight((int)((1d*height)-(views.get("barmenu").vw.getHeight())));
// Same area as pinicial: top 180, height 1820.
views.get("pnlcalcularsaqueaniversario").vw.setLeft((int)((0d*width)));
views.get("pnlcalcularsaqueaniversario").vw.setWidth((int)((1d*width)-(0d*width)));
views.get("pnlcalcularsaqueaniversario").vw.setTop((int)(views.get("barmenu").vw.getTop()+(views.get("barmenu").vw.getHeight())));
views.get("pnlcalcularsaqueaniversario").vw.setHeight((int)((1d*height)-((views.get("barmenu").vw.getHeight())+views.get("barmenu").vw.getTop())));
// The title spans the full width from 160 to 360.
views.get("lbltitulocalcularsaque").vw.setLeft((int)((0d*width)));
views.get("lbltitulocalcularsaque").vw.setWidth((int)((1d*width)));
views.get("lbltitulocalcularsaque").vw.setTop((int)((0.08*height)));
views.get("lbltitulocalcularsaque").vw.setHeight((int)((0.1*height)));
// The background is inset 4% on both sides (920 wide) and starts right at the title's bottom, 160
// + 200 = 360, with no gap. Its height is 500.
views.get("pnlfundocalculosaqueaniversario").vw.setLeft((int)((0.04*width)));
views.get("pnlfundocalculosaqueaniversario").vw.setWidth((int)((views.get("pnlcalcularsaqueaniversario").vw.getWidth())-(views.get("pnlfundocalculosaqueaniversario").vw.getLeft())*2));
views.get("pnlfundocalculosaqueaniversario").vw.setTop((int)(views.get("lbltitulocalcularsaque").vw.getTop()+(views.get("lbltitulocalcularsaque").vw.getHeight())));
views.get("pnlfundocalculosaqueaniversario").vw.setHeight((int)((0.25*height)));
// The label is inset 5% on both sides of the panel, giving 920 - 100 = 820, with top 20 and height
// 240.
views.get("lbltitulocalculosaqueaniversario").vw.setLeft((int)((0.05*width)));
views.get("lbltitulocalculosaqueaniversario").vw.setWidth((int)((views.get("pnlfundocalculosaqueaniversario").vw.getWidth())-(views.get("lbltitulocalculosaqueaniversario").vw.getLeft())*2));
views.get("lbltitulocalculosaqueaniversario").vw.setTop((int)((0.01*height)));
views.get("lbltitulocalculosaqueaniversario").vw.setHeight((int)((0.12*height)));
// Height is set before top because top reads it. The field is bottom-aligned with a 2% gap: 500 -
// 140 - 40 = 320, and it is 920 - 200 = 720 wide.
views.get("edtsaldocontafundo").vw.setLeft((int)((0.1*width)));
views.get("edtsaldocontafundo").vw.setWidth((int)((views.get("pnlfundocalculosaqueaniversario").vw.getWidth())-(views.get("edtsaldocontafundo").vw.getLeft())*2));
views.get("edtsaldocontafundo").vw.setHeight((int)((0.07*height)));
views.get("edtsaldocontafundo").vw.setTop((int)((views.get("pnlfundocalculosaqueaniversario").vw.getHeight()-views.get("edtsaldocontafundo").vw.getHeight())-(0.02*height)));
// Width is set before left because left reads it. With it, the label ends at the panel's right
// edge: 40 + 920 - 500 = 460, ending at 960. Its top is 360 + 500 + 40 = 900.
views.get("lblcalcularsaqueaniversario").vw.setWidth((int)((0.5*width)));
// This is right-aligned in the same way as lblcontinuarguiasaque.
views.get("lblcalcularsaqueaniversario").vw.setLeft((int)(views.get("pnlfundocalculosaqueaniversario").vw.getLeft()+(views.get("pnlfundocalculosaqueaniversario").vw.getWidth())-(views.get("lblcalcularsaqueaniversario").vw.getWidth())));
views.get("lblcalcularsaqueaniversario").vw.setTop((int)(views.get("pnlfundocalculosaqueaniversario").vw.getTop()+(views.get("pnlfundocalculosaqueaniversario").vw.getHeight())+(0.02*height)));
views.get("lblcalcularsaqueaniversario").vw.setHeight((int)((0.12*height)));
// Same under-the-bar area again: top 180, height 1820.
views.get("pnlsaqueimediado").vw.setLeft((int)((0d*width)));
views.get("pnlsaqueimediado").vw.setWidth((int)((1d*width)-(0d*width)));
views.get("pnlsaqueimediado").vw.setTop((int)(views.get("barmenu").vw.getTop()+(views.get("barmenu").vw.getHeight())));
views.get("pnlsaqueimediado").vw.setHeight((int)((1d*height)-((views.get("barmenu").vw.getHeight())+views.get("barmenu").vw.getTop())));
// These lines set lbltitulosaque again. Because they run last, this geometry is the one that
// remains. The top of pnlfundoinfosaqueimediato and the width of lblpaginicialsaque read these
// values.
views.get("lbltitulosaque").vw.setLeft((int)((0.05*width)));
views.get("lbltitulosaque").vw.setWidth((int)((views.get("pnlsaqueimediado").vw.getWidth())-(views.get("lbltitulosaque").vw.getLeft())*2));
views.get("lbltitulosaque").vw.setTop((int)((0.02*height)));
views.get("lbltitulosaque").vw.setHeight((int)((0.1*height)));
// This panel is 900 wide. Its top uses the final title placement, 40 + 200 + 20 = 260, and its
// height is half the screen, 1000.
views.get("pnlfundoinfosaqueimediato").vw.setLeft((int)((0.05*width)));
views.get("pnlfundoinfosaqueimediato").vw.setWidth((int)((views.get("pnlsaqueimediado").vw.getWidth())-(views.get("pnlfundoinfosaqueimediato").vw.getLeft())*2));
views.get("pnlfundoinfosaqueimediato").vw.setTop((int)(views.get("lbltitulosaque").vw.getTop()+(views.get("lbltitulosaque").vw.getHeight())+(0.01*height)));
views.get("pnlfundoinfosaqueimediato").vw.setHeight((int)((0.5*height)));
// The text is inset by 5% on each side and by its own top above and below: 800 wide and 1000 - 80
// = 920 tall.
views.get("lblinfosaqueimediato").vw.setLeft((int)((0.05*width)));
views.get("lblinfosaqueimediato").vw.setWidth((int)((views.get("pnlfundoinfosaqueimediato").vw.getWidth())-(views.get("lblinfosaqueimediato").vw.getLeft())*2));
views.get("lblinfosaqueimediato").vw.setTop((int)((0.02*height)));
views.get("lblinfosaqueimediato").vw.setHeight((int)(views.get("pnlfundoinfosaqueimediato").vw.getHeight()-(views.get("lblinfosaqueimediato").vw.getTop())*2));
// The width formula reads lbltitulosaque's left, which is also 5%, so the width is 900, matching
// the title. Top is 260 + 1000 + 40 = 1300 and height 240, so the bottom is at 1540.
views.get("lblpaginicialsaque").vw.setLeft((int)((0.05*width)));
views.get("lblpaginicialsaque").vw.setWidth((int)((views.get("pnlsaqueimediado").vw.getWidth())-(views.get("lbltitulosaque").vw.getLeft())*2));
views.get("lblpaginicialsaque").vw.setTop((int)(views.get("pnlfundoinfosaqueimediato").vw.getTop()+(views.get("pnlfundoinfosaqueimediato").vw.getHeight())+(0.02*height)));
views.get("lblpaginicialsaque").vw.setHeight((int)((0.12*height)));
}
}
