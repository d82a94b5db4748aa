/*
 * Interface that only extends Density, adding no members of its own.
 */
package unnamed;

public interface ElectrumServerSource extends Density {
}
