/*
 * Lists four pointer actions as plain constants with no fields.
 */
package unnamed;

public enum PointerAction {

    Up,

    Drag,

    Timeout,

    Cancel,
}
