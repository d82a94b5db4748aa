/*
 * Creates objects on demand for a dependency-injection graph, choosing what to build from a
 * component kind and a numeric id. get() calls create(), which branches on the kind and then on
 * the id, and pulls each dependency through the component's provider fields, so building one
 * binding can recursively build others. Kind 0 assembles camera pipeline pieces such as thread
 * pools, coroutine scopes, backends and openers. Every other kind assembles the app's database and
 * wallet objects. The largest branch builds the Room database: it checks an existing encrypted
 * file with the stored passphrase, picks a SQLCipher or plain helper factory, registers
 * migrations, loads the generated implementation class by name, then wires its executors, scopes,
 * auto migrations and type converters. Checked exceptions from construction leave get() through
 * rethrow, and unknown ids end in AssertionError.
 */
package unnamed;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.internal.ContextScope;

import android.app.ActivityManager;
import android.app.admin.DevicePolicyManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.database.Cursor;
import android.hardware.camera2.CameraManager;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Trace;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

import net.tordario.wallet.data.local.ClenchDatabase;
import net.zetetic.database.sqlcipher.SQLiteDatabase;
import net.zetetic.database.sqlcipher.SupportOpenHelperFactory;

// Builds bindings by id: componentKind 0 serves the camera component, any other kind the application component.
public final class SwitchingProvider implements Provider2 {
   /**
    * Selects which component type create() casts to. Only 0 is handled on its own; any other
    * value, negative ones included, takes the AppComponent branch.
    */
   public final int componentKind;
   /**
    * The graph object whose provider fields and helper methods supply dependencies. Its runtime
    * class must match componentKind, or the cast at the top of the chosen branch throws
    * ClassCastException.
    */
   public final Object component;
   /**
    * Picks the binding within the kind. Kind 0 accepts 0 to 23 and the other branch accepts 0 to
    * 14; any other id throws AssertionError carrying the id.
    */
   public final int id;

   /**
    * The arguments arrive as id, then kind, then component, which differs from the field order.
    * Swapped first arguments that both fall in range would silently build a different binding.
    */
   public SwitchingProvider(int id, int componentKind, Object component) {
      this.componentKind = componentKind;
      this.component = component;
      this.id = id;
   }

