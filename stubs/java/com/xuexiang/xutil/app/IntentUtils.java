/* Stand-in for the XUtil library (com.xuexiang.xutil): intents. */
package com.xuexiang.xutil.app;

import android.content.Intent;

public final class IntentUtils {
    private IntentUtils() {
    }

    /** The system document picker for one openable file of the given MIME type. */
    public static Intent getDocumentPickerIntent(String mimeType) {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(mimeType);
        return intent;
    }
}
