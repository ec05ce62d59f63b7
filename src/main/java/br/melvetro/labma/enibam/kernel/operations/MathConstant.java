package br.melvetro.labma.enibam.kernel.operations;

/**
 * These limits are absolute, not relative. They are compared against determinants and products
 * whose size grows with the coordinates.
 */
public class MathConstant {
    /**
     * Error value.
     */
    final static public double TOLERANCE = 0.00001;

    /**
     * Values smaller than this are to be considered 0.
     */
    final static public double SMALLESTREAL = 0.00001;
}
