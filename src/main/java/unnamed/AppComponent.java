/*
 * Dependency container built on Dagger Hilt types that holds one scoped provider per dependency
 * and hands out database DAOs. The constructor wraps a SwitchingProvider for each dependency in
 * ScopedProviders.scoped, giving it an int id and a reference back to this component. Each DAO
 * accessor reads the database through databaseProvider, asks it for one DAO and null-checks the
 * result before returning it. The two builder methods create child component builders from fixed
 * integer arguments.
 */
package unnamed;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import java.util.Set;

import net.tordario.wallet.data.local.ClenchDatabase;

public final class AppComponent extends SingletonComponentBase {
    /**
     * Same object as this; it is what retainedComponentBuilder hands to the builder it creates.
     */
    public final AppComponent self;
    public final ApplicationContextModule applicationContextModule;
    public final ScopedProvider keyStoreProvider;
    public final ScopedProvider databaseProvider;
    public final ScopedProvider nodeConfigProvider;
    public final ScopedProvider electrumRegistryProvider;
    public final ScopedProvider ioDispatcherProvider;
    public final ScopedProvider randomSourceProvider;
    public final ScopedProvider txBroadcastFactoryProvider;
    public final ScopedProvider broadcasterProvider;
    public final ScopedProvider cacheLeasesProvider;
    public final ScopedProvider walletRepositoryProvider;
    public final ScopedProvider appProcessSecurityCoordinatorProvider;
    public final ScopedProvider provider11;
    public final ScopedProvider provider12;
    public final ScopedProvider provider13;
    public final ScopedProvider provider14;

    public AppComponent(ApplicationContextModule applicationContextModule) {
        this.self = this;
        this.applicationContextModule = applicationContextModule;
        // Each provider gets its own id as the first argument, with ids 0 to 14 each used once and
        // not in field order (broadcasterProvider gets 7 after txBroadcastFactoryProvider's 9).
        // Because the id is passed explicitly, reordering these lines does not change which id a
        // field gets. The second argument is 1 for all fifteen.
        this.keyStoreProvider = ScopedProviders.scoped(new SwitchingProvider(0, 1, this));
        this.databaseProvider = ScopedProviders.scoped(new SwitchingProvider(1, 1, this));
        this.nodeConfigProvider = ScopedProviders.scoped(new SwitchingProvider(4, 1, this));
        this.electrumRegistryProvider = ScopedProviders.scoped(new SwitchingProvider(5, 1, this));
        this.ioDispatcherProvider = ScopedProviders.scoped(new SwitchingProvider(6, 1, this));
        this.randomSourceProvider = ScopedProviders.scoped(new SwitchingProvider(8, 1, this));
        this.txBroadcastFactoryProvider = ScopedProviders.scoped(new SwitchingProvider(9, 1, this));
        this.broadcasterProvider = ScopedProviders.scoped(new SwitchingProvider(7, 1, this));
        this.cacheLeasesProvider = ScopedProviders.scoped(new SwitchingProvider(10, 1, this));
        this.walletRepositoryProvider = ScopedProviders.scoped(new SwitchingProvider(3, 1, this));
        this.appProcessSecurityCoordinatorProvider = ScopedProviders.scoped(new SwitchingProvider(2, 1, this));
        this.provider11 = ScopedProviders.scoped(new SwitchingProvider(11, 1, this));
        this.provider12 = ScopedProviders.scoped(new SwitchingProvider(12, 1, this));
        this.provider13 = ScopedProviders.scoped(new SwitchingProvider(13, 1, this));
        this.provider14 = ScopedProviders.scoped(new SwitchingProvider(14, 1, this));
    }

    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each call returns a new builder tied to this component.
        return new DatabaseFactory(this.self, 26);
    }

    @Override
    public final ServiceComponentBuilder serviceComponentBuilder() {
        return new CompatWrapper(27, false);
    }

    @Override
    public final Set getDisableFragmentGetContextFix() {
        // the field is read only for its class-initialization side effect
        int token = ImmutableSetBase.CLASS_TOKEN;
        // Returns the shared empty set, so no entries are reported.
        return ArrayImmutableSet.EMPTY;
    }

    public final WalletLocalStore walletLocalStore() {
        // The provider's result is cast to the database class, so any other type throws
        // ClassCastException.
        ClenchDatabase database = (ClenchDatabase) this.databaseProvider.get();
        WalletLocalStore store = database.walletDao();
        // The DAO goes through NullChecks.checkNotNullFromProvides before it is returned; the
        // other three accessors follow the same steps.
        NullChecks.checkNotNullFromProvides(store);
        return store;
    }

    public final AddressBookDao addressBookDao() {
        ClenchDatabase database = (ClenchDatabase) this.databaseProvider.get();
        AddressBookDao dao = database.addressBookDao();
        NullChecks.checkNotNullFromProvides(dao);
        return dao;
    }

    public final UtxoMetadataDao utxoMetadataDao() {
        ClenchDatabase database = (ClenchDatabase) this.databaseProvider.get();
        UtxoMetadataDao dao = database.utxoMetadataDao();
        NullChecks.checkNotNullFromProvides(dao);
        return dao;
    }

    public final TransactionLabelDao transactionLabelDao() {
        ClenchDatabase database = (ClenchDatabase) this.databaseProvider.get();
        TransactionLabelDao dao = database.transactionLabelDao();
        NullChecks.checkNotNullFromProvides(dao);
        return dao;
    }
}