   // Rethrows checked exceptions unchanged without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased at run time, so this line throws the original
      // throwable unchanged. The RuntimeException return type lets callers write "throw
      // rethrow(...)" so the compiler treats that branch as ending.
      throw (T) thrown;
   }

   /**
    * Keeps no instance, so every call runs create() again. Any reuse of objects has to happen in
    * whoever holds this provider.
    */
   @Override
   public final Object get() {
      try {
         return this.create();
      } catch (final Throwable error) {
         // The error reaches the caller with its original type and stack trace, without a wrapper.
         // Checked reflective failures from create(), such as NoSuchMethodException, also arrive
         // this way.
         throw rethrow(error);
      }
   }

   /**
    * Declared to throw Throwable so that checked exceptions raised by the constructors and
    * reflection below can propagate to get() without being caught here.
    */
   private Object create() throws Throwable {
      switch (this.componentKind) {
         case 0: {
            // Every binding in this branch reads its dependencies from this ServiceComponent's
            // provider fields, so the order of get() calls below is the order those dependencies
            // are created.
            final ServiceComponent component = (ServiceComponent) this.component;
            switch (this.id) {
               case 0: {
                  TaskJob job = (TaskJob) component.taskJobProvider.get();
                  // A new ExecutorHolder is made on each call, wrapping whatever task job the
                  // component's provider returns.
                  return new ExecutorHolder(job);
               }
               case 1:
                  return new NullSink(null);
               case 2: {
                  BackendRegistry registry = (BackendRegistry) component.backendRegistryProvider.get();
                  return new BackendWrapper(registry);
               }
               case 3: {
                  // The backend configuration comes from the CameraConfig held in compatWrapper,
                  // and the default backend comes from the component's own SwitchingProvider field
                  // rather than from a fresh one.
                  CameraConfig config = (CameraConfig) component.compatWrapper.value;
                  SwitchingProvider backendProvider = component.switchingProvider;
                  Context context = component.getContext();
                  CameraThreads threads = (CameraThreads) component.cameraThreadsProvider.get();
                  ExecutorHolder executors = (ExecutorHolder) component.executorHolderProvider.get();
                  Map configuredBackends = (Map) config.backends.value;
                  CameraBackend defaultBackend;
                  try {
                     // The trace section is opened before the default backend is created and
                     // closed in finally, so it stays paired even if that creation throws. Begin
                     // and end have to run on the same thread.
                     Trace.beginSection("Initialize defaultCameraBackend");
                     defaultBackend = (CameraBackend) backendProvider.get();
                  } finally {
                     Trace.endSection();
                  }
                  // The "CXCP-Camera2" id is reserved for the default backend, so registry
                  // assembly only proceeds when the configured map lacks it.
                  if (!configuredBackends.containsKey(new BackendId("CXCP-Camera2"))) {
                     BackendId backendId = new BackendId("CXCP-Camera2");
                     CameraBackendWrapper backendWrapper = new CameraBackendWrapper(defaultBackend);
                     Map backends;
                     // Example: no configured backends gives a map holding only the default. A
                     // configured map {X} gives a LinkedHashMap {X, CXCP-Camera2} with X first,
                     // because the copy keeps insertion order.
                     if (configuredBackends.isEmpty()) {
                        // singletonMap is immutable, which is enough here because the map is not
                        // modified afterwards.
                        backends = Collections.singletonMap(backendId, backendWrapper);
                     } else {
                        // A copy is filled instead of the configured map so that the
                        // CameraConfig's own map is left unchanged.
                        LinkedHashMap combined = new LinkedHashMap<>(configuredBackends);
                        combined.put(backendId, backendWrapper);
                        backends = combined;
                     }
                     if (backends.containsKey(new BackendId("CXCP-Camera2"))) {
                        // The registry gets the default id, the merged backend map, the context,
                        // the camera threads and the executor holder.
                        return new BackendRegistry("CXCP-Camera2", backends, context, threads, executors);
                     }
                     // Reports the missing id together with the set of keys that are present. If
                     // the helper returns, the caller receives null.
                     ErrorHelper.throwIllegalState(new StringBuilder("Failed to find ").append((Object) BackendId.describe("CXCP-Camera2")),
                           " in the list of available CameraPipe backends! Available values are ",
                           backends.keySet());
                     return null;
                  }
                  // Reached when the configured backends already use the reserved id. The message
                  // points the caller to the internalBackend field. If the helper returns, null is
                  // produced.
                  Fail.illegalArgumentFor(BackendId.describe("CXCP-Camera2"),
                        ". Use CameraBackendConfig#internalBackend field instead.",
                        "CameraBackendConfig#cameraBackends should not contain a backend with ");
                  return null;
               }
               case 4: {
                  CameraThreads threads = (CameraThreads) component.cameraThreadsProvider.get();
                  CameraDevices devices = (CameraDevices) component.cameraDevicesProvider.get();
                  CameraMetadataSource metadataSource = (CameraMetadataSource) component.metadataSourceProvider.get();
                  CameraResources resources = (CameraResources) component.resourcesProvider.get();
                  // The backend receives the component itself wrapped in a ValueRef, rather than
                  // one more resolved dependency.
                  ValueRef componentRef = new ValueRef(component, 26);
                  Context context = component.getContext();
                  return new CameraBackend(threads, devices, metadataSource, resources, componentRef, context);
               }
               case 5: {
                  // The camera pool's size comes from ThreadConfig, while the IO and background
                  // pools get the fixed arguments 8 and 4 below.
                  ThreadConfig threadConfig = component.threadConfig;
                  ExecutorHolder executors = (ExecutorHolder) component.executorHolderProvider.get();
                  TaskJob job = (TaskJob) component.taskJobProvider.get();
                  // Collects the three executors in creation order (IO, background, camera) so
                  // that one shutdown action can cover all of them.
                  ArrayList<ScheduledExecutorService> services = new ArrayList<>();
                  ThreadFactory defaultFactory = ThreadPools.defaultThreadFactory;
                  NamedThreadFactory ioFactory = ThreadPools.withPrefix(defaultFactory, "CXCP-IO-");
                  // Threads are named by the prefix factory and then passed through
                  // PriorityThreadFactory. The camera pool uses its own priority argument of -3.
                  ScheduledExecutorService ioExecutor = ThreadPools.newScheduledPool(new PriorityThreadFactory(-1, ioFactory), 8);
                  services.add(ioExecutor);
                  // Each executor is also exposed as a coroutine dispatcher, so the same threads
                  // serve both executor and coroutine callers.
                  kotlinx.coroutines.CoroutineDispatcher ioDispatcher = new ExecutorDispatcher(ioExecutor);
                  NamedThreadFactory backgroundFactory = ThreadPools.withPrefix(defaultFactory, "CXCP-BG-");
                  ScheduledExecutorService backgroundExecutor = ThreadPools.newScheduledPool(new PriorityThreadFactory(-1, backgroundFactory), 4);
                  services.add(backgroundExecutor);
                  kotlinx.coroutines.CoroutineDispatcher backgroundDispatcher = new ExecutorDispatcher(backgroundExecutor);
                  NamedThreadFactory cameraFactory = ThreadPools.withPrefix(defaultFactory, "CXCP-");
                  ScheduledExecutorService cameraExecutor = ThreadPools.newScheduledPool(new PriorityThreadFactory(-3, cameraFactory), threadConfig.defaultThreadCount);
                  services.add(cameraExecutor);
                  kotlinx.coroutines.CoroutineDispatcher cameraDispatcher = new ExecutorDispatcher(cameraExecutor);
                  // Registering the shutdown action under THREAD hands the lifetime of all three
                  // pools to the ExecutorHolder.
                  ShutdownAction shutdown = new ShutdownAction(services, 28);
                  executors.register(ResourceType.THREAD, shutdown);
                  ExecutorTracker tracker = new ExecutorTracker(threadConfig, executors);
                  ThreadConfigCallback configCallback = new ThreadConfigCallback(28, threadConfig, executors);
                  // The holders are filled before ScopeCanceller is built, so the canceller
                  // registered under SCOPE reaches both scopes through them.
                  MutableHolder scopeRef = new MutableHolder();
                  MutableHolder dispatchScopeRef = new MutableHolder();
                  // The main scope combines a child of the task job, the camera dispatcher and the
                  // label "CXCP". The dispatch scope below gets a child job and its own label, but
                  // no dispatcher element.
                  scopeRef.value = Scopes.scopeOf(CoroutineCtxs.combine(new ChildJob(job), cameraDispatcher).plus(new CoroutineLabel("CXCP")));
                  dispatchScopeRef.value = Scopes.scopeOf(CoroutineCtxs.combine(new ChildJob(job), new CoroutineLabel("CXCP-Dispatch")));
                  ScopeCanceller canceller = new ScopeCanceller(1, scopeRef, dispatchScopeRef);
                  executors.register(ResourceType.SCOPE, canceller);
                  ContextScope scope = (ContextScope) scopeRef.value;
                  ContextScope dispatchScope = (ContextScope) dispatchScopeRef.value;
                  // CameraThreads bundles both scopes, all three executor and dispatcher pairs,
                  // the tracker and the config callback.
                  return new CameraThreads(scope, dispatchScope, ioExecutor, ioDispatcher, backgroundExecutor, backgroundDispatcher,
                        cameraExecutor, cameraDispatcher, tracker, configCallback);
               }
               case 6: {
                  // The camera manager and device setup are passed as providers rather than
                  // resolved instances, so they are only obtained when CameraDevices calls get()
                  // on them.
                  Provider2 cameraManagerProvider = component.cameraManagerProvider;
                  CameraThreads threads = (CameraThreads) component.cameraThreadsProvider.get();
                  Context context = component.getContext();
                  PackageManager packageManager = (PackageManager) component.packageManagerProvider.get();
                  CameraErrorListener errorListener = (CameraErrorListener) component.errorListenerProvider.get();
                  Provider2 deviceSetupProvider = component.deviceSetupProvider;
                  ExecutorHolder executors = (ExecutorHolder) component.executorHolderProvider.get();
                  TaskJob job = (TaskJob) component.taskJobProvider.get();
                  return new CameraDevices(cameraManagerProvider, threads, context, packageManager, errorListener,
                        deviceSetupProvider, executors, job);
               }
               case 7: {
                  // "camera" is the platform name of the camera service. The cast fails only if
                  // the service is some other type; a null service passes through as null.
                  Object systemService = component.getContext().getSystemService("camera");
                  return (CameraManager) systemService;
               }
               case 8:
                  return component.getContext().getPackageManager();
               case 9:
                  return new CameraErrorListener();
               case 10: {
                  Context context = component.getContext();
                  SetupHolder holder = new SetupHolder();
                  // On API 35 and above a DeviceSetupImpl on the context becomes the fallback;
                  // below that, fallback keeps its default value.
                  if (Build.VERSION.SDK_INT >= 35) {
                     holder.fallback = new DeviceSetupImpl(context);
                  }
                  DeviceSetupImpl playServicesImpl = null;
                  // Looks for a single Play Services implementation declared in the service metadata.
                  lookup: {
                     PackageInfo packageInfo;
                     try {
                        // If the package cannot be found, the scan is skipped and the holder is
                        // still returned, with compat left null.
                        packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 132);
                     } catch (PackageManager.NameNotFoundException e) {
                        break lookup;
                     }
                     // services can be null when the package info carries no service entries; then
                     // no lookup happens and compat stays null.
                     ServiceInfo[] services = packageInfo.services;
                     if (services != null) {
                        String implClassName = null;
                        for (int i = 0; i < services.length; i++) {
                           BaseBundle metaData = services[i].metaData;
                           if (metaData != null) {
                              String value = metaData.getString("androidx.camera.featurecombinationquery.PLAY_SERVICES_IMPL_PROVIDER_KEY");
                              if (value != null) {
                                 // Example: zero services with the key leave compat null, one
                                 // gives that class name, and a second one triggers Checks.fail.
                                 // The null after it is returned only if the helper returns.
                                 if (implClassName != null) {
                                    Checks.fail("Multiple Play Services CameraDeviceSetupCompat implementations found in the manifest.");
                                    return null;
                                 }
                                 implClassName = value;
                              }
                           }
                        }
                        if (implClassName != null) {
                           try {
                              // The named class needs a public constructor taking a Context. Any
                              // Exception from lookup, construction or the DeviceSetupImpl cast is
                              // wrapped in IllegalStateException with the cause attached.
                              playServicesImpl = (DeviceSetupImpl) Class.forName(implClassName).getConstructor(Context.class)
                                    .newInstance(context);
                           } catch (Exception e) {
                              throw new IllegalStateException("Failed to instantiate Play Services CameraDeviceSetupCompat implementation", e);
                           }
                        }
                     }
                  }
                  holder.compat = playServicesImpl;
                  return holder;
               }
               case 11: {
                  Context context = component.getContext();
                  CameraThreads threads = (CameraThreads) component.cameraThreadsProvider.get();
                  DisplayInfoManager displayInfo = (DisplayInfoManager) component.displayInfoProvider.get();
                  // The metadata source uses the CameraManagerWrapper held by CameraConfig,
                  // whereas case 15 builds a new wrapper of its own.
                  CameraManagerWrapper managerWrapper = ((CameraConfig) component.compatWrapper.value).cameraManagerWrapper;
                  SessionRegistry sessionRegistry = (SessionRegistry) component.sessionRegistryProvider.get();
                  return new CameraMetadataSource(context, threads, displayInfo, managerWrapper, sessionRegistry);
               }
               case 12: {
                  Context context = component.getContext();
                  return new DisplayInfoManager(context);
               }
               case 13:
                  return new SessionRegistry();
               case 14: {
                  // CameraResources depends on the opener and the availability monitor. Case 20 in
                  // turn builds the monitor from the opener, so these get() calls fan out into
                  // several other bindings.
                  DisplayInfoManager displayInfo = (DisplayInfoManager) component.displayInfoProvider.get();
                  CameraOpener opener = (CameraOpener) component.cameraOpenerProvider.get();
                  CameraAvailabilityMonitor availabilityMonitor = (CameraAvailabilityMonitor) component.availabilityMonitorProvider.get();
                  CameraErrorListener errorListener = (CameraErrorListener) component.errorListenerProvider.get();
                  CameraThreads threads = (CameraThreads) component.cameraThreadsProvider.get();
                  return new CameraResources(displayInfo, opener, availabilityMonitor, errorListener, threads);
               }
               case 15: {
                  // The companion is read and not used afterwards. Reading the static field still
                  // makes the JVM initialize CameraManagerWrapper before the constructor below
                  // runs.
                  Object managerCompanion = CameraManagerWrapper.companion;
                  Provider2 cameraManagerProvider = component.cameraManagerProvider;
                  ValueRef configRef = component.compatWrapper;
                  // cameraThreadsProvider.get() is called separately for each consumer in this
                  // case. Those consumers share one CameraThreads only if that provider returns
                  // the same object each time.
                  CameraThreads threads = (CameraThreads) component.cameraThreadsProvider.get();
                  CameraManagerWrapper managerWrapper = new CameraManagerWrapper(cameraManagerProvider, threads);
                  CameraMetadataSource metadataSource = (CameraMetadataSource) component.metadataSourceProvider.get();
                  CameraErrorListener errorListener = (CameraErrorListener) component.errorListenerProvider.get();
                  CameraInfoCache infoCache = (CameraInfoCache) component.infoCacheProvider.get();
                  SessionRegistry sessionRegistry = (SessionRegistry) component.sessionRegistryProvider.get();
                  InteropCallbacks callbacks = ((CameraConfig) configRef.value).interopCallbacks;
                  CameraThreads deviceThreads = (CameraThreads) component.cameraThreadsProvider.get();
                  // The device factory gets the new manager wrapper, plus the interop callbacks
                  // taken from CameraConfig.
                  CameraDeviceFactory deviceFactory = new CameraDeviceFactory(managerWrapper, metadataSource, errorListener,
                        infoCache, sessionRegistry, callbacks, deviceThreads);
                  CameraErrorListener openerErrorListener = (CameraErrorListener) component.errorListenerProvider.get();
                  Provider2 statusManagerProvider = component.cameraManagerProvider;
                  CameraThreads statusThreads = (CameraThreads) component.cameraThreadsProvider.get();
                  TaskJob job = (TaskJob) component.taskJobProvider.get();
                  // The fields are set before the flow is built because StatusCallbackBlock
                  // captures this status source, and the flow's callback reads its manager
                  // provider, threads and job through it.
                  CameraStatusSource statusSource = new CameraStatusSource();
                  statusSource.cameraManagerProvider = statusManagerProvider;
                  statusSource.threads = statusThreads;
                  statusSource.job = job;
                  StatusCallbackBlock callbackBlock = new StatusCallbackBlock(statusSource, null, 11);
                  BufferOverflow overflow = BufferOverflow.SUSPEND;
                  kotlin.coroutines.EmptyCoroutineContext emptyContext = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
                  // With BufferOverflow.SUSPEND, senders into the callback flow suspend while its
                  // buffer is full rather than dropping values. EmptyCoroutineContext adds no
                  // context elements.
                  statusSource.statusFlow = new CallbackFlow(callbackBlock, emptyContext, -2, overflow);
                  SessionRegistry openerSessionRegistry = (SessionRegistry) component.sessionRegistryProvider.get();
                  DevicePolicyChecker policyChecker = (DevicePolicyChecker) component.devicePolicyProvider.get();
                  CameraAccessMonitor accessMonitor = (CameraAccessMonitor) component.accessMonitorProvider.get();
                  InteropCallbacks openerCallbacks = ((CameraConfig) configRef.value).interopCallbacks;
                  CameraThreads openerThreads = (CameraThreads) component.cameraThreadsProvider.get();
                  // The opener receives the status source with its flow already assigned, together
                  // with the policy checker, access monitor and interop callbacks.
                  return new CameraOpener(deviceFactory, openerErrorListener, statusSource, openerSessionRegistry,
                        policyChecker, accessMonitor, openerCallbacks, openerThreads);
               }
               case 16: {
                  Object cacheCompanion = CameraInfoCache.companion;
                  CameraMetadataSource metadataSource = (CameraMetadataSource) component.metadataSourceProvider.get();
                  CameraStateHolder stateHolder = (CameraStateHolder) component.stateHolderProvider.get();
                  // CameraInfoCache draws on the metadata source and the state holder from case
                  // 17.
                  return new CameraInfoCache(metadataSource, stateHolder);
               }
               case 17: {
                  ValueRef configRef = component.compatWrapper;
                  // The config reference is read here, but the state holder is built without
                  // arguments.
                  return new CameraStateHolder();
               }
               case 18: {
                  // "device_policy" is the platform name of the device policy service, cast to
                  // DevicePolicyManager before it is wrapped.
                  Object systemService = component.getContext().getSystemService("device_policy");
                  DevicePolicyManager policyManager = (DevicePolicyManager) systemService;
                  return new DevicePolicyChecker(policyManager);
               }
               case 19: {
                  CameraThreads threads = (CameraThreads) component.cameraThreadsProvider.get();
                  ExecutorHolder executors = (ExecutorHolder) component.executorHolderProvider.get();
                  TaskJob job = (TaskJob) component.taskJobProvider.get();
                  // The access monitor gets the shared threads, the executor holder and the task
                  // job.
                  return new CameraAccessMonitor(threads, executors, job);
               }
               case 20: {
                  CameraThreads threads = (CameraThreads) component.cameraThreadsProvider.get();
                  CameraInfoCache infoCache = (CameraInfoCache) component.infoCacheProvider.get();
                  CameraOpener opener = (CameraOpener) component.cameraOpenerProvider.get();
                  return new CameraAvailabilityMonitor(threads, infoCache, opener);
               }
               case 21: {
                  // Both results are discarded. The calls only force those two providers to run
                  // before the bridge is created.
                  component.cameraThreadsProvider.get();
                  component.backendRegistryProvider.get();
                  return new CameraStateBridge();
               }
               case 22:
                  return new CameraInteropFactory();
               case 23:
                  return new CameraSettings();
               default:
                  // Any id outside 0 to 23 for this kind ends here with the id in the error.
                  throw new AssertionError(this.id);
            }
         }
         default: {
            // Every binding in this branch reads its dependencies from the AppComponent; the
            // application context comes from its ApplicationContextModule.
            final AppComponent component = (AppComponent) this.component;
            switch (this.id) {
               case 0: {
                  Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
                  // The key store built from the application context is what supplies the database
                  // passphrase in case 1.
                  return new DatabaseKeyStore(context);
               }
               case 1: {
                  Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
                  // The key store is obtained once and used both for the preflight check and,
                  // later, for the helper factory passphrase.
                  DatabaseKeyStore keyStore = (DatabaseKeyStore) component.keyStoreProvider.get();
                  // Debuggable builds use a plain database, all others SQLCipher.
                  boolean debuggable = (context.getApplicationInfo().flags & 2) != 0;
                  if (!debuggable) {
                     // The SQLCipher native library has to be loaded before any SQLCipher database
                     // call below, or those calls cannot link.
                     System.loadLibrary("sqlcipher");
                     File databasePath = context.getDatabasePath("clench.db");
                     // A fresh install has no file yet, so the preflight check is skipped and the
                     // database is created later with the key.
                     if (databasePath.exists()) {
                        // getPassphrase returns a byte array. Whether the open succeeds or throws,
                        // the finally block zero-fills this array.
                        byte[] passphrase = keyStore.getPassphrase();
                        // Opens the existing database read-only once so that a wrong key fails here; the key copy is wiped afterwards.
                        try {
                           if (databasePath.exists()) {
                              SQLiteDatabase database = SQLiteDatabase.openDatabase(databasePath.getAbsolutePath(),
                                    passphrase, null, 1, null);
                              try {
                                 Cursor cursor = database.rawQuery("SELECT COUNT(*) FROM sqlite_master", new String[0]);
                                 try {
                                    // A query that yields no row is treated as a failed preflight
                                    // and raised as IllegalStateException.
                                    if (!cursor.moveToFirst()) {
                                       throw new IllegalStateException("SQLCipher preflight returned no result");
                                    }
                                 } catch (Throwable error) {
                                    // On failure the cursor is closed through closeFinally with
                                    // the original error, then that error is rethrown, so the
                                    // close and the failure are both handled before the database
                                    // itself is closed.
                                    ButtonRow.closeFinally(cursor, error);
                                    throw error;
                                 }
                                 cursor.close();
                              } catch (Throwable error) {
                                 // Same pattern one level out: the database is closed with the
                                 // pending error and the error is rethrown. On success the cursor
                                 // and database are closed in that order.
                                 ButtonRow.closeFinally(database, error);
                                 throw error;
                              }
                              database.close();
                           }
                        } finally {
                           // Overwrites index 0 up to passphrase.length, that is the whole array,
                           // once the preflight has finished.
                           Arrays.fill(passphrase, 0, passphrase.length, (byte) 0);
                        }
                     }
                  }
                  // Room refuses a blank database name. With a non-blank name, the builder path
                  // runs; the message after the block covers the blank case.
                  if (!TextChecks.isBlank("clench.db")) {
                     // These start empty and nothing below adds to them. The database therefore
                     // gets no callbacks, type converters, auto migration specs or
                     // destructive-from versions from the builder.
                     ArrayList callbacks = new ArrayList<>();
                     ArrayList typeConverters = new ArrayList<>();
                     MigrationContainer migrationContainer = new MigrationContainer();
                     Set<Integer> destructiveFromVersions = new LinkedHashSet<>();
                     LinkedHashSet<Integer> migrationVersions = new LinkedHashSet<>();
                     ArrayList autoMigrationSpecs = new ArrayList<>();
                     ClassReference databaseClass = ClassReferences.of(ClenchDatabase.class);
                     SupportSQLiteOpenHelper.Factory cipherFactory;
                     if (!debuggable) {
                        // A new passphrase array is read for the SupportOpenHelperFactory, because
                        // the preflight copy has already been zeroed.
                        byte[] passphrase = keyStore.getPassphrase();
                        cipherFactory = new SupportOpenHelperFactory(passphrase);
                     } else {
                        cipherFactory = null;
                     }
                     if (debuggable) {
                        // A plain database that cannot be opened is deleted together with its side files.
                        File databasePath = context.getDatabasePath("clench.db");
                        if (databasePath.exists()) {
                           try {
                              // The plain file is opened only as a probe and closed straight away.
                              // Any Exception deletes the main file and its -journal, -shm and
                              // -wal files, so its data is lost.
                              android.database.sqlite.SQLiteDatabase.openDatabase(databasePath.getAbsolutePath(), null, 1).close();
                           } catch (Exception e) {
                              databasePath.delete();
                              context.getDatabasePath("clench.db-journal").delete();
                              context.getDatabasePath("clench.db-shm").delete();
                              context.getDatabasePath("clench.db-wal").delete();
                           }
                        }
                     }
                     // Eleven migration steps are collected. Their start and end versions give the
                     // set {1, 2, ..., 13}, in insertion order starting at 1.
                     DatabaseMigration[] migrations = new DatabaseMigration[11];
                     DatabaseMigration tenthMigration = ClenchDatabase.MIGRATION_11_12;
                     DatabaseMigration eleventhMigration = ClenchDatabase.MIGRATION_12_13;
                     migrations[0] = ClenchDatabase.MIGRATION_1_2;
                     migrations[1] = ClenchDatabase.MIGRATION_3_4;
                     migrations[2] = ClenchDatabase.MIGRATION_4_5;
                     migrations[3] = ClenchDatabase.MIGRATION_5_6;
                     migrations[4] = ClenchDatabase.MIGRATION_6_7;
                     migrations[5] = ClenchDatabase.MIGRATION_7_8;
                     migrations[6] = ClenchDatabase.MIGRATION_8_9;
                     migrations[7] = ClenchDatabase.MIGRATION_9_10;
                     migrations[8] = ClenchDatabase.MIGRATION_10_11;
                     migrations[9] = tenthMigration;
                     migrations[10] = eleventhMigration;
                     for (int i = 0; i < 11; i++) {
                        DatabaseMigration migration = migrations[i];
                        migrationVersions.add(migration.startVersion);
                        migrationVersions.add(migration.endVersion);
                     }
                     // The steps are added to the container in the same order as in the array.
                     DatabaseMigration[] migrationsCopy = Arrays.copyOf(migrations, 11);
                     for (DatabaseMigration migration : migrationsCopy) {
                        migrationContainer.addMigration(migration);
                     }
                     // Any migration version that is also in destructiveFromVersions is rejected.
                     // Since that set is empty here, the loop finds no match.
                     if (!migrationVersions.isEmpty()) {
                        Iterator<Integer> iterator = migrationVersions.iterator();
                        while (iterator.hasNext()) {
                           int version = ((Number) iterator.next()).intValue();
                           if (destructiveFromVersions.contains(version)) {
                              Fail.illegalArgument(Concat.prefixed(version,
                                    "Inconsistency detected. A Migration was supplied to addMigration() that has a start or end version equal to a start version supplied to fallbackToDestructiveMigrationFrom(). Start version is: "));
                              return null;
                           }
                        }
                     }
                     // Debuggable builds get the plain DatabaseOpenHelperFactory; all other builds
                     // get the SQLCipher factory holding the passphrase.
                     SupportSQLiteOpenHelper.Factory helperFactory = cipherFactory == null ? new DatabaseOpenHelperFactory() : cipherFactory;
                     Object systemService = context.getSystemService("activity");
                     ActivityManager activityManager;
                     if (systemService instanceof ActivityManager) {
                        activityManager = (ActivityManager) systemService;
                     } else {
                        activityManager = null;
                     }
                     // Write-ahead logging is chosen unless the activity service is missing or not
                     // an ActivityManager, or the device reports low RAM; in those cases TRUNCATE
                     // is used.
                     JournalMode journalMode = activityManager != null && !activityManager.isLowRamDevice() ? JournalMode.WRITE_AHEAD_LOGGING
                           : JournalMode.TRUNCATE;
                     ArchIoExecutor ioTransactionExecutor;
                     // Queries and transactions get the same IO executor. They are kept apart
                     // later only by the TransactionExecutor wrapper.
                     ArchIoExecutor ioQueryExecutor = ioTransactionExecutor = ArchExecutors.IO;
                     // The meaning of the positional booleans and nulls depends on
                     // DatabaseConfig's parameter order. Later steps read back its migration
                     // container, specs, converters, executors and main-thread flag through its
                     // fields.
                     DatabaseConfig config = new DatabaseConfig(context, "clench.db", helperFactory, migrationContainer, callbacks,
                           false, journalMode, ioQueryExecutor, ioTransactionExecutor, null, true, false, destructiveFromVersions,
                           null, null, null, typeConverters, autoMigrationSpecs, false, null, null);
                     // Locates the generated "<Name>_Impl" class next to the database class.
                     Class javaClass = ClassReferences.javaClassOf(databaseClass);
                     Package classPackage = javaClass.getPackage();
                     String packageName;
                     // A class in the default package, or a package without a name, gives an empty
                     // package name. The implementation is then looked up without a dot prefix.
                     if (classPackage == null || (packageName = classPackage.getName()) == null) {
                        packageName = "";
                     }
                     String canonicalName = javaClass.getCanonicalName();
                     // The implementation name drops the package and joins nested class names with
                     // underscores. net.tordario.wallet.data.local.ClenchDatabase gives
                     // ClenchDatabase_Impl, and a nested a.b.Outer.Inner would give
                     // Outer_Inner_Impl.
                     String implSimpleName = (packageName.length() != 0 ? canonicalName.substring(packageName.length() + 1)
                           : canonicalName).replace('.', '_');
                     String implName = implSimpleName.concat("_Impl");
                     Object instance;
                     try {
                        // Class.forName is asked to initialize the class and uses the database
                        // class's own loader, so the implementation must be visible to that
                        // loader.
                        Class<?> implClass = Class.forName(packageName.length() == 0 ? implName : packageName + "." + implName, true,
                              javaClass.getClassLoader());
                        // Needs a no-argument constructor. NoSuchMethodException and
                        // InvocationTargetException are not caught here and leave through get()
                        // unchanged.
                        instance = implClass.getDeclaredConstructor((Class<?>[]) null).newInstance((Object[]) null);
                     } catch (ClassNotFoundException e) {
                        // A missing implementation class becomes a RuntimeException that names
                        // both the database class and the expected implementation name.
                        String message = "Cannot find implementation for " + javaClass.getCanonicalName() + ". "
                              + implName
                              + " does not exist. Is Room annotation processor correctly configured?";
                        throw new RuntimeException(message, e);
                     } catch (IllegalAccessException e) {
                        // An inaccessible constructor is reported through Fail.runtime with the
                        // class name. If that helper returns, the caller receives null.
                        Fail.runtime(Messages.withClassName(javaClass, new StringBuilder("Cannot access the constructor ")), e);
                        return null;
                     } catch (InstantiationException e) {
                        Fail.runtime(Messages.withClassName(javaClass, new StringBuilder("Failed to create an instance of ")), e);
                        return null;
                     }
                     CameraStatus database = (CameraStatus) instance;
                     // initStarted is set to true before any delegate or manager is created on the
                     // instance.
                     database.initStarted = true;
                     OpenDelegate openDelegate;
                     try {
                        // NotImplementedError from createOpenDelegate is treated the same as a
                        // null delegate.
                        openDelegate = database.createOpenDelegate();
                     } catch (NotImplementedError e) {
                        openDelegate = null;
                     }
                     if (openDelegate == null) {
                        // Without an open delegate this path builds a ConnectionManager from an
                        // open-helper function and ends with throw null. Construction therefore
                        // completes only when a delegate exists.
                        OpenHelperFunction helperFunction = new OpenHelperFunction(database);
                        AdaptedFunction transactionFunction = new AdaptedFunction(2, database, RoomDatabaseUtils.class, "compatTransactionCoroutineExecute",
                              "compatTransactionCoroutineExecute(Landroidx/room/RoomDatabase;Lkotlin/jvm/functions/Function1;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                              1, 3);
                        new ConnectionManager(config, helperFunction, transactionFunction);
                        throw null;
                     }
                     // The transaction function adapts
                     // RoomDatabaseUtils.compatTransactionCoroutineExecute, bound to this database
                     // instance.
                     AdaptedFunction transactionFunction = new AdaptedFunction(2, database, RoomDatabaseUtils.class, "compatTransactionCoroutineExecute",
                           "compatTransactionCoroutineExecute(Landroidx/room/RoomDatabase;Lkotlin/jvm/functions/Function1;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                           1, 4);
                     // The connection manager is assigned before the invalidation tracker is
                     // created, and the lateinit-style checks further down read this field again.
                     database.connectionManager = new ConnectionManager(config, openDelegate, transactionFunction);
                     database.invalidationTracker = database.createInvalidationTracker();
                     LinkedHashMap autoMigrationSpecMap = new LinkedHashMap<>();
                     Set requiredSpecs = database.getRequiredAutoMigrationSpecs();
                     List providedSpecs = config.autoMigrationSpecs;
                     int specCount = providedSpecs.size();
                     boolean[] usedSpecs = new boolean[specCount];
                     // For each required spec class the provided list is scanned from last to
                     // first, so the last matching instance wins. Example: provided [A1, A2], both
                     // of type A, with A required: index 1 is used, index 0 stays unused, and the
                     // check below fails.
                     for (ClassReference specClass : (Set<ClassReference>) requiredSpecs) {
                        int index = providedSpecs.size() - 1;
                        while (index >= 0 && !((ClassReference) specClass).isInstance(providedSpecs.get(index))) {
                           index--;
                        }
                        // A matched spec is marked as used and mapped under the required class. A
                        // required spec with no match is reported through the helper and null is
                        // returned.
                        if (index >= 0) {
                           usedSpecs[index] = true;
                           autoMigrationSpecMap.put(specClass, providedSpecs.get(index));
                           continue;
                        }
                        Fail.illegalArgumentFor(((ClassReference) specClass).getQualifiedName(), ") is missing in the database configuration.",
                              "A required auto migration spec (");
                        return null;
                     }
                     // Every provided spec has to have matched some required class. Any unmatched
                     // one, or any index beyond the original count, is rejected.
                     for (int index = providedSpecs.size() - 1; index >= 0; index--) {
                        if (index >= specCount || !usedSpecs[index]) {
                           Fail.illegalArgument("Unexpected auto migration specs found. Annotate AutoMigrationSpec implementation with @ProvidedAutoMigrationSpec annotation or remove this spec from the builder.");
                           return null;
                        }
                     }
                     // Auto migrations are added only when the container has no step for the same
                     // start and end pair. Example: an auto 4→5 step would be skipped because
                     // MIGRATION_4_5 is already registered.
                     for (DatabaseMigration migration : (List<DatabaseMigration>) database.createAutoMigrations(autoMigrationSpecMap)) {
                        int startVersion = migration.startVersion;
                        int endVersion = migration.endVersion;
                        MigrationContainer container = config.migrationContainer;
                        LinkedHashMap registered = container.migrations;
                        boolean containsKey;
                        if (registered.containsKey(startVersion)) {
                           Map byEndVersion = (Map) registered.get(startVersion);
                           // A start version that maps to null is treated as an empty map, so
                           // containsKey reports false rather than throwing.
                           if (byEndVersion == null) {
                              byEndVersion = EmptyMapHolder.INSTANCE;
                           }
                           containsKey = byEndVersion.containsKey(endVersion);
                        } else {
                           containsKey = false;
                        }
                        if (!containsKey) {
                           container.addMigration(migration);
                        }
                     }
                     // Maps each owner class to the converter classes it requires. Each converter
                     // is matched by the same last-to-first scan as the specs.
                     LinkedHashMap requiredConverters = database.getDaoMap();
                     List providedConverters = config.typeConverters;
                     boolean[] usedConverters = new boolean[providedConverters.size()];
                     for (Map.Entry entry : (Set<Map.Entry>) requiredConverters.entrySet()) {
                        ClassReference ownerClass = (ClassReference) entry.getKey();
                        for (ClassReference converterClass : (List<ClassReference>) entry.getValue()) {
                           int index = providedConverters.size() - 1;
                           while (index >= 0 && !((ClassReference) converterClass).isInstance(providedConverters.get(index))) {
                              index--;
                           }
                           // A required converter with no provided instance throws
                           // IllegalArgumentException naming both the converter and the class that
                           // needs it.
                           if (index < 0) {
                              String message = "A required type converter (" + ((ClassReference) converterClass).getQualifiedName()
                                    + ") for " + ((ClassReference) ownerClass).getQualifiedName()
                                    + " is missing in the database configuration.";
                              throw new IllegalArgumentException(message);
                           }
                           usedConverters[index] = true;
                           Object converter = providedConverters.get(index);
                           // The matched instance is stored under the converter class, so two
                           // owners that require the same converter share one instance.
                           database.typeConverters.put(converterClass, converter);
                        }
                     }
                     // Any provided converter that was never matched is rejected. With an empty
                     // converter list this loop does not run.
                     for (int index = providedConverters.size() - 1; index >= 0; index--) {
                        if (!usedConverters[index]) {
                           Fail.illegalArgumentFor(providedConverters.get(index),
                                 ". Annotate TypeConverter class with @ProvidedTypeConverter annotation or remove this converter from the builder.",
                                 "Unexpected type converter ");
                           return null;
                        }
                     }
                     database.internalQueryExecutor = config.queryExecutor;
                     Executor configTransactionExecutor = config.transactionExecutor;
                     // The transaction executor wraps the configured one, which here is the same
                     // IO executor that serves queries.
                     database.internalTransactionExecutor = new TransactionExecutor(configTransactionExecutor);
                     Executor queryExecutor = database.internalQueryExecutor;
                     // These checks mirror Kotlin lateinit access. They fail only if the config
                     // supplied a null query executor.
                     if (queryExecutor == null) {
                        LateInit.throwUninitialized("internalQueryExecutor");
                        throw null;
                     }
                     // The database scope runs on the query executor under a supervisor job, so
                     // one failed child does not cancel the scope's other children.
                     kotlin.coroutines.CoroutineContext scopeContext = (database.coroutineScope = Scopes.scopeOf(CoroutineCtxs.combine(new ExecutorDispatcher(queryExecutor), Supervisors.create()))).getCoroutineContext();
                     TransactionExecutor transactionExecutor = database.internalTransactionExecutor;
                     if (transactionExecutor == null) {
                        LateInit.throwUninitialized("internalTransactionExecutor");
                        throw null;
                     }
                     // Adding the transaction dispatcher replaces the query dispatcher in the
                     // context, because a context holds one element per key, while the scope's job
                     // is kept.
                     database.transactionContext = scopeContext.plus(new ExecutorDispatcher(transactionExecutor));
                     database.allowMainThreadQueries = config.allowMainThreadQueries;
                     ConnectionManager connectionManager = database.connectionManager;
                     if (connectionManager == null) {
                        LateInit.throwUninitialized("connectionManager");
                        throw null;
                     }
                     SupportSQLiteOpenHelper openHelper = connectionManager.openHelper;
                     found: {
                        // Walks the chain of HelperDelegate wrappers until it reaches a
                        // SqliteHelperBase. If the chain ends on any other type, or there is no
                        // helper, the result is null.
                        if (openHelper != null) {
                           while (true) {
                              if (openHelper instanceof SqliteHelperBase) {
                                 break found;
                              }
                              if (!(openHelper instanceof HelperDelegate)) {
                                 break;
                              }
                              openHelper = ((HelperDelegate) openHelper).delegate();
                           }
                        }
                        openHelper = null;
                     }
                     SqliteHelperBase helperBase = (SqliteHelperBase) openHelper;
                     ConnectionManager currentManager = database.connectionManager;
                     if (currentManager == null) {
                        LateInit.throwUninitialized("connectionManager");
                        throw null;
                     }
                     SupportSQLiteOpenHelper candidate = currentManager.openHelper;
                     Object matchedHelper = null;
                     // Same walk, this time stopping at the first OpenHelper. Without one,
                     // matchedHelper stays null.
                     if (candidate != null) {
                        while (true) {
                           if (candidate instanceof OpenHelper) {
                              matchedHelper = candidate;
                              break;
                           }
                           if (!(candidate instanceof HelperDelegate)) {
                              break;
                           }
                           candidate = ((HelperDelegate) candidate).delegate();
                        }
                     }
                     OpenHelper wrappedHelper = (OpenHelper) matchedHelper;
                     // Cast back to ClenchDatabase, the class that the implementation was located
                     // from.
                     return (ClenchDatabase) database;
                  }
                  // Reached only for a blank name. If the helper returns, the caller receives
                  // null.
                  Fail.illegalArgument("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
                  return null;
               }
               case 2: {
                  WalletRepository walletRepository = (WalletRepository) component.walletRepositoryProvider.get();
                  NodeConfig nodeConfig = (NodeConfig) component.nodeConfigProvider.get();
                  DatabaseKeyStore keyStore = (DatabaseKeyStore) component.keyStoreProvider.get();
                  WalletCacheLeases cacheLeases = (WalletCacheLeases) component.cacheLeasesProvider.get();
                  // The coordinator shares the repository, node config, key store and cache leases
                  // obtained from the component's providers.
                  return new AppProcessSecurityCoordinator(walletRepository, nodeConfig, keyStore, cacheLeases);
               }
               case 3: {
                  Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
                  WalletLocalStore localStore = component.walletLocalStore();
                  ClenchDatabase database = (ClenchDatabase) component.databaseProvider.get();
                  // The DAO taken from the database must not be null; checkNotNullFromProvides
                  // enforces this before the repository is built.
                  WalletLocalStore walletDao = database.walletDao();
                  NullChecks.checkNotNullFromProvides(walletDao);
                  // The label, UTXO and address book DAOs come from component methods, while the
                  // wallet DAO comes straight from the database instance above.
                  TransactionLabelDao labelDao = component.transactionLabelDao();
                  UtxoMetadataDao utxoDao = component.utxoMetadataDao();
                  AddressBookDao addressBookDao = component.addressBookDao();
                  DatabaseKeyStore keyStore = (DatabaseKeyStore) component.keyStoreProvider.get();
                  NodeConfig nodeConfig = (NodeConfig) component.nodeConfigProvider.get();
                  ElectrumRegistry electrumRegistry = (ElectrumRegistry) component.electrumRegistryProvider.get();
                  IoDispatcher ioDispatcher = (IoDispatcher) component.ioDispatcherProvider.get();
                  TxBroadcastProvider broadcaster = (TxBroadcastProvider) component.broadcasterProvider.get();
                  WalletCacheLeases cacheLeases = (WalletCacheLeases) component.cacheLeasesProvider.get();
                  return new WalletRepository(context, localStore, walletDao, labelDao, utxoDao, addressBookDao, keyStore,
                        nodeConfig, electrumRegistry, ioDispatcher, broadcaster, cacheLeases);
               }
               case 4: {
                  Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
                  // NodeConfig reads only the application context. Cases 5, 6 and 14 all depend on
                  // it through nodeConfigProvider.
                  return new NodeConfig(context);
               }
               case 5: {
                  NodeConfig nodeConfig = (NodeConfig) component.nodeConfigProvider.get();
                  return new ElectrumRegistry(nodeConfig);
               }
               case 6: {
                  NodeConfig nodeConfig = (NodeConfig) component.nodeConfigProvider.get();
                  return new IoDispatcher(nodeConfig);
               }
               case 7: {
                  RandomSource randomSource = (RandomSource) component.randomSourceProvider.get();
                  TxBroadcastFactory broadcastFactory = (TxBroadcastFactory) component.txBroadcastFactoryProvider.get();
                  // The broadcaster combines the random source from case 8 with the factory taken
                  // from txBroadcastFactoryProvider.
                  return new TxBroadcastProvider(randomSource, broadcastFactory);
               }
               case 8:
                  // Cases 8 to 13 take no dependencies and return a new instance on every call.
                  return new RandomSource();
               case 9:
                  return new FwMarker();
               case 10:
                  return new WalletCacheLeases();
               case 11: {
                  Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
                  return new PinCipher(context);
               }
               case 12:
                  return new PickerBroker();
               case 13:
                  return new AppStateStore();
               case 14: {
                  // Reading the companion forces DeviceFetcher's class to initialize before the
                  // fetcher is constructed, even though the value is not used.
                  Object fetcherCompanion = DeviceFetcher.companion;
                  ClenchDatabase database = (ClenchDatabase) component.databaseProvider.get();
                  WalletLocalStore localStore = component.walletLocalStore();
                  TransactionLabelDao labelDao = component.transactionLabelDao();
                  UtxoMetadataDao utxoDao = component.utxoMetadataDao();
                  NodeConfig nodeConfig = (NodeConfig) component.nodeConfigProvider.get();
                  // The fetcher gets the database together with the DAOs and the node config that
                  // it reads from.
                  return new DeviceFetcher(database, localStore, labelDao, utxoDao, nodeConfig);
               }
               default:
                  // Any id outside 0 to 14 for this branch ends here with the id in the error.
                  throw new AssertionError(this.id);
            }
         }
      }
   }
}
