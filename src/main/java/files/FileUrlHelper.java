package files;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.dorbetra.ramachat.RamaChat;

import java.io.File;

/**
 * Turns the fileUrl of a chat message into something that can be shown or opened: relative
 * server paths are resolved against the helpdesk base URL, inline data: URLs are decoded for the
 * image loader, and files are opened in another app.
 */
public final class FileUrlHelper {
    private FileUrlHelper() {
    }

    /** The URL to show or download: absolute and data: URLs as they are, server paths on the base URL. */
    public static String resolveUrl(String fileUrl) {
        if (fileUrl == null || fileUrl.isEmpty()) {
            return null;
        }
        Uri uri = Uri.parse(fileUrl);
        if (uri.getScheme() != null) {
            return fileUrl;
        }
        String baseUrl = RamaChat.INSTANCE.getBaseUrl();
        if (baseUrl.endsWith("/") && fileUrl.startsWith("/")) {
            return baseUrl + fileUrl.substring(1);
        }
        if (!baseUrl.endsWith("/") && !fileUrl.startsWith("/")) {
            return baseUrl + "/" + fileUrl;
        }
        return baseUrl + fileUrl;
    }

    /** The model for the image loader: the decoded bytes of a data: URL, else the resolved URL. */
    public static Object loadModel(Context context, String fileUrl) {
        String url = resolveUrl(fileUrl);
        if (url != null && url.startsWith("data:")) {
            int comma = url.indexOf(',');
            if (comma < 0) {
                return null;
            }
            try {
                return Base64.decode(url.substring(comma + 1), Base64.DEFAULT);
            } catch (IllegalArgumentException e) {
                return null;
            }
        }
        return url;
    }

    /**
     * Opens the file in an app that can view it. A local file is shared through the chat's
     * FileProvider; content: and remote URLs are handed over as they are.
     */
    public static void openUri(Context context, Uri uri) {
        Uri target = uri;
        if ("file".equals(uri.getScheme()) && uri.getPath() != null) {
            target = FileProvider.getUriForFile(context, context.getPackageName() + ".ramachat.fileprovider", new File(uri.getPath()));
        }
        String mimeType = context.getContentResolver().getType(target);
        if (mimeType == null) {
            String extension = MimeTypeMap.getFileExtensionFromUrl(target.toString());
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (mimeType != null) {
            intent.setDataAndType(target, mimeType);
        } else {
            intent.setData(target);
        }
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "No app found to open this file", Toast.LENGTH_SHORT).show();
        }
    }
}
