// Stand-in for the WebView JavaScript bridge library, which no reachable registry serves: a
// WebView through whose JavaScript interface the page sends a handler name and a JSON text, which
// is handed on the UI thread to the handler registered under that name.
package wendu.webviewjavascriptbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.Map;

public class WVJBWebView extends WebView {
    public interface WVJBResponseCallback<T> {
    }

    public interface WVJBHandler<T, R> {
        void handler(T data, WVJBResponseCallback<R> function);
    }

    private final Map<String, WVJBHandler> handlers = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public WVJBWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addJavascriptInterface(this, "WVJBInterface");
    }

    public void registerHandler(String name, WVJBHandler handler) {
        handlers.put(name, handler);
    }

    /** Called by the page as WVJBInterface.send(name, json); this stand-in answers nothing back. */
    @JavascriptInterface
    @SuppressWarnings("unchecked")
    public void send(final String name, final String data) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                WVJBHandler handler = handlers.get(name);
                if (handler != null) {
                    // Passes a null callback, unlike the library, whose handlers get one that
                    // answers the page.
                    handler.handler(data, null);
                }
            }
        });
    }
}
