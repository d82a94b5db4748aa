/*
 * One-argument callback that writes a pair of states, with the case chosen by caseIndex. Each case
 * null-checks the argument. It then sets primaryState from the argument or a fixed value, and sets
 * secondaryState to a matching value such as null, a flag or a message.
 */
package unnamed;

import java.util.List;

public final class StateUpdateFunction implements ActionFunction2 {
    public final MutableState2 primaryState;
    public final MutableState2 secondaryState;
    public final int caseIndex;

    public StateUpdateFunction(MutableState2 primaryState, MutableState2 secondaryState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
    }

    @Override
    public final Object invoke(Object value) {
        switch (caseIndex) {
            // Case 0 stores the text and clears the secondary state to null.
            case 0: {
                String text = (String) value;
                MutableState2 primary = this.primaryState;
                text.getClass();
                primary.setValue(text);
                this.secondaryState.setValue(null);
                return Unit.INSTANCE;
            }
            // Case 1 stores the flag and sets the secondary state to true.
            case 1: {
                Boolean flag = (Boolean) value;
                flag.getClass();
                this.primaryState.setValue(flag);
                this.secondaryState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            // Case 2 sets primary to false and puts the text in the secondary state.
            case 2: {
                String text = (String) value;
                MutableState2 primary = this.primaryState;
                text.getClass();
                primary.setValue(Boolean.FALSE);
                this.secondaryState.setValue(text);
                return Unit.INSTANCE;
            }
            // Case 3 clears primary and adds a prefix to the message; for example, "timeout"
            // becomes "Authentication failed: timeout".
            case 3: {
                String message = (String) value;
                MutableState2 primary = this.primaryState;
                message.getClass();
                primary.setValue(null);
                this.secondaryState.setValue("Authentication failed: " + message);
                return Unit.INSTANCE;
            }
            // Case 4 keeps at most the first 32 characters of the name, so a 40-character name is
            // cut to 32; the secondary state is cleared.
            case 4: {
                String name = (String) value;
                MutableState2 primary = this.primaryState;
                name.getClass();
                primary.setValue(StringUtils.take(32, name));
                this.secondaryState.setValue(null);
                return Unit.INSTANCE;
            }
            // Case 5 stores the answer and sets the secondary state to false.
            case 5: {
                String answer = (String) value;
                MutableState2 primary = this.primaryState;
                answer.getClass();
                primary.setValue(answer);
                this.secondaryState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            // Case 6 stores the keystore info and puts its label in the secondary state.
            case 6: {
                MultisigKeystoreInfo info = (MultisigKeystoreInfo) value;
                MutableState2 primary = this.primaryState;
                info.getClass();
                primary.setValue(info);
                this.secondaryState.setValue(info.label);
                return Unit.INSTANCE;
            }
            // Any other index treats the value as a list and clears the secondary state.
            default: {
                List list = (List) value;
                MutableState2 primary = this.primaryState;
                list.getClass();
                primary.setValue(list);
                this.secondaryState.setValue(null);
                return Unit.INSTANCE;
            }
        }
    }
}
