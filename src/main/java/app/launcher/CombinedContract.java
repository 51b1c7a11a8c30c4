/*
 * Single type that carries both the primary and secondary contracts.
 */
package app.launcher;

public interface CombinedContract extends PrimaryContract, SecondaryContract {
}
