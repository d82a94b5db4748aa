/*
 * Runs one of several small tasks through a single Action.invoke entry point, picking the task by
 * the integer id fixed at construction and applying it to the stored target object. Each branch
 * casts the target to the type that task expects, so an id paired with a target of another type
 * fails with ClassCastException only when invoke runs. Most branches are one-step reads, closes or
 * factory calls. The larger ones pick a 30 fps auto-exposure range, build the camera quirk list
 * for the current device, cycle a wallet balance unit, and open key-protected storage. No state is
 * kept beyond the two final fields, so each call repeats its branch's work.
 */
package unnamed;
import kotlinx.coroutines.flow.MutableStateFlow;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.util.Log;
import android.util.Range;
import android.util.Size;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import androidx.camera.camera2.compat.quirk.AbnormalStreamWhenImageAnalysisBindWithTemplateRecordQuirk;
import androidx.camera.camera2.compat.quirk.AeFpsRangeLegacyQuirk;
import androidx.camera.camera2.compat.quirk.AfRegionFlipHorizontallyQuirk;
import androidx.camera.camera2.compat.quirk.AspectRatioLegacyApi21Quirk;
import androidx.camera.camera2.compat.quirk.CamcorderProfileResolutionQuirk;
import androidx.camera.camera2.compat.quirk.CameraNoResponseWhenEnablingFlashQuirk;
import androidx.camera.camera2.compat.quirk.CaptureSessionStuckQuirk;
import androidx.camera.camera2.compat.quirk.CloseCaptureSessionOnVideoQuirk;
import androidx.camera.camera2.compat.quirk.ConfigureSurfaceToSecondarySessionFailQuirk;
import androidx.camera.camera2.compat.quirk.FinalizeSessionOnCloseQuirk;
import androidx.camera.camera2.compat.quirk.FlashTooSlowQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFailWithAutoFlashQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFailedForVideoSnapshotQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFailedWhenVideoCaptureIsBoundQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFlashNotFireQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureWashedOutImageQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureWithFlashUnderexposureQuirk;
import androidx.camera.camera2.compat.quirk.JpegCaptureDownsizingQuirk;
import androidx.camera.camera2.compat.quirk.JpegHalCorruptImageQuirk;
import androidx.camera.camera2.compat.quirk.PreviewDelayWhenVideoCaptureIsBoundQuirk;
import androidx.camera.camera2.compat.quirk.PreviewOrientationIncorrectQuirk;
import androidx.camera.camera2.compat.quirk.PreviewStretchWhenVideoCaptureIsBoundQuirk;
import androidx.camera.camera2.compat.quirk.QuickSuccessiveImageCaptureFailsRepeatingRequestQuirk;
import androidx.camera.camera2.compat.quirk.TemporalNoiseQuirk;
import androidx.camera.camera2.compat.quirk.TextureViewIsClosedQuirk;
import androidx.camera.camera2.compat.quirk.TorchFlashRequiredFor3aUpdateQuirk;
import androidx.camera.camera2.compat.quirk.UltraWideFlashCaptureUnderexposureQuirk;
import androidx.camera.camera2.compat.quirk.YuvImageOnePixelShiftQuirk;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class CameraTaskDispatcher implements Action {
   /**
    * Selects the branch of invoke. Values 0 to 28 have their own case, and any other value reaches
    * the default branch, which builds an input connection.
    */
   public final int id;
   /**
    * Object the chosen branch works on. Its runtime type must match the cast made in that branch.
    */
   public final Object target;

   /**
    * Stores the id as given, so the caller chooses the branch.
    */
   public CameraTaskDispatcher(Object timeout, int i) {
      this.id = i;
      this.target = timeout;
   }

   /**
    * Always sets id 3, so invoke on an instance built this way returns the source's cameraConfig
    * field.
    */
   public CameraTaskDispatcher(CameraConfigSource timeout, long i) {
      this.id = 3;
      this.target = timeout;
   }

   /**
    * Stores id and target for invoke, with the id passed first.
    */
   public CameraTaskDispatcher(int i, Object timeout, Object extra) {
      this.id = i;
      this.target = timeout;
   }

   @Override
   public final Object invoke() {
      Object dbFile = this.target;
      int i$1 = this.id;
      // Shared return value for branches that run only for their side effect.
      Unit unit = Unit.INSTANCE;
      // Every case returns or throws, so no branch falls through to the next.
      switch (i$1) {
         case 0: {
            CameraProperties env = (CameraProperties)dbFile;
            CameraCharacteristics.Key key = CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES;
            // Reads the supported auto-exposure target fps ranges. A null or empty array skips the
            // search, and the branch returns null.
            Range[] availableFpsRanges = (Range[])((CharacteristicsReader)env).get(key);
            Range range2 = null;
            if (availableFpsRanges != null && availableFpsRanges.length != 0) {
               int length = availableFpsRanges.length;

               // Normalizes ranges given in thousandths and keeps the 30 fps range with the lowest minimum
               for (int index = 0; index < length; index++) {
                  Range range = availableFpsRanges[index];
                  Integer uppr = (Integer)range.getUpper();
                  Integer lowr = (Integer)range.getLower();
                  // Each bound is scaled on its own. A bound of 1000 or more is divided by 1000
                  // with integer division, so [15000, 30000] becomes [15, 30] and [7, 30000]
                  // becomes [7, 30].
                  if ((Integer)range.getUpper() >= 1000) {
                     uppr = (Integer)range.getUpper() / 1000;
                  }
                  if ((Integer)range.getLower() >= 1000) {
                     lowr = (Integer)range.getLower() / 1000;
                  }
                  Range range3 = new Range(lowr, uppr);
                  Integer rangeUpper = (Integer)range3.getUpper();
                  // Only ranges with a scaled upper bound of exactly 30 qualify, and a tie on the
                  // lower bound keeps the earlier range. Given [30, 30], [15000, 30000] and [24,
                  // 30], the result is [15, 30].
                  if (rangeUpper != null && rangeUpper == 30 && (range2 == null || (Integer)range3.getLower() < (Integer)range2.getLower())) {
                     range2 = range3;
                  }
               }
            }

            // Null when no range reaches an upper bound of 30 after scaling, for example when only
            // [15, 24] and [60, 60] are offered.
            return range2;
         }
         case 1:
            ((Runnable)dbFile).run();
            return unit;
         case 2: {
            ResultSlot checks = (ResultSlot)dbFile;
            return checks.getResult();
         }
         case 3: {
            CameraConfigSource listener = (CameraConfigSource)dbFile;
            return listener.cameraConfig;
         }
         case 4: {
            SignerSettingsViewModel viewModel = (SignerSettingsViewModel)dbFile;
            // The wallet id is read from the state value at the time of this call, so a later
            // state change does not alter which wallet the launched task uses.
            String walletId = ((UiState2)viewModel.state.getValue()).walletId;
            SeedRevealTask task = new SeedRevealTask(viewModel, walletId, null, SeedRevealTask.REVEAL);
            // Starts the reveal task in a scope obtained from the view model and returns at once,
            // without waiting for it.
            CoroutineLauncher.launch(ModifierFactory.scopeOf(viewModel), null, null, task, 3);
            return unit;
         }
         case 5: {
            TimestampCounter timestampCounter = (TimestampCounter)dbFile;
            AtomicLong counter = timestampCounter.counter;
            // getAndIncrement returns the value before incrementing, so successive calls yield
            // consecutive values.
            long value = counter.getAndIncrement();

            // Zero is never handed out
            while (value == 0L) {
               // If the counter starts at 0, or wraps from Long.MAX_VALUE through the negative
               // values back to 0, the 0 is consumed and the next value, 1, is returned.
               value = counter.getAndIncrement();
            }

            return value;
         }
         case 6: {
            MutableHolder holder = (MutableHolder)dbFile;
            ((ClientHolder)holder.value).close();
            return unit;
         }
         case 7:
            // Returns the target itself, typed as a ResourceHandle.
            return (ResourceHandle)dbFile;
         case 8: {
            CamcorderProfileResolutionQuirk profileQuirk = (CamcorderProfileResolutionQuirk)dbFile;
            // A null result from the quirk's a field becomes EmptyList, so callers always receive
            // a list.
            Size[] sizes = profileQuirk.a.a(34);
            List sizesList;
            if (sizes != null) {
               // Arrays.asList gives a fixed-size view backed by the array, so adding or removing
               // elements throws UnsupportedOperationException.
               sizesList = Arrays.asList(sizes);
               sizesList.getClass();
            } else {
               sizesList = EmptyList.INSTANCE;
            }

            if (CircuitBreaker.isLoggable(3, "CXCP")) {
               sizesList.toString();
            }

            return sizesList;
         }
         case 9:
            // Returns the reference's current value, which may be null.
            return ((java.util.concurrent.atomic.AtomicReference)dbFile).get();
         case 10: {
            CameraInputs inputs = (CameraInputs)dbFile;
            QuirkSettingsHolder holder = QuirkSettingsHolder.instance;
            holder.getClass();

            QuirkSettings settings;
            try {
               // While the observable holds a PendingState, the settings come from a resolved
               // future built with null instead of the stored value.
               SourceStateObservable observable = holder.source;
               Object current = ((AtomicReference)observable.reference).get();
               settings = (QuirkSettings)(current instanceof PendingState
                  ? new ResolvedFuture(null, 1)
                  : ComposableDefaults.wrapNullable(current)).get();
            } catch (ExecutionException | InterruptedException e) {
               // Interruption and execution failures are not expected here. They surface as an
               // AssertionError carrying the cause.
               throw new AssertionError("Unexpected error in QuirkSettings StateObservable", e);
            }

            // getClass on a null reference throws NullPointerException, so missing settings stop
            // the build here.
            settings.getClass();
            // Quirks are appended in a fixed order, one check per quirk class. Each check computes
            // whether this device matches and passes that result to isQuirkEnabled as its second
            // argument. The quirk is added only when that call returns true.
            ArrayList quirks = new ArrayList<>();
            CameraProperties cameraProps = inputs.properties;
            // Without camera properties no check can read the lens facing, so the else branch logs
            // an error and returns an empty list.
            if (cameraProps != null) {
               CameraProperties.Companion.getClass();
               boolean isLegacy = QuirkSupport.isLegacyDevice(cameraProps);
               if (settings.isQuirkEnabled(AeFpsRangeLegacyQuirk.class, isLegacy)) {
                  quirks.add(new AeFpsRangeLegacyQuirk(cameraProps));
               }

               String man = Build.MANUFACTURER;
               man.getClass();
               boolean needsAfFlip;
               // Samsung is detected from either MANUFACTURER or BRAND, compared without case.
               if (!man.equalsIgnoreCase("Samsung") && !Build.BRAND.equalsIgnoreCase("Samsung")) {
                  needsAfFlip = false;
               } else if (Build.VERSION.SDK_INT < 33) {
                  CameraCharacteristics.Key<Integer> lensKey = CameraCharacteristics.LENS_FACING;
                  lensKey.getClass();
                  Integer facingVal = (Integer)((CharacteristicsReader)cameraProps).get(lensKey);
                  needsAfFlip = facingVal != null && facingVal == 0;
               } else {
                  needsAfFlip = false;
               }

               if (settings.isQuirkEnabled(AfRegionFlipHorizontallyQuirk.class, needsAfFlip)) {
                  quirks.add(new AfRegionFlipHorizontallyQuirk());
               }

               QuirkSupport.isLegacyDevice(cameraProps);
               if (settings.isQuirkEnabled(AspectRatioLegacyApi21Quirk.class, false)) {
                  quirks.add(new AspectRatioLegacyApi21Quirk());
               }

               if (settings.isQuirkEnabled(CamcorderProfileResolutionQuirk.class, QuirkSupport.isLegacyDevice(cameraProps))) {
                  quirks.add(new CamcorderProfileResolutionQuirk(inputs.profiles));
               }

               List noResponseModels = CameraNoResponseWhenEnablingFlashQuirk.a;
               String modelName = Build.MODEL;
               modelName.getClass();
               String modelNameUpper = modelName.toUpperCase(Locale.ROOT);
               modelNameUpper.getClass();
               boolean noResponseOnFlash;
               // contains is an exact, case-sensitive lookup against the model upper-cased with
               // Locale.ROOT, so entries in this list match only when stored in upper case.
               if (noResponseModels.contains(modelNameUpper)) {
                  CameraCharacteristics.Key<Integer> lensKey = CameraCharacteristics.LENS_FACING;
                  lensKey.getClass();
                  Integer facingVal = (Integer)((CharacteristicsReader)cameraProps).get(lensKey);
                  // Only the back-facing lens (LENS_FACING 1) of a listed model counts.
                  noResponseOnFlash = facingVal != null && facingVal == 1;
               } else {
                  noResponseOnFlash = false;
               }

               if (settings.isQuirkEnabled(CameraNoResponseWhenEnablingFlashQuirk.class, noResponseOnFlash)) {
                  quirks.add(new CameraNoResponseWhenEnablingFlashQuirk());
               }

               if (settings.isQuirkEnabled(CaptureSessionStuckQuirk.class, false)) {
                  quirks.add(new CaptureSessionStuckQuirk());
               }

               // This quirk and FinalizeSessionOnCloseQuirk below are passed true on every device.
               // CaptureSessionStuckQuirk and TextureViewIsClosedQuirk are passed false.
               if (settings.isQuirkEnabled(CloseCaptureSessionOnVideoQuirk.class, true)) {
                  quirks.add(new CloseCaptureSessionOnVideoQuirk());
               }

               if (settings.isQuirkEnabled(ConfigureSurfaceToSecondarySessionFailQuirk.class, QuirkSupport.isLegacyDevice(cameraProps))) {
                  quirks.add(new ConfigureSurfaceToSecondarySessionFailQuirk());
               }

               if (settings.isQuirkEnabled(FinalizeSessionOnCloseQuirk.class, true)) {
                  quirks.add(new FinalizeSessionOnCloseQuirk());
               }

               Iterator slowModels = FlashTooSlowQuirk.a.iterator();
               boolean flashTooSlow;

               // The first prefix match decides the result: a back lens gives true, and any other
               // facing falls through to false without trying later entries. An empty list or no
               // match also yields false.
               while (true) {
                  if (slowModels.hasNext()) {
                     String slowModel = (String)slowModels.next();
                     String currentModel = Build.MODEL;
                     currentModel.getClass();
                     String modelUpper = currentModel.toUpperCase(Locale.ROOT);
                     modelUpper.getClass();
                     // Matching is by prefix against the upper-cased model, so one entry covers
                     // every model whose name starts with it.
                     if (!LongParser.startsWith(modelUpper, slowModel, false)) {
                        continue;
                     }

                     CameraCharacteristics.Key<Integer> facing = CameraCharacteristics.LENS_FACING;
                     facing.getClass();
                     Integer facingVal = (Integer)((CharacteristicsReader)cameraProps).get(facing);
                     if (facingVal != null && facingVal == 1) {
                        flashTooSlow = true;
                        break;
                     }
                  }

                  flashTooSlow = false;
                  break;
               }

               if (settings.isQuirkEnabled(FlashTooSlowQuirk.class, flashTooSlow)) {
                  quirks.add(new FlashTooSlowQuirk());
               }

               List autoFlashModels = ImageCaptureFailWithAutoFlashQuirk.a;
               String model = Build.MODEL;
               model.getClass();
               Locale locale = Locale.ROOT;
               String modelLower1 = model.toLowerCase(locale);
               modelLower1.getClass();
               boolean autoFlashFails;
               // This list and several below are compared with the lower-cased model, while others
               // use the upper-cased form. The case of each list's entries must follow its own
               // check.
               if (autoFlashModels.contains(modelLower1)) {
                  CameraCharacteristics.Key<Integer> facing = CameraCharacteristics.LENS_FACING;
                  facing.getClass();
                  Integer facingVal = (Integer)((CharacteristicsReader)cameraProps).get(facing);
                  // Requires the front lens (LENS_FACING 0).
                  autoFlashFails = facingVal != null && facingVal == 0;
               } else {
                  autoFlashFails = false;
               }

               if (settings.isQuirkEnabled(ImageCaptureFailWithAutoFlashQuirk.class, autoFlashFails)) {
                  quirks.add(new ImageCaptureFailWithAutoFlashQuirk());
               }

               List frontFlashModels = ImageCaptureFlashNotFireQuirk.b;
               String modelLower2 = model.toLowerCase(locale);
               modelLower2.getClass();
               boolean frontFlashNotFire;
               if (frontFlashModels.contains(modelLower2)) {
                  CameraCharacteristics.Key<Integer> facing = CameraCharacteristics.LENS_FACING;
                  facing.getClass();
                  Integer facingVal = (Integer)((CharacteristicsReader)cameraProps).get(facing);
                  frontFlashNotFire = facingVal != null && facingVal == 0;
               } else {
                  frontFlashNotFire = false;
               }

               List flashNotFireModels = ImageCaptureFlashNotFireQuirk.a;
               String modelLower3 = model.toLowerCase(locale);
               modelLower3.getClass();
               boolean listedFlashNotFire = flashNotFireModels.contains(modelLower3);
               // The quirk applies when either check holds: a model in list b on its front lens,
               // or a model in list a on any lens.
               boolean flashNotFire = frontFlashNotFire || listedFlashNotFire;
               if (settings.isQuirkEnabled(ImageCaptureFlashNotFireQuirk.class, flashNotFire)) {
                  quirks.add(new ImageCaptureFlashNotFireQuirk());
               }

               List washedOutModels = ImageCaptureWashedOutImageQuirk.a;
               String model2 = model.toUpperCase(locale);
               model2.getClass();
               boolean washedOut;
               // Upper-cased here, unlike the lower-cased lookups on either side. Only the back
               // lens of a listed model matches.
               if (washedOutModels.contains(model2)) {
                  CameraCharacteristics.Key<Integer> facing = CameraCharacteristics.LENS_FACING;
                  facing.getClass();
                  Integer facingVal = (Integer)((CharacteristicsReader)cameraProps).get(facing);
                  washedOut = facingVal != null && facingVal == 1;
               } else {
                  washedOut = false;
               }

               if (settings.isQuirkEnabled(ImageCaptureWashedOutImageQuirk.class, washedOut)) {
                  quirks.add(new ImageCaptureWashedOutImageQuirk());
               }

               List underexposureModels = ImageCaptureWithFlashUnderexposureQuirk.a;
               String modelLower4 = model.toLowerCase(locale);
               modelLower4.getClass();
               boolean underexposed;
               if (underexposureModels.contains(modelLower4)) {
                  CameraCharacteristics.Key<Integer> facing = CameraCharacteristics.LENS_FACING;
                  facing.getClass();
                  Integer facingVal = (Integer)((CharacteristicsReader)cameraProps).get(facing);
                  // Back lens only, for models in the lower-cased list.
                  underexposed = facingVal != null && facingVal == 1;
               } else {
                  underexposed = false;
               }

               if (settings.isQuirkEnabled(ImageCaptureWithFlashUnderexposureQuirk.class, underexposed)) {
                  quirks.add(new ImageCaptureWithFlashUnderexposureQuirk());
               }

               List corruptDevices = JpegHalCorruptImageQuirk.a;
               String devs = Build.DEVICE;
               devs.getClass();
               String devLower = devs.toLowerCase(locale);
               devLower.getClass();
               // Looked up by Build.DEVICE rather than Build.MODEL, lower-cased, with no lens
               // check, so every camera on a listed device matches.
               if (settings.isQuirkEnabled(JpegHalCorruptImageQuirk.class, corruptDevices.contains(devLower))) {
                  quirks.add(new JpegHalCorruptImageQuirk());
               }

               JpegCaptureDownsizingQuirk downsizingQuirk = JpegCaptureDownsizingQuirk.a;
               Set downsizingModels = JpegCaptureDownsizingQuirk.b;
               String modelLower5 = model.toLowerCase(locale);
               modelLower5.getClass();
               boolean downsizing;
               if (downsizingModels.contains(modelLower5)) {
                  CameraCharacteristics.Key<Integer> facing = CameraCharacteristics.LENS_FACING;
                  facing.getClass();
                  Integer facingVal = (Integer)((CharacteristicsReader)cameraProps).get(facing);
                  // Front lens only, for models in the lower-cased set.
                  downsizing = facingVal != null && facingVal == 0;
               } else {
                  downsizing = false;
               }

               if (settings.isQuirkEnabled(JpegCaptureDownsizingQuirk.class, downsizing)) {
                  // Adds the object held in the static field a instead of constructing a new
                  // quirk.
                  quirks.add(downsizingQuirk);
               }

               CameraProperties.Companion.getClass();
               if (settings.isQuirkEnabled(PreviewOrientationIncorrectQuirk.class, QuirkSupport.isLegacyDevice(cameraProps))) {
                  quirks.add(new PreviewOrientationIncorrectQuirk());
               }

               if (settings.isQuirkEnabled(TextureViewIsClosedQuirk.class, false)) {
                  quirks.add(new TextureViewIsClosedQuirk());
               }

               ArrayList torchModels = TorchFlashRequiredFor3aUpdateQuirk.a;
               int torchCount = torchModels.size();
               int torchIndex = 0;
               boolean torchRequired;

               // Unlike the prefix loop above, this loop compares the whole upper-cased model with
               // equals. As there, the first equal entry decides: a front lens gives true, and any
               // other facing ends the search with false.
               while (true) {
                  if (torchIndex < torchCount) {
                     String torchModel = (String)torchModels.get(torchIndex);
                     torchIndex++;
                     String currentModel = Build.MODEL;
                     currentModel.getClass();
                     String modelUpper = currentModel.toUpperCase(Locale.ROOT);
                     modelUpper.getClass();
                     if (!modelUpper.equals(torchModel)) {
                        continue;
                     }

                     CameraCharacteristics.Key<Integer> facing = CameraCharacteristics.LENS_FACING;
                     facing.getClass();
                     Integer facingVal = (Integer)((CharacteristicsReader)cameraProps).get(facing);
                     if (facingVal != null && facingVal == 0) {
                        torchRequired = true;
                        break;
                     }
                  }

                  torchRequired = false;
                  break;
               }

               if (settings.isQuirkEnabled(TorchFlashRequiredFor3aUpdateQuirk.class, torchRequired)) {
                  quirks.add(new TorchFlashRequiredFor3aUpdateQuirk());
               }

               String manufacturer = Build.MANUFACTURER;
               manufacturer.getClass();
               // Each maker flag accepts a match in either MANUFACTURER or BRAND, ignoring case.
               // The flags are reused by the remaining checks.
               boolean isMotorola = manufacturer.equalsIgnoreCase("Motorola") || Build.BRAND.equalsIgnoreCase("Motorola");
               boolean isSamsung = manufacturer.equalsIgnoreCase("Samsung") || Build.BRAND.equalsIgnoreCase("Samsung");
               boolean isXiaomi = manufacturer.equalsIgnoreCase("Xiaomi") || Build.BRAND.equalsIgnoreCase("Xiaomi");
               boolean isHuawei = manufacturer.equalsIgnoreCase("Huawei") || Build.BRAND.equalsIgnoreCase("Huawei");
               boolean isOppo = manufacturer.equalsIgnoreCase("Oppo") || Build.BRAND.equalsIgnoreCase("Oppo");

               // Needs both the maker flag and an exact case-insensitive model match. For example,
               // SM-J700F matches on a Samsung device, but the same model string under another
               // maker does not.
               boolean yuvShift = isMotorola && "MotoG3".equalsIgnoreCase(Build.MODEL)
                  || isSamsung && "SM-G532F".equalsIgnoreCase(Build.MODEL)
                  || isSamsung && "SM-J700F".equalsIgnoreCase(Build.MODEL)
                  || isSamsung && "SM-A920F".equalsIgnoreCase(Build.MODEL)
                  || isSamsung && "SM-J415F".equalsIgnoreCase(Build.MODEL)
                  || isXiaomi && "Mi A1".equalsIgnoreCase(Build.MODEL);
               if (settings.isQuirkEnabled(YuvImageOnePixelShiftQuirk.class, yuvShift)) {
                  quirks.add(new YuvImageOnePixelShiftQuirk());
               }

               // The comparison ignores case, so lower-case entries such as sm-j320f still match
               // an upper-case Build.MODEL.
               boolean previewStretch = isHuawei && "HUAWEI ALE-L04".equalsIgnoreCase(Build.MODEL)
                  || isSamsung && "sm-j320f".equalsIgnoreCase(Build.MODEL)
                  || isSamsung && "sm-j700f".equalsIgnoreCase(Build.MODEL)
                  || isSamsung && "sm-j111f".equalsIgnoreCase(Build.MODEL)
                  || isOppo && "A37F".equalsIgnoreCase(Build.MODEL)
                  || isSamsung && "sm-j510fn".equalsIgnoreCase(Build.MODEL);
               if (settings.isQuirkEnabled(PreviewStretchWhenVideoCaptureIsBoundQuirk.class, previewStretch)) {
                  quirks.add(new PreviewStretchWhenVideoCaptureIsBoundQuirk());
               }

               // Every Huawei device is passed true, with no model or lens check.
               if (settings.isQuirkEnabled(PreviewDelayWhenVideoCaptureIsBoundQuirk.class, isHuawei)) {
                  quirks.add(new PreviewDelayWhenVideoCaptureIsBoundQuirk());
               }

               boolean quickSuccessiveFails;
               // Combines the Samsung flag with the legacy-hardware check. Non-Samsung devices
               // skip the property read and get false.
               if (isSamsung) {
                  CameraProperties.Companion.getClass();
                  quickSuccessiveFails = QuirkSupport.isLegacyDevice(cameraProps);
               } else {
                  quickSuccessiveFails = false;
               }

               if (settings.isQuirkEnabled(QuickSuccessiveImageCaptureFailsRepeatingRequestQuirk.class, quickSuccessiveFails)) {
                  quirks.add(new QuickSuccessiveImageCaptureFailsRepeatingRequestQuirk());
               }

               String boundModel = Build.MODEL;
               // True when any listed condition holds. The Pixel 4 XL entry also requires API
               // level 29, the gta8 entries test Build.DEVICE instead of the model, and SM-A536 is
               // a prefix match that takes in every model starting with it.
               boolean failsWithVideo = AddressSender.isTypeA()
                  || AddressSender.isTypeB()
                  || AddressSender.isTypeC()
                  || AddressSender.isTypeD()
                  || "pixel 4 xl".equalsIgnoreCase(boundModel) && Build.VERSION.SDK_INT == 29
                  || isMotorola && "moto e13".equalsIgnoreCase(boundModel)
                  || isSamsung && ("gta8".equalsIgnoreCase(Build.DEVICE) || "gta8wifi".equalsIgnoreCase(Build.DEVICE))
                  || isSamsung && LongParser.startsWith(boundModel, "SM-A536", false)
                  || ResultKt.hasQuirkFlag();
               if (settings.isQuirkEnabled(ImageCaptureFailedWhenVideoCaptureIsBoundQuirk.class, failsWithVideo)) {
                  quirks.add(new ImageCaptureFailedWhenVideoCaptureIsBoundQuirk());
               }

               String pixelModel = Build.MODEL;
               boolean temporalNoise;
               // Exact case-insensitive match on Pixel 8, then the front lens only.
               if ("Pixel 8".equalsIgnoreCase(pixelModel)) {
                  CameraCharacteristics.Key<Integer> facing = CameraCharacteristics.LENS_FACING;
                  facing.getClass();
                  Integer facingVal = (Integer)((CharacteristicsReader)cameraProps).get(facing);
                  temporalNoise = facingVal != null && facingVal == 0;
               } else {
                  temporalNoise = false;
               }

               if (settings.isQuirkEnabled(TemporalNoiseQuirk.class, temporalNoise)) {
                  quirks.add(new TemporalNoiseQuirk());
               }

               Set snapshotModels = ImageCaptureFailedForVideoSnapshotQuirk.a;
               pixelModel.getClass();
               String snapshotModelLower = pixelModel.toLowerCase(Locale.ROOT);
               snapshotModelLower.getClass();
               // True for a model in the lower-cased set, for the same ResultKt flag used above,
               // or for the Huawei FIG-LX1 model. No lens check applies.
               boolean snapshotFails = snapshotModels.contains(snapshotModelLower)
                  || ResultKt.hasQuirkFlag()
                  || isHuawei && "FIG-LX1".equalsIgnoreCase(pixelModel);
               if (settings.isQuirkEnabled(ImageCaptureFailedForVideoSnapshotQuirk.class, snapshotFails)) {
                  quirks.add(new ImageCaptureFailedForVideoSnapshotQuirk());
               }

               // Decided by ComposableUtils.isLegacyHardware alone, without reading these camera
               // properties.
               if (settings.isQuirkEnabled(AbnormalStreamWhenImageAnalysisBindWithTemplateRecordQuirk.class, ComposableUtils.isLegacyHardware())) {
                  quirks.add(new AbnormalStreamWhenImageAnalysisBindWithTemplateRecordQuirk());
               }

               List ultraWideModels = UltraWideFlashCaptureUnderexposureQuirk.a;
               boolean ultraWideUnderexposed = false;
               // An empty list skips the search and leaves the flag false.
               if (ultraWideModels == null || !ultraWideModels.isEmpty()) {
                  Iterator ultraWideIterator = ultraWideModels.iterator();
                  String ultraWideModel;
                  String modelLower;
                  boolean matched = false;

                  while (ultraWideIterator.hasNext()) {
                     ultraWideModel = (String)ultraWideIterator.next();
                     String currentModel = Build.MODEL;
                     currentModel.getClass();
                     modelLower = currentModel.toLowerCase(Locale.ROOT);
                     modelLower.getClass();
                     // Prefix match against the model lower-cased with Locale.ROOT.
                     if (LongParser.startsWith(modelLower, ultraWideModel, false)) {
                        matched = true;
                        break;
                     }
                  }

                  // Only the first matching model is checked against the lens facing
                  if (matched) {
                     CameraCharacteristics.Key<Integer> facing = CameraCharacteristics.LENS_FACING;
                     facing.getClass();
                     Integer facingVal = (Integer)((CharacteristicsReader)cameraProps).get(facing);
                     // Back lens only.
                     if (facingVal != null && facingVal == 1) {
                        ultraWideUnderexposed = true;
                     }
                  }
               }

               if (settings.isQuirkEnabled(UltraWideFlashCaptureUnderexposureQuirk.class, ultraWideUnderexposed)) {
                  quirks.add(new UltraWideFlashCaptureUnderexposureQuirk());
               }

               // The collected quirks are wrapped in the order of the checks above.
               ComponentList componentList = new ComponentList(quirks);
               ComponentList.joinSimpleNames(componentList);
               CircuitBreaker.isLoggable(3, "CameraQuirks");
               return componentList;
            } else {
               // 6 matches Log.ERROR, the level the message is written at.
               if (CircuitBreaker.isLoggable(6, "CXCP")) {
                  Log.e("CXCP", "Failed to enable quirks: camera metadata injection failed");
               }

               // quirks is still empty here, so callers get an empty list rather than an
               // exception.
               return new ComponentList(quirks);
            }
         }
         case 11:
            // Reads the provider's session reference at call time.
            return ((ProviderHolder)dbFile).sessionRef.get();
         case 12:
            // Casts whatever the provider reference holds. A value of another type throws
            // ClassCastException.
            return (ProviderHolder)((SourceHolder)dbFile).providerRef.get();
         case 13:
            // Returns a new iterator on each call. A structural change to the list during
            // iteration makes it fail fast with ConcurrentModificationException.
            return ((ArrayList)dbFile).iterator();
         case 14: {
            Camera2Controller2 controller = (Camera2Controller2)dbFile;
            Action callback = controller.callback;
            if (callback != null) {
               // The callback is optional. The branch returns true whether or not one is set.
               callback.invoke();
            }

            return true;
         }
         case 15:
            // ":memory:" is SQLite's name for a private in-memory database, so nothing is written
            // to a file and the data lasts only as long as that connection.
            return ((SqliteDriver)dbFile).open(":memory:");
         case 16:
            return new ComparisonSource((Orientation2)dbFile, 0.0F);
         case 17:
            // Returns the completer's future without waiting on it.
            return ((Completer)dbFile).getFuture();
         case 18: {
            WalletHolder walletHolder = (WalletHolder)dbFile;
            return walletHolder.value;
         }
         case 19: {
            CursorCloser closer = (CursorCloser)dbFile;
            closer.close();
            return unit;
         }
         case 20: {
            ToggleTask toggleTask = (ToggleTask)dbFile;
            toggleTask.invoke();
            // Returns true after the toggle runs, whatever toggleTask.invoke returns.
            return true;
         }
         case 21: {
            DatabaseOpenHelper openHelper = (DatabaseOpenHelper)dbFile;
            SQLiteOpenHelper helper = new DatabaseHelper(openHelper.context, openHelper.databaseName, new ByteBufferCache(10), openHelper.callback);
            // Write-ahead logging is set before the helper is returned, so the setting is in place
            // before any caller opens the database through it.
            helper.setWriteAheadLoggingEnabled(openHelper.writeAheadLoggingEnabled);
            return helper;
         }
         case 22: {
            LifecycleRegistry stateHolder = (LifecycleRegistry)dbFile;
            // States map to their ordinals 0 to 4. A sixth enum constant would reach
            // Preconditions.unreachable.
            int ordinal = stateHolder.getCurrentState().ordinal();
            switch (ordinal) {
               case 0:
                  return 0;
               case 1:
                  return 1;
               case 2:
                  return 2;
               case 3:
                  return 3;
               case 4:
                  return 4;
               default:
                  Preconditions.unreachable();
                  return null;
            }
         }
         case 23: {
            WalletViewModel recovery = (WalletViewModel)dbFile;
            // The current state and the online status are read once. Both feed the choice of the
            // next unit and the later state update.
            MutableStateFlow uiState = recovery.mutableState;
            UiState6 currentState = (UiState6)uiState.getValue();
            NodeConfig networkSettings = recovery.settings;
            boolean online = networkSettings.isOnline();
            int unitOrdinal = currentState.balanceUnit.ordinal();
            BalanceUnit nextUnit;
            // Cycles the unit by ordinal: 0 goes to BTC, 1 goes to USD only when online and not on
            // testnet (otherwise HIDDEN), 2 goes to HIDDEN, and 3 goes to SATS. For example,
            // ordinal 1 on testnet goes straight to HIDDEN even when online.
            switch (unitOrdinal) {
               case 0:
                  nextUnit = BalanceUnit.BTC;
                  break;
               case 1:
                  if (currentState.isTestnet) {
                     nextUnit = BalanceUnit.HIDDEN;
                  } else if (online) {
                     nextUnit = BalanceUnit.USD;
                  } else {
                     nextUnit = BalanceUnit.HIDDEN;
                  }
                  break;
               case 2:
                  nextUnit = BalanceUnit.HIDDEN;
                  break;
               case 3:
                  nextUnit = BalanceUnit.SATS;
                  break;
               default:
                  Preconditions.unreachable();
                  return null;
            }

            // A refresh is requested only when moving to USD, which the switch already limits to
            // online, non-testnet states.
            if (nextUnit == BalanceUnit.USD && online) {
               recovery.refresh();
            }

            // The unit is saved by its enum name before the UI state is updated.
            networkSettings.setBalanceUnit(nextUnit.name());

            Object expected;
            UiState6 copy;
            // Compare-and-set loop. Each attempt copies the value read in that attempt, so an
            // update that lands between the read and the set causes a retry from the newer value
            // instead of being overwritten.
            do {
               expected = uiState.getValue();
               UiState6 previous = (UiState6)expected;
               // The copy is built from the previous state, with the new nextUnit and online
               // values passed in.
               copy = UiState6.copy(
                  previous,
                  null,
                  0L,
                  0L,
                  0L,
                  0L,
                  0,
                  null,
                  false,
                  false,
                  null,
                  null,
                  false,
                  nextUnit,
                  null,
                  false,
                  online,
                  false,
                  null,
                  false,
                  false,
                  false,
                  false,
                  0,
                  null,
                  null,
                  0,
                  false,
                  false,
                  268398591
               );
            } while (!uiState.compareAndSet(expected, copy));

            return unit;
         }
         case 24:
            return OutPointParser.parse(((android.app.Activity)dbFile).getWindow());
         case 25: {
            // "input_method" is the Context.INPUT_METHOD_SERVICE name. The getClass call throws
            // NullPointerException if no service is returned, so the cast only ever receives a
            // non-null value.
            Object systemService = ((View)((InputHolder)dbFile).view).getContext().getSystemService("input_method");
            systemService.getClass();
            return (InputMethodManager)systemService;
         }
         case 26: {
            CameraStatus monitor = ((DatabaseInstance)dbFile).database;
            // True unless the database is both in compatibility mode and not open internally. For
            // example, compatibility mode with isOpenInternal false gives false.
            return !monitor.inCompatibilityMode() || monitor.isOpenInternal();
         }
         case 27: {
            Context recoveryService = ((DatabaseKeyStore)dbFile).context;

            try {
               ComplexColor keyStore = new ComplexColor();
               recoveryService.getApplicationContext();
               // A nonzero flag stops with an IllegalArgumentException before any key setup.
               if (StringConcat.flagOf(1) != 0) {
                  throw new IllegalArgumentException("Unsupported scheme: " + "AES256_GCM");
               } else {
                  KeyGenParameterSpec spec = (KeyGenParameterSpec)keyStore.keyGenParameterSpec;
                  // A scheme may be chosen only while no KeyGenParameterSpec has been set on the
                  // builder object.
                  if (spec != null) {
                     throw new IllegalArgumentException("KeyScheme set after setting a KeyGenParamSpec");
                  } else {
                     // Sets key scheme 1, then builds the key material from the builder and opens
                     // the encrypted store with it.
                     keyStore.keyScheme = 1;
                     return EncryptedStore.open(recoveryService, ReceiveSender.build(keyStore));
                  }
               }
            } catch (Exception e) {
               // Every exception in the try block, including the IllegalArgumentExceptions thrown
               // above, is rethrown as StorageException with the original as its cause.
               throw new StorageException(
                  "Secure wallet storage is unavailable. Wallet secrets were preserved; restore Keystore access or recover from your seed backup.", e
               );
            }
         }
         case 28:
            // Reads config from whatever session the host returns at call time.
            return ((CameraHost)dbFile).getSession().config;
         default: {
            InputHolder inputHolder = (InputHolder)dbFile;
            // Any id outside 0 to 28 reaches here. The false argument makes this a connection that
            // is not a full editor, as BaseInputConnection defines it.
            return new BaseInputConnection(inputHolder.view, false);
         }
      }
   }
}
