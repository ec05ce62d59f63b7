package br.melvetro.labma.enibam.video;

import br.xdev.framework.logging.Logger;

import javax.media.ConfigureCompleteEvent;
import javax.media.ControllerEvent;
import javax.media.ControllerListener;
import javax.media.EndOfMediaEvent;
import javax.media.Processor;
import javax.media.RealizeCompleteEvent;

/**
 * 
 * É uma classe para controlar os eventos de construção e final do vídeo
 */
class TabulaeControllerListener implements ControllerListener
{

  /**
   * The same processor is passed back on every callback, so the video always acts on the instance
   * that raised the event.
   */
  private Processor processor = null;

  private TabulaeVideo video = null;

  public TabulaeControllerListener(TabulaeVideo video, Processor p)
  {
    this.processor = p;
    this.video = video;
  }

  /**
   * Forwards the configure, realize and end-of-media events of the processor
   * to the video being built.
   */

  public void controllerUpdate(ControllerEvent evt)
  {
    Logger.debug("####>>> controllerUpdate - " + evt);

    // Only these three events move the build forward; any other controller event is only logged.
    if (evt instanceof ConfigureCompleteEvent)
    {
      video.processConfigureCompleteEvent(processor);

    }

    else if (evt instanceof RealizeCompleteEvent)
    {
      video.processRealizeCompleteEvent(processor);

    }
    else if (evt instanceof EndOfMediaEvent)
    {
      video.processEndOfMediaEvent(processor);
    }
  }
}
