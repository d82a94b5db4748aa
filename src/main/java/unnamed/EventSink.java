package unnamed;

public interface EventSink {
   default int getLatency() {
      return 0;
   }

   default void onEvent(KeyPresenceOrNodeCollector event) {
   }

   /** Delivers one event (converted from an input by Converters.toEvent) to onEvent. */
   default void send(Object event) {
      onEvent((KeyPresenceOrNodeCollector) event);
   }

   /**
    * flush is the only method implementations must supply; the rest default to no-ops or zero.
    */
   void flush();

   default long getOffset(int midpoint) {
      return 0L;
   }

   default void onTimestamp(int index, long seconds) {
   }
}
