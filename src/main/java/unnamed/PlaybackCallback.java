/*
 * Contract for a player: set a source, looping and play-when-ready, stop, and check whether a
 * request with options can be handled.
 */
package unnamed;

public interface PlaybackCallback {
   void stop();

   void setDataSource(PlaybackSource source);

   void setLooping(boolean looping);

   boolean canHandle(PlaybackRequest request, PlaybackOptions options);

   void setPlayWhenReady(boolean playWhenReady);
}
