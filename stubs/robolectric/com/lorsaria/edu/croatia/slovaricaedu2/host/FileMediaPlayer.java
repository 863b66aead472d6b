/*
 * Host stand-in for android.media.MediaPlayer under Robolectric, which refuses every data source
 * it was not told about: a path to an existing MP3 file is accepted and plays for the file's own
 * length; a missing or unreadable file fails at setDataSource like the platform. Registered for
 * every run in robolectric.properties.
 */
package com.lorsaria.edu.croatia.slovaricaedu2.host;

import android.media.MediaPlayer;

import com.mpatric.mp3agic.Mp3File;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@Implements(MediaPlayer.class)
public class FileMediaPlayer extends ShadowMediaPlayer {

  @Implementation
  @Override
  protected void setDataSource(String path) throws IOException {
    if (!new File(path).isFile()) {
      throw new FileNotFoundException(path + ": open failed: ENOENT (No such file or directory)");
    }
    long length;
    try {
      length = new Mp3File(path).getLengthInMilliseconds();
    } catch (Exception e) {
      throw new IOException("Prepare failed.: status=0x1", e);
    }
    addMediaInfo(DataSource.toDataSource(path), new MediaInfo((int) length, 0));
    super.setDataSource(path);
  }
}
