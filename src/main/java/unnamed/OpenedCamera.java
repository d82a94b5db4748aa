package unnamed;

/** A camera the app has opened: its id and the characteristics it reports. */
public final class OpenedCamera {
    public final ChannelIdentifier id;
    public final CharacteristicsReader characteristics;

    public OpenedCamera(ChannelIdentifier id, CharacteristicsReader characteristics) {
        this.id = id;
        this.characteristics = characteristics;
    }

    @Override
    public String toString() {
        return "OpenedCamera(" + id + ")";
    }
}
