/*
 * Feeds a list of JPEG files to JMF as a pull data source with one stream. Each read loads the
 * next file's bytes into the buffer as one key frame of the given size and frame rate. Once the
 * list is used up, read marks end of media and endOfStream returns true. Connecting, starting and
 * stopping do nothing, because frames are read from disk inside read.
 */
package br.melvetro.labma.enibam.video;

import java.awt.Dimension;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Vector;

import javax.media.Buffer;
import javax.media.Format;
import javax.media.MediaLocator;
import javax.media.Time;
import javax.media.format.VideoFormat;
import javax.media.protocol.ContentDescriptor;
import javax.media.protocol.PullBufferDataSource;
import javax.media.protocol.PullBufferStream;

/**
 * JMF data source over a list of JPEG frame files: one stream that hands out each file's bytes as
 * one JPEG video frame, in list order, and then the end of media.
 */
public class ImageDataSource extends PullBufferDataSource {

	/**
	 * files must hold File objects; the vector itself is kept, so changes made to it before the
	 * frames are read are seen by the stream.
	 */
	public ImageDataSource(int width, int height, float frameRate, Vector files) {
		itsStreams = new PullBufferStream[] { new ImageStream(width, height, frameRate, files) };
	}

	public void setLocator(MediaLocator source) {
	}

	public MediaLocator getLocator() {
		// There is no locator; the source is built from the file list.
		return null;
	}

	public String getContentType() {
		return ContentDescriptor.RAW;
	}

	public void connect() {
	}

	public void disconnect() {
	}

	public void start() {
	}

	public void stop() {
	}

	public PullBufferStream[] getStreams() {
		return itsStreams;
	}

	public Time getDuration() {
		return DURATION_UNKNOWN;
	}

	public Object[] getControls() {
		return new Object[0];
	}

	public Object getControl(String type) {
		return null;
	}

	private PullBufferStream[] itsStreams;

	private static class ImageStream implements PullBufferStream {

		ImageStream(int width, int height, float frameRate, Vector files) {
			itsFiles = files;
			// The maximum data length is left unspecified because each JPEG file has its own size.
			itsFormat = new VideoFormat(VideoFormat.JPEG, new Dimension(width, height), Format.NOT_SPECIFIED,
					Format.byteArray, frameRate);
		}

		public boolean willReadBlock() {
			// Reads never wait on other threads; each file is loaded synchronously inside read.
			return false;
		}

		/**
		 * The next frame; after the last one an empty buffer marked as the end of media.
		 */
		public void read(Buffer buffer) throws IOException {
			// itsNext counts the frames already handed out; every call after the last file returns
			// another empty end-of-media buffer.
			if (itsNext >= itsFiles.size()) {
				buffer.setEOM(true);
				buffer.setOffset(0);
				buffer.setLength(0);
				itsEnded = true;
				return;
			}
			// The whole file is read at once; a file that cannot be read raises IOException to the
			// caller of read.
			byte[] data = Files.readAllBytes(((File) itsFiles.elementAt(itsNext++)).toPath());
			buffer.setData(data);
			buffer.setOffset(0);
			buffer.setLength(data.length);
			buffer.setFormat(itsFormat);
			// Each JPEG frame stands alone, so every frame is flagged as a key frame while the
			// flags already set are kept.
			buffer.setFlags(buffer.getFlags() | Buffer.FLAG_KEY_FRAME);
		}

		public Format getFormat() {
			return itsFormat;
		}

		public ContentDescriptor getContentDescriptor() {
			return new ContentDescriptor(ContentDescriptor.RAW);
		}

		public long getContentLength() {
			return 0;
		}

		public boolean endOfStream() {
			return itsEnded;
		}

		public Object[] getControls() {
			return new Object[0];
		}

		public Object getControl(String type) {
			return null;
		}

		private Vector itsFiles;
		private VideoFormat itsFormat;
		private int itsNext;
		private boolean itsEnded;
	}
}
