/*
 * Builds a movie file from a list of image files on a background thread, with each stage started
 * by a processor event. criarVideoPorImagem stores the file list, frame size and output file, then
 * starts the thread. run wraps the images in an ImageDataSource and creates and configures a
 * processor whose listener calls back into this class. Configure-complete sets the file type and
 * realizes the processor. Realize-complete opens a data sink on the output file and starts the
 * sink and the processor. End-of-media stops and closes both, waits for the sink to finish, and
 * deletes the source images.
 */
package br.melvetro.labma.enibam.video;

import br.melvetro.labma.enibam.tm.manager.ConfigurationManager;

import java.awt.Dimension;
import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.media.DataSink;
import javax.media.Manager;
import javax.media.MediaLocator;
import javax.media.Processor;
import javax.media.protocol.DataSource;
import javax.media.protocol.FileTypeDescriptor;
import javax.media.datasink.DataSinkErrorEvent;
import javax.media.datasink.DataSinkEvent;
import javax.media.datasink.DataSinkListener;
import javax.media.datasink.EndOfStreamEvent;

public class TabulaeVideo extends Thread
{
  private DataSink datasink = null;

  private File outputmovie = null;

  private List sourceFileList = null;

  private Dimension dimension = null;

  private final Object sinkLock = new Object();

  /**
   * Set by the sink listener thread and read by processEndOfMediaEvent, always under sinkLock, so
   * an end signal sent before the wait starts is not lost.
   */
  private boolean sinkDone = false;

  
  private DataSource output;
  
  @Override
  public void run()
  {
    // The list is copied element by element into the Vector that ImageDataSource receives.
    Vector kas = new Vector();
    for (int i = 0; i < sourceFileList.size(); i++)
    {
      kas.addElement(sourceFileList.get(i));
    }

    final ImageDataSource oi = new ImageDataSource((int) dimension.getWidth(), (int) dimension.getHeight(), ConfigurationManager.getInstance().CS.VIDEO_FRAME_RATE, kas);
    Processor pro;
    try
    {
      pro = javax.media.Manager.createProcessor(oi);
      pro.addControllerListener(new TabulaeControllerListener(this, pro));
      // configure returns at once; work resumes in processConfigureCompleteEvent when the listener
      // sees ConfigureCompleteEvent.
      pro.configure();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }

  }

  public void criarVideoPorImagem(List files, Dimension dimension, File outputmovie)
  {
    this.outputmovie = outputmovie;
    this.sourceFileList = files;
    this.dimension = dimension;
    // Thread.start may be called only once per Thread, so each instance can build just one video.
    this.start();

    
  }

  void processConfigureCompleteEvent(Processor pro)
  {
    pro.setContentDescriptor(new FileTypeDescriptor(ConfigurationManager.getInstance().CS.VIDEO_FILE_TYPE));
    // realize is asynchronous as well; the next step runs in processRealizeCompleteEvent.
    pro.realize();
  }

  void processRealizeCompleteEvent(Processor pro)
  {
    output = pro.getDataOutput();
    try
    {
      datasink = Manager.createDataSink(output, new MediaLocator(outputmovie.toURL()));
      datasink.addDataSinkListener(new DataSinkListener()
      {
        public void dataSinkUpdate(DataSinkEvent evt)
        {
          // An error counts as done too, so the wait in processEndOfMediaEvent ends on a failed
          // write as well as on a finished one.
          if (evt instanceof EndOfStreamEvent || evt instanceof DataSinkErrorEvent)
          {
            synchronized (sinkLock)
            {
              sinkDone = true;
              sinkLock.notifyAll();
            }
          }
        }
      });
      datasink.open();
      datasink.start();
      // The processor starts only after the sink is open and started, so its output has a
      // receiver.
      pro.start();
    }
    catch (Exception e)
    {
      e.printStackTrace();
      pro.close();
    }
  }

  void processEndOfMediaEvent(Processor pro)
  {
    pro.stop();
    try
    {
      datasink.stop();
    }
    catch (final IOException e)
    {
      e.printStackTrace();
    }
    pro.close();
    // Closing the processor ends its output stream; the sink reports its end only after that.
    synchronized (sinkLock)
    {
      // The loop rechecks the flag after each wakeup; an interrupt restores the thread's flag and
      // gives up waiting.
      while (!sinkDone)
      {
        try
        {
          sinkLock.wait();
        }
        catch (final InterruptedException e)
        {
          Thread.currentThread().interrupt();
          break;
        }
      }
    }
    datasink.close();
    output.disconnect();

    // The input images are deleted after the sink is closed, whether or not it ended with an
    // error.
    removeTempImages();
  }

  private final void removeTempImages()
  {
    if (this.sourceFileList != null)
    {
      for (final Iterator i = sourceFileList.iterator(); i.hasNext();)
      {
        try
        {
          final File fs = (File) i.next();
          fs.delete();
        }
        catch (final Exception e)
        {
          System.out.println("Não foi possível remover o arquivo temporário.");
        }
      }
    }
  }

}
