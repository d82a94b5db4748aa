package unnamed;

import android.graphics.Bitmap;
import android.hardware.camera2.CaptureRequest;
import android.util.Base64;
import android.view.View;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityNodeInfo;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import sun.misc.Unsafe;

public abstract class PinField {
    public static final int DEFAULT_INT_VALUE = 0;
    public static final float DEFAULT_SIZE = 32.0F;
    /**
     * The four bias constants are endpoints of a range from -1 (MIN) to 1 (MAX), one pair for each
     * axis.
     */
    public static final HorizontalBias HORIZONTAL_MIN = new HorizontalBias(-1.0F);
    public static final HorizontalBias HORIZONTAL_MAX = new HorizontalBias(1.0F);
    public static final VerticalBias VERTICAL_MIN = new VerticalBias(-1.0F);
    public static final VerticalBias VERTICAL_MAX = new VerticalBias(1.0F);
    /** Opens a text-processing app on a selection (a text menu's app entries). */
    public static final AppLauncher launcher = new AppLauncher();
    public static final ModeOption FIRST_MODE = new ModeOption(0);
    public static final ModeOption SECOND_MODE = new ModeOption(1);
    /**
     * Each CONTENT_ constant pairs a fixed group key with a content object chosen by its integer
     * argument, and the suffix repeats that argument, so CONTENT_BODY_8 wraps new ContentBody(8);
     * the keys must stay unchanged and distinct for recomposition to match groups.
     */
    public static final StaticComposableLambda CONTENT_BODY_8 = new StaticComposableLambda(-2138051054, new ContentBody(8), false);
    public static final StaticComposableLambda CONTENT_BODY_17 = new StaticComposableLambda(453865842, new ContentBody(17), false);
    public static final StaticComposableLambda CONTENT_BODY_18 = new StaticComposableLambda(858677005, new ContentBody(18), false);
    public static final StaticComposableLambda CONTENT_BODY_19 = new StaticComposableLambda(-2099678358, new ContentBody(19), false);
    public static final StaticComposableLambda CONTENT_BODY_20 = new StaticComposableLambda(-1208603736, new ContentBody(20), false);
    public static final StaticComposableLambda CONTENT_BODY_21 = new StaticComposableLambda(-284533322, new ContentBody(21), false);
    public static final StaticComposableLambda CONTENT_BODY_9 = new StaticComposableLambda(4312787, new ContentBody(9), false);
    public static final StaticComposableLambda CONTENT_BODY_10 = new StaticComposableLambda(1628532625, new ContentBody(10), false);
    public static final StaticComposableLambda CONTENT_BODY_11 = new StaticComposableLambda(-419116011, new ContentBody(11), false);
    public static final StaticComposableLambda CONTENT_BODY_12 = new StaticComposableLambda(-130269902, new ContentBody(12), false);
    public static final StaticComposableLambda CONTENT_BODY_13 = new StaticComposableLambda(1493949936, new ContentBody(13), false);
    public static final StaticComposableLambda CONTENT_BODY_14 = new StaticComposableLambda(-553698700, new ContentBody(14), false);
    public static final StaticComposableLambda CONTENT_BODY_15 = new StaticComposableLambda(-264852591, new ContentBody(15), false);
    public static final StaticComposableLambda CONTENT_BODY_16 = new StaticComposableLambda(1359367247, new ContentBody(16), false);
    public static final StaticComposableLambda CONTENT_BLOCK_17 = new StaticComposableLambda(1986134632, new ContentBlock(17), false);
    public static final StaticComposableLambda CONTENT_SECTION_24 = new StaticComposableLambda(614430777, new ContentSection(24), false);
    public static final StaticComposableLambda CONTENT_SECTION_25 = new StaticComposableLambda(484616856, new ContentSection(25), false);
    public static final StaticComposableLambda CONTENT_PART_4 = new StaticComposableLambda(-695821740, new ContentPart(4), false);
    public static final StaticComposableLambda CONTENT_PART_8 = new StaticComposableLambda(868346149, new ContentPart(8), false);
    public static final StaticComposableLambda CONTENT_PART_9 = new StaticComposableLambda(-2067430948, new ContentPart(9), false);
    public static final StaticComposableLambda CONTENT_PIECE_1 = new StaticComposableLambda(-1698952009, new ContentPiece(1), false);
    public static final StaticComposableLambda CONTENT_PIECE_2 = new StaticComposableLambda(-1024541690, new ContentPiece(2), false);
    public static final StaticComposableLambda CONTENT_PART_10 = new StaticComposableLambda(34397597, new ContentPart(10), false);
    public static final StaticComposableLambda CONTENT_SLOT_26 = new StaticComposableLambda(402876536, new ContentSlot(26), false);
    public static final StaticComposableLambda CONTENT_SLOT_27 = new StaticComposableLambda(1077286855, new ContentSlot(27), false);
    public static final StaticComposableLambda CONTENT_SLOT_28 = new StaticComposableLambda(344597553, new ContentSlot(28), false);
    public static final StaticComposableLambda CONTENT_SLOT_29 = new StaticComposableLambda(-190894191, new ContentSlot(29), false);
    public static final StaticComposableLambda CONTENT_PIECE_0 = new StaticComposableLambda(-1736110738, new ContentPiece(0), false);
    public static final StaticComposableLambda CONTENT_PART_5 = new StaticComposableLambda(1764316572, new ContentPart(5), false);
    public static final StaticComposableLambda CONTENT_PART_6 = new StaticComposableLambda(2104206838, new ContentPart(6), false);
    public static final StaticComposableLambda CONTENT_PART_7 = new StaticComposableLambda(-1865923276, new ContentPart(7), false);
    /**
     * A single zero-length array that all users share; it has no elements, so no caller can change
     * it.
     */
    public static final byte[] EMPTY_BYTES = new byte[]{};
    public static final byte[] TEN_BIT_POSITIONS = new byte[]{55, 56, 57, 58, 59, 60, 49, 50, 51, 52};
    public static final byte[] SIX_BIT_POSITIONS = new byte[]{39, 40, 41, 42, 31, 32};
    /**
     * Its thirty entries are rows 1 to 5 of SIX_BIT_POSITION_GROUPS laid end to end.
     */
    public static final byte[] THIRTY_BIT_POSITIONS = new byte[]{33, 34, 35, 36, 25, 26, 27, 28, 29, 30, 19, 20, 21, 22,
            23, 24, 13, 14, 15, 16, 17, 18, 7, 8, 9, 10, 11, 12, 1, 2};
    /**
     * Six rows of six entries: row 0 equals SIX_BIT_POSITIONS, and rows 1 to 5 in order equal
     * THIRTY_BIT_POSITIONS, so an edit to one of these tables has to be repeated in the others.
     */
    public static final byte[][] SIX_BIT_POSITION_GROUPS = new byte[][]{{39, 40, 41, 42, 31, 32},
            {33, 34, 35, 36, 25, 26}, {27, 28, 29, 30, 19, 20}, {21, 22, 23, 24, 13, 14}, {15, 16, 17, 18, 7, 8},
            {9, 10, 11, 12, 1, 2}};
    public static final String[] MODE_TABLES = new String[]{"",
            "",
            "",
            "",
            ""};
    public static final KeyedFactory KEYED_FACTORY = new KeyedFactory(new FactoryLambda(21), 21);
    public static final ColorSchemeKeyTokens SURFACE_CONTAINER_COLOR = ColorSchemeKeyTokens.SurfaceContainer;
    public static final float TOKEN_DIMENSION = 3.0F;
    public static final ShapeKeyTokens CORNER_EXTRA_SMALL_SHAPE = ShapeKeyTokens.CornerExtraSmall;
    public static final ColorSchemeKeyTokens PRIMARY_COLOR = ColorSchemeKeyTokens.Primary;
    public static final ShapeKeyTokens SECOND_CORNER_EXTRA_SMALL_SHAPE = ShapeKeyTokens.CornerExtraSmall;
    public static final ColorSchemeKeyTokens ON_SURFACE_COLOR = ColorSchemeKeyTokens.OnSurface;
    /**
     * Each alias below copies an earlier constant, so ON_SURFACE_COLOR_2 through
     * ON_SURFACE_COLOR_9 all resolve to OnSurface, and the ERROR_, PRIMARY_ and
     * ON_SURFACE_VARIANT_ chains resolve the same way; static fields initialize in text order, so
     * an alias must stay below the field it copies.
     */
    public static final ColorSchemeKeyTokens ON_SURFACE_COLOR_2 = ON_SURFACE_COLOR;
    public static final ColorSchemeKeyTokens ON_SURFACE_COLOR_3 = ON_SURFACE_COLOR_2;
    public static final ColorSchemeKeyTokens ON_SURFACE_COLOR_4 = ON_SURFACE_COLOR_3;
    public static final ColorSchemeKeyTokens ON_SURFACE_COLOR_5 = ON_SURFACE_COLOR_4;
    public static final ColorSchemeKeyTokens ON_SURFACE_COLOR_6 = ON_SURFACE_COLOR_5;
    public static final ColorSchemeKeyTokens ERROR_COLOR = ColorSchemeKeyTokens.Error;
    public static final ColorSchemeKeyTokens ON_SURFACE_COLOR_7 = ON_SURFACE_COLOR_6;
    public static final ColorSchemeKeyTokens ERROR_COLOR_2 = ERROR_COLOR;
    public static final ColorSchemeKeyTokens ON_SURFACE_VARIANT_COLOR = ColorSchemeKeyTokens.OnSurfaceVariant;
    public static final ColorSchemeKeyTokens ERROR_COLOR_3 = ERROR_COLOR_2;
    public static final ColorSchemeKeyTokens ERROR_COLOR_4 = ERROR_COLOR_3;
    public static final ColorSchemeKeyTokens ERROR_COLOR_5 = ERROR_COLOR_4;
    public static final ColorSchemeKeyTokens ON_SURFACE_COLOR_8 = ON_SURFACE_COLOR_7;
    public static final ColorSchemeKeyTokens PRIMARY_COLOR_2 = PRIMARY_COLOR;
    public static final ColorSchemeKeyTokens ON_SURFACE_VARIANT_COLOR_2 = ON_SURFACE_VARIANT_COLOR;
    public static final ColorSchemeKeyTokens PRIMARY_COLOR_3 = PRIMARY_COLOR_2;
    public static final ColorSchemeKeyTokens ON_SURFACE_VARIANT_COLOR_3 = ON_SURFACE_VARIANT_COLOR_2;
    public static final ColorSchemeKeyTokens ON_SURFACE_VARIANT_COLOR_4 = ON_SURFACE_VARIANT_COLOR_3;
    public static final ColorSchemeKeyTokens ON_SURFACE_COLOR_9 = ON_SURFACE_COLOR_8;
    public static final ColorSchemeKeyTokens ON_SURFACE_VARIANT_COLOR_5 = ON_SURFACE_VARIANT_COLOR_4;
    public static final ColorSchemeKeyTokens ON_SURFACE_VARIANT_COLOR_6 = ON_SURFACE_VARIANT_COLOR_5;
    public static final ColorSchemeKeyTokens ON_SURFACE_VARIANT_COLOR_7 = ON_SURFACE_VARIANT_COLOR_6;
    public static final ColorSchemeKeyTokens ON_SURFACE_VARIANT_COLOR_8 = ON_SURFACE_VARIANT_COLOR_7;
    public static final ColorSchemeKeyTokens ON_SURFACE_VARIANT_COLOR_9 = ON_SURFACE_VARIANT_COLOR_8;
    public static final ColorSchemeKeyTokens OUTLINE_COLOR = ColorSchemeKeyTokens.Outline;
    public static final ColorSchemeKeyTokens ON_SURFACE_VARIANT_COLOR_10 = ON_SURFACE_VARIANT_COLOR_9;
    public static final ColorSchemeKeyTokens ON_SURFACE_VARIANT_COLOR_11 = ON_SURFACE_VARIANT_COLOR_10;
    public static final SelectorCallback SELECTOR_CALLBACK = new SelectorCallback(13);
    public static final IndexedCallback INDEXED_CALLBACK = new IndexedCallback(2);
    public static final CallbackPair CALLBACK_PAIR = new CallbackPair(3, new PairedCallback(26),
            new SelectorCallback(29));
    /**
     * Lowercase digits indexed by a 4-bit value, so index 10 gives 'a' and index 15 gives 'f'.
     */
    public static final char[] HEX_DIGITS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c',
            'd', 'e', 'f'};

    public abstract int getItemCount();

    public abstract Element getElement(int index);

    public abstract Element getAlternateElement(int index);

    /**
     * Treats packedSize as two floats, width in the high 32 bits and height in the low 32 bits,
     * subtracts amount from each, and floors each at zero before repacking them the same way; for
     * example, width 10 and height 4 shrunk by 5 give width 5 and height 0.
     */
    public static final long shrinkPackedSize(long packedSize, float amount) {
        float width = Float.intBitsToFloat((int) (packedSize >> 32)) - amount;
        float height = Float.intBitsToFloat((int) (packedSize & 4294967295L)) - amount;
        return (Float.floatToRawIntBits(Math.max(0.0f, height)) & 4294967295L) | (((long) Float.floatToRawIntBits(Math.max(0.0f, width))) << 32);
    }

    /**
     * Walks every option in config.d() and keeps only those whose token c is a Camera2
     * CaptureRequest.Key and whose value config.f returns as non-null; the LinkedHashMap keeps the
     * options in iteration order, and options carrying other tokens are dropped without error.
     */
    public static final LinkedHashMap toCaptureRequestMap(ReadableConfig config) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (eq captureOption : (Set<eq>) config.d()) {
            CaptureRequest.Key key = null;
            Object token = captureOption.c;
            if (token instanceof CaptureRequest.Key) {
                key = (CaptureRequest.Key) token;
            }
            if (key != null) {
                Object value = config.f(captureOption);
                if (value != null) {
                    linkedHashMap.put(key, value);
                }
            }
        }
        return linkedHashMap;
    }

    /**
     * Attaches composition trace details to throwable as a suppressed exception and returns
     * whether a DiagnosticComposeException built from the trace was the thing being attached; an
     * earlier DiagnosticComposeException already among the suppressed ones stops the method early
     * with false.
     */
    public static final boolean shouldRethrowSuppressed(Throwable throwable, Action traceProvider) {
        try {
            throwable.getClass();
            Integer sdkVersion = PlatformVersion.a;
            Throwable attached = null;
            List suppressedList;
            // Throwable.getSuppressed is called through the reflected ThrowableMethods.b when the
            // reported SDK is below 19, and a null method or a null result counts as no suppressed
            // exceptions; a null sdkVersion takes the direct call.
            if (sdkVersion != null && sdkVersion.intValue() < 19) {
                Method method = ThrowableMethods.b;
                if (method != null) {
                    Object suppressedArray = method.invoke(throwable, (Object[]) null);
                    if (suppressedArray != null) {
                        suppressedList = Arrays.asList((Throwable[]) suppressedArray);
                    } else {
                        suppressedList = EmptyList.INSTANCE;
                    }
                } else {
                    suppressedList = EmptyList.INSTANCE;
                }
            } else {
                Throwable[] suppressed = throwable.getSuppressed();
                suppressed.getClass();
                suppressedList = Arrays.asList(suppressed);
            }
            int size = suppressedList.size();
            boolean attach = false;
            for (int i = 0; i < size; i++) {
                if ((Throwable) suppressedList.get(i) instanceof DiagnosticComposeException) {
                    return false;
                }
            }
            try {
                CompositionTrace trace = (CompositionTrace) traceProvider.invoke();
                if (trace != null) {
                    // When trace.b is set, the frames are only walked and attach stays false; only
                    // an unset b with at least one frame leads to wrapping the trace.
                    if (trace.b) {
                        List frames = trace.a;
                        int frameCount = frames.size();
                        for (int i = 0; i < frameCount; i++) {
                            ((CompositionTraceFrame) frames.get(i)).getClass();
                        }
                    } else if (!trace.a.isEmpty()) {
                        attach = true;
                    }
                }
                if (attach) {
                    attached = new DiagnosticComposeException(Objects.requireNonNull(trace));
                }
            } catch (Throwable failure) {
                attached = failure;
            }
            if (attached != null) {
                DescriptorKeyFactory.addSuppressed(throwable, attached);
            }
            return attach;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Shows one QR code from list, drawn as a pixelSize-square bitmap at imageSize, with an "n /
     * total" counter under it when the list holds more than one entry; fixedIndex pins the entry
     * shown, and otherwise the remembered page holder supplies it and, with cycle set, an effect
     * advances it every interval.
     */
    public static final void qrCodeView(List list, Modifier modifier, int pixelSize, float imageSize, long interval, boolean cycle, Integer fixedIndex, Composer composer, int changed) {
        list.getClass();
        composer.startRestartGroup(-1459722316);
        // Each parameter takes a two-bit slot in dirty, with the higher bit set when the composer
        // reports a change and the lower bit when it does not; modifier's slot is forced to 48,
        // and the body is skipped only when shouldExecute, given the masked bits compared with
        // 599186 and bit 0, says so.
        int dirty = changed | (composer.changed(list) ? 4 : 2) | 48 | (composer.changedInt(pixelSize) ? 256 : 128) | (composer.changedFloat(imageSize) ? 2048 : 1024) | (composer.changedLong(interval) ? 16384 : 8192) | (composer.changedBoolean(cycle) ? 131072 : 65536) | (composer.changed(fixedIndex) ? 1048576 : 524288);
        Modifier usedModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 599187) != 599186)) {
            Modifier defaultModifier = ComposeDefaults.INSTANCE;
            // An empty list closes the group early with a restart lambda, so nothing is drawn and
            // nothing is encoded; the modulo steps below would otherwise divide by zero.
            if (list.isEmpty()) {
                RestartScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateBlock = new ListContentLambda(list, defaultModifier, pixelSize, imageSize, interval, cycle, fixedIndex, changed, 0);
                }
                return;
            }
            Object remembered = composer.rememberedValue();
            Object empty = EmptyMarker.INSTANCE;
            // The page holder is created once, on the first composition, as l13(0), and later runs
            // reuse the same instance.
            if (remembered == empty) {
                remembered = new l13(0);
                composer.updateRememberedValue(remembered);
            }
            l13 pageState = (l13) remembered;
            boolean multiple;
            if (list.size() > 1) {
                multiple = true;
            } else {
                multiple = false;
            }
            int index;
            if (fixedIndex != null) {
                int intValue = fixedIndex.intValue();
                int count = list.size();
                // The double modulo keeps negative values in range: fixedIndex -1 with 3 entries
                // gives ((-1 % 3) + 3) % 3 = 2, and 7 gives 1.
                index = ((intValue % count) + count) % count;
            } else {
                // Without a fixed index, the holder's g() is reduced modulo the size, so a value
                // of 5 with 3 entries shows entry 2.
                index = pageState.g() % list.size();
            }
            // Auto-advance runs only with more than one entry, cycle set and no fixed index; the
            // other branch opens an empty group so that group positions stay the same in both
            // cases.
            if (multiple && cycle && fixedIndex == null) {
                composer.startReplaceGroup(-43136639);
                Long intervalKey = Long.valueOf(interval);
                // The effect block is rebuilt when the interval's slot (16384) or the list's slot
                // (4) reports a change, so that the running effect sees the new values.
                boolean invalid = (dirty & 57344) == 16384 | (dirty & 14) == 4;
                Object effect = composer.rememberedValue();
                if (invalid || effect == empty) {
                    LaunchedEffectBlock block = new LaunchedEffectBlock(interval, list, pageState, null);
                    composer.updateRememberedValue(block);
                    effect = block;
                }
                ap.i(list, intervalKey, (Function2) effect, composer);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-42939634);
                composer.end(false);
            }
            // The bitmap is encoded again only when the list or the shown index changes, and
            // otherwise the remembered one is reused across recompositions.
            boolean regenerate = (dirty & 14) == 4 | composer.changedInt(index);
            Object cachedBitmap = composer.rememberedValue();
            if (regenerate || cachedBitmap == empty) {
                String content = (String) list.get(index);
                BarcodeWriter writer = new BarcodeWriter(14);
                MapPair[] hints = new MapPair[2];
                // Hints ask for a one-module quiet zone and error correction level L.
                Integer margin = 1;
                hints[0] = new MapPair(BarcodeHint.MARGIN, margin);
                hints[1] = new MapPair(BarcodeHint.ERROR_CORRECTION, QrErrorCorrection.L);
                Map hintMap = MapBuilders.a0(hints);
                BarcodeMatrix matrix = writer.m(content, BarcodeWriterFormat.QR_CODE, pixelSize, pixelSize, hintMap);
                // RGB_565 has no alpha channel; each set cell becomes opaque black (-16777216) and
                // each clear cell white (-1), and the loop expects the matrix to cover pixelSize
                // by pixelSize.
                Bitmap bitmapCreateBitmap = Bitmap.createBitmap(pixelSize, pixelSize, Bitmap.Config.RGB_565);
                bitmapCreateBitmap.getClass();
                for (int x = 0; x < pixelSize; x++) {
                    for (int y = 0; y < pixelSize; y++) {
                        bitmapCreateBitmap.setPixel(x, y, matrix.b(x, y) ? -16777216 : -1);
                    }
                }
                composer.updateRememberedValue(bitmapCreateBitmap);
                cachedBitmap = bitmapCreateBitmap;
            }
            Bitmap bitmap = (Bitmap) cachedBitmap;
            HorizontalBias alignment = WindowBoundsMode.CENTER_BIAS;
            // The column is top-arranged and horizontally centered, with the image first and the
            // optional spacer and counter below it.
            ImagePainter measurePolicy = ContentKt.columnMeasurePolicy(Arrangements.TOP, alignment, composer, 48);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            ComposeContext localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierFactory.materialize(composer, defaultModifier);
            ComposeUiNode.j.getClass();
            NodeFactory factory = LayoutNodeSetters.b;
            // When inserting, a new layout node is created from the factory, and otherwise the
            // existing node is reused; the setters then write the measure policy, the composition
            // locals, the key hash and the modifier into it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdaterCalls.i(LayoutNodeSetters.f, composer, measurePolicy);
            NodeUpdaterCalls.i(LayoutNodeSetters.e, composer, localMap);
            Integer hashValue = Integer.valueOf(hashCode);
            NodeUpdaterCalls.i(LayoutNodeSetters.g, composer, hashValue);
            NodeUpdaterCalls.h(composer, LayoutNodeSetters.h);
            NodeUpdaterCalls.i(LayoutNodeSetters.d, composer, materialized);
            nr0.b(new BitmapPainter(bitmap), "QR Code", SizeModifiers.i(defaultModifier, imageSize), composer, 48);
            if (multiple) {
                composer.startReplaceGroup(-1348686291);
                Spacer.d(composer, SizeModifiers.e(defaultModifier, 8.0f));
                // A zero-based index becomes one-based, so entry 0 of 3 reads "1 / 3".
                String counter = (index + 1) + " / " + list.size();
                TextStyle textStyle = ((AppTypography) composer.consume(ThemeKey.TYPOGRAPHY)).bodyMedium;
                TextComposables.Text(counter, null, ((AppColors) composer.consume(ColorSchemeKt.LocalAppColors)).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131066);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1348418172);
                composer.end(false);
            }
            composer.end(true);
            usedModifier = defaultModifier;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ListContentLambda(list, usedModifier, pixelSize, imageSize, interval, cycle, fixedIndex, changed, 1);
        }
    }

    /**
     * Lays out the wallet screen by passing title, subtitle, details and list to wi2.f inside a
     * composable lambda; title and subtitle must be non-null, while details may be null.
     */
    public static final void walletContent(String title, String subtitle, String details, List list, Modifier modifier, Composer composer, int changed) {
        title.getClass();
        subtitle.getClass();
        composer.startRestartGroup(1573434295);
        // 24576 forces the modifier's slot, so only the four content arguments decide whether the
        // body can be skipped.
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(subtitle) ? 32 : 16) | (composer.changed(details) ? 256 : 128) | (composer.changed(list) ? 2048 : 1024) | 24576;
        Modifier usedModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 9363) != 9362)) {
            // The four values reach the layout only by way of WalletBodyLambda, so a new piece of
            // content has to be captured there as well.
            wi2.f(SizeModifiers.a, null, null, null, null, ok3.U(-1480025943, new WalletBodyLambda(title, subtitle, details, list, 5), composer), composer, 196608, 30);
            usedModifier = ModifierCompanion.a;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new WalletContentLambda(title, subtitle, details, list, usedModifier, changed, 3);
        }
    }

    /**
     * Shows a password text field with a visibility toggle button in a start-aligned column; it
     * flags an error when password contains any character outside printable ASCII 33 to 126, and
     * forwards edits to onValueChange.
     */
    public static final void passwordField(String password, ActionFunction2 onValueChange, String label, Modifier modifier, boolean enabled, Composer composer, int changed, int defaults) {
        password.getClass();
        onValueChange.getClass();
        composer.startRestartGroup(445884773);
        int dirty = changed | (composer.changed(password) ? 4 : 2);
        // The callback's slot is computed only when the caller left bits 48 clear; otherwise the
        // caller's own bits for it are kept.
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onValueChange) ? 32 : 16;
        }
        // Bit 16 of defaults means enabled was omitted, so its slot is forced and enabled is set
        // to true inside the body.
        int enabledDefault = defaults & 16;
        int withEnabled;
        if (enabledDefault != 0) {
            withEnabled = dirty | 24576;
        } else {
            withEnabled = dirty | (composer.changedBoolean(enabled) ? 16384 : 8192);
        }
        int flags = withEnabled | 196608;
        if (composer.shouldExecute(flags & 1, (flags & 74899) != 74898)) {
            if (enabledDefault != 0) {
                enabled = true;
            }
            Object[] inputs = new Object[0];
            Object initializer = composer.rememberedValue();
            Object empty = EmptyMarker.INSTANCE;
            if (initializer == empty) {
                initializer = new StateFactory(28);
                composer.updateRememberedValue(initializer);
            }
            // With no inputs, the visibility state is created once from StateFactory(28) and kept
            // across recompositions.
            MutableState visibleState = (MutableState) hr0.O(inputs, (Action) initializer, composer);
            Action focusAction = rememberFocusAction(composer);
            int position = 0;
            boolean hasInvalidChar;
            // Stops at the first character below 33 or at 127 and above, so "abc def" (space is
            // 32) sets hasInvalidChar, while an empty password leaves it false.
            while (true) {
                if (position >= password.length()) {
                    hasInvalidChar = false;
                    break;
                }
                char charAt = password.charAt(position);
                if (33 > charAt || charAt >= 127) {
                    hasInvalidChar = true;
                    break;
                }
                position++;
            }
            ImagePainter measurePolicy = ContentKt.columnMeasurePolicy(Arrangements.TOP, WindowBoundsMode.START_BIAS, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            ComposeContext localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierFactory.materialize(composer, modifier);
            ComposeUiNode.j.getClass();
            NodeFactory factory = LayoutNodeSetters.b;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdaterCalls.i(LayoutNodeSetters.f, composer, measurePolicy);
            NodeUpdaterCalls.i(LayoutNodeSetters.e, composer, localMap);
            Integer hashValue = Integer.valueOf(hashCode);
            NodeUpdaterCalls.i(LayoutNodeSetters.g, composer, hashValue);
            NodeUpdaterCalls.h(composer, LayoutNodeSetters.h);
            NodeUpdaterCalls.i(LayoutNodeSetters.d, composer, materialized);
            PasswordTransformation transformation = new PasswordTransformation();
            // Keyboard options are rebuilt on every run from the current visibility state.
            KeyboardOptions keyboardOptions = new KeyboardOptions(((Boolean) visibleState.getValue()).booleanValue() ? 7 : 8, 115);
            boolean focusChanged = composer.changed(focusAction);
            Object doneAction = composer.rememberedValue();
            // The done action is rebuilt only when focusAction changes, so the field keeps a
            // stable callback instance.
            if (focusChanged || doneAction == empty) {
                doneAction = new LambdaHolder(6, focusAction);
                composer.updateRememberedValue(doneAction);
            }
            ActionFunction2 onDone = (ActionFunction2) doneAction;
            KeyboardActions keyboardActions = new KeyboardActions(62, onDone);
            Modifier fieldModifier = Modifiers.FILL_MAX_WIDTH;
            // A callback slot of 32 means the composer reported a new onValueChange instance, and
            // that forces a new wrapper.
            boolean callbackChanged = (flags & 112) == 32;
            Object valueChange = composer.rememberedValue();
            if (callbackChanged || valueChange == empty) {
                valueChange = new ValueChangeLambda(4, onValueChange);
                composer.updateRememberedValue(valueChange);
            }
            // hasInvalidChar goes both to the label lambda and to the field's error flag; the
            // outer flags are repacked into the callee's own changed masks.
            yq0.e(password, (ActionFunction2) valueChange, fieldModifier, enabled, false, null, f05.p, null, null, null, ComposableUtils.composableLambda(-796992126, new SemanticsAction(5, label, hasInvalidChar), composer), hasInvalidChar, transformation, keyboardOptions, keyboardActions, true, 0, 0, null, null, composer, (flags & 14) | 0x180180 | ((flags >> 3) & 0x1c00), 12583296, 8130480);
            // The toggle is rebuilt when either focusAction or visibleState changes, so it never
            // holds a stale reference.
            boolean toggleChanged = composer.changed(focusAction) | composer.changed(visibleState);
            Object toggle = composer.rememberedValue();
            if (toggleChanged || toggle == empty) {
                toggle = new DisposableEffectBlock(10, focusAction, visibleState);
                composer.updateRememberedValue(toggle);
            }
            // The button follows enabled, and its icon lambda captures visibleState, so the icon
            // can reflect the current visibility.
            ButtonRow.iconButton((Action) toggle, null, enabled, null, null, null, ComposableUtils.composableLambda(-265235688, new WalletContentLambda2(visibleState, 1), composer), composer, ((flags >> 6) & 896) | 0x30000000, 506);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new PasswordFieldLambda(password, onValueChange, label, modifier, enabled, changed, defaults);
        }
    }

    /**
     * Returns true for fewer than two nodes; otherwise it sums the absolute x and y gaps between
     * consecutive nodes and returns true only when the total y gap is less than the total x gap,
     * that is, when the nodes spread more across than down.
     */
    public static final boolean isSortedByDistance(ArrayList nodes) {
        if (nodes.size() >= 2) {
            List distances;
            if (nodes.size() <= 1) {
                distances = EmptyList.INSTANCE;
            } else {
                ArrayList pairDistances = new ArrayList();
                Object previous = nodes.get(0);
                int last = nodes.size() - 1;
                int i = 0;
                while (i < last) {
                    i++;
                    Object next = nodes.get(i);
                    SemanticsTreeNode current = (SemanticsTreeNode) next;
                    SemanticsTreeNode before = (SemanticsTreeNode) previous;
                    // g().c() packs a position with x in the high 32 bits and y in the low 32
                    // bits; each consecutive pair adds one PackedOffset of (dx, dy).
                    float dx = Math.abs(Float.intBitsToFloat((int) (before.g().c() >> 32)) - Float.intBitsToFloat((int) (current.g().c() >> 32)));
                    float dy = Math.abs(Float.intBitsToFloat((int) (before.g().c() & 4294967295L)) - Float.intBitsToFloat((int) (current.g().c() & 4294967295L)));
                    pairDistances.add(new PackedOffset((((long) Float.floatToRawIntBits(dx)) << 32) | (Float.floatToRawIntBits(dy) & 4294967295L)));
                    previous = next;
                }
                distances = pairDistances;
            }
            long total;
            // With exactly two nodes there is a single gap, used as it is; longer lists fold the
            // gaps with PackedOffset.plus.
            if (distances.size() == 1) {
                total = ((PackedOffset) distances.get(0)).packed;
            } else {
                if (distances.isEmpty()) {
                    throw new UnsupportedOperationException("Empty collection can't be reduced.");
                }
                Object accumulated = distances.get(0);
                for (int i = 1; i <= distances.size() - 1; i++) {
                    long next = ((PackedOffset) distances.get(i)).packed;
                    accumulated = new PackedOffset(PackedOffset.plus(((PackedOffset) accumulated).packed, next));
                }
                total = ((PackedOffset) accumulated).packed;
            }
            float horizontal = Float.intBitsToFloat((int) (total >> 32));
            // A NaN total fails the less-than test and so returns false, like a total where y is
            // at least x; for nodes at x = 0, 100, 200 with equal y, 0 < 200 gives true.
            if (!(Float.intBitsToFloat((int) (total & 4294967295L)) < horizontal)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Throws through Errors.illegalState when the scrolling axis has an unbounded maximum, height
     * for Vertical and width for any other orientation; bounded constraints return without effect.
     */
    public static final void checkInfiniteScrollConstraint(long constraints, Orientation orientation) {
        if (orientation == Orientation.Vertical) {
            if (PackedConstraints.g(constraints) == Integer.MAX_VALUE) {
                Errors.illegalState("Vertically scrollable component was measured with an infinity maximum height constraints, which is disallowed. One of the common reasons is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyColumn scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.");
            }
        } else if (PackedConstraints.h(constraints) == Integer.MAX_VALUE) {
            Errors.illegalState("Horizontally scrollable component was measured with an infinity maximum width constraints, which is disallowed. One of the common reasons is nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyRow scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.");
        }
    }

    /**
     * Clamps value to the range 0 to 1, so 1.5 gives 1 and -0.2 gives 0; NaN passes through as
     * NaN.
     */
    public static double clampUnit(double value) {
        return Math.max(Math.min(value, 1.0d), 0.0d);
    }

    /**
     * Returns true only when ancestor appears on view's parent chain, compared by identity; a view
     * equal to ancestor counts as not its own descendant.
     */
    public static final boolean isDescendantOf(View ancestor, View view) {
        if (!view.equals(ancestor)) {
            for (ViewParent parent = view.getParent(); parent != null; parent = parent.getParent()) {
                if (parent == ancestor) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Wraps a Camera2 key with the id "camera2.captureRequest.option." followed by the key's name,
     * value type Object, and the key itself as the last argument; toCaptureRequestMap keeps
     * options whose c field is a CaptureRequest.Key.
     */
    public static final eq optionFor(CaptureRequest.Key key) {
        key.getClass();
        return new eq("camera2.captureRequest.option." + key.getName(), Object.class, key);
    }

    /**
     * Returns a34 and x31 values unchanged and wraps any other value in x31 once, so repeated
     * calls never nest wrappers.
     */
    public static final kg1 toLayoutAware(kg1 value) {
        if (value instanceof a34) {
            return value;
        }
        if (value instanceof x31) {
            return value;
        }
        return new x31(value);
    }

    /**
     * Dot product of a row of left with a column of right, both 4x4 row-major arrays: sum over k
     * of left[row*4+k] * right[column+4k]; for example, row 1 and column 2 read left[4..7] and
     * right[2], right[6], right[10] and right[14].
     */
    public static final float dotProductRow(float[] left, int row, float[] right, int column) {
        int rowStart = row * 4;
        float sum = left[rowStart] * right[column];
        float sum1 = left[rowStart + 1] * right[column + 4] + sum;
        float sum2 = left[rowStart + 2] * right[column + 8] + sum1;
        return left[rowStart + 3] * right[column + 12] + sum2;
    }

    /**
     * then appends the element after the existing chain, so the callback runs for the modifiers
     * before it; the same holds for the two helpers below.
     */
    public static final Modifier onPlacedCallback(Modifier modifier, ActionFunction2 callback) {
        return modifier.then(new OnPlacedElement(callback));
    }

    public static final Modifier onSizeChangedCallback(Modifier modifier, ActionFunction2 callback) {
        return modifier.then(new OnSizeChangedElement(callback));
    }

    public static final Modifier onGlobalPositionedCallback(Modifier modifier, ActionFunction2 callback) {
        return modifier.then(new OnGloballyPositionedElement(callback));
    }

    /**
     * Packs two flags into the result: 1 when level's weight is at least SEMI_BOLD's, and 2 when
     * mode is 1; for example, a heavy weight with mode 1 gives 3, a light weight with mode 0 gives
     * 0.
     */
    public static final int getPlacementDirection(FontWeight level, int mode) {
        boolean z = Integer.compare(level.weight, FontWeight.SEMI_BOLD.weight) >= 0;
        boolean z2 = true;
        if (mode != 1) {
            z2 = false;
        }
        if (z2 && z) {
            return 3;
        }
        if (z) {
            return 1;
        }
        return z2 ? 2 : 0;
    }

    /**
     * Builds an integer from 1-based bit positions, most significant first: position p is bit 5 -
     * ((p-1) % 6) of bitGroups[(p-1) / 6], so each byte holds six bits with its 32 bit first.
     */
    public static int decodeBitIndex(byte[] bitGroups, byte[] bitOffsets) {
        int value = 0;
        for (int index = 0; index < bitOffsets.length; index++) {
            int position = bitOffsets[index] - 1;
            // With bitOffsets {1, 2} and bitGroups[0] = 48 (binary 110000), both bits are set, so
            // the result is binary 11, that is 3.
            value += (((1 << (5 - (position % 6))) & bitGroups[position / 6]) != 0 ? 1 : 0) << (bitOffsets.length - index - 1);
        }
        return value;
    }

    public static String decodeBytesToText(byte[] data, int offset, int length) {
        StringBuilder result = new StringBuilder();

        int p = offset;
        int shiftCount = -1;
        int mode = 0;
        int savedMode = 0;

        while (p < offset + length) {
            char x = MODE_TABLES[mode].charAt(data[p]);

            // Control characters switch the active table; a shift falls back once its count runs out.
            switch (x) {
                case '\ufff0':
                case '\ufff1':
                case '\ufff2':
                case '\ufff3':
                case '\ufff4':
                    savedMode = mode;
                    mode = x - 65520;
                    shiftCount = 1;
                    break;
                // These two shifts select mode 0 for the next two or three characters, after which
                // savedMode returns.
                case '\ufff5':
                    shiftCount = 2;
                    savedMode = mode;
                    mode = 0;
                    break;
                case '\ufff6':
                    shiftCount = 3;
                    savedMode = mode;
                    mode = 0;
                    break;
                case '\ufff7':
                    shiftCount = -1;
                    mode = 0;
                    break;
                case '\ufff8':
                    shiftCount = -1;
                    mode = 1;
                    break;
                // Clearing the count without touching mode keeps a shifted mode in place for good.
                case '\ufff9':
                    shiftCount = -1;
                    break;
                // Joins the next five bytes as 6-bit digits into one number and prints it as nine
                // zero-padded digits, so bytes 0, 0, 0, 1, 2 give 66, printed "000000066";
                // together with the loop's p++, six bytes are consumed.
                case '\ufffb': {
                    int charVal = (data[p + 1] << 24) + (data[p + 2] << 18) + (data[p + 3] << 12) + (data[p + 4] << 6);
                    p += 5;
                    charVal += data[p];
                    result.append(new DecimalFormat("000000000").format(charVal));
                    break;
                }
                default:
                    result.append(x);
                    break;
            }

            // A count of -1 means no pending shift and only moves further from zero; a shift set
            // to 1 reaches 0 after the next character, which then restores savedMode.
            int remaining = shiftCount - 1;
            if (shiftCount == 0) {
                mode = savedMode;
            }
            p++;
            shiftCount = remaining;
        }

        while (result.length() > 0 &&
                result.charAt(result.length() - 1) == '\ufffc') {
            result.setLength(result.length() - 1);
        }
        return result.toString();
    }

    /**
     * Takes over the continuation held in a ReusableDispatchedContinuation's slot, resetting and
     * returning it when its state allows; a delegate of any other type, or a reusable one with an
     * empty slot, gets a new SimpleCancellableContinuation instead.
     */
    public static final SimpleCancellableContinuation tryAttachCompletion(dq0 delegate) {
        if (!(delegate instanceof ReusableDispatchedContinuation)) {
            return new SimpleCancellableContinuation(1, delegate);
        }
        ReusableDispatchedContinuation continuationHolder = (ReusableDispatchedContinuation) delegate;
        Symbol claimedMarker = vj2.y;
        long slotOffset = ReusableDispatchedContinuation.h0;
        Unsafe unsafe;
        SimpleCancellableContinuation reused;
        SimpleCancellableContinuation cancellableCoroutine;
        // Claims the reusable slot, retrying while its state keeps changing.
        claim:
        while (true) {
            unsafe = UnsafeLoader.a;
            Object objectVolatile = unsafe.getObjectVolatile(continuationHolder, slotOffset);
            reused = null;
            // An empty slot is marked as claimed, and the method goes on to create a new
            // continuation.
            if (objectVolatile == null) {
                unsafe.putObjectVolatile(continuationHolder, slotOffset, claimedMarker);
                cancellableCoroutine = null;
                break;
            }
            // The compare-and-swap is retried while the slot still holds the same continuation; if
            // another thread changes the slot first, the outer loop reads it again.
            if (objectVolatile instanceof SimpleCancellableContinuation) {
                do {
                    unsafe = UnsafeLoader.a;
                    if (unsafe.compareAndSwapObject(continuationHolder, ReusableDispatchedContinuation.h0, objectVolatile, claimedMarker)) {
                        cancellableCoroutine = (SimpleCancellableContinuation) objectVolatile;
                        break claim;
                    }
                } while (unsafe.getObjectVolatile(continuationHolder, slotOffset) == objectVolatile);
                continue;
            }
            // A slot that holds the claimed marker or a Throwable is read again until it changes;
            // any other value is reported through b71.k, and null is returned.
            if (objectVolatile != claimedMarker && !(objectVolatile instanceof Throwable)) {
                b71.k(objectVolatile, "Inconsistent state ");
                return null;
            }
        }
        if (cancellableCoroutine != null) {
            long stateOffset = SimpleCancellableContinuation.h0;
            Object state = unsafe.getObjectVolatile(cancellableCoroutine, stateOffset);
            // A completed state with a non-null d cannot be reused, so m() is called on it and a
            // new continuation is created; otherwise its int field and its state are reset before
            // it is returned.
            if (state instanceof CompletedContinuation && ((CompletedContinuation) state).d != null) {
                cancellableCoroutine.m();
            } else {
                unsafe.putIntVolatile(cancellableCoroutine, SimpleCancellableContinuation.f0, 536870911);
                unsafe.putObjectVolatile(cancellableCoroutine, stateOffset, g4.s);
                reused = cancellableCoroutine;
            }
            if (reused != null) {
                return reused;
            }
        }
        // The mode argument differs from the non-reusable path above: 1 there, 2 here.
        return new SimpleCancellableContinuation(2, delegate);
    }

    /**
     * True only for lengths 6 to 32 with every character in printable ASCII 33 to 126; "abc12"
     * fails on length, and "abc def" fails on the space.
     */
    public static final boolean isPrintableAsciiString(String password) {
        password.getClass();
        int length = password.length();
        if (6 <= length && length < 33) {
            for (int i = 0; i < password.length(); i++) {
                char charAt = password.charAt(i);
                if (33 > charAt || charAt >= 127) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Applies the same rule as isPrintableAsciiString to a char array, so the caller can check a
     * secret without turning it into a String.
     */
    public static final boolean isPrintableAsciiChars(char[] chars) {
        chars.getClass();
        int length = chars.length;
        if (6 <= length && length < 33) {
            for (char c : chars) {
                if (33 > c || c >= 127) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public static final void multiplyMatrices4x4(float[] target, float[] other) {
        float m00 = dotProductRow(other, 0, target, 0);
        float m01 = dotProductRow(other, 0, target, 1);
        float m02 = dotProductRow(other, 0, target, 2);
        float m03 = dotProductRow(other, 0, target, 3);
        float m10 = dotProductRow(other, 1, target, 0);
        float m11 = dotProductRow(other, 1, target, 1);
        float m12 = dotProductRow(other, 1, target, 2);
        float m13 = dotProductRow(other, 1, target, 3);
        float m20 = dotProductRow(other, 2, target, 0);
        float m21 = dotProductRow(other, 2, target, 1);
        float m22 = dotProductRow(other, 2, target, 2);
        float m23 = dotProductRow(other, 2, target, 3);
        float m30 = dotProductRow(other, 3, target, 0);
        float m31 = dotProductRow(other, 3, target, 1);
        float m32 = dotProductRow(other, 3, target, 2);
        float m33 = dotProductRow(other, 3, target, 3);
        target[0] = m00;
        target[1] = m01;
        target[2] = m02;
        target[3] = m03;
        target[4] = m10;
        target[5] = m11;
        target[6] = m12;
        target[7] = m13;
        target[8] = m20;
        target[9] = m21;
        target[10] = m22;
        target[11] = m23;
        target[12] = m30;
        target[13] = m31;
        target[14] = m32;
        target[15] = m33;
    }

    /**
     * Turns a Base64 PSBT into uppercase "crypto-psbt" UR strings: one string when preferSingle is
     * set and the single form is at most 2500 characters, and otherwise 2 x sequenceLength
     * fountain-coded parts from fragments of fragmentLength bytes.
     */
    public static final List decodeUrParts(int fragmentLength, String base64, boolean preferSingle) {
        base64.getClass();
        vi2.t(base64);
        byte[] decoded = Base64.decode(base64, 0);
        decoded.getClass();
        byte[] cborBytes;
        try {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // The decoded bytes are wrapped as a single CBOR byte string, and these encoded bytes
            // are what both the single form and the fountain encoder work on.
            new CborEncoder(stream).encode(new CborByteString(decoded));
            cborBytes = stream.toByteArray();
            if (!UrTypes.c("crypto-psbt")) {
                throw new InvalidUrTypeException("Invalid UR type: ".concat("crypto-psbt"));
            }
        } catch (CborException | InvalidUrTypeException e) {
            throw new IllegalArgumentException(e);
        }
        String single = UrStrings.join("crypto-psbt", Bytewords.encode(cborBytes)).toUpperCase(Locale.ROOT);
        single.getClass();
        if (preferSingle && single.length() <= 2500) {
            return java.util.Collections.singletonList(single);
        }
        FountainEncoder encoder = new FountainEncoder(fragmentLength, cborBytes);
        ArrayList parts = new ArrayList();
        int sequenceLength = encoder.e;
        // The part count is twice the fragment count, and at least 1; for example, 3 fragments
        // give 6 parts.
        int partCount = Math.max(sequenceLength * 2, 1);
        for (int part = 0; part < partCount; part++) {
            long sequence = encoder.f += 1L;
            long messageLength = encoder.b;
            // Each part advances encoder.f, then XOR-folds the fragments that yq0.o picks for that
            // sequence number into a zeroed buffer of encoder.c bytes.
            byte[] fragment = (byte[]) yq0.o(sequenceLength, sequence, messageLength).stream().reduce(new byte[encoder.c], new FragmentMixer(encoder), new XorCombiner(0));
            long currentSequence = encoder.f;
            int checksum = encoder.a;
            String ur;
            // With a single fragment, every part repeats the whole message in single form, so the
            // list holds two identical strings.
            if (sequenceLength == 1) {
                ur = UrStrings.join("crypto-psbt", Bytewords.encode(cborBytes));
            } else {
                String sequenceId = currentSequence + "-" + sequenceLength;
                String[] components;
                byte[] partBytes;
                try {
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    CborEncoder cborEncoder = new CborEncoder(stream);
                    LinkedList items = new LinkedList<>();
                    // The part body is a CBOR array of sequence number, sequence length, checksum,
                    // message length and fragment, in that order, which a reader depends on; an
                    // indefinite array needs a closing BREAK.
                    CborArray array = new CborArray();
                    items.add(array);
                    List itemList = items;
                    array.add(new CborUnsignedInteger(currentSequence));
                    array.add(new CborUnsignedInteger(sequenceLength));
                    array.add(new CborUnsignedInteger(checksum));
                    array.add(new CborUnsignedInteger(messageLength));
                    array.add(new CborByteString(fragment));
                    if (array.indefinite) {
                        array.add(CborSimpleValue.BREAK);
                    }
                    for (CborItem item : (List<CborItem>) itemList) {
                        cborEncoder.encode(item);
                    }
                    components = new String[3];
                    components[0] = "crypto-psbt";
                    components[1] = sequenceId;
                    partBytes = stream.toByteArray();
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                components[2] = Bytewords.encode(partBytes);
                // Each multi-part string joins the type, an id like "4-3" made of the current
                // sequence number and the sequence length, and the Bytewords form of the part.
                ur = UrStrings.join(components);
            }
            String upperCase = ur.toUpperCase(Locale.ROOT);
            upperCase.getClass();
            parts.add(upperCase);
        }
        return parts;
    }

    /**
     * Remembers one TaskDispatcher that holds the focus manager and soft-keyboard controller taken
     * from composition locals, and builds a new one only when either of them changes.
     */
    public static final Action rememberFocusAction(Composer composer) {
        ViewFocusManager focusSource = (ViewFocusManager) composer.consume(PlatformCompositionLocals.i);
        SoftKeyboardController keyboardSource = (SoftKeyboardController) composer.consume(PlatformCompositionLocals.q);
        boolean changed = composer.changed(focusSource) | composer.changed(keyboardSource);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == EmptyMarker.INSTANCE) {
            remembered = new TaskDispatcher(24, focusSource, keyboardSource);
            composer.updateRememberedValue(remembered);
        }
        return (Action) remembered;
    }

    /**
     * Gives the accessibility node collection info: explicit collection info wins, and otherwise a
     * node with property e gets a one-row or one-column grid sized by its children that carry
     * property J, oriented by isSortedByDistance.
     */
    public static final void applyCollectionInfo(NodeInfoWrapper info, SemanticsTreeNode node) {
        AccessibilityNodeInfo accessibilityNodeInfo = info.a;
        SemanticsConfiguration config = node.k();
        SemanticsPropertyKey collectionKey = SemanticsProperties.f;
        Object collectionValue = config.s.g(collectionKey);
        SemanticsCollectionInfo collectionInfo = (SemanticsCollectionInfo) collectionValue;
        if (collectionInfo != null) {
            // obtain takes row count, column count, hierarchical and selection mode, so a and b
            // are used as rows and columns, not hierarchical, with selection mode 0.
            accessibilityNodeInfo.setCollectionInfo(AccessibilityNodeInfo.CollectionInfo.obtain(collectionInfo.a, collectionInfo.b, false, 0));
            return;
        }
        ArrayList children = new ArrayList();
        SemanticsConfiguration config2 = node.k();
        SemanticsPropertyKey selectableKey = SemanticsProperties.e;
        Object selectableValue = config2.s.g(selectableKey);
        if (selectableValue != null) {
            List candidates = SemanticsTreeNode.j(4, node);
            int size = candidates.size();
            for (int i = 0; i < size; i++) {
                SemanticsTreeNode child = (SemanticsTreeNode) candidates.get(i);
                if (child.k().s.c(SemanticsProperties.J)) {
                    children.add(child);
                }
            }
        }
        if (!children.isEmpty()) {
            boolean sorted = isSortedByDistance(children);
            // A horizontal spread gives 1 row by n columns, and otherwise n rows by 1 column;
            // three children side by side give 1 x 3, and a node with no matching children gets no
            // collection info.
            accessibilityNodeInfo.setCollectionInfo(AccessibilityNodeInfo.CollectionInfo.obtain(sorted ? 1 : children.size(), sorted ? children.size() : 1, false, 0));
        }
    }

    // Lets checked exceptions from reflective calls pass through unchanged.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the compiler asks for no throws
        // clause, while the cast is unchecked and the original throwable leaves as it is.
        throw (T) thrown;
    }

    /** Whether pin can be a TAPSIGNER PIN: 6 to 32 characters, as TapProtocol sends it. */
    public static final boolean isValid(String pin) {
        // A null pin returns false; unlike isPrintableAsciiString, no character is checked.
        return pin != null && pin.length() >= 6 && pin.length() <= 32;
    }

    /**
     * The field of a TAPSIGNER's PIN ("TAPSIGNER PIN"), with the supporting text below it; its
     * edits go to onPinChange. enabled is not shown (the field is enabled).
     */
    public static void pinTextField(String pin, ValueCallback onPinChange, String supportingText, Modifier modifier,
            boolean enabled, Composer composer, int changed, int defaults) {
        DirectionResolver.outlinedTextField(pin, onPinChange, modifier, true, false, null, new ComposeLabelContent(25), null,
                null, null, null, false, null, null, null, true, 0, 0, null, null, composer, 0, 0, 0);
        TextComposables.Text(supportingText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
    }
}
