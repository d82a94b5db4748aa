package unnamed;

import static org.junit.Assert.assertEquals;

import android.view.WindowInsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The insets builder writes the bars' insets set by type as the system window insets. */
@RunWith(RobolectricTestRunner.class)
public class InsetsBuilderTest {
    @Test
    public void theBarsSetByTypeAreCombinedAndAnUnsetBarKeepsTheSourceInsets() {
        WindowInsets platform = new WindowInsets.Builder()
                .setInsets(WindowInsets.Type.navigationBars(), android.graphics.Insets.of(0, 0, 0, 30)).build();
        InsetsBuilderImpl builder = new InsetsBuilderImpl(InsetsSnapshot.fromPlatform(null, platform));
        builder.setInsets(1, new EdgeInsets(0, 24, 0, 0));
        assertEquals(android.graphics.Insets.of(0, 24, 0, 30), builder.getSource().toPlatform().getSystemWindowInsets());

        builder.setInsets(2, new EdgeInsets(0, 0, 0, 48));
        assertEquals(android.graphics.Insets.of(0, 24, 0, 48), builder.getSource().toPlatform().getSystemWindowInsets());
    }
}
