/*
 * Renders fingerprint visuals as composables and also holds small Compose and I/O helpers.
 * fingerprint_cc lays out a row with a label, a picture and a short text built from trailing
 * bytes. When the fingerprint has at least four bytes, the picture comes from fingerprintImage;
 * otherwise it is a 5x5 mirrored pattern coloured from the seed. fingerprintImage hashes the first
 * four fingerprint bytes and runs Conway's Life on a 16x16 grid. It turns each cell's last live
 * generation into a heat value, colours it through a palette chosen by digest bits, and mirrors
 * the result into an RGB image. Both composables remember their computed values in the composer
 * and register a restart block that re-runs them with the same arguments.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public abstract class FingerprintRenderer {
    public static final int ZERO = 0;

    /**
     * Composable that builds the fingerprint picture once for each distinct fingerprint and draws
     * it in a square box with the given size. The caller must pass at least four fingerprint
     * bytes.
     */
    public static final void fingerprintImage(final byte[] fingerprint, final float size, final Composer composer, final int changed) {
        composer.startRestartGroup(-752326224);
        int dirty;
        // Bits 1 and 2 of dirty describe fingerprint (4 means changed, 2 means same) and bits 4
        // and 5 describe size (32 or 16). The composer is only asked about a parameter when the
        // caller left its bits at zero.
        if ((changed & 0x6) == 0x0) {
            dirty = changed | (composer.changed(fingerprint) ? 4 : 2);
        }
        else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0x0) {
            dirty |= composer.changedFloat(size) ? 32 : 16;
        }
        // The body runs unless both parameters are flagged unchanged (dirty & 0x13 equals 0x12)
        // and skipping is allowed. Otherwise the whole group is skipped.
        if (composer.shouldExecute(dirty & 0x1, (dirty & 0x13) != 0x12)) {
            // The remembered image is keyed on the list view of the array, so the whole expensive
            // build runs only when the fingerprint content changes or nothing has been remembered
            // yet.
            final boolean fingerprintChanged = composer.changed(ArrayUtils.asList(fingerprint));
            Object remembered = composer.rememberedValue();
            final EmptyMarker empty = EmptyMarker.INSTANCE;
            if (fingerprintChanged || remembered == empty) {
                // Only the first four bytes feed the picture, so two fingerprints that share those
                // bytes produce the same image.
                final byte[] digest = ByteDigest.digest(ArrayUtils.copyRange(fingerprint, RangeUtils.until(0, 4)));
                final Byte zero = (byte) 0;
                // A digest of any other length stops rendering before the grid is built.
                if (digest.length != 32) {
                    CoroutineErrors.fail("Digest must be 32 bytes.");
                    return;
                }
                // A 16x16 grid has 256 cells, which pack into exactly 32 bytes per generation in
                // the loop below.
                final GridSize gridSize = new GridSize(16, 16, 4);
                CellGrid nextCells = new CellGrid(gridSize);
                CellGrid cells = new CellGrid(gridSize);
                // Active grids mark the cells that may change in the next step. Only those cells
                // are re-evaluated; every other cell keeps its state.
                Grid nextActive = new CellGrid(1, gridSize);
                Grid active = new CellGrid(1, gridSize);
                final HashSet seen = new HashSet<>();
                final ArrayList generations = new ArrayList<>();
                // The starting generation is loaded from a digest of the digest. Every cell starts
                // active, so the first step evaluates the whole grid.
                cells.load(ByteDigest.digest(digest));
                active.fill(Boolean.TRUE);
                // Run the cellular automaton until a state repeats or enough generations are collected
                while (generations.size() < 150) {
                    // Packs the cells eight to a byte, most significant bit first. For example,
                    // the alive pattern 1,0,1,0,0,0,0,0 becomes the byte 0xA0.
                    final ArrayList packed = new ArrayList<>();
                    final ArrayList stateCells = cells.cells();
                    final int stateCount = stateCells.size();
                    int stateIndex = 0;
                    int bit = 0;
                    while (stateIndex < stateCount) {
                        final Object element = stateCells.get(stateIndex);
                        stateIndex++;
                        final boolean alive = (Boolean) cells.get((Cell) element);
                        if (bit == 0) {
                            packed.add(zero);
                            bit = 128;
                        }
                        if (alive) {
                            packed.set(packed.size() - 1, (byte) (((Byte) packed.get(packed.size() - 1)).byteValue() | bit));
                        }
                        bit >>= 1;
                    }
                    final byte[] generation = new byte[packed.size()];
                    for (int k = 0; k < packed.size(); ++k) {
                        generation[k] = (Byte) packed.get(k);
                    }
                    // The digest of the packed state identifies a generation, and the set holds
                    // the ByteDigest wrappers of every state seen so far.
                    final byte[] generationDigest = ByteDigest.digest(generation);
                    final ByteDigest byteDigest = new ByteDigest(generationDigest);
                    // A repeated state means the automaton has entered a cycle, so the loop stops
                    // without recording it. From here on, nextCells only serves as a scratch grid
                    // for replaying generations.
                    if (seen.contains(byteDigest)) {
                        nextCells = cells;
                        break;
                    }
                    seen.add(byteDigest);
                    // Only distinct states are kept, and at most 150 of them, so the heat map
                    // below sees each state once.
                    generations.add(generation);
                    final Boolean falseValue = Boolean.FALSE;
                    // Both next buffers are cleared first because the step only writes live cells
                    // and newly activated neighbours.
                    nextCells.fill(falseValue);
                    nextActive.fill(falseValue);
                    final ArrayList stepCells = cells.cells();
                    final int stepCount = stepCells.size();
                    int stepIndex = 0;
                    while (stepIndex < stepCount) {
                        final Object element = stepCells.get(stepIndex);
                        stepIndex++;
                        final Cell cell = (Cell) element;
                        final Boolean aliveValue = (Boolean) cells.get(cell);
                        final boolean alive = aliveValue;
                        // Only active cells are re-evaluated; inactive ones are copied unchanged
                        // into the next state.
                        if ((Boolean) active.get(cell)) {
                            final ArrayList neighbors = cells.neighbors(cell);
                            final int neighborCount = neighbors.size();
                            int liveNeighbors = 0;
                            int neighborIndex = 0;
                            while (neighborIndex < neighborCount) {
                                final Object neighbor = neighbors.get(neighborIndex);
                                neighborIndex++;
                                final Edge edge = (Edge) neighbor;
                                final Cell from = edge.from;
                                final Cell to = edge.to;
                                // A neighbour counts when its edge's from cell is not Cell.NONE
                                // and the target cell is alive.
                                if (!from.equals(Cell.NONE) && (Boolean) cells.get(to)) {
                                    liveNeighbors++;
                                }
                            }
                            // Conway rule B3/S23. A live cell with 2 or 3 live neighbours
                            // survives, a dead cell with exactly 3 is born, and everything else is
                            // dead next step: a live cell with 1 neighbour dies, and a dead cell
                            // with 2 stays dead.
                            final boolean survives = alive ? (liveNeighbors == 2 || liveNeighbors == 3) : liveNeighbors == 3;
                            if (survives) {
                                nextCells.set(Boolean.TRUE, cell);
                            }
                            // When a cell flips, its neighbours become active for the next
                            // generation, because only they can be affected by the change.
                            if (alive != survives) {
                                final ArrayList activeNeighbors = nextActive.neighbors(cell);
                                final int activeCount = activeNeighbors.size();
                                int activeIndex = 0;
                                while (activeIndex < activeCount) {
                                    final Object neighbor = activeNeighbors.get(activeIndex);
                                    activeIndex++;
                                    final Edge edge = (Edge) neighbor;
                                    nextActive.set(Boolean.TRUE, edge.to);
                                }
                            }
                        }
                        else {
                            nextCells.set(aliveValue, cell);
                        }
                    }
                    // Current and next buffers swap roles, so the four grids are reused on every
                    // step instead of being reallocated.
                    final Grid swapActive = active;
                    final CellGrid swapCells = cells;
                    cells = nextCells;
                    nextCells = swapCells;
                    active = nextActive;
                    nextActive = swapActive;
                }
                // The heat grid gets, for each cell, the relative position of the latest recorded
                // generation in which that cell was alive.
                final Grid heat = new CellGrid(2, gridSize);
                int generationIndex = 0;
                while (generationIndex < generations.size()) {
                    nextCells.load((byte[]) generations.get(generationIndex));
                    final double total = generations.size();
                    generationIndex++;
                    // Both negations cancel, so the weight is generationIndex / total. With 150
                    // generations, the third gives 0.02 and the last gives 1.0. Later generations
                    // overwrite earlier ones.
                    final double weight = PinField.clampUnit((0.0 - generationIndex) / (0.0 - total));
                    final ArrayList heatCells = heat.cells();
                    final int heatCount = heatCells.size();
                    int heatIndex = 0;
                    while (heatIndex < heatCount) {
                        final Object element = heatCells.get(heatIndex);
                        heatIndex++;
                        final Cell cell = (Cell) element;
                        if ((Boolean) nextCells.get(cell)) {
                            heat.set(weight, cell);
                        }
                    }
                }
                final ArrayList allCells = heat.cells();
                final int allCount = allCells.size();
                // This scan finds the heat range used to stretch the values to the unit interval.
                double min = Double.MAX_VALUE;
                double max = Double.MIN_VALUE;
                int allIndex = 0;
                while (allIndex < allCount) {
                    final Object element = allCells.get(allIndex);
                    allIndex++;
                    final double value = (Double) heat.get((Cell) element);
                    min = Math.min(min, value);
                    max = Math.max(max, value);
                }
                final ArrayList normCells = heat.cells();
                final int normCount = normCells.size();
                int normIndex = 0;
                while (normIndex < normCount) {
                    final Object element = normCells.get(normIndex);
                    normIndex++;
                    final Cell cell = (Cell) element;
                    // (min - v) / (min - max) equals (v - min) / (max - min). With min 0.2, max
                    // 1.0 and v 0.6, the result is -0.4 / -0.8 = 0.5, so min maps to 0 and max
                    // maps to 1.
                    heat.set((min - (Double) heat.get(cell)) / (min - max), cell);
                }
                // Palette choices are read in order from bits of the first digest, so the same
                // fingerprint always yields the same colours.
                final CborReader reader = new CborReader(digest);
                reader.readBitsMasked(2, 2);
                final GradientFunction primary = GradientPresets.primary;
                GradientFunction gradient = primary;
                final GradientFunction hue = GradientPresets.HUE;
                // The two-bit value selects one of four palette families. Any other value keeps
                // the primary gradient.
                switch (reader.readBitsMasked(2, 2)) {
                    case 0: {
                        final double hueOffset = reader.readUnitFraction();
                        final boolean darken = reader.readBit();
                        final boolean invert = reader.readBit();
                        // Each mix is 0.05 plus 0.3 times a read fraction; a fraction of 0.5 gives
                        // 0.2.
                        final double startMix = reader.readUnitFraction() * 0.3 + 0.05;
                        final double endMix = reader.readUnitFraction() * 0.3 + 0.05;
                        Color3 color3 = hue.colorAt(hueOffset);
                        double position;
                        // Darkening halves the hue colour and pairs it with the primary gradient's
                        // end at 1.0 instead of its start at 0.0.
                        if (darken) {
                            color3 = color3.scale(0.5);
                            position = 1.0;
                        }
                        else {
                            position = 0.0;
                        }
                        final Color3 colorAt = primary.colorAt(position);
                        // The start leans from the hue colour toward the primary colour, and the
                        // end leans back from the primary colour toward the hue colour.
                        final Color3 start = color3.mix(colorAt, startMix);
                        final Color3 end = colorAt.mix(color3, endMix);
                        final GradientFunction twoTone = new GradientFunction(start, end);
                        gradient = invert ? new InvertedFunction(twoTone) : twoTone;
                        break;
                    }
                    case 1: {
                        final double hueOffset = reader.readUnitFraction();
                        final double shiftAmount = reader.readUnitFraction() * 0.3;
                        final double scaleAmount = 0.3 * reader.readUnitFraction();
                        final boolean invert = reader.readBit();
                        Color3 color3 = hue.colorAt(hueOffset);
                        // The complementary hue is half a turn away, wrapped into [0, 1): an
                        // offset of 0.7 pairs with 0.2.
                        Color3 colorAt2 = hue.colorAt((hueOffset + 0.5) % 1.0);
                        // After this swap, color3 is the brighter of the pair by luma.
                        if (!(color3.luma() > colorAt2.luma())) {
                            final Color3 swap = colorAt2;
                            colorAt2 = color3;
                            color3 = swap;
                        }
                        final Color3 shift = color3.shift(shiftAmount);
                        final Color3 scale = colorAt2.scale(scaleAmount);
                        // The gradient runs from the scaled darker colour to the shifted brighter
                        // one.
                        gradient = new GradientFunction(scale, shift);
                        if (invert) {
                            gradient = new InvertedFunction(gradient);
                        }
                        break;
                    }
                    case 2: {
                        final double hueOffset = reader.readUnitFraction();
                        final Color3[] stops = new Color3[3];
                        final double shiftAmount = reader.readUnitFraction() * 0.3;
                        final double scaleAmount = 0.3 * reader.readUnitFraction();
                        final boolean invert = reader.readBit();
                        final Color3 colorAt3 = hue.colorAt(hueOffset);
                        // The three hues are a third of a turn apart. An offset of 0.5 gives 0.5,
                        // about 0.833 and about 0.167.
                        final Color3 colorAt4 = hue.colorAt((1 / 3d + hueOffset) % 1.0);
                        final Color3 colorAt5 = hue.colorAt((2 / 3d + hueOffset) % 1.0);
                        final ArrayList sorted = new ArrayList<>();
                        sorted.add(colorAt3);
                        sorted.add(colorAt4);
                        sorted.add(colorAt5);
                        // Sorted by ascending luminance, so index 0 is the darkest and index 2 the
                        // brightest.
                        sorted.sort(Comparator.comparingDouble(new LuminanceKey()));
                        final Color3 darkest = (Color3) sorted.get(0);
                        final Color3 middle = (Color3) sorted.get(1);
                        // Stops run from the shifted brightest colour through the unchanged middle
                        // one to the scaled darkest.
                        stops[0] = ((Color3) sorted.get(2)).shift(shiftAmount);
                        stops[1] = middle;
                        stops[2] = darkest.scale(scaleAmount);
                        gradient = GradientFunction.fromColors(Arrays.asList(stops));
                        if (invert) {
                            gradient = new InvertedFunction(gradient);
                        }
                        break;
                    }
                    case 3: {
                        final double hueOffset = reader.readUnitFraction();
                        // The amount is 0.2 plus half a read fraction; a fraction of 0.4 gives
                        // 0.4, and its half is 0.2.
                        final double amount = reader.readUnitFraction() * 0.5 + 0.2;
                        final boolean invert = reader.readBit();
                        Color3 colorAt6 = hue.colorAt(hueOffset);
                        // Four hues at offsets 0, 1/12, 1/6 and 1/4 of a turn from hueOffset, each
                        // wrapped into [0, 1).
                        Color3 colorAt7 = hue.colorAt((1 / 12d + hueOffset) % 1.0);
                        Color3 colorAt8 = hue.colorAt((1 / 6d + hueOffset) % 1.0);
                        Color3 colorAt9 = hue.colorAt((hueOffset + 0.25) % 1.0);
                        // If the first hue is not darker than the last, all four are reversed by
                        // swapping the outer pair and the inner pair, so the sequence starts
                        // darker.
                        if (!(colorAt6.luma() < colorAt9.luma())) {
                            final Color3 swapOuter = colorAt9;
                            colorAt9 = colorAt6;
                            colorAt6 = swapOuter;
                            final Color3 swapInner = colorAt8;
                            colorAt8 = colorAt7;
                            colorAt7 = swapInner;
                        }
                        final Color3[] stops = new Color3[4];
                        // The two darker ends are scaled by the full and half amount, and the two
                        // lighter ones are shifted by the half and full amount.
                        stops[0] = colorAt6.scale(amount);
                        final double halfAmount = amount / 2.0;
                        stops[1] = colorAt7.scale(halfAmount);
                        stops[2] = colorAt8.shift(halfAmount);
                        stops[3] = colorAt9.shift(amount);
                        gradient = GradientFunction.fromColors(Arrays.asList(stops));
                        if (invert) {
                            gradient = new InvertedFunction(gradient);
                        }
                        break;
                    }
                }
                PatternStyle patternStyle;
                // One more digest bit picks the mirroring style.
                if (reader.readBit()) {
                    patternStyle = PatternStyle.SNOWFLAKE;
                }
                else {
                    patternStyle = PatternStyle.PINWHEEL;
                }
                final Object patterns = PatternGrid.PATTERNS;
                int scale;
                // The pattern grid is the heat grid times scale in each direction; a 16x16 heat
                // grid with scale 2 gives 32x32.
                if (patternStyle == PatternStyle.FIDUCIAL) {
                    scale = 1;
                }
                else {
                    scale = 2;
                }
                final GridSize heatSize = heat.size;
                final int patternWidth = heatSize.width * scale;
                final int patternHeight = heatSize.height * scale;
                final GridSize patternSize = new GridSize(patternWidth, patternHeight, 4);
                final Grid pattern = new PatternGrid(patternSize);
                // Each op of the chosen style writes one mirrored copy of a cell. A style with no
                // entry gets an empty list, so no cell is written.
                final List ops = (List) PatternGrid.PATTERNS.getOrDefault(patternStyle, new ArrayList<>());
                final ArrayList patternCells = heat.cells();
                final int patternCount = patternCells.size();
                int patternIndex = 0;
                ArrayList colors;
                GridSize layout;
                // Mirror every heat cell into the larger pattern grid
                while (true) {
                    colors = pattern.colors;
                    layout = pattern.size;
                    if (patternIndex >= patternCount) {
                        break;
                    }
                    final Object element = patternCells.get(patternIndex);
                    patternIndex++;
                    final Cell cell = (Cell) element;
                    // The normalized heat value in [0, 1] indexes the chosen gradient, so cells
                    // alive late in the run sit near the gradient's end.
                    final Color3 color = gradient.colorAt((Double) heat.get(cell));
                    for (final PatternOp patternOp : (List<PatternOp>) ops) {
                        int x = cell.x;
                        int y = cell.y;
                        // The order is swap, then flip. With maxX 31, cell (3, 5) under swapXy and
                        // flipX becomes (5, 3) and then x = 26.
                        if (patternOp.swapXy) {
                            final int swap = y;
                            y = x;
                            x = swap;
                        }
                        if (patternOp.flipX) {
                            x = pattern.maxX - x;
                        }
                        if (patternOp.flipY) {
                            y = pattern.maxY - y;
                        }
                        // Row-major index. With width 32, the point (26, 3) lands at 3 * 32 + 26 =
                        // 122.
                        colors.set(y * layout.width + x, color);
                    }
                }
                final int imageWidth = layout.width;
                final int imageHeight = layout.height;
                // Flattens the pixels into r, g, b triples, so pixel p's channels sit at 3p, 3p +
                // 1 and 3p + 2.
                final ArrayList channels = new ArrayList<>();
                for (int n22 = 0; n22 < colors.size(); ++n22) {
                    final Color3 pixel = (Color3) colors.get(n22);
                    channels.add(Double.valueOf(pixel.r));
                    channels.add(Double.valueOf(pixel.g));
                    channels.add(Double.valueOf(pixel.b));
                }
                // The list is pre-filled with zero bytes so the loop below can set any offset in
                // place.
                final int byteCount = imageWidth * imageHeight * 3;
                final ArrayList pixels = new ArrayList<>(byteCount);
                for (int n23 = 0; n23 < byteCount; ++n23) {
                    pixels.add(zero);
                }
                for (int n24 = 0; n24 < imageWidth; ++n24) {
                    for (int n25 = 0; n25 < imageHeight; ++n25) {
                        final int offset = (n24 * imageWidth + n25) * 3;
                        // Each channel is clamped to [0, 1], scaled to 255 and truncated. 0.5
                        // gives 127; 1.0 gives 255, which is stored as the signed byte -1.
                        pixels.set(offset, (byte) (int) (PinField.clampUnit((Double) channels.get(offset)) * 255.0));
                        final int greenOffset = offset + 1;
                        pixels.set(greenOffset, (byte) (int) (PinField.clampUnit((Double) channels.get(greenOffset)) * 255.0));
                        final int blueOffset = offset + 2;
                        pixels.set(blueOffset, (byte) (int) (PinField.clampUnit((Double) channels.get(blueOffset)) * 255.0));
                    }
                }
                // The finished image is stored in the composer slot read above, so recompositions
                // with the same fingerprint reuse it.
                remembered = new RgbImage(pixels, imageWidth, imageHeight);
                composer.updateRememberedValue(remembered);
            }
            final RgbImage rgbImage = (RgbImage) remembered;
            final Modifier sizeModifier = Modifiers.size(ComposeDefaults.INSTANCE, size);
            // The draw effect is remembered separately and is only rebuilt when the image object
            // changes.
            final boolean imageChanged = composer.changed(rgbImage);
            Object effect = composer.rememberedValue();
            if (imageChanged || effect == empty) {
                effect = new ImageEffect(rgbImage, 9);
                composer.updateRememberedValue(effect);
            }
            ModifierFactory.box(0, (ActionFunction2) effect, composer, sizeModifier);
        }
        else {
            // Nothing changed, so the previously emitted content stays as it is.
            composer.skipToGroupEnd();
        }
        final RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block lets the composer re-run this function alone with the same
            // fingerprint, size and caller flags.
            endRestartGroup.updateBlock = new RenderRequest(fingerprint, size, changed);
        }
    }
    
    public static final long packFloatPair(final float x, final float y) {
        // x fills the high 32 bits and y the low 32. Masking y stops sign extension: without it, y
        // = -1.0f (bits 0xBF800000) would set every high bit. x = 1.0f with y = 0 gives
        // 0x3F80000000000000.
        final long packed = (long)Float.floatToRawIntBits(x) << 32 | ((long)Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
        final int marker = PackedOffset.marker;
        return packed;
    }
    
    public static final long packFloatPairRaw(final float x, final float y) {
        // Same layout as packFloatPair: x's raw bits in the high half and y's in the low half.
        return (long)Float.floatToRawIntBits(x) << 32 | ((long)Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
    
    /**
     * Composable row showing a label, the fingerprint picture or seed pattern, a text of trailing
     * bytes and, when there is a picture, a note. Bits 0x4, 0x8 and 0x10 of defaultMask mean size,
     * label and modifier take their defaults. The seed must hold at least eight bytes or nothing
     * is drawn.
     */
    public static final void fingerprint_cc(final byte[] seed, final byte[] fingerprint, float size, final String label, final Modifier modifier, final Composer composer, final int changed, final int defaultMask) {
        composer.startRestartGroup(1971960665);
        // Seed uses bits 4/2 and fingerprint 32/16. Unlike the later parameters, these two always
        // consult the composer, whatever the caller passed.
        int dirty = (composer.changed(seed) ? 4 : 2) | changed | (composer.changed(fingerprint) ? 32 : 16);
        final int sizeDefault = defaultMask & 0x4;
        if (sizeDefault != 0x0) {
            // A defaulted parameter is marked as both changed and same (0x180), which never
            // matches the skip pattern below.
            dirty |= 0x180;
        }
        else if ((changed & 0x180) == 0x0) {
            dirty |= composer.changedFloat(size) ? 256 : 128;
        }
        final int labelDefault = defaultMask & 0x8;
        String text = label;
        if (labelDefault != 0x0) {
            dirty |= 0xC00;
        }
        else if ((changed & 0xC00) == 0x0) {
            dirty |= composer.changed(label) ? 2048 : 1024;
        }
        final int modifierDefault = defaultMask & 0x10;
        Modifier actualModifier = modifier;
        if (modifierDefault != 0x0) {
            dirty |= 0x6000;
        }
        else if ((changed & 0x6000) == 0x0) {
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        }
        // 0x2492 is the "same" bit of all five parameters (2 + 16 + 128 + 1024 + 8192). The body
        // runs unless every parameter is known unchanged.
        if (composer.shouldExecute(dirty & 0x1, (dirty & 0x2493) != 0x2492)) {
            // Defaults are applied only inside the executed body, so a skipped recomposition keeps
            // the caller's values untouched.
            if (sizeDefault != 0x0) {
                size = 80.0f;
            }
            if (labelDefault != 0x0) {
                text = "Wallet fingerprint \u2014 verify this matches if you used a passphrase";
            }
            final ComposeDefaults defaults = ComposeDefaults.INSTANCE;
            if (modifierDefault != 0x0) {
                actualModifier = defaults;
            }
            // Bytes 0 to 7 are read below. A shorter seed closes the restart group at once and
            // registers a restart block, so the function runs again on later recompositions.
            if (seed.length < 8) {
                final RestartScope earlyScope = composer.endRestartGroup();
                if (earlyScope != null) {
                    earlyScope.updateBlock = new DrawRequest(seed, fingerprint, size, text, actualModifier, changed, defaultMask, 0);
                    return;
                }
                return;
            }
            // Byte 0 spans the hue circle in 256 steps; 128 gives 180 degrees.
            final float hue = (seed[0] & 0xFF) * 360.0f / 256.0f;
            // Saturation falls in [0.6, 0.9) and lightness in [0.35, 0.55). For example, seed[1] =
            // 64 gives 0.6 + 0.25 * 0.3 = 0.675.
            final float saturation = 0.6f + (seed[1] & 0xFF) / 256.0f * 0.3f;
            final float lightness = 0.35f + (seed[2] & 0xFF) / 256.0f * 0.2f;
            final int marker = ColorFactory.marker;
            final long hslToColor = ConfigDispatcher.hslToColor(hue, saturation, lightness);
            // A second colour with the same hue but very low saturation and high lightness.
            final long hslToColor2 = ConfigDispatcher.hslToColor(hue, 0.1f, 0.95f);
            // 5x5 mirrored bit pattern taken from bytes 3..7
            final int[][] array = new int[5][];
            for (int i = 0; i < 5; ++i) {
                final int[] row = new int[5];
                // Each of seed bytes 3 to 7 gives one row. Bit 7 fills columns 0 and 4, bit 6
                // fills columns 1 and 3, and bit 5 fills column 2, so 0xA0 gives the row
                // 1,0,1,0,1.
                final int bits = seed[i + 3] & 0xFF;
                final int outer = row[0] = bits >> 7 & 0x1;
                final int inner = row[1] = bits >> 6 & 0x1;
                row[2] = bits >> 5 & 0x1;
                row[3] = inner;
                row[4] = outer;
                array[i] = row;
            }
            List list;
            if (fingerprint != null) {
                list = ArrayUtils.asList(fingerprint);
            }
            else {
                list = null;
            }
            final List seedList = ArrayUtils.asList(seed);
            // The text is keyed on both arrays as lists, so it is rebuilt whenever either array's
            // content changes.
            final boolean listsChanged = composer.changed(list) | composer.changed(seedList);
            Object o = composer.rememberedValue();
            final EmptyMarker empty = EmptyMarker.INSTANCE;
            if (listsChanged || o == empty) {
                // Hex of the last four bytes
                o = CollectionJoiner.joinToString(ArrayUtils.takeLast(4, fingerprint == null ? seed : fingerprint), "", null, null, new IndexedLambda(22), 30);
                composer.updateRememberedValue(o);
            }
            final String hex = (String) o;
            // fingerprintImage reads the first four bytes, so the picture is only used when at
            // least four are present.
            final boolean showImage = fingerprint != null && fingerprint.length >= 4;
            final VerticalBias vcenter_BIAS = WindowBoundsMode.VCENTER_BIAS;
            final ImagePainter rowLayout = ContentKt.rowLayout(Arrangements.START, vcenter_BIAS, composer, 48);
            final int hash = Long.hashCode(composer.compoundKeyHash);
            final ComposeContext localMap = composer.currentCompositionLocalMap();
            final Modifier rememberModifier = ModifierFactory.materialize(composer, actualModifier);
            final NodeFactory constructor = NodeSetters.constructor;
            // The row node is created on first insertion and reused afterwards. Its measure
            // policy, locals, key hash and modifier are then re-applied only when they differ from
            // the remembered values.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }
            updateRememberedValue(NodeSetters.setMeasurePolicy, composer, rowLayout);
            updateRememberedValue(NodeSetters.setLocals, composer, localMap);
            final Integer hashValue = hash;
            updateRememberedValue(NodeSetters.setKeyHash, composer, hashValue);
            composer.sideEffect(NodeSetters.reconcile, UnitValue.INSTANCE);
            updateRememberedValue(NodeSetters.setModifier, composer, rememberModifier);
            final LocalKey typographyKey = ThemeKey.TYPOGRAPHY;
            final TextStyle bodyStyle = ((AppTypography) composer.consume(typographyKey)).bodyMedium;
            final LocalKey colorsKey = ColorSchemeKt.LocalAppColors;
            // dirty >> 9 & 0xE moves the label's changed bits (0xC00) into Text's first-parameter
            // slot; 0x800 becomes 0x4.
            TextComposables.Text(text, null, ((AppColors) composer.consume(colorsKey)).onSurface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, dirty >> 9 & 0xE, 0, 131066);
            HexUtils.spacer(composer, Modifiers.padding(defaults, 8.0f));
            if (showImage) {
                composer.startReplaceableGroup(1087082323);
                // dirty >> 3 & 0x7E moves fingerprint's bits (0x30) to 0x6 and size's bits (0x180)
                // to 0x30, which are the slots fingerprintImage checks.
                fingerprintImage(fingerprint, size, composer, dirty >> 3 & 0x7E);
                composer.endReplaceableGroup(false);
            }
            else {
                // Each branch uses its own replaceable group key, so switching between picture and
                // pattern replaces the slot contents instead of reusing them.
                composer.startReplaceableGroup(1087202014);
                final Modifier boxModifier = Modifiers.size(defaults, size);
                // The pattern painter is rebuilt only when either colour or the row array changes.
                final boolean colorsChanged = composer.changedLong(hslToColor2) | composer.changed(array) | composer.changedLong(hslToColor);
                Object o2 = composer.rememberedValue();
                if (colorsChanged || o2 == empty) {
                    o2 = new ColorBars(hslToColor2, array, hslToColor);
                    composer.updateRememberedValue(o2);
                }
                ModifierFactory.box(0, (ActionFunction2) o2, composer, boxModifier);
                composer.endReplaceableGroup(false);
            }
            // The returned typography supplies the caption style for the trailing-bytes text.
            final TextStyle captionStyle = ((AppTypography) HexUtils.spaceAndRead(defaults, 8.0f, composer, typographyKey)).caption;
            final long accentColor = ((AppColors) composer.consume(colorsKey)).primary;
            final long lineHeight = SpacingKt.spacing(2);
            // The byte text is drawn centered, in the theme's primary colour.
            TextComposables.Text(hex, null, accentColor, 0L, null, TextAlignments.CENTER, lineHeight, null, 0L, 0, false, 0, 0, captionStyle, composer, 100663296, 0, 130682);
            if (showImage) {
                StringUtils.applyOffsetAndBind(composer, 1088217605, defaults, 4.0f, composer);
                final TextStyle noteStyle = ((AppTypography) composer.consume(typographyKey)).bodyMedium;
                TextComposables.Text("Clench is using Sparrow Wallet's fingerprint image generation method.", null, ((AppColors) composer.consume(colorsKey)).onSurface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, noteStyle, composer, 6, 0, 131066);
                composer.endReplaceableGroup(false);
            }
            else {
                // An empty group with its own key keeps the group structure consistent when the
                // note is absent.
                composer.startReplaceableGroup(1088507827);
                composer.endReplaceableGroup(false);
            }
            composer.endReplaceableGroup(true);
        }
        else {
            composer.skipToGroupEnd();
        }
        final RestartScope endRestartGroup2 = composer.endRestartGroup();
        if (endRestartGroup2 == null) {
            return;
        }
        // The final flag differs from the early-return path, so the restart block can tell the two
        // exits apart.
        endRestartGroup2.updateBlock = new DrawRequest(seed, fingerprint, size, text, actualModifier, changed, defaultMask, 1);
    }
    
    /**
     * Rounds up and converts to int. 2.1 gives 3 and -2.5 gives -2; Math.round returns 0 for NaN
     * and saturates at the int bounds.
     */
    public static final int ceilToInt(final float n) {
        return Math.round((float)Math.ceil(n));
    }
    
    public static final void updateIfInserting(final Composer composer, final Integer value, final NodeSetter setter) {
        // The setter is applied only while the node is being created, never on later
        // recompositions.
        if (composer.inserting) {
            composer.sideEffect(setter, value);
        }
    }

    /**
     * Collects every line of the reader into a list and closes the reader on both the success and
     * the failure path.
     */
    public static final ArrayList readLines(final BufferedReader reader) throws IOException {
        final ArrayList lines = new ArrayList<>();
        try {
            final LineProducer producer = new LineProducer(reader, 1);
            for (final Iterator iterator = new OnceSequence(producer).iterator(); iterator.hasNext();) {
                final String line = (String) iterator.next();
                lines.add(line);
            }
        }
        catch (final Throwable e) {
            // The original error is rethrown, and the finally passes the reader and that error to
            // closeFinally before it propagates.
            try {
                throw e;
            }
            finally {
                ButtonRow.closeFinally(reader, e);
            }
        }
        // On success the reader is closed directly, after all lines have been read.
        reader.close();
        return lines;
    }
    
    public static final void applyEffect(final Composer composer, final ActionFunction2 effect) {
        // The effect is wrapped and scheduled as a side effect with the unit value as its
        // argument.
        composer.sideEffect(new ActionWrapper(effect, 5), UnitValue.INSTANCE);
    }
    
    public static final void updateRememberedValue(final NodeSetter setter, final Composer composer, final Object o) {
        // While the node is being created the value is always applied. On recomposition it is
        // skipped when it equals the remembered one (null-safe), so the setter only runs for real
        // changes.
        if (!composer.inserting && TapsignerHelpers.equalsNullSafe(composer.rememberedValue(), o)) {
            return;
        }
        composer.updateRememberedValue(o);
        composer.sideEffect(setter, o);
    }

    public static final Bounds toBounds(final MutableBounds bounds) {
        // Copies the four edges into a new Bounds, so later edits to the mutable bounds do not
        // reach the result.
        return new Bounds(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }
}
