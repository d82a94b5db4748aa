package unnamed;

/**
 * Merged holder of static helpers (composition flags, coroutine intrinsics, icons); members are
 * written by their callers' owners. ComposeFrameKey only takes it as its (unused, always null)
 * source-info type.
 */
public final class ScannerProvider {
    private ScannerProvider() {
    }

    /**
     * Starts a suspend function of a receiver that is not a compiled suspend lambda, undispatched,
     * on the calling thread: calls it with the receiver and the completion; gives its result, or
     * COROUTINE_SUSPENDED when it suspended (it then resumes completion itself).
     */
    @SuppressWarnings("unchecked")
    public static Object invokeSuspend(kotlin.jvm.functions.Function2 block, Object receiver,
            kotlin.coroutines.Continuation completion) {
        return block.invoke(receiver, completion);
    }

    /**
     * The files of the SQLite database at file that exist: the file itself and its journal, WAL
     * and shared-memory files.
     */
    public static java.util.List<java.io.File> findRemnants(java.io.File file) {
        java.util.ArrayList<java.io.File> found = new java.util.ArrayList<>();
        for (String suffix : new String[] {"", "-journal", "-wal", "-shm"}) {
            java.io.File part = new java.io.File(file.getPath() + suffix);
            if (part.exists()) {
                found.add(part);
            }
        }
        return found;
    }

    private static VectorIcon visibilityOffIcon;

    /** The struck-through eye icon (Filled.VisibilityOff): "hidden"; built on first use and kept. */
    public static VectorIcon visibilityOff() {
        VectorIcon icon = visibilityOffIcon;
        if (icon == null) {
            VectorIconBuilder builder = new VectorIconBuilder("Filled.VisibilityOff", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            IconPathBuilder path = new IconPathBuilder(0);
            ShapePath.eye(path);
            // The stroke from the top left to the bottom right corner, 2 wide.
            path.moveTo(2.0F, 3.41F);
            path.lineTo(3.41F, 2.0F);
            path.lineTo(22.0F, 20.59F);
            path.lineTo(20.59F, 22.0F);
            path.close();
            VectorIconBuilder.addPath(builder, path.nodes, new SolidFill(ColorConstants.BLACK));
            icon = visibilityOffIcon = builder.build();
        }
        return icon;
    }

    private static VectorIcon editIcon;

    /** The pencil icon (Filled.Edit, 24 by 24 viewport): renaming; built on first use and kept. */
    public static VectorIcon scanner() {
        VectorIcon icon = editIcon;
        if (icon == null) {
            VectorIconBuilder builder = new VectorIconBuilder("Filled.Edit", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            IconPathBuilder path = new IconPathBuilder(0);
            // The pencil's body from the bottom left corner to the top right, and its tip.
            path.moveTo(3.0F, 17.25F);
            path.verticalLineTo(21.0F);
            path.horizontalLineToRelative(3.75F);
            path.lineTo(17.81F, 9.94F);
            path.lineToRelative(-3.75F, -3.75F);
            path.close();
            path.moveTo(15.13F, 5.12F);
            path.lineToRelative(3.75F, 3.75F);
            path.lineToRelative(1.83F, -1.83F);
            path.lineToRelative(-3.75F, -3.75F);
            path.close();
            VectorIconBuilder.addPath(builder, path.nodes, new SolidFill(ColorConstants.BLACK));
            icon = editIcon = builder.build();
        }
        return icon;
    }
}
