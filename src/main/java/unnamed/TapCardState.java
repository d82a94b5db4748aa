/*
 * Exposes a card's state: readiness, several SignSecret values, card info, retry, timeout and
 * attempt counts, locale, a callback setter, a same-card check and opening a channel by card id.
 */
package unnamed;

public interface TapCardState {
   boolean isReady();

   SignSecret getSignState();

   ParagraphStyleRef getCardInfo();

   SignSecret getSession();

   SignSecret getPending();

   int getRetryCount();

   boolean isSameCard(TapCardState targetCard);

   void setCallback(ActionFunction2 callback);

   DefaultOptionsFactory openChannel(ParagraphStyleRef cardId);

   int getTimeout();

   SignSecret getResult();

   LocaleInfo getLocale();

   int getAttempts();
}
