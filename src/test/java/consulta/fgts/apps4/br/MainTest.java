/*
 * Launches the main activity under Robolectric and checks two things: that it starts the starter
 * service, and where the layout places a few tagged views, as fractions of the content area's
 * width and height.
 */
package consulta.fgts.apps4.br;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.AbsoluteLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
@SuppressWarnings("deprecation")
public class MainTest {
    private static AbsoluteLayout.LayoutParams at(main m, String name) {
        // Views are found by tag anywhere in the window, and each must carry AbsoluteLayout
        // params.
        return (AbsoluteLayout.LayoutParams) m.getWindow().getDecorView().findViewWithTag(name).getLayoutParams();
    }

    @Test
    public void launchStartsTheStarterAndLaysOutLayoutMainInTheAreaBelowTheActionBar() throws Exception {
        Host.newProcess();
        main m = Robolectric.buildActivity(main.class).setup().get();
        assertEquals(starter.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
        View area = m.findViewById(android.R.id.content);
        int w = area.getWidth(), h = area.getHeight();
        AbsoluteLayout.LayoutParams guia = at(m, "pnlguiainicio");
        assertEquals((int) (0.08 * w), guia.x);
        // With a 1080-wide area, x is 86 and the width is 360 - 86 = 274, so the next panel starts
        // at 86 + 274 + 43 = 403.
        assertEquals((int) (w / 3d - guia.x), guia.width);
        assertEquals((int) (guia.x + guia.width + 0.04 * w), at(m, "pnlemergencialinicio").x);
        AbsoluteLayout.LayoutParams bar = at(m, "barmenu");
        assertEquals((int) (0.09 * h), bar.height);
        assertEquals(bar.y + bar.height, at(m, "pinicial").y);
        AbsoluteLayout.LayoutParams icon = at(m, "iconguiainicio");
        // The icon's top margin is repeated below it, and the title's height is taken off too.
        assertEquals((int) (guia.height - icon.y * 2 - at(m, "lbltituloguiainicio").height), icon.height);
        AbsoluteLayout.LayoutParams titulo = at(m, "lbltitulosaque");
        assertEquals((int) (0.02 * h), titulo.y);
        assertEquals((int) (titulo.y + titulo.height + 0.01 * h), at(m, "pnlfundoinfosaqueimediato").y);
    }
}
