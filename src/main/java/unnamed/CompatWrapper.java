/*
 * Wraps one object in the field value and exposes it through many unrelated interfaces, with the
 * int field type recording which kind of object a constructor stored. Most instance methods cast
 * value to the class they need, so a call that does not match the wrapped object fails with a
 * ClassCastException. The byte-writing methods emit tag-length-value data into a wrapped
 * ByteArrayOutputStream, and the static size helpers return matching byte counts. The proto
 * methods write fields through a wrapped ProtoOutput whose writer the ProtoOutput constructor
 * links back to the wrapper. Other groups drive content info builders, menu presenters and
 * cascading popups, canvas transforms, camera feature checks and a two-step service component
 * builder.
 */
package unnamed;

import android.app.Service;
import android.content.ClipData;
import android.content.Context;
import android.media.Image;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.ContentInfo;
import android.view.MenuItem;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.camera2.compat.quirk.CloseCameraDeviceOnCameraGraphCloseQuirk;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import net.tordario.wallet.R;

public class CompatWrapper implements MenuPresenterCallback, MenuCallback, PlaneAccess, PopupPositioner, MenuHoverListener, ContentBuilder, ContentInfoAccess, InnerValueSource, ServiceComponentBuilder
{
    public static final Object SENTINEL;
    /**
     * Fallback type registry for the default constructor branch, used when the reflective factory
     * lookup throws.
     */
    public static final SimpleTypeRegistry DEFAULT_DESCRIPTOR;
    /**
     * Set by each constructor; toString checks it and gives the ContentInfoCompat form only for
     * 23, which the ContentInfo constructor sets.
     */
    public final int type;
    /**
     * The wrapped object, whose class depends on the constructor used; methods cast it without
     * checking, so it must match the method called, and service() replaces it.
     */
    public Object value;

    static {
        SENTINEL = new Object();
        DEFAULT_DESCRIPTOR = new SimpleTypeRegistry(1);
    }

    /**
     * Picks value from the type code: 3, 9, 11, 19 and 25 each store a fixed kind of object, and
     * any other code builds a composite type registry.
     */
    public CompatWrapper(final int type) {
        this.type = type;
        switch (type) {
            default: {
                TypeRegistry typeRegistry;
                try {
                    // The factory is found by name through reflection, so its absence is not a
                    // link error; any exception here, including a missing class or method, falls
                    // back to DEFAULT_DESCRIPTOR.
                    final Class<?> forName = Class.forName("com.google.crypto.tink.shaded.protobuf.DescriptorMessageInfoFactory");
                    typeRegistry = (TypeRegistry)forName.getDeclaredMethod("getInstance", (Class<?>[])new Class[0]).invoke(null, new Object[0]);
                }
                catch (final Exception ex) {
                    typeRegistry = CompatWrapper.DEFAULT_DESCRIPTOR;
                }
                final CompositeRegistry registry = new CompositeRegistry();
                // The composite holds GENERATED first, then whichever registry the lookup
                // produced.
                registry.registries = new TypeRegistry[] { SimpleTypeRegistry.GENERATED, typeRegistry };
                final Charset charset = ProtoInternal.DEFAULT_CHARSET;
                this.value = registry;
                return;
            }
            case 3: {
                this.value = new NodeProviderBridge(this);
                return;
            }
            case 9: {
                this.value = new AtomicReference<>(null);
                return;
            }
            case 11: {
                this.value = LayoutAlignment.DEFAULT;
                return;
            }
            case 19: {
                final QuirkList quirks = CameraDeviceQuirks.quirks;
                // Stores the CloseCameraDeviceOnCameraGraphCloseQuirk entry looked up by class in
                // the full device quirk list.
                this.value = (CloseCameraDeviceOnCameraGraphCloseQuirk)CameraDeviceQuirks.all().get(CloseCameraDeviceOnCameraGraphCloseQuirk.class);
                return;
            }
            case 25: {
                this.value = new ValueStore();
                return;
            }
        }
    }
    
    /**
     * Returns the byte count writeVarint32 emits for size: one byte below 128, otherwise one
     * length byte plus one byte per significant octet. For 200 the first shift reaches zero and
     * the result is 2; for 300 the shifts give 1, then 0, so the result is 3.
     */
    public static int varint32Size(int size) {
        if (size < 128) {
            return 1;
        }
        int n = 2;
        while (true) {
            size >>>= 8;
            if (size == 0) {
                break;
            }
            ++n;
        }
        return n;
    }
    
