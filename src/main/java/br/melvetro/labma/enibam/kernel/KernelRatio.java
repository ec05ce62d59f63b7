package br.melvetro.labma.enibam.kernel;

/**
 * An element whose measure is a ratio value.
 */
public interface KernelRatio extends KernelElement, Measure {
  /**
   * Returns the ratio of this element.
   *
   * @return the ratio value of this object.
   */
  double getRatio();


  /**
   * Sets the ratio of this element.
   *
   * @param r the ratio value of this object.
   */
  void setRatio( double r );
}
