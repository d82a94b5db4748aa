/*
 * A preference item with a public enabled flag; applyState writes that flag into the given sink
 * under the visibility key.
 */
package unnamed;

public final class BooleanPreferenceItem extends PreferenceItem {
    public boolean enabled;

    public BooleanPreferenceItem(EventEmitter eventemitter, Key2 key2, boolean flag, boolean flag1, String s, Label label, Action action) {
        super(eventemitter, key2, flag, flag1, s, label, action);
    }

    @Override
    public final void applyState(Sink binding) {
        binding.put(BoolKeys.visibility, this.enabled);
    }
}
