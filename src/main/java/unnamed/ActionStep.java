package unnamed;

/** A step of the NFC prompts (NfcPromptStep), run as an Action by the buttons that show it. */
public interface ActionStep extends Action {
}
