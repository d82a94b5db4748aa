/*
 * Checks that the application and MainActivity instances receive their injected fields from one
 * singleton component. Each injected object is compared by identity with what the component's
 * providers return, so any of these bindings that stopped being a singleton would fail an
 * assertSame. Two activities are only created, not resumed, because injection has already happened
 * by then. The two activities must share the singletons while holding distinct activity
 * components.
 */
package net.tordario.wallet;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import net.tordario.wallet.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppComponent;
import unnamed.AppProcessSecurityCoordinator;
import unnamed.HiltAppComponent;

@RunWith(RobolectricTestRunner.class)
public class ApplicationInjectionTest {
    @Test
    public void theApplicationAndEachMainActivityAreInjectedFromTheOneSingletonComponent() {
        // The cast fails unless Robolectric builds the application from ClenchApplication.
        ClenchApplication application = (ClenchApplication) RuntimeEnvironment.getApplication();
        AppComponent component = (AppComponent) application.generatedComponent();
        AppProcessSecurityCoordinator coordinator = application.appProcessSecurityCoordinator;
        assertNotNull(coordinator);
        // Identity with a fresh provider get only holds when the binding hands out one instance
        // per component.
        assertSame(component.appProcessSecurityCoordinatorProvider.get(), coordinator);
        assertNotNull(coordinator.walletRepository);
        assertSame(component.walletRepositoryProvider.get(), coordinator.walletRepository);
        // The coordinator is already registered during application creation, before any activity
        // exists.
        assertTrue(coordinator.registered.get());

        // create() is enough: the activity's fields are injected by then, with no start or resume.
        MainActivity first = Robolectric.buildActivity(MainActivity.class).create().get();
        MainActivity second = Robolectric.buildActivity(MainActivity.class).create().get();
        assertSame(component, ((HiltAppComponent) first.generatedComponent()).singletonModule);
        assertSame(coordinator, first.appProcessSecurityCoordinator);
        assertNotNull(first.pickerBroker);
        assertSame(component.provider12.get(), first.pickerBroker);
        // The activity's settingsManager is the very node config object the coordinator holds.
        assertSame(coordinator.nodeConfig, first.settingsManager);
        assertSame(component.nodeConfigProvider.get(), first.settingsManager);

        // Each activity has its own activity component over the same singletons.
        assertNotSame(first.generatedComponent(), second.generatedComponent());
        assertSame(coordinator, second.appProcessSecurityCoordinator);
        assertSame(first.pickerBroker, second.pickerBroker);
        assertSame(first.settingsManager, second.settingsManager);
    }
}
