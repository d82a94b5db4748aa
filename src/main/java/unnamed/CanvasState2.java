package unnamed;

/** The canvas a graphics layer records through: holder's Android canvas is the recording one while it records. */
public final class CanvasState2 {
    public final CanvasHolder2 holder = new CanvasHolder2();
}
