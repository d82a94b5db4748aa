/*
 * On the first resume this listener posts an EmojiLoadTask to the main looper after 500 ms, using
 * an asynchronous handler on API 28 and later, then unregisters itself from the registry given at
 * construction.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.emoji2.text.EmojiCompatInitializer;

public final class EmojiResumeListener implements LifecycleListener
{
    public final ObserverRegistry processor;
    
    public EmojiResumeListener(final EmojiCompatInitializer emojiCompatInitializer, final ObserverRegistry processor) {
        this.processor = processor;
    }
    
    @Override
    public final void onResume(final ProviderHolder3 providerHolder3) {
        // Schedule the deferred load once, then stop listening
        ((Build.VERSION.SDK_INT >= 28) ? AsyncHandlers.createAsync(Looper.getMainLooper()) : new Handler(Looper.getMainLooper())).postDelayed(new EmojiLoadTask(), 500L);
        this.processor.removeObserver(this);
    }
}
