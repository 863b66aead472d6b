/*
 * Host stand-in for android.media.MediaMetadataRetriever under Robolectric, which decodes no
 * media: it answers the title from the sound file's own ID3 tag (read with mp3agic) and nothing
 * else. Registered for every run in robolectric.properties.
 */
package com.lorsaria.edu.croatia.slovaricaedu2.host;

import android.media.MediaMetadataRetriever;

import com.mpatric.mp3agic.Mp3File;

import java.io.File;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(MediaMetadataRetriever.class)
public class TitleTagMediaMetadataRetriever {
  private String path;

  @Implementation
  protected void setDataSource(String path) {
    if (!new File(path).isFile()) {
      // as the platform says it
      throw new IllegalArgumentException(path + " does not exist");
    }
    this.path = path;
  }

  @Implementation
  protected String extractMetadata(int keyCode) {
    if (keyCode != MediaMetadataRetriever.METADATA_KEY_TITLE || path == null) {
      return null;
    }
    try {
      Mp3File file = new Mp3File(path);
      if (file.hasId3v2Tag()) {
        return file.getId3v2Tag().getTitle();
      }
      return file.hasId3v1Tag() ? file.getId3v1Tag().getTitle() : null;
    } catch (Exception e) {
      // not a readable MP3: no title, as the platform answers for a file without one
      return null;
    }
  }
}
