/*
 * Selects the heuristic Solver uses to rank boards: Hamming or Manhattan.
 */
package obmeren;

public enum PriorityFunc {HAMMING, MANHATTAN};
