/*
 * Contract for an object that holds one TabulaeVideoObserver and triggers recording.
 */
package br.melvetro.labma.enibam.video;

public interface VideoSubject
{
  public void attach(TabulaeVideoObserver movie);
  public void detach(TabulaeVideoObserver movie);
  public void record();
  
  public TabulaeVideoObserver getAttachment();
}
