package app.generated.callback;

import android.view.View;

/**
 * A click listener a binding sets on a view: it hands the click to the binding with the source id
 * it was made with, so one binding can tell its clickable views apart.
 */
public final class ClickCallback implements View.OnClickListener {
    public final ClickCallbackHandler handler;
    public final int sourceId;

    public ClickCallback(ClickCallbackHandler handler, int sourceId) {
        this.handler = handler;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        handler.onClickCallback(sourceId);
    }

    public interface ClickCallbackHandler {
        void onClickCallback(int sourceId);
    }
}
