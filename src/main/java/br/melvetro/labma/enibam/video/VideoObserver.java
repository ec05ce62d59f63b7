/*
 * Callback contract with a single no-argument update notification.
 */
package br.melvetro.labma.enibam.video;

public interface VideoObserver
{
  public void update();
}
