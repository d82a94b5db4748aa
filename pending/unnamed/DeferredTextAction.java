/*
 * Runs one deferred text operation on a TextHost when executed. Mode 0 hands the position and text
 * to the handler kept in the host's action holder, and any other mode writes the text into the
 * host through applyText.
 */
package unnamed;

public final class DeferredTextAction implements Runnable {
	public final int mode;
	public final int position;
	public final CharSequence text;
	public final TextHost textFile;

	public DeferredTextAction(TextHost textFile, int position, CharSequence text, int mode) {
		this.mode = mode;
		this.textFile = textFile;
		this.position = position;
		this.text = text;
	}

	@Override
	public final void run() {

		// Only mode 0 is treated specially; every nonzero mode, negative values included, takes
		// the default branch.
		switch (this.mode) {
			case 0:
				ActionHolder holder = this.textFile.actionHolder;
				ButtonRow handler = holder.handler;
				// Creates the handler lazily and keeps it for later actions
				if (handler == null) {
					handler = new CodecUtils();
					holder.handler = handler;
				}

				handler.handle(this.position, this.text);
				return;
			default:
				this.textFile.applyText(this.position, this.text);
				return;
		}

	}
}