    /**
     * Total bytes writeByteArray produces for an n-byte payload: the length prefix from
     * varint32Size, one tag byte when b is true, then the payload itself. For n = 200 and b true
     * this is 2 + 1 + 200 = 203.
     */
    public static int sizeWithFlag(final int n, final boolean b) {
        int size = varint32Size(n);
        int n2;
        if (b) {
            n2 = 1;
        }
        else {
            n2 = 0;
        }
        return size + n2 + n;
    }
    
    /**
     * Returns the byte count writeTagVarint emits for tag number size: one byte below 31,
     * otherwise a leading byte plus one byte per base-128 digit. For 31 the first shift gives zero
     * and the result is 2; for 200 two shifts are needed, giving 3.
     */
    public static int varint7Size(int size) {
        if (size < 31) {
            return 1;
        }
        int n = 2;
        while (true) {
            size >>>= 7;
            if (size == 0) {
                break;
            }
            ++n;
        }
        return n;
    }
    
    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable exception) throws T {
        // T is erased, so this cast is not checked at runtime and checked exceptions leave without
        // a throws clause; the RuntimeException return type lets callers write throw
        // rethrowUnchecked(t), though nothing is ever returned.
        throw (T) exception;
    }

    /**
     * Checks that the use cases in list cover what the feature stateHolder needs and returns a
     * UseCaseMissing naming the required kinds, or null when they are covered. Each of the four
     * labelled scans sets one flag and stops at the first match; an empty list leaves every flag
     * false.
     */
    public static UseCaseMissing checkUseCaseCombination(final StateHolder stateHolder, final List list) {
        boolean hasCapture = false;
        scanCapture: {
            if (list != null) {
                if (list.isEmpty()) {
                    break scanCapture;
                }
            }
            final Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                if (((CameraUseCase)iterator.next()) instanceof StillCaptureUseCase) {
                    hasCapture = true;
                    break scanCapture;
                }
            }
            hasCapture = false;
        }
        boolean hasPreviewOrVideo = false;
        scanPreview: {
            if (list != null) {
                if (list.isEmpty()) {
                    break scanPreview;
                }
            }
            final Iterator iterator2 = list.iterator();
            while (iterator2.hasNext()) {
                final CameraUseCase useCase = (CameraUseCase)iterator2.next();
                if (useCase instanceof PreviewUseCase || UseCaseChecks.isVideoCapture(useCase)) {
                    hasPreviewOrVideo = true;
                    break scanPreview;
                }
            }
        }
        boolean hasAnyStream = false;
        scanAny: {
            if (list != null) {
                if (list.isEmpty()) {
                    break scanAny;
                }
            }
            final Iterator iterator3 = list.iterator();
            while (iterator3.hasNext()) {
                final CameraUseCase useCase = (CameraUseCase)iterator3.next();
                if (useCase instanceof PreviewUseCase || useCase instanceof AnalysisUseCase || UseCaseChecks.isVideoCapture(useCase)) {
                    hasAnyStream = true;
                    break scanAny;
                }
            }
        }
        boolean hasVideo = false;
        scanVideo: {
            if (list != null) {
                if (list.isEmpty()) {
                    break scanVideo;
                }
            }
            final Iterator iterator4 = list.iterator();
            while (iterator4.hasNext()) {
                if (UseCaseChecks.isVideoCapture((CameraUseCase)iterator4.next())) {
                    hasVideo = true;
                    break scanVideo;
                }
            }
        }
        // The branch is chosen by the ordinal of the feature kind, so reordering the FeatureKey
        // constants changes which requirement applies.
        final FeatureKey kind = stateHolder.kind();
        final UseCaseKind preview = UseCaseKind.PREVIEW;
        final UseCaseKind videoCapture = UseCaseKind.VIDEO_CAPTURE;
        String s;
        switch (kind.ordinal()) {
            // An unmatched ordinal calls noWhenBranchMatched; if that returns, the result is null.
            default: {
                CoroutineErrors.noWhenBranchMatched();
                return null;
            }
            // Needs a video capture use case.
            case 4: {
                s = videoCapture.toString();
                if (hasVideo) {
                    s = null;
                }
                break;
            }
            // Needs a still capture use case.
            case 3: {
                s = UseCaseKind.IMAGE_CAPTURE.toString();
                if (hasCapture) {
                    s = null;
                }
                break;
            }
            // The cast assumes a VideoStabilizationFeature: mode ordinal 2 needs video capture, 3
            // needs preview, video or analysis, and any other mode needs nothing.
            case 2: {
                final int ordinal = ((VideoStabilizationFeature)stateHolder).mode.ordinal();
                if (ordinal == 2) {
                    s = videoCapture.toString();
                    if (hasVideo) {
                        s = null;
                    }
                }
                else if (ordinal == 3) {
                    final StringBuilder sb = new StringBuilder();
                    sb.append(preview);
                    sb.append(" or ");
                    sb.append(videoCapture);
                    sb.append(" or ");
                    sb.append(UseCaseKind.IMAGE_ANALYSIS);
                    s = sb.toString();
                    if (hasAnyStream) {
                        s = null;
                    }
                }
                else {
                    s = null;
                }
                break;
            }
            // Needs preview or video. A list holding only an AnalysisUseCase leaves
            // hasPreviewOrVideo false, so the result names preview and video capture joined by "
            // or ".
            case 0: {
                final StringBuilder sb2 = new StringBuilder();
                sb2.append(preview);
                sb2.append(" or ");
                sb2.append(videoCapture);
                s = sb2.toString();
                if (hasPreviewOrVideo) {
                    s = null;
                }
                break;
            }
            // Needs any streaming use case: preview, video capture or image analysis.
            case 1: {
                final StringBuilder sb3 = new StringBuilder();
                sb3.append(preview);
                sb3.append(" or ");
                sb3.append(videoCapture);
                sb3.append(" or ");
                sb3.append(UseCaseKind.IMAGE_ANALYSIS);
                s = sb3.toString();
                if (hasAnyStream) {
                    s = null;
                }
                break;
            }
        }
        if (s != null) {
            return new UseCaseMissing(s, stateHolder);
        }
        return null;
    }
    
    /**
     * Valid only when value is a ContentInfo, as stored by the ContentInfo constructor; getSource,
     * getClip and getFlags follow the same rule.
     */
    @Override
    public ContentInfo getContentInfo() {
        return (ContentInfo)this.value;
    }
    
    @Override
    public void onMenuClosed(final MenuBuilder menuModel) {
    }
    
    /**
     * Valid only when value is a ContentInfo.Builder, as stored by the ClipData constructor;
     * setFlags and setExtras follow the same rule.
     */
    @Override
    public void setLinkUri(final Uri uri) {
        ContentInfoCalls.setLinkUri((ContentInfo.Builder)this.value, uri);
    }
    
    @Override
    public int getSource() {
        return ((ContentInfo)this.value).getSource();
    }
    
    /**
     * Returns false for the presenter's own root menu without forwarding. Any other menu is cast
     * to NestedMenu before anything else, so it must be one; it is then passed to the presenter
     * callback, and with no callback the result is false.
     */
    @Override
    public boolean dispatchMenuItem(final MenuBuilder menuModel) {
        final ToolbarMenuPresenter presenter = (ToolbarMenuPresenter)this.value;
        check: {
            if (menuModel == presenter.menu) {
                break check;
            }
            final MenuItemData item = ((NestedMenu)menuModel).item;
            final MenuPresenterCallback callback = presenter.callback;
            if (callback != null) {
                return callback.dispatchMenuItem(menuModel);
            }
        }
        return false;
    }
    
    @Override
    public void setFlags(final int n) {
        ContentInfoCalls.setFlags((ContentInfo.Builder)this.value, n);
    }
    
    public void onCustomAction(final int n, final NodeInfo nodeInfo, final String s, final Bundle bundle) {
    }
    
    /**
     * Reports no node for any id; lookupRoot does the same.
     */
    public NodeInfo lookupChild(final int n) {
        return null;
    }
    
    /**
     * Throws ClassCastException when value is not a TargetRef and NullPointerException when it is
     * null; otherwise it has no effect.
     */
    public void checkTarget() {
        ((TargetRef)this.value).getClass();
    }
    
    public NodeInfo lookupRoot(final int n) {
        return null;
    }
    
    public StreamEncoder createStreamWriter() {
        return new StreamEncoder((ByteArrayOutputStream)this.value, 2);
    }
    
    public CanonicalEncoder createWriter() {
        return new CanonicalEncoder((ByteArrayOutputStream)this.value, 2);
    }

    /**
     * Searches subsets of the optional features in list, from index n on, for one that works
     * together with key.group. Each call first tries including list[n] and tries leaving it out
     * only on failure, so earlier entries are kept when possible. For [A, B] the order is {A,B},
     * {A}, {B}, then neither, with up to 2^size leaf checks.
     */
    public ResolveOutcome resolveCameraSet(final ConfigHolder key, final ArrayList list, final int n, final List list2) {
        // Base case: every optional entry has been decided, and list2 holds the chosen ones.
        if (n >= list.size()) {
            // Merges key.group with the chosen entries into an insertion-ordered set, which drops
            // repeated elements.
            final LinkedHashSet features = CoroutineDelayKt.union((Set)key.group, list2);
            features.toString();
            Objects.toString((List)key.extras);
            AppLogger.log(3, "DefaultFeatureGroupResolver");
            final ArrayList list3 = new ArrayList(CollectionUtilsKt.collectionSizeOrDefault(features, 10));
            final Iterator iterator = features.iterator();
            while (iterator.hasNext()) {
                list3.add(((StateHolder)iterator.next()).kind());
            }
            // Rejects the set when two features share a kind; converting the kinds to a set makes
            // each distinct kind checked once.
            final Iterator iterator2 = CollectionJoiner.toList(CollectionJoiner.toSet(list3)).iterator();
            while (iterator2.hasNext()) {
                final FeatureKey kind = (FeatureKey)iterator2.next();
                final ArrayList<Object> list4 = new ArrayList<Object>();
                for (final Object next : features) {
                    if (((StateHolder)next).kind() == kind) {
                        list4.add(next);
                    }
                }
                if (list4.size() > 1) {
                    return ResolveFailure.INSTANCE;
                }
            }
            // Every feature must report support for this camera before the group as a whole is
            // validated.
            final CameraInfoSource cameraInfo = (CameraInfoSource)this.value;
            final FeatureGroup group = new FeatureGroup(features);
            for (final Object next : features) {
                final StateHolder stateHolder = (StateHolder)next;
                if (!stateHolder.isSupported(key, cameraInfo)) {
                    stateHolder.toString();
                    AppLogger.log(3, "CameraInfoInternal");
                    return ResolveFailure.INSTANCE;
                }
            }
            // Validation rejects by throwing; either exception type becomes a failure, so the
            // caller goes on to the next subset.
            try {
                CameraValidation.validate(cameraInfo, key, group);
            }
            catch (final IllegalArgumentException | CameraCheckException ex) {
                AppLogger.log(3, "CameraInfoInternal");
                return ResolveFailure.INSTANCE;
            }
            return new ResolveSuccess(new FeatureGroup(features));
        }
        // Tries with list[n] included first and returns a success unchanged.
        final ResolveOutcome resolveCameraSet = this.resolveCameraSet(key, list, n + 1, CollectionJoiner.plusElement(list2, list.get(n)));
        if (resolveCameraSet instanceof ResolveSuccess) {
            return resolveCameraSet;
        }
        // Otherwise retries with list[n] left out.
        return this.resolveCameraSet(key, list, n + 1, list2);
    }
    
    /**
     * Shrinks the drawing size by insets left n, top n2, right n3 and bottom n4, then moves the
     * origin to the top-left inset. The size long packs the width float bits high and the height
     * low. For a 100 x 50 area with insets 10, 5, 20, 5 the new size is 70 x 40 and the
     * translation is (10, 5).
     */
    public void adjustSize(final float n, final float n2, final float n3, final float n4) {
        final CanvasDrawContext drawContext = (CanvasDrawContext)this.value;
        final CanvasState canvasState = drawContext.getCanvasState();
        final float n5 = Float.intBitsToFloat((int)(drawContext.getSize() >> 32)) - (n3 + n);
        final float n6 = Float.intBitsToFloat((int)(drawContext.getSize() & 0xFFFFFFFFL)) - (n4 + n2);
        // Written as !(x >= 0) so a NaN width or height is rejected along with negative ones.
        if (!(n5 >= 0.0f) || !(n6 >= 0.0f)) {
            ArgumentChecks.illegalArgument("Width and height must be greater than or equal to zero");
        }
        // Masking the height bits keeps a set sign bit from spilling into the width half.
        drawContext.setSize((long)Float.floatToRawIntBits(n5) << 32 | (Float.floatToRawIntBits(n6) & 0xFFFFFFFFL));
        canvasState.translate(n, n2);
    }
    
    /**
     * Reads running under the camera's lock and posts the preview-failed message to its handler
     * only while the camera is running.
     */
    public void notifyPreviewFailed() {
        synchronized (((ScanCamera)this.value).lock) {
            final ScanCamera scanCamera = (ScanCamera)this.value;
            if (scanCamera.running) {
                ((Handler)scanCamera.handler).obtainMessage(R.id.zxing_preview_failed).sendToTarget();
            }
        }
    }
    
    public boolean onPerformAction(final int n, final int n2, final Bundle bundle) {
        return false;
    }
    
    /**
     * Rotates by n2 about the pivot packed in n, x in the high 32 bits and y in the low: translate
     * to the pivot, rotate, translate back. Without the surrounding translations the rotation
     * would turn about the origin.
     */
    public void applyRotation(final long n, final float n2) {
        final CanvasState canvasState = ((CanvasDrawContext)this.value).getCanvasState();
        final float intBits = Float.intBitsToFloat((int)(n >> 32));
        final float intBits2 = Float.intBitsToFloat((int)(0xFFFFFFFFL & n));
        canvasState.translate(intBits, intBits2);
        canvasState.rotate(n2);
        canvasState.translate(-intBits, -intBits2);
    }
    
    /**
     * Scales by n horizontally and n2 vertically about the pivot packed in n3, using the same
     * translate, transform, translate-back order as applyRotation.
     */
    public void applyTranslation(final float n, final float n2, final long n3) {
        final CanvasState canvasState = ((CanvasDrawContext)this.value).getCanvasState();
        final float intBits = Float.intBitsToFloat((int)(n3 >> 32));
        final float intBits2 = Float.intBitsToFloat((int)(0xFFFFFFFFL & n3));
        canvasState.translate(intBits, intBits2);
        canvasState.scale(n, n2);
        canvasState.translate(-intBits, -intBits2);
    }
    
    public void translate(final float n, final float n2) {
        ((CanvasDrawContext)this.value).getCanvasState().translate(n, n2);
    }
    
    /**
     * ByteArrayOutputStream.write keeps only the low 8 bits of n.
     */
    public void writeByte(final int n) {
        try {
            ((ByteArrayOutputStream)this.value).write(n);
        }
        catch (final Throwable t) {
            // The throw only satisfies the compiler; rethrowUnchecked raises t itself, unwrapped.
            throw rethrowUnchecked(t);
        }
    }
    
    @Override
    public ContentPayload buildContent() {
        // Builds from the ContentInfo.Builder in value and wraps the result through the
        // ContentInfo constructor, giving a type 23 wrapper.
        return new ContentPayload(new CompatWrapper(((ContentInfo.Builder)this.value).build()));
    }
    
    public void writeBytes(final byte[] b, final int off, final int len) {
        try {
            ((ByteArrayOutputStream)this.value).write(b, off, len);
        }
        catch (final Throwable t) {
            throw rethrowUnchecked(t);
        }
    }
    
    /**
     * Writes a length-delimited field: a tag with wire type 2, the byte count, then the raw bytes.
     * codedInput must be a ByteArrayBytes, since its backing array is read directly for size()
     * bytes starting at offset().
     */
    public void writeMessage(final int n, final CodedInput codedInput) {
        final ProtoOutput output = (ProtoOutput)this.value;
        output.writeTag(n, 2);
        output.writeUInt32(codedInput.size());
        final ByteArrayBytes bytes = (ByteArrayBytes)codedInput;
        output.writeRaw(bytes.bytes, bytes.offset(), bytes.size());
    }
    
    @Override
    public void onMenuChanged(final MenuBuilder menuModel, final boolean b) {
        // A nested menu first closes its parent's root menu with false; the change is then
        // forwarded to the presenter callback if one is set.
        if (menuModel instanceof NestedMenu) {
            ((NestedMenu)menuModel).parentMenu.getRootMenu().close(false);
        }
        final MenuPresenterCallback callback = ((ToolbarMenuPresenter)this.value).callback;
        if (callback != null) {
            callback.onMenuChanged(menuModel, b);
        }
    }
    
    // Short form below 128, otherwise a length-of-length byte followed by big-endian bytes.
    public void writeVarint32(final int i) {
        try {
            final ByteArrayOutputStream byteArrayOutputStream = (ByteArrayOutputStream)this.value;
            if (i < 128) {
                byteArrayOutputStream.write(i);
                return;
            }
            // Fills the array from the end, one octet per step, so the bytes come out big-endian.
            // For 300: array[4] = 0x2C, array[3] = 0x01, n = 3, then array[2] = 0x82, and the
            // bytes 0x82 0x01 0x2C are written.
            byte[] array = new byte[5];
            int n = 5;
            int n2 = i;
            while (true) {
                --n;
                array[n] = (byte)n2;
                n2 >>>= 8;
                if (n2 == 0) {
                    break;
                }
            }
            // 5 - n is the number of content octets; the write covers that prefix byte plus those
            // octets, 6 - n bytes starting at n - 1.
            array[n - 1] = (byte)(0x80 | 5 - n);
            byteArrayOutputStream.write(array, n - 1, 6 - n);
        }
        catch (final Throwable t) {
            throw rethrowUnchecked(t);
        }
    }
    
    /**
     * Encodes each element's primitive form back into this wrapper, in array order, with the tag
     * flag set.
     */
    public void writeGroups(final Encodable[] array) {
        for (int length = array.length, i = 0; i < length; ++i) {
            array[i].toPrimitive().encode(this, true);
        }
    }
    
    /**
     * Writes an optional tag byte, the length through writeVarint32, then the bytes, so
     * sizeWithFlag(array.length, b) gives the total. An empty array still writes a single length
     * byte of 0.
     */
    public void writeByteArray(final int n, final boolean b, final byte[] array) {
        this.writeTagIfSet(n, b);
        this.writeVarint32(array.length);
        this.writeBytes(array, 0, array.length);
    }
    
    /**
     * Writes an optional tag, a 0x80 length byte marking indefinite length, the encoded elements,
     * and then two zero bytes that end the contents. No length is needed up front.
     */
    public void writeGroup(final boolean b, final int n, final Encodable[] array) {
        this.writeTagIfSet(n, b);
        this.writeByte(128);
        this.writeGroups(array);
        this.writeByte(0);
        this.writeByte(0);
    }
    
    /**
     * Encloses the message between a start-group tag (wire type 3) and an end-group tag (wire type
     * 4) with the same field number, with no length prefix. The schema writes through
     * output.writer, which the ProtoOutput constructor points at the wrapper it creates.
     */
    public void writeGroupField(final int n, final Object o, final ProtoSchema schema) {
        final ProtoOutput output = (ProtoOutput)this.value;
        final ProtoMessage message = (ProtoMessage)o;
        output.writeTag(n, 3);
        schema.writeTo(message, output.writer);
        output.writeTag(n, 4);
    }
    
    // Low-tag form below 31, otherwise the high-tag-number form in base-128.
    public void writeTagVarint(final int n, final int n2) {
        try {
            final ByteArrayOutputStream byteArrayOutputStream = (ByteArrayOutputStream)this.value;
            if (n2 < 31) {
                // n is OR-ed with the tag number, so it must leave the low five bits clear.
                byteArrayOutputStream.write(n | n2);
                return;
            }
            // For tag number 200: array[5] = 0x48, one shift gives 1, stored as 0x81 at index 4,
            // the lead byte n | 0x1F goes at index 3, and three bytes are written. Only the final
            // digit lacks the 0x80 continuation bit.
            byte[] array = new byte[6];
            int n3 = 5;
            int n4 = n2;
            array[5] = (byte)(n4 & 0x7F);
            while (n4 > 127) {
                n4 >>>= 7;
                --n3;
                array[n3] = (byte)(n4 & 0x7F | 0x80);
            }
            array[--n3] = (byte)(n | 0x1F);
            byteArrayOutputStream.write(array, n3, 6 - n3);
        }
        catch (final Throwable t) {
            throw rethrowUnchecked(t);
        }
    }
    
    @Override
    public ClipData getClip() {
        return ((ContentInfo)this.value).getClip();
    }
    
    public void writeTagIfSet(final int n, final boolean b) {
        if (b) {
            this.writeByte(n);
        }
    }
    
    /**
     * Unlike writeGroupField, this writes a length-delimited field: a tag with wire type 2, the
     * size the schema computes for the message, then its contents. That size must equal the bytes
     * writeTo produces, or readers lose their place.
     */
    public void writeMessageField(final int n, final Object o, final ProtoSchema schema) {
        final ProtoOutput output = (ProtoOutput)this.value;
        final ProtoMessage message = (ProtoMessage)o;
        output.writeTag(n, 2);
        output.writeUInt32(message.serializedSize(schema));
        schema.writeTo(message, output.writer);
    }
    
    /**
     * Like writeGroups, but encodes each element directly instead of through toPrimitive.
     */
    public void writeAll(final BitStringBase[] array) {
        for (int length = array.length, i = 0; i < length; ++i) {
            array[i].encode(this, true);
        }
    }
    
    /**
     * value must be an Image.Plane; getPixelStride and getBuffer read the same plane.
     */
    @Override
    public int getRowStride() {
        return ((Image.Plane)this.value).getRowStride();
    }
    
    /**
     * Adds the offset from the Action in value to the bounds' left and top, aligns each axis with
     * ArrowIconCache.alignPosition, and repacks x high and y low. Only the x axis follows the
     * layout direction; y is always aligned as if left-to-right.
     */
    @Override
    public long resolveOffset(final PixelBounds bounds, final long n, final PlacementDirection direction, final long n2) {
        final long a = ((PackedOffset)((Action)this.value).invoke()).packed;
        final int x = ArrowIconCache.alignPosition(bounds.left + (int)(a >> 32), (int)(n2 >> 32), (int)(n >> 32), direction == PlacementDirection.Ltr);
        // Masking y to 32 bits keeps a negative y from sign-extending over the x half.
        return ArrowIconCache.alignPosition(bounds.top + (int)(a & 0xFFFFFFFFL), (int)(n2 & 0xFFFFFFFFL), (int)(n & 0xFFFFFFFFL), true) & 0xFFFFFFFFL | (long)x << 32;
    }
    
    /**
     * Returns true as soon as one menu provider registered on the owning Toolbar handles the
     * selection. With no listener, or no provider that handles it, the result is false.
     */
    @Override
    public boolean onItemSelected(final MenuBuilder menuModel, final MenuItem menuItem) {
        final MenuItemClickListener listener = ((ActionMenuView)this.value).B0;
        if (listener != null) {
            for (final MenuProviderEntry entry : (CopyOnWriteArrayList<MenuProviderEntry>)((Toolbar)((SyncSource)listener).owner).J0.Z) {
                if (entry.provider.handleSelection()) {
                    return true;
                }
            }
        }
        return false;
    }
    
    @Override
    public int getPixelStride() {
        return ((Image.Plane)this.value).getPixelStride();
    }
    
    /**
     * First step of the builder: rejects a null service through getClass, stores it in value and
     * returns this for chaining; build must be called afterwards.
     */
    @Override
    public ServiceComponentBuilder service(final Service value) {
        value.getClass();
        this.value = value;
        return this;
    }
    
    @Override
    public void setExtras(final Bundle bundle) {
        ContentInfoCalls.setExtras((ContentInfo.Builder)this.value, bundle);
    }
    
    /**
     * Removes any delayed open that scheduleDelayed posted with this menu as its token.
     */
    @Override
    public void cancelPending(final MenuBuilder menuModel, final MenuItem menuItem) {
        ((CascadingPopup)this.value).handler.removeCallbacksAndMessages((Object)menuModel);
    }
    
    /**
     * Only type 23 gets the ContentInfoCompat form; every other type uses Object's default.
     */
    @Override
    public String toString() {
        switch (this.type) {
            default: {
                return super.toString();
            }
            case 23: {
                final StringBuilder sb = new StringBuilder();
                sb.append("ContentInfoCompat{");
                sb.append((ContentInfo)this.value);
                sb.append("}");
                return sb.toString();
            }
        }
    }
    
    @Override
    public InnerValue getInner() {
        return (InnerValue)this.value;
    }
    
    @Override
    public ByteBuffer getBuffer() {
        return ((Image.Plane)this.value).getBuffer();
    }
    
    // Opens the entry after the hovered menu once a short delay has passed.
    @Override
    public void scheduleDelayed(final MenuBuilder menuModel, final MenuItemData itemData) {
        final CascadingPopup popup = (CascadingPopup)this.value;
        final Handler handler = popup.handler;
        // A null token clears every pending callback on the popup handler, so earlier delayed
        // opens for any menu are dropped.
        handler.removeCallbacksAndMessages((Object)null);
        final ArrayList shownMenus = popup.shownMenus;
        final int size = shownMenus.size();
        int index = 0;
        while (true) {
            if (index >= size) {
                index = -1;
                break;
            }
            if (menuModel == ((ShownMenuEntry)shownMenus.get(index)).menu) {
                break;
            }
            ++index;
        }
        // A menu that is not currently shown schedules nothing.
        if (index == -1) {
            return;
        }
        ++index;
        // The entry after the hovered menu, or null when the hovered menu is the last one shown.
        final ShownMenuEntry next = index < shownMenus.size() ? (ShownMenuEntry)shownMenus.get(index) : null;
        // Posted with menuModel as its token so cancelPending can remove it; it runs 200 ms after
        // the current uptime.
        handler.postAtTime((Runnable)new DelayedSubmenuOpen(this, next, itemData, menuModel), (Object)menuModel, SystemClock.uptimeMillis() + 200L);
    }
    
    @Override
    public int getFlags() {
        return ((ContentInfo)this.value).getFlags();
    }
    
    @Override
    public ServiceComponent build() {
        // Requires service() to have stored a Service in value; requireSet checks this before the
        // component is created.
        ArrowIconCache.requireSet((Service)this.value, Service.class);
        return new AppServiceComponent();
    }

    /**
     * Stores value as given under the caller's type code, with no checks.
     */
    public CompatWrapper(final Object value, final int type) {
        this.type = type;
        this.value = value;
    }

    /**
     * Builds one row of ArcSegments for each interval between consecutive times, so values needs
     * one row per time. The resulting ArcSegment[][] grid becomes value.
     */
    public CompatWrapper(final int[] modes, final float[] times, final float[][] values) {
        this.type = 8;
        final int count = times.length - 1;
        final ArcSegment[][] arcs = new ArcSegment[count][];
        // Mode 3 flips between the two arc orientations on each use.
        int lastOrientation = 1;
        int mode = 1;
        for (int i = 0; i < count; ++i) {
            // Maps each interval's mode code to an arc mode: 0, 4 and 5 give fixed modes, 1 and 2
            // set the orientation, and 3 flips it. Any other code keeps the previous interval's
            // mode. With modes 3, 3 the orientations are 2, then 1.
            switch (modes[i]) {
                case 0: {
                    mode = 3;
                    break;
                }
                case 1: {
                    lastOrientation = 1;
                    mode = lastOrientation;
                    break;
                }
                case 2: {
                    lastOrientation = 2;
                    mode = lastOrientation;
                    break;
                }
                case 3: {
                    lastOrientation = lastOrientation == 1 ? 2 : 1;
                    mode = lastOrientation;
                    break;
                }
                case 4: {
                    mode = 4;
                    break;
                }
                case 5: {
                    mode = 5;
                    break;
                }
            }
            final float[] from = values[i];
            final int next = i + 1;
            final float[] to = values[next];
            final float startTime = times[i];
            final float endTime = times[next];
            // One segment per coordinate pair, rounding up; four values give two segments.
            final int pairs = from.length / 2 + from.length % 2;
            final ArcSegment[] row = new ArcSegment[pairs];
            for (int k = 0; k < pairs; ++k) {
                final int x = k * 2;
                final int y = x + 1;
                // Segment k spans startTime to endTime and moves coordinate pair k of from to the
                // same pair of to.
                row[k] = new ArcSegment(mode, startTime, endTime, from[x], from[y], to[x], to[y]);
            }
            arcs[i] = row;
        }
        this.value = arcs;
    }

    /**
     * Links output.writer back to this wrapper, so code that writes through output.writer calls
     * into this object while value still refers to output.
     */
    public CompatWrapper(final ProtoOutput output) {
        this.type = 20;
        final Charset charset = ProtoInternal.DEFAULT_CHARSET;
        this.value = output;
        output.writer = this;
    }

    /**
     * value stays null; only the type code is recorded.
     */
    public CompatWrapper(final int type, final boolean b) {
        this.type = type;
    }

    /**
     * Reads the context, keyset name, preference file name and manager from holder. A null keyset
     * name always ends construction with an exception. A null file name selects the default shared
     * preferences instead of a named file. value ends up as the holder's KeysetStore.
     */
    public CompatWrapper(final ConfigHolder holder) {
        this.type = 0;
        final Context context = (Context)holder.context;
        final String keysetName = (String)holder.name;
        final String prefFileName = (String)holder.group;
        if (keysetName == null) {
            CoroutineErrors.throwIllegalArgument("keysetName cannot be null");
            throw null;
        }
        final Context applicationContext = context.getApplicationContext();
        if (prefFileName == null) {
            PreferenceManager.getDefaultSharedPreferences(applicationContext).edit();
        }
        else {
            applicationContext.getSharedPreferences(prefFileName, 0).edit();
        }
        this.value = (KeysetStore)holder.manager;
    }

    public CompatWrapper(final ContentInfo info) {
        this.type = 23;
        // getClass rejects a null info before it is stored.
        info.getClass();
        this.value = info;
    }

    public CompatWrapper(final ClipData data, final int source) {
        this.type = 22;
        // Stores a new ContentInfo.Builder for data and source, ready for the setter methods and
        // buildContent.
        this.value = ContentInfoCalls.newBuilder(data, source);
    }
}
