package unnamed

/** An input the user made (a key, a text command) that an event sink receives as an event. */
interface InputEvent
