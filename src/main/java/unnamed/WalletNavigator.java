/*
 * Wraps a RouteController for the wallet screens. The constructor wires the controller, locates
 * the hosting Activity, and registers a HostNavigator and a NavigationListener on the controller's
 * host. navigateWithArgs and navigateTo push routes, with or without converted arguments. onBack
 * pops the current destination, and findCreateWalletDestination looks up the newest create_wallet
 * entry on the back stack.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import java.util.Iterator;
import java.util.ListIterator;

public final class WalletNavigator {
   public final RouteController navController;
   public final Context context;
   public final Activity activity;
   public final UiHelper uiHelper;
   public final BackPressHandler backHandler;
   public final boolean isEnabled;
   public boolean handled;

   public WalletNavigator(Context context) {
      this.context = context;
      this.navController = new RouteController(this, new NavigatorTask(this, 17));
      this.uiHelper = new UiHelper(context, 2);
      // first Activity found while walking the context chain
      Iterator iterator = SequenceUtils.generateSequence(context, new SequenceStep(27)).iterator();
      Object candidate;
      // If the chain ends without an Activity, candidate becomes null and so does activity.
      do {
         if (!iterator.hasNext()) {
            candidate = null;
            break;
         }
         candidate = iterator.next();
      } while (!((Context) candidate instanceof Activity));

      this.activity = (Activity) candidate;
      this.backHandler = new BackPressHandler(this, 2);
      this.isEnabled = true;
      DestinationProvider host = this.navController.host;
      host.register(new HostNavigator(host));
      this.navController.host.register(new NavigationListener(this.context));
      NavigatorTask graphTask = new NavigatorTask(this, 18);
      new SynchronizedLazy(graphTask);
   }

   public final void navigateWithArgs(String route, ActionFunction2 args) {
      RouteController navController = this.navController;
      navController.navigate(route, NavArgsBuilder.toNavArgs(args));
   }

   public static void navigateTo(WalletNavigator navigator, String route) {
      navigator.navController.navigate(route, null);
   }

   public final boolean onBack() {
      RouteController navController = this.navController;
      // An empty back stack returns false at once; otherwise true needs both the pop of the
      // current destination and the change dispatch to succeed.
      if (!navController.backStack.isEmpty()) {
         NavEntry current = navController.currentEntry();
         if (navController.popBackStack(current.destination.id, true, false) && navController.dispatchDestinationChanged()) {
            return true;
         }
      }
      return false;
   }

   public final NavEntry findCreateWalletDestination() {
      RouteController navController = this.navController;
      BackStackDeque backStack = navController.backStack;
      // Starting the iterator at the end walks the stack from newest to oldest, so the most recent
      // create_wallet entry wins; each entry is matched against its own arguments.
      ListIterator iterator = backStack.listIterator(backStack.getSize());
      Object candidate;
      NavEntry state;
      do {
         if (!iterator.hasPrevious()) {
            candidate = null;
            break;
         }
         candidate = iterator.previous();
         state = (NavEntry) candidate;
      } while (!state.destination.matchesRoute("create_wallet", state.arguments.bundle()));

      NavEntry found = (NavEntry) candidate;
      if (found != null) {
         return found;
      }
      // With no match, a failure is reported that names the current entry.
      NavErrors.failWithDestination(navController.currentEntry(),
            "No destination with route create_wallet is on the NavController's back stack. The current destination is ");
      return null;
   }
}
