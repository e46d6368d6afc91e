package app.loading;

import android.content.res.AssetManager;

import com.telnodor.fismobile.SmartHsaApplication;

import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;

public final class AssetUtilsKt {

    public static boolean assetExists(String filename) {
        try {
            final int indexOf = StringsKt.lastIndexOf(filename, "/", StringsKt.getLastIndex(filename), false);
            // With no separator index, the asset root is listed, and the name must be one of its entries.
            if (indexOf < 0) {
                final String[] list = SmartHsaApplication.AppContextProvider.getContext().getAssets().list("");
                return list != null && ArraysKt.contains(list, filename);
            }
            final AssetManager assets = SmartHsaApplication.AppContextProvider.getContext().getAssets();
            // Otherwise the text before the index is listed, and the text after it must be one of
            // the entries.
            final String[] list = assets.list(filename.substring(0, indexOf));
            return null != list && ArraysKt.contains(list, filename.substring(indexOf + 1));
        } catch (Throwable e) {
            // IOException from list, and anything else, propagates unwrapped.
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions from AssetManager.list unchanged.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
