package support;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Keeps a page's file-input callback and starts a picker for it. The activity's onActivityResult
 * hands the picked files to filePathCallback: request 17 is one file, 34 several.
 */
public class FileChooserChromeClient extends WebChromeClient
{
    public final Activity activity;
    /**
     * Left public and mutable: onActivityResult answers it, and the tests show it is null again
     * once a result has arrived.
     */
    public ValueCallback<Uri[]> filePathCallback;
    
    public FileChooserChromeClient(final Activity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public boolean onShowFileChooser(final WebView webView, final ValueCallback<Uri[]> filePathCallback, final FileChooserParams fileChooserParams)
    {
        // If a second chooser opens before a result, its callback replaces the one stored here.
        this.filePathCallback = filePathCallback;
        final boolean multiple = fileChooserParams.getMode() == FileChooserParams.MODE_OPEN_MULTIPLE;
        final Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        // CATEGORY_OPENABLE limits the results to URIs that can be opened as streams.
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiple);
        // Request codes 17 and 34 have to match the ones onActivityResult checks. A null chooser
        // title uses the system default.
        this.activity.startActivityForResult(Intent.createChooser(intent, null), multiple ? 34 : 17);
        // Returning true tells the WebView that this app will call filePathCallback.
        return true;
    }
}
